/*
 * Binds the conversation_item_location_receive layout, giving typed access to its image, its title
 * text and its LinearLayout root. The root is exposed twice, through getRoot and through
 * locationLinearLayout, and both are the same object. Both inflate overloads route through bind,
 * which fails with the resource name of the first required child it cannot find.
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

public final class ConversationItemLocationReceiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView locationImageView;

    /**
     * This field is set to the root itself, not found by id, so it can never trigger the
     * missing-view path.
     */
    @NonNull
    public final LinearLayout locationLinearLayout;

    @NonNull
    public final TextView locationTitleTextView;

    private ConversationItemLocationReceiveBinding(@NonNull LinearLayout rootView,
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
    public static ConversationItemLocationReceiveBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemLocationReceiveBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here. Adding to it is a separate step that needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.conversation_item_location_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationItemLocationReceiveBinding bind(@NonNull View rootView) {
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

            // The root cast above runs before this lookup. A root that is not a LinearLayout
            // therefore throws ClassCastException even when the image was found, and the title is
            // never checked.
            id = R.id.locationTitleTextView;
            TextView locationTitleTextView = (TextView) rootView.findViewById(id);
            if (locationTitleTextView == null) {
                break missingId;
            }

            return new ConversationItemLocationReceiveBinding((LinearLayout) rootView,
                    locationImageView, locationLinearLayout, locationTitleTextView);
        }
        // Because id is reassigned just before each lookup, the message names whichever of the two
        // ids came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
