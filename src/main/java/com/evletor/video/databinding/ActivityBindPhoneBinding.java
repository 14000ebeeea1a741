/*
 * Binds the activity_bind_phone layout, a LinearLayout root with two text inputs, a clear icon, a
 * title bar, two text actions and two plain views. The inflate overloads inflate the layout and
 * pass the root to bind. bind finds all eight children by id in field order and fills the private
 * constructor. Callers then reach the views through the public final fields. A missing child makes
 * bind throw a NullPointerException carrying the first missing id's resource name, and no binding
 * is returned.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two EditText fields are looked up before everything else, so a layout missing an input
   * fails on that input first.
   */
  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivEditClear;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvLogin;

  /**
   * viewPhoneNum and viewVerificationCode are typed as plain View, so only View methods apply to
   * them without a cast.
   */
  @NonNull
  public final View viewPhoneNum;

  @NonNull
  public final View viewVerificationCode;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhoneNum,
      @NonNull EditText etVerificationCode, @NonNull ImageView ivEditClear,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvGetVerificationCode,
      @NonNull TextView tvLogin, @NonNull View viewPhoneNum, @NonNull View viewVerificationCode) {
    this.rootView = rootView;
    this.etPhoneNum = etPhoneNum;
    this.etVerificationCode = etVerificationCode;
    this.ivEditClear = ivEditClear;
    this.titleBar = titleBar;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvLogin = tvLogin;
    this.viewPhoneNum = viewPhoneNum;
    this.viewVerificationCode = viewVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the root detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params. With attach false, the inflater returns the
    // LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Eight lookups run in sequence. For example, if tvLogin alone is absent, the first five
    // succeed, the sixth breaks out, and the message names tvLogin.
    missingId: {
      id = R.id.etPhoneNum;
      EditText etPhoneNum = rootView.findViewById(id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.etVerificationCode;
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.ivEditClear;
      ImageView ivEditClear = rootView.findViewById(id);
      if (ivEditClear == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvGetVerificationCode;
      TextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.viewPhoneNum;
      View viewPhoneNum = rootView.findViewById(id);
      if (viewPhoneNum == null) {
        break missingId;
      }

      id = R.id.viewVerificationCode;
      View viewVerificationCode = rootView.findViewById(id);
      if (viewVerificationCode == null) {
        break missingId;
      }

      // The LinearLayout cast must match the root passed in, otherwise ClassCastException is
      // thrown instead of a binding.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, etPhoneNum, etVerificationCode,
          ivEditClear, titleBar, tvGetVerificationCode, tvLogin, viewPhoneNum,
          viewVerificationCode);
    }
    // getResourceName gives the "package:id/entry" form, so the message identifies the view by its
    // layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
