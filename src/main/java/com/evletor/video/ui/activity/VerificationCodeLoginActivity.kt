/*
 * Runs a phone-number login screen: the user requests an SMS code through mCodePresenter, then
 * submits the number and code through mPresenter, with a WeChat authorization request as a second
 * path. Dagger injects the activity in setupAcitivtyComponent, and because the activity implements
 * both contracts, each presenter reports back through the overridden view methods. A successful
 * code request starts a countdown that locks the resend button. A successful login stores the
 * token and user fields in SharePreferencesUtils and UserInfoMgr, then opens MainActivity. Both
 * login paths stop with a toast while the agreement checkbox is unchecked.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView

import com.evletor.common.common.UserInfoMgr
import com.evletor.common.extentions.margin
import com.evletor.common.utils.Utils
import com.evletor.video.R
import com.evletor.video.common.LoginDataResult
import com.evletor.video.common.util.RxCountDown
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.UIUtil
import com.evletor.video.data.bean.PersonMessage
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerLoginComponent
import com.evletor.video.di.module.CodeModule
import com.evletor.video.di.module.LoginModule
import com.evletor.video.presenter.CodePresenter
import com.evletor.video.presenter.LoginPresenter
import com.evletor.video.presenter.contract.CodeContract
import com.evletor.video.presenter.contract.LoginContract
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

import javax.inject.Inject

class VerificationCodeLoginActivity : BaseActivity<LoginPresenter>(), View.OnClickListener,
        LoginContract.View, CodeContract.View {
    companion object {
        private const val TAG: String = "VerificationCodeLoginAc"
    }

    private var from: String? = null

    @BindView(com.dds.skywebrtc.R.id.titleBar)
    @JvmField
    var titleBar: TitleBar? = null

    @BindView(R.id.et_phoneNum)
    lateinit var etPhoneNum: EditText

    @BindView(R.id.view_phone_num)
    @JvmField
    var viewPhoneNum: View? = null

    @BindView(R.id.iv_edit_clear)
    lateinit var ivEditClear: ImageView


    @BindView(R.id.et_verification_code)
    lateinit var etVerificationCode: EditText


    @BindView(R.id.view_verification_code)
    @JvmField
    var viewVerificationCode: View? = null

    @BindView(R.id.tv_get_verification_code)
    lateinit var tvGetVerificationCode: TextView

    @BindView(R.id.tv_login)
    lateinit var tvLogin: TextView


    @Inject
    lateinit var mCodePresenter: CodePresenter
    /**
     * Countdown behind the resend button; it is non-null only from getCodeSuccess until the tick
     * that reaches zero or onDestroy, and each of those stops it and clears the field.
     */
    private var rxCountDown: RxCountDown? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status bar transparent in light mode; setListener then moves titleBar down by
        // the status bar height so the title bar does not sit under it.
        val with = UltimateBarX.with(this)
        with.transparent().light(true).applyStatusBar()

    }

    override fun getExtras() {
        from = intent.getStringExtra("from")
    }
    override fun setLayout(): Int {

        return R.layout.activity_verification_code_login
    }

    override fun init(): Boolean {
        initView()
        return false
    }

    private fun initView() {

        // A stored non-empty token means a session already exists, so the screen opens
        // MainActivity and finishes.
        if (!TextUtils.isEmpty(SharePreferencesUtils.getToken())) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        // Prefills the phone field with the value SharePreferencesUtils returns from
        // getNickNameForLast, when that value is non-empty.
        if (!TextUtils.isEmpty(SharePreferencesUtils.getNickNameForLast())) {
            findViewById<EditText>(R.id.et_phoneNum)
                    .setText(SharePreferencesUtils.getNickNameForLast())

        }
        // Builds the agreement sentence as grey text with two accent-colored clickable spans, each
        // opening a bundled HTML page from the app assets in WebViewActivity.
        SpanUtils.with(findViewById<TextView>(R.id.iv_main_u))
                .append("选择即代表您同意")
                .setForegroundColor(ContextCompat.getColor(this, R.color.grey_black))
                .append("用户协议").setClickSpan(ContextCompat.getColor(this, R.color.colorAccent), false) {
                    WebViewActivity.launcher(this, "file:///android_asset/useragr.html", "用户协议")
                }
                .append("与")
                .setForegroundColor(ContextCompat.getColor(this, R.color.grey_black))
                .append("隐私政策").setClickSpan(ContextCompat.getColor(this, R.color.colorAccent), false) {
                    WebViewActivity.launcher(this, "file:///android_asset/privacyagr.html", "隐私声明")
                }
                .create()
    }

    override fun setListener() {
        // Uses the same checkbox gate as tologin, then creates and registers the WeChat API and,
        // if the WeChat client is installed, sends a SendAuth request with the snsapi_userinfo
        // scope.
        findViewById<TextView>(R.id.tv_wx_login).setOnClickListener{
            if (!findViewById<CheckBox>(R.id.ck).isChecked) {
                ToastUtils.shortShow("未勾选用户协议与隐私政策")
                return@setOnClickListener
            }
            val wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
            // Keeps the created API instance in the api field.
            api = wxApi
            if (wxApi != null) {
                wxApi.registerApp("YOUR_WECHAT_APP_ID")
                // Without the WeChat client installed, no request is sent and the user gets only a
                // toast.
                if (!wxApi.isWXAppInstalled) {
                    ToastUtils.shortShow("您的设备未安装微信客户端")
                } else {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo_test"
                    wxApi.sendReq(req)
                }
            }
        }
        // The offset equals the status bar height because onCreate made the status bar
        // transparent.
        titleBar?.margin(top = BarUtils.getStatusBarHeight())
        titleBar?.setOnTitleBarListener(object: OnTitleBarListener {
            override fun onLeftClick(titleBar: View?) {
                finish()
            }

            override fun onTitleClick(titleBar: View?) {

            }

            override fun onRightClick(titleBar: View?) {

            }
        })
        // While a field has focus, its underline view takes the highlight color, and it returns to
        // the idle color on blur; the code field below uses the same scheme.
        etPhoneNum.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                viewPhoneNum?.setBackgroundColor(resources.getColor(R.color.colorYellowFF7724))
            } else {
                viewPhoneNum?.setBackgroundColor(resources.getColor(R.color.colorBlackDCE2E8))
            }

        }

        etVerificationCode.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                viewVerificationCode?.setBackgroundColor(resources.getColor(R.color.colorYellowFF7724))
            } else {
                viewVerificationCode?.setBackgroundColor(resources.getColor(R.color.colorBlackDCE2E8))
            }

        }
        etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The clear icon is visible only while the field has text; tapping it calls
                // setText(""), which fires this watcher with length 0 and hides the icon again.
                if (s.length >= 1) {
                    ivEditClear.visibility = View.VISIBLE
                } else {
                    ivEditClear.visibility = View.GONE
                }
                isEnable()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        ivEditClear.setOnClickListener(this)
        tvGetVerificationCode.setOnClickListener(this)
        tvLogin.setOnClickListener(this)
        etVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isEnable()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    private fun isEnable() {
    }

    /**
     * Builds one LoginComponent and injects this activity; LoginModule and CodeModule each receive
     * the activity as their view.
     */
    override fun setupAcitivtyComponent(appComponent: AppComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent)
                .loginModule(LoginModule(this))
                .codeModule(CodeModule(this))
                .build().inject(this)
    }

    /**
     * Handles the three views that setListener registers with this listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_edit_clear -> {
                etPhoneNum.setText("")
            }
            R.id.tv_get_verification_code -> {
                val num = etPhoneNum.text.toString()
                // This check covers length only: a 10-character entry gets a toast, while 11 or
                // more characters pass to getCode unchanged.
                if (num.length < 11) {
                    ToastUtils.shortShow("请输入完整的11位手机号")
                    return
                }
                mCodePresenter.getCode(num)
            }
            R.id.tv_login -> {
                tologin()
            }
        }

    }

    private var api: IWXAPI? = null

    /**
     * Runs three checks in order (checkbox, number, code), and the first failure stops with a
     * toast. Only then does it clear the stored token and pass the raw number and code to
     * mPresenter.rxJavaSingleExample.
     */
    private fun tologin() {
        if (!findViewById<CheckBox>(R.id.ck).isChecked) {
            ToastUtils.shortShow("未勾选用户协议与隐私政策")
            return
        }
        val num = etPhoneNum.text.toString()
        if (num.isEmpty()) {
            ToastUtils.shortShow("请输入用户名")
            return
        }
        val code = etVerificationCode.text.toString()
        if (code.isEmpty()) {
            ToastUtils.shortShow("请输入密码")
            return
        }

        // Clearing the token first means initView finds no stored session unless loginSuccess
        // later saves a new one.
        SharePreferencesUtils.saveToken("")
        mPresenter!!.rxJavaSingleExample(num, code)

    }
    override fun showNotifyNumber(result: String?, isRUn: Boolean) {

    }
    /**
     * Disables the resend button and shows the remaining seconds on each tick, so 42 is shown as
     * "42S后发送". At 0 the button is re-enabled with a resend label, and the countdown is stopped
     * and released.
     */
    override fun getCodeSuccess() {
        UIUtil.showToastSafe("发送成功")
        tvGetVerificationCode.setEnabled(false)
        rxCountDown = RxCountDown()
        rxCountDown!!.startCountDown(60) { second ->
            tvGetVerificationCode.text = "${second}S后发送"
            if (second == 0) {
                tvGetVerificationCode?.apply {
                    setEnabled(true)
                    text="重新发送"
                }
                // Stopping and nulling the countdown here leaves onDestroy nothing to stop once
                // the countdown has run out.
                rxCountDown!!.stop()
                rxCountDown = null
            }
        }
    }

    override fun getLoginUser(message: PersonMessage) {

    }

    /**
     * Saves the token, then copies the token, login name, mobile and bind flag into UserInfoMgr,
     * using an empty string for a null name or mobile. It saves these under "userParts" and calls
     * Utils.uploadUmengToken before switching to MainActivity.
     */
    override fun loginSuccess(userInfoBean: LoginDataResult) {
        SharePreferencesUtils.saveToken(userInfoBean.token)
        UserInfoMgr.token = userInfoBean.token
        UserInfoMgr.userId = userInfoBean.user.loginName?:""
        UserInfoMgr.phone = userInfoBean.user.mobile?:""
        UserInfoMgr.isBind = userInfoBean.isBind
        UserInfoMgr.saveUserInfo("userParts")
        Utils.uploadUmengToken()
        startActivity(Intent(this@VerificationCodeLoginActivity, MainActivity::class.java))
        finish()
    }
    /**
     * Stops a countdown that is still running so its callback no longer updates
     * tvGetVerificationCode after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (rxCountDown != null) {
            rxCountDown!!.stop()
            rxCountDown = null
        }
    }
}
