/*
 * Holds three non-null string fields; equality compares all three by value.
 */
package com.evletor.video.common

data class DataMenDian(
    val dm: String,
    val ym: String,
    val dept_id: String
)
