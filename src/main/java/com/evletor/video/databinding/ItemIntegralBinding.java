/*
 * Binds the item_integral layout, a RelativeLayout root with three required TextViews: ivDate,
 * ivTitle and tvCount. inflate creates the tree and passes it to bind. bind looks up iv_date,
 * iv_title and tv_count in that order. It then either constructs the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite the iv prefix, ivDate and ivTitle are both TextViews, and bind looks them up as such.
   */
  @NonNull
  public final TextView ivDate;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final TextView tvCount;

  private ItemIntegralBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivDate,
      @NonNull TextView ivTitle, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.ivTitle = ivTitle;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_integral, parent, false);
    // If attachToParent is true but parent is null, this throws NullPointerException, so attaching
    // needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_date;
      TextView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new ItemIntegralBinding((RelativeLayout) rootView, ivDate, ivTitle, tvCount);
    }
    // Reached only through a break, so id is always the last ID tried. A missing iv_title, for
    // example, leaves R.id.iv_title here, and tv_count is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
