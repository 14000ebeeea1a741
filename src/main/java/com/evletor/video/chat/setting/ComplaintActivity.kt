/*
 * Collects a complaint against one IM user and posts it as JSON to URLConstants.IM_COMPLAINT, with
 * the target uid, the text and the evidence address. Picking a photo previews it with Glide and
 * uploads it at once as multipart form data to ConstXcxUrl.QINIU_UPLOAD, with UserInfoMgr.token as
 * Authorization. The picker, the delete button, the upload callback and submit share the two
 * string fields. Submit sends whatever evidencePicUrl holds at that moment, which is empty when no
 * photo was picked or it was deleted.
 */
package com.evletor.video.chat.setting

import android.net.Uri
import android.os.Bundle
import android.view.View
import cn.wildfirechat.model.UserInfo
import com.bumptech.glide.Glide
import com.evletor.common.base.view.BaseActivity
import com.evletor.common.bean.BaseBean
import com.evletor.common.common.URLConstants
import com.evletor.common.common.UserInfoMgr
import com.evletor.common.interfaces.OkHttpCallback
import com.evletor.common.utils.FileUtil
import com.evletor.common.utils.OkHttpUtils
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.databinding.ActivityComplaintBinding
import com.evletor.video.ui.widget.pictureselect.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Reports the user of the "userInfo" extra (投诉): what happened and a photo as evidence, uploaded
 * as soon as it is picked (EvidenceUploadCallback keeps its address); the title bar's 提交 sends
 * the report.
 */
class ComplaintActivity : BaseActivity<ActivityComplaintBinding>() {
    /** The picked photo, and its address once uploaded. */
    var selectedPicPath = ""
    /**
     * Sent as evidence on submit; the delete button resets it to empty.
     */
    var evidencePicUrl = ""
    /**
     * Its uid is the complaint target, and its displayName is shown as the 投诉对象.
     */
    private lateinit var userInfo: UserInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes the screen fail at once if it is started without a "userInfo" extra, since
        // every later step needs the target.
        userInfo = intent.getParcelableExtra("userInfo")!!
        binding.titleBar.setTitle("投诉")
        binding.titleBar.setRightTitle("提交")
        binding.sbComplaintReasonTitle.setLeftText("投诉对象")
        binding.sbComplaintReasonTitle.setRightText(userInfo.displayName)
        binding.tvImageEvidenceTitle.text = "图片证据"
        // The delete icon is visible only while a photo is picked: hidden here, shown after
        // picking, hidden again on delete.
        binding.ivDeletePic.visibility = View.GONE
        binding.ivEvidencePic.setOnClickListener { pickEvidence() }
        // Clearing both fields means a later submit sends an empty evidence address.
        binding.ivDeletePic.setOnClickListener {
            selectedPicPath = ""
            evidencePicUrl = ""
            binding.ivEvidencePic.setImageDrawable(null)
            binding.ivDeletePic.visibility = View.GONE
        }
    }

    private fun pickEvidence() {
        // Single-image gallery pick; isSingleDirectReturn returns the choice without a separate
        // confirm step.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // A null or empty result changes nothing.
                    val media = result?.firstOrNull() ?: return
                    // realPath is used when present; when it is null or empty the picker's path is
                    // used, and that string is parsed as a Uri below.
                    selectedPicPath = if (media.realPath.isNullOrEmpty()) media.path else media.realPath
                    // If no File comes from that Uri, the method stops before preview and upload,
                    // but selectedPicPath already holds the new path.
                    val file = FileUtil.getFileFromContentUri(this@ComplaintActivity, Uri.parse(selectedPicPath)) ?: return
                    Glide.with(this@ComplaintActivity).load(file).into(binding.ivEvidencePic)
                    binding.ivDeletePic.visibility = View.VISIBLE
                    // This method does not hide the loading again; it stays up while the upload
                    // runs.
                    showLoading()
                    val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
                        .build()
                    // enqueue returns at once; the reply reaches EvidenceUploadCallback through
                    // UploadFileCallback.
                    OkHttpUtils.client.newCall(Request.Builder().url(ConstXcxUrl.QINIU_UPLOAD)
                        .header("Authorization", UserInfoMgr.token).post(body).build())
                        .enqueue(UploadFileCallback(EvidenceUploadCallback(this@ComplaintActivity)))
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Only the typed content is required; a complaint without a photo is sent with an empty
     * evidence address.
     */
    override fun onRightClick(v: View?) {
        val content = binding.edtDetails.text.toString().trim()
        // Whitespace-only content counts as empty because of the trim.
        if (content.isEmpty()) {
            showToastLong("请填写投诉内容")
            return
        }
        // For example, content 骚扰 with no photo sends target = the uid, content = 骚扰, evidence =
        // "".
        val params = OkHttpUtils.RequestParams(URLConstants.IM_COMPLAINT, "POST")
            .withMediaType(OkHttpUtils.mediaTypeJSON)
            .addBody("target", userInfo.uid)
            .addBody("content", content)
            .addBody("evidence", evidencePicUrl)
        // Each of the three outcomes below hides the loading before it reports.
        showLoading()
        // RequestCallback gets params as well as the OkHttpCallback. Only onSuccess finishes the
        // screen, so after an error the typed text and photo stay for another try.
        params.getPostCall(Request.Builder()).enqueue(RequestCallback(object : OkHttpCallback<BaseBean> {
            override fun onSuccess(bean: BaseBean) {
                hideLoading()
                showToastLong("投诉已提交")
                finish()
            }

            // The server's message is shown as it is.
            override fun onError(code: Int, msg: String) {
                hideLoading()
                showToastLong(msg)
            }

            // A transport failure shows a fixed network message instead of the exception text.
            override fun onFailure(e: Exception) {
                hideLoading()
                showToastLong("网络连接失败")
            }
        }, params))
    }
}
