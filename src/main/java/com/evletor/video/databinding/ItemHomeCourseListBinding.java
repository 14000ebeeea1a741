/*
 * Binds four views of the item_home_course_list layout, which sits under a LinearLayout root: a
 * nested LinearLayout, a RecyclerView and two TextViews. The inflate overloads hand the inflated
 * tree to bind, which returns an instance only after every lookup succeeds and otherwise throws a
 * NullPointerException naming the first absent ID.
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

public final class ItemHomeCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltitle;

  /**
   * Only found here; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleClassifyChild;

  @NonNull
  public final TextView tvClassifyTitle;

  @NonNull
  public final TextView tvViewMore;

  private ItemHomeCourseListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lltitle,
      @NonNull RecyclerView recycleClassifyChild, @NonNull TextView tvClassifyTitle,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.lltitle = lltitle;
    this.recycleClassifyChild = recycleClassifyChild;
    this.tvClassifyTitle = tvClassifyTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is deferred so the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.item_home_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourseListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lltitle;
      LinearLayout lltitle = rootView.findViewById(id);
      if (lltitle == null) {
        break missingId;
      }

      id = R.id.recycle_classify_child;
      // Throws ClassCastException if the view with this ID is not an androidx RecyclerView.
      RecyclerView recycleClassifyChild = rootView.findViewById(id);
      if (recycleClassifyChild == null) {
        break missingId;
      }

      id = R.id.tv_classify_title;
      TextView tvClassifyTitle = rootView.findViewById(id);
      if (tvClassifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = rootView.findViewById(id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Both lltitle and rootView are LinearLayouts but distinct views, each resolved separately;
      // the root cast throws ClassCastException for any other root type.
      return new ItemHomeCourseListBinding((LinearLayout) rootView, lltitle, recycleClassifyChild,
          tvClassifyTitle, tvViewMore);
    }
    // If lltitle is missing, id is still R.id.lltitle, so none of the three later lookups runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
