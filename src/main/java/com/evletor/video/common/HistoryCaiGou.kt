/*
 * Wraps a HistoryCaiGouData list with a success flag, total count and message.
 */
package com.evletor.video.common

data class HistoryCaiGou(val data: List<HistoryCaiGouData> , val success:Boolean,val total:Int,val msg:String)
