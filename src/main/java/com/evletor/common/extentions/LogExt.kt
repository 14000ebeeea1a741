package com.evletor.common.extentions

import com.evletor.common.utils.LogUtil

/** Debug log whose message starts with the class of [caller]. */
fun logd(caller: Any, tag: String, msg: String) {
    LogUtil.d(tag, "${caller.javaClass.simpleName}: $msg")
}
