/*
 * Binds MainMineFragment's view fields by looking up each id in the given root view and casting it
 * to the field's type. unbind clears them again. Between the two calls the binding keeps a
 * reference to the fragment, and a non-null target marks the bindings as live.
 */
package com.evletor.video.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletor.video.R;
import com.evletor.video.ui.widget.CircleImageView;

public class MainMineFragment_ViewBinding implements Unbinder {
  private MainMineFragment target;

  public MainMineFragment_ViewBinding(MainMineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or belongs to another
    // view type. The quoted field name appears in that error message.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'",
        CircleImageView.class);
    target.tvMainName = Utils.findRequiredViewAsType(source, R.id.tvMainName, "field 'tvMainName'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.swipeRefreshLayoutMine = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_mine, "field 'swipeRefreshLayoutMine'", SwipeRefreshLayout.class);
    target.recycleHor = Utils.findRequiredViewAsType(source, R.id.recycle_hor, "field 'recycleHor'", RecyclerView.class);
    target.recycleVer = Utils.findRequiredViewAsType(source, R.id.recycle_ver, "field 'recycleVer'", RecyclerView.class);
    target.ivAdvertising = Utils.findRequiredViewAsType(source, R.id.iv_advertising, "field 'ivAdvertising'", ImageView.class);
    target.ivXingImage = Utils.findRequiredViewAsType(source, R.id.ivXingImage, "field 'ivXingImage'", ImageView.class);
    target.llColor = Utils.findRequiredViewAsType(source, R.id.llColor, "field 'llColor'", LinearLayout.class);
    target.tvXingZuo = Utils.findRequiredViewAsType(source, R.id.tvXingZuo, "field 'tvXingZuo'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.rlTopBg = Utils.findRequiredViewAsType(source, R.id.rlTopBg, "field 'rlTopBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws IllegalStateException, because the first call set target to null.
    MainMineFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this every bound field is null, which is why showInfo checks swipeRefreshLayoutMine
    // before using it.
    target.civHead = null;
    target.tvMainName = null;
    target.rlContent = null;
    target.swipeRefreshLayoutMine = null;
    target.recycleHor = null;
    target.recycleVer = null;
    target.ivAdvertising = null;
    target.ivXingImage = null;
    target.llColor = null;
    target.tvXingZuo = null;
    target.tvColor = null;
    target.rlTopBg = null;
  }
}
