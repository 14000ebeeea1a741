/*
 * Holds a typed reference to the single RecyclerView in fragment_course_details_catalogue, whose
 * root is a LinearLayout. inflate produces the tree and passes it to bind, which throws when the
 * RecyclerView's id is not found.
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

public final class FragmentCourseDetailsCatalogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleCatalogue;

  private FragmentCourseDetailsCatalogueBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleCatalogue) {
    this.rootView = rootView;
    this.recycleCatalogue = recycleCatalogue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailsCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailsCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root, not parent. Attaching
    // is done after inflation when requested.
    View root = inflater.inflate(R.layout.fragment_course_details_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailsCatalogueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With only one lookup, any failure here always reports recycleCatalogue's id.
      id = R.id.recycleCatalogue;
      RecyclerView recycleCatalogue = rootView.findViewById(R.id.recycleCatalogue);
      if (recycleCatalogue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentCourseDetailsCatalogueBinding((LinearLayout) rootView, recycleCatalogue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
