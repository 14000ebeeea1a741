/*
 * Wraps the fragment_main_home_wisdom_supermarket layout, rooted at a RelativeLayout, in a holder
 * with an image view, two RecyclerViews, a SmartRefreshLayout and an inner RelativeLayout. The
 * inflate overloads create the view tree and hand it to bind. bind resolves the five children by
 * id in a fixed order and either returns a fully populated holder or throws, naming the first id
 * it could not find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainHomeWisdomSupermarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivnoData;

  /**
   * recycleClassify and recyclerTab are two separate RecyclerViews bound to the ids
   * recycle_classify and recycler_tab; their names differ only slightly.
   */
  @NonNull
  public final RecyclerView recycleClassify;

  @NonNull
  public final RecyclerView recyclerTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Unlike rootView, rlContent is a child looked up by the rl_content id, so it is a different
   * view from the root.
   */
  @NonNull
  public final RelativeLayout rlContent;

  private FragmentMainHomeWisdomSupermarketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivnoData, @NonNull RecyclerView recycleClassify,
      @NonNull RecyclerView recyclerTab, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.ivnoData = ivnoData;
    this.recycleClassify = recycleClassify;
    this.recyclerTab = recyclerTab;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeWisdomSupermarketBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeWisdomSupermarketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false here so that the explicit addView below decides attachment, while a
    // non-null parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_main_home_wisdom_supermarket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeWisdomSupermarketBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // Order matters for the error. If ivnoData, recycle_classify and recycler_tab resolve but
    // refreshLayout does not, id is R.id.refreshLayout at the break and rl_content is never
    // searched.
    missingId: {
      id = R.id.ivnoData;
      ImageView ivnoData = rootView.findViewById(id);
      if (ivnoData == null) {
        break missingId;
      }

      id = R.id.recycle_classify;
      RecyclerView recycleClassify = rootView.findViewById(id);
      if (recycleClassify == null) {
        break missingId;
      }

      id = R.id.recycler_tab;
      RecyclerView recyclerTab = rootView.findViewById(id);
      if (recyclerTab == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentMainHomeWisdomSupermarketBinding((RelativeLayout) rootView, ivnoData,
          recycleClassify, recyclerTab, refreshLayout, rlContent);
    }
    // Converts the failing int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
