/*
 * Wraps the activity_statics_person_detail layout in typed fields: a LinearLayout root, the
 * RecyclerView rvMain and the MyTitleBar titleBar. Each inflate overload builds the view tree and
 * hands its root to bind. bind finds every child by ID before calling the private constructor, so
 * an instance exists only when all views are present.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;

public final class ActivityStaticsPersonDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityStaticsPersonDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMain, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaticsPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaticsPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater never adds the view itself; parent, when
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_statics_person_detail, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since a null parent throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaticsPersonDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvMain;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityStaticsPersonDetailBinding((LinearLayout) rootView, rvMain, titleBar);
    }
    // Reached only by a break, so id is the first view not found in lookup order; for example, if
    // rvMain exists but titleBar does not, the name reported is titleBar's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
