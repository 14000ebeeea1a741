/*
 * Holds the four TextViews of the item_intelligent_ordering layout under a RelativeLayout root.
 * Both inflate overloads funnel into bind, which resolves tvDanWei, tvTitle, tvWyyl and tvYcl one
 * by one. When all four are found, bind produces a binding. The first absent one stops the search
 * and is named in a NullPointerException.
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

public final class ItemIntelligentOrderingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDanWei;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWyyl;

  @NonNull
  public final TextView tvYcl;

  private ItemIntelligentOrderingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDanWei, @NonNull TextView tvTitle, @NonNull TextView tvWyyl,
      @NonNull TextView tvYcl) {
    this.rootView = rootView;
    this.tvDanWei = tvDanWei;
    this.tvTitle = tvTitle;
    this.tvWyyl = tvWyyl;
    this.tvYcl = tvYcl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelligentOrderingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelligentOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intelligent_ordering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelligentOrderingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tvDanWei;
      TextView tvDanWei = rootView.findViewById(id);
      if (tvDanWei == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWyyl;
      TextView tvWyyl = rootView.findViewById(id);
      if (tvWyyl == null) {
        break missingId;
      }

      // Checked last, so a missing tvYcl is reported only when the other three IDs resolved.
      id = R.id.tvYcl;
      TextView tvYcl = rootView.findViewById(id);
      if (tvYcl == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, which matches the lookup order; the cast
      // requires the root to be a RelativeLayout.
      return new ItemIntelligentOrderingBinding((RelativeLayout) rootView, tvDanWei, tvTitle,
          tvWyyl, tvYcl);
    }
    // getResourceName turns the int ID back into its package:id/name form, giving a readable
    // message instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
