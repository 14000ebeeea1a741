/*
 * Binds the fragment_main_home_wisdom_supermarket_detail layout to a holder exposing its
 * RelativeLayout root and one RecyclerView. Inflating through either overload ends in bind. bind
 * returns the holder only when a view with the recycle_classify id exists, and throws otherwise.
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

public final class FragmentMainHomeWisdomSupermarketDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleClassify;

  private FragmentMainHomeWisdomSupermarketDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleClassify) {
    this.rootView = rootView;
    this.recycleClassify = recycleClassify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeWisdomSupermarketDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeWisdomSupermarketDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the view is attached solely by the
    // addView call below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_home_wisdom_supermarket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeWisdomSupermarketDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // With a single lookup, the exception path can only ever report R.id.recycle_classify.
    missingId: {
      id = R.id.recycle_classify;
      RecyclerView recycleClassify = rootView.findViewById(id);
      if (recycleClassify == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentMainHomeWisdomSupermarketDetailBinding((RelativeLayout) rootView,
          recycleClassify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, not the raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
