/*
 * Holds the two views of the fragment_study_records layout, a FixedIndicatorView and a ViewPager,
 * under a ConstraintLayout root. The indicator is looked up before the pager, and bind stops at
 * the first missing one, throwing a NullPointerException with its resource name. Callers therefore
 * only ever receive both views together.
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

public final class FragmentStudyRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixedIndicatorView fixedIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentStudyRecordsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentStudyRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; attaching is left to the
    // check below, which calls addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.fragment_study_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fixedIndicatorView;
      FixedIndicatorView fixedIndicatorView = rootView.findViewById(id);
      if (fixedIndicatorView == null) {
        break missingId;
      }

      // Reached only after fixedIndicatorView was found. If viewPager is absent the message names
      // viewPager; if both are absent it names fixedIndicatorView alone.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentStudyRecordsBinding((ConstraintLayout) rootView, fixedIndicatorView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
