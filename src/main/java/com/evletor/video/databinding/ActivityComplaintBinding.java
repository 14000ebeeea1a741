/*
 * Binds the activity_complaint layout: a ConstraintLayout root with a divider, a details EditText,
 * an evidence image with its delete icon and container, a SettingBar, a TitleBar and a caption
 * TextView. The inflate overloads build the tree and hand it to bind, which resolves the eight
 * views by ID in field order. bind either returns a binding with every field non-null or throws
 * naming the first missing view. Code holding a binding can therefore use any field without null
 * checks.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.SettingBar;
import com.evletor.video.R;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityComplaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget carrying the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtDetails;

  @NonNull
  public final ImageView ivDeletePic;

  @NonNull
  public final RoundedImageView ivEvidencePic;

  @NonNull
  public final RelativeLayout lytEvidenceImg;

  @NonNull
  public final SettingBar sbComplaintReasonTitle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvImageEvidenceTitle;

  private ActivityComplaintBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText edtDetails, @NonNull ImageView ivDeletePic,
      @NonNull RoundedImageView ivEvidencePic, @NonNull RelativeLayout lytEvidenceImg,
      @NonNull SettingBar sbComplaintReasonTitle, @NonNull TitleBar titleBar,
      @NonNull TextView tvImageEvidenceTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.edtDetails = edtDetails;
    this.ivDeletePic = ivDeletePic;
    this.ivEvidencePic = ivEvidencePic;
    this.lytEvidenceImg = lytEvidenceImg;
    this.sbComplaintReasonTitle = sbComplaintReasonTitle;
    this.titleBar = titleBar;
    this.tvImageEvidenceTitle = tvImageEvidenceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, not parent, is returned. Attaching by hand when
    // attachToParent is true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on a break it holds the first missing view's ID.
    // For example, it holds divider's ID when none of the views match.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtDetails;
      EditText edtDetails = rootView.findViewById(id);
      if (edtDetails == null) {
        break missingId;
      }

      id = R.id.ivDeletePic;
      ImageView ivDeletePic = rootView.findViewById(id);
      if (ivDeletePic == null) {
        break missingId;
      }

      id = R.id.ivEvidencePic;
      // findViewById is generic here, so a view with this ID but of another type fails with
      // ClassCastException at this assignment rather than returning null.
      RoundedImageView ivEvidencePic = rootView.findViewById(id);
      if (ivEvidencePic == null) {
        break missingId;
      }

      id = R.id.lytEvidenceImg;
      RelativeLayout lytEvidenceImg = rootView.findViewById(id);
      if (lytEvidenceImg == null) {
        break missingId;
      }

      id = R.id.sbComplaintReasonTitle;
      SettingBar sbComplaintReasonTitle = rootView.findViewById(id);
      if (sbComplaintReasonTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvImageEvidenceTitle;
      TextView tvImageEvidenceTitle = rootView.findViewById(id);
      if (tvImageEvidenceTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast means bind only accepts this layout's root view.
      return new ActivityComplaintBinding((ConstraintLayout) rootView, divider, edtDetails,
          ivDeletePic, ivEvidencePic, lytEvidenceImg, sbComplaintReasonTitle, titleBar,
          tvImageEvidenceTitle);
    }
    // The resource name replaces the raw integer ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
