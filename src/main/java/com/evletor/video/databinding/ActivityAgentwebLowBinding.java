/*
 * Binds the activity_agentweb_low layout, which holds a ProgressBar, a title bar, and a WebView of
 * the type imported from com.tencent.smtt.sdk rather than android.webkit. bind looks the three up
 * in order and returns only once all are found. Their ids come from three different id sources, so
 * the layout must use those exact ids.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;
import com.tencent.smtt.sdk.WebView;

public final class ActivityAgentwebLowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * Uses the imported SDK WebView class. If the layout places a different view type under webView,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private ActivityAgentwebLowBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull MyTitleBar titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentwebLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentwebLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_agentweb_low, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentwebLowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The progressBar id belongs to com.evletor.lib_im's id constants. If that view is absent,
      // id keeps this value and the error names it.
      id = com.evletor.lib_im.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(com.evletor.lib_im.R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = com.dds.skywebrtc.R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(com.dds.skywebrtc.R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      return new ActivityAgentwebLowBinding((LinearLayout) rootView, progressBar, titleBar,
          webView);
    }
    // id is whichever of the three lookups returned null first, resolved to its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
