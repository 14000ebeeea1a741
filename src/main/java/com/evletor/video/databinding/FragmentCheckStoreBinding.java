/*
 * Holds typed references to fragment_check_store, a RelativeLayout root with a RecyclerView and a
 * SmartRefreshLayout inside it. inflate inflates the layout and hands it to bind, which looks up
 * both views and builds the binding, or throws naming whichever id is missing first.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCheckStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleClassify;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCheckStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleClassify, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recycleClassify = recycleClassify;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_check_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // recycleClassify is checked before refreshLayout. If both are missing, only
      // recycleClassify's id appears in the exception message.
      id = R.id.recycleClassify;
      RecyclerView recycleClassify = rootView.findViewById(R.id.recycleClassify);
      if (recycleClassify == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root is of another
      // type.
      return new FragmentCheckStoreBinding((RelativeLayout) rootView, recycleClassify,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
