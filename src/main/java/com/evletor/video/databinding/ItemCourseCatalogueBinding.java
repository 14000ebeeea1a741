/*
 * Binds the item_course_catalogue layout, a LinearLayout root with two ImageViews and six
 * TextViews, to typed final fields. Callers either inflate a new hierarchy, which then goes
 * through bind, or call bind on an existing one. bind resolves each child by ID in a fixed order
 * and either returns a complete binding or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

/**
 * A view binding class for the layout file item_course_catalogue.
 */
public final class ItemCourseCatalogueBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCourseLock;

  @NonNull
  public final ImageView ivLearning;

  @NonNull
  public final TextView tvAlreadyLearning;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvLearnTag;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path that creates an instance; it receives each view only after
   * bind has found it.
   */
  private ItemCourseCatalogueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCourseLock, @NonNull ImageView ivLearning,
      @NonNull TextView tvAlreadyLearning, @NonNull TextView tvDuration, @NonNull TextView tvFree,
      @NonNull TextView tvLearnTag, @NonNull TextView tvPosition, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCourseLock = ivCourseLock;
    this.ivLearning = ivLearning;
    this.tvAlreadyLearning = tvAlreadyLearning;
    this.tvDuration = tvDuration;
    this.tvFree = tvFree;
    this.tvLearnTag = tvLearnTag;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root view of this binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource without a parent.
   */
  @NonNull
  public static ItemCourseCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource with root binding view. Throws
   * NullPointerException if parent is null and attachToParent is true.
   */
  @NonNull
  public static ItemCourseCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater use it for layout params, while attaching stays under
    // the control of the flag checked next.
    View view = inflater.inflate(R.layout.item_course_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind a view hierarchy to {@code ItemCourseCatalogueBinding} from the specified root.
   */
  @NonNull
  public static ItemCourseCatalogueBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is reported in the exception.
    int id;
    // Eight lookups run in declaration order; the first missing view ends the block. For example,
    // a layout without tv_free sets id to R.id.tv_free, and tv_learn_tag, tv_position and tv_title
    // are not looked up.
    missingId: {
      ImageView ivCourseLock = rootView.findViewById(R.id.iv_course_lock);
      if (ivCourseLock == null) {
        id = R.id.iv_course_lock;
        break missingId;
      }
      ImageView ivLearning = rootView.findViewById(R.id.iv_learning);
      if (ivLearning == null) {
        id = R.id.iv_learning;
        break missingId;
      }
      TextView tvAlreadyLearning = rootView.findViewById(R.id.tv_already_learning);
      if (tvAlreadyLearning == null) {
        id = R.id.tv_already_learning;
        break missingId;
      }
      TextView tvDuration = rootView.findViewById(R.id.tv_duration);
      if (tvDuration == null) {
        id = R.id.tv_duration;
        break missingId;
      }
      TextView tvFree = rootView.findViewById(R.id.tv_free);
      if (tvFree == null) {
        id = R.id.tv_free;
        break missingId;
      }
      TextView tvLearnTag = rootView.findViewById(R.id.tv_learn_tag);
      if (tvLearnTag == null) {
        id = R.id.tv_learn_tag;
        break missingId;
      }
      TextView tvPosition = rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        id = R.id.tv_position;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // Casting the root assumes the layout's top element is a LinearLayout; any other root type
      // throws a ClassCastException here.
      return new ItemCourseCatalogueBinding((LinearLayout) rootView, ivCourseLock, ivLearning,
          tvAlreadyLearning, tvDuration, tvFree, tvLearnTag, tvPosition, tvTitle);
    }
    // Only reached via a break from the block above, so id is always assigned before this
    // resource-name lookup.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
