/*
 * Binds the empty_layout layout to an image, a text view and its own RelativeLayout root; inflate
 * loads it and optionally attaches it, and bind checks the two child IDs and throws a
 * NullPointerException naming the first one missing.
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

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDataEmpty;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvDataEmpty;

  private EmptyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDataEmpty,
      @NonNull RelativeLayout rlEmpty, @NonNull TextView tvDataEmpty) {
    this.rootView = rootView;
    this.imgDataEmpty = imgDataEmpty;
    this.rlEmpty = rlEmpty;
    this.tvDataEmpty = tvDataEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_dataEmpty;
      ImageView imgDataEmpty = rootView.findViewById(R.id.img_dataEmpty);
      if (imgDataEmpty == null) {
        break missingId;
      }

      // No lookup is made for rlEmpty: it is the root itself cast to RelativeLayout, so rlEmpty
      // and getRoot() return the same object, and id is not updated for it.
      RelativeLayout rlEmpty = (RelativeLayout) rootView;

      id = R.id.tv_dataEmpty;
      TextView tvDataEmpty = rootView.findViewById(R.id.tv_dataEmpty);
      if (tvDataEmpty == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a RelativeLayout has already
      // failed at the rlEmpty cast, before the text view was looked up.
      return new EmptyLayoutBinding((RelativeLayout) rootView, imgDataEmpty, rlEmpty, tvDataEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
