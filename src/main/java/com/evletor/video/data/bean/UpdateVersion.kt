/*
 * Wraps a response code, message and success flag around Data.
 */
package com.evletor.video.data.bean

data class UpdateVersion(
    val code: Int,
    val data: Data,
    val message: String,
    val success: Boolean
) {
    /**
     * Describes the offered version, its download link and size, and its force and popup flags.
     */
    data class Data(
        val appName: String,
        val appType: String,
        val fileDownLink: String,
        val fileSize: String,
        val isForceUpdate: Boolean,
        val isPop: Boolean,
        val versionDesc: String,
        val versionNumber: String
    )
}
