/*
 * Handles the OkHttp result of the reject-info request. A failure on a call that was not cancelled
 * is logged and sent to the caller on the main thread. A response is passed to
 * OkHttpUtils.handleResult, which parses it as BuildShopRejectInfoBean. Cancelled calls are
 * dropped and the caller is not told.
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

class BuildShopQueryBohuiInfoCallback1(private val callback: OkHttpCallback<BuildShopRejectInfoBean>?, private val params: OkHttpUtils.RequestParams) :
    Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled())return
        e.printStackTrace()
        LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
        // OkHttp calls this on its own thread, so the callback is moved onto the main thread
        // before UI code sees the error.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // A cancelled call still returns an open response; it is closed here because nothing else
        // will read it.
        if (call.isCanceled()) { response.close(); return }
        if (callback != null)
        {
            OkHttpUtils.handleResult(
                params.url,
                response ,
                BuildShopRejectInfoBean::class.java,
                callback)
        }
        else response.close()
    }
}
