/*
 * Looks up seven views under the RelativeLayout root of item_home_course_child_list_detail and
 * stores them in public final fields: a nested RelativeLayout besides two ImageViews and four
 * TextViews. Either inflate overload creates the tree and passes it to bind, and bind can also be
 * called alone on an existing view. Lookups run in field order and stop at the first absent ID
 * with a NullPointerException, so a constructed instance has all seven fields set.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemHomeCourseChildListDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCourseIcon;

  @NonNull
  public final ImageView ivMainImage;

  /**
   * Distinct from the root: bind finds it by its own ID and requires it to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlClickLet;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourseContent;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvProgress;

  private ItemHomeCourseChildListDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCourseIcon, @NonNull ImageView ivMainImage,
      @NonNull RelativeLayout rlClickLet, @NonNull TextView tvContent,
      @NonNull TextView tvCourseContent, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivCourseIcon = ivCourseIcon;
    this.ivMainImage = ivMainImage;
    this.rlClickLet = rlClickLet;
    this.tvContent = tvContent;
    this.tvCourseContent = tvCourseContent;
    this.tvCourseTitle = tvCourseTitle;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCourseChildListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent, whose root layout_ attributes then yield no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourseChildListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, so the inflater always returns the layout root that
    // bind casts.
    View root = inflater.inflate(R.layout.item_home_course_child_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourseChildListDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_course_icon;
      ImageView ivCourseIcon = rootView.findViewById(id);
      if (ivCourseIcon == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      ImageView ivMainImage = rootView.findViewById(id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.rlClickLet;
      // The typed assignment throws ClassCastException if the view with ID rlClickLet is not a
      // RelativeLayout.
      RelativeLayout rlClickLet = rootView.findViewById(id);
      if (rlClickLet == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_course_content;
      TextView tvCourseContent = rootView.findViewById(id);
      if (tvCourseContent == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ItemHomeCourseChildListDetailBinding((RelativeLayout) rootView, ivCourseIcon,
          ivMainImage, rlClickLet, tvContent, tvCourseContent, tvCourseTitle, tvProgress);
    }
    // With ivCourseIcon and ivMainImage present but rlClickLet absent, id is R.id.rlClickLet and
    // the four TextView lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
