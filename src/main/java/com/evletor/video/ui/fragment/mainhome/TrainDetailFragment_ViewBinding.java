/*
 * Assigns the view with id recycle_classify from the given root to TrainDetailFragment's
 * recycleClassify. unbind sets that field back to null.
 */
package com.evletor.video.ui.fragment.mainhome;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletor.video.R;

/**
 * Binds the nullable @BindView field; a missing view leaves it null.
 */
public final class TrainDetailFragment_ViewBinding implements Unbinder {
  private TrainDetailFragment target;

  public TrainDetailFragment_ViewBinding(TrainDetailFragment target, View source) {
    this.target = target;

    target.recycleClassify = Utils.findOptionalViewAsType(source, R.id.recycle_classify, "field 'recycleClassify'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainDetailFragment target = this.target;
    // target is nulled on the first unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference stops the fragment from holding a view it no longer owns.
    target.recycleClassify = null;
  }
}
