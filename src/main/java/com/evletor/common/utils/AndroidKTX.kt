package com.evletor.common.utils

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

/** Sets up the utility layer (utilcode, its LogUtils and LogUtil) for the app. */
object AndroidKTX {

    /** Whether the app runs as a debug build; false until [init]. */
    @JvmStatic
    var isDebug = false
        private set

    /**
     * A debug build logs everything to the console, LogUtils under [logTag]. A release build
     * prints only errors, and LogUtils keeps its errors in log files named after [logFileTag].
     */
    @JvmStatic
    fun init(app: Application, isDebug: Boolean, logTag: String, logFileTag: String) {
        this.isDebug = isDebug
        Utils.init(app)
        LogUtils.getConfig()
            .setLogSwitch(true)
            .setGlobalTag(logTag)
            .setConsoleSwitch(true)
            .setConsoleFilter(if (isDebug) LogUtils.V else LogUtils.E)
            .setLog2FileSwitch(!isDebug)
            .setFileFilter(LogUtils.E)
            .setFilePrefix(logFileTag)
    }
}
