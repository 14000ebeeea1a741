/*
 * Binds the activity_homeworkspace layout to twelve typed views, among them a RecyclerView, a
 * MarqueeView, a SmartRefreshLayout, two ImageViews, three RelativeLayouts and four TextViews.
 * inflate produces the tree and bind resolves each view by id in field order; only when all twelve
 * are found does it build the binding, whose root must be a RelativeLayout.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * The root and every view field are assigned once in the private constructor, so a binding never
 * changes which views it refers to.
 */
public final class ActivityHomeworkspaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView expanfListView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final RelativeLayout lytTopTitle;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TextView name;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMainTrain;

  @NonNull
  public final RelativeLayout rlTopMain;

  @NonNull
  public final TextView tody;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvWeek;

  private ActivityHomeworkspaceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView expanfListView, @NonNull ImageView ivBanner,
      @NonNull ImageView ivMessage, @NonNull RelativeLayout lytTopTitle,
      @NonNull MarqueeView marqueeView, @NonNull TextView name,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlMainTrain,
      @NonNull RelativeLayout rlTopMain, @NonNull TextView tody, @NonNull TextView tvMain,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.expanfListView = expanfListView;
    this.ivBanner = ivBanner;
    this.ivMessage = ivMessage;
    this.lytTopTitle = lytTopTitle;
    this.marqueeView = marqueeView;
    this.name = name;
    this.refreshLayout = refreshLayout;
    this.rlMainTrain = rlMainTrain;
    this.rlTopMain = rlTopMain;
    this.tody = tody;
    this.tvMain = tvMain;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the layout's root parameters
    // from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout parameters for it;
    // addView then attaches when asked, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_homeworkspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkspaceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The field expanfListView is resolved through the expanListView id.
      id = R.id.expanListView;
      RecyclerView expanfListView = rootView.findViewById(R.id.expanListView);
      if (expanfListView == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(R.id.iv_banner);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(R.id.iv_message);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.lyt_top_title;
      RelativeLayout lytTopTitle = rootView.findViewById(R.id.lyt_top_title);
      if (lytTopTitle == null) {
        break missingId;
      }

      // Third-party views such as MarqueeView are found the same way; the generic findViewById
      // takes its target type from the variable.
      id = R.id.marqueeView;
      MarqueeView marqueeView = rootView.findViewById(R.id.marqueeView);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_main_train;
      RelativeLayout rlMainTrain = rootView.findViewById(R.id.rl_main_train);
      if (rlMainTrain == null) {
        break missingId;
      }

      id = R.id.rlTopMain;
      RelativeLayout rlTopMain = rootView.findViewById(R.id.rlTopMain);
      if (rlTopMain == null) {
        break missingId;
      }

      id = R.id.tody;
      TextView tody = rootView.findViewById(R.id.tody);
      if (tody == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = rootView.findViewById(R.id.tv_main);
      if (tvMain == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor below means all twelve lookups returned
      // non-null.
      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(R.id.tv_week);
      if (tvWeek == null) {
        break missingId;
      }

      // The twelve arguments follow constructor order; several share a type, so reordering them
      // would compile yet bind the wrong views.
      return new ActivityHomeworkspaceBinding((RelativeLayout) rootView, expanfListView, ivBanner,
          ivMessage, lytTopTitle, marqueeView, name, refreshLayout, rlMainTrain, rlTopMain, tody,
          tvMain, tvWeek);
    }
    // id still holds the failed lookup, e.g. R.id.marqueeView if that view is absent, and it is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
