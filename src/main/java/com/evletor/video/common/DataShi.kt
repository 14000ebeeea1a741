/*
 * Wraps a list of DataShiData entries with a success flag and message.
 */
package com.evletor.video.common

data class DataShi(
    val data: List<DataShiData>,
    val success: Boolean,
    val msg: String
)
