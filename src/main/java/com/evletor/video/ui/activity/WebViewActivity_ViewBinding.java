/*
 * ButterKnife Unbinder for WebViewActivity that binds the web view, a progress bar, the
 * mChildOfContent layout and a MyTitleBar. Every lookup here is required, so a missing id or a
 * wrong view type makes the constructor throw an IllegalStateException naming the field. Those
 * fields are therefore never null once binding succeeds, and stay non-null until unbind.
 */
package com.evletor.video.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletor.lib_im.R;
import com.evletor.video.ui.widget.MyTitleBar;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Uses the window's decor view as root. A required lookup throws if the content view has not
    // been set yet.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.webView, "field 'webView'", WebView.class);
    // progressBar's id is from com.evletor.lib_im.R and titleBar's from com.dds.skywebrtc.R;
    // the rest use the app's R.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.mChildOfContent = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.mChildOfContent, "field 'mChildOfContent'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, com.dds.skywebrtc.R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, since target is nulled before the four fields are cleared.
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.mChildOfContent = null;
    target.titleBar = null;
  }
}
