/*
 * Wraps a response code, message, success flag and a list of CoursePlayerBean items.
 */
package com.evletor.video.data.bean

data class TrainsFileListBean(
    val code: Int,
    val `data`: List<CoursePlayerBean>,
    val message: String,
    val success: Boolean
)
