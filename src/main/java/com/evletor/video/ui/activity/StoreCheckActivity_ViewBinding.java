/*
 * ButterKnife Unbinder for StoreCheckActivity. The constructor looks up a title bar, a
 * SlidingTabLayout and a ViewPager under a root view and stores them in the activity's fields, and
 * unbind clears them. The titleBar id comes from the imported com.dds.skywebrtc.R, while tab and
 * vp use the app's own R.
 */
package com.evletor.video.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletor.video.ui.widget.MyTitleBar;
import com.dds.skywebrtc.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class StoreCheckActivity_ViewBinding implements Unbinder {
  private StoreCheckActivity target;

  public StoreCheckActivity_ViewBinding(StoreCheckActivity target) {
    // Uses the window's decor view as the root. The activity's content view must already be set,
    // or every optional lookup finds nothing.
    this(target, target.getWindow().getDecorView());
  }

  public StoreCheckActivity_ViewBinding(StoreCheckActivity target, View source) {
    this.target = target;

    // An optional lookup leaves the field null when the id is absent instead of throwing, so users
    // of these fields must handle null.
    target.titleBar = Utils.findOptionalViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tab = Utils.findOptionalViewAsType(source, com.evletor.video.R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findOptionalViewAsType(source, com.evletor.video.R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StoreCheckActivity target = this.target;
    // target is cleared before the fields, so any second unbind call trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tab = null;
    target.vp = null;
  }
}
