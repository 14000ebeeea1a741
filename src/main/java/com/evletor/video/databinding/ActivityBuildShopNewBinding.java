/*
 * Binds the activity_build_shop_new layout, a ConstraintLayout root with a divider, a fixed
 * indicator, a TitleBar and a ParentViewPager. Both inflate overloads end in bind, which requires
 * all four children. bind looks them up in field order and builds the final-field binding only
 * when all are present. On the first missing id it throws a NullPointerException naming that id.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.ParentViewPager;
import com.evletor.video.R;
import com.hjq.bar.TitleBar;
import com.shizhefei.view.indicator.FixedIndicatorView;

public final class ActivityBuildShopNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so it carries no type beyond View.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FixedIndicatorView fixedIndicatorView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as ParentViewPager from com.evletor.common.widgets, not the androidx ViewPager used by
   * the approval binding. The view under R.id.viewPager must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ParentViewPager viewPager;

  private ActivityBuildShopNewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FixedIndicatorView fixedIndicatorView, @NonNull TitleBar titleBar,
      @NonNull ParentViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.fixedIndicatorView = fixedIndicatorView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuildShopNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuildShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.activity_build_shop_new, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here, so attaching needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuildShopNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The checks run divider, fixedIndicatorView, titleBar, viewPager, and the first null one is
    // the one reported.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fixedIndicatorView;
      FixedIndicatorView fixedIndicatorView = rootView.findViewById(id);
      if (fixedIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ParentViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fixes the root as a ConstraintLayout, which is the type returned by getRoot.
      return new ActivityBuildShopNewBinding((ConstraintLayout) rootView, divider, fixedIndicatorView,
          titleBar, viewPager);
    }
    // The id is turned into its resource name only here, on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
