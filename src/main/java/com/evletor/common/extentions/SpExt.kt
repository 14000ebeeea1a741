package com.evletor.common.extentions

import android.content.Context
import android.content.SharedPreferences
import com.evletor.common.LibApp

/** The app's SharedPreferences file [name]; the default one when no name is given. */
fun sp(name: String = LibApp.context.packageName + "_preferences"): SharedPreferences =
    LibApp.context.getSharedPreferences(name, Context.MODE_PRIVATE)

fun SharedPreferences.putBoolean(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}

/** Removes every value in this file. */
fun SharedPreferences.clear() {
    edit().clear().apply()
}
