/*
 * Gives typed access to the message board layout's tab strip, title bar and view pager. inflate
 * creates the tree from R.layout.activity_messageboard and delegates to bind. bind resolves the
 * three children in a fixed order and builds the binding only if all are present. getRoot exposes
 * the root itself as a RelativeLayout.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMessageboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final ViewPager vp;

  private ActivityMessageboardBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout tab, @NonNull MyTitleBar titleBar, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tab = tab;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater. If parent is given, it
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_messageboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The checks stop at the first absent ID: for a layout lacking both tab and vp, id holds
      // R.id.tab and the vp lookup never runs.
      SlidingTabLayout tab = rootView.findViewById(R.id.tab);
      if (tab == null) {
        id = R.id.tab;
        break missingId;
      }

      MyTitleBar titleBar = rootView.findViewById(com.dds.skywebrtc.R.id.titleBar);
      if (titleBar == null) {
        id = com.dds.skywebrtc.R.id.titleBar;
        break missingId;
      }

      ViewPager vp = rootView.findViewById(R.id.vp);
      if (vp == null) {
        id = R.id.vp;
        break missingId;
      }

      return new ActivityMessageboardBinding((RelativeLayout) rootView, tab, titleBar, vp);
    }
    // getResourceName turns the int ID into its package:type/entry name so the exception message
    // is readable. An ID unknown to the resources would throw Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
