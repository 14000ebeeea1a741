/*
 * Turns the dialog_turn_reject_reason layout into typed view references: inflate loads the layout
 * resource, optionally attaches it to a parent, and hands the root to bind, which looks up
 * thirty-one child views by ID and passes them with the root to the private constructor. Every
 * field is final and set once, so a binding is a fixed view of one inflated tree; callers reach
 * widgets through the public fields and the tree itself through getRoot. If any ID is absent, bind
 * throws a NullPointerException naming that ID, so no binding with a null field is ever returned.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

/**
 * The CheckBox and EditText fields come in twelve same-named pairs, cbX with edtX, plus one
 * button, one close image and five LinearLayout groups; the class only stores them and sets no
 * listeners, text or checked state, so any behaviour comes from whoever holds the binding.
 */
public final class DialogTurnRejectReasonBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object bind received, cast to
   * LinearLayout, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final CheckBox cbDepartPartOne;

  @NonNull
  public final CheckBox cbDepartPartTwo;

  @NonNull
  public final CheckBox cbDutyPartOne;

  @NonNull
  public final CheckBox cbDutyPartTwo;

  @NonNull
  public final CheckBox cbIdCardNumPartOne;

  @NonNull
  public final CheckBox cbIdCardNumPartTwo;

  @NonNull
  public final CheckBox cbNamePartOne;

  @NonNull
  public final CheckBox cbNamePartTwo;

  @NonNull
  public final CheckBox cbPhonePartOne;

  @NonNull
  public final CheckBox cbPhonePartTwo;

  @NonNull
  public final CheckBox cbTransferStore;

  @NonNull
  public final EditText edtAgreement;

  @NonNull
  public final EditText edtDepartPartOne;

  @NonNull
  public final EditText edtDepartPartTwo;

  @NonNull
  public final EditText edtDutyPartOne;

  @NonNull
  public final EditText edtDutyPartTwo;

  @NonNull
  public final EditText edtIdCardNumPartOne;

  @NonNull
  public final EditText edtIdCardNumPartTwo;

  @NonNull
  public final EditText edtNamePartOne;

  @NonNull
  public final EditText edtNamePartTwo;

  @NonNull
  public final EditText edtPhonePartOne;

  @NonNull
  public final EditText edtPhonePartTwo;

  @NonNull
  public final EditText edtTransferStore;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lytNamePartOne;

  @NonNull
  public final LinearLayout lytTitleAgreement;

  @NonNull
  public final LinearLayout lytTitlePartOne;

  @NonNull
  public final LinearLayout lytTitlePartTwo;

  @NonNull
  public final LinearLayout lytTitleTransferStore;

  /**
   * Private, so instances come only through bind or inflate; the thirty-two parameters are
   * positional and must stay in the same order as the argument list at the end of bind, because
   * many share a type and a swap would still compile but wire the wrong widget to a field.
   */
  private DialogTurnRejectReasonBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbAgreement, @NonNull CheckBox cbDepartPartOne,
      @NonNull CheckBox cbDepartPartTwo, @NonNull CheckBox cbDutyPartOne,
      @NonNull CheckBox cbDutyPartTwo, @NonNull CheckBox cbIdCardNumPartOne,
      @NonNull CheckBox cbIdCardNumPartTwo, @NonNull CheckBox cbNamePartOne,
      @NonNull CheckBox cbNamePartTwo, @NonNull CheckBox cbPhonePartOne,
      @NonNull CheckBox cbPhonePartTwo, @NonNull CheckBox cbTransferStore,
      @NonNull EditText edtAgreement, @NonNull EditText edtDepartPartOne,
      @NonNull EditText edtDepartPartTwo, @NonNull EditText edtDutyPartOne,
      @NonNull EditText edtDutyPartTwo, @NonNull EditText edtIdCardNumPartOne,
      @NonNull EditText edtIdCardNumPartTwo, @NonNull EditText edtNamePartOne,
      @NonNull EditText edtNamePartTwo, @NonNull EditText edtPhonePartOne,
      @NonNull EditText edtPhonePartTwo, @NonNull EditText edtTransferStore,
      @NonNull ImageView ivClose, @NonNull LinearLayout lytNamePartOne,
      @NonNull LinearLayout lytTitleAgreement, @NonNull LinearLayout lytTitlePartOne,
      @NonNull LinearLayout lytTitlePartTwo, @NonNull LinearLayout lytTitleTransferStore) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAgreement = cbAgreement;
    this.cbDepartPartOne = cbDepartPartOne;
    this.cbDepartPartTwo = cbDepartPartTwo;
    this.cbDutyPartOne = cbDutyPartOne;
    this.cbDutyPartTwo = cbDutyPartTwo;
    this.cbIdCardNumPartOne = cbIdCardNumPartOne;
    this.cbIdCardNumPartTwo = cbIdCardNumPartTwo;
    this.cbNamePartOne = cbNamePartOne;
    this.cbNamePartTwo = cbNamePartTwo;
    this.cbPhonePartOne = cbPhonePartOne;
    this.cbPhonePartTwo = cbPhonePartTwo;
    this.cbTransferStore = cbTransferStore;
    this.edtAgreement = edtAgreement;
    this.edtDepartPartOne = edtDepartPartOne;
    this.edtDepartPartTwo = edtDepartPartTwo;
    this.edtDutyPartOne = edtDutyPartOne;
    this.edtDutyPartTwo = edtDutyPartTwo;
    this.edtIdCardNumPartOne = edtIdCardNumPartOne;
    this.edtIdCardNumPartTwo = edtIdCardNumPartTwo;
    this.edtNamePartOne = edtNamePartOne;
    this.edtNamePartTwo = edtNamePartTwo;
    this.edtPhonePartOne = edtPhonePartOne;
    this.edtPhonePartTwo = edtPhonePartTwo;
    this.edtTransferStore = edtTransferStore;
    this.ivClose = ivClose;
    this.lytNamePartOne = lytNamePartOne;
    this.lytTitleAgreement = lytTitleAgreement;
    this.lytTitlePartOne = lytTitlePartOne;
    this.lytTitlePartTwo = lytTitlePartTwo;
    this.lytTitleTransferStore = lytTitleTransferStore;
  }

  /**
   * Returns the inflated root; after the one-argument inflate it has no parent, so it must be
   * added to a window or container before anything shows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the XML root's layout parameters are not resolved against any
   * container and the view comes back detached.
   */
  @NonNull
  public static DialogTurnRejectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is then called on it
   * directly.
   */
  @NonNull
  public static DialogTurnRejectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching LayoutParams; attaching is left
    // to the addView below, which keeps the returned root the inflated view itself, whereas
    // inflating with attach set to true would return the parent.
    View root = inflater.inflate(R.layout.dialog_turn_reject_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout and binds the same thirty-one IDs; the view
   * must itself be a LinearLayout or the final cast fails with ClassCastException.
   */
  @NonNull
  public static DialogTurnRejectReasonBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, written before each findViewById, so that
    // after a break it names exactly the view that was not found.
    int id;
    // The labelled block ends in a return, so the code after it runs only through a break on a
    // missing view.
    missingId: {
      // Lookups run in a fixed order, button first, then CheckBoxes, EditTexts, the close image
      // and the layouts; if several IDs are missing only the first in this order is reported.
      // findViewById searches the root and all of its descendants.
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      CheckBox cbAgreement = rootView.findViewById(R.id.cbAgreement);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cbDepartPartOne;
      CheckBox cbDepartPartOne = rootView.findViewById(R.id.cbDepartPartOne);
      if (cbDepartPartOne == null) {
        break missingId;
      }

      id = R.id.cbDepartPartTwo;
      CheckBox cbDepartPartTwo = rootView.findViewById(R.id.cbDepartPartTwo);
      if (cbDepartPartTwo == null) {
        break missingId;
      }

      id = R.id.cbDutyPartOne;
      CheckBox cbDutyPartOne = rootView.findViewById(R.id.cbDutyPartOne);
      if (cbDutyPartOne == null) {
        break missingId;
      }

      id = R.id.cbDutyPartTwo;
      CheckBox cbDutyPartTwo = rootView.findViewById(R.id.cbDutyPartTwo);
      if (cbDutyPartTwo == null) {
        break missingId;
      }

      id = R.id.cbIdCardNumPartOne;
      CheckBox cbIdCardNumPartOne = rootView.findViewById(R.id.cbIdCardNumPartOne);
      if (cbIdCardNumPartOne == null) {
        break missingId;
      }

      id = R.id.cbIdCardNumPartTwo;
      CheckBox cbIdCardNumPartTwo = rootView.findViewById(R.id.cbIdCardNumPartTwo);
      if (cbIdCardNumPartTwo == null) {
        break missingId;
      }

      id = R.id.cbNamePartOne;
      CheckBox cbNamePartOne = rootView.findViewById(R.id.cbNamePartOne);
      if (cbNamePartOne == null) {
        break missingId;
      }

      id = R.id.cbNamePartTwo;
      CheckBox cbNamePartTwo = rootView.findViewById(R.id.cbNamePartTwo);
      if (cbNamePartTwo == null) {
        break missingId;
      }

      id = R.id.cbPhonePartOne;
      CheckBox cbPhonePartOne = rootView.findViewById(R.id.cbPhonePartOne);
      if (cbPhonePartOne == null) {
        break missingId;
      }

      id = R.id.cbPhonePartTwo;
      CheckBox cbPhonePartTwo = rootView.findViewById(R.id.cbPhonePartTwo);
      if (cbPhonePartTwo == null) {
        break missingId;
      }

      id = R.id.cbTransferStore;
      CheckBox cbTransferStore = rootView.findViewById(R.id.cbTransferStore);
      if (cbTransferStore == null) {
        break missingId;
      }

      id = R.id.edtAgreement;
      EditText edtAgreement = rootView.findViewById(R.id.edtAgreement);
      if (edtAgreement == null) {
        break missingId;
      }

      id = R.id.edtDepartPartOne;
      EditText edtDepartPartOne = rootView.findViewById(R.id.edtDepartPartOne);
      if (edtDepartPartOne == null) {
        break missingId;
      }

      id = R.id.edtDepartPartTwo;
      EditText edtDepartPartTwo = rootView.findViewById(R.id.edtDepartPartTwo);
      if (edtDepartPartTwo == null) {
        break missingId;
      }

      id = R.id.edtDutyPartOne;
      EditText edtDutyPartOne = rootView.findViewById(R.id.edtDutyPartOne);
      if (edtDutyPartOne == null) {
        break missingId;
      }

      id = R.id.edtDutyPartTwo;
      EditText edtDutyPartTwo = rootView.findViewById(R.id.edtDutyPartTwo);
      if (edtDutyPartTwo == null) {
        break missingId;
      }

      id = R.id.edtIdCardNumPartOne;
      EditText edtIdCardNumPartOne = rootView.findViewById(R.id.edtIdCardNumPartOne);
      if (edtIdCardNumPartOne == null) {
        break missingId;
      }

      id = R.id.edtIdCardNumPartTwo;
      EditText edtIdCardNumPartTwo = rootView.findViewById(R.id.edtIdCardNumPartTwo);
      if (edtIdCardNumPartTwo == null) {
        break missingId;
      }

      id = R.id.edtNamePartOne;
      EditText edtNamePartOne = rootView.findViewById(R.id.edtNamePartOne);
      if (edtNamePartOne == null) {
        break missingId;
      }

      id = R.id.edtNamePartTwo;
      EditText edtNamePartTwo = rootView.findViewById(R.id.edtNamePartTwo);
      if (edtNamePartTwo == null) {
        break missingId;
      }

      id = R.id.edtPhonePartOne;
      EditText edtPhonePartOne = rootView.findViewById(R.id.edtPhonePartOne);
      if (edtPhonePartOne == null) {
        break missingId;
      }

      id = R.id.edtPhonePartTwo;
      EditText edtPhonePartTwo = rootView.findViewById(R.id.edtPhonePartTwo);
      if (edtPhonePartTwo == null) {
        break missingId;
      }

      id = R.id.edtTransferStore;
      EditText edtTransferStore = rootView.findViewById(R.id.edtTransferStore);
      if (edtTransferStore == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lytNamePartOne;
      LinearLayout lytNamePartOne = rootView.findViewById(R.id.lytNamePartOne);
      if (lytNamePartOne == null) {
        break missingId;
      }

      id = R.id.lytTitleAgreement;
      LinearLayout lytTitleAgreement = rootView.findViewById(R.id.lytTitleAgreement);
      if (lytTitleAgreement == null) {
        break missingId;
      }

      id = R.id.lytTitlePartOne;
      LinearLayout lytTitlePartOne = rootView.findViewById(R.id.lytTitlePartOne);
      if (lytTitlePartOne == null) {
        break missingId;
      }

      id = R.id.lytTitlePartTwo;
      LinearLayout lytTitlePartTwo = rootView.findViewById(R.id.lytTitlePartTwo);
      if (lytTitlePartTwo == null) {
        break missingId;
      }

      id = R.id.lytTitleTransferStore;
      LinearLayout lytTitleTransferStore = rootView.findViewById(R.id.lytTitleTransferStore);
      if (lytTitleTransferStore == null) {
        break missingId;
      }

      // Reached only once all thirty-one lookups are non-null; the root cast assumes the layout's
      // top element is a LinearLayout.
      return new DialogTurnRejectReasonBinding((LinearLayout) rootView, btnSubmit, cbAgreement,
          cbDepartPartOne, cbDepartPartTwo, cbDutyPartOne, cbDutyPartTwo, cbIdCardNumPartOne,
          cbIdCardNumPartTwo, cbNamePartOne, cbNamePartTwo, cbPhonePartOne, cbPhonePartTwo,
          cbTransferStore, edtAgreement, edtDepartPartOne, edtDepartPartTwo, edtDutyPartOne,
          edtDutyPartTwo, edtIdCardNumPartOne, edtIdCardNumPartTwo, edtNamePartOne, edtNamePartTwo,
          edtPhonePartOne, edtPhonePartTwo, edtTransferStore, ivClose, lytNamePartOne,
          lytTitleAgreement, lytTitlePartOne, lytTitlePartTwo, lytTitleTransferStore);
    }
    // getResourceName turns the integer ID into the full package:type/entry name; for instance a
    // break after the cbDutyPartTwo lookup leaves id equal to R.id.cbDutyPartTwo, and the message
    // ends in id/cbDutyPartTwo.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a partial binding, so a layout out of step with these fields
    // fails at bind time instead of at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
