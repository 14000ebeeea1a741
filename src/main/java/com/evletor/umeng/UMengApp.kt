/*
 * Sets up the Umeng analytics and push SDKs for the given Application and routes notification
 * clicks to a listener supplied by the caller. initUMeng configures the common library and page
 * statistics and stores the listener. registerPushAgent then registers the device for push, stores
 * the returned device token in UserInfoMgr and installs notificationClickHandler on the PushAgent.
 * The handler reads the listener field at click time, so whichever listener was stored last is the
 * one called.
 */
package com.evletor.umeng

import android.app.Application
import android.content.Context
import com.evletor.common.common.UserInfoMgr
import com.evletor.common.extentions.isValid
import com.evletor.common.utils.LogUtil
import com.evletor.common.utils.Utils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.xiaomi.MiPushRegistar

class UMengApp(val context: Application) {
    /**
     * Null until initUMeng runs; a click that arrives before then reaches no listener but still
     * falls through to the SDK's default handling.
     */
    var listener: OnUmengNotificationClickListener? = null
    val TAG = "UMengApp"

    fun initUMeng(listener: OnUmengNotificationClickListener) {
        LogUtil.d(TAG, "initUMeng")
        /**
         * 初始化common库
         * 参数1:上下文
         * 参数2:【友盟+】 AppKey
         * 参数3:【友盟+】 Channel
         * 参数4:设备类型，UMConfigure.DEVICE_TYPE_PHONE表示手机
         * 参数5:Push推送业务的secret
         */
        UMConfigure.init(
            context,
            "YOUR_UMENG_APP_KEY",
            "android",
            UMConfigure.DEVICE_TYPE_PHONE,
            "YOUR_UMENG_MESSAGE_SECRET"
        )

        UMConfigure.setLogEnabled(false)

        //页面数据采集模式:AUTO
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        //session连续间隔10毫秒
        MobclickAgent.setSessionContinueMillis(10L)

        this.listener = listener
    }

    fun registerPushAgent() {
        val mPushAgent = PushAgent.getInstance(context)
        //注册推送服务
        mPushAgent.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String?) {
                //注册成功会返回设备token
                LogUtil.i(TAG, "注册成功：deviceToken：-------->  $deviceToken")
                // A null token is stored as an empty string, so umengDeviceToken is never null
                // after a successful registration; saveUserInfo is called before the login check,
                // whether or not the user is logged in.
                UserInfoMgr.umengDeviceToken = deviceToken ?: ""
                UserInfoMgr.saveUserInfo("userParts")
                //已登录时上传token
                if (UserInfoMgr.token.isValid()) {
                    Utils.uploadUmengToken()
                }
            }

            override fun onFailure(s: String?, s1: String?) {
                LogUtil.d(TAG, "注册失败：s0：-------->  $s, s1 = $s1")
            }
        })

        // 华为push注册
        HuaWeiRegister.register(context)
        // 小米push注册
        MiPushRegistar.register(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY")
        // oppo push注册
        OppoRegister.register(
            context, "YOUR_OPPO_APP_KEY",
            "YOUR_OPPO_APP_SECRET"
        )

        // notificationClickHandler is initialised when UMengApp is constructed, so it is already
        // set here even though it is declared below this method.
        mPushAgent.notificationClickHandler = notificationClickHandler
    }

    var notificationClickHandler: UmengNotificationClickHandler =
        object : UmengNotificationClickHandler() {
            override fun launchApp(context: Context?, msg: UMessage?) {
                super.launchApp(context, msg)
            }

            override fun openUrl(context: Context?, msg: UMessage?) {
                super.openUrl(context, msg)
            }

            override fun openActivity(context: Context?, msg: UMessage?) {
                // A null message is dropped before the listener or the default handling sees it.
                if (msg == null) {
                    return
                }
                LogUtil.d(TAG, "listener = $listener")
                // The listener is called before super.openActivity, so the app's handler runs
                // first and the SDK's default action follows.
                listener?.onUmengNotificationClick(context, msg)
                for ((k, v) in msg.extra) {
                    LogUtil.d(TAG, "msg k = $k; v = $v")
                }
                super.openActivity(context, msg)
            }

            override fun dealWithCustomAction(context: Context?, msg: UMessage) {
            }
        }

    interface OnUmengNotificationClickListener {
        fun onUmengNotificationClick(context: Context?, msg: UMessage?)
    }
}
