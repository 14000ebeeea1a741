/*
 * Binds a layout whose root is itself a RedTipTextView, so the binding holds only that root and
 * bind does no child lookups; inflate creates the view, optionally adds it to the parent, then
 * wraps it.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.RedTipTextView;
import com.evletor.video.R;

public final class TabMessageTopBinding implements ViewBinding {
  @NonNull
  private final RedTipTextView rootView;

  private TabMessageTopBinding(@NonNull RedTipTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RedTipTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMessageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMessageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_message_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMessageTopBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming the parameter, before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting means any root that is not a RedTipTextView throws ClassCastException.
    return new TabMessageTopBinding((RedTipTextView) rootView);
  }
}
