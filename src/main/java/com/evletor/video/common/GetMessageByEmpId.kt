/*
 * Pairs one GetMessageByEmpIdData record with a success flag and message text.
 */
package com.evletor.video.common

data class GetMessageByEmpId(
    val data: GetMessageByEmpIdData,
    val success: Boolean,
    val msg: String
)
