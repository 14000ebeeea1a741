/*
 * Binds the dialog_build_shop_parking_space layout to its views: a price EditText, the two
 * RadioButtons rbHave and rvNone, three TextViews for cancel, confirm and title, and two plain
 * divider views. bind runs all eight lookups before building the instance, so every public field
 * is non-null once construction succeeds. Both inflate overloads funnel into bind, and callers
 * then use the fields directly. A missing child ends binding with a NullPointerException that
 * carries the child's resource name.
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

public final class DialogBuildShopParkingSpaceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtPrice;

    @NonNull
    public final RadioButton rbHave;

    @NonNull
    public final RadioButton rvNone;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    /**
     * This field is typed as plain View, and bind applies no cast to it, so any view class
     * carrying this id is accepted.
     */
    @NonNull
    public final View xpopupDivider1;

    @NonNull
    public final View xpopupDivider2;

    private DialogBuildShopParkingSpaceBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtPrice, @NonNull RadioButton rbHave, @NonNull RadioButton rvNone,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
            @NonNull View xpopupDivider1, @NonNull View xpopupDivider2) {
        this.rootView = rootView;
        this.edtPrice = edtPrice;
        this.rbHave = rbHave;
        this.rvNone = rvNone;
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
    public static DialogBuildShopParkingSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBuildShopParkingSpaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is separate from inflating so that bind always receives the inflated root
        // itself. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_build_shop_parking_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBuildShopParkingSpaceBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.edtPrice;
            EditText edtPrice = (EditText) rootView.findViewById(id);
            if (edtPrice == null) {
                break missingId;
            }

            id = R.id.rbHave;
            RadioButton rbHave = (RadioButton) rootView.findViewById(id);
            if (rbHave == null) {
                break missingId;
            }

            id = R.id.rvNone;
            RadioButton rvNone = (RadioButton) rootView.findViewById(id);
            if (rvNone == null) {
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

            // The resource name xpopup_divider1 differs in form from the field name
            // xpopupDivider1. Renaming the id in the layout means changing it here and for the
            // second divider.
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

            return new DialogBuildShopParkingSpaceBinding((LinearLayout) rootView, edtPrice, rbHave,
                    rvNone, tvCancel, tvConfirm, tvTitle, xpopupDivider1, xpopupDivider2);
        }
        // Example: if tvConfirm is absent, edtPrice through tvCancel are found, the break leaves
        // id set to tvConfirm's id, and tvTitle and both dividers are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
