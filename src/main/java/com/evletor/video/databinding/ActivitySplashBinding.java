/*
 * Binds the activity_splash layout. inflate creates the tree, and bind checks that its image view
 * is present before returning an object that holds the root and that view. Only one child is
 * looked up, and a missing one ends in a NullPointerException carrying the id's resource name.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

/**
 * Use the {@link #inflate} static method to create an instance of
 * this class.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Same object as rootView: bind passes the root for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout rlContent;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      // No lookup here, since the root itself is used, so this step never breaks out. The cast
      // still throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      return new ActivitySplashBinding((RelativeLayout) rootView, iv, rlContent);
    }
    // Reached only through the break above, so id is always the image view's id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
