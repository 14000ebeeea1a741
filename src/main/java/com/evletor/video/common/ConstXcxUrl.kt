package com.evletor.video.common

import com.evletor.common.common.AppConfig

/**
 * Paths behind Constant.XCX_URL (gateway, with handle=) and Constant.YXC_URL, plus the upload
 * and picture addresses, which are full URLs on the same server.
 */
object ConstXcxUrl {

    // XCX gateway
    const val GET_DIAN = "dian"
    const val GET_DIAN_HISTORY = "dianHistory"
    const val GET_MENDIAN_UPLOAD = "mendianUpload"
    const val SUMMER_HE = "summerHe"
    const val GET_MESSAGE = "message"
    const val GETMENDIAN_URL = "mendian"
    const val GETTUAN_URL = "tuan"
    const val GETSHOP_URL = "shop"
    const val INTELLIGENT_ORDER = "intelligentOrder"
    const val BUILDSHOP_URL = "buildShop"

    // YXC: salary approval
    const val GETDM_URL = "gcWx/list"
    const val GETDM_DM = "gcWx/dmList"

    // YXC: share transfer
    const val SHARES_TURN_DETAIL_NEW = "sharesTurn/list"
    const val SHARES_TURN_DETAIL_BYID = "sharesTurn/detail"
    const val SEARCH_NAME = "sharesTurn/searchName"
    const val ADD_TURN_DMLIST = "sharesTurn/dmList"
    const val ADD_TUAN_DETAIL = "sharesTurn/add"
    const val ADD_TUAN_UPDATE = "sharesTurn/update"
    const val SHARES_TURN_DETAIL = "sharesTurn/approvalList"
    const val SHARES_TUAN_DETAIL_SHENPI = "sharesTurn/shenpi"

    /** Photo upload (multipart "file"), the same endpoint as ApiService's qiniu/upload. */
    val QINIU_UPLOAD: String get() = AppConfig.serverUrl + "/api/qiniu/upload"

    // Example pictures on the store-check start screen: front hall, back hall, other.
    val pictureUrl: String get() = AppConfig.serverUrl + "/static/check/qianting.png"
    val pictureUrl1: String get() = AppConfig.serverUrl + "/static/check/houting.png"
    val pictureUrl2: String get() = AppConfig.serverUrl + "/static/check/other.png"
}
