/*
 * Binds the ranking title list item layout, whose LinearLayout root holds one text view that bind
 * finds by id. Each inflate method creates the layout and ends in bind, so every way of getting a
 * binding runs the same lookup and check.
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

public final class ListItemRankTitleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRankingTitleItem;

  private ListItemRankTitleContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRankingTitleItem) {
    this.rootView = rootView;
    this.tvRankingTitleItem = tvRankingTitleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRankTitleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays detached and gets no parent layout parameters, so the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRankTitleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated view as the return value. The view is then
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_rank_title_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRankTitleContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_ranking_title_item;
      TextView tvRankingTitleItem = rootView.findViewById(id);
      if (tvRankingTitleItem == null) {
        break missingId;
      }

      return new ListItemRankTitleContentBinding((LinearLayout) rootView, tvRankingTitleItem);
    }
    // Only the break reaches this line, and getResourceName turns the failing id into its resource
    // name, such as package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
