/*
 * Wraps a popup item layout rooted in a LinearLayout and exposes its one RecyclerView as a typed
 * field. The single-argument inflate delegates with no parent and no attach; the three-argument
 * form inflates, optionally attaches, then passes the root to bind for the lookup.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class PopwindowItemSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  private PopwindowItemSingleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root that bind needs; the
    // parent is still passed so the root's layout parameters can be read from it.
    View root = inflater.inflate(R.layout.popwindow_item_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowItemSingleBinding bind(@NonNull View rootView) {
    RecyclerView recycleView = rootView.findViewById(R.id.recycleView);
    if (recycleView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recycleView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new PopwindowItemSingleBinding((LinearLayout) rootView, recycleView);
  }
}
