/*
 * Binds the single view tvStartV of StartCheckActivity as a RecyclerView by using
 * findOptionalViewAsType, which leaves the field null instead of throwing when the id is absent.
 * unbind clears the field and throws if called a second time.
 */
package com.evletor.video.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletor.video.R;

public class StartCheckActivity_ViewBinding implements Unbinder {
  private StartCheckActivity target;

  public StartCheckActivity_ViewBinding(StartCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartCheckActivity_ViewBinding(StartCheckActivity target, View source) {
    this.target = target;

    target.tvStartV = Utils.findOptionalViewAsType(source, R.id.tvStartV, "field 'tvStartV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StartCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartV = null;
  }
}
