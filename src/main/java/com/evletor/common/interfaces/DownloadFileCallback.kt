package com.evletor.common.interfaces

import java.io.File

/** Progress and outcome of OkHttpUtils.downLoadFile, delivered on the main thread. */
interface DownloadFileCallback {
    /** [current] of [total] bytes are written. */
    fun onProgress(total: Long, current: Long)

    fun successCallBack(file: File)

    fun failedCallBack(msg: String)
}
