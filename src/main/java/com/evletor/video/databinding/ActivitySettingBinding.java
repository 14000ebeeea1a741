/*
 * Holds typed references to the views of the settings screen layout, including row containers, two
 * switches, two SettingBar rows, a title bar and a logout button. Both inflate overloads build the
 * layout and pass its root to bind; bind can also be called on an existing tree. bind checks every
 * required child in a fixed order and fails on the first one that is absent. Because llContent is
 * the root itself, that field and getRoot always refer to the same object.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.SettingBar;
import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLogout;

  /**
   * Never looked up by ID. bind assigns the cast root view here, so it cannot be missing.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlBindPhone;

  @NonNull
  public final RelativeLayout rlSettingClear;

  @NonNull
  public final RelativeLayout rlSettingPhone;

  @NonNull
  public final RelativeLayout rlSw;

  @NonNull
  public final RelativeLayout rlSw2;

  @NonNull
  public final SettingBar sbTest;

  @NonNull
  public final SettingBar sbTestTwo;

  @NonNull
  public final SwitchCompat scSw;

  @NonNull
  public final SwitchCompat scSw2;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvSettingPhone;

  @NonNull
  public final TextView tvSettingRom;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLogout,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlBindPhone,
      @NonNull RelativeLayout rlSettingClear, @NonNull RelativeLayout rlSettingPhone,
      @NonNull RelativeLayout rlSw, @NonNull RelativeLayout rlSw2, @NonNull SettingBar sbTest,
      @NonNull SettingBar sbTestTwo, @NonNull SwitchCompat scSw, @NonNull SwitchCompat scSw2,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvBindPhone, @NonNull TextView tvSettingPhone,
      @NonNull TextView tvSettingRom) {
    this.rootView = rootView;
    this.buttonLogout = buttonLogout;
    this.llContent = llContent;
    this.rlBindPhone = rlBindPhone;
    this.rlSettingClear = rlSettingClear;
    this.rlSettingPhone = rlSettingPhone;
    this.rlSw = rlSw;
    this.rlSw2 = rlSw2;
    this.sbTest = sbTest;
    this.sbTestTwo = sbTestTwo;
    this.scSw = scSw;
    this.scSw2 = scSw2;
    this.titleBar = titleBar;
    this.tvBindPhone = tvBindPhone;
    this.tvSettingPhone = tvSettingPhone;
    this.tvSettingRom = tvSettingRom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached for the caller to place,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the root. The parent only supplies
    // layout params, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup records its ID in id first. On a break, id holds the ID of the first view
    // missing in this order, and the views after it are never searched.
    missingId: {
      id = R.id.button_logout;
      Button buttonLogout = rootView.findViewById(id);
      if (buttonLogout == null) {
        break missingId;
      }

      // The root is reused here instead of looked up, so no ID check applies. A root that is not a
      // LinearLayout throws ClassCastException here, before any child lookup. At that point id
      // still holds R.id.button_logout, but that value is never reported, because no break can
      // happen at this step.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_bind_phone;
      RelativeLayout rlBindPhone = rootView.findViewById(id);
      if (rlBindPhone == null) {
        break missingId;
      }

      id = R.id.rl_setting_clear;
      RelativeLayout rlSettingClear = rootView.findViewById(id);
      if (rlSettingClear == null) {
        break missingId;
      }

      id = R.id.rl_setting_phone;
      RelativeLayout rlSettingPhone = rootView.findViewById(id);
      if (rlSettingPhone == null) {
        break missingId;
      }

      id = R.id.rl_sw;
      RelativeLayout rlSw = rootView.findViewById(id);
      if (rlSw == null) {
        break missingId;
      }

      id = R.id.rl_sw_2;
      RelativeLayout rlSw2 = rootView.findViewById(id);
      if (rlSw2 == null) {
        break missingId;
      }

      id = R.id.sbTest;
      SettingBar sbTest = rootView.findViewById(id);
      if (sbTest == null) {
        break missingId;
      }

      id = R.id.sbTestTwo;
      SettingBar sbTestTwo = rootView.findViewById(id);
      if (sbTestTwo == null) {
        break missingId;
      }

      id = R.id.sc_sw;
      // findViewById returns a generic type that is cast on assignment. If the layout declares a
      // different view class under this ID, a ClassCastException is thrown here rather than a
      // missing-view error.
      SwitchCompat scSw = rootView.findViewById(id);
      if (scSw == null) {
        break missingId;
      }

      id = R.id.sc_sw2;
      SwitchCompat scSw2 = rootView.findViewById(id);
      if (scSw2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = rootView.findViewById(id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_setting_phone;
      TextView tvSettingPhone = rootView.findViewById(id);
      if (tvSettingPhone == null) {
        break missingId;
      }

      id = R.id.tv_setting_rom;
      TextView tvSettingRom = rootView.findViewById(id);
      if (tvSettingRom == null) {
        break missingId;
      }

      // rootView is cast again for the root field, which succeeds because the same cast already
      // passed when llContent was assigned.
      return new ActivitySettingBinding((LinearLayout) rootView, buttonLogout, llContent,
          rlBindPhone, rlSettingClear, rlSettingPhone, rlSw, rlSw2, sbTest, sbTestTwo, scSw, scSw2,
          titleBar, tvBindPhone, tvSettingPhone, tvSettingRom);
    }
    // Reached only through a break. The resource name, of the form package:id/name, identifies
    // which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
