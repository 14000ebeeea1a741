/*
 * Immutable holder for one String, pict, compared by value as a data class.
 */
package com.evletor.video.common

data class UploadFileResponse (val pict : String)
