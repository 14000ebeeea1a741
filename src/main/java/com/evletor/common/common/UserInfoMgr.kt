/*
 * Keeps the signed-in user's session, chat login, update details and app flags as in-memory
 * fields, and mirrors them to several SharedPreferences files obtained through sp(name).
 * loadUserInfo fills the fields from the "privacy", "config", "first", "otherParts" and
 * "userParts" files. The saveUserInfo methods write the fields back from a coroutine on the main
 * dispatcher. logout resets the fields and clears the stored user and config data. Most fields are
 * lateinit, so they must not be read before loadUserInfo, login code or logout has assigned them.
 */
package com.evletor.common.common

import androidx.core.content.edit
import com.evletor.common.bean.MenuMainData
import com.evletor.common.extentions.clear
import com.evletor.common.extentions.isValid
import com.evletor.common.extentions.sp
import com.evletor.common.utils.GsonUtils
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 公共信息管理
 */
object UserInfoMgr {
    const val TAG = "UserInfoMgr"
    lateinit var imToken: String
    lateinit var imId: String
    /**
     * Flags in this group are read from the "config" file and written back on every saveUserInfo
     * call, whatever group is named.
     */
    var updatedDisplayName: Boolean = false
    var darkTheme: Boolean = false
    var wfcUikitHadPcSession:Boolean = false
    /**
     * Starts true and loads as true when the "first" file has no stored value. logout sets it to
     * false but does not save it.
     */
    var firstIn = true
    /**
     * 保存登录状态,主要指登录成功后获取的token信息信息
     * token                   服务令牌
     * menudata                菜单信息
     * userId                  用户id
     * userName                用户账号
     * phone                   手机号
     * portalUserId            用户组共身份id
     * nickName                昵称
     * idcard                  身份证号
     * avatar                  头像
     * roleType                角色类型
     * updateContext           更新信息
     * downloadUrl             下载地址
     * pref_key_is_bind_phone  是否强制绑定手机号
     * deptid_view              所属单位
     * zhiji_view              所属职级
     * gangwei_view            所在岗位
     */
    lateinit var token: String
    /**
     * Never stored. It is rebuilt from the stored token in loadUserInfo, and logout resets it.
     */
    lateinit var htmlToken: String
    /**
     * Assigned by loadUserInfo only when stored menu JSON passes isValid. Otherwise it stays unset
     * until logout, and reading it throws UninitializedPropertyAccessException.
     */
    lateinit var menuData: List<MenuMainData>
    lateinit var umengDeviceToken: String
    //首页搜索关键字
    lateinit var searchKey: String
    lateinit var userId: String
    lateinit var phone:String
    lateinit var userName:String
    lateinit var roleType:String
    lateinit var idCard:String
    lateinit var portalUserId:String
    lateinit var deptIdView: String
    lateinit var zhijiView: String
    lateinit var gangweiView: String
    lateinit var nickName:String
    lateinit var avatar:String
    @JvmField var messageboard:Boolean = true
    @JvmField var videotype:Boolean = true
    @JvmField var isBind = false

    //更新信息
    lateinit var versionName: String
    lateinit var fileSize: String
    lateinit var updateContext: String
    lateinit var downloadUrl: String
    var isForceUpdate = false


    //tbs状态
    var tbsRunFor:Boolean = false

    //骨科热修复重启app过
    var sophixRestart:Boolean = false

    //隐私协议
    @JvmField var isPrivacyAgree:Boolean = true


