/*
 * Immutable single-field wrapper around the non-null string dm; equality compares dm.
 */
package com.evletor.video.common

data class OrderSalaryMd(
    val dm: String
)
