/*
 * Handles the result of a file upload: every outcome hides the loading indicator, success stores
 * the returned data as agreementPicUrl, and errors show a long toast.
 */
package com.evletor.video.ui.turn.ui

import com.evletor.common.interfaces.OkHttpCallback
import com.evletor.video.data.bean.UploadFileBean

class UploadCallback(private val activity: SharesTurnApplyActivity) : OkHttpCallback<UploadFileBean> {
    override fun onSuccess(bean: UploadFileBean) {
        activity.hideLoading()
        activity.agreementPicUrl = bean.data
    }

    override fun onError(code: Int, msg: String) {
        // A server error shows the server's own message, while a network failure shows a fixed
        // message instead.
        activity.showToastLong(msg)
        activity.hideLoading()
    }

    override fun onFailure(e: Exception) {
        activity.showToastLong("网络连接失败")
        activity.hideLoading()
    }
}
