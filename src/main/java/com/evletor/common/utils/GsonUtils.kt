package com.evletor.common.utils

import com.google.gson.Gson

/** The app's shared Gson instance (`GsonUtils.gson` or `GsonUtils.getGson()`). */
object GsonUtils {
    @JvmField
    val gson: Gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson
}
