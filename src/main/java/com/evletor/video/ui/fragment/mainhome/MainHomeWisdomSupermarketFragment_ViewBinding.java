/*
 * Finds the fragment's recycle_classify and refreshLayout views in the given root and assigns them
 * to its fields. unbind sets those fields back to null.
 */
package com.evletor.video.ui.fragment.mainhome;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletor.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the two nullable @BindView fields; a missing view leaves its field null.
 */
public final class MainHomeWisdomSupermarketFragment_ViewBinding implements Unbinder {
  private MainHomeWisdomSupermarketFragment target;

  public MainHomeWisdomSupermarketFragment_ViewBinding(MainHomeWisdomSupermarketFragment target,
      View source) {
    this.target = target;

    // Optional lookups put null in a field when the id is absent from this layout, so the fragment
    // must null-check these fields.
    target.recycleClassify = Utils.findOptionalViewAsType(source, R.id.recycle_classify, "field 'recycleClassify'", RecyclerView.class);
    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MainHomeWisdomSupermarketFragment target = this.target;
    // Because target is cleared before the fields, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleClassify = null;
    target.refreshLayout = null;
  }
}
