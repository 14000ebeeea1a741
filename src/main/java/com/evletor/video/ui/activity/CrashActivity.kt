/*
 * Shows the screen that CustomActivityOnCrash opens after an uncaught crash, reading the library
 * config and the error details from the launching intent. onCreate builds the crash text with the
 * Android release and the app version code added in front, collects device fields by reflection
 * into the shared mDeviceInfo, and logs both. The log button closes the screen in publish-release
 * builds, or otherwise shows the crash text in a dialog that can copy it to the clipboard. The
 * restart button relaunches the app through the library, using the config read in onCreate.
 */
package com.evletor.video.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.evletor.common.base.view.BaseActivity
import com.evletor.common.common.AppConfig
import com.evletor.common.extentions.singleClick
import com.evletor.common.utils.LogUtil
import com.evletor.common.utils.Utils
import com.evletor.video.R
import com.evletor.video.databinding.ActivityCrashBinding
import java.util.Properties

class CrashActivity : BaseActivity<ActivityCrashBinding>() {

    companion object{
        private val TAG = "CrashActivity"
        private val VERSION_NAME = "versionName"
        private val VERSION_CODE = "versionCode"
        private val STACK_TRACE = "STACK_TRACE"
        /**
         * Holds the most recent device dump from collectCrashDeviceInfo; being in the companion,
         * it outlives this activity instance and is overwritten by each new crash screen.
         */
        var mDeviceInfo:String ?=null
    }

    /**
     * Library config taken from the intent; the restart path in onClick relies on it being
     * non-null.
     */
    private var mConfig: CaocConfig? = null
    private var mCrashInfo: String? = null
    /**
     * Filled by collectCrashDeviceInfo with the version name, the version code and every readable
     * Build field as strings; only the text form is returned from that method.
     */
    private val mDeviceCrashInfo = Properties()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setImmersiveStatusOrNavBar(this, false,true, true)
        binding.apply {
            // Both buttons route to onClick, which tells them apart by view id.
            btnCrashLog.singleClick { onClick(it) }
            btnCrashRestart.singleClick { onClick(it) }

            //线上版本不显示“查看错误”，直接显示且仅显示“关闭”
            if (AppConfig.isPublishRelease){
                btnCrashLog.text = "关闭"
            }
        }

        mConfig = CustomActivityOnCrash.getConfigFromIntent(intent)

        if (mConfig == null) {
            finish()
        }

        mCrashInfo = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, intent)
        // Puts a header in front of the details, e.g. release 13 and version code 42 give an
        // Android version line with 13, then a Version code line with 42, then the library
        // details, each on its own line.
        mCrashInfo = "Android version：${Build.VERSION.RELEASE}\nVersion code：${AppConfig.versionCode}\n$mCrashInfo"

        mDeviceInfo = collectCrashDeviceInfo()
        LogUtil.v(TAG, "onCreate 全局异常信息: $mCrashInfo")
        LogUtil.v(TAG, "onCreate 设备信息: $mDeviceInfo")
    }

    fun onClick(v: View) {
        if (v.id == R.id.btn_crash_log) {
            if (AppConfig.isPublishRelease){//线上版本用户点击关闭直接退出，不显示Log
                finish()
            }else{
                val numberDialog = AlertDialog.Builder(this)
                val contactInfo = numberDialog.setTitle("错误详情")
                        .setMessage(mCrashInfo)
                        .setPositiveButton("关闭", null)
                        .setNeutralButton("复制日志") { _, _ -> copyErrorToClipboard() }
                        .show()
                // Shrinks the message to 12sp after show(), because the dialog's message TextView
                // is looked up on the shown dialog; the ?. skips resizing if the lookup returns
                // null.
                contactInfo.findViewById<TextView>(android.R.id.message)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
        } else if (v.id == R.id.btn_crash_restart) {
            CustomActivityOnCrash.restartApplication(this, mConfig!!)
        }
    }

    private fun copyErrorToClipboard() {
        val clipboardManager = ContextCompat.getSystemService(this, ClipboardManager::class.java)!!
        // Copies the same header-plus-details text that the dialog shows, as plain text.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("错误信息", mCrashInfo))
    }

    /**
     * 收集设备参数信息
     */
    private fun collectCrashDeviceInfo():String{
        val sb = StringBuffer()

        mDeviceCrashInfo.put(VERSION_NAME, AppConfig.versionName)
        mDeviceCrashInfo.put(VERSION_CODE, "" + AppConfig.versionCode)
        // declaredFields lists the fields of android.os.Build, such as MODEL or BRAND; each one is
        // read statically with get(null).
        val fields = Build::class.java.declaredFields

        for (field in fields) {
            try {
                // Made accessible so that non-public fields can be read too; a field that still
                // throws is printed and skipped, so one bad field never stops the loop.
                field.isAccessible = true
                mDeviceCrashInfo.put(field.name, "" + field.get(null))
                // Each field becomes a name, a full-width colon and its value, ending in CRLF.
                sb.append(field.name + "：" + field.get(null) + "\r\n")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return sb.toString()
    }

    private fun setFullScreenWindowLayout(window: Window) {
        // Lets content extend under the status bar while keeping the insets stable, so the
        // transparent status bar color set below shows the layout behind it.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val color = Color.TRANSPARENT
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = color
        }
        if (Build.VERSION.SDK_INT >= 28){
            //处理刘海屏
            val params = window.attributes
            // On API 28 and later, SHORT_EDGES lets the window draw into a display cutout on the
            // short edges; the params are assigned back so that the window applies the change.
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }

    }

}
