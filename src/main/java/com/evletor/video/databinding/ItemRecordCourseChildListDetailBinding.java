/*
 * Binds the item_record_course_child_list_detail layout, whose root is a ShadowContainer holding a
 * rounded course icon, a RelativeLayout and three text views. inflate creates the tree and passes
 * it to bind. bind fetches the five children by ID in order and builds the binding only when all
 * of them are present. getRoot returns the root typed as ShadowContainer, so callers need no cast.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.ShadowContainer;
import com.evletor.video.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRecordCourseChildListDetailBinding implements ViewBinding {
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final RoundedImageView ivCourseIcon;

  @NonNull
  public final RelativeLayout rlClickLet;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourseContent;

  @NonNull
  public final TextView tvCourseTitle;

  private ItemRecordCourseChildListDetailBinding(@NonNull ShadowContainer rootView,
      @NonNull RoundedImageView ivCourseIcon, @NonNull RelativeLayout rlClickLet,
      @NonNull TextView tvContent, @NonNull TextView tvCourseContent,
      @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.ivCourseIcon = ivCourseIcon;
    this.rlClickLet = rlClickLet;
    this.tvContent = tvContent;
    this.tvCourseContent = tvCourseContent;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordCourseChildListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordCourseChildListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_record_course_child_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordCourseChildListDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_course_icon;
      RoundedImageView ivCourseIcon = rootView.findViewById(id);
      if (ivCourseIcon == null) {
        break missingId;
      }

      id = R.id.rl_click_let;
      RelativeLayout rlClickLet = rootView.findViewById(id);
      if (rlClickLet == null) {
        break missingId;
      }

      // The ID tvContent is separate from tv_course_content, which is looked up next, and both
      // must be present in the layout. If tvContent alone is absent, the message names it even
      // though the later views exist.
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

      // getRoot returns this cast root. A layout whose top element is not a ShadowContainer
      // therefore fails here with a ClassCastException after all lookups have succeeded.
      return new ItemRecordCourseChildListDetailBinding((ShadowContainer) rootView, ivCourseIcon,
          rlClickLet, tvContent, tvCourseContent, tvCourseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
