/*
 * Wraps the activity_statics_personmain_child layout, with a RelativeLayout root, in seven typed
 * child fields, among them a RecyclerView, a SmartRefreshLayout, two RelativeLayouts and a
 * TextView. The inflate overloads build the tree from the layout and forward its root to bind.
 * bind looks up the children one by one and, only if all seven exist, builds the instance through
 * the private constructor. A layout missing any of these IDs cannot be bound at all: bind throws
 * NullPointerException naming the first missing ID.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStaticsPersonmainChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivnoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAuthenIdentify;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAuthenName;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityStaticsPersonmainChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivnoData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlAuthenIdentify, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvMain, @NonNull MyTitleBar titleBar, @NonNull TextView tvAuthenName) {
    this.rootView = rootView;
    this.ivnoData = ivnoData;
    this.refreshLayout = refreshLayout;
    this.rlAuthenIdentify = rlAuthenIdentify;
    this.rlContent = rlContent;
    this.rvMain = rvMain;
    this.titleBar = titleBar;
    this.tvAuthenName = tvAuthenName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers get the concrete root type without
    // a cast.
    return rootView;
  }

  @NonNull
  public static ActivityStaticsPersonmainChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaticsPersonmainChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater never attaches by itself; adding to parent is
    // left to the explicit check below.
    View root = inflater.inflate(R.layout.activity_statics_personmain_child, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaticsPersonmainChildBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, skipping
    // the constructor.
    missingId: {
      id = R.id.ivnoData;
      ImageView ivnoData = rootView.findViewById(id);
      if (ivnoData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlAuthenIdentify;
      RelativeLayout rlAuthenIdentify = rootView.findViewById(id);
      if (rlAuthenIdentify == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAuthenName;
      TextView tvAuthenName = rootView.findViewById(id);
      if (tvAuthenName == null) {
        break missingId;
      }

      // Execution gets here only when all seven lookups succeeded. The cast then throws
      // ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityStaticsPersonmainChildBinding((RelativeLayout) rootView, ivnoData,
          refreshLayout, rlAuthenIdentify, rlContent, rvMain, titleBar, tvAuthenName);
    }
    // Only reached through a break. For example, if ivnoData, refreshLayout and rlAuthenIdentify
    // are found but rlContent is not, id is R.id.rlContent and the later lookups for rvMain,
    // titleBar and tvAuthenName never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
