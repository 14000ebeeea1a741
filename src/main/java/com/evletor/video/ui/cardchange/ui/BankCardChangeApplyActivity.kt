/*
 * Lets the user fill in or view a bank-card change application, then send it to the server.
 * onCreate reads the extras into editData, cardType and browseOnly, fills the rows from them, and
 * wires the listeners, in that order. The name and phone rows are edited in input popups and the
 * usage in a list popup. The statement photo is picked from the gallery, copied to a file on the
 * IO dispatcher and uploaded, and its returned address is kept in pictureUrl, which showPicture()
 * renders. submit() checks every field, asks for confirmation and posts the form, returning
 * RESULT_OK when it succeeds.
 */
package com.evletor.video.ui.cardchange.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.evletor.common.base.view.BaseActivity
import com.evletor.common.bean.BaseBean
import com.evletor.common.common.AppConfig
import com.evletor.common.common.UserInfoMgr
import com.evletor.common.extentions.gone
import com.evletor.common.extentions.isNotValid
import com.evletor.common.extentions.isValid
import com.evletor.common.extentions.load
import com.evletor.common.extentions.singleClick
import com.evletor.common.extentions.visible
import com.evletor.common.interfaces.OkHttpCallback
import com.evletor.common.utils.FileUtil
import com.evletor.common.utils.OkHttpUtils
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.data.bean.BankCardChangeApplyBean
import com.evletor.video.databinding.ActivityBankCardChangeApplyBinding
import com.evletor.video.ui.widget.pictureselect.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 银行卡更换申请: applicant, phone, card usage (工资卡 / 分红卡) and a photo of the signed statement.
 * Opened from BankCardChangeActivity with "extra_card_type" (0 工资卡, 1 分红卡, 2 not chosen yet),
 * and for an existing application "extra_edit_data" (its record) and "extra_is_browse_only" (only a
 * rejected one can be changed and sent again). Sends RESULT_OK back after a successful submit.
 */
class BankCardChangeApplyActivity : BaseActivity<ActivityBankCardChangeApplyBinding>() {

    companion object {
        /**
         * Intent keys the caller must use when it opens this screen.
         */
        private const val EXTRA_CARD_TYPE = "extra_card_type"
        private const val EXTRA_EDIT_DATA = "extra_edit_data"
        private const val EXTRA_IS_BROWSE_ONLY = "extra_is_browse_only"

        /** POST {account, sqr, phone, yhkyt, picture[, id]}: a new application, or with id a changed one. */
        private val bankCardChangeApply = AppConfig.serverUrl + "/api/bankCardChange/apply"

        /**
         * The order fixes the code sent as yhkyt: 工资卡 is index 0 and is sent as 1, 分红卡 is index 1
         * and is sent as 2.
         */
        private val CARD_TYPES = arrayOf("工资卡", "分红卡")
    }

