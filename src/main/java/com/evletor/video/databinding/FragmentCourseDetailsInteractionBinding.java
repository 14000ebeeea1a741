/*
 * Binds the views of the fragment_course_details_interaction layout to typed final fields. The
 * root of that layout must be a LinearLayout. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind, and both paths end in bind. It
 * looks up the RecyclerView, the SmartRefreshLayout and the TextView by id and builds the holder
 * only when all three are found.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCourseDetailsInteractionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it
   * receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleInteraction;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvJian;

  private FragmentCourseDetailsInteractionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleInteraction, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvJian) {
    this.rootView = rootView;
    this.recycleInteraction = recycleInteraction;
    this.refreshLayout = refreshLayout;
    this.tvJian = tvJian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailsInteractionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailsInteractionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type without adding the view. The addView below attaches it only on request, so the
    // same bind call serves both cases.
    View root = inflater.inflate(R.layout.fragment_course_details_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailsInteractionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // Each lookup must succeed in order, and the first null jumps past the return. For example, if
    // recycle_interaction is found but refreshLayout is not, id still equals R.id.refreshLayout
    // when the exception is built.
    missingId: {
      id = R.id.recycle_interaction;
      RecyclerView recycleInteraction = rootView.findViewById(id);
      if (recycleInteraction == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_jian;
      TextView tvJian = rootView.findViewById(id);
      if (tvJian == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, if the root view is
      // not a LinearLayout.
      return new FragmentCourseDetailsInteractionBinding((LinearLayout) rootView,
          recycleInteraction, refreshLayout, tvJian);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
