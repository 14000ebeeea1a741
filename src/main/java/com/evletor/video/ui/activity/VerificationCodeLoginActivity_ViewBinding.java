/*
 * ButterKnife Unbinder for VerificationCodeLoginActivity's login form. The constructor binds the
 * title bar, phone-number and code inputs, the clear icon, the get-code and login texts, and two
 * plain views from a root view. unbind nulls all eight fields. titleBar's id comes from the
 * imported com.dds.skywebrtc.R and is typed as com.hjq.bar.TitleBar; every other id uses the app's
 * R.
 */
package com.evletor.video.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dds.skywebrtc.R;
import com.hjq.bar.TitleBar;

public final class VerificationCodeLoginActivity_ViewBinding implements Unbinder {
  private VerificationCodeLoginActivity target;

  public VerificationCodeLoginActivity_ViewBinding(VerificationCodeLoginActivity target) {
    // The decor view serves as the root, so the activity's content view must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public VerificationCodeLoginActivity_ViewBinding(VerificationCodeLoginActivity target,
      View source) {
    this.target = target;

    // All six typed lookups are optional. A missing id leaves its field null rather than throwing,
    // so handlers must allow for any of these views being absent.
    target.titleBar = Utils.findOptionalViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.etPhoneNum = Utils.findOptionalViewAsType(source, com.evletor.video.R.id.et_phoneNum, "field 'etPhoneNum'", EditText.class);
    target.ivEditClear = Utils.findOptionalViewAsType(source, com.evletor.video.R.id.iv_edit_clear, "field 'ivEditClear'", ImageView.class);
    target.etVerificationCode = Utils.findOptionalViewAsType(source, com.evletor.video.R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.tvGetVerificationCode = Utils.findOptionalViewAsType(source, com.evletor.video.R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    target.tvLogin = Utils.findOptionalViewAsType(source, com.evletor.video.R.id.tv_login, "field 'tvLogin'", TextView.class);
    // A plain findViewById also returns null for an id that is not in the tree. That makes these
    // two fields optional in the same way, though no field description is attached.
    target.viewPhoneNum = source.findViewById(com.evletor.video.R.id.view_phone_num);
    target.viewVerificationCode = source.findViewById(com.evletor.video.R.id.view_verification_code);
  }

  @Override
  public void unbind() {
    VerificationCodeLoginActivity target = this.target;
    // Rejects a second unbind because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must mirror the constructor. A binding added there and not nulled here would keep
    // its view referenced after unbind.
    target.titleBar = null;
    target.etPhoneNum = null;
    target.ivEditClear = null;
    target.etVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.tvLogin = null;
    target.viewPhoneNum = null;
    target.viewVerificationCode = null;
  }
}
