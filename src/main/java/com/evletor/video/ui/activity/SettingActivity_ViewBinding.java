/*
 * Looks up each required view by id in a root view, casts it to the field's type, and assigns it
 * to the matching SettingActivity field; unbind nulls those fields once. findRequiredViewAsType
 * throws when an id is missing or has the wrong type. The imported R is com.dds.skywebrtc.R, so
 * only titleBar uses it, while every other id is qualified with com.evletor.video.R.
 */
package com.evletor.video.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletor.common.widgets.SettingBar;
import com.evletor.video.ui.widget.MyTitleBar;
import com.dds.skywebrtc.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvSettingPhone = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.tv_setting_phone, "field 'tvSettingPhone'", TextView.class);
    target.rlSettingPhone = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.rl_setting_phone, "field 'rlSettingPhone'", RelativeLayout.class);
    target.tvSettingRom = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.tv_setting_rom, "field 'tvSettingRom'", TextView.class);
    target.rlSettingClear = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.rl_setting_clear, "field 'rlSettingClear'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.buttonLogout = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.button_logout, "field 'buttonLogout'", Button.class);
    target.sc_sw = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.sc_sw, "field 'sc_sw'", SwitchCompat.class);
    target.sbTest = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.sbTest, "field 'sbTest'", SettingBar.class);
    target.sbTestTwo = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.sbTestTwo, "field 'sbTestTwo'", SettingBar.class);
    target.sc_sw2 = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.sc_sw2, "field 'sc_sw2'", SwitchCompat.class);
    target.rl_bind_phone = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.rl_bind_phone, "field 'rl_bind_phone'", RelativeLayout.class);
    target.tv_bind_phone = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.tv_bind_phone, "field 'tv_bind_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvSettingPhone = null;
    target.rlSettingPhone = null;
    target.tvSettingRom = null;
    target.rlSettingClear = null;
    target.llContent = null;
    target.buttonLogout = null;
    target.sc_sw = null;
    target.sbTest = null;
    target.sbTestTwo = null;
    target.sc_sw2 = null;
    target.rl_bind_phone = null;
    target.tv_bind_phone = null;
  }
}
