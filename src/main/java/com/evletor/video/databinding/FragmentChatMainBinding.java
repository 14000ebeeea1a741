/*
 * Holds typed references to the five child views of fragment_chat_main, whose root is a
 * LinearLayout: a FixedIndicatorView, two ImageViews, a RelativeLayout and a ParentViewPager.
 * inflate inflates the layout without attaching it, optionally adds it to a parent, and then hands
 * it to bind. bind resolves each id in order and either builds the binding or throws an exception
 * naming the first id it could not find.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.ParentViewPager;
import com.evletor.video.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public final class FragmentChatMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type comes from the com.shizhefei indicator library. A view of another class under this id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final FixedIndicatorView fixedIndicatorView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout lytActionBar;

  @NonNull
  public final ParentViewPager viewPager;

  private FragmentChatMainBinding(@NonNull LinearLayout rootView,
      @NonNull FixedIndicatorView fixedIndicatorView, @NonNull ImageView ivMore,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout lytActionBar,
      @NonNull ParentViewPager viewPager) {
    this.rootView = rootView;
    this.fixedIndicatorView = fixedIndicatorView;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.lytActionBar = lytActionBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own LinearLayout, which bind
    // casts. A true parent attach is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If ivMore is absent, the break happens with id set to R.id.ivMore, and the message names
      // it even when views after it are also absent.
      id = R.id.fixedIndicatorView;
      FixedIndicatorView fixedIndicatorView = rootView.findViewById(R.id.fixedIndicatorView);
      if (fixedIndicatorView == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(R.id.ivMore);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(R.id.ivSearch);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lytActionBar;
      RelativeLayout lytActionBar = rootView.findViewById(R.id.lytActionBar);
      if (lytActionBar == null) {
        break missingId;
      }

      // This id is taken from the com.evletor.lib_im R class, not this module's, so the
      // layout's viewPager must resolve to that same id value or this check fails.
      id = com.evletor.lib_im.R.id.viewPager;
      ParentViewPager viewPager = rootView.findViewById(com.evletor.lib_im.R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view, so none of the fields can be null.
      return new FragmentChatMainBinding((LinearLayout) rootView, fixedIndicatorView, ivMore,
          ivSearch, lytActionBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
