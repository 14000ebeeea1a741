/*
 * Gives typed access to the eleven views of the activity_intelligentordering_history layout, among
 * them a SmartRefreshLayout, two CardView fields and a RecyclerView. Both inflate overloads funnel
 * into bind, which looks the views up by ID one after another and throws on the first one that is
 * absent. An instance therefore exists only when every view was found and the root is a
 * RelativeLayout.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIntelligentorderingHistoryBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvEndData;

  @NonNull
  public final CardView cvStartData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAuthenIdentify;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RecyclerView rvMainHistory;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAuthenName;

  @NonNull
  public final TextView tvMainA;

  @NonNull
  public final TextView tvMainEnd;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this, and only after every argument was found to be non-null.
   */
  private ActivityIntelligentorderingHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvEndData, @NonNull CardView cvStartData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlAuthenIdentify,
      @NonNull RelativeLayout rlData, @NonNull RecyclerView rvMainHistory,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvAuthenName, @NonNull TextView tvMainA,
      @NonNull TextView tvMainEnd, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.cvEndData = cvEndData;
    this.cvStartData = cvStartData;
    this.refreshLayout = refreshLayout;
    this.rlAuthenIdentify = rlAuthenIdentify;
    this.rlData = rlData;
    this.rvMainHistory = rvMainHistory;
    this.titleBar = titleBar;
    this.tvAuthenName = tvAuthenName;
    this.tvMainA = tvMainA;
    this.tvMainEnd = tvMainEnd;
    this.tvSearch = tvSearch;
  }

  /**
   * Returns the stored root reference and never inflates again.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller decides where the returned
   * root goes.
   */
  @NonNull
  public static ActivityIntelligentorderingHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static ActivityIntelligentorderingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own top view;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_intelligentordering_history, parent, false);
    // Attachment happens here, after inflation, so bind below sees the same layout root in either
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order below decides which ID is reported when several views are missing: the first
   * absent one, starting with cv_end_data.
   */
  @NonNull
  public static ActivityIntelligentorderingHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw at the end of the method.
    missingId: {
      id = R.id.cv_end_data;
      CardView cvEndData = rootView.findViewById(id);
      if (cvEndData == null) {
        break missingId;
      }

      id = R.id.cv_start_data;
      CardView cvStartData = rootView.findViewById(id);
      if (cvStartData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout comes from a separate library; if a view with this ID has a different
      // class, the assignment cast throws ClassCastException rather than taking the missing-view
      // path.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_Authen_identify;
      RelativeLayout rlAuthenIdentify = rootView.findViewById(id);
      if (rlAuthenIdentify == null) {
        break missingId;
      }

      id = R.id.rlData;
      RelativeLayout rlData = rootView.findViewById(id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rv_main_history;
      RecyclerView rvMainHistory = rootView.findViewById(id);
      if (rvMainHistory == null) {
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

      id = R.id.tv_main_a;
      TextView tvMainA = rootView.findViewById(id);
      if (tvMainA == null) {
        break missingId;
      }

      id = R.id.tv_main_end;
      TextView tvMainEnd = rootView.findViewById(id);
      if (tvMainEnd == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // All eleven views were found; the root is cast here, so a layout whose top view is not a
      // RelativeLayout fails at this point.
      return new ActivityIntelligentorderingHistoryBinding((RelativeLayout) rootView, cvEndData,
          cvStartData, refreshLayout, rlAuthenIdentify, rlData, rvMainHistory, titleBar,
          tvAuthenName, tvMainA, tvMainEnd, tvSearch);
    }
    // id still holds the failed lookup's ID, which is turned into a readable package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
