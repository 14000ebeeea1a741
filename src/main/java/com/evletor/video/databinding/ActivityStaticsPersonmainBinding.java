/*
 * Wraps the activity_statics_personmain layout, whose root is a RelativeLayout, in five typed
 * fields: an ImageView, a SmartRefreshLayout, a nested RelativeLayout, a RecyclerView and a
 * MyTitleBar. Callers either inflate the layout through one of the two inflate overloads or pass
 * an existing root to bind. Both paths end in bind, which checks each required child in a fixed
 * order and fails fast on the first one absent.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStaticsPersonmainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivnoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityStaticsPersonmainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivnoData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvMain,
      @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.ivnoData = ivnoData;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.rvMain = rvMain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaticsPersonmainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without a parent to build its layout parameters,
    // and it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaticsPersonmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent.addView below is the only place the root joins
    // a parent, and that happens only on request.
    View root = inflater.inflate(R.layout.activity_statics_personmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaticsPersonmainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null, so later views are never searched once
    // one is missing.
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

      // All five children were found non-null above, which makes the @NonNull fields hold. The
      // cast requires the root itself to be a RelativeLayout.
      return new ActivityStaticsPersonmainBinding((RelativeLayout) rootView, ivnoData, refreshLayout,
          rlContent, rvMain, titleBar);
    }
    // id still holds the ID that failed; for example, if ivnoData and refreshLayout are found but
    // rlContent is not, the message carries the resource name of rlContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
