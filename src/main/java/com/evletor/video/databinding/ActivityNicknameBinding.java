/*
 * Wraps the nickname screen, a LinearLayout root holding a nickname text field, a clear icon, a
 * row layout and the title bar. Both inflate overloads end in bind. bind checks the four views in
 * declaration order and throws on the first missing one, so a returned binding always has every
 * field set.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;

public final class ActivityNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivEditClear;

  @NonNull
  public final RelativeLayout rlPhoneNum;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * Private, so instances only come from bind, which has already null-checked each argument.
   */
  private ActivityNicknameBinding(@NonNull LinearLayout rootView, @NonNull EditText etNickname,
      @NonNull ImageView ivEditClear, @NonNull RelativeLayout rlPhoneNum,
      @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.ivEditClear = ivEditClear;
    this.rlPhoneNum = rlPhoneNum;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNicknameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The generic findViewById casts to the declared type. A view with this ID that is not an
      // EditText throws ClassCastException rather than reaching the null check.
      EditText etNickname = rootView.findViewById(R.id.et_nickname);
      if (etNickname == null) {
        id = R.id.et_nickname;
        break missingId;
      }

      ImageView ivEditClear = rootView.findViewById(R.id.iv_edit_clear);
      if (ivEditClear == null) {
        id = R.id.iv_edit_clear;
        break missingId;
      }

      RelativeLayout rlPhoneNum = rootView.findViewById(R.id.rl_phone_num);
      if (rlPhoneNum == null) {
        id = R.id.rl_phone_num;
        break missingId;
      }

      // The title bar ID is taken from the com.dds.skywebrtc R class, as in the other title bar
      // lookups in these bindings.
      MyTitleBar titleBar = rootView.findViewById(com.dds.skywebrtc.R.id.titleBar);
      if (titleBar == null) {
        id = com.dds.skywebrtc.R.id.titleBar;
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; bind given any other
      // view type fails here with ClassCastException.
      return new ActivityNicknameBinding((LinearLayout) rootView, etNickname, ivEditClear,
          rlPhoneNum, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
