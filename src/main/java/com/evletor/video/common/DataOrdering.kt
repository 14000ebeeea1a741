/*
 * Wraps a DataOrderingBean list with a success flag and message; list contents can change in
 * place.
 */
package com.evletor.video.common

data class DataOrdering(
    val data: MutableList<DataOrderingBean>,
    val success: Boolean, val msg: String
)
