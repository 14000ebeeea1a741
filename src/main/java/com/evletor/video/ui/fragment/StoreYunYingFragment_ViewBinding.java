/*
 * Binds StoreYunYingFragment's refresh layout and classify list from the source view by resource
 * id, using the same two ids as MyStoreFragment's binding, and clears them on unbind.
 */
package com.evletor.video.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class StoreYunYingFragment_ViewBinding implements Unbinder {
  private StoreYunYingFragment target;

  public StoreYunYingFragment_ViewBinding(StoreYunYingFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findOptionalViewAsType(source, 2131297434, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Optional lookup: a layout without this id leaves recycleClassify null instead of failing.
    target.recycleClassify = Utils.findOptionalViewAsType(source, 2131297415, "field 'recycleClassify'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreYunYingFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycleClassify = null;
  }
}
