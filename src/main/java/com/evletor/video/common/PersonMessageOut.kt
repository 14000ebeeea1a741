/*
 * Immutable record of nine non-null strings; gangwei, status and zhiji each have a _view
 * companion.
 */
package com.evletor.video.common

data class PersonMessageOut(
        val gangwei: String,
        val gangwei_view: String,
        val id: String,
        val status: String,
        val status_view: String,
        val tel: String,
        val xm: String,
        val zhiji: String,
        val zhiji_view: String
)
