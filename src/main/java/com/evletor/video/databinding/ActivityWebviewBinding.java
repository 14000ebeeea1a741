/*
 * Binds the activity_webview layout to a holder exposing its ProgressBar, MyTitleBar,
 * android.webkit WebView and the root LinearLayout. The inflate overloads inflate and delegate to
 * bind, which casts the root, finds the three children in order and throws if any is missing.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so this public field gives access
   * to the root that getRoot also returns.
   */
  @NonNull
  public final LinearLayout mChildOfContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final WebView webView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mChildOfContent, @NonNull ProgressBar progressBar,
      @NonNull MyTitleBar titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.mChildOfContent = mChildOfContent;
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
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation from adding the view; addView below adds it only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The cast of the root comes before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException here, before a missing child could be reported.
    missingId: {
      // The root layout itself serves as the content container.
      LinearLayout mChildOfContent = (LinearLayout) rootView;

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

      id = R.id.webView;
      // The found view is assigned to android.webkit.WebView, so the layout entry must be that
      // class or a subclass.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, mChildOfContent, progressBar,
          titleBar, webView);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
