/*
 * Binds the conversation_item_location_send layout in the same shape as its receive counterpart:
 * an image, a title text and a LinearLayout root that also serves as locationLinearLayout.
 * Instances come only from bind, which both inflate overloads call after inflating. Field values
 * are fixed at construction and always refer to views inside the given root.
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
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ConversationItemLocationSendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView locationImageView;

    /**
     * This field holds the same object as rootView, so any change made through either one shows in
     * the other.
     */
    @NonNull
    public final LinearLayout locationLinearLayout;

    @NonNull
    public final TextView locationTitleTextView;

    private ConversationItemLocationSendBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView locationImageView, @NonNull LinearLayout locationLinearLayout,
            @NonNull TextView locationTitleTextView) {
        this.rootView = rootView;
        this.locationImageView = locationImageView;
        this.locationLinearLayout = locationLinearLayout;
        this.locationTitleTextView = locationTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationItemLocationSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemLocationSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added to the parent only on request. Passing
        // attachToParent true with a null parent is not allowed.
        View root = inflater.inflate(R.layout.conversation_item_location_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationItemLocationSendBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.locationImageView;
            ImageView locationImageView = (ImageView) rootView.findViewById(id);
            if (locationImageView == null) {
                break missingId;
            }

            // The root layout itself is the location container.
            LinearLayout locationLinearLayout = (LinearLayout) rootView;

            id = R.id.locationTitleTextView;
            TextView locationTitleTextView = (TextView) rootView.findViewById(id);
            if (locationTitleTextView == null) {
                break missingId;
            }

            return new ConversationItemLocationSendBinding((LinearLayout) rootView, locationImageView,
                    locationLinearLayout, locationTitleTextView);
        }
        // If locationImageView is missing, id is still that id here, and the title lookup never
        // happens.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