    /**
     * Must run before any lateinit field is read. Every string field except menuData gets a value
     * here, an empty string when its key is missing.
     */
    fun loadUserInfo() {
        // 首先加载隐私协议同意状态
        isPrivacyAgree = sp("privacy").getBoolean("pref_key_is_privacy_agree", false)
        // getString returns a nullable String. toString makes it non-null for the lateinit field,
        // and a null result would become the text "null".
        imId = sp("config").getString("id","").toString()
        imToken = sp("config").getString("token", "").toString()
        updatedDisplayName = sp("config").getBoolean("updatedDisplayName", false)
        darkTheme = sp("config").getBoolean("darkTheme", false)
        wfcUikitHadPcSession = sp("config").getBoolean("wfc_uikit_had_pc_session", false)
        isBind = sp("config").getBoolean("pref_key_is_bind_phone", false)
        firstIn = sp("first").getBoolean("first", true)

        // Counts as true if either file holds true. It is saved back only to "otherParts".
        tbsRunFor = sp("otherParts").getBoolean("TbsRunFor", false) || sp("userParts").getBoolean("TbsRunFor", false)
        sophixRestart = sp("otherParts").getBoolean("pref_key_sophix_re_start", false)
        versionName = sp("userParts").getString("versionName", "").toString()
        fileSize = sp("userParts").getString("fileSize", "").toString()
        updateContext = sp("userParts").getString("updateContext", "").toString()
        downloadUrl = sp("userParts").getString("downloadUrl", "").toString()
        isForceUpdate = sp("userParts").getBoolean("isForceUpdate", false)

        umengDeviceToken  = sp("userParts").getString("pref_key_umeng_device_token", "").toString()
        val menuStr = sp("userParts").getString("menudata", "")
        if (menuStr.isValid()){
            //通过Gson.fromJson()方法解析json数据
            val type = object : TypeToken<List<MenuMainData?>?>() {}.type
            // The TypeToken carries the generic list type, which the JVM erases at runtime, so
            // Gson can build MenuMainData elements.
            menuData = GsonUtils.gson.fromJson(menuStr,type)
        }
        token = sp("userParts").getString("token", "").toString()
        // Drops only the first "Bearer " match, case-sensitive. For example, "Bearer abc" becomes
        // "abc", while a token without that text stays unchanged.
        htmlToken = sp("userParts").getString("token", "").toString().replaceFirst("Bearer ","",false)
        searchKey = sp("userParts").getString("searchKey", "").toString()
        userId = sp("userParts").getString("userId","").toString()
        phone = sp("userParts").getString("phone","").toString()
        userName = sp("userParts").getString("userName","").toString()
        roleType = sp("userParts").getString("roleType", "").toString()
        portalUserId = sp("userParts").getString("portalUserId", "").toString()

        nickName = sp("userParts").getString("nickName", "").toString()
        idCard = sp("userParts").getString("idcard", "").toString()
        avatar = sp("userParts").getString("avatar", "").toString()
        messageboard = sp("userParts").getBoolean("messageboard",true)
        videotype = sp("userParts").getBoolean("videotype",true)

        deptIdView = sp("userParts").getString("deptid_view", "").toString()
        zhijiView = sp("userParts").getString("zhiji_view", "").toString()
        gangweiView = sp("userParts").getString("gangwei_view", "").toString()
    }
    /**
     * Each call below also rewrites "privacy" and "config", so those two files are written five
     * times in total.
     */
    fun saveUserInfo() {
        saveUserInfo("config")
        saveUserInfo("first")
        saveUserInfo("otherParts")
        saveUserInfo("userParts")
        saveUserInfo("privacy")
    }

