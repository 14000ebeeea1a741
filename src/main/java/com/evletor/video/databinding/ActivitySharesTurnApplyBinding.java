/*
 * Holds typed references to the views of the layout for the shares transfer application screen.
 * That layout has a submit button, an agreement image with a delete icon, four section header
 * layouts, and two matching groups of five SettingBar rows plus a transfer-store row. Both inflate
 * overloads create the layout and pass its root to bind, and bind can also wrap an existing tree.
 * bind looks up all nineteen children by ID in field order and fails fast on the first absent one.
 * The result exposes the root as a RelativeLayout through getRoot.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.SettingBar;
import com.evletor.video.R;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySharesTurnApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RoundedImageView ivAgreementPic;

  /**
   * Declared as a plain ImageView, while ivAgreementPic uses RoundedImageView. The view class in
   * the layout must match, or the implicit cast in bind fails.
   */
  @NonNull
  public final ImageView ivDeletePic;

  @NonNull
  public final LinearLayout lytTitleAgreement;

  @NonNull
  public final LinearLayout lytTitlePartOne;

  @NonNull
  public final LinearLayout lytTitlePartTwo;

  @NonNull
  public final LinearLayout lytTitleTransferStore;

  /**
   * The PartOne and PartTwo SettingBar groups are parallel. Each has Depart, Duty, IdNumber, Name
   * and PhoneNumber fields, and bind resolves them in that same order.
   */
  @NonNull
  public final SettingBar sbPartOneDepart;

  @NonNull
  public final SettingBar sbPartOneDuty;

  @NonNull
  public final SettingBar sbPartOneIdNumber;

  @NonNull
  public final SettingBar sbPartOneName;

  @NonNull
  public final SettingBar sbPartOnePhoneNumber;

  @NonNull
  public final SettingBar sbPartTwoDepart;

  @NonNull
  public final SettingBar sbPartTwoDuty;

  @NonNull
  public final SettingBar sbPartTwoIdNumber;

  @NonNull
  public final SettingBar sbPartTwoName;

  @NonNull
  public final SettingBar sbPartTwoPhoneNumber;

  @NonNull
  public final SettingBar sbTransferStore;

  /**
   * This is the com.hjq.bar TitleBar, not a custom title bar class, so the layout element under
   * titleBar must be that type or a subclass.
   */
  @NonNull
  public final TitleBar titleBar;

  private ActivitySharesTurnApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull RoundedImageView ivAgreementPic,
      @NonNull ImageView ivDeletePic, @NonNull LinearLayout lytTitleAgreement,
      @NonNull LinearLayout lytTitlePartOne, @NonNull LinearLayout lytTitlePartTwo,
      @NonNull LinearLayout lytTitleTransferStore, @NonNull SettingBar sbPartOneDepart,
      @NonNull SettingBar sbPartOneDuty, @NonNull SettingBar sbPartOneIdNumber,
      @NonNull SettingBar sbPartOneName, @NonNull SettingBar sbPartOnePhoneNumber,
      @NonNull SettingBar sbPartTwoDepart, @NonNull SettingBar sbPartTwoDuty,
      @NonNull SettingBar sbPartTwoIdNumber, @NonNull SettingBar sbPartTwoName,
      @NonNull SettingBar sbPartTwoPhoneNumber, @NonNull SettingBar sbTransferStore,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivAgreementPic = ivAgreementPic;
    this.ivDeletePic = ivDeletePic;
    this.lytTitleAgreement = lytTitleAgreement;
    this.lytTitlePartOne = lytTitlePartOne;
    this.lytTitlePartTwo = lytTitlePartTwo;
    this.lytTitleTransferStore = lytTitleTransferStore;
    this.sbPartOneDepart = sbPartOneDepart;
    this.sbPartOneDuty = sbPartOneDuty;
    this.sbPartOneIdNumber = sbPartOneIdNumber;
    this.sbPartOneName = sbPartOneName;
    this.sbPartOnePhoneNumber = sbPartOnePhoneNumber;
    this.sbPartTwoDepart = sbPartTwoDepart;
    this.sbPartTwoDuty = sbPartTwoDuty;
    this.sbPartTwoIdNumber = sbPartTwoIdNumber;
    this.sbPartTwoName = sbPartTwoName;
    this.sbPartTwoPhoneNumber = sbPartTwoPhoneNumber;
    this.sbTransferStore = sbTransferStore;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharesTurnApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is inflated without
    // container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharesTurnApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done by the branch below, so the root
    // returned here is always the inflated layout root, whichever flag was passed.
    View root = inflater.inflate(R.layout.activity_shares_turn_apply, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharesTurnApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the nineteen steps assigns id before its lookup. If, say, sbPartTwoName is absent,
    // the break leaves id equal to R.id.sbPartTwoName. sbPartTwoPhoneNumber, sbTransferStore and
    // titleBar are then never searched, and the error names only that first missing view.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivAgreementPic;
      // findViewById's generic return is cast on assignment. If the layout holds a different class
      // under this ID, the result is a ClassCastException, not the missing-view exception below.
      RoundedImageView ivAgreementPic = rootView.findViewById(id);
      if (ivAgreementPic == null) {
        break missingId;
      }

      id = R.id.ivDeletePic;
      ImageView ivDeletePic = rootView.findViewById(id);
      if (ivDeletePic == null) {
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

      id = R.id.lytTitlePartTwo;
      LinearLayout lytTitlePartTwo = rootView.findViewById(id);
      if (lytTitlePartTwo == null) {
        break missingId;
      }

      id = R.id.lytTitleTransferStore;
      LinearLayout lytTitleTransferStore = rootView.findViewById(id);
      if (lytTitleTransferStore == null) {
        break missingId;
      }

      id = R.id.sbPartOneDepart;
      SettingBar sbPartOneDepart = rootView.findViewById(id);
      if (sbPartOneDepart == null) {
        break missingId;
      }

      id = R.id.sbPartOneDuty;
      SettingBar sbPartOneDuty = rootView.findViewById(id);
      if (sbPartOneDuty == null) {
        break missingId;
      }

      id = R.id.sbPartOneIdNumber;
      SettingBar sbPartOneIdNumber = rootView.findViewById(id);
      if (sbPartOneIdNumber == null) {
        break missingId;
      }

      id = R.id.sbPartOneName;
      SettingBar sbPartOneName = rootView.findViewById(id);
      if (sbPartOneName == null) {
        break missingId;
      }

      id = R.id.sbPartOnePhoneNumber;
      SettingBar sbPartOnePhoneNumber = rootView.findViewById(id);
      if (sbPartOnePhoneNumber == null) {
        break missingId;
      }

      id = R.id.sbPartTwoDepart;
      SettingBar sbPartTwoDepart = rootView.findViewById(id);
      if (sbPartTwoDepart == null) {
        break missingId;
      }

      id = R.id.sbPartTwoDuty;
      SettingBar sbPartTwoDuty = rootView.findViewById(id);
      if (sbPartTwoDuty == null) {
        break missingId;
      }

      id = R.id.sbPartTwoIdNumber;
      SettingBar sbPartTwoIdNumber = rootView.findViewById(id);
      if (sbPartTwoIdNumber == null) {
        break missingId;
      }

      id = R.id.sbPartTwoName;
      SettingBar sbPartTwoName = rootView.findViewById(id);
      if (sbPartTwoName == null) {
        break missingId;
      }

      id = R.id.sbPartTwoPhoneNumber;
      SettingBar sbPartTwoPhoneNumber = rootView.findViewById(id);
      if (sbPartTwoPhoneNumber == null) {
        break missingId;
      }

      id = R.id.sbTransferStore;
      SettingBar sbTransferStore = rootView.findViewById(id);
      if (sbTransferStore == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout. Otherwise this cast throws ClassCastException
      // after all lookups have succeeded.
      return new ActivitySharesTurnApplyBinding((RelativeLayout) rootView, btnSubmit,
          ivAgreementPic, ivDeletePic, lytTitleAgreement, lytTitlePartOne, lytTitlePartTwo,
          lytTitleTransferStore, sbPartOneDepart, sbPartOneDuty, sbPartOneIdNumber, sbPartOneName,
          sbPartOnePhoneNumber, sbPartTwoDepart, sbPartTwoDuty, sbPartTwoIdNumber, sbPartTwoName,
          sbPartTwoPhoneNumber, sbTransferStore, titleBar);
    }
    // Reached only by a break. getResourceName turns the last ID assigned into a name of the form
    // package:id/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
