/*
 * Binds the R.layout.activity_traindetail tree to typed references for its RelativeLayout root and
 * eight children: an ImageView, a nested RelativeLayout, a SwipeRefreshLayout, a TabLayout, three
 * TextViews and a ViewPager. Both inflate overloads inflate that layout and pass the root to bind.
 * bind resolves each child by id in field order and creates the binding only when none is missing.
 * Six ids come from this module's R class and two from com.evletor.lib_im's. A failed lookup ends
 * in a NullPointerException naming the first id that was not found.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evletor.video.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTraindetailBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMainLeft;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvCurrentStatus;

  @NonNull
  public final TextView tvStartExam;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind constructs instances, after all eight lookups returned views, so each public field
   * is non-null from the start.
   */
  private ActivityTraindetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMainLeft, @NonNull RelativeLayout rlTop,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tablayout,
      @NonNull TextView tvCurrentStatus, @NonNull TextView tvStartExam, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivMainLeft = ivMainLeft;
    this.rlTop = rlTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tablayout = tablayout;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvStartExam = tvStartExam;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraindetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraindetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the manual addView below does, so a null parent
    // with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_traindetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraindetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Order decides the message: if ivMainLeft and tvTitle are both missing, the lookup stops at
      // ivMainLeft and only that id is reported.
      id = R.id.ivMainLeft;
      ImageView ivMainLeft = rootView.findViewById(id);
      if (ivMainLeft == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // This id comes from com.evletor.lib_im, not com.evletor.video. It must still match
      // the id on the refresh layout here.
      id = com.evletor.lib_im.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tvCurrentStatus;
      TextView tvCurrentStatus = rootView.findViewById(id);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      id = R.id.tvStartExam;
      TextView tvStartExam = rootView.findViewById(id);
      if (tvStartExam == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewPager's id also comes from com.evletor.lib_im and must match the id used in this
      // layout.
      id = com.evletor.lib_im.R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException once all
      // children have been found.
      return new ActivityTraindetailBinding((RelativeLayout) rootView, ivMainLeft, rlTop,
          swipeRefreshLayout, tablayout, tvCurrentStatus, tvStartExam, tvTitle, viewPager);
    }
    // id keeps the value of the failed lookup, and getResourceName turns it into the readable name
    // shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
