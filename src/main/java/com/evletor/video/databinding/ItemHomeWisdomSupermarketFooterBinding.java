/*
 * Binds an ImageView and a TextView from the item_home_wisdom_supermarket_footer layout, whose
 * root must be a RelativeLayout. The inflate overloads build the tree and call bind, which checks
 * both IDs in turn and throws on the first absent one, so an instance always has both fields set.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemHomeWisdomSupermarketFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final TextView tvTextView;

  private ItemHomeWisdomSupermarketFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOne, @NonNull TextView tvTextView) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.tvTextView = tvTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWisdomSupermarketFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root detached and without layout params from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWisdomSupermarketFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_wisdom_supermarket_footer, parent, false);
    if (attachToParent) {
      // Adds the root only on request; a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWisdomSupermarketFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivOne;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.tvTextView;
      TextView tvTextView = rootView.findViewById(id);
      if (tvTextView == null) {
        break missingId;
      }

      return new ItemHomeWisdomSupermarketFooterBinding((RelativeLayout) rootView, ivOne,
          tvTextView);
    }
    // If ivOne is missing, id stays R.id.ivOne and tvTextView is not searched; otherwise the
    // failure was tvTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
