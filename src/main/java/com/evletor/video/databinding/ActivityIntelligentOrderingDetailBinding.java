/*
 * Binds the activity_intelligent_ordering_detail layout to fourteen typed views: seven TextViews,
 * a LinearLayout, three RelativeLayouts, a RecyclerView, a MyTitleBar and a plain View. inflate
 * produces the tree and bind resolves each id in field order, failing on the first one absent; a
 * complete set yields a binding rooted at a RelativeLayout whose fields never change.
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
import com.evletor.video.ui.widget.MyTitleBar;

/**
 * The constructor is private, so instances come only from bind, after every required view is
 * confirmed.
 */
public final class ActivityIntelligentOrderingDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so any subclass placed at that id satisfies the lookup.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final TextView etSearchE;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlAuthenIdentify;

  @NonNull
  public final RelativeLayout rlMainE;

  @NonNull
  public final RelativeLayout rlMainEE;

  @NonNull
  public final RecyclerView rvMainTable;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAuthenName;

  @NonNull
  public final TextView tvDanWei;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWyyl;

  @NonNull
  public final TextView tvYcl;

  /**
   * Typed as plain View, so any widget at vMain1 passes the lookup.
   */
  @NonNull
  public final View vMain1;

  private ActivityIntelligentOrderingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView etSearch, @NonNull TextView etSearchE, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout rlAuthenIdentify, @NonNull RelativeLayout rlMainE,
      @NonNull RelativeLayout rlMainEE, @NonNull RecyclerView rvMainTable,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvAuthenName, @NonNull TextView tvDanWei,
      @NonNull TextView tvTitle, @NonNull TextView tvWyyl, @NonNull TextView tvYcl,
      @NonNull View vMain1) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.etSearchE = etSearchE;
    this.llMain = llMain;
    this.rlAuthenIdentify = rlAuthenIdentify;
    this.rlMainE = rlMainE;
    this.rlMainEE = rlMainEE;
    this.rvMainTable = rvMainTable;
    this.titleBar = titleBar;
    this.tvAuthenName = tvAuthenName;
    this.tvDanWei = tvDanWei;
    this.tvTitle = tvTitle;
    this.tvWyyl = tvWyyl;
    this.tvYcl = tvYcl;
    this.vMain1 = vMain1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntelligentOrderingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so nothing is attached and the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligentOrderingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters here; the explicit addView below attaches, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_intelligent_ordering_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntelligentOrderingDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_search;
      TextView etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.et_search_e;
      TextView etSearchE = rootView.findViewById(R.id.et_search_e);
      if (etSearchE == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(R.id.llMain);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rl_authen_identify;
      RelativeLayout rlAuthenIdentify = rootView.findViewById(R.id.rl_authen_identify);
      if (rlAuthenIdentify == null) {
        break missingId;
      }

      // rlMainE and rlMainEE are separate ids, each checked on its own.
      id = R.id.rlMainE;
      RelativeLayout rlMainE = rootView.findViewById(R.id.rlMainE);
      if (rlMainE == null) {
        break missingId;
      }

      id = R.id.rlMainEE;
      RelativeLayout rlMainEE = rootView.findViewById(R.id.rlMainEE);
      if (rlMainEE == null) {
        break missingId;
      }

      id = R.id.rv_main_table;
      RecyclerView rvMainTable = rootView.findViewById(R.id.rv_main_table);
      if (rvMainTable == null) {
        break missingId;
      }

      // The title bar id is taken from the com.dds.skywebrtc R class, yet the found view must be a
      // MyTitleBar, since the result is assigned to that type.
      id = com.dds.skywebrtc.R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(com.dds.skywebrtc.R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_authen_name;
      TextView tvAuthenName = rootView.findViewById(R.id.tv_authen_name);
      if (tvAuthenName == null) {
        break missingId;
      }

      id = R.id.tvDanWei;
      TextView tvDanWei = rootView.findViewById(R.id.tvDanWei);
      if (tvDanWei == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWyyl;
      TextView tvWyyl = rootView.findViewById(R.id.tvWyyl);
      if (tvWyyl == null) {
        break missingId;
      }

      id = R.id.tv_ycl;
      TextView tvYcl = rootView.findViewById(R.id.tv_ycl);
      if (tvYcl == null) {
        break missingId;
      }

      // This is the last of fourteen checks; passing it means every earlier lookup succeeded.
      id = R.id.vMain1;
      View vMain1 = rootView.findViewById(R.id.vMain1);
      if (vMain1 == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root; with fourteen arguments of repeated types, order
      // must match the constructor exactly or views land in the wrong fields.
      return new ActivityIntelligentOrderingDetailBinding((RelativeLayout) rootView, etSearch,
          etSearchE, llMain, rlAuthenIdentify, rlMainE, rlMainEE, rvMainTable, titleBar,
          tvAuthenName, tvDanWei, tvTitle, tvWyyl, tvYcl, vMain1);
    }
    // For example, if only rlMainEE is absent, five lookups pass, id is left at R.id.rlMainEE, and
    // the message carries that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
