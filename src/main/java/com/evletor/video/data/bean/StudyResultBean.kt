/*
 * Wraps a response code, message, success flag and one DataResultResponse payload.
 */
package com.evletor.video.data.bean

import com.evletor.video.common.DataResultResponse

data class StudyResultBean(
    val code: Int, //	返回码
    val `data`: DataResultResponse,
    val message: String,
    val success: Boolean,
)
