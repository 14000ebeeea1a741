/*
 * Binds the fragment_build_shop_all layout, whose root is a SwipeRefreshLayout, to that root and
 * one RecyclerView; bind looks up the list by ID and throws a NullPointerException naming it if it
 * is absent.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class FragmentBuildShopAllBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentBuildShopAllBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuildShopAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuildShopAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_build_shop_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuildShopAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list ID comes from another library's R class, so the RecyclerView in the layout must
      // carry that exact resource ID.
      id = com.dds.skywebrtc.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.dds.skywebrtc.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup for the refresh layout: it is the root itself, so swipeRefreshLayout and
      // getRoot() are the same object; a root of any other type fails here with
      // ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentBuildShopAllBinding((SwipeRefreshLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    // Only a missing RecyclerView can lead here, since it is the single ID looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
