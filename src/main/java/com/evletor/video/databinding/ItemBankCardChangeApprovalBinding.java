/*
 * Binds the item_bank_card_change_approval layout to a holder with a RelativeLayout root, a
 * CardView, a RoundedImageView and eight TextViews. inflate builds the tree from that resource and
 * passes it to bind. bind resolves the ten children by id in declaration order, stopping at the
 * first absent one with a NullPointerException naming it. tvStatus is resolved through the R class
 * of com.evletor.lib_im, while every other id comes from the app's own R. The holder keeps the
 * references in final fields for callers.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBankCardChangeApprovalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvName;

  /**
   * A RoundedImageView from the com.makeramen.roundedimageview library, found by the id
   * tivAgreement.
   */
  @NonNull
  public final RoundedImageView tivAgreement;

  @NonNull
  public final TextView tvApplicantName;

  @NonNull
  public final TextView tvApplicantPhone;

  @NonNull
  public final TextView tvApproveDate;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvStatus;

  private ItemBankCardChangeApprovalBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvName, @NonNull RoundedImageView tivAgreement,
      @NonNull TextView tvApplicantName, @NonNull TextView tvApplicantPhone,
      @NonNull TextView tvApproveDate, @NonNull TextView tvCardType,
      @NonNull TextView tvCreateDate, @NonNull TextView tvPass, @NonNull TextView tvReject,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cvName = cvName;
    this.tivAgreement = tivAgreement;
    this.tvApplicantName = tvApplicantName;
    this.tvApplicantPhone = tvApplicantPhone;
    this.tvApproveDate = tvApproveDate;
    this.tvCardType = tvCardType;
    this.tvCreateDate = tvCreateDate;
    this.tvPass = tvPass;
    this.tvReject = tvReject;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardChangeApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardChangeApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for LayoutParams and never attaches. addView does that below,
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bank_card_change_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardChangeApprovalBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first missing child. With
    // cvName present and tvPass absent, the exception names tvPass.
    missingId: {
      id = R.id.cvName;
      CardView cvName = rootView.findViewById(id);
      if (cvName == null) {
        break missingId;
      }

      id = R.id.tivAgreement;
      RoundedImageView tivAgreement = rootView.findViewById(id);
      if (tivAgreement == null) {
        break missingId;
      }

      id = R.id.tvApplicantName;
      TextView tvApplicantName = rootView.findViewById(id);
      if (tvApplicantName == null) {
        break missingId;
      }

      id = R.id.tvApplicantPhone;
      TextView tvApplicantPhone = rootView.findViewById(id);
      if (tvApplicantPhone == null) {
        break missingId;
      }

      id = R.id.tvApproveDate;
      TextView tvApproveDate = rootView.findViewById(id);
      if (tvApproveDate == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      // This id is read from com.evletor.lib_im.R rather than com.evletor.video.R, but the search
      // still runs only under this root.
      id = com.evletor.lib_im.R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all ten
      // children have been found.
      return new ItemBankCardChangeApprovalBinding((RelativeLayout) rootView, cvName, tivAgreement,
          tvApplicantName, tvApplicantPhone, tvApproveDate, tvCardType, tvCreateDate, tvPass,
          tvReject, tvStatus);
    }
    // getResourceName turns the failing id, which may be the lib_im one, into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
