/*
 * Hosts one WebView page for a url and optional title passed through the Intent that launcher()
 * builds. getExtras() must run before init(), which reads url and title to set up the title bar,
 * JavaScript and DOM storage, and the client callbacks that drive the progress bar. Back presses
 * walk the page history before closing, and onDestroy() stops and detaches the WebView before
 * destroying it.
 */
package com.evletor.video.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.evletor.video.R;
import com.evletor.video.di.component.AppComponent;
import com.evletor.video.ui.widget.MyTitleBar;

/**
 * Shows a web page (a server H5 page, or a bundled file:///android_asset/ page such as the user
 * agreement) under a title bar. The title comes from the caller; without one, the page's own
 * title is shown.
 */
public class WebViewActivity extends NoMvpBaseActivity {
    /**
     * Intent keys shared by launcher() and getExtras(); changing one side alone loses the value.
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    WebView webView;
    ProgressBar progressBar;
    LinearLayout mChildOfContent;
    MyTitleBar titleBar;

    private String url;
    private String title;

    /**
     * Opens url in a new WebViewActivity. context may be the application context (a new task is
     * then asked for).
     */
    public static void launcher(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        // Starting an activity from a non-Activity context such as the application context
        // requires FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
    }

    @Override
    public void getExtras() {
        // Either extra is null when the caller left it out; init() handles both cases.
        url = getIntent().getStringExtra(EXTRA_URL);
        title = getIntent().getStringExtra(EXTRA_TITLE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public boolean init() {
        // A null title shows an empty bar until onReceivedTitle fills it with the page's title.
        titleBar.setTitle(title == null ? "" : title);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The bar is shown when a page starts and hidden when it finishes, and this repeats for
        // every navigation inside the view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, which matches the ProgressBar's default range.
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A caller-given title always wins; the page's title is used only when the extra
                // was null or empty.
                if (TextUtils.isEmpty(title) && pageTitle != null) {
                    titleBar.setTitle(pageTitle);
                }
            }
        });
        // With no url nothing is loaded, so the bar is hidden here because onPageFinished would
        // never fire.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        return true;
    }

    @Override
    public void setListener() {
        // Routing through onBackPressed means the title bar's back arrow also steps back through
        // page history first.
        titleBar.setLeftLayoutClickListener(v -> onBackPressed());
    }

    /**
     * Back walks the page history first; at its start it closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped and removed from its parent before destroy(), and all of this
        // happens before super.onDestroy().
        if (webView != null) {
            webView.stopLoading();
            mChildOfContent.removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }
}
