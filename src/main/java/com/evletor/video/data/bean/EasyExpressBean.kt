/*
 * Response with a numeric code, message and success flag; its data nests one value with its own
 * string code and message.
 */
package com.evletor.video.data.bean

data class EasyExpressBean(
    val code: Int,
    val data: Data,
    val message: String,
    val success: Boolean
) {
    data class Data(
        val value: Value
    ) {
        data class Value(
            val code: String,
            val message: String
        )
    }
}
