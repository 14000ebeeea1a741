/*
 * Gives the express screen typed access to its title bar and web view: inflate builds
 * activity_easy_express and passes its root to bind, which checks that both views exist before
 * creating the binding.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.hjq.bar.TitleBar;

public final class ActivityEasyExpressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  private ActivityEasyExpressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasyExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasyExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout parameters; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_easy_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasyExpressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The title bar id constant comes from the com.dds.skywebrtc R class, but findViewById still
      // searches this tree by that integer.
      id = com.dds.skywebrtc.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(com.dds.skywebrtc.R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityEasyExpressBinding((ConstraintLayout) rootView, titleBar, webView);
    }
    // Here id names the first view not found, with titleBar checked before webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
