/*
 * Groups a code, message, success flag and mutable list of detail records.
 */
package com.evletor.video.common

data class SharTurnDetailMain(
  val code: Int,
  val data: MutableList<SharTurnDetailMainData>,
  val message: String,
  val success: Boolean
)
