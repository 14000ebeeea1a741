/*
 * Holds the views of the activity_base_tencen_web layout under a RelativeLayout root. These are a
 * frame named flGo, a progress bar, a MyTitleBar and a web view. Inflation delegates to bind,
 * which requires all four children, looks them up in field order and builds the binding only if
 * each exists. When one is absent, bind throws with that id's resource name.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;
import com.tencent.smtt.sdk.WebView;

public final class ActivityBaseTencenWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flGo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * This WebView comes from com.tencent.smtt.sdk, not android.webkit, so its settings and client
   * types belong to that library.
   */
  @NonNull
  public final WebView webViewR;

  private ActivityBaseTencenWebBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flGo, @NonNull ProgressBar progressBar, @NonNull MyTitleBar titleBar,
      @NonNull WebView webViewR) {
    this.rootView = rootView;
    this.flGo = flGo;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webViewR = webViewR;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTencenWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTencenWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root itself. Attaching, when
    // requested, is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_base_tencen_web, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTencenWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With four checks, a layout missing both progressBar and webViewR reports progressBar, since
    // it is looked up first.
    missingId: {
      id = R.id.flGo;
      FrameLayout flGo = rootView.findViewById(id);
      if (flGo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webViewR;
      WebView webViewR = rootView.findViewById(id);
      if (webViewR == null) {
        break missingId;
      }

      // The RelativeLayout cast must hold for the given root, or ClassCastException is thrown
      // before the binding is built.
      return new ActivityBaseTencenWebBinding((RelativeLayout) rootView, flGo, progressBar,
          titleBar, webViewR);
    }
    // Resolves the id to its "package:id/name" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
