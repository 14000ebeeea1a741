/*
 * Binds the item_popwind_listview layout. inflate creates the tree and bind fetches the ListView
 * and the tvCancle text view by ID before building the holder. A missing ID or a root that is not
 * a FrameLayout ends bind with an exception, so a returned binding always has every field set.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemPopwindListviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView popListview;

  @NonNull
  public final TextView tvCancle;

  private ItemPopwindListviewBinding(@NonNull FrameLayout rootView, @NonNull ListView popListview,
      @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.popListview = popListview;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopwindListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with no parent and no attachment, which leaves the root detached and
    // without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopwindListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popwind_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopwindListviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path with id
    // still set to the ID just tried. For example, if only the list view was found, the message
    // names tv_cancle.
    missingId: {
      id = R.id.pop_listview;
      ListView popListview = rootView.findViewById(id);
      if (popListview == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      return new ItemPopwindListviewBinding((FrameLayout) rootView, popListview, tvCancle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
