/*
 * Binds the chat_pc_login_activity layout, whose root is a LinearLayout, to typed references for
 * its two buttons, its description text and its image. Both inflate overloads end in bind, and
 * bind can also be called on a view tree that already exists. bind looks up each child once, so
 * later code reads the public fields instead of searching the tree again. If a child is absent,
 * bind fails at once with that child's resource name.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ChatPcLoginActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView descTextView;

    @NonNull
    public final ImageView imageView3;

    private ChatPcLoginActivityBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
            @NonNull Button confirmButton, @NonNull TextView descTextView,
            @NonNull ImageView imageView3) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.descTextView = descTextView;
        this.imageView3 = imageView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatPcLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatPcLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so it only supplies layout params;
        // attaching happens in the next step. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.chat_pc_login_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatPcLoginActivityBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.cancelButton;
            Button cancelButton = (Button) rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            Button confirmButton = (Button) rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.descTextView;
            TextView descTextView = (TextView) rootView.findViewById(id);
            if (descTextView == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = (ImageView) rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            return new ChatPcLoginActivityBinding((LinearLayout) rootView, cancelButton,
                    confirmButton, descTextView, imageView3);
        }
        // This is reached only through a break, so id still holds the failed lookup. For example,
        // a missing confirmButton yields a message naming that id in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
