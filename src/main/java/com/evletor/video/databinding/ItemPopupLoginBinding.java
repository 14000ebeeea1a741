/*
 * Binds the views of the item_popup_login layout to typed fields. inflate builds the view tree and
 * hands it to bind, which finds the button and the title by ID and wraps them together with the
 * root. Callers reach the views through the public fields and the whole tree through getRoot.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemPopupLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonCreatCommitSure;

  @NonNull
  public final TextView tvTitle;

  private ItemPopupLoginBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonCreatCommitSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonCreatCommitSure = buttonCreatCommitSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is left false here and done below by addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_popup_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.button_creat_commit_sure;
      Button buttonCreatCommitSure = rootView.findViewById(id);
      if (buttonCreatCommitSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view exception.
      return new ItemPopupLoginBinding((FrameLayout) rootView, buttonCreatCommitSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
