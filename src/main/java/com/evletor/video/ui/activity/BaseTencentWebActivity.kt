/*
 * Plays a course video page inside the Tencent X5 WebView `webViewR`, and switches to an AgentWeb
 * view inside `flGo` when the X5 video extension call throws. The intent extras are read into
 * `coursePlayBean` (`getExtras`), which `configPlaySetting` and the completion logic read, so they
 * need to be loaded first. `init` starts a one-second self-rescheduling timer, configures and
 * loads the web view, and registers a JavaScript bridge. When the elapsed seconds come within ten
 * of the course time, the activity reports completion to the presenter once. The lifecycle methods
 * forward to AgentWeb when it exists, and `onDestroy` cancels the timer.
 */
package com.evletor.video.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.ProgressBar
import com.evletor.lib_im.R
import com.evletor.video.common.DataResultResponse
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.data.bean.CoursePlayerBean
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerCoursePlayerComponent
import com.evletor.video.di.module.CoursePlayerModule
import com.evletor.video.presenter.CoursePlayerPresenter
import com.evletor.video.presenter.contract.CoursePlayerContract
import com.evletor.video.ui.widget.MyTitleBar
import com.just.agentweb.AgentWeb
import com.tencent.smtt.sdk.TbsVideo
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.android.synthetic.main.activity_base_tencen_web.*

class BaseTencentWebActivity : BaseActivity<CoursePlayerPresenter>(), CoursePlayerContract.View {
    // True while the X5 `webViewR` is the active player; `configPlaySetting` clears it on
    // fallback, and `onKeyDown` reads it to choose back handling.
    var isNew = true
    // Stays null unless the fallback ran, so the `?.` lifecycle forwards are then no-ops.
    private var agemtn: AgentWeb? = null
    private val mHandler = Handler()
    // Seconds counted by `TimerRunnable`; it only grows while `isStopCount` is false.
    private var timer: Int = 0
    private var timeStr: String = ""
    private val isPause = true
    // Set once completion has been reported, so the upload happens a single time even though the
    // runnable keeps rescheduling itself.
    private var isStopCount = false
    protected var progressBar: ProgressBar? = null
    private var titleBar: MyTitleBar? = null
    private var coursePlayBean: CoursePlayerBean? = null

    override fun setLayout(): Int {
        return com.evletor.video.R.layout.activity_base_tencen_web
    }

