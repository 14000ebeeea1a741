/*
 * Binds the chat_activity_personmessagemaintain layout, which combines a search box with search
 * and cancel text views, a title bar, a RelativeLayout row with a name label, and a RecyclerView
 * inside a SmartRefreshLayout. Callers inflate it, optionally attaching it to a parent, and bind
 * then resolves eight children by id in declaration order. bind returns a binding only when all
 * eight are present; otherwise it throws with the resource name of the first one missing. The
 * resulting fields are final and stay fixed to the views found at bind time.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ChatActivityPersonmessagemaintainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recycleClassify;

  /**
   * SmartRefreshLayout comes from an external refresh library, and bind casts to it, so the layout
   * must use that class for this id or a ClassCastException follows.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAuthenIdentify;

  /**
   * MyTitleBar is an app widget; in bind its id is taken from another module's R class rather than
   * this one.
   */
  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAuthenName;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSearch;

  private ChatActivityPersonmessagemaintainBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView recycleClassify,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlAuthenIdentify,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvAuthenName, @NonNull TextView tvCancle,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recycleClassify = recycleClassify;
    this.refreshLayout = refreshLayout;
    this.rlAuthenIdentify = rlAuthenIdentify;
    this.titleBar = titleBar;
    this.tvAuthenName = tvAuthenName;
    this.tvCancle = tvCancle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityPersonmessagemaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityPersonmessagemaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent's type produce
    // LayoutParams for the root, while attaching stays with the attachToParent branch.
    View root = inflater.inflate(R.layout.chat_activity_personmessagemaintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityPersonmessagemaintainBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recycle_classify;
      RecyclerView recycleClassify = (RecyclerView) rootView.findViewById(id);
      if (recycleClassify == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_Authen_identify;
      RelativeLayout rlAuthenIdentify = (RelativeLayout) rootView.findViewById(id);
      if (rlAuthenIdentify == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from com.dds.skywebrtc.R, so the title bar in the
      // layout must carry that module's titleBar id. If it does not, the lookup returns null and
      // the error names that resource.
      id = com.dds.skywebrtc.R.id.titleBar;
      MyTitleBar titleBar = (MyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_Authen_name;
      TextView tvAuthenName = (TextView) rootView.findViewById(id);
      if (tvAuthenName == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = (TextView) rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight lookups have passed, so a
      // wrong root type surfaces as ClassCastException only once every child has been found.
      return new ChatActivityPersonmessagemaintainBinding((LinearLayout) rootView, etSearch,
          recycleClassify, refreshLayout, rlAuthenIdentify, titleBar, tvAuthenName, tvCancle,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
