/*
 * Gives typed access to the ten child views of the activity_bank_card_change_apply layout, which
 * has a LinearLayout root. The inflate overloads create the tree and delegate to bind. bind finds
 * each required view by id in a fixed order and passes all of them to the private constructor.
 * Callers read the public final fields after binding and use getRoot as the content view. A
 * missing id ends bind with a NullPointerException whose message holds that id's resource name,
 * and no binding object is produced.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.SettingBar;
import com.evletor.video.R;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityBankCardChangeApplyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivDeletePic;

  /**
   * Declared as RoundedImageView. The generic findViewById casts on assignment, so the view under
   * this id must be that class or a subclass, or bind fails with ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final RoundedImageView ivStatementPic;

  @NonNull
  public final LinearLayout lytTitleAgreement;

  @NonNull
  public final LinearLayout lytTitlePartOne;

  /**
   * The three SettingBar fields come from com.evletor.common.widgets and are looked up one after
   * another in the order name, number, usage.
   */
  @NonNull
  public final SettingBar sbApplyPersonName;

  @NonNull
  public final SettingBar sbApplyPersonNumber;

  @NonNull
  public final SettingBar sbBankCardUsage;

  /**
   * Typed as the TitleBar from com.hjq.bar, not the MyTitleBar used by some other bindings in this
   * package, so code written against one will not compile against the other.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRejectReason;

  private ActivityBankCardChangeApplyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView ivDeletePic,
      @NonNull RoundedImageView ivStatementPic, @NonNull LinearLayout lytTitleAgreement,
      @NonNull LinearLayout lytTitlePartOne, @NonNull SettingBar sbApplyPersonName,
      @NonNull SettingBar sbApplyPersonNumber, @NonNull SettingBar sbBankCardUsage,
      @NonNull TitleBar titleBar, @NonNull TextView tvRejectReason) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivDeletePic = ivDeletePic;
    this.ivStatementPic = ivStatementPic;
    this.lytTitleAgreement = lytTitleAgreement;
    this.lytTitlePartOne = lytTitlePartOne;
    this.sbApplyPersonName = sbApplyPersonName;
    this.sbApplyPersonNumber = sbApplyPersonNumber;
    this.sbBankCardUsage = sbBankCardUsage;
    this.titleBar = titleBar;
    this.tvRejectReason = tvRejectReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardChangeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardChangeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The root returned is the inflated LinearLayout even when a
    // parent is given, because the parent is attached to only after inflation.
    View root = inflater.inflate(R.layout.activity_bank_card_change_apply, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws on addView, so callers that attach must supply the
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardChangeApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ten checks run before the constructor. For example, if only ivStatementPic is absent, the
    // first two lookups succeed, the third breaks out, and id still holds R.id.ivStatementPic for
    // the message.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivDeletePic;
      ImageView ivDeletePic = rootView.findViewById(id);
      if (ivDeletePic == null) {
        break missingId;
      }

      id = R.id.ivStatementPic;
      RoundedImageView ivStatementPic = rootView.findViewById(id);
      if (ivStatementPic == null) {
        break missingId;
      }

      id = R.id.lytTitleAgreement;
      LinearLayout lytTitleAgreement = rootView.findViewById(id);
      if (lytTitleAgreement == null) {
        break missingId;
      }

      id = R.id.lytTitlePartOne;
      LinearLayout lytTitlePartOne = rootView.findViewById(id);
      if (lytTitlePartOne == null) {
        break missingId;
      }

      id = R.id.sbApplyPersonName;
      SettingBar sbApplyPersonName = rootView.findViewById(id);
      if (sbApplyPersonName == null) {
        break missingId;
      }

      id = R.id.sbApplyPersonNumber;
      SettingBar sbApplyPersonNumber = rootView.findViewById(id);
      if (sbApplyPersonNumber == null) {
        break missingId;
      }

      id = R.id.sbBankCardUsage;
      SettingBar sbBankCardUsage = rootView.findViewById(id);
      if (sbBankCardUsage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = rootView.findViewById(id);
      if (tvRejectReason == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout, which matches the type
      // of getRoot.
      return new ActivityBankCardChangeApplyBinding((LinearLayout) rootView, btnSubmit,
          ivDeletePic, ivStatementPic, lytTitleAgreement, lytTitlePartOne, sbApplyPersonName,
          sbApplyPersonNumber, sbBankCardUsage, titleBar, tvRejectReason);
    }
    // The resource name is looked up only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
