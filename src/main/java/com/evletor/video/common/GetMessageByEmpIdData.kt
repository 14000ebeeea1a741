/*
 * Holds nine immutable string fields; gangwei, status and zhiji each have a matching _view string
 * field.
 */
package com.evletor.video.common

data class GetMessageByEmpIdData(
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
