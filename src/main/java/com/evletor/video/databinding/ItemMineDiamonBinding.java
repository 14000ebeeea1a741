/*
 * Holds typed references to the two child views of the item_mine_diamon layout, an ImageView and a
 * TextView under a LinearLayout root. Both inflate overloads hand the new view tree to bind, which
 * looks up each view by id once, so callers read fields instead of calling findViewById again. If
 * the layout lacks either id, bind throws instead of returning a partial object.
 */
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

public final class ItemMineDiamonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemMineDiamon;

  @NonNull
  public final TextView tvItemMineDiamon;

  private ItemMineDiamonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemMineDiamon, @NonNull TextView tvItemMineDiamon) {
    this.rootView = rootView;
    this.ivItemMineDiamon = ivItemMineDiamon;
    this.tvItemMineDiamon = tvItemMineDiamon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineDiamonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineDiamonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the parent only supplies layout params, and attaching is done by
    // addView below. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_mine_diamon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineDiamonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, with id still holding
    // the id of the missing view.
    missingId: {
      id = R.id.iv_item_mine_diamon;
      ImageView ivItemMineDiamon = rootView.findViewById(id);
      if (ivItemMineDiamon == null) {
        break missingId;
      }

      id = R.id.tv_item_mine_diamon;
      TextView tvItemMineDiamon = rootView.findViewById(id);
      if (tvItemMineDiamon == null) {
        break missingId;
      }

      return new ItemMineDiamonBinding((LinearLayout) rootView, ivItemMineDiamon,
          tvItemMineDiamon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
