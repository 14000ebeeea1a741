/*
 * Binds the views of the dialog_change_bank_card_reject_reason layout to typed fields: one button,
 * four check boxes, four edit texts, one image view and three linear layouts, all under a
 * LinearLayout root. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind looks up each required ID under the root in a fixed order. It then either returns
 * a binding that holds every view or throws an exception naming the first ID it could not find.
 * Callers reach the views through the public final fields and show the tree through getRoot().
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

public final class DialogChangeBankCardRejectReasonBinding implements ViewBinding {
  /**
   * This is the view handed to bind. The cast to LinearLayout happens only after all the lookups,
   * so a layout whose top element is another type finds every view and then fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbCardUsage;

  @NonNull
  public final CheckBox cbName;

  @NonNull
  public final CheckBox cbPhone;

  @NonNull
  public final CheckBox cbStatement;

  @NonNull
  public final EditText edtCardUsage;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtStatement;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lytTitleAgreement;

  @NonNull
  public final LinearLayout lytTitlePartOne;

  @NonNull
  public final LinearLayout lytTitleTransferStore;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private DialogChangeBankCardRejectReasonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull CheckBox cbCardUsage, @NonNull CheckBox cbName,
      @NonNull CheckBox cbPhone, @NonNull CheckBox cbStatement, @NonNull EditText edtCardUsage,
      @NonNull EditText edtName, @NonNull EditText edtPhone, @NonNull EditText edtStatement,
      @NonNull ImageView ivClose, @NonNull LinearLayout lytTitleAgreement,
      @NonNull LinearLayout lytTitlePartOne, @NonNull LinearLayout lytTitleTransferStore) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbCardUsage = cbCardUsage;
    this.cbName = cbName;
    this.cbPhone = cbPhone;
    this.cbStatement = cbStatement;
    this.edtCardUsage = edtCardUsage;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtStatement = edtStatement;
    this.ivClose = ivClose;
    this.lytTitleAgreement = lytTitleAgreement;
    this.lytTitlePartOne = lytTitlePartOne;
    this.lytTitleTransferStore = lytTitleTransferStore;
  }

  /**
   * Returns the same root object that bind received; no view is created or copied here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, LayoutInflater cannot resolve
   * the root element's layout attributes against any container.
   */
  @NonNull
  public static DialogChangeBankCardRejectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeBankCardRejectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent is used here
    // only to build layout parameters for the root, and attaching happens as the separate step
    // below.
    View root = inflater.inflate(R.layout.dialog_change_bank_card_reject_reason, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required ID is missing, the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static DialogChangeBankCardRejectReasonBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code with the failing
    // ID still in id. Reaching the end of the block without a break means every view was found.
    missingId: {
      // Lookups stop at the first miss. If both btnSubmit and cbName are absent, only btnSubmit is
      // reported.
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbCardUsage;
      CheckBox cbCardUsage = rootView.findViewById(id);
      if (cbCardUsage == null) {
        break missingId;
      }

      id = R.id.cbName;
      CheckBox cbName = rootView.findViewById(id);
      if (cbName == null) {
        break missingId;
      }

      id = R.id.cbPhone;
      CheckBox cbPhone = rootView.findViewById(id);
      if (cbPhone == null) {
        break missingId;
      }

      id = R.id.cbStatement;
      CheckBox cbStatement = rootView.findViewById(id);
      if (cbStatement == null) {
        break missingId;
      }

      id = R.id.edtCardUsage;
      EditText edtCardUsage = rootView.findViewById(id);
      if (edtCardUsage == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtStatement;
      EditText edtStatement = rootView.findViewById(id);
      if (edtStatement == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      id = R.id.lytTitleTransferStore;
      LinearLayout lytTitleTransferStore = rootView.findViewById(id);
      if (lytTitleTransferStore == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast of rootView to LinearLayout is
      // made at this point.
      return new DialogChangeBankCardRejectReasonBinding((LinearLayout) rootView, btnSubmit,
          cbCardUsage, cbName, cbPhone, cbStatement, edtCardUsage, edtName, edtPhone, edtStatement,
          ivClose, lytTitleAgreement, lytTitlePartOne, lytTitleTransferStore);
    }
    // getResourceName gives the package:type/entry form. A missing submit button reports
    // "com.evletor.video:id/btnSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws instead of returning, no binding can exist with any of its @NonNull
    // fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