    override fun setListener() {
        titleBar!!.setLeftLayoutClickListener {
            finish()
        }
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {
        DaggerCoursePlayerComponent
                .builder()
                .appComponent(appComponent)
                .coursePlayerModule(CoursePlayerModule(this))
                .build()
                .inject(this)
    }

    // Builds the bean from intent extras; `fileType` defaults to 1 when absent, and the other
    // values may be null.
    override fun getExtras() {
        var id = intent.getStringExtra("id")
        var time = intent.getStringExtra("time")
        var subjectId = intent.getStringExtra("subjectId")
        var playUrl = intent.getStringExtra("playurl")
        var fileType = intent.getIntExtra("fileType", 1)
        coursePlayBean = CoursePlayerBean().also {
            it.id = id
            it.subjectId = subjectId
            it.fileUrl = playUrl
            it.courseTime = time
            it.fileType = fileType
        }
    }

    // The timer starts before any page loads, and the settings are applied before `loadUrl`.
    // `configPlaySetting` may hide `webViewR`, but the URL is still loaded into it afterwards.
    override fun init(): Boolean {
        countTimer()
        progressBar = findViewById<ProgressBar>(R.id.progressBar)
        titleBar = findViewById<MyTitleBar>(com.dds.skywebrtc.R.id.titleBar)
        progressBar!!.visibility = View.VISIBLE
        progressBar!!.progress = 0
        webViewR!!.getSettings().setJavaScriptEnabled(true)
        webViewR!!.getSettings().setUseWideViewPort(true)
        webViewR!!.getSettings().setLoadWithOverviewMode(true)
        webViewR!!.getSettings().setBlockNetworkImage(false)
        webViewR!!.getSettings().setBlockNetworkLoads(false)
        webViewR!!.getSettings().setDomStorageEnabled(true)
        webViewR!!.getSettings().setBuiltInZoomControls(true)
        webViewR!!.getSettings().setDisplayZoomControls(false)
        webViewR!!.getSettings().setGeolocationEnabled(true)
        webViewR!!.getSettings().setSupportZoom(true)
        webViewR!!.getSettings().setUserAgentString("Mozilla/5.0 (Linux; U; Android 5.1.1; zh-cn;) AppleWebKit/537.36 (KHTML, like Gecko)Version/4.0 Chrome/37.0.0.0 MQQBrowser/6.3 Mobile Safari/537.36")
        onWebViewSettingBuild()
        configPlaySetting()
        // From API 17, only methods annotated with `@JavascriptInterface` are reachable from page
        // script.
        if (Build.VERSION.SDK_INT > 16) {
            injectJavaScript()
        }
        if (isNoWebCache()) {
            webViewR!!.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        }
        webViewR!!.setWebViewClient(WebViewClient())
        webViewR!!.setWebChromeClient(WebChromeClient())
        val url = getUrl()
        if (!TextUtils.isEmpty(url)) {
            loadUrl(url)
        }
        return false
    }

    // Posts a single run; `TimerRunnable` calls this again each time, forming a loop that only
    // `onDestroy`'s `removeCallbacks` ends.
    private fun countTimer() {
        mHandler.postDelayed(TimerRunnable, 1000)
    }

    // Reschedules unconditionally, so after `isStopCount` is set it keeps ticking without
    // counting.
    private val TimerRunnable = Runnable {
        if (!isStopCount) {
            timer++
            setFinishData()
        }
        countTimer()
    }

    // Example: courseTime "600" triggers at timer 591, since 600 - 591 = 9 < 10. A courseTime of
    // "5" triggers on the first tick (5 - 1 = 4). An empty or null courseTime completes on the
    // first tick.
    private fun setFinishData() {
        if (StringUtil.isNotNullString(coursePlayBean?.courseTime)) {
            Log.e("TAG", "timer:$timer")
            // A non-numeric courseTime makes `Integer.parseInt` throw inside the handler callback.
            val time = coursePlayBean?.courseTime?.let { Integer.parseInt(it) }
            if (time != null) {
                Log.e("TAG", "time-\$450")
                if (time - timer < 10) {
                    videoPlayComplete()
                    isStopCount = true
                }
            }
        } else {
            videoPlayComplete()
            isStopCount = true
        }
    }

    // Skips the upload silently if the bean or `mPresenter` is null, though the toast still shows.
    // `fileType` 1, 2 and 3 map to "3", "4" and "5"; any other value sends an empty string.
    private fun videoPlayComplete() {
        ToastUtils.shortShow("已学完，正在上传记录")
        coursePlayBean?.let { bean ->
            mPresenter?.let {
                val obj =
                        when (bean.fileType) {
                            1 -> "3"
                            2 -> "4"
                            3 -> "5"
                            else -> ""
                        }
                // A null or blank `subjectId` is sent as an empty string, never null.
                val subId = if (StringUtil.isNotNullString(bean.subjectId)) bean.subjectId else ""
                it.setAllStudyProgress(obj, bean.id, true, subId, 0, 0)
            }
        }
        Log.e("TAG", "bofangwanleonAutoComplete")
    }

    // The presenter's result callbacks are accepted but ignored, so a failed upload produces no
    // feedback here.
    override fun setAllStudyProgress(dataResultResponse: DataResultResponse?, isJump: Boolean) {
    }

    override fun getAllStudyProgress(isSelect: Boolean, dataResultResponse: DataResultResponse, coursePlayerBean: CoursePlayerBean) {
    }

    override fun getCourseDetailsSuces(coursePlayerBean: List<CoursePlayerBean>) {
    }

    override fun setStudyProgressSuccess() {
    }


    override fun onResume() {
        agemtn?.webLifeCycle?.onResume()
        super.onResume()
    }

    protected fun isNoWebCache(): Boolean {
        return false
    }

    // Passes video parameters to the X5 extension. Any exception, including one from a missing
    // extension, triggers the AgentWeb fallback below.
    protected fun configPlaySetting() {

        val bundle = Bundle().also {
            it.putBoolean("standardFullScreen", false)
            it.putBoolean("supportLiteWnd", true)
            it.putInt("DefaultVideoScreen", 2)
        }
        try {
            webViewR!!.getX5WebViewExtension().invokeMiscMethod("setVideoParams", bundle)
        } catch (e: Exception) {
            // Without the X5 kernel, fall back to AgentWeb inside flGo
            isNew = false
            webViewR.visibility = View.GONE
            flGo.visibility = View.VISIBLE
            // Loads `fileUrl`, which `getExtras` took from the same "playurl" extra that `getUrl`
            // returns, so both views open the same page.
            agemtn = AgentWeb.with(this)
                    .setAgentWebParent(flGo, ViewGroup.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .createAgentWeb()
                    .ready()
                    .go(coursePlayBean?.fileUrl)

            agemtn?.let {
                it.agentWebSettings.webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
                it.agentWebSettings.webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
            }
            ToastUtils.shortShow("正在切换播放内核")
            e.printStackTrace()
        }

    }

    private fun setFullScreen() {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private fun quitFullScreen() {
        val attr = window.getAttributes();
        attr.flags = attr.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv();
        window.setAttributes(attr);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }


    /**
     * 调用tbs播放视频
     */
    protected fun playVideoByTbs(videoUrl: String?): Boolean {
        // Returns true only when the TBS player is usable and was asked to open the URL; otherwise
        // the caller must handle playback itself.
        if (TbsVideo.canUseTbsPlayer(this)) {
            TbsVideo.openVideo(this, videoUrl, Bundle().also {
                it.putInt("screenMode", 102)
            })
            return true
        }
        return false
    }

    protected fun onWebViewSettingBuild() {}

    // Page script reaches the bridge as the global object named by `HYBRID`.
    private fun injectJavaScript() {
        webViewR!!.addJavascriptInterface(getJavascriptInterface(), HYBRID);
    }

    protected fun getJavascriptInterface(): BaseHYBRID? {
        return BaseHYBRID()
    }

    // The bridge exposes `setTitle` and `exitPage` to page script; `exitPage` finishes the
    // activity through `back()`.
    inner class BaseHYBRID {
        @JavascriptInterface
        fun setTitle(title: String?) {
            setTitleOnUiThread(title);
        }

        /**
         * Not annotated, so page script cannot call it directly; it only runs through `setTitle`.
         */
        fun setTitleOnUiThread(title: String?) {
            runOnUiThread {
            };
        }

        @JavascriptInterface
        fun exitPage() {
            back()
        }
    }

    // On API 19 and above the script is evaluated and its result is discarded. Below that, `js`
    // must be a "javascript:" URL for `loadUrl` to run it.
    protected fun loadJavaScript(js: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webViewR!!.evaluateJavascript(js) {};
        } else {
            webViewR!!.loadUrl(js);
        }
    }

    protected fun loadUrl(url: String?) {
        webViewR!!.loadUrl(url);
    }

    protected fun getWebViewTitle(): String {
        return intent.getStringExtra("title");
    }

    fun getUrl(): String {
        return intent.getStringExtra("playurl");
    }

    // Back first walks the WebView history. With no history, the AgentWeb fallback gets the
    // default super handling, while the X5 path finishes through `back()`. In both cases where the
    // activity handles the key itself, it returns true to consume the event.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webViewR!!.canGoBack()) {
                webViewR!!.goBack();
            } else {
                if (!isNew) {
                    return super.onKeyDown(keyCode, event);
                }
                back();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private fun back() {
        finish()
    }

    override fun onPause() {
        agemtn?.webLifeCycle?.onPause()
        super.onPause()
    }

    protected fun enabledHTTPS(): Boolean {
        return false;
    }

    // Removing `TimerRunnable` here stops the loop, so no completion upload can fire after the
    // activity is gone.
    override fun onDestroy() {
        webViewR.stopLoading();
        webViewR.removeAllViews();
        webViewR.destroy();
        mHandler.removeCallbacks(TimerRunnable)
        agemtn?.webLifeCycle?.onDestroy()
        super.onDestroy();
    }

    // Intent extra keys: `ID`, `TIME`, `SUBJECTID` and `FILETYPE` match the strings `getExtras`
    // reads. `HYBRID` names the JavaScript bridge.
    companion object {
        const val ID: String = "id"
        const val TIME: String = "time"
        const val SUBJECTID: String = "subjectId"
        const val FILETYPE: String = "fileType"
        const val FROM_WHERE: String = "H5"
        protected const val HYBRID = "HYBRID"
    }
}
