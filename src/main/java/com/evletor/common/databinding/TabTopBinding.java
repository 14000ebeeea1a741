/*
 * Binds tab_top, a layout made of a single TextView. The binding holds only that root and has no
 * child fields. inflate inflates without attaching, adds the root to the parent only when asked,
 * and passes the view to bind, which null-checks and casts it.
 */
package com.evletor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.R;

/**
 * A view binding for the layout file 'tab_top.xml'
 */
public final class TabTopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TabTopBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the TextView is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params for the root here.
    View root = inflater.inflate(R.layout.tab_top, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTopBinding bind(@NonNull View rootView) {
    // Needed because casting null would not fail on its own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new TabTopBinding((TextView) rootView);
  }
}
