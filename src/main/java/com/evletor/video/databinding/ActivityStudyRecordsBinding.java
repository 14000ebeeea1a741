/*
 * Wraps the activity_study_records layout in typed fields under a LinearLayout root: a
 * FixedIndicatorView, a MyTitleBar and a ParentViewPager vp. Instances are made only by bind,
 * which both inflate overloads call after inflating the layout. bind demands all three children by
 * ID and throws on the first one missing, so a returned binding always holds three non-null views.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.ParentViewPager;
import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;
import com.shizhefei.view.indicator.FixedIndicatorView;

public final class ActivityStudyRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedIndicatorView fixedIndicatorView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final ParentViewPager vp;

  private ActivityStudyRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull FixedIndicatorView fixedIndicatorView, @NonNull MyTitleBar titleBar,
      @NonNull ParentViewPager vp) {
    this.rootView = rootView;
    this.fixedIndicatorView = fixedIndicatorView;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so that only the explicit check below attaches the root.
    View root = inflater.inflate(R.layout.activity_study_records, parent, false);
    if (attachToParent) {
      // parent cannot be null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyRecordsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource ID here is fixed_indicatorView while the field is fixedIndicatorView, so an
      // error message shows the ID form.
      id = R.id.fixed_indicatorView;
      FixedIndicatorView fixedIndicatorView = rootView.findViewById(id);
      if (fixedIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp;
      ParentViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast fails with ClassCastException for a
      // root that is not a LinearLayout.
      return new ActivityStudyRecordsBinding((LinearLayout) rootView, fixedIndicatorView, titleBar,
          vp);
    }
    // id is the first absent view in the order fixed_indicatorView, titleBar, vp; for example, if
    // only vp is missing, its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
