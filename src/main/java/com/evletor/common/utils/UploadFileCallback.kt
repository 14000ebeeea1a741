/*
 * Turns the result of an OkHttp call that returns a JSON envelope into calls on an optional
 * OkHttpCallback, always on the main thread. OkHttp calls onFailure or onResponse on its own
 * thread; both return early for canceled calls, and every callback runs inside GlobalScope.launch
 * on Dispatchers.Main. A body whose integer code is 0 or 200 is parsed whole by Gson into clazz
 * and passed to onSuccess; any other code goes to onError with the msg field and a toast.
 */
package com.evletor.common.utils

import com.evletor.common.interfaces.OkHttpCallback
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
 * clazz gives Gson the runtime type for T, which is erased; a null callback is allowed, and every
 * dispatch uses ?. so the result is then dropped.
 */
class UploadFileCallback<T>(
    private val callback: OkHttpCallback<T>?,
    private val clazz: Class<T>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) {
            return
        }
        LogUtil.d(
            OkHttpUtils.TAG,
            "onFailure:${e.message}"
        )
        GlobalScope.launch(
            Dispatchers.Main
        ) {
            callback?.onFailure(
                e
            )
        }
    }

    override fun onResponse(
        call: Call,
        response: Response
    ) {
        // The finally below is not reached from this early return, so the response is closed here.
        if (call.isCanceled()) {
            response.close()
            return
        }
        // string() reads the whole body into memory; the same text is then parsed twice, once as a
        // JSONObject for code and msg and once by Gson.
        val result = response.body!!.string()
        LogUtil.d(
            OkHttpUtils.TAG,
            "result=$result"
        )
        try {
            val jsonObject = JSONObject(
                result
            )
            val code = jsonObject.getInt(
                "code"
            )
            // For example, a body with code 200 reaches onSuccess, while one with code 401 reaches
            // onError(401, msg) and a short toast.
            if (code == 0 || code == 200) {
                val success = GsonUtils.getGson().fromJson(
                    result,
                    clazz
                )
                GlobalScope.launch(
                    Dispatchers.Main
                ) {
                    callback?.onSuccess(
                        success
                    )
                }
            } else {
                // optString does not throw when msg is missing, so onError and the toast still
                // run.
                val msg = jsonObject.optString(
                    "msg"
                )
                GlobalScope.launch(
                    Dispatchers.Main
                ) {
                    callback?.onError(
                        code,
                        msg
                    )
                    ToastUtils.showShort(
                        msg
                    )
                }
            }
        } catch (e: JSONException) {
            // A body that is not JSON or has no integer "code" is logged and reported to
            // onFailure.
            LogUtil.d(
                OkHttpUtils.TAG,
                "JSONException e = ${e.message}"
            )
            e.printStackTrace()
            GlobalScope.launch(
                Dispatchers.Main
            ) {
                callback?.onFailure(
                    IOException(e)
                )
            }
        } finally {
            // Closing in finally releases the response on the success, error and JSON-failure
            // paths alike.
            response.close()
        }
    }
}
