/*
 * Binds the fragment_statisticspanel_tuan layout, whose root is a RelativeLayout, to eleven typed
 * fields: a search box, two images, layout containers, a RecyclerView, a SmartRefreshLayout and
 * three text views. Callers either let inflate build the tree and pass it on to bind, or call bind
 * directly on an existing tree. bind resolves ids one after another, stops at the first absent one
 * and turns its resource name into the NullPointerException message, so an instance exists only
 * when every view was found.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStatisticspanelTuanBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; keeping it private leaves the ViewBinding method
   * as the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivnoData;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottomData;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTextView;

  /**
   * Private, so bind is the single entry point and it checks each view before storing it.
   */
  private FragmentStatisticspanelTuanBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivOne, @NonNull ImageView ivnoData,
      @NonNull LinearLayout llMain, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBottomData, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvMain, @NonNull TextView tvCancle, @NonNull TextView tvSearch,
      @NonNull TextView tvTextView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivOne = ivOne;
    this.ivnoData = ivnoData;
    this.llMain = llMain;
    this.refreshLayout = refreshLayout;
    this.rlBottomData = rlBottomData;
    this.rlContent = rlContent;
    this.rvMain = rvMain;
    this.tvCancle = tvCancle;
    this.tvSearch = tvSearch;
    this.tvTextView = tvTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentStatisticspanelTuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticspanelTuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is deferred to the explicit
    // addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_statisticspanel_tuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order; findViewById returns the first matching view in the root or
   * its descendants, so an id that appears twice in the layout binds the first match.
   */
  @NonNull
  public static FragmentStatisticspanelTuanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      // A null here sends control straight to the message code with id still holding
      // R.id.et_search, and none of the later ten lookups run.
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivnoData;
      ImageView ivnoData = rootView.findViewById(id);
      if (ivnoData == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom_data;
      RelativeLayout rlBottomData = rootView.findViewById(id);
      if (rlBottomData == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTextView;
      TextView tvTextView = rootView.findViewById(id);
      if (tvTextView == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root class throws
      // ClassCastException here rather than a NullPointerException.
      return new FragmentStatisticspanelTuanBinding((RelativeLayout) rootView, etSearch, ivOne,
          ivnoData, llMain, refreshLayout, rlBottomData, rlContent, rvMain, tvCancle, tvSearch,
          tvTextView);
    }
    // The resource name, such as "com.evletor.video:id/tv_search", names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
