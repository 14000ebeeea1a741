/*
 * Gives typed access to the progress overlay layout, whose TouchInterceptLayout root holds a
 * Lottie animation view. Both inflate methods create the layout and pass its root to bind. bind
 * can also be called on a view inflated elsewhere, and it throws if the animation view is absent.
 * The progress field is the root itself, not a separate child.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evletor.video.R;
import com.evletor.video.ui.widget.TouchInterceptLayout;

public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final TouchInterceptLayout rootView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TouchInterceptLayout progress;

  private LayoutProgressBinding(@NonNull TouchInterceptLayout rootView,
      @NonNull LottieAnimationView loading, @NonNull TouchInterceptLayout progress) {
    this.rootView = rootView;
    this.loading = loading;
    this.progress = progress;
  }

  @Override
  @NonNull
  public TouchInterceptLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the inflated view and not the parent. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The root needs no lookup, so this field can never be the one reported missing. A root of
      // another type fails this cast with ClassCastException.
      TouchInterceptLayout progress = (TouchInterceptLayout) rootView;

      return new LayoutProgressBinding((TouchInterceptLayout) rootView, loading, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
