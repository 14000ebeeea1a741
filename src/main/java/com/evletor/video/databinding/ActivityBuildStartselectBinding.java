/*
 * Binds the activity_build_startselect layout. Either inflate overload creates the view tree and
 * hands it to bind. bind finds the RecyclerView and the title bar by ID and stores them, with the
 * RelativeLayout root, in final fields. A caller then reads the public fields or getRoot, and a
 * missing ID fails at bind time rather than later.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;

public final class ActivityBuildStartselectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView expanfListView;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityBuildStartselectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView expanfListView, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.expanfListView = expanfListView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuildStartselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuildStartselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, because attaching here would return
    // the parent instead of the layout root. The parent only supplies layout params, and it must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_build_startselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuildStartselectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view for the
    // message below.
    missingId: {
      id = R.id.expanfListView;
      RecyclerView expanfListView = rootView.findViewById(id);
      if (expanfListView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's RelativeLayout root.
      return new ActivityBuildStartselectBinding((RelativeLayout) rootView, expanfListView,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
