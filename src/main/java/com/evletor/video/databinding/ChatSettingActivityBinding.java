/*
 * Binds the chat_setting_activity layout to four OptionItemView rows under a LinearLayout root.
 * Callers get an instance either by inflating through an inflate overload or by passing an
 * existing tree to bind. bind resolves all four rows up front and rejects the tree as soon as one
 * is absent. Once built, an instance only hands out the same view references and never searches
 * again.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.brimetec.chat.kit.widget.OptionItemView;

import com.evletor.video.R;

public final class ChatSettingActivityBinding implements ViewBinding {
    /**
     * getRoot returns this field, typed as LinearLayout because bind casts the supplied root to
     * that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OptionItemView aboutOptionItemView;

    @NonNull
    public final OptionItemView diagnoseOptionItemView;

    @NonNull
    public final OptionItemView privacySettingOptionItemView;

    @NonNull
    public final OptionItemView uploadLogOptionItemView;

    private ChatSettingActivityBinding(@NonNull LinearLayout rootView,
            @NonNull OptionItemView aboutOptionItemView,
            @NonNull OptionItemView diagnoseOptionItemView,
            @NonNull OptionItemView privacySettingOptionItemView,
            @NonNull OptionItemView uploadLogOptionItemView) {
        this.rootView = rootView;
        this.aboutOptionItemView = aboutOptionItemView;
        this.diagnoseOptionItemView = diagnoseOptionItemView;
        this.privacySettingOptionItemView = privacySettingOptionItemView;
        this.uploadLogOptionItemView = uploadLogOptionItemView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done here by hand rather than by the inflater. A true attachToParent with
        // a null parent makes addView fail.
        View root = inflater.inflate(R.layout.chat_setting_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatSettingActivityBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.aboutOptionItemView;
            OptionItemView aboutOptionItemView = (OptionItemView) rootView.findViewById(id);
            if (aboutOptionItemView == null) {
                break missingId;
            }

            id = R.id.diagnoseOptionItemView;
            OptionItemView diagnoseOptionItemView = (OptionItemView) rootView.findViewById(id);
            if (diagnoseOptionItemView == null) {
                break missingId;
            }

            id = R.id.privacySettingOptionItemView;
            OptionItemView privacySettingOptionItemView = (OptionItemView) rootView.findViewById(id);
            if (privacySettingOptionItemView == null) {
                break missingId;
            }

            id = R.id.uploadLogOptionItemView;
            OptionItemView uploadLogOptionItemView = (OptionItemView) rootView.findViewById(id);
            if (uploadLogOptionItemView == null) {
                break missingId;
            }

            return new ChatSettingActivityBinding((LinearLayout) rootView, aboutOptionItemView,
                    diagnoseOptionItemView, privacySettingOptionItemView, uploadLogOptionItemView);
        }
        // id keeps the last value assigned before the break. For example, if
        // privacySettingOptionItemView is absent, the message names that id and
        // uploadLogOptionItemView is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
