/*
 * Binds the item_popwind_grouping layout, whose LinearLayout root also serves as the content
 * container. bind finds the title image and the RecyclerView by ID and reuses the root itself as
 * llContent. inflate builds the tree and delegates to bind, so both entry points go through the
 * same checks.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemPopwindGroupingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recycleCourse;

  private ItemPopwindGroupingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recycleCourse) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.llContent = llContent;
    this.recycleCourse = recycleCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopwindGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopwindGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView below when
    // requested.
    View root = inflater.inflate(R.layout.item_popwind_grouping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopwindGroupingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      // llContent is not looked up by ID but taken as the root itself, so llContent and getRoot()
      // return the same object. The cast throws ClassCastException if the root is not a
      // LinearLayout, and this happens before recycle_course is checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.recycle_course;
      RecyclerView recycleCourse = rootView.findViewById(id);
      if (recycleCourse == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already stored as
      // llContent.
      return new ItemPopwindGroupingBinding((LinearLayout) rootView, ivTitle, llContent,
          recycleCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
