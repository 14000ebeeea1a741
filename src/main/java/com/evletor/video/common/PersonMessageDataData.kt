/*
 * Immutable record of six non-null strings; equality and copy cover all six.
 */
package com.evletor.video.common

data class PersonMessageDataData(
    val bm: String,
    val id: String,
    val tel: String,
    val xm: String,
    val zw: String,
    val sfz: String
)
