/*
 * Builds the About screen: it shows the installed version and a title, then wires four rows to
 * click handlers. Two rows open bundled HTML agreements in WebViewActivity, one row asks the
 * server for the latest release, and the about row only records the tap time. Every handler uses
 * the same 800 ms throttle, stored per view in lastClickTime. The version check is a GET request
 * whose success callback may cache release details in UserInfoMgr. It then opens an UpdateDialog,
 * but only while hasFocus, which onWindowFocusChanged keeps up to date, is true.
 */
package com.evletor.video.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import com.evletor.common.base.view.BaseActivity
import com.evletor.common.common.AppConfig
import com.evletor.common.common.URLConstants
import com.evletor.common.common.UserInfoMgr
import com.evletor.common.dialog.UpdateDialog
import com.evletor.common.extentions.isNotValid
import com.evletor.common.extentions.isValid
import com.evletor.common.extentions.lastClickTime
import com.evletor.common.interfaces.OkHttpCallback
import com.evletor.common.utils.LogUtil
import com.evletor.common.utils.OkHttpUtils
import com.evletor.video.R
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.UIUtil
import com.evletor.video.data.bean.UpdateVersion
import com.evletor.video.databinding.ActivityAboutBinding
import com.lxj.xpopup.XPopup
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    companion object {
        private const val TAG: String = "AboutActivity"
    }

    /**
     * Holds the last value passed to onWindowFocusChanged. It starts false, so a response that
     * arrives before the window first gains focus opens no dialog.
     */
    private var hasFocus = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UltimateBarX.with(this).colorRes(R.color.white).light(true).applyStatusBar()
        setListener()
        // Uses UIUtil.getVersionName, which is also the value sent in the version request header.
        binding.tvAboutVersion.text = "当前版本" + UIUtil.getVersionName()
        binding.tvTitleTip.text = "关于" + getString(R.string.app_name) + "app"
    }

    /**
     * A tap is accepted when more than 800 ms have passed since the view's last accepted tap, or
     * always when the view is Checkable. For example, taps at 1000, 1500 and 1900 ms run at 1000
     * and at 1900. The 1500 tap is rejected and leaves the stamp at 1000, so the third tap sees
     * 900 ms.
     */
    fun setListener() {
        binding.rlAbout.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                // This row accepts taps but does nothing beyond stamping the time.
                if (currentTime - v.lastClickTime > 800 || v is Checkable) {
                    v.lastClickTime = currentTime
                }
            }
        })
        binding.rlUser.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - v.lastClickTime > 800  || v is Checkable) {
                    v.lastClickTime = currentTime
                    WebViewActivity.launcher(this@AboutActivity, "file:///android_asset/useragr.html", "用户协议")
                }
            }
        })
        binding.rlSecrect.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - v.lastClickTime > 800 || v is Checkable) {
                    v.lastClickTime = currentTime
                    WebViewActivity.launcher(this@AboutActivity, "file:///android_asset/privacyagr.html", "隐私声明")
                }

            }
        })
        binding.rlCheck.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - v.lastClickTime > 800 || v is Checkable) {
                    v.lastClickTime = currentTime
                    // The throttle matters most here, because each accepted tap starts a network
                    // request and may stack another dialog.
                    getVersionInfo()
                }

            }
        })
    }

    /**
     * The request carries the client, version, channel and token headers and is handed the
     * callback through build. A server error passes its message, and an exception gives a fixed
     * network-failure text; both are shown as long toasts.
     */
    private fun getVersionInfo() {
        val requestParams = OkHttpUtils.RequestParams(
            URLConstants.checkAppVersion,
            "GET"
        ).apply {
            addHeader("client", "ANDROID")
            addHeader("version", UIUtil.getVersionName())
            addHeader("channel", "android")
            addHeader("Authorization", UserInfoMgr.token)
        }

        val okHttpCallback = object : OkHttpCallback<UpdateVersion> {
            override fun onSuccess(responseBean: UpdateVersion) {

                // Drops the response once isFinished is true, so no popup is built on an activity
                // that is going away.
                if (isFinished) return
                val versionBean = responseBean.data
                LogUtil.d(TAG, "getVersionSucess versionBean.isIsPop() = " + versionBean.isPop + "; hasFocus = " + hasFocus)
                // Caches release details only when no version name is stored yet and the response
                // has a version number. A later response therefore never overwrites an existing
                // cache. saveUserInfo then persists the fields.
                if (UserInfoMgr.versionName.isNotValid()
                    && versionBean.versionNumber.isValid()) {
                    UserInfoMgr.versionName = versionBean.appName + versionBean.versionNumber
                    UserInfoMgr.fileSize = versionBean.fileSize
                    UserInfoMgr.updateContext = versionBean.versionDesc
                    UserInfoMgr.downloadUrl = versionBean.fileDownLink
                    UserInfoMgr.isForceUpdate = versionBean.isForceUpdate
                    UserInfoMgr.saveUserInfo("userParts")
                }
                // Versions are compared part by part as numbers, so "1.10.0" is newer than "1.9.0". A
                // newer version also needs isPop and a download link before this dialog opens.
                if (hasFocus && versionBean.isPop
                    && MainActivity.isNewer(versionBean.versionNumber, AppConfig.getVersionName())
                    && versionBean.fileDownLink != null
                ) {
                    XPopup.Builder(this@AboutActivity)
                        .asCustom(
                            UpdateDialog(
                                this@AboutActivity,
                                versionBean.appName + versionBean.versionNumber,
                                versionBean.fileSize,
                                versionBean.versionDesc,
                                versionBean.fileDownLink,
                                versionBean.isForceUpdate,
                                false
                            )
                        )
                        .show()
                } else if (hasFocus) {
                    // Reached when the focused window gets a release that is not newer, is not
                    // marked to pop, or has no link. The dialog is filled from the cached
                    // UserInfoMgr fields with the final flag true, and an up-to-date toast follows
                    // it.
                    XPopup.Builder(this@AboutActivity).asCustom(
                        UpdateDialog(
                            this@AboutActivity,
                            UserInfoMgr.versionName,
                            UserInfoMgr.fileSize,
                            UserInfoMgr.updateContext,
                            UserInfoMgr.downloadUrl,
                            UserInfoMgr.isForceUpdate,
                            true
                        )
                    ).show()
                    ToastUtils.shortShow("已是最新版本")
                }
            }

            override fun onError(code: Int, msg: String) {
                showToastLong(msg)
            }

            override fun onFailure(e: Exception) {
                showToastLong("网络连接失败")
            }
        }
        requestParams.build(okHttpCallback)
    }

    /**
     * Keeps hasFocus in step with the window, so the success callback shows nothing while another
     * window holds focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        this.hasFocus = hasFocus
    }
}
