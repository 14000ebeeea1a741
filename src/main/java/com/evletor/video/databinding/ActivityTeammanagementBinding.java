/*
 * Wraps the RelativeLayout root of R.layout.activity_teammanagement and binds no child views, so
 * getRoot is its only accessor.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ActivityTeammanagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityTeammanagementBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeammanagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeammanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; it must be non-null when attachToParent is true, because
    // addView is then called on it directly.
    View root = inflater.inflate(R.layout.activity_teammanagement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeammanagementBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java: without this check a null root would be
    // stored, and getRoot would return null despite its NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ActivityTeammanagementBinding((RelativeLayout) rootView);
  }
}
