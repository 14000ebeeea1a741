/*
 * Bridges an OkHttp request for BuildShopRejectInfoBean to an OkHttpCallback. The failure path
 * skips cancelled calls, prints the stack trace, logs the message and then notifies the wrapped
 * callback on the main dispatcher. A response goes to OkHttpUtils.handleResult only when the call
 * is live and a callback exists; otherwise it is closed unread.
 */
package com.evletor.video.buildshop.ui

import com.evletor.common.interfaces.OkHttpCallback
import com.evletor.common.utils.LogUtil
import com.evletor.common.utils.OkHttpUtils
import com.evletor.video.data.bean.BuildShopRejectInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

@Suppress("SpellCheckingInspection")
class BohuiInfoCallbackWithTrace(
    private val callback: OkHttpCallback<BuildShopRejectInfoBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        // Prints the full trace before the one-line log, so the failure site stays visible.
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
        // Hops to the main dispatcher before notifying, since the callback may touch views.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled() && callback != null) {
            OkHttpUtils.handleResult(params.url, response, BuildShopRejectInfoBean::class.java, callback)
        } else {
            // Closing an unconsumed response frees its connection for reuse.
            response.close()
        }
    }
}
