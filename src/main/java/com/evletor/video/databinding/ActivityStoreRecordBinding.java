/*
 * Wraps the activity_store_record layout in typed fields under a LinearLayout root. The fields are
 * the SlideRecyclerView expanfListView, the MyTitleBar titleBar and the TextView ys. Both inflate
 * overloads inflate the layout unattached, add it to a parent only when asked, then call bind.
 * bind checks each child by ID and constructs the instance only if none is missing.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;
import com.evletor.video.ui.widget.SlideRecyclerView;

public final class ActivityStoreRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlideRecyclerView expanfListView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView ys;

  /**
   * Private, so bind's null checks are the only route to an instance.
   */
  private ActivityStoreRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SlideRecyclerView expanfListView, @NonNull MyTitleBar titleBar,
      @NonNull TextView ys) {
    this.rootView = rootView;
    this.expanfListView = expanfListView;
    this.titleBar = titleBar;
    this.ys = ys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root under its concrete type.
    return rootView;
  }

  @NonNull
  public static ActivityStoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches; attachment depends only on
    // attachToParent.
    View root = inflater.inflate(R.layout.activity_store_record, parent, false);
    if (attachToParent) {
      // This dereferences parent, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order expanfListView, titleBar, ys, and stop at the first null.
    missingId: {
      id = R.id.expanfListView;
      SlideRecyclerView expanfListView = rootView.findViewById(id);
      if (expanfListView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ys;
      TextView ys = rootView.findViewById(id);
      if (ys == null) {
        break missingId;
      }

      // Only reached when all three views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityStoreRecordBinding((LinearLayout) rootView, expanfListView, titleBar, ys);
    }
    // Reached only by a break; for example, if expanfListView is found but titleBar is not, id is
    // R.id.titleBar and ys is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
