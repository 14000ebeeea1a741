/*
 * Connects a popup item layout, whose root is a LinearLayout, to the RecyclerView inside it, so
 * callers get typed access without repeated lookups. Both inflate overloads inflate the layout and
 * hand the root to bind, which looks up the RecyclerView and fails fast if the layout lacks it.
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

public final class PopwindowItemSingle2IntelligentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  private PopwindowItemSingle2IntelligentBinding(@NonNull LinearLayout rootView,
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
  public static PopwindowItemSingle2IntelligentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowItemSingle2IntelligentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the inflated layout's own root
    // rather than the parent; attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.popwindow_item_single2_intelligent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowItemSingle2IntelligentBinding bind(@NonNull View rootView) {
    RecyclerView recycleView = rootView.findViewById(R.id.recycleView);
    // A missing RecyclerView is reported by its resource name instead of being left as a null
    // field.
    if (recycleView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recycleView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PopwindowItemSingle2IntelligentBinding((LinearLayout) rootView, recycleView);
  }
}
