/*
 * getExtras reads the url, and init either closes the screen with a toast when it is empty or
 * starts the download. DownloadUtil reports back on a worker thread, so each callback hops to the
 * UI thread before touching views. showFile then fills either the card or liRoot. The activity
 * keeps the running Call and the WebView it creates, so that onDestroy can cancel the one and
 * destroy the other.
 */
package com.evletor.video.common.util.tbsfile.utils;

import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.evletor.video.R;
import com.evletor.video.common.Constant;
import com.evletor.video.common.util.StringUtil;
import com.evletor.video.common.util.ToastUtils;
import com.evletor.video.di.component.AppComponent;
import com.evletor.video.ui.activity.NoMvpBaseActivity;
import com.evletor.video.ui.widget.MyTitleBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;

import okhttp3.Call;

/**
 * Shows a purchase-forecast file made by the server (the Constant.outNoConnectUrl extra): the file
 * is first downloaded into the app's Downloads folder, with the progress in progressBar, and then
 * shown from there (a picture in the card, anything else in an X5 WebView, which is the system
 * WebView while the X5 core is absent). tvRecord tells where the file was saved.
 */
public class IntelligentDownloadTbsReaderActivity extends NoMvpBaseActivity {

    private MyTitleBar titleBar;
    private NumberProgressBar progressBar;
    private CardView cv;
    private ImageView ivImageView;
    private FrameLayout liRoot;
    private TextView tvRecord;
    private WebView webView;

    private String fileUrl;
    /**
     * Stays null when DownloadUtil could not build a request from the url; it has already reported
     * the failure in that case.
     */
    private Call downloadCall;

    @Override
    public int setLayout() {
        return R.layout.activity_tbs_reader_intelligent;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
    }

    @Override
    public void getExtras() {
        fileUrl = getIntent().getStringExtra(Constant.outNoConnectUrl);
    }

    @Override
    public boolean init() {
        titleBar = findViewById(R.id.titleBar);
        progressBar = findViewById(R.id.progressBar);
        cv = findViewById(R.id.cv);
        ivImageView = findViewById(R.id.ivImageView);
        liRoot = findViewById(R.id.li_root);
        tvRecord = findViewById(R.id.tvRecord);
        cv.setVisibility(View.GONE);
        tvRecord.setVisibility(View.GONE);
        titleBar.setTitle("文件预览");
        if (!StringUtil.isNotNullString(fileUrl)) {
            ToastUtils.shortShow("当前没有文件");
            finish();
            return false;
        }
        download(fileUrl);
        return false;
    }

    @Override
    public void setListener() {
        backListener(titleBar);
    }

    private void download(String url) {
        // The saved file's name comes from the url: a path ending in plan.pdf gives "plan.pdf". An
        // earlier file of the same name in the folder is replaced.
        String fileName = URLUtil.guessFileName(url, null, null);
        titleBar.setTitle(fileName);
        // getExternalFilesDir returns null when shared storage is unavailable. The download then
        // falls back to a Downloads folder in internal storage.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        downloadCall = DownloadUtil.get().download(url, dir.getPath(), fileName,
                new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        runOnUiThread(() -> showFile(file));
                    }

                    @Override
                    public void onDownloading(int progress) {
                        // Progress only arrives when the server sends a length; without one the
                        // bar stays at 0 until the file is shown.
                        runOnUiThread(() -> progressBar.setProgress(progress));
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        runOnUiThread(() -> {
                            // The activity may have closed while the download ran; its views are
                            // then left alone.
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            progressBar.setVisibility(View.GONE);
                            ToastUtils.shortShow("下载失败" + (e.getMessage() == null ? "" : e.getMessage()));
                        });
                    }
                });
    }

    private void showFile(File file) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        tvRecord.setVisibility(View.VISIBLE);
        tvRecord.setText("文件已保存至：" + file.getPath());
        // Pictures are recognised by the saved file's name, not by its content.
        if (DataUtils.INSTANCE.isImagePicture(file.getName())) {
            cv.setVisibility(View.VISIBLE);
            Glide.with(this).load(file).into(ivImageView);
            return;
        }
        // Height 0 with weight 1 makes liRoot fill the height left in its parent. These params
        // need that parent to be a LinearLayout.
        liRoot.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // With a WebViewClient set, links the page opens load in this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        // Drops whatever the layout had placed in liRoot before the WebView is added.
        liRoot.removeAllViews();
        liRoot.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(Uri.fromFile(file).toString());
    }

    @Override
    protected void onDestroy() {
        if (downloadCall != null) {
            // Cancelling an unfinished download makes DownloadUtil report a failure, which the
            // isFinishing check in onDownloadFailed then ignores.
            downloadCall.cancel();
            downloadCall = null;
        }
        if (webView != null) {
            // The WebView is detached from its parent before destroy().
            liRoot.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
