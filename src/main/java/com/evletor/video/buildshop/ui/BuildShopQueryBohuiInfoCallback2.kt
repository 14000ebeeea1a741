/*
 * Handles the result of the reject-info request. A failure on a call that was not cancelled is
 * logged without its stack trace and passed to the caller on the main thread. A response goes to
 * OkHttpUtils.handleResult to be parsed as BuildShopRejectInfoBean. A cancelled call notifies no
 * one.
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

class BuildShopQueryBohuiInfoCallback2(private val callback: OkHttpCallback<BuildShopRejectInfoBean>?, private val params: OkHttpUtils.RequestParams) :
    Callback {


    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled())return
        LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
        // The failure is sent through the main dispatcher because OkHttp calls onFailure on a
        // background thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled())
        {
            // Closing the response of a cancelled call frees its connection, because no handler
            // reads it after this return.
            response.close()
            return
        }
        if (callback != null)
        {
            OkHttpUtils.handleResult(
                params.url,
                response,
                BuildShopRejectInfoBean::class.java,
                callback
            )
        }
        else
        {
            // Without a callback no one reads the body, so it is closed here rather than left
            // open.
            response.close()
        }

    }
}
