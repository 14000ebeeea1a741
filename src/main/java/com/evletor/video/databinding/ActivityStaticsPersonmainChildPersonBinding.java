/*
 * Wraps the activity_statics_personmain_child_person layout in seven typed fields under a
 * RelativeLayout root. These cover a list, a pull-to-refresh container, a title bar, a TextView,
 * an ImageView and two RelativeLayouts. Both inflate overloads inflate that layout without letting
 * the inflater attach it, optionally add it to a parent, then delegate to bind. bind is the single
 * check point: it requires each ID in turn and throws NullPointerException naming the first one
 * absent. Its field set and lookup order match the ActivityStaticsPersonmainChildBinding class
 * above, but it inflates a different layout resource.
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

public final class ActivityStaticsPersonmainChildPersonBinding implements ViewBinding {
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
   * Private constructor; the non-null guarantee on every field rests on bind having checked each
   * view before calling it.
   */
  private ActivityStaticsPersonmainChildPersonBinding(@NonNull RelativeLayout rootView,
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
    // Gives the inflated RelativeLayout root, for example to pass as an activity's content view.
    return rootView;
  }

  @NonNull
  public static ActivityStaticsPersonmainChildPersonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaticsPersonmainChildPersonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under the control of attachToParent instead of the inflater.
    View root = inflater.inflate(R.layout.activity_statics_personmain_child_person, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaticsPersonmainChildPersonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The lookup order below decides which ID is reported when several are missing: the earliest
    // one wins.
    missingId: {
      // findViewById searches the root and all its descendants, returning the first view with a
      // matching ID.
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

      // Reached only when no lookup broke out. The root must actually be a RelativeLayout, or the
      // cast throws.
      return new ActivityStaticsPersonmainChildPersonBinding((RelativeLayout) rootView, ivnoData,
          refreshLayout, rlAuthenIdentify, rlContent, rvMain, titleBar, tvAuthenName);
    }
    // Turns the numeric ID into its full resource name so the exception message is readable. For
    // example, if only tvAuthenName is absent, id is R.id.tvAuthenName, the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
