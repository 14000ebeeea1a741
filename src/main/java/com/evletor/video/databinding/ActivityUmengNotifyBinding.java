/*
 * Wraps the ConstraintLayout root of R.layout.activity_umeng_notify and binds no child views, so
 * only the root is reachable through the binding.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ActivityUmengNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityUmengNotifyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUmengNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUmengNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the root is added to it by hand
    // in the next step.
    View root = inflater.inflate(R.layout.activity_umeng_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUmengNotifyBinding bind(@NonNull View rootView) {
    // A cast of null would pass, so this explicit check is what keeps a null root from being
    // stored and later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityUmengNotifyBinding((ConstraintLayout) rootView);
  }
}
