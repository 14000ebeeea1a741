/*
 * Looks up the twelve child views of the fragment_statisticspanel_person layout once and keeps
 * them in final fields, so callers reach them without repeated findViewById calls. Either inflate
 * overload builds the view tree and hands its root to bind, and bind also works on a tree inflated
 * elsewhere. bind checks each id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. On success it returns the object through the private constructor, so
 * every instance holds non-null views.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStatisticspanelPersonBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llKaoshi;

  @NonNull
  public final LinearLayout llPeixun;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAuthen;

  @NonNull
  public final RelativeLayout rlAuthenIdentify;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvAuthen;

  @NonNull
  public final TextView tvAuthenName;

  @NonNull
  public final TextView tvKaoshi;

  @NonNull
  public final TextView tvPeixun;

  @NonNull
  public final View vKaoshi;

  @NonNull
  public final View vPeixun;

  /**
   * Only bind calls this, after every lookup has succeeded, so the public fields are never null.
   */
  private FragmentStatisticspanelPersonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llKaoshi, @NonNull LinearLayout llPeixun,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlAuthen,
      @NonNull RelativeLayout rlAuthenIdentify, @NonNull RecyclerView rvMain,
      @NonNull TextView tvAuthen, @NonNull TextView tvAuthenName, @NonNull TextView tvKaoshi,
      @NonNull TextView tvPeixun, @NonNull View vKaoshi, @NonNull View vPeixun) {
    this.rootView = rootView;
    this.llKaoshi = llKaoshi;
    this.llPeixun = llPeixun;
    this.refreshLayout = refreshLayout;
    this.rlAuthen = rlAuthen;
    this.rlAuthenIdentify = rlAuthenIdentify;
    this.rvMain = rvMain;
    this.tvAuthen = tvAuthen;
    this.tvAuthenName = tvAuthenName;
    this.tvKaoshi = tvKaoshi;
    this.tvPeixun = tvPeixun;
    this.vKaoshi = vKaoshi;
    this.vPeixun = vPeixun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticspanelPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets the root take layout params from
   * the parent without being added yet; adding, if asked for, happens separately below.
   */
  @NonNull
  public static FragmentStatisticspanelPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statisticspanel_person, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate; findViewById searches the root
   * and all its descendants, so the ids need not be direct children.
   */
  @NonNull
  public static FragmentStatisticspanelPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so id still holds the failing one when a break
    // happens. Example: if ll_kaoshi, ll_peixun and refreshLayout are found but rl_authen is not,
    // id equals R.id.rl_authen at the break, the remaining eight lookups are skipped, and the
    // message names rl_authen even if later ids are absent too.
    missingId: {
      id = R.id.ll_kaoshi;
      LinearLayout llKaoshi = rootView.findViewById(id);
      if (llKaoshi == null) {
        break missingId;
      }

      id = R.id.ll_peixun;
      LinearLayout llPeixun = rootView.findViewById(id);
      if (llPeixun == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_authen;
      RelativeLayout rlAuthen = rootView.findViewById(id);
      if (rlAuthen == null) {
        break missingId;
      }

      id = R.id.rl_authen_identify;
      RelativeLayout rlAuthenIdentify = rootView.findViewById(id);
      if (rlAuthenIdentify == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_authen;
      TextView tvAuthen = rootView.findViewById(id);
      if (tvAuthen == null) {
        break missingId;
      }

      id = R.id.tv_authen_name;
      TextView tvAuthenName = rootView.findViewById(id);
      if (tvAuthenName == null) {
        break missingId;
      }

      id = R.id.tv_kaoshi;
      TextView tvKaoshi = rootView.findViewById(id);
      if (tvKaoshi == null) {
        break missingId;
      }

      id = R.id.tv_peixun;
      TextView tvPeixun = rootView.findViewById(id);
      if (tvPeixun == null) {
        break missingId;
      }

      id = R.id.v_kaoshi;
      View vKaoshi = rootView.findViewById(id);
      if (vKaoshi == null) {
        break missingId;
      }

      id = R.id.v_peixun;
      View vPeixun = rootView.findViewById(id);
      if (vPeixun == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new FragmentStatisticspanelPersonBinding((LinearLayout) rootView, llKaoshi, llPeixun,
          refreshLayout, rlAuthen, rlAuthenIdentify, rvMain, tvAuthen, tvAuthenName, tvKaoshi,
          tvPeixun, vKaoshi, vPeixun);
    }
    // The name is in package:type/entry form, such as "com.evletor.video:id/ll_peixun", so the
    // message points at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
