/*
 * Wraps a list of MenuMainData entries with a success flag and message.
 */
package com.evletor.common.bean

data class MenuData(
    val data: List<MenuMainData>,
    val success: Boolean,
    val msg:String,
)
