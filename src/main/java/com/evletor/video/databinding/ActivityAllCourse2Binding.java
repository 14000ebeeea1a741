/*
 * Holds typed references to the views of the activity_all_course2 layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind can
 * also be called on a root that was inflated elsewhere. bind looks up eight child views by id and
 * hands them to the private constructor. All fields are final, so each one points at the same view
 * for the life of the tree. If any lookup fails, bind throws an exception naming the first missing
 * id, so it never returns a partly filled object.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAllCourse2Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.iv_advertising. The id name differs from the field name here, as it also does
   * for recycleCourse, recycleSecondTitle and rlContent, so search the layout by id, not by field.
   */
  @NonNull
  public final ImageView ivAdvertising;

  @NonNull
  public final ImageView ivnoData;

  @NonNull
  public final RecyclerView recycleCourse;

  @NonNull
  public final RecyclerView recycleSecondTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityAllCourse2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdvertising, @NonNull ImageView ivnoData,
      @NonNull RecyclerView recycleCourse, @NonNull RecyclerView recycleSecondTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlContent,
      @NonNull TabLayout tablayout, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.ivAdvertising = ivAdvertising;
    this.ivnoData = ivnoData;
    this.recycleCourse = recycleCourse;
    this.recycleSecondTitle = recycleSecondTitle;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.tablayout = tablayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCourse2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the inflated root itself rather than the parent. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.activity_all_course2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCourse2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in field order, so if both iv_advertising and ivnoData are absent, the error
    // names iv_advertising.
    missingId: {
      id = R.id.iv_advertising;
      ImageView ivAdvertising = rootView.findViewById(id);
      if (ivAdvertising == null) {
        break missingId;
      }

      id = R.id.ivnoData;
      ImageView ivnoData = rootView.findViewById(id);
      if (ivnoData == null) {
        break missingId;
      }

      id = R.id.recycle_course;
      RecyclerView recycleCourse = rootView.findViewById(id);
      if (recycleCourse == null) {
        break missingId;
      }

      id = R.id.recycle_second_title;
      RecyclerView recycleSecondTitle = rootView.findViewById(id);
      if (recycleSecondTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the given root is a RelativeLayout. Any other root type throws
      // ClassCastException before a binding exists.
      return new ActivityAllCourse2Binding((RelativeLayout) rootView, ivAdvertising, ivnoData,
          recycleCourse, recycleSecondTitle, refreshLayout, rlContent, tablayout, titleBar);
    }
    // getResourceName turns the numeric id into a "package:type/entry" string, so a missing title
    // bar yields a message ending in ":id/titleBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
