/*
 * Butter Knife binder that looks up AllCourseActivity's views by resource id, assigns them to its
 * fields, and sets them back to null on unbind. The one-argument constructor binds against the
 * window's decor view. A second unbind throws because the target reference is cleared on the
 * first.
 */
package com.evletor.video.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;
import com.google.android.material.tabs.TabLayout;

public final class AllCourseActivity_ViewBinding implements Unbinder {
  private AllCourseActivity target;

  public AllCourseActivity_ViewBinding(AllCourseActivity target) {
    // The window's decor view is the root of the activity's whole view tree, so every id below is
    // searched from there.
    this(target, target.getWindow().getDecorView());
  }

  public AllCourseActivity_ViewBinding(AllCourseActivity target, View source) {
    this.target = target;

    // findOptionalViewAsType leaves the field null when the id is absent from the layout, so each
    // bound field may be null and callers must allow for that.
    target.tablayout = Utils.findOptionalViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.recycleSecondTitle = Utils.findOptionalViewAsType(source, R.id.recycle_second_title, "field 'recycleSecondTitle'", RecyclerView.class);
    target.ivAdvertising = Utils.findOptionalViewAsType(source, R.id.iv_advertising, "field 'ivAdvertising'", ImageView.class);
    target.recycleCourse = Utils.findOptionalViewAsType(source, R.id.recycle_course, "field 'recycleCourse'", RecyclerView.class);
    // The title bar id is taken from the com.dds.skywebrtc R class, not the app's own R, so the
    // layout must use that library's id.
    target.titleBar = Utils.findOptionalViewAsType(source, com.dds.skywebrtc.R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
  }

  @Override
  public void unbind() {
    AllCourseActivity target = this.target;
    // Nulling target right after this check is what makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.recycleSecondTitle = null;
    target.ivAdvertising = null;
    target.recycleCourse = null;
    target.titleBar = null;
  }
}
