/*
 * Mirrors Lists field for field, but its children are typed Lists entries.
 */
package com.evletor.common.bean

data class MenuMainData(
    val bgColor: String,
    val fontColor: String,
    val icon_type: String,
    val icon_val: String,
    val lists: ArrayList<Lists>,
    val title: String,
    val url: String,
    val yuming: String
)
