/*
 * getExtras reads the url, the course file id and the subject id. init then either opens the url,
 * asks the presenter for the course's files, or closes with a toast. openFile sends pictures
 * straight to Glide and other files through DownloadUtil to showInWebView, and both paths then
 * call onDocumentShown. That call sends the record, guarded by recordSent; either presenter
 * success callback then runs showLearned, while showError clears the guard. Pause, resume, back
 * and destroy are passed on to the WebView when one exists.
 */
package com.evletor.video.common.util.tbsfile.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.evletor.video.data.bean.CoursePlayerBean;
import com.evletor.video.di.component.AppComponent;
import com.evletor.video.di.component.DaggerTbsReaderComponent;
import com.evletor.video.di.module.TbsReaderModule;
import com.evletor.video.presenter.TbsReaderPresenter;
import com.evletor.video.presenter.contract.TbsReaderContract;
import com.evletor.video.ui.activity.BaseActivity;
import com.evletor.video.ui.widget.MyTitleBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.List;

/**
 * Shows a course document (the Constant.outNoConnectUrl extra). Pictures go to ivImageView in the
 * card; other files are downloaded into the app's cache, with the progress in progressBar, and
 * shown in an X5 WebView (the system WebView while the X5 core is absent). Once the document is
 * on screen the study record is sent ("4" = document) when a course file id was given ("id", with
 * DataUtils.JUMP_SUBJECTID), then tvRecord shows "已学完" and the result is RESULT_OK. With an id
 * and no url, the course's files are fetched and its first document is shown.
 */
public class TbsReaderActivity extends BaseActivity<TbsReaderPresenter> implements TbsReaderContract.View {

    private static final String PROCESS_TYPE_DOCUMENT = "4";

    MyTitleBar titleBar;
    NumberProgressBar progressBar;
    ImageView ivImageView;
    CardView cv;

    private FrameLayout liRoot;
    private TextView tvRecord;
    private WebView webView;

    private String fileUrl;
    private String courseId;
    private String subjectId;
    /**
     * True from the moment a record request goes out until showError runs; it limits
     * onDocumentShown to one request per success.
     */
    private boolean recordSent;

    @Override
    public int setLayout() {
        return R.layout.activity_tbs_reader;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerTbsReaderComponent.builder()
                .appComponent(appComponent)
                .tbsReaderModule(new TbsReaderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getExtras() {
        fileUrl = getIntent().getStringExtra(Constant.outNoConnectUrl);
        // Course file id used for the record; getCourseDetailsSuces may replace it with the id of
        // the document it finds.
        courseId = getIntent().getStringExtra("id");
        subjectId = getIntent().getStringExtra(DataUtils.JUMP_SUBJECTID);
    }

    @Override
    public boolean init() {
        liRoot = findViewById(R.id.li_root);
        tvRecord = findViewById(R.id.tvRecord);
        tvRecord.setVisibility(View.GONE);
        cv.setVisibility(View.GONE);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        titleBar.setTitle("文档");
        // A url wins when both a url and an id are given; the id is then only used for the record.
        if (StringUtil.isNotNullString(fileUrl)) {
            openFile(firstUrl(fileUrl));
        } else if (StringUtil.isNotNullString(courseId)) {
            mPresenter.getCourseDetails("", courseId);
        } else {
            ToastUtils.shortShow("当前没有文件");
            finish();
        }
        return false;
    }

    @Override
    public void setListener() {
        backListener(titleBar);
    }

    /** A course file may list several URLs separated by commas; the first one is shown. */
    private static String firstUrl(String urls) {
        // Example: " , plan.pdf,old.pdf" gives "plan.pdf". When every piece is blank the input
        // comes back unchanged.
        for (String url : urls.split(",")) {
            if (!TextUtils.isEmpty(url.trim())) {
                return url.trim();
            }
        }
        return urls;
    }

    private void openFile(String url) {
        fileUrl = url;
        // The path "/files/plan.pdf" gives "plan.pdf". A url without a path gives null, which
        // keeps the title "文档" and saves the file as "document".
        String name = Uri.parse(url).getLastPathSegment();
        if (!TextUtils.isEmpty(name)) {
            titleBar.setTitle(name);
        }
        // Pictures are not downloaded: Glide loads the url itself, and the record goes out as soon
        // as loading starts, not when the picture arrives.
        if (DataUtils.INSTANCE.isImagePicture(url)) {
            progressBar.setVisibility(View.GONE);
            cv.setVisibility(View.VISIBLE);
            Glide.with(this).load(url).into(ivImageView);
            onDocumentShown();
        } else {
            cv.setVisibility(View.GONE);
            download(url, TextUtils.isEmpty(name) ? "document" : name);
        }
    }

    private void download(String url, String name) {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        // Files go to the cache folder "documents", where a later file of the same name replaces
        // an earlier one.
        DownloadUtil.get().download(url, new File(getCacheDir(), "documents").getPath(), name,
                new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        runOnUiThread(() -> {
                            progressBar.setVisibility(View.GONE);
                            // The WebView is only built, and the record only sent, while the
                            // activity still exists.
                            if (!isDestroyed()) {
                                showInWebView(Uri.fromFile(file).toString());
                                onDocumentShown();
                            }
                        });
                    }

                    @Override
                    public void onDownloading(int progress) {
                        runOnUiThread(() -> progressBar.setProgress(progress));
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        // No record is sent on failure, so recordSent stays false.
                        runOnUiThread(() -> {
                            progressBar.setVisibility(View.GONE);
                            ToastUtils.shortShow("文件下载失败");
                        });
                    }
                });
    }

