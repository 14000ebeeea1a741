/*
 * Holds eleven views from the item_home_course_child_list layout: two ImageViews, one LinearLayout
 * and eight TextViews, all under a RelativeLayout root. The inflate overloads build the view tree
 * and pass it to bind, which looks the views up one by one in the order the fields are declared. A
 * missing ID aborts the whole bind with a NullPointerException naming that ID, so no partially
 * filled instance is ever returned and callers can use every field without null checks.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemHomeCourseChildListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlbumDiscounts;

  @NonNull
  public final ImageView ivCourseIcon;

  /**
   * Typed as LinearLayout, so bind throws ClassCastException if the view with ID lytBottomLabel is
   * any other type.
   */
  @NonNull
  public final LinearLayout lytBottomLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourseContent;

  @NonNull
  public final TextView tvCourseLabel;

  @NonNull
  public final TextView tvCourseOriginalPrice;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCourseSize;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvPlayAmount;

  /**
   * Private, so the only way to obtain an instance is through bind after all eleven lookups have
   * passed.
   */
  private ItemHomeCourseChildListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAlbumDiscounts, @NonNull ImageView ivCourseIcon,
      @NonNull LinearLayout lytBottomLabel, @NonNull TextView tvContent,
      @NonNull TextView tvCourseContent, @NonNull TextView tvCourseLabel,
      @NonNull TextView tvCourseOriginalPrice, @NonNull TextView tvCoursePrice,
      @NonNull TextView tvCourseSize, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvPlayAmount) {
    this.rootView = rootView;
    this.ivAlbumDiscounts = ivAlbumDiscounts;
    this.ivCourseIcon = ivCourseIcon;
    this.lytBottomLabel = lytBottomLabel;
    this.tvContent = tvContent;
    this.tvCourseContent = tvCourseContent;
    this.tvCourseLabel = tvCourseLabel;
    this.tvCourseOriginalPrice = tvCourseOriginalPrice;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseSize = tvCourseSize;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPlayAmount = tvPlayAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCourseChildListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourseChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that the inflater returns the layout root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.item_home_course_child_list, parent, false);
    if (attachToParent) {
      // Only here is the view attached; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourseChildListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_album_discounts;
      // A view with this ID deeper in the tree also matches, since findViewById searches every
      // descendant of rootView.
      ImageView ivAlbumDiscounts = rootView.findViewById(id);
      if (ivAlbumDiscounts == null) {
        break missingId;
      }

      id = R.id.iv_course_icon;
      ImageView ivCourseIcon = rootView.findViewById(id);
      if (ivCourseIcon == null) {
        break missingId;
      }

      id = R.id.lytBottomLabel;
      LinearLayout lytBottomLabel = rootView.findViewById(id);
      if (lytBottomLabel == null) {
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

      id = R.id.tv_course_label;
      TextView tvCourseLabel = rootView.findViewById(id);
      if (tvCourseLabel == null) {
        break missingId;
      }

      id = R.id.tv_course_original_price;
      TextView tvCourseOriginalPrice = rootView.findViewById(id);
      if (tvCourseOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = rootView.findViewById(id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_course_size;
      TextView tvCourseSize = rootView.findViewById(id);
      if (tvCourseSize == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_play_amount;
      TextView tvPlayAmount = rootView.findViewById(id);
      if (tvPlayAmount == null) {
        break missingId;
      }

      // All eleven lookups passed; casting rootView to RelativeLayout throws ClassCastException
      // for any other root type.
      return new ItemHomeCourseChildListBinding((RelativeLayout) rootView, ivAlbumDiscounts,
          ivCourseIcon, lytBottomLabel, tvContent, tvCourseContent, tvCourseLabel,
          tvCourseOriginalPrice, tvCoursePrice, tvCourseSize, tvCourseTitle, tvPlayAmount);
    }
    // If, say, the first five views exist but tv_course_label does not, id equals
    // R.id.tv_course_label and the five later lookups are skipped; getResourceName expands it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
