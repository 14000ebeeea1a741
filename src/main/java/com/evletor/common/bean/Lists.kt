/*
 * Styled entry holding colors, icon fields, title, links and untyped nested items.
 */
package com.evletor.common.bean

data class Lists(
    val bgColor: String,
    val fontColor: String,
    val icon_type: String,
    val icon_val: String,
    val lists: List<Any>,
    val title: String,
    val url: String,
    val yuming: String
)
