/*
 * Wraps a read-only list of DataMenDian with a message and success flag.
 */
package com.evletor.video.common

data class DataMdResp(
    val data: List<DataMenDian>,
    val msg: String,
    val success: Boolean
)
