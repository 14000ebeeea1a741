/*
 * Changes the password of the stored portal user. When the next button is pressed, it checks for a
 * saved user id, then for matching entries in the two input fields, then for a saved login name.
 * It then posts a form with handle "updateMima" to Constant.XCX_URL + ConstXcxUrl.GET_MESSAGE. On
 * a success reply it clears the cached user, closes every activity and opens
 * VerificationCodeLoginActivity marked as coming "out", so the user signs in again with the new
 * password.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.util.Log
import android.widget.Button
import android.widget.EditText
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.UIUtil
import com.evletor.video.common.util.UserCacheUtil
import com.evletor.video.data.bean.MineMessageBean
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.widget.MyTitleBar
import com.blankj.utilcode.util.ActivityUtils
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import org.json.JSONArray
import org.json.JSONObject

class ChangePassWorldActivity : NoMvpBaseActivity(){

    override fun getExtras() {
    }

    /**
     * Nothing to prepare before listeners are set; all work starts from the next button.
     */
    override fun init(): Boolean {
        return true
    }

    /**
     * No injection is needed because this screen makes its request directly through App.okHttp.
     */
    override fun setupAcitivtyComponent(appComponent: AppComponent) {

    }

    override fun setLayout(): Int {
       return R.layout.activity_changenickname
    }

    override fun setListener() {
        backListener(findViewById<MyTitleBar>(R.id.titleBar))
        // The checks run in order and the first failure ends the click with a toast: missing user
        // id, then mismatched entries, then missing login name.
        findViewById<Button>(R.id.btnNext).setOnClickListener {
            val id = SharePreferencesUtils.getPortalUserId()
            if (StringUtil.isNotNullString(id)) {
                // etNickname and etContent act as password and confirmation here: "abc" and "abc"
                // go on, "abc" and "abd" stop with a toast. Only the etContent text is sent.
                if (findViewById<EditText>(R.id.etNickname).text.toString() == findViewById<EditText>(R.id.etContent).text.toString()) {
                    val loginName = SharePreferencesUtils.getNickName()
                    if (StringUtil.isNotNullString(loginName)) {
                        initData(id, loginName, findViewById<EditText>(R.id.etContent).text.toString())
                    }else {
                        ToastUtils.shortShow("登录名为空")
                    }
                } else {
                    ToastUtils.shortShow("密码和确认密码不一致")
                }
            } else {
                ToastUtils.shortShow("用户id是空")
            }

        }
    }

    private fun initData(id: String,loginName:String,password:String) {
        val url = Constant.XCX_URL + ConstXcxUrl.GET_MESSAGE
        // "client" is sent both as a header and as a form parameter, and the token header comes
        // from getHtmlToken, not from the login token.
        App.okHttp.post()
            .url(url)
            .tag(this)
            .addHeader("client", "android")
            .addParam("handle", "updateMima")
            .addParam("portal_user_id",id)
            .addParam("login_name",loginName)
            .addParam("password",password)
            .addHeader("token",SharePreferencesUtils.getHtmlToken())
            .addParam("client", "android")
            .enqueue(object : JsonResponseHandler() {

                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    // The reply is read as MineMessageBean. Only isSuccess decides the outcome,
                    // and on failure getMsg is shown.
                    val mineMessageBean = JsonUtils.fromJson(
                        response.toString(),
                        MineMessageBean::class.java
                    )
                    mineMessageBean.getData()
                    if (mineMessageBean.isSuccess()) {
                        // jumpData runs before the success toast is shown.
                        jumpData()
                        ToastUtils.shortShow("修改成功,请重新登录")
                    } else {
                        ToastUtils.shortShow(mineMessageBean.getMsg())
                    }

                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {

                }

                override fun onFailure(statusCode: Int, errorMsg: String) {
                    // Transport or HTTP failures only show the error text, and the user stays on
                    // this screen.
                    ToastUtils.shortShow(errorMsg)
                }
            })
    }

    private fun jumpData() {
        // The cached user is cleared and all activities are finished before the login screen
        // starts, so the new screen opens with no stored session.
        UserCacheUtil.loginOut()
        ActivityUtils.finishAllActivities()
        val intent = Intent(UIUtil.getContext(), VerificationCodeLoginActivity::class.java)
        intent.putExtra("from", "out")
        startActivity(intent)
    }
}
