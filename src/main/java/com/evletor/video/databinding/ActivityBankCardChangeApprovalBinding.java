/*
 * Binds the activity_bank_card_change_approval layout, a ConstraintLayout root with four required
 * children. Inflation goes through the two inflate overloads to bind. bind checks each id in turn
 * and builds the binding only when all four views are found. The indicator and view pager are
 * exposed side by side, and any pairing between them is left to the caller. The first absent id is
 * reported by its resource name in a NullPointerException.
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
import com.hjq.bar.TitleBar;
import com.shizhefei.view.indicator.FixedIndicatorView;

public final class ActivityBankCardChangeApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FixedIndicatorView fixedIndicatorView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A standard androidx ViewPager, unlike the ParentViewPager held by the build-shop binding.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityBankCardChangeApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull FixedIndicatorView fixedIndicatorView,
      @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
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
  public static ActivityBankCardChangeApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardChangeApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is left to the
    // flag check below.
    View root = inflater.inflate(R.layout.activity_bank_card_change_approval, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardChangeApprovalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of the four lookups decides which id is reported when several are absent. Here
    // divider is reported first.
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
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the root view type. A different root throws
      // ClassCastException instead of the missing-view error.
      return new ActivityBankCardChangeApprovalBinding((ConstraintLayout) rootView, divider,
          fixedIndicatorView, titleBar, viewPager);
    }
    // The error message holds the name from getResourceName, in the form "package:id/entry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
