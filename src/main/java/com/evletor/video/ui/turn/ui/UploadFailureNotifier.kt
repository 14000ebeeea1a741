/*
 * Holds an IOException until run delivers it to the callback's onFailure; a null callback makes
 * run do nothing.
 */
package com.evletor.video.ui.turn.ui

import com.evletor.common.interfaces.OkHttpCallback
import java.io.IOException

class UploadFailureNotifier(
    private val callback: OkHttpCallback<*>?,
    private val e: IOException
) {
    fun run() {
        callback?.onFailure(e)
    }

}
