/*
 * Wraps a TuanPersonSelectData payload with a success flag; unlike TuanMessageDetail, it has no
 * msg.
 */
package com.evletor.video.common

data class TuanPersonSelect(
    val data: TuanPersonSelectData,
    val success: Boolean
)