    /**
     * The name only selects which of "first", "otherParts" or "userParts" is also written. Any
     * other name, including "privacy" or "config", writes just those two shared files. The writes
     * run later on the main thread, not before this method returns, and they read the fields as
     * they are when the coroutine runs.
     */
    fun saveUserInfo(name: String) {
        //本地持久化修改后，使用sp的commit()方法执行同步保存
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
            //第三方SDK 数据或登录后服务器返回的用户数据


            sp("privacy").edit(commit = true) {
                putBoolean("pref_key_is_privacy_agree", isPrivacyAgree)
            }

            sp("config").edit(commit = true) {
                // The isInitialized checks skip fields that were never assigned, which avoids an
                // exception and leaves the previously stored value in place.
                if(::imId.isInitialized) {
                    putString("id", imId)
                }
                if(::imToken.isInitialized){
                putString("token", imToken)
                }
                putBoolean("updatedDisplayName", updatedDisplayName)
                putBoolean("darkTheme", darkTheme)
                putBoolean("wfc_uikit_had_pc_session", wfcUikitHadPcSession)
            }
            // Written only for its own group, so firstIn reaches disk only through
            // saveUserInfo("first") or the no-argument overload.
            if(name == "first"){
                sp("first").edit(commit = true) {
                    putBoolean("first", firstIn)
                }
            }
            if(name == "otherParts"){
                sp("otherParts").edit(commit = true) {
                    putBoolean("TbsRunFor", tbsRunFor)
                    putBoolean("pref_key_sophix_re_start", sophixRestart)
                    if (::nickName.isInitialized) {
                        putString("nickName", nickName)
                    }
                }
            }
            if(name == "userParts"){
                // An unset menu turns into an empty string, which then skips the put below and
                // keeps any stored menu.
                val menuStr = if(::menuData.isInitialized){GsonUtils.gson.toJson(menuData)} else {""}
                sp("userParts").edit(commit = true) {
                    if(menuStr.isValid()){
                        putString("menudata",menuStr)
                    }
                    //token可以为空
                    if(::token.isInitialized){putString("token", token)}

                    if(::umengDeviceToken.isInitialized){
                        putString("pref_key_umeng_device_token", umengDeviceToken)
                    }

                    //首页搜索内容储存
                    if(::searchKey.isInitialized){
                        putString("searchKey", searchKey)
                    }
                    if(::userId.isInitialized){
                        putString("userId", userId)
                    }
                    if(::phone.isInitialized){
                        putString("phone", phone)
                    }
                    if(::userName.isInitialized){
                        putString("userName", userName)
                    }
                    if(::roleType.isInitialized){
                        putString("roleType", roleType)
                    }
                    if(::portalUserId.isInitialized){
                        putString("portalUserId", portalUserId)
                    }
                    if(::nickName.isInitialized){
                        putString("nickName", nickName)
                    }
                    if(::idCard.isInitialized){
                        putString("idcard", idCard)
                    }
                    if(::deptIdView.isInitialized){
                        putString("deptid_view", deptIdView)
                    }
                    if(::zhijiView.isInitialized){
                        putString("zhiji_view", zhijiView)
                    }
                    if(::gangweiView.isInitialized){
                        putString("gangwei_view", gangweiView)
                    }
                    if(::avatar.isInitialized){
                        putString("avatar", avatar)
                    }
                    // Booleans always have a value, so they are written without a check.
                    putBoolean("messageboard", messageboard)
                    putBoolean("videotype", videotype)
                    if(::versionName.isInitialized){
                        putString("versionName", versionName)
                    }
                    if(::fileSize.isInitialized){
                        putString("fileSize", fileSize)
                    }
                    if(::updateContext.isInitialized){
                        putString("updateContext", updateContext)
                    }
                    if(::downloadUrl.isInitialized){
                        putString("downloadUrl", downloadUrl)
                    }
                    putBoolean("isForceUpdate", isForceUpdate)
                    putBoolean("pref_key_is_bind_phone", isBind)
                }
            }
        }
    }
    /**
     * Resets the chat login and display flags in memory and calls the clear extension on the
     * "config" file. The "privacy", "first" and "otherParts" files are left alone.
     */
    fun clearConfig(){
        imId = ""
        imToken = ""
        updatedDisplayName = false
        darkTheme = false
        wfcUikitHadPcSession = false
        sp("config").clear()
    }
    /**
     * Clears the "userParts" file first, then the config group, so the stored user data goes
     * through both.
     */
    private fun clearUserInfo(){
        sp("userParts").clear()
        clearConfig()
    }
    /**
     * Assigns every user field so later reads never hit an unset lateinit. In-memory update
     * details are also reset to empty or false before the stored files are cleared.
     */
    fun logout(){
        // An empty list rather than unset, so menuData can be read safely after logout.
        menuData = arrayListOf()
        token = ""
        umengDeviceToken = ""
        htmlToken = ""

        searchKey = ""
        userId = ""
        phone = ""
        userName = ""
        roleType = ""
        idCard = ""
        portalUserId = ""

        deptIdView = ""
        zhijiView = ""
        gangweiView = ""

        nickName = ""
        avatar = ""
        firstIn = false
        messageboard = true
        videotype = true
        isBind = false
        versionName = ""
        fileSize = ""
        updateContext = ""
        downloadUrl = ""
        isForceUpdate = false

        clearUserInfo()
    }
}
