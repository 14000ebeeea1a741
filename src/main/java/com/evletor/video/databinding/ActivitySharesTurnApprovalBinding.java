/*
 * Holds typed references to the views of the shares transfer approval layout: a step indicator, a
 * fixed tab indicator, a view pager, a title bar and a divider. Both inflate overloads create the
 * layout and pass it to bind, and bind can also wrap an existing tree. bind requires all five
 * children to be present and returns a holder with the root exposed as a ConstraintLayout.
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
import com.baoyachi.stepview.HorizontalStepView;
import com.hjq.bar.TitleBar;
import com.shizhefei.view.indicator.FixedIndicatorView;

public final class ActivitySharesTurnApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under this ID is accepted without a cast failure.
   * Only its presence is checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FixedIndicatorView fixedIndicatorView;

  @NonNull
  public final HorizontalStepView stepView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySharesTurnApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull FixedIndicatorView fixedIndicatorView,
      @NonNull HorizontalStepView stepView, @NonNull TitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.fixedIndicatorView = fixedIndicatorView;
    this.stepView = stepView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharesTurnApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharesTurnApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. Attaching happens below when
    // the caller asks for it, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_shares_turn_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharesTurnApprovalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the first missing ID in this order,
    // and later views are not searched.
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

      id = R.id.stepView;
      HorizontalStepView stepView = rootView.findViewById(id);
      if (stepView == null) {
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

      // The root must be a ConstraintLayout itself, or this cast throws ClassCastException even
      // though every child was found.
      return new ActivitySharesTurnApprovalBinding((ConstraintLayout) rootView, divider,
          fixedIndicatorView, stepView, titleBar, viewPager);
    }
    // Converts the failing ID into a readable name of the form package:id/name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
