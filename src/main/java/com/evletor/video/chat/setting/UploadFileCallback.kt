/*
 * Parses the reply to a file upload and reports it on the main thread to an optional callback.
 * onResponse reads the body as text and checks its numeric code. It then either reports the
 * server's msg as an error or maps the whole JSON into UploadFileBean. A reply that is not valid
 * JSON, or that has no code, becomes a failure.
 */
package com.evletor.video.chat.setting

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

/**
 * description：文件上传回调
 */
class UploadFileCallback(
    private val callback: OkHttpCallback<UploadFileBean>?
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        LogUtil.d(OkHttpUtils.TAG, "onFailure:" + e.message)

        GlobalScope.launch(Dispatchers.Main) {
            callback?.onFailure(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            response.close()
            return
        }
        val body = response.body
        val result = body!!.string()
        LogUtil.d(OkHttpUtils.TAG, "result=$result")
        try {
            val jsonObject = JSONObject(result)
            val code = jsonObject.getInt("code")
            // Both 0 and 200 count as success. For example, code 500 with msg "busy" calls
            // onError(500, "busy") and also shows "busy" as a toast, even when the callback is
            // null.
            if (code != 0 && code != 200) {
                val msg = jsonObject.optString("msg")
                GlobalScope.launch(Dispatchers.Main) {
                    callback?.onError(code, msg)
                    ToastUtils.showShort(msg)
                }
            } else {
                val bean = GsonUtils.gson.fromJson(result, UploadFileBean::class.java)
                GlobalScope.launch(Dispatchers.Main) {
                    callback?.onSuccess(bean)
                }
            }
        } catch (e: JSONException) {
            LogUtil.d(OkHttpUtils.TAG, "JSONException e = " + e.message)
            e.printStackTrace()
            GlobalScope.launch(Dispatchers.Main) {
                // The JSONException is wrapped in an IOException, so callers handle bad replies
                // like network failures.
                callback?.onFailure(IOException(e))
            }
        } finally {
            // Closes the response whichever branch the parsed reply took.
            response.close()
        }
    }
}
