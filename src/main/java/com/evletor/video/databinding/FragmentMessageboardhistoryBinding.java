/*
 * Binds the fragment_messageboardhistory layout, a RelativeLayout root holding a
 * SmartRefreshLayout and a SwipeRecyclerView. Both inflate overloads pass the new tree to bind.
 * bind resolves the two views in that order and throws for the first missing id.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentMessageboardhistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The view under rv_main_history is assigned to SwipeRecyclerView in bind. If it has another
   * type, the implicit cast at that assignment throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView rvMainHistory;

  private FragmentMessageboardhistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SwipeRecyclerView rvMainHistory) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvMainHistory = rvMainHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageboardhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no container layout params are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageboardhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps one code path: bind always
    // receives the layout's own root, whether or not it was attached.
    View root = inflater.inflate(R.layout.fragment_messageboardhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageboardhistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // If refreshLayout resolves but rv_main_history does not, id is R.id.rv_main_history at the
    // break, and that name appears in the exception.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_main_history;
      SwipeRecyclerView rvMainHistory = rootView.findViewById(id);
      if (rvMainHistory == null) {
        break missingId;
      }

      // Reached only with both views found; the root cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new FragmentMessageboardhistoryBinding((RelativeLayout) rootView, refreshLayout,
          rvMainHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
