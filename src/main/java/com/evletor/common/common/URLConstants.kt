package com.evletor.common.common

/** Addresses of the server's own API, all under [AppConfig.serverUrl]. */
object URLConstants {
    private val API = AppConfig.serverUrl + "/api/"

    /** GET ?code: the WeChat login of an auth code. */
    @JvmField
    val WX_LOGIN_GETAUTHEN = API + "wx/getAuthen"

    /** POST json {account, password, uuid}: binds a WeChat login to an account. */
    @JvmField
    val WX_LOGIN_BINDPHONE = API + "wx/bindPhone"

    /** POST: unbinds WeChat from the logged-in account. */
    @JvmField
    val WX_CLEAR_GETAUTHEN = API + "wx/clearAuthen"

    /** GET: the workspace menu of the logged-in user (MenuData). */
    @JvmField
    val workspaceMenu = API + "workspace/menu"

    /** GET: the newest app version. */
    @JvmField
    val checkAppVersion = API + "appversion/checkAppVersion"

    /** POST, followed by "/" and the device token: the push token of this device. */
    @JvmField
    val setUmengDeviceToken = API + "setUmengDeviceToken"

    /** GET (subjectId, classification): the files of a course. */
    @JvmField
    val TRAIN_SUBJECT_FILES_LIST = API + "trainSubjectFiles/list"

    /** POST json {processType, subjectFileId, subjectId, isFileFinish}. */
    @JvmField
    val SET_STUDY_PROGRESS = API + "subjectFileProcess/setStudyProgress"

    /** POST {account}: the user's own bank-card change requests. */
    @JvmField
    val bankCardChangeMyList = API + "bankCardChange/myList"

    /** POST {account, status}: the bank-card change requests the user approves. */
    @JvmField
    val bankCardChangeApproveList = API + "bankCardChange/approveList"

    /** POST {account, id, sqr, phone, yhkyt, picture, status[, reason]}: approves or rejects one. */
    @JvmField
    val bankCardChangeApprove = API + "bankCardChange/approve"

    /** POST json {mobile, name}: the IM login of the person with that phone and name (LoginResult). */
    @JvmField
    val IM_LOGIN = API + "im/login"

    /** POST json {token (IM)}: a computer's login session's steps: + "scan_pc/", "confirm_pc/" or "cancel_pc/" + its token. */
    @JvmField
    val IM_PC_SESSION = API + "im/"

    /** POST json {target (IM id), content, evidence (a photo's address)}: the user reports another (投诉). */
    @JvmField
    val IM_COMPLAINT = API + "im/complaint"

    /** The signalling websocket of calls: the server's ws:// (or wss://) address + "/ws". */
    @JvmField
    val WS = AppConfig.serverUrl.replaceFirst(Regex("^http", RegexOption.IGNORE_CASE), "ws") + "/ws"
}
