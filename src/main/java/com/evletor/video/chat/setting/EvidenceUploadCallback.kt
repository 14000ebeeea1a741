/*
 * Handles the result of uploading the complaint's evidence picture, and ends the loading state on
 * every outcome.
 */
package com.evletor.video.chat.setting

import com.evletor.common.interfaces.OkHttpCallback
import com.evletor.video.data.bean.UploadFileBean

/**
 * description：投诉页面证据图片上传回调
 */
class EvidenceUploadCallback(
    private val activity: ComplaintActivity
): OkHttpCallback<UploadFileBean> {
    override fun onSuccess(bean: UploadFileBean) {
        activity.hideLoading()
        // The server's data value is kept as the evidence picture URL.
        activity.evidencePicUrl = bean.data
    }

    override fun onError(code: Int, msg: String) {
        activity.showToastLong(msg)
        activity.hideLoading()
    }

    override fun onFailure(e: java.lang.Exception) {
        activity.showToastLong("网络连接失败")
        activity.hideLoading()
    }
}
