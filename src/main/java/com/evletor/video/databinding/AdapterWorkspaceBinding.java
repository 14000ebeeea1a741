/*
 * Holds typed references into the adapter_workspace layout, whose root is a RelativeLayout, for
 * the image view, the inner RelativeLayout and two text views. The no-parent inflate overload
 * delegates to the three-argument one, which inflates without attaching, optionally adds the root
 * to the parent and passes it to bind. bind resolves the four children in a fixed order and either
 * returns a complete binding or throws.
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

public final class AdapterWorkspaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCheck;

  private AdapterWorkspaceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCenter,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvCenter, @NonNull TextView tvCheck) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.rlMain = rlMain;
    this.tvCenter = tvCenter;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view itself, so the explicit
    // addView below is the only attach step and it happens at most once.
    View root = inflater.inflate(R.layout.adapter_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkspaceBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivCenter;
      ImageView ivCenter = (ImageView) rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      // rlMain is a child found by id, separate from the root. For example, if this lookup fails
      // after ivCenter succeeded, the exception names rlMain's resource and tvCenter is never
      // checked.
      id = R.id.rlMain;
      RelativeLayout rlMain = (RelativeLayout) rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = (TextView) rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = (TextView) rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      return new AdapterWorkspaceBinding((RelativeLayout) rootView, ivCenter, rlMain, tvCenter,
          tvCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
