/*
 * Wraps a TuanMessageDetailData payload with a success flag and msg text.
 */
package com.evletor.video.common

data class TuanMessageDetail(
    val data: TuanMessageDetailData,
    val success: Boolean,
    val msg: String
)
