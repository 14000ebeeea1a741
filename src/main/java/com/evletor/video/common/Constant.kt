package com.evletor.video.common

import com.evletor.common.common.AppConfig

/**
 * Server addresses and intent/store key names.
 */
object Constant {

    /** The mini-program gateway (requests carry a handle= parameter). */
    val XCX_URL: String get() = AppConfig.serverUrl + "/xcx/"

    /** The YXC service (salary, share-transfer approval). */
    val YXC_URL: String get() = AppConfig.serverUrl + "/yxc/"

    /** The staff-sync service ("public/syncUserFromDDForApp" is appended). */
    val UPDATEPERSON: String get() = AppConfig.serverUrl + "/dd/"

    /** SharedPreferences file that holds the token and the user's data. */
    const val userParts = "userParts"

    // Intent extra keys.
    const val outNoConnectUrl = "outNoConnectUrl"
    const val address = "address"
    const val MENDIAN_CODE = "mendian_code"
    const val majorClassId = "majorClassId"
    const val WEB_URL = "web_url"
    const val TITLE_FROM = "title_from"
}
