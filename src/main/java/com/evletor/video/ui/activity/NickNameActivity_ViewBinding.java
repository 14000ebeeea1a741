/*
 * Looks up a NickNameActivity's four bound views by id and casts each one to its field's type.
 * unbind later sets those four fields back to null and fails if it runs twice.
 */
package com.evletor.video.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletor.video.ui.widget.MyTitleBar;
import com.dds.skywebrtc.R;

public class NickNameActivity_ViewBinding implements Unbinder {
  private NickNameActivity target;

  public NickNameActivity_ViewBinding(NickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NickNameActivity_ViewBinding(NickNameActivity target, View source) {
    this.target = target;

    // The bare R here is the imported com.dds.skywebrtc one, so only titleBar's id comes from that
    // library, and the other three lookups name the app's R in full.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.etNickname = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.ivEditClear = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.iv_edit_clear, "field 'ivEditClear'", ImageView.class);
    target.rlPhoneNum = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.rl_phone_num, "field 'rlPhoneNum'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later unbind call hits the check above and throws instead of
    // nulling the fields again.
    this.target = null;

    target.titleBar = null;
    target.etNickname = null;
    target.ivEditClear = null;
    target.rlPhoneNum = null;
  }
}
