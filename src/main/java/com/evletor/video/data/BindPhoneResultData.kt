/*
 * Phone-binding payload: session token, user, bind flag and uuid.
 */
package com.evletor.video.data

data class BindPhoneResultData(val token: String, val user: User, val isBind: Boolean, val uuid: String)
