// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves. Written from this
// project's callers (BaseTencentWebActivity, OtherWebAllActivity):
// AgentWeb.with(activity).setAgentWebParent(parent, lp).useDefaultIndicator().createAgentWeb()
// .ready().go(url), then agentWebSettings.webSettings, webLifeCycle.onResume/onPause/onDestroy,
// jsInterfaceHolder.addJavaObject(name, obj) and handleKeyEvent(keyCode, event).
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** An android.webkit.WebView (with a thin progress bar on top) added to the given parent. */
public class AgentWeb {

    private final WebView webView;
    private final IAgentWebSettings settings;
    private final WebLifeCycle lifeCycle;
    private final JsInterfaceHolder jsInterfaceHolder;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        this.settings = new IAgentWebSettings(webView);
        this.lifeCycle = new WebLifeCycle(webView);
        this.jsInterfaceHolder = new JsInterfaceHolder(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebView getWebView() {
        return webView;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return settings;
    }

    public WebLifeCycle getWebLifeCycle() {
        return lifeCycle;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    /** Back steps through the page history; returns false when there is nothing to go back to. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(activity, parent, layoutParams);
        }
    }

    public static final class IndicatorBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;

        IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        /** Shows a thin horizontal progress bar while a page loads. */
        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(this, true);
        }
    }

    public static final class CommonBuilder {
        private final IndicatorBuilder target;
        private final boolean indicator;

        CommonBuilder(IndicatorBuilder target, boolean indicator) {
            this.target = target;
            this.indicator = indicator;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb createAgentWeb() {
            Activity activity = target.activity;
            FrameLayout frame = new FrameLayout(activity);
            final WebView webView = new WebView(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            final ProgressBar progress;
            if (indicator) {
                progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                progress.setMax(100);
                int height = Math.round(3 * activity.getResources().getDisplayMetrics().density);
                frame.addView(progress, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, Math.max(height, 1), Gravity.TOP));
                progress.setVisibility(View.GONE);
            } else {
                progress = null;
            }

            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    if (progress != null) {
                        progress.setProgress(0);
                        progress.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (progress != null) {
                        progress.setVisibility(View.GONE);
                    }
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (progress != null) {
                        progress.setProgress(newProgress);
                        progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                    }
                }
            });

            target.parent.addView(frame, target.layoutParams);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * This stub's ready() does no work, since createAgentWeb() has already set up the WebView;
         * in AgentWeb, ready() finishes setting up the WebView before go() loads a page.
         */
        public PreAgentWeb ready() {
            return this;
        }

        /** Loads the url; a null or empty url leaves the page blank. */
        public AgentWeb go(String url) {
            if (!TextUtils.isEmpty(url)) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }

    public static final class IAgentWebSettings {
        private final WebView webView;

        IAgentWebSettings(WebView webView) {
            this.webView = webView;
        }

        public WebSettings getWebSettings() {
            return webView.getSettings();
        }
    }

    public static final class WebLifeCycle {
        private final WebView webView;

        WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        /** Takes the WebView out of its parent and destroys it. */
        public void onDestroy() {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.stopLoading();
            webView.destroy();
        }
    }

    public static final class JsInterfaceHolder {
        private final WebView webView;

        JsInterfaceHolder(WebView webView) {
            this.webView = webView;
        }

        /** Exposes obj's @JavascriptInterface methods to the page as window[name]. */
        @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
        public JsInterfaceHolder addJavaObject(String name, Object obj) {
            webView.addJavascriptInterface(obj, name);
            return this;
        }
    }
}
