/*
 * Gives typed access to the views of layout item_bank_card_change_list. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds ten views by ID and stops at the
 * first one that is absent with a NullPointerException naming it; only when all are found does it
 * call the private constructor. The root itself must be a ConstraintLayout because bind casts it.
 * All fields are final, so views are looked up once per binding.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.TextImageView;
import com.evletor.video.R;

public final class ItemBankCardChangeListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCardChangeApply;

  @NonNull
  public final ImageView ivCardChangeStatus;

  @NonNull
  public final LinearLayout lytTitleBankCard;

  @NonNull
  public final ConstraintLayout stepView;

  @NonNull
  public final TextView tvCardChangeApply;

  @NonNull
  public final TextImageView tvCardChangeApplyStatus;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View viewStepLine;

  /**
   * Private so that instances come only from bind, which has already null-checked each view it
   * passes.
   */
  private ItemBankCardChangeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCardChangeApply, @NonNull ImageView ivCardChangeStatus,
      @NonNull LinearLayout lytTitleBankCard, @NonNull ConstraintLayout stepView,
      @NonNull TextView tvCardChangeApply, @NonNull TextImageView tvCardChangeApplyStatus,
      @NonNull TextView tvCardType, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull View viewStepLine) {
    this.rootView = rootView;
    this.ivCardChangeApply = ivCardChangeApply;
    this.ivCardChangeStatus = ivCardChangeStatus;
    this.lytTitleBankCard = lytTitleBankCard;
    this.stepView = stepView;
    this.tvCardChangeApply = tvCardChangeApply;
    this.tvCardChangeApplyStatus = tvCardChangeApplyStatus;
    this.tvCardType = tvCardType;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.viewStepLine = viewStepLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardChangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view unattached and gives the layout root no parent to build its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardChangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested. parent still supplies layout params, and
    // inflate then returns the new view instead of parent, which bind needs. Attaching is done
    // below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_bank_card_change_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardChangeListBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the ID of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.ivCardChangeApply;
      ImageView ivCardChangeApply = rootView.findViewById(id);
      if (ivCardChangeApply == null) {
        break missingId;
      }

      id = R.id.ivCardChangeStatus;
      ImageView ivCardChangeStatus = rootView.findViewById(id);
      if (ivCardChangeStatus == null) {
        break missingId;
      }

      id = R.id.lytTitleBankCard;
      LinearLayout lytTitleBankCard = rootView.findViewById(id);
      if (lytTitleBankCard == null) {
        break missingId;
      }

      id = R.id.stepView;
      ConstraintLayout stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tvCardChangeApply;
      TextView tvCardChangeApply = rootView.findViewById(id);
      if (tvCardChangeApply == null) {
        break missingId;
      }

      id = R.id.tvCardChangeApplyStatus;
      TextImageView tvCardChangeApplyStatus = rootView.findViewById(id);
      if (tvCardChangeApplyStatus == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.viewStepLine;
      View viewStepLine = rootView.findViewById(id);
      if (viewStepLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is another type.
      return new ItemBankCardChangeListBinding((ConstraintLayout) rootView, ivCardChangeApply,
          ivCardChangeStatus, lytTitleBankCard, stepView, tvCardChangeApply, tvCardChangeApplyStatus,
          tvCardType, tvEndTime, tvStartTime, viewStepLine);
    }
    // If the tvEndTime lookup fails, for example, id holds R.id.tvEndTime and getResourceName
    // gives its package:id/tvEndTime name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
