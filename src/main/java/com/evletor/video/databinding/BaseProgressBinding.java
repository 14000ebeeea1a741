/*
 * Binds the base_progress layout, a FrameLayout root holding one required FrameLayout with id
 * view_content. bind uses the root itself for two fields and resolves only that one child, so a
 * layout lacking view_content fails with a NullPointerException naming it.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class BaseProgressBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; getRoot returns this reference.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewContent;

  private BaseProgressBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout rootView,
      @NonNull FrameLayout viewContent) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * With a null parent there is nothing to produce LayoutParams from the root's layout_
   * attributes, so the caller supplies them when adding the view to a container.
   */
  @NonNull
  public static BaseProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_progress, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseProgressBinding bind(@NonNull View rootView) {
    // The root layout is also exposed as the rootView field.
    FrameLayout rootView1 = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.view_content;
      // findViewById searches the root and all of its descendants, so view_content may sit at any
      // depth under the FrameLayout root.
      FrameLayout viewContent = (FrameLayout) rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      return new BaseProgressBinding((FrameLayout) rootView, rootView1, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
