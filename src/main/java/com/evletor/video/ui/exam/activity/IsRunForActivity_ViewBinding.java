/*
 * Binds the recycler view of an IsRunForActivity and releases it again. Construction looks the
 * view up by id under a source view, which defaults to the activity window's decor view, and
 * stores it in mRecycleViewColor; unbind clears that field and drops the target reference.
 */
package com.evletor.video.ui.exam.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletor.video.R;

public final class IsRunForActivity_ViewBinding implements Unbinder {
  private IsRunForActivity target;

  public IsRunForActivity_ViewBinding(IsRunForActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IsRunForActivity_ViewBinding(IsRunForActivity target, View source) {
    this.target = target;

    // Optional lookup: if the layout has no view with this id, the field is left null instead of
    // throwing.
    target.mRecycleViewColor = Utils.findOptionalViewAsType(source, R.id.recycle_second_title, "field 'mRecycleViewColor'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IsRunForActivity target = this.target;
    // The first unbind nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleViewColor = null;
  }
}
