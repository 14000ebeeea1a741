/*
 * Wraps the fragment_study_history layout, a FrameLayout root holding one RecyclerView found by
 * recycle_course. inflate creates the tree and passes it to bind, which either returns the binding
 * or throws a NullPointerException naming the missing id.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class FragmentStudyHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycleCourse;

  private FragmentStudyHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycleCourse) {
    this.rootView = rootView;
    this.recycleCourse = recycleCourse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; adding happens below when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_study_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycle_course;
      RecyclerView recycleCourse = rootView.findViewById(id);
      if (recycleCourse == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentStudyHistoryBinding((FrameLayout) rootView, recycleCourse);
    }
    // Runs only after the single lookup failed, so id is always R.id.recycle_course here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
