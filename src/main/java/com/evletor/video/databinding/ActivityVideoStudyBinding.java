/*
 * Gives typed access to the activity_video_study layout: a FrameLayout, a RadioGroup, two
 * RadioButtons and a MyTitleBar, held in final fields next to the LinearLayout root. Instances
 * come from inflate, which inflates and delegates, or from bind on an existing view; bind checks
 * the five children in declaration order and fails on the first one missing.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;

public final class ActivityVideoStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id fl_container anywhere under the root, since findViewById searches the root and all
   * its descendants.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RadioButton rbMainMain;

  @NonNull
  public final RadioButton rbMainMine;

  @NonNull
  public final RadioGroup rbsFragment;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * Private; only bind calls it, after confirming every child exists.
   */
  private ActivityVideoStudyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RadioButton rbMainMain,
      @NonNull RadioButton rbMainMine, @NonNull RadioGroup rbsFragment,
      @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rbMainMain = rbMainMain;
    this.rbMainMine = rbMainMine;
    this.rbsFragment = rbsFragment;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached root the caller
    // must place itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater read layout params from it without
    // adding the view; adding happens only below, and only when asked.
    View root = inflater.inflate(R.layout.activity_video_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoStudyBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks to the throw with id still set to the missing entry;
    // if rb_main_mine is absent, rbs_fragment and titleBar are never searched.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rb_main_main;
      RadioButton rbMainMain = rootView.findViewById(id);
      if (rbMainMain == null) {
        break missingId;
      }

      id = R.id.rb_main_mine;
      RadioButton rbMainMine = rootView.findViewById(id);
      if (rbMainMine == null) {
        break missingId;
      }

      id = R.id.rbs_fragment;
      RadioGroup rbsFragment = rootView.findViewById(id);
      if (rbsFragment == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityVideoStudyBinding((LinearLayout) rootView, flContainer, rbMainMain,
          rbMainMine, rbsFragment, titleBar);
    }
    // Resource name rather than numeric id makes the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
