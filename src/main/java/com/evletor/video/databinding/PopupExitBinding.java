/*
 * Binds a popup layout with a LinearLayout root holding a title text view and two buttons. Both
 * inflate methods create the layout and end in bind. bind looks up the cancel button, the confirm
 * button and the title in that order, and stops at the first one missing.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class PopupExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCreatCancel;

  @NonNull
  public final Button buttonCreatCommitSure;

  @NonNull
  public final TextView tvTitle;

  private PopupExitBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCreatCancel, @NonNull Button buttonCreatCommitSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonCreatCancel = buttonCreatCancel;
    this.buttonCreatCommitSure = buttonCreatCommitSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExitBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no parent layout parameters and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not the parent, is returned. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.popup_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If both buttons are absent, id still holds R.id.button_creat_cancel at the break, so only
      // that id is named in the exception.
      id = R.id.button_creat_cancel;
      Button buttonCreatCancel = rootView.findViewById(id);
      if (buttonCreatCancel == null) {
        break missingId;
      }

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

      // The root is cast without a check, so a root of another type throws ClassCastException even
      // when all three children were found.
      return new PopupExitBinding((LinearLayout) rootView, buttonCreatCancel, buttonCreatCommitSure,
          tvTitle);
    }
    // getResourceName turns the stored id into a readable resource name, so the message names the
    // layout id and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
