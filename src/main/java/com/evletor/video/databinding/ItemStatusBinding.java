/*
 * Wraps the item_status layout. Its LinearLayout root is exposed both through getRoot and as
 * llItemRank, and its only looked-up child is the TextView with id tv_status_content.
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

public final class ItemStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind takes it by casting rather than by an id lookup, so it can never
   * be the missing view.
   */
  @NonNull
  public final LinearLayout llItemRank;

  @NonNull
  public final TextView tvStatusContent;

  private ItemStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemRank,
      @NonNull TextView tvStatusContent) {
    this.rootView = rootView;
    this.llItemRank = llItemRank;
    this.tvStatusContent = tvStatusContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_status, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusBinding bind(@NonNull View rootView) {
    // The root layout itself is the llItemRank view.
    LinearLayout llItemRank = (LinearLayout) rootView;

    int id;
    missingId: {
      // bind searches for the snake-case id tv_status_content, while the field is named
      // tvStatusContent.
      id = R.id.tv_status_content;
      TextView tvStatusContent = rootView.findViewById(R.id.tv_status_content);
      if (tvStatusContent == null) {
        break missingId;
      }

      return new ItemStatusBinding((LinearLayout) rootView, llItemRank, tvStatusContent);
    }
    // Reached only when tv_status_content is absent, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
