/*
 * Wraps the fragment_build_shop_platform layout: a ConstraintLayout root holding an indicator view
 * and a ViewPager. Both inflate overloads build the view tree and pass it to bind, and bind can
 * also take a root that is already inflated. bind finds each child once by id and keeps it in a
 * final field, so later reads need no lookup.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evletor.video.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public final class FragmentBuildShopPlatformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixedIndicatorView fixedIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentBuildShopPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixedIndicatorView fixedIndicatorView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fixedIndicatorView = fixedIndicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuildShopPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuildShopPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_build_shop_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuildShopPlatformBinding bind(@NonNull View rootView) {
    int id;
    // id records which lookup is running, so a break leaves the id of the first view not found.
    missingId: {
      id = R.id.fixedIndicatorView;
      FixedIndicatorView fixedIndicatorView = rootView.findViewById(id);
      if (fixedIndicatorView == null) {
        break missingId;
      }

      id = com.evletor.lib_im.R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException.
      return new FragmentBuildShopPlatformBinding((ConstraintLayout) rootView, fixedIndicatorView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
