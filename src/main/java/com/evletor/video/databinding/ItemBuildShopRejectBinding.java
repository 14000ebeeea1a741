/*
 * Gives typed access to the eight views of layout item_build_shop_reject under a ConstraintLayout
 * root. The inflate overloads build the tree and hand its root to bind. bind finds each view by ID
 * in order; at the first absent one it throws a NullPointerException naming it instead of
 * returning a binding. Every public field therefore refers to a found view.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.TextImageView;
import com.evletor.video.R;

public final class ItemBuildShopRejectBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextImageView tivReject;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRejectTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvYaoCode;

  /**
   * Private; the only caller is bind, after all eight lookups succeed.
   */
  private ItemBuildShopRejectBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivDot, @NonNull TextImageView tivReject, @NonNull TextView tvName,
      @NonNull TextView tvRejectTime, @NonNull TextView tvStartTime, @NonNull TextView tvTypeName,
      @NonNull TextView tvYaoCode) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDot = ivDot;
    this.tivReject = tivReject;
    this.tvName = tvName;
    this.tvRejectTime = tvRejectTime;
    this.tvStartTime = tvStartTime;
    this.tvTypeName = tvTypeName;
    this.tvYaoCode = tvYaoCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildShopRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildShopRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root its layout params while making
    // inflate return the new view; adding it below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_build_shop_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildShopRejectBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls to the error path with id still
    // set to the failing lookup.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tivReject;
      TextImageView tivReject = rootView.findViewById(id);
      if (tivReject == null) {
        break missingId;
      }

      // This ID is read from R.id, while the other lookups here use R.id.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRejectTime;
      TextView tvRejectTime = rootView.findViewById(id);
      if (tvRejectTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tvYaoCode;
      TextView tvYaoCode = rootView.findViewById(id);
      if (tvYaoCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemBuildShopRejectBinding((ConstraintLayout) rootView, divider, ivDot, tivReject,
          tvName, tvRejectTime, tvStartTime, tvTypeName, tvYaoCode);
    }
    // If divider is missing, the first lookup breaks and the message ends with the
    // package:id/divider resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
