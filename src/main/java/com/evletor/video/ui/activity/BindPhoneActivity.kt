/*
 * Binds an account to the "uuid" passed in by the launching screen. It reads the account and
 * code/password fields and can request a verification code through the injected code presenter. It
 * then posts a JSON bind request with the uuid. On a successful reply it copies the returned token
 * and user fields into UserInfoMgr, saves them under "userParts", and replaces itself with
 * MainActivity. loginSuccess, called back by the login presenter, stores session data in the same
 * way. Both presenters come from the Dagger component built in setupAcitivtyComponent, so that
 * injection has to happen before any click handler uses them.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.evletor.common.common.URLConstants
import com.evletor.common.common.UserInfoMgr
import com.evletor.common.extentions.isNotValid
import com.evletor.common.utils.Utils
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.LoginDataResult
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.UIUtil
import com.evletor.video.data.BindPhoneResult
import com.evletor.video.data.bean.PersonMessage
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerLoginComponent
import com.evletor.video.di.module.CodeModule
import com.evletor.video.di.module.LoginModule
import com.evletor.video.presenter.CodePresenter
import com.evletor.video.presenter.LoginPresenter
import com.evletor.video.presenter.contract.CodeContract
import com.evletor.video.presenter.contract.LoginContract
import com.evletor.video.ui.widget.MyTitleBar
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class BindPhoneActivity : BaseActivity<LoginPresenter>() , View.OnClickListener, LoginContract.View, CodeContract.View{

    @Inject
    lateinit var mCodePresenter: CodePresenter

    /**
     * Set from the "uuid" intent extra, so it becomes null when the extra is missing;
     * authenBindPhone checks it before any request is built.
     */
    private var uuid: String? = ""
    override fun getExtras() {
        uuid = intent.getStringExtra("uuid")
    }


    override fun init(): Boolean {
        initView()
        return false
    }

    /**
     * Prefills the phone field with UserInfoMgr.nickName, so a stored value appears without typing
     * and the clear icon logic runs on it.
     */
    private fun initView() {
        findViewById<EditText>(R.id.etPhoneNum).setText(UserInfoMgr.nickName)
    }

    override fun showNotifyNumber(result: String?, isRUn: Boolean) {

    }

    /**
     * Both LoginModule and CodeModule receive this activity as their view, so one component can
     * supply the login presenter and mCodePresenter with their callbacks routed back here.
     */
    override fun setupAcitivtyComponent(appComponent: AppComponent) {
        DaggerLoginComponent
            .builder()
            .appComponent(appComponent)
            .loginModule(LoginModule(this))
            .codeModule(CodeModule(this))
            .build()
            .inject(this)
    }

    override fun setLayout(): Int {
        return R.layout.activity_bind_phone
    }

    override fun setListener() {
        backListener(findViewById<MyTitleBar>(R.id.titleBar))
        // Recolors the underline view under each field: the highlight colour while the field has
        // focus, the neutral colour otherwise.
        findViewById<EditText>(R.id.etPhoneNum).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    findViewById<View>(R.id.viewPhoneNum)?.setBackgroundColor(resources.getColor(R.color.colorYellowFF7724))
                } else {
                    findViewById<View>(R.id.viewPhoneNum)?.setBackgroundColor(resources.getColor(R.color.colorBlackDCE2E8))
                }
            }
        findViewById<EditText>(R.id.etVerificationCode).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    findViewById<View>(R.id.viewVerificationCode)?.setBackgroundColor(resources.getColor(R.color.colorYellowFF7724))
                } else {
                    findViewById<View>(R.id.viewVerificationCode)?.setBackgroundColor(resources.getColor(R.color.colorBlackDCE2E8))
                }
            }
        findViewById<EditText>(R.id.etPhoneNum).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // The clear icon is shown only while the field holds text: typing "1" shows it, and
            // deleting that character hides it again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().length >= 1) {
                    findViewById<ImageView>(R.id.ivEditClear).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.ivEditClear).visibility = View.GONE
                }
                isEnable()
            }

        })

        // Only the clear icon and the get-code button are routed to onClick from here; the submit
        // button has its own lambda below.
        findViewById<ImageView>(R.id.ivEditClear).setOnClickListener(this)//清除登录用户名
        findViewById<TextView>(R.id.tvGetVerificationCode).setOnClickListener(this)

        //登录
        findViewById<TextView>(R.id.tvLogin).setOnClickListener {
            // Both fields must pass isNotValid before sending; authenBindPhone reads them again
            // from the views rather than receiving them as arguments.
            if (isNotValid(findViewById<EditText>(R.id.etPhoneNum).text.toString())) {
                ToastUtils.shortShow("请输入登录用户名")
                return@setOnClickListener
            }
            if (isNotValid(findViewById<EditText>(R.id.etVerificationCode).text.toString())) {
                ToastUtils.shortShow("请输入密码")
                return@setOnClickListener
            }
            authenBindPhone()
        }

        findViewById<EditText>(R.id.etVerificationCode).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isEnable()
            }

        })
    }

    private fun authenBindPhone() {
        // Stops with a toast when no bind parameter arrived, so the request is never sent without
        // a uuid.
        if (isNotValid(uuid)) {
            ToastUtils.shortShow("未获取到绑定参数，请联系管理员")
            return
        }
        // Request body: "account" is the phone field, "password" is the verification-code field,
        // and "uuid" is the extra from the intent.
        val obj = JSONObject()
        obj.put("account", findViewById<EditText>(R.id.etPhoneNum).text.toString())
        obj.put("password", findViewById<EditText>(R.id.etVerificationCode).text.toString())
        obj.put("uuid", uuid!!)
        // The Authorization header takes the token stored in the "userParts" SPUtils file;
        // tag(this) labels the request with this activity.
        App.okHttp.post()
            .url(URLConstants.WX_LOGIN_BINDPHONE)
            .tag(this)
            .addHeader("Authorization", SPUtils.getInstance("userParts").getString("token"))// 添加token
            .jsonParams(obj.toString())
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:" + response)
                    // The reply is parsed into BindPhoneResult. On success the token goes both to
                    // SharePreferencesUtils and to UserInfoMgr. Null loginName or mobile become
                    // "". All fields are assigned before saveUserInfo("userParts") is called, then
                    // the token upload runs and MainActivity replaces this screen.
                    val result = JsonUtils.fromJson(response.toString(), BindPhoneResult::class.java)
                    if (result.success) {
                        SharePreferencesUtils.saveToken(result.data.token)
                        UserInfoMgr.token = result.data.token
                        UserInfoMgr.userId = result.data.user.loginName?:""
                        UserInfoMgr.phone = result.data.user.mobile?:""
                        UserInfoMgr.isBind = result.data.isBind

                        UserInfoMgr.saveUserInfo("userParts")
                        Utils.uploadUmengToken()
                        startActivity(Intent(this@BindPhoneActivity, MainActivity::class.java))
                        finish()
                    } else {
                        // On an unsuccessful result only the server message is shown and the user
                        // stays on this screen.
                        ToastUtils.shortShow(result.message)
                    }
                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    // An array reply is only logged, so the user sees no change.
                    Log.e("TAG", "doPost onSuccess JSONArray:" + response)
                }

                override fun onFailure(statusCode: Int, errorMsg: String) {
                    // Network or HTTP failures show the error text as a toast.
                    ToastUtils.shortShow(errorMsg)
                    Log.e("TAG", "doPost onFailure:" + errorMsg)
                }
            })
    }

    private fun isEnable() {
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvGetVerificationCode -> {
                val phone = findViewById<EditText>(R.id.etPhoneNum).text.toString()
                // Only the length is checked: "13800" (5 chars) is rejected, while any text of 11
                // or more characters is sent to getCode.
                if (phone.length < 11) {
                    ToastUtils.shortShow("请输入完整的11位手机号")
                    return
                }
                mCodePresenter.getCode(phone)
            }
            R.id.tv_login -> tologin()
            R.id.ivEditClear -> findViewById<EditText>(R.id.etPhoneNum).setText("")//清除账号输入框
        }
    }

    /**
     * Clears the saved token before handing account and password to the login presenter, whose
     * result arrives in loginSuccess.
     */
    private fun tologin() {
        val account = findViewById<EditText>(R.id.etPhoneNum).text.toString()
        if (StringUtils.isEmpty(account)) {
            ToastUtils.shortShow("请输入用户名")
            return
        }
        val password = findViewById<EditText>(R.id.etVerificationCode).text.toString()
        if (TextUtils.isEmpty(password)) {
            ToastUtils.shortShow("请输入密码")
            return
        }
        SharePreferencesUtils.saveToken("")
        mPresenter!!.rxJavaSingleExample(account, password)
    }

    override fun getCodeSuccess() {
        UIUtil.showToastSafe("发送成功")
        // The get-code button is disabled after a successful send, and no code in this class
        // enables it again.
        findViewById<TextView>(R.id.tvGetVerificationCode).isEnabled = false
    }

    override fun getLoginUser(message: PersonMessage) {

    }

    /**
     * Stores the session just as a successful bind does, but without the token upload, then opens
     * MainActivity and finishes.
     */
    override fun loginSuccess(userInfoBean: LoginDataResult) {
        SharePreferencesUtils.saveToken(userInfoBean.token)
        UserInfoMgr.token = userInfoBean.token
        UserInfoMgr.userId = userInfoBean.user.loginName?:""
        UserInfoMgr.isBind = userInfoBean.isBind

        UserInfoMgr.phone = userInfoBean.user.mobile?:""
        UserInfoMgr.saveUserInfo("userParts")
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
