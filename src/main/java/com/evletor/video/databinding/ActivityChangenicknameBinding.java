/*
 * Binds the activity_changenickname layout: a LinearLayout root with a button, two EditText fields
 * and a MyTitleBar. Both inflate overloads lead into bind. bind resolves btnNext, etContent,
 * etNickname and titleBar by ID in that order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;

public final class ActivityChangenicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityChangenicknameBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etContent, @NonNull EditText etNickname, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etContent = etContent;
    this.etNickname = etNickname;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangenicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangenicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the result is its own root. parent, if given, only shapes
    // the layout params, and attachToParent set to true requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_changenickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangenicknameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup, so a break out of this block carries that ID to
    // the error message.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etContent;
      // etContent and etNickname are both EditText, so only the ID tells them apart. Swapping the
      // two IDs would still compile and bind without error.
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etNickname;
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting to LinearLayout requires bind to be given the layout's root, not a child view.
      return new ActivityChangenicknameBinding((LinearLayout) rootView, btnNext, etContent,
          etNickname, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
