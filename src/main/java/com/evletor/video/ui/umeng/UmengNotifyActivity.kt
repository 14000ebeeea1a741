/*
 * Handles a tapped push notification. It reads the message body's "extra" object and turns it into
 * an Intent, starts that Intent, and closes itself. An empty body just finishes the activity. When
 * the named class or a matching activity cannot be found, a toast is shown and MainActivity opens
 * instead.
 */
package com.evletor.video.ui.umeng

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.evletor.common.extentions.isValid
import com.evletor.common.utils.LogUtil
import com.evletor.common.utils.Utils
import com.evletor.common.utils.statusbarutil.StatusBarUtil
import com.evletor.video.R
import com.evletor.video.ui.activity.MainActivity
import com.blankj.utilcode.util.ToastUtils
import com.umeng.message.UmengNotifyClickActivity
import org.json.JSONObject

class UmengNotifyActivity : UmengNotifyClickActivity() {
    companion object {
        private const val TAG = "UmengNotifyActivity"
    }


    override fun onCreate(bundle: Bundle?) {
        StatusBarUtil.setImmersiveStatusBar(this, true, false)//沉浸式状态栏
        super.onCreate(bundle)
        LogUtil.d(TAG, "onCreate")
        Utils.setFullScreenWindowLayout(window)
        setContentView(R.layout.activity_umeng_notify)
    }

    /**
     * The body must be JSON; if it has no "extra" object the method returns without starting
     * anything.
     */
    override fun onMessage(aIntent: Intent?) {
        super.onMessage(intent)
        val s = aIntent?.getStringExtra("body")
        LogUtil.d(TAG, "body = $s")
        if (s.isValid()){
            val extra = JSONObject(s!!).optJSONObject("extra")
            if (extra == null)return
            // Parses extra into a map of strings, and each value is cast to String in the loop.
            val map = JSON.parseObject<Map<String, String>>(
                extra.toString(),
                MutableMap::class.java
            )
            try {
                val start = Intent()
                // For example, {"router":"a.B","id":"7"} targets class a.B and carries a string
                // extra id="7"; entry order does not matter.
                for (entry in map.entries) {
                    val key: String = entry.key as String
                    val value: String = entry.value as String
                    // "router" names the activity class to open; other entries become extras
                    if (key == "router") {
                        val claz = Class.forName(value)
                        start.setClass(
                            this,
                            claz
                        )
                    } else {
                        start.putExtra(key, value)
                    }
                }
                startActivity(start)
                finish()
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                ToastUtils.showLong("界面未找到")
                naviToMain()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
                ToastUtils.showLong("界面未找到")
                naviToMain()
            }
        }else{
            finish()
        }
    }

    /**
     * Shared fallback for both failure paths, so the user always lands on the main screen and this
     * activity closes.
     */
    private fun naviToMain(){
        val mainStart = Intent(this, MainActivity::class.java)
        startActivity(mainStart)
        finish()
    }
}
