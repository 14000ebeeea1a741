/*
 * Binds the dialog_build_shop_select_phone layout to its views: fixed and mobile phone EditTexts,
 * a RadioButton for each, cancel, confirm and title TextViews, and two plain divider views. bind
 * looks up all nine children in one pass and constructs the binding only when none is missing.
 * Both inflate overloads inflate the layout detached, optionally attach it, and then delegate to
 * bind. The fields are final, so an instance always points at the views of the single tree it was
 * built from.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class DialogBuildShopSelectPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field and edtMobilePhone sit alongside rbFixedPhone and rbMobilePhone, but bind only
     * collects them and leaves any pairing between them to callers.
     */
    @NonNull
    public final EditText edtFixedPhone;

    @NonNull
    public final EditText edtMobilePhone;

    @NonNull
    public final RadioButton rbFixedPhone;

    @NonNull
    public final RadioButton rbMobilePhone;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View xpopupDivider1;

    @NonNull
    public final View xpopupDivider2;

    private DialogBuildShopSelectPhoneBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtFixedPhone, @NonNull EditText edtMobilePhone,
            @NonNull RadioButton rbFixedPhone, @NonNull RadioButton rbMobilePhone,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
            @NonNull View xpopupDivider1, @NonNull View xpopupDivider2) {
        this.rootView = rootView;
        this.edtFixedPhone = edtFixedPhone;
        this.edtMobilePhone = edtMobilePhone;
        this.rbFixedPhone = rbFixedPhone;
        this.rbMobilePhone = rbMobilePhone;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.xpopupDivider1 = xpopupDivider1;
        this.xpopupDivider2 = xpopupDivider2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBuildShopSelectPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBuildShopSelectPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params. If attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_build_shop_select_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBuildShopSelectPhoneBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.edtFixedPhone;
            EditText edtFixedPhone = (EditText) rootView.findViewById(id);
            if (edtFixedPhone == null) {
                break missingId;
            }

            id = R.id.edtMobilePhone;
            EditText edtMobilePhone = (EditText) rootView.findViewById(id);
            if (edtMobilePhone == null) {
                break missingId;
            }

            id = R.id.rbFixedPhone;
            RadioButton rbFixedPhone = (RadioButton) rootView.findViewById(id);
            if (rbFixedPhone == null) {
                break missingId;
            }

            id = R.id.rbMobilePhone;
            RadioButton rbMobilePhone = (RadioButton) rootView.findViewById(id);
            if (rbMobilePhone == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = (TextView) rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The dividers are found as untyped View, so unlike the children above they cannot
            // cause a ClassCastException here.
            id = R.id.xpopup_divider1;
            View xpopupDivider1 = rootView.findViewById(id);
            if (xpopupDivider1 == null) {
                break missingId;
            }

            id = R.id.xpopup_divider2;
            View xpopupDivider2 = rootView.findViewById(id);
            if (xpopupDivider2 == null) {
                break missingId;
            }

            return new DialogBuildShopSelectPhoneBinding((LinearLayout) rootView, edtFixedPhone,
                    edtMobilePhone, rbFixedPhone, rbMobilePhone, tvCancel, tvConfirm, tvTitle,
                    xpopupDivider1, xpopupDivider2);
        }
        // id holds the last lookup attempted. For example, a missing rbMobilePhone stops the
        // search after four lookups and reports that id, and tvCancel onward are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
