package com.evletor.common.utils

import android.os.Handler
import android.os.Looper
import com.evletor.common.common.UserInfoMgr
import com.evletor.common.extentions.sp
import com.evletor.common.interfaces.DownloadFileCallback
import com.evletor.common.interfaces.OkHttpCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import java.io.File
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.net.URLConnection
import java.util.concurrent.TimeUnit

/**
 * The app's plain OkHttp requests. A request is described by a [RequestParams] and sent with
 * [build]; its result reaches an [OkHttpCallback] on the main thread. A reply is a JSON envelope:
 * it succeeded when its "code" is 0 or 200 or, without a code, when "success" is true; otherwise
 * its code and "msg" (or "message") go to onError. Every request carries the logged-in user's
 * token as "Authorization" unless the caller sets that header itself.
 */
object OkHttpUtils {
    const val TAG = "OkHttpUtils"

    @JvmField
    val mediaTypeJSON: MediaType = "application/json; charset=utf-8".toMediaType()

    @JvmStatic
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * One request: [url], [requestType] ("GET" or "POST"), headers, parameters and a tag. GET
     * sends the parameters in the query; POST sends them as a form, or as a JSON object after
     * [withMediaType] (mediaTypeJSON).
     */
    class RequestParams(val url: String, val requestType: String) {
        private val headers = LinkedHashMap<String, String>()
        private val params = LinkedHashMap<String, Any?>()
        private var tag: Any? = null
        private var mediaType: MediaType? = null

        /** Tags the request, so [cancelTag] with the same object cancels it. */
        fun withTag(tag: Any?): RequestParams = apply { this.tag = tag }

        /** A null value leaves the header out. */
        fun addHeader(key: String, value: String?): RequestParams = apply {
            if (value != null) headers[key] = value
        }

        fun addBody(key: String, value: Any?): RequestParams = apply { params[key] = value }

        fun withMediaType(mediaType: MediaType): RequestParams = apply { this.mediaType = mediaType }

        /** The GET call of this request, built on [builder]. */
        fun getGetCall(builder: Request.Builder): Call {
            val httpUrl = url.toHttpUrl().newBuilder()
            params.forEach { (key, value) -> httpUrl.addQueryParameter(key, value?.toString() ?: "") }
            builder.url(httpUrl.build()).get()
            return newCall(builder)
        }

        /** The POST call of this request, built on [builder]. */
        fun getPostCall(builder: Request.Builder): Call {
            val type = mediaType
            val body = if (type != null) {
                val json = JSONObject()
                params.forEach { (key, value) -> json.put(key, jsonValue(value)) }
                json.toString().toRequestBody(type)
            } else {
                val form = FormBody.Builder()
                params.forEach { (key, value) -> form.add(key, value?.toString() ?: "") }
                form.build()
            }
            builder.url(url).post(body)
            return newCall(builder)
        }

        /** Sends this request; the reply is parsed into the callback's type argument. */
        fun <T> build(callback: OkHttpCallback<T>) = OkHttpUtils.build(this, callback)

        private fun newCall(builder: Request.Builder): Call {
            headers.forEach { (key, value) -> builder.header(key, value) }
            addToken(builder, headers.keys)
            tag?.let { builder.tag(it) }
            return client.newCall(builder.build())
        }
    }

