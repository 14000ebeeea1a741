/*
 * Binds layout_empty_text_view, whose root is itself the hint TextView. rootView and tvHint end up
 * as the same object, so bind does no child lookup and only null-checks and casts the view it is
 * given. inflate inflates the layout without attaching it and adds it to the parent only when
 * asked.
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
 * A view binding for the layout file 'layout_empty_text_view.xml'
 */
public final class LayoutEmptyTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHint;

  private LayoutEmptyTextViewBinding(@NonNull TextView rootView, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only sets up the root's layout params.
    View root = inflater.inflate(R.layout.layout_empty_text_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyTextViewBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this explicit check is what rejects a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The hint is the root, so it comes from a cast rather than findViewById; a root that is not a
    // TextView throws ClassCastException.
    TextView tvHint = (TextView) rootView;

    return new LayoutEmptyTextViewBinding((TextView) rootView, tvHint);
  }
}
