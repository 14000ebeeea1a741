/*
 * Exposes the activity_agent_web_other layout's title bar and a FrameLayout under the webView id,
 * alongside its LinearLayout root. Both inflate overloads funnel into bind. bind checks the two
 * ids in order and either constructs the binding or throws a NullPointerException naming the
 * absent id.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;

public final class ActivityAgentWebOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * Typed as FrameLayout, so the view under the webView id must be a FrameLayout or a subclass;
   * the assignment in bind casts it.
   */
  @NonNull
  public final FrameLayout webView;

  private ActivityAgentWebOtherBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleBar titleBar, @NonNull FrameLayout webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentWebOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentWebOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the layout's own top view. attachToParent true
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_agent_web_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentWebOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The title bar is checked first, so a layout missing both views reports titleBar.
      id = com.dds.skywebrtc.R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(com.dds.skywebrtc.R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      FrameLayout webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityAgentWebOtherBinding((LinearLayout) rootView, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
