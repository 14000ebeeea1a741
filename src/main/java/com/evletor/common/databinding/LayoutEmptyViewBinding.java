/*
 * Binds layout_empty_view: a LinearLayout root holding an ImageView and a hint TextView. inflate
 * inflates without attaching, adds the root to the parent only when asked, and passes the view to
 * bind. bind builds the binding only if both children are found; otherwise it throws, naming the
 * missing id.
 */
package com.evletor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.R;

/**
 * A view binding for the layout file 'layout_empty_view.xml'
 */
public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final TextView tvHint;

  private LayoutEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopImage,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivTopImage = ivTopImage;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up first, so if both views are absent only ivTopImage is reported.
    missingId: {
      id = R.id.ivTopImage;
      ImageView ivTopImage = rootView.findViewById(id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException.
      return new LayoutEmptyViewBinding((LinearLayout) rootView, ivTopImage, tvHint);
    }
    // id still holds the view whose lookup returned null, turned here into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
