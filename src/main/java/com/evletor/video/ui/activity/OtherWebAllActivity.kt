/*
 * Shows a web page in an AgentWeb view placed in the layout's webView frame, using the URL and
 * title passed as intent extras. getExtras reads the extras, init builds the web view through
 * initview, and onKeyDown offers each key to AgentWeb before the activity sees it. A JavaScript
 * object registered under "H5AuthCheck" lets the page show a toast and close this screen.
 * onActivityResult hands file URIs returned for request code 0x0f to whichever pending
 * ValueCallback is set, then clears it so each callback is answered once.
 */
package com.evletor.video.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.evletor.video.R
import com.evletor.video.common.Constant
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.widget.MyTitleBar
import com.just.agentweb.AgentWeb
import com.tencent.smtt.sdk.ValueCallback

class OtherWebAllActivity : NoMvpBaseActivity() {

    private var mAgentWeb: AgentWeb? = null

    /**
     * Set from the intent in getExtras and copied into urls when the page is loaded.
     */
    var webUrl: String? = null
    var pageTitle: String? = null
    var urls: String? = null


    override fun getExtras() {
        webUrl = intent.getStringExtra(Constant.WEB_URL)
        pageTitle = intent.getStringExtra(Constant.TITLE_FROM)
    }


    override fun init(): Boolean {
        initview()
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Before initview has built AgentWeb, keys go straight to the default handling; afterwards
        // the superclass only sees keys that AgentWeb reports as not handled.
        return if (mAgentWeb == null) {
            super.onKeyDown(keyCode, event)
        } else mAgentWeb!!.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    private fun initview() {
        val titleBar = findViewById<MyTitleBar>(R.id.titleBar)
        titleBar.setTitle(pageTitle)

        urls = webUrl
        // The -1, -1 layout params are MATCH_PARENT, so the web view fills the webView frame.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById<FrameLayout>(R.id.webView), LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(urls)
        // exposes fail() to the page as "H5AuthCheck"
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("H5AuthCheck", AndroidInterface(mAgentWeb!!, this@OtherWebAllActivity));


    }

    /**
     * Declared inner so that fail() can call this activity's finish().
     */
    inner class AndroidInterface(agentWeb: AgentWeb, context: Context) {

        /**
         * The annotation is what makes this method callable from page JavaScript through the
         * registered object.
         */
        @JavascriptInterface
        fun fail() {
            ToastUtils.shortShow("您的登录信息已经失效");

            finish();
        }
    }

    override fun setListener() {
        val titleBar = findViewById<MyTitleBar>(R.id.titleBar)
        backListener(titleBar)

    }


    override fun onPause() {
        super.onPause()

    }


    override fun onDestroy() {
        super.onDestroy()

    }

    override fun setLayout(): Int {

        return R.layout.activity_agent_web_other
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {

    }

    /**
     * Pending callbacks that receive either one URI or an array of URIs once the picker returns.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 0x0f) {
            // Nothing is waiting for a result, so the picked data is dropped.
            if (null == uploadMessage && null == uploadMessageAboveL) return
            // A cancelled pick or an empty intent gives null, and that null is still delivered so
            // the waiting page is answered.
            val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
            // The array callback takes precedence; the single-URI callback is used only when no
            // array callback is pending.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(result)
                uploadMessage = null
            }
        }
    }

    /**
     * With two clip items and no dataString, the result is an array of two URIs; when dataString
     * is set it replaces the clip array with a single URI; a result other than RESULT_OK leaves it
     * null.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != 0x0f || uploadMessageAboveL == null)
            return
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    // The array starts as nulls and every slot is filled in the loop below, so no
                    // null remains once the clip items are read.
                    results = arrayOfNulls<Uri>(clipData.itemCount) as Array<Uri>
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        results[i] = item.uri
                    }
                }
                if (dataString != null)
                    results = arrayOf(Uri.parse(dataString))
            }
        }

        // Called even when results is null, so the page's file chooser always gets an answer; the
        // field is then cleared.
        uploadMessageAboveL!!.onReceiveValue(results)
        uploadMessageAboveL = null
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {

    }

}