    private void showInWebView(String url) {
        // The file area takes the space left under the title bar.
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
        // Height 0 with weight 1 needs liRoot's parent to be a LinearLayout.
        liRoot.setLayoutParams(rootParams);

        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage lets pages that use localStorage run.
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Keeps links the page opens inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        liRoot.removeAllViews();
        liRoot.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(url);
    }

    /** Sends the study record once, when the course file is known. */
    private void onDocumentShown() {
        if (recordSent || !StringUtil.isNotNullString(courseId) || mPresenter == null) {
            return;
        }
        // Set before the reply arrives, so a second call during the request sends nothing.
        recordSent = true;
        // The subject id is sent as an empty string when the extra is missing.
        mPresenter.setAllStudyProgress(PROCESS_TYPE_DOCUMENT, courseId, "true",
                StringUtil.isNotNullString(subjectId) ? subjectId : "");
    }

    private void showLearned() {
        tvRecord.setVisibility(View.VISIBLE);
        tvRecord.setText("已学完");
        // RESULT_OK tells the calling screen that the document was learned.
        setResult(RESULT_OK);
    }

    @Override
    public void getCourseDetailsSuces(List<CoursePlayerBean> data) {
        // Only the first document (fileType 2) with a url is opened; later ones are ignored.
        if (data != null) {
            for (CoursePlayerBean bean : data) {
                if (bean.getFileType() == 2 && StringUtil.isNotNullString(bean.getFileUrl())) {
                    if (StringUtil.isNotNullString(bean.getId())) {
                        // The record must name the document's own id, so that id replaces the one
                        // the screen was opened with.
                        courseId = bean.getId();
                    }
                    openFile(firstUrl(bean.getFileUrl()));
                    return;
                }
            }
        }
        // When no document is found, the screen stays open with only the toast.
        ToastUtils.shortShow("当前没有文件");
    }

    @Override
    public void setStudyProgressSuccess() {
        // Both presenter success callbacks end in the same learned state.
        showLearned();
    }

    @Override
    public void setAllStudyProgress() {
        showLearned();
    }

    @Override
    public void showError(String msg) {
        // A failed record may be sent again on the next page load.
        recordSent = false;
        super.showError(msg);
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's history before leaving the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        if (webView != null) {
            // The WebView is paused before the activity's own step and resumed after it.
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is detached before destroy().
            liRoot.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
