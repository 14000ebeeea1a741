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
 * A view binding class for the layout file item_course_interaction.
 */
public final class ItemCourseInteractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after all four lookups return non-null.
   */
  private ItemCourseInteractionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeader, @NonNull TextView tvComment, @NonNull TextView tvDate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvName = tvName;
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
  public static ItemCourseInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource with root binding view. Throws
   * NullPointerException if parent is null and attachToParent is true.
   */
  @NonNull
  public static ItemCourseInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. Attaching is left to addView so it happens only when
    // attachToParent is true.
    View view = inflater.inflate(R.layout.item_course_interaction, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind a view hierarchy to {@code ItemCourseInteractionBinding} from the specified root.
   */
  @NonNull
  public static ItemCourseInteractionBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is reported in the exception.
    int id;
    // Lookups stop at the first null. If both tv_date and tv_name are absent, only tv_date is
    // reported.
    missingId: {
      // The assignment casts the generic result. A view of another class under this id throws
      // ClassCastException rather than being reported as missing.
      ImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        id = R.id.iv_header;
        break missingId;
      }
      TextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        id = R.id.tv_comment;
        break missingId;
      }
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCourseInteractionBinding((LinearLayout) rootView, ivHeader, tvComment, tvDate,
          tvName);
    }
    // An id with no resource entry makes getResourceName throw Resources.NotFoundException first.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
