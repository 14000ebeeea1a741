/*
 * Binds the activity_verification_code_login layout to a holder with one final field per child: a
 * CheckBox, two EditTexts, an ImageView, five TextViews, a TitleBar from the com.hjq.bar library
 * and two plain Views. The inflate overloads create the view tree and pass its root to bind, which
 * resolves all twelve children in a fixed order. Callers get either a complete instance or a
 * NullPointerException naming the first child that could not be found.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.hjq.bar.TitleBar;

public final class ActivityVerificationCodeLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ck;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivEditClear;

  /**
   * bind assigns the view with id iv_main_u to a TextView variable, so that layout entry must be a
   * TextView or a subclass or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView ivMainU;

  /**
   * Typed with TitleBar from com.hjq.bar, so the titleBar entry in this layout must be that class
   * rather than MyTitleBar, which other bindings in this package use.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvThirdPartLoginTitle;

  @NonNull
  public final TextView tvWxLogin;

  /**
   * Typed only as View, so bind accepts any widget under view_phone_num and callers get no
   * widget-specific methods from this field; the same holds for viewVerificationCode.
   */
  @NonNull
  public final View viewPhoneNum;

  @NonNull
  public final View viewVerificationCode;

  private ActivityVerificationCodeLoginBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ck, @NonNull EditText etPhoneNum, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivEditClear, @NonNull TextView ivMainU, @NonNull TitleBar titleBar,
      @NonNull TextView tvGetVerificationCode, @NonNull TextView tvLogin,
      @NonNull TextView tvThirdPartLoginTitle, @NonNull TextView tvWxLogin,
      @NonNull View viewPhoneNum, @NonNull View viewVerificationCode) {
    this.rootView = rootView;
    this.ck = ck;
    this.etPhoneNum = etPhoneNum;
    this.etVerificationCode = etVerificationCode;
    this.ivEditClear = ivEditClear;
    this.ivMainU = ivMainU;
    this.titleBar = titleBar;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvLogin = tvLogin;
    this.tvThirdPartLoginTitle = tvThirdPartLoginTitle;
    this.tvWxLogin = tvWxLogin;
    this.viewPhoneNum = viewPhoneNum;
    this.viewVerificationCode = viewVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so layout params declared on the root
    // element have no parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false; when attachToParent is true the root is added
    // with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_verification_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each findViewById, so when a lookup returns null the break carries
    // that exact id out; for example, a layout lacking tv_login stops here with id equal to
    // R.id.tv_login, and the four later lookups do not run.
    missingId: {
      id = R.id.ck;
      CheckBox ck = rootView.findViewById(id);
      if (ck == null) {
        break missingId;
      }

      id = R.id.et_phoneNum;
      EditText etPhoneNum = rootView.findViewById(id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_edit_clear;
      ImageView ivEditClear = rootView.findViewById(id);
      if (ivEditClear == null) {
        break missingId;
      }

      id = R.id.iv_main_u;
      TextView ivMainU = rootView.findViewById(id);
      if (ivMainU == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Assignment to TitleBar casts the found view, so a different title bar class under this id
      // throws ClassCastException instead of breaking out.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code;
      TextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvThirdPartLoginTitle;
      TextView tvThirdPartLoginTitle = rootView.findViewById(id);
      if (tvThirdPartLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      TextView tvWxLogin = rootView.findViewById(id);
      if (tvWxLogin == null) {
        break missingId;
      }

      id = R.id.view_phone_num;
      View viewPhoneNum = rootView.findViewById(id);
      if (viewPhoneNum == null) {
        break missingId;
      }

      id = R.id.view_verification_code;
      View viewVerificationCode = rootView.findViewById(id);
      if (viewVerificationCode == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityVerificationCodeLoginBinding((LinearLayout) rootView, ck, etPhoneNum,
          etVerificationCode, ivEditClear, ivMainU, titleBar, tvGetVerificationCode, tvLogin,
          tvThirdPartLoginTitle, tvWxLogin, viewPhoneNum, viewVerificationCode);
    }
    // getResourceName maps the int id back to its package:type/name form so the exception
    // identifies which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
