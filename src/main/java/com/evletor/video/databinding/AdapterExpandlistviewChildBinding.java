/*
 * Wraps the adapter_expandlistview_child layout, whose root is a RelativeLayout, exposing two
 * TextViews and an ImageView as final fields. Rows are built through inflate, which delegates to
 * bind, or by calling bind on a view inflated elsewhere; bind finds all three children or throws
 * naming the first one absent.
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

public final class AdapterExpandlistviewChildBinding implements ViewBinding {
  /**
   * bind casts the received view to RelativeLayout, so this layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chidrenDafen;

  @NonNull
  public final TextView chidrenItem;

  @NonNull
  public final ImageView ivJiantou;

  private AdapterExpandlistviewChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chidrenDafen, @NonNull TextView chidrenItem, @NonNull ImageView ivJiantou) {
    this.rootView = rootView;
    this.chidrenDafen = chidrenDafen;
    this.chidrenItem = chidrenItem;
    this.ivJiantou = ivJiantou;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExpandlistviewChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one; passing the target ViewGroup to the
    // three-argument overload with attachToParent false keeps params without adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExpandlistviewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; the view is then added by
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_expandlistview_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExpandlistviewChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; a null result breaks out with id still set to that entry, so if
    // chidren_item is missing the exception names it and ivJiantou is not searched.
    missingId: {
      id = R.id.chidren_dafen;
      TextView chidrenDafen = rootView.findViewById(id);
      if (chidrenDafen == null) {
        break missingId;
      }

      id = R.id.chidren_item;
      TextView chidrenItem = rootView.findViewById(id);
      if (chidrenItem == null) {
        break missingId;
      }

      id = R.id.ivJiantou;
      // The id ivJiantou also appears in adapter_expandlistview_parent; findViewById searches only
      // this root's subtree, so the two bindings do not interfere.
      ImageView ivJiantou = rootView.findViewById(id);
      if (ivJiantou == null) {
        break missingId;
      }

      return new AdapterExpandlistviewChildBinding((RelativeLayout) rootView, chidrenDafen,
          chidrenItem, ivJiantou);
    }
    // Maps the int id to its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
