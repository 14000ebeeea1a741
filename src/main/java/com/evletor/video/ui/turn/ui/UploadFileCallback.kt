/*
 * Turns the raw OkHttp result of a file upload into calls on an optional OkHttpCallback, posting
 * each call to the main thread through GlobalScope with Dispatchers.Main. A body whose code is 0
 * or 200 is parsed as UploadFileBean and sent to onSuccess. Any other code goes to onError with
 * the body's msg plus a toast, and a JSON parse failure goes to onError with -1. Cancelled calls
 * report nothing.
 */
package com.evletor.video.ui.turn.ui

import com.evletor.common.interfaces.OkHttpCallback
import com.evletor.common.utils.GsonUtils
import com.evletor.common.utils.LogUtil
import com.evletor.common.utils.OkHttpUtils
import com.evletor.video.data.bean.UploadFileBean
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class UploadFileCallback(private val callback: OkHttpCallback<UploadFileBean>?) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return

        LogUtil.d(OkHttpUtils.TAG, "onFailure:" + e.message)
        GlobalScope.launch(context = Dispatchers.Main) {
            callback?.onError(-1, e.message.toString())
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        try {
            // Returning here still runs the finally block, so a cancelled call's response is
            // closed too.
            if (call.isCanceled()) return

            // The body can be read only once; this one string feeds both the JSONObject check and
            // the Gson parse.
            val result = response.body!!.string()
            LogUtil.d(OkHttpUtils.TAG, "result=$result")

            val baseResponse = JSONObject(result)
            val errCode = baseResponse.getInt("code")

            // For example, code 200 reaches onSuccess, while code 500 with msg x becomes
            // onError(500, x) and a toast of x.
            if (errCode == 0 || errCode == 200) {
                val bean = GsonUtils.gson.fromJson(result, UploadFileBean::class.java)
                GlobalScope.launch(context = Dispatchers.Main) {
                    callback?.onSuccess(bean)
                }
            } else {
                val msg = baseResponse.optString("msg")
                GlobalScope.launch(context = Dispatchers.Main) {
                    callback?.onError(errCode, msg)
                    ToastUtils.showShort(msg)
                }
            }
        } catch (e: JSONException) {
            // Catches a body that is not JSON or has no integer code field; the callback gets -1
            // with the parser's message.
            LogUtil.d(OkHttpUtils.TAG, "JSONException e = " + e.message)
            e.printStackTrace()
            GlobalScope.launch(context = Dispatchers.Main) {
                callback?.onError(-1, e.message.toString())
            }
        } finally {
            // Closes the response on every path, including the early return and any exception that
            // leaves the method.
            response.close()
        }
    }
}
