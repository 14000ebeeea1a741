/*
 * Wraps an untyped payload with a code, two message texts and a success flag.
 */
package com.evletor.common.bean

data class BaseBean(
    val code: Int,
    val data: Any,
    val msg: String,
    val message: String,
    val success: Boolean
)
