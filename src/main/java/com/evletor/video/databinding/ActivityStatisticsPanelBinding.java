/*
 * Wraps the activity_statistics_panel layout, a LinearLayout root with a SlidingTabLayout tab, a
 * MyTitleBar titleBar and a ViewPager vp. Code obtains an instance either by inflating through an
 * inflate overload or by calling bind on an already inflated root. Construction passes through
 * bind in both cases, which refuses to return unless all three children exist.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityStatisticsPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final ViewPager vp;

  private ActivityStatisticsPanelBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tab, @NonNull MyTitleBar titleBar, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tab = tab;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent for layout parameters; the caller attaches getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.activity_statistics_panel, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsPanelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, and the code after it reports the failure.
    missingId: {
      id = R.id.tab;
      SlidingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast then requires the root to be a LinearLayout.
      return new ActivityStatisticsPanelBinding((LinearLayout) rootView, tab, titleBar, vp);
    }
    // id names the first missing view in the order tab, titleBar, vp; for example, if tab exists
    // but titleBar does not, titleBar is reported and vp is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
