package com.evletor.video

import android.content.Context
import android.content.Intent
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.config.CaocConfig
import cn.wildfirechat.remote.ChatManager
import com.evletor.common.LibApp
import com.evletor.common.common.AppConfig
import com.evletor.common.common.UserInfoMgr
import com.evletor.common.utils.Utils
import com.evletor.umeng.UMengApp
import com.evletor.video.common.AppRoutes
import com.evletor.video.common.util.AppCrashHandlerUtil
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerAppComponent
import com.evletor.video.di.module.AppModule
import com.evletor.video.ui.activity.CrashActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.smtt.sdk.QbSdk
import com.tsy.sdk.myokhttp.MyOkHttp
import com.umeng.message.entity.UMessage
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The application: loads the stored user state, builds the app-wide Dagger graph and the MyOkHttp client, installs the crash
 * handling, starts UMeng and, in the main process, the chat's IM client, LibApp's main-process set-up and X5.
 */
class App : LibApp() {
    companion object {
        private lateinit var instance: App

        @JvmField
        var okHttp: MyOkHttp = MyOkHttp(
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        )

        @JvmStatic
        fun getApplication(): App = instance
    }

    lateinit var appComponent: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this
        UserInfoMgr.loadUserInfo()
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
        // the header and footer that the lists' SmartRefreshLayout pulls with, from refresh-header-classics and -footer-classics
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        CaocConfig.Builder.create().errorActivity(CrashActivity::class.java).apply()
        CustomActivityOnCrash.install(this)
        AppCrashHandlerUtil().install()
        val uMengApp = UMengApp(this)
        uMengApp.initUMeng(object : UMengApp.OnUmengNotificationClickListener {
            override fun onUmengNotificationClick(context: Context?, msg: UMessage?) {
                openRouter(msg?.extra ?: return)
            }
        })
        uMengApp.registerPushAgent()
        if (Utils.isMainProcess(this)) {
            AppRoutes.register()
            ChatManager.init(this, AppConfig.serverUrl)
            initInMainProcess()
            // X5 is the document reader's core: documents open once it has finished starting
            QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
                override fun onCoreInitFinished() {}
                override fun onViewInitFinished(isX5Core: Boolean) = SharePreferencesUtils.saveTbsRunFor(true)
            })
        }
    }

    /** A push names the screen to open under "router"; its other extras go with it. */
    private fun openRouter(extra: Map<String, String>) {
        val router = extra["router"] ?: return
        val intent = Intent().setClassName(this, router).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        for ((k, v) in extra) if (k != "router") intent.putExtra(k, v)
        startActivity(intent)
    }
}
