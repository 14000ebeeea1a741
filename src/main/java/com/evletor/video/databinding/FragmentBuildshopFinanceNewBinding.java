/*
 * Holds typed references to the views of fragment_buildshop_finance_new, a layout with a
 * LinearLayout root and 16 required child views. inflate creates the tree and hands it to bind.
 * bind finds each child by id in declaration order and calls the private constructor only once all
 * are found. Otherwise it throws an exception naming the first id it could not find. Several id
 * names, such as lytIsApplyDiscount, scSw, scYh, tvComplete and tvPreviousPage, are also looked up
 * by FragmentBuildshopFinanceBinding, so both bindings read those views under the same names.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.SettingBar;
import com.evletor.video.R;

public final class FragmentBuildshopFinanceNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class with this id, and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RelativeLayout lytIsApplyDiscount;

  @NonNull
  public final RelativeLayout lytIsSupportInvoice;

  /**
   * findViewById's generic result is assigned to SettingBar. A view of another class under this id
   * therefore fails in bind with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final SettingBar sbBankCardAccountHolder;

  @NonNull
  public final SettingBar sbLegalPerson;

  @NonNull
  public final SwitchCompat scSw;

  @NonNull
  public final SwitchCompat scYh;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvErrorMsgBankCardAccountHolder;

  @NonNull
  public final TextView tvErrorMsgIsApplyDiscount;

  @NonNull
  public final TextView tvErrorMsgIsSupportInvoice;

  @NonNull
  public final TextView tvErrorMsgLegalPerson;

  @NonNull
  public final TextView tvIsApplyDiscount;

  @NonNull
  public final TextView tvIsSupportInvoice;

  @NonNull
  public final TextView tvPreviousPage;

  /**
   * Stores the 16 views unchanged. The non-null rule on the fields depends on bind having checked
   * each one first.
   */
  private FragmentBuildshopFinanceNewBinding(@NonNull LinearLayout rootView,
      @NonNull View divider1, @NonNull View divider2,
      @NonNull RelativeLayout lytIsApplyDiscount, @NonNull RelativeLayout lytIsSupportInvoice,
      @NonNull SettingBar sbBankCardAccountHolder, @NonNull SettingBar sbLegalPerson,
      @NonNull SwitchCompat scSw, @NonNull SwitchCompat scYh, @NonNull TextView tvComplete,
      @NonNull TextView tvErrorMsgBankCardAccountHolder,
      @NonNull TextView tvErrorMsgIsApplyDiscount,
      @NonNull TextView tvErrorMsgIsSupportInvoice, @NonNull TextView tvErrorMsgLegalPerson,
      @NonNull TextView tvIsApplyDiscount, @NonNull TextView tvIsSupportInvoice,
      @NonNull TextView tvPreviousPage) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.lytIsApplyDiscount = lytIsApplyDiscount;
    this.lytIsSupportInvoice = lytIsSupportInvoice;
    this.sbBankCardAccountHolder = sbBankCardAccountHolder;
    this.sbLegalPerson = sbLegalPerson;
    this.scSw = scSw;
    this.scYh = scYh;
    this.tvComplete = tvComplete;
    this.tvErrorMsgBankCardAccountHolder = tvErrorMsgBankCardAccountHolder;
    this.tvErrorMsgIsApplyDiscount = tvErrorMsgIsApplyDiscount;
    this.tvErrorMsgIsSupportInvoice = tvErrorMsgIsSupportInvoice;
    this.tvErrorMsgLegalPerson = tvErrorMsgLegalPerson;
    this.tvIsApplyDiscount = tvIsApplyDiscount;
    this.tvIsSupportInvoice = tvIsSupportInvoice;
    this.tvPreviousPage = tvPreviousPage;
  }

  /**
   * Returns the LinearLayout that bind was given, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root is returned detached and without layout params from
   * a container.
   */
  @NonNull
  public static FragmentBuildshopFinanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise parent.addView below throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentBuildshopFinanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent.
    // Attaching, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_buildshop_finance_new, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so a bind failure leaves it already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with all 16 views or throws. It never returns a partly filled
   * binding.
   */
  @NonNull
  public static FragmentBuildshopFinanceNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup. For example, if divider1 and divider2 are found but
      // lytIsApplyDiscount is absent, the break leaves id equal to R.id.lytIsApplyDiscount, and
      // the remaining 13 views are not looked up.
      id = R.id.divider1;
      // findViewById searches rootView itself and all its descendants, and takes the first match
      // if two views share an id.
      View divider1 = rootView.findViewById(R.id.divider1);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.lytIsApplyDiscount;
      RelativeLayout lytIsApplyDiscount = rootView.findViewById(R.id.lytIsApplyDiscount);
      if (lytIsApplyDiscount == null) {
        break missingId;
      }

      id = R.id.lytIsSupportInvoice;
      RelativeLayout lytIsSupportInvoice = rootView.findViewById(R.id.lytIsSupportInvoice);
      if (lytIsSupportInvoice == null) {
        break missingId;
      }

      id = R.id.sbBankCardAccountHolder;
      SettingBar sbBankCardAccountHolder = rootView.findViewById(R.id.sbBankCardAccountHolder);
      if (sbBankCardAccountHolder == null) {
        break missingId;
      }

      id = R.id.sbLegalPerson;
      SettingBar sbLegalPerson = rootView.findViewById(R.id.sbLegalPerson);
      if (sbLegalPerson == null) {
        break missingId;
      }

      id = R.id.scSw;
      SwitchCompat scSw = rootView.findViewById(R.id.scSw);
      if (scSw == null) {
        break missingId;
      }

      id = R.id.scYh;
      SwitchCompat scYh = rootView.findViewById(R.id.scYh);
      if (scYh == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = rootView.findViewById(R.id.tvComplete);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvErrorMsgBankCardAccountHolder;
      TextView tvErrorMsgBankCardAccountHolder = rootView.findViewById(R.id.tvErrorMsgBankCardAccountHolder);
      if (tvErrorMsgBankCardAccountHolder == null) {
        break missingId;
      }

      id = R.id.tvErrorMsgIsApplyDiscount;
      TextView tvErrorMsgIsApplyDiscount = rootView.findViewById(R.id.tvErrorMsgIsApplyDiscount);
      if (tvErrorMsgIsApplyDiscount == null) {
        break missingId;
      }

      id = R.id.tvErrorMsgIsSupportInvoice;
      TextView tvErrorMsgIsSupportInvoice = rootView.findViewById(R.id.tvErrorMsgIsSupportInvoice);
      if (tvErrorMsgIsSupportInvoice == null) {
        break missingId;
      }

      id = R.id.tvErrorMsgLegalPerson;
      TextView tvErrorMsgLegalPerson = rootView.findViewById(R.id.tvErrorMsgLegalPerson);
      if (tvErrorMsgLegalPerson == null) {
        break missingId;
      }

      id = R.id.tvIsApplyDiscount;
      TextView tvIsApplyDiscount = rootView.findViewById(R.id.tvIsApplyDiscount);
      if (tvIsApplyDiscount == null) {
        break missingId;
      }

      id = R.id.tvIsSupportInvoice;
      TextView tvIsSupportInvoice = rootView.findViewById(R.id.tvIsSupportInvoice);
      if (tvIsSupportInvoice == null) {
        break missingId;
      }

      id = R.id.tvPreviousPage;
      TextView tvPreviousPage = rootView.findViewById(R.id.tvPreviousPage);
      if (tvPreviousPage == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentBuildshopFinanceNewBinding((LinearLayout) rootView, divider1, divider2,
          lytIsApplyDiscount, lytIsSupportInvoice, sbBankCardAccountHolder, sbLegalPerson, scSw,
          scYh, tvComplete, tvErrorMsgBankCardAccountHolder, tvErrorMsgIsApplyDiscount,
          tvErrorMsgIsSupportInvoice, tvErrorMsgLegalPerson, tvIsApplyDiscount, tvIsSupportInvoice,
          tvPreviousPage);
    }
    // Converts the failing id into its full resource name so the exception message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
