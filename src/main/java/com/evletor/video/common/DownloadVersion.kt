/*
 * Pairs the bty_purch_forecast_id string with a success flag and message.
 */
package com.evletor.video.common

data class DownloadVersion(
    val bty_purch_forecast_id: String,
    val msg: String,
    val success: Boolean
)
