/*
 * Handles the OkHttp reply to a complaint submission. Transport failures are logged and passed to
 * the callback on the main thread, and responses are parsed into BaseBean by
 * OkHttpUtils.handleResult.
 */
package com.evletor.video.chat.setting

import com.evletor.common.bean.BaseBean
import com.evletor.common.interfaces.OkHttpCallback
import com.evletor.common.utils.LogUtil
import com.evletor.common.utils.OkHttpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * description：投诉提交请求的异步回调
 * @param callback 回调
 * @param params 请求参数
 */
class RequestCallback(
    private val callback: OkHttpCallback<BaseBean>?,
    private val params: OkHttpUtils.RequestParams
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call is dropped without a callback, so nothing is reported after cancelling.
        if (call.isCanceled()) {
            return
        }
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        GlobalScope.launch(Dispatchers.Main) {
            notifyFailure(callback, e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            response.close()
            return
        }
        if (callback != null) {
            OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
        } else {
            // With no callback nothing reads the body, so the response is closed here to release
            // it.
            response.close()
        }
    }
}
