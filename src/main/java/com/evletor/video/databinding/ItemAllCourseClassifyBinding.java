/*
 * Binds the item_all_course_classify layout, whose whole tree is one TextView, to a holder. That
 * single view serves as both the root and tvCourseTitle. inflate creates it from the resource, and
 * bind wraps it without any id lookup.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemAllCourseClassifyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView; bind passes the one view for both.
   */
  @NonNull
  public final TextView tvCourseTitle;

  private ItemAllCourseClassifyBinding(@NonNull TextView rootView,
      @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCourseClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCourseClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_course_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCourseClassifyBinding bind(@NonNull View rootView) {
    // Rejects a null view with NullPointerException carrying the text rootView. No resource name
    // is involved, since nothing is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView view = (TextView) rootView;
    return new ItemAllCourseClassifyBinding(view, view);
  }
}