    /** Sends [params] and reports to [callback]; see [RequestParams.build]. */
    @JvmStatic
    fun <T> build(params: RequestParams, callback: OkHttpCallback<T>) {
        val builder = Request.Builder()
        val call = if (params.requestType.equals("POST", ignoreCase = true)) params.getPostCall(builder)
        else params.getGetCall(builder)
        val type = resultType(callback)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (call.isCanceled()) return
                LogUtil.e(TAG, "onFailure ${params.url}: ${e.message}")
                onMain { callback.onFailure(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                if (call.isCanceled()) {
                    response.close()
                    return
                }
                deliver(params.url, response, callback) { text, _ -> parse(text, type) }
            }
        })
    }

    /**
     * Reads a finished [response] of [url] (on OkHttp's thread), closes it and reports to
     * [callback] on the main thread, with the reply parsed into [clazz].
     */
    @JvmStatic
    fun <T> handleResult(url: String, response: Response, clazz: Class<T>, callback: OkHttpCallback<T>) {
        deliver(url, response, callback) { text, _ -> parse(text, clazz) }
    }

    /** Cancels every queued or running request tagged with [tag]; their callbacks are not called. */
    @JvmStatic
    fun cancelTag(tag: Any?) {
        if (tag == null) return
        val dispatcher = client.dispatcher
        (dispatcher.queuedCalls() + dispatcher.runningCalls())
            .filter { it.request().tag() == tag }
            .forEach { it.cancel() }
    }

    /**
     * Uploads [file] as the multipart part "file" to [url], with [headers]. On success the
     * callback gets the reply's "data" (the stored file's address) as text.
     */
    @JvmStatic
    fun uploadFile(url: String, file: File, headers: Map<String, String>, callback: OkHttpCallback<String>) {
        val fileType = URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull()
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody(fileType))
            .build()
        val builder = Request.Builder().url(url).post(body)
        headers.forEach { (key, value) -> builder.header(key, value) }
        addToken(builder, headers.keys)
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (call.isCanceled()) return
                LogUtil.e(TAG, "uploadFile onFailure $url: ${e.message}")
                onMain { callback.onFailure(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                deliver(url, response, callback) { text, json ->
                    when (val data = json.opt("data")) {
                        null, JSONObject.NULL -> text
                        else -> data.toString()
                    }
                }
            }
        })
    }

    /**
     * Downloads [url] into [file]. With [reportProgress] the callback hears each new whole
     * percent (when the server tells the size). A failed download leaves no partial file.
     */
    @JvmStatic
    fun downLoadFile(url: String, file: File, reportProgress: Boolean, callback: DownloadFileCallback) {
        val request = Request.Builder().url(url).get()
        addToken(request, emptySet())
        client.newCall(request.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtil.e(TAG, "downLoadFile onFailure $url: ${e.message}")
                onMain { callback.failedCallBack(e.message ?: "下载失败") }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        val body = it.body ?: throw IOException("empty reply")
                        val total = body.contentLength()
                        file.parentFile?.mkdirs()
                        var written = 0L
                        var lastPercent = -1L
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(16 * 1024)
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    output.write(buffer, 0, n)
                                    written += n
                                    if (reportProgress && total > 0 && written * 100 / total != lastPercent) {
                                        lastPercent = written * 100 / total
                                        val current = written
                                        onMain { callback.onProgress(total, current) }
                                    }
                                }
                            }
                        }
                    }
                    LogUtil.d(TAG, "downLoadFile done ${file.absolutePath}")
                    onMain { callback.successCallBack(file) }
                } catch (e: IOException) {
                    file.delete()
                    LogUtil.e(TAG, "downLoadFile failed $url: ${e.message}")
                    onMain { callback.failedCallBack(e.message ?: "下载失败") }
                }
            }
        })
    }

    // Reads and closes the response, then reports on the main thread: onSuccess with parse's
    // result for a successful envelope, onError for a failed one or an HTTP error, onFailure for
    // a reply that cannot be read or parsed.
    private fun <T> deliver(url: String, response: Response, callback: OkHttpCallback<T>, parse: (String, JSONObject) -> T) {
        val text = try {
            response.use { it.body?.string() ?: "" }
        } catch (e: IOException) {
            onMain { callback.onFailure(e) }
            return
        }
        LogUtil.d(TAG, "$url -> ${response.code} $text")
        val json = runCatching { JSONObject(text) }.getOrNull()
        if (!response.isSuccessful) {
            val code = json?.optInt("code", response.code) ?: response.code
            val msg = json?.let(::messageOf).orEmpty().ifEmpty { "HTTP ${response.code}" }
            onMain { callback.onError(code, msg) }
            return
        }
        if (json == null) {
            onMain { callback.onFailure(IOException("Reply of $url is not a JSON object")) }
            return
        }
        val succeeded = if (json.has("code")) json.optInt("code", -1).let { it == 0 || it == 200 }
        else json.optBoolean("success", false)
        if (!succeeded) {
            val code = json.optInt("code", -1)
            val msg = messageOf(json)
            onMain { callback.onError(code, msg) }
            return
        }
        val result = try {
            parse(text, json)
        } catch (e: Exception) {
            LogUtil.e(TAG, "cannot parse reply of $url: ${e.message}")
            onMain { callback.onFailure(e) }
            return
        }
        onMain { callback.onSuccess(result) }
    }

    private fun messageOf(json: JSONObject): String =
        json.optString("msg").ifEmpty { json.optString("message") }

    // A JSON value for [value]: JSON and plain values as they are, others as Gson writes them.
    private fun jsonValue(value: Any?): Any = when (value) {
        null -> JSONObject.NULL
        is String, is Number, is Boolean, is JSONObject, is JSONArray -> value
        else -> JSONTokener(GsonUtils.gson.toJson(value)).nextValue()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> parse(text: String, type: Type): T =
        if (type == String::class.java) text as T else GsonUtils.gson.fromJson(text, type)

    // The T of the callback's OkHttpCallback<T>, read from its class; String (the raw reply) when
    // the class does not name it.
    private fun resultType(callback: OkHttpCallback<*>): Type {
        var cls: Class<*>? = callback.javaClass
        val bound = HashMap<Type, Type>()
        while (cls != null) {
            for (type in cls.genericInterfaces) {
                if (type is ParameterizedType && type.rawType == OkHttpCallback::class.java) {
                    val argument = type.actualTypeArguments[0].let { bound[it] ?: it }
                    if (argument !is TypeVariable<*>) return argument
                }
            }
            val superType = cls.genericSuperclass
            if (superType is ParameterizedType) {
                val vars = (superType.rawType as Class<*>).typeParameters
                superType.actualTypeArguments.forEachIndexed { i, arg -> bound[vars[i]] = bound[arg] ?: arg }
            }
            cls = cls.superclass
        }
        return String::class.java
    }

    // The logged-in user's token, unless the caller already set an Authorization header.
    private fun addToken(builder: Request.Builder, headerNames: Set<String>) {
        if (headerNames.any { it.equals("Authorization", ignoreCase = true) }) return
        val token = runCatching { UserInfoMgr.token }.getOrNull()?.takeIf { it.isNotEmpty() }
            ?: runCatching { sp("userParts").getString("token", "") }.getOrNull()
        if (!token.isNullOrEmpty()) builder.header("Authorization", token)
    }

    private fun onMain(action: () -> Unit) {
        mainHandler.post(action)
    }
}
