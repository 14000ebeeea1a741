/*
 * Binds the dialog_bank_card_change_reject_reason layout to its single TextView, tvRejectReason,
 * under a LinearLayout root. Callers inflate through one of the two overloads, or call bind on an
 * existing tree, and then write into the TextView.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class DialogBankCardChangeRejectReasonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvRejectReason;

    private DialogBankCardChangeRejectReasonBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvRejectReason) {
        this.rootView = rootView;
        this.tvRejectReason = tvRejectReason;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBankCardChangeRejectReasonBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBankCardChangeRejectReasonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. addView below needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_bank_card_change_reject_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBankCardChangeRejectReasonBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.tvRejectReason;
            TextView tvRejectReason = (TextView) rootView.findViewById(id);
            if (tvRejectReason == null) {
                break missingId;
            }

            return new DialogBankCardChangeRejectReasonBinding((LinearLayout) rootView,
                    tvRejectReason);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
