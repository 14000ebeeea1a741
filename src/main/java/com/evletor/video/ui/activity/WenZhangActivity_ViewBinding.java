/*
 * ButterKnife Unbinder for WenZhangActivity. It binds a RecyclerView as rvMain and a MyTitleBar
 * from a root view, and clears both in unbind. The titleBar id comes from the imported
 * com.dds.skywebrtc.R, and rvMain's from the app's R.
 */
package com.evletor.video.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletor.video.ui.widget.MyTitleBar;
import com.dds.skywebrtc.R;

public final class WenZhangActivity_ViewBinding implements Unbinder {
  private WenZhangActivity target;

  public WenZhangActivity_ViewBinding(WenZhangActivity target) {
    // The decor view is the root, so the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public WenZhangActivity_ViewBinding(WenZhangActivity target, View source) {
    this.target = target;

    // Both lookups are optional, so either field may be null when its id is absent from the
    // layout.
    target.rvMain = Utils.findOptionalViewAsType(source, com.evletor.video.R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.titleBar = Utils.findOptionalViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
  }

  @Override
  public void unbind() {
    WenZhangActivity target = this.target;
    // Guards against unbinding twice. After the first call target is null and this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.titleBar = null;
  }
}