    /**
     * editData is non-null only for an existing application; it picks the title, the button text
     * and whether the id goes into the request.
     */
    private var editData: BankCardChangeApplyBean.Data? = null
    private var browseOnly = false
    /** Index in CARD_TYPES; -1 while not chosen. yhkyt is index + 1. */
    private var cardType = -1
    /** Address of the uploaded statement photo. */
    private var pictureUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UltimateBarX.with(this)
            .colorRes(R.color.white)
            .light(true)
            .applyStatusBar()
        // The order matters: initViews() reads editData, cardType and browseOnly, so the extras
        // must be read first.
        readExtras()
        initViews()
        initListeners()
    }

    private fun readExtras() {
        // Any value outside CARD_TYPES maps to -1. For example the default 2, meaning not chosen,
        // fails the indices check 0..1 and gives -1, so submit() will ask for a choice.
        cardType = intent.getIntExtra(EXTRA_CARD_TYPE, 2).takeIf { it in CARD_TYPES.indices } ?: -1
        // When the extra is absent the cast yields null, and the screen then behaves as a new
        // application.
        editData = intent.getSerializableExtra(EXTRA_EDIT_DATA) as BankCardChangeApplyBean.Data?
        browseOnly = intent.getBooleanExtra(EXTRA_IS_BROWSE_ONLY, false)
    }

    private fun initViews() {
        binding.titleBar.setTitle(if (editData == null) "银行卡更换申请" else "银行卡更换详情")
        binding.sbApplyPersonName.setLeftText("申请人")
        binding.sbApplyPersonNumber.setLeftText("申请人电话")
        binding.sbBankCardUsage.setLeftText("银行卡用途")
        binding.sbApplyPersonName.setRightHint("请输入申请人姓名")
        binding.sbApplyPersonNumber.setRightHint("请输入申请人电话")
        binding.sbBankCardUsage.setRightHint("请选择")

        val data = editData
        // For an existing record the stored picture address is taken too, so showPicture() below
        // shows it at once.
        if (data == null) {
            // A new application is made by the logged-in user.
            binding.sbApplyPersonName.setRightText(UserInfoMgr.userName)
            binding.sbApplyPersonNumber.setRightText(UserInfoMgr.nickName)
        } else {
            binding.sbApplyPersonName.setRightText(data.sqr)
            binding.sbApplyPersonNumber.setRightText(data.phone)
            pictureUrl = data.picture ?: ""
        }
        // The usage row stays on its hint while cardType is -1.
        if (cardType >= 0) {
            binding.sbBankCardUsage.setRightText(CARD_TYPES[cardType])
        }
        showPicture()

        // The reject reason is shown for a rejected application.
        if (data != null && data.status == 2 && data.reason.isValid()) {
            // The reason appears only when status is 2 and the reason is non-empty; otherwise the
            // line is hidden.
            binding.tvRejectReason.text = "驳回原因：${data.reason}"
            binding.tvRejectReason.visible()
        } else {
            binding.tvRejectReason.gone()
        }

        // Read-only mode disables the three rows and hides the delete and submit buttons, leaving
        // only the photo preview working.
        if (browseOnly) {
            binding.sbApplyPersonName.isEnabled = false
            binding.sbApplyPersonNumber.isEnabled = false
            binding.sbBankCardUsage.isEnabled = false
            binding.ivDeletePic.gone()
            binding.btnSubmit.gone()
        } else {
            binding.btnSubmit.text = if (editData == null) "提交" else "重新提交"
        }
    }

    private fun showPicture() {
        // The delete button is shown only when there is a picture and the screen is editable; with
        // no picture the add-image icon is drawn instead.
        if (pictureUrl.isValid()) {
            binding.ivStatementPic.load(pictureUrl, placeHolder = R.mipmap.short_pic)
            if (!browseOnly) binding.ivDeletePic.visible()
        } else {
            binding.ivStatementPic.load(R.drawable.ic_add_image)
            binding.ivDeletePic.gone()
        }
    }

    /** Loads the statement photo into the full-screen viewer. */
    private val previewLoader = object : XPopupImageLoader {
        // Used by the full-screen viewer to draw the picture, with the same placeholder as the
        // thumbnail.
        override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
            Glide.with(imageView).load(uri).placeholder(R.mipmap.short_pic).into(imageView)
        }

        // Called off the main thread by the viewer (saving the picture).
        override fun getImageFile(context: Context, uri: Any): File? =
            runCatching { Glide.with(context).downloadOnly().load(uri).submit().get() }.getOrNull()
    }

    private fun initListeners() {
        binding.sbApplyPersonName.setOnClickListener {
            XPopup.Builder(this)
                .asInputConfirm("申请人", null, binding.sbApplyPersonName.rightText, "请输入申请人姓名") { text ->
                    binding.sbApplyPersonName.setRightText(text.trim())
                }
                .show()
        }
        binding.sbApplyPersonNumber.setOnClickListener {
            XPopup.Builder(this)
                .asInputConfirm("申请人电话", null, binding.sbApplyPersonNumber.rightText, "请输入申请人电话") { text ->
                    binding.sbApplyPersonNumber.setRightText(text.trim())
                }
                .show()
        }
        binding.sbBankCardUsage.setOnClickListener {
            XPopup.Builder(this)
                .asCenterList("银行卡用途", CARD_TYPES, null, cardType) { position, text ->
                    cardType = position
                    binding.sbBankCardUsage.setRightText(text)
                }
                .show()
        }
        binding.ivStatementPic.singleClick {
            // A tap previews an existing picture even in read-only mode; with no picture it opens
            // the gallery, but only when editing is allowed.
            if (pictureUrl.isValid()) {
                XPopup.Builder(this)
                    .asImageViewer(binding.ivStatementPic, pictureUrl, previewLoader)
                    .show()
            } else if (!browseOnly) {
                pickPicture()
            }
        }
        binding.ivDeletePic.singleClick {
            // Clearing the address is enough, because submit() then rejects the form until a new
            // photo is uploaded.
            pictureUrl = ""
            showPicture()
        }
        binding.btnSubmit.singleClick { submit() }
    }

    private fun pickPicture() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // A cancelled or empty result does nothing.
                    val media = result?.firstOrNull() ?: return
                    // The real path is preferred, and the media's path is the fallback when that
                    // is empty.
                    val path = media.realPath.takeIf { it.isValid() } ?: media.path
                    if (path.isNotValid()) return
                    uploadPicture(path)
                }

                override fun onCancel() {
                }
            })
    }

    /** Copies the picked picture to a local file when needed, then uploads it. */
    private fun uploadPicture(path: String) {
        showLoading()
        launch {
            val file = withContext(Dispatchers.IO) {
                // Any exception while reading the picture becomes null, which the check below
                // turns into a toast.
                runCatching { FileUtil.getFileFromContentUri(this@BankCardChangeApplyActivity, Uri.parse(path)) }.getOrNull()
            }
            if (file == null) {
                hideLoading()
                showToastShort("无法读取所选图片")
                return@launch
            }
            // The upload's success body is taken as the picture's address and kept in pictureUrl.
            OkHttpUtils.uploadFile(ConstXcxUrl.QINIU_UPLOAD, file, emptyMap(), object : OkHttpCallback<String> {
                override fun onSuccess(bean: String) {
                    // A reply that arrives after the screen has closed is dropped, so nothing
                    // touches dead views.
                    if (isFinished) return
                    hideLoading()
                    pictureUrl = bean
                    showPicture()
                }

                override fun onError(code: Int, msg: String) {
                    if (isFinished) return
                    hideLoading()
                    showToastShort(msg.ifEmpty { "图片上传失败" })
                }

                override fun onFailure(e: Exception) {
                    if (isFinished) return
                    hideLoading()
                    showToastShort("图片上传失败")
                }
            })
        }
    }

    private fun submit() {
        // Both values come from the rows' displayed text, so whatever the popups set, or the
        // prefilled text, is what gets sent.
        val name = binding.sbApplyPersonName.rightText?.toString()?.trim() ?: ""
        val phone = binding.sbApplyPersonNumber.rightText?.toString()?.trim() ?: ""
        // The checks run in order and only the first missing field is reported; only a complete
        // form reaches the confirm dialog, whose OK calls send().
        when {
            name.isNotValid() -> showToastLong("请填写申请人")
            phone.isNotValid() -> showToastLong("请填写申请人电话")
            cardType < 0 -> showToastLong("请选择银行卡用途")
            pictureUrl.isNotValid() -> showToastLong("请上传银行卡更换申明照片")
            else -> XPopup.Builder(this).isDestroyOnDismiss(true)
                .asConfirm("提示", "是否提交银行卡更换申请？", "取消", "确定", { send(name, phone) }, null, false)
                .show()
        }
    }

    private fun send(name: String, phone: String) {
        showLoading()
        val params = OkHttpUtils.RequestParams(bankCardChangeApply, "POST")
            .withTag(this)
            .addBody("account", UserInfoMgr.userId)
            .addBody("sqr", name)
            .addBody("phone", phone)
            .addBody("yhkyt", cardType + 1)
            .addBody("picture", pictureUrl)
        // The id is added only for an existing application.
        editData?.let { params.addBody("id", it.id) }
        params.build(object : OkHttpCallback<BaseBean> {
            override fun onSuccess(bean: BaseBean) {
                if (isFinished) return
                hideLoading()
                showToastLong("提交成功")
                // The result is set before finish() so the opening screen sees RESULT_OK and can
                // refresh.
                setResult(RESULT_OK)
                finish()
            }

            override fun onError(code: Int, msg: String) {
                if (isFinished) return
                hideLoading()
                showToastLong(msg.ifEmpty { "提交失败" })
            }

            override fun onFailure(e: Exception) {
                if (isFinished) return
                hideLoading()
                showToastLong("网络连接失败")
            }
        })
    }
}
