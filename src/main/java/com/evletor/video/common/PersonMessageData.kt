/*
 * Immutable envelope with an Int code, a message, and a list of PersonMessageDataData entries.
 */
package com.evletor.video.common

data class PersonMessageData(
    val code: Int,
    val data: List<PersonMessageDataData>,
    val message: String
)
