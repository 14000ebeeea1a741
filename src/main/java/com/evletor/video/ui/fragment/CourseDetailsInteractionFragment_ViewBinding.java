/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields to views found under the given
 * root view, and nulls them again on unbind. Both lookups are optional, so a missing id leaves its
 * field null instead of failing.
 */
package com.evletor.video.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletor.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CourseDetailsInteractionFragment_ViewBinding implements Unbinder {
  private CourseDetailsInteractionFragment target;

  public CourseDetailsInteractionFragment_ViewBinding(CourseDetailsInteractionFragment target,
      View source) {
    this.target = target;

    target.recycleInteraction = Utils.findOptionalViewAsType(source, R.id.recycle_interaction, "field 'recycleInteraction'", RecyclerView.class);
    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CourseDetailsInteractionFragment target = this.target;
    // A second unbind throws, because the first call clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleInteraction = null;
    target.refreshLayout = null;
  }
}
