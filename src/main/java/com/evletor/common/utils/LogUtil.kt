package com.evletor.common.utils

import android.util.Log

/**
 * The app's log calls, each with its own tag, written to logcat. Verbose, debug and info lines
 * appear only in a debug build (AndroidKTX.init's isDebug); errors always do. Safe from any
 * thread and before AndroidKTX.init.
 */
object LogUtil {
    @JvmStatic
    fun v(tag: String, msg: String?) {
        if (AndroidKTX.isDebug) Log.v(tag, msg.toString())
    }

    @JvmStatic
    fun d(tag: String, msg: String?) {
        if (AndroidKTX.isDebug) Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun i(tag: String, msg: String?) {
        if (AndroidKTX.isDebug) Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }
}
