/*
 * Wires a LoginActivity's view fields to views in its layout and clears them later. The
 * constructor looks up seven views by id and casts each one to its field's type. unbind nulls the
 * same seven fields and may run only once per binding.
 */
package com.evletor.video.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletor.video.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so this form finds views only after the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the view tree or the view is not of the
    // given type, and the message names the field.
    target.tvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    target.tvWxLogin = Utils.findRequiredViewAsType(source, R.id.tv_wx_login, "field 'tvWxLogin'", TextView.class);
    target.tvLookAround = Utils.findRequiredViewAsType(source, R.id.tv_look_around, "field 'tvLookAround'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvSecrect = Utils.findRequiredViewAsType(source, R.id.tv_secrect, "field 'tvSecrect'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVerificationCode = null;
    target.tvWxLogin = null;
    target.tvLookAround = null;
    target.ivBack = null;
    target.llTitle = null;
    target.tvUser = null;
    target.tvSecrect = null;
  }
}
