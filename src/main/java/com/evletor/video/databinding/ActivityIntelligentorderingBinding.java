/*
 * Binds the views of the activity_intelligentordering layout to typed final fields, so callers
 * reach each widget without doing their own lookups. A caller either inflates the layout through
 * one of the two inflate methods, which both end in bind, or passes an already inflated tree
 * straight to bind. bind fetches twenty views by ID in a fixed order and stops at the first one it
 * cannot find, throwing with that ID's resource name. Only when all twenty are found does it build
 * the instance, and its fields never change after that.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;

public final class ActivityIntelligentorderingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once from a lookup in bind that was already checked
   * for null, which is why the NonNull marks hold.
   */
  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnHistory;

  @NonNull
  public final Button btnJs;

  @NonNull
  public final Button btnNew;

  @NonNull
  public final Button btnSaveResult;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTitleSearch;

  @NonNull
  public final RelativeLayout rlAuthenIdentify;

  @NonNull
  public final RelativeLayout rlAuthenIdentify2;

  @NonNull
  public final RecyclerView rvMainTable;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAuthenName;

  @NonNull
  public final TextView tvAuthenName2;

  @NonNull
  public final TextView tvDanWei;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWyyl;

  @NonNull
  public final TextView tvYcl;

  @NonNull
  public final View vMain1;

  /**
   * Private, so instances come only from bind, which does every null check before this runs; the
   * constructor just stores the references it receives.
   */
  private ActivityIntelligentorderingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDownload, @NonNull Button btnHistory, @NonNull Button btnJs,
      @NonNull Button btnNew, @NonNull Button btnSaveResult, @NonNull EditText etSearch,
      @NonNull LinearLayout llClick, @NonNull LinearLayout llMain, @NonNull LinearLayout llTitleSearch,
      @NonNull RelativeLayout rlAuthenIdentify, @NonNull RelativeLayout rlAuthenIdentify2,
      @NonNull RecyclerView rvMainTable, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvAuthenName, @NonNull TextView tvAuthenName2, @NonNull TextView tvDanWei,
      @NonNull TextView tvTitle, @NonNull TextView tvWyyl, @NonNull TextView tvYcl,
      @NonNull View vMain1) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnHistory = btnHistory;
    this.btnJs = btnJs;
    this.btnNew = btnNew;
    this.btnSaveResult = btnSaveResult;
    this.etSearch = etSearch;
    this.llClick = llClick;
    this.llMain = llMain;
    this.llTitleSearch = llTitleSearch;
    this.rlAuthenIdentify = rlAuthenIdentify;
    this.rlAuthenIdentify2 = rlAuthenIdentify2;
    this.rvMainTable = rvMainTable;
    this.titleBar = titleBar;
    this.tvAuthenName = tvAuthenName;
    this.tvAuthenName2 = tvAuthenName2;
    this.tvDanWei = tvDanWei;
    this.tvTitle = tvTitle;
    this.tvWyyl = tvWyyl;
    this.tvYcl = tvYcl;
    this.vMain1 = vMain1;
  }

  /**
   * Returns the stored reference, which is the same view bind received, not a new inflation.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must place it.
   */
  @NonNull
  public static ActivityIntelligentorderingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it; parent may be null only when attachToParent is false,
   * because the attach step calls addView on it directly.
   */
  @NonNull
  public static ActivityIntelligentorderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent; a
    // non-null parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.activity_intelligentordering, parent, false);
    // Attaching is done by hand after inflation, so bind always receives the layout root, whether
    // or not that root was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these IDs anywhere among rootView and its descendants; the
   * root itself must be a RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityIntelligentorderingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below and skips the constructor,
    // while a full run leaves through the return at the end.
    missingId: {
      id = R.id.btn_download;
      // The generic result of findViewById is cast to the declared type on assignment, so a view
      // with this ID but of another class throws ClassCastException instead of breaking out.
      Button btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_history;
      Button btnHistory = rootView.findViewById(id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_js;
      Button btnJs = rootView.findViewById(id);
      if (btnJs == null) {
        break missingId;
      }

      id = R.id.btn_new;
      Button btnNew = rootView.findViewById(id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btn_save_result;
      Button btnSaveResult = rootView.findViewById(id);
      if (btnSaveResult == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llClick;
      LinearLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_title_search;
      LinearLayout llTitleSearch = rootView.findViewById(id);
      if (llTitleSearch == null) {
        break missingId;
      }

      id = R.id.rl_Authen_identify;
      RelativeLayout rlAuthenIdentify = rootView.findViewById(id);
      if (rlAuthenIdentify == null) {
        break missingId;
      }

      id = R.id.rl_Authen_identify2;
      RelativeLayout rlAuthenIdentify2 = rootView.findViewById(id);
      if (rlAuthenIdentify2 == null) {
        break missingId;
      }

      id = R.id.rv_main_table;
      RecyclerView rvMainTable = rootView.findViewById(id);
      if (rvMainTable == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_Authen_name;
      TextView tvAuthenName = rootView.findViewById(id);
      if (tvAuthenName == null) {
        break missingId;
      }

      id = R.id.tv_Authen_name2;
      TextView tvAuthenName2 = rootView.findViewById(id);
      if (tvAuthenName2 == null) {
        break missingId;
      }

      id = R.id.tvDanWei;
      TextView tvDanWei = rootView.findViewById(id);
      if (tvDanWei == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWyyl;
      TextView tvWyyl = rootView.findViewById(id);
      if (tvWyyl == null) {
        break missingId;
      }

      id = R.id.tv_ycl;
      TextView tvYcl = rootView.findViewById(id);
      if (tvYcl == null) {
        break missingId;
      }

      id = R.id.vMain1;
      View vMain1 = rootView.findViewById(id);
      if (vMain1 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the arguments follow the constructor's
      // parameter order, so each view lands in its own field.
      return new ActivityIntelligentorderingBinding((RelativeLayout) rootView, btnDownload,
          btnHistory, btnJs, btnNew, btnSaveResult, etSearch, llClick, llMain, llTitleSearch,
          rlAuthenIdentify, rlAuthenIdentify2, rvMainTable, titleBar, tvAuthenName, tvAuthenName2,
          tvDanWei, tvTitle, tvWyyl, tvYcl, vMain1);
    }
    // getResourceName gives the package:type/entry form, so a missing btn_download is reported
    // with a name ending in id/btn_download.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so the inflate or bind call that the caller made fails
    // with it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
