/*
 * Application base class that publishes itself and its application context through static fields
 * in onCreate, and offers a main-process setup step that subclasses call: logging setup, router
 * initialization, a native signature check, popup theming and clearing of this app's
 * notifications.
 */
package com.evletor.common

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.evletor.common.utils.AndroidKTX
import com.evletor.common.utils.LogUtil
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup

open class LibApp : Application() {
    companion object{
        /**
         * Both app and context are set in onCreate; reading either before that throws, because
         * they are lateinit.
         */
        lateinit var app: LibApp
        @JvmStatic
        lateinit var context: Context
        private val TAG = "LibApp"
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        context = applicationContext
    }

    /**
     * 主进程初始化的东西
     */
    protected fun initInMainProcess() {
        initAndroidKTX()
        val t11 = System.currentTimeMillis()
        ARouter.init(this)
        val t12 = System.currentTimeMillis()
        LogUtil.d(TAG, " ARouter.init(this) cost = " + (t12 - t11))
        NdkMethods.signatureVerify(this)
        XPopup.setPrimaryColor(resources.getColor(R.color.colorAccent))

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        LogUtil.d(TAG, "initInMainProcess cancelAll notification")
        // cancelAll removes every notification this app has posted that is still showing.
        manager.cancelAll()
    }

    /**
     * 初始化androidKTX
     */
    private fun initAndroidKTX() {
        AndroidKTX.init(this, false, "applog", "applog")
        val config = LogUtils.getConfig()
        config.setBorderSwitch(false)
        config.setLogHeadSwitch(false)
    }
}
