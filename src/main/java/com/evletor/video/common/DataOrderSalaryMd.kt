/*
 * Wraps a read-only OrderSalaryMd list with a success flag and message.
 */
package com.evletor.video.common

data class DataOrderSalaryMd(
    val data: List<OrderSalaryMd>,
    val success: Boolean,
    val msg: String
)
