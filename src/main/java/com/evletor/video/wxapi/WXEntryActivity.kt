/*
 * Receives the WeChat login callback, exchanges the returned authorization code with the backend
 * for a login result, and routes the user onward. handleIntent runs from both onCreate and
 * onNewIntent, and a non-success errCode or an empty code just closes the activity. On a
 * successful reply, the update flow or an unbound account goes to BindPhoneActivity with the
 * returned uuid. A bound account instead has its token and user fields stored and opens
 * MainActivity. Each path in handleIntent and the request callbacks ends in finish.
 */
package com.evletor.video.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.evletor.common.base.view.BaseActivity
import com.evletor.common.common.URLConstants
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.data.BindPhoneResultData
import com.evletor.video.databinding.ActivityWeixinEntryBinding
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.ui.activity.BindPhoneActivity
import com.evletor.video.ui.activity.MainActivity
import com.evletor.common.common.UserInfoMgr
import com.evletor.common.utils.Utils
import com.blankj.utilcode.util.SPUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import org.json.JSONArray
import org.json.JSONObject

class WXEntryActivity : BaseActivity<ActivityWeixinEntryBinding>(), IWXAPIEventHandler {


    var openid: String? = null
    var nickname: String? = null
    var headimgurl: String? = null
    private var activity: Activity? = null
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
            }
        }
    }

    fun faild(msg: String) {

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weixin_entry)
        initView()
        initData()
    }

    private fun initView() {
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        if (intent == null) return

        // Builds the auth response from the intent extras; errCode 0 is the SDK's success code.
        val resp = SendAuth.Resp(intent.extras)
        println("resp = $resp")
        if (resp.errCode == 0) {
            val code = resp.code
            val state = resp.state
            // A missing or empty code leaves nothing to exchange, so the screen closes.
            if (code == null || TextUtils.isEmpty(code)) {
                finish()
                return
            }
            // The state string marks the update flow, which always goes to phone binding
            // regardless of isBind.
            getAccessTokenAndOpenId(code, state == "wechat_sdk_demo_test_update")
        } else {
            finish()
        }
    }

    private fun getAccessTokenAndOpenId(code: String, isUpdate:Boolean) {
        // Sends a GET request with the code, plus the token saved in the "userParts" preferences
        // as the Authorization header; tag(this) ties the call to this activity.
        App.okHttp.get().url(URLConstants.WX_LOGIN_GETAUTHEN).tag(this)
            .addHeader("Authorization", SPUtils.getInstance("userParts").getString("token"))
            .addParam("code", code)
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject")
                    val data = JsonUtils.fromJson(response.toString(), BindPhoneResultData::class.java)
                    // The update flow skips the login steps below and only passes uuid on.
                    if (isUpdate) {
                        jumpBindPhoneActivity(data.uuid)
                        return
                    }
                    if (data.isBind) {
                        // The token is saved both to preferences and to UserInfoMgr; the fields
                        // must be set before saveUserInfo persists them under "userParts".
                        SharePreferencesUtils.saveToken(data.token)

                        UserInfoMgr.token = data.token
                        // A null login name or mobile becomes an empty string.
                        UserInfoMgr.userId = data.user.loginName ?: ""
                        UserInfoMgr.phone = data.user.mobile ?: ""
                        UserInfoMgr.isBind = data.isBind
                        UserInfoMgr.saveUserInfo("userParts")
                        Utils.uploadUmengToken()
                        val intent = Intent(this@WXEntryActivity, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        jumpBindPhoneActivity(data.uuid)
                    }
                }

                // An array body is not the expected object, so the flow just ends.
                override fun onSuccess(statusCode: Int,  response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    finish()
                }

                // Shows the server message, then closes.
                override fun onFailure(statusCode: Int, error_msg: String) {
                    ToastUtils.shortShow(error_msg)
                    Log.e("TAG", "doPost onFailure:$error_msg")
                    finish()
                }
            })
    }

    /**
     * uuid may be null and is forwarded as is; the activity finishes so that going back does not
     * return here.
     */
    internal fun jumpBindPhoneActivity(uuid: String?) {
        val intent = Intent(this, BindPhoneActivity::class.java)
        intent.putExtra("uuid", uuid)
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onReq(baseReq: BaseReq?) {}

    /**
     * Any response delivered through this handler closes the activity.
     */
    override fun onResp(baseResp: BaseResp?) {
        finish()
    }

}
