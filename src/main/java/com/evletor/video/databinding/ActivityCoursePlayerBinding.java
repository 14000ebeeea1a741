/*
 * Binds the activity_course_player layout: a LinearLayout root holding a
 * StandardGSYVideoPlayerMine player, a header RelativeLayout, a TabLayout, a MyTitleBar, six
 * TextViews and a ViewPager. Either inflate overload inflates the layout and calls bind, which
 * looks up all eleven child views by ID in field order. The binding is built only when every
 * lookup succeeds, so each final public field is non-null for the binding's lifetime. Otherwise
 * bind throws, naming the first missing ID.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;
import com.evletor.video.ui.widget.StandardGSYVideoPlayerMine;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCoursePlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayerMine detailPlayer;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCourseSize;

  @NonNull
  public final TextView tvCourseSubtitle;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvToGroth;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCoursePlayerBinding(@NonNull LinearLayout rootView,
      @NonNull StandardGSYVideoPlayerMine detailPlayer, @NonNull RelativeLayout rlHead,
      @NonNull TabLayout tablayout, @NonNull MyTitleBar titleBar, @NonNull TextView tvCourseSize,
      @NonNull TextView tvCourseSubtitle, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvReceive, @NonNull TextView tvShare, @NonNull TextView tvToGroth,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.rlHead = rlHead;
    this.tablayout = tablayout;
    this.titleBar = titleBar;
    this.tvCourseSize = tvCourseSize;
    this.tvCourseSubtitle = tvCourseSubtitle;
    this.tvCourseTitle = tvCourseTitle;
    this.tvReceive = tvReceive;
    this.tvShare = tvShare;
    this.tvToGroth = tvToGroth;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the inflated root rather than parent. The later addView
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePlayerBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw, with id left at that view's ID. For
    // example, a layout lacking tvShare fails after the eight lookups before it have succeeded.
    missingId: {
      id = R.id.detailPlayer;
      // The player is looked up like any other view; nothing here starts or configures playback.
      StandardGSYVideoPlayerMine detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCourseSize;
      TextView tvCourseSize = rootView.findViewById(id);
      if (tvCourseSize == null) {
        break missingId;
      }

      id = R.id.tvCourseSubtitle;
      TextView tvCourseSubtitle = rootView.findViewById(id);
      if (tvCourseSubtitle == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvToGroth;
      TextView tvToGroth = rootView.findViewById(id);
      if (tvToGroth == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is androidx.viewpager's ViewPager, so a view of another class under this ID makes the
      // assignment throw ClassCastException.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share the TextView type, so a
      // misordered argument would compile yet bind the wrong view.
      return new ActivityCoursePlayerBinding((LinearLayout) rootView, detailPlayer, rlHead,
          tablayout, titleBar, tvCourseSize, tvCourseSubtitle, tvCourseTitle, tvReceive, tvShare,
          tvToGroth, viewPager);
    }
    // getResourceName converts the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
