/*
 * Passes a request IOException to the complaint callback, if one is set.
 */
package com.evletor.video.chat.setting

import com.evletor.common.bean.BaseBean
import com.evletor.common.interfaces.OkHttpCallback
import java.io.IOException

internal suspend fun notifyFailure(
    callback: OkHttpCallback<BaseBean>?,
    e: IOException
) {
    callback?.onFailure(e)
}
