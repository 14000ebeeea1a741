/*
 * Collects and submits a share-transfer record between a transferring party (the part-one rows)
 * and a receiving party (the part-two rows), either as a new record or as an edit of one passed in
 * the intent. onCreate reads the intent extra first, then fills the rows (from the record when
 * editing, otherwise party one from the logged-in user) and requests the store list. Name searches
 * open a chooser that fills one party's rows, and a picked picture is uploaded so its returned URL
 * can be sent. The submit button runs local checks, then a confirm dialog, and only then posts to
 * the add or update endpoint. On success it closes this screen and SharesTurnMapActivity.
 */
package com.evletor.video.ui.turn.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.evletor.common.base.view.BaseActivity
import com.evletor.common.common.UserInfoMgr
import com.evletor.common.extentions.isNotValid
import com.evletor.common.extentions.isValid
import com.evletor.common.extentions.load
import com.evletor.common.extentions.visible
import com.evletor.common.interfaces.OkHttpCallback
import com.evletor.common.utils.FileUtil
import com.evletor.common.utils.OkHttpUtils
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.PersonMessageData
import com.evletor.video.common.PersonMessageDataData
import com.evletor.video.common.SaveSharTuanShopMessage
import com.evletor.video.common.SharTurnDetailMainData
import com.evletor.video.common.SharesDmList
import com.evletor.video.common.SharesDmListData
import com.evletor.video.common.util.JsonUtils
import com.evletor.common.utils.LogUtil
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils as AppToastUtils
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.databinding.ActivitySharesTurnApplyBinding
import com.evletor.video.ui.widget.ItemSingleChooseWindow
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.lxj.xpopup.XPopup
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * 股份转让流程发起
 */
class SharesTurnApplyActivity : BaseActivity<ActivitySharesTurnApplyBinding>() {

    companion object {
        private const val TAG = "SharesTurnApplyActivity"
        /**
         * Request code matched in onActivityResult to recognise picture-selection results; other
         * request codes are ignored there.
         */
        private const val RC_PIC = 1

    }

    /**
     * Set only in initListeners from the "shares_data" extra; it decides titles, default rows,
     * which submit path runs, and supplies btyGufenzhuanrangId for the update request.
     */
    private var sharTurnDetailMainData: SharTurnDetailMainData? = null // 数据不为null 则为修改
    /**
     * Must be non-null for commitData and updateData to proceed; its bh is sent as shopId. In the
     * shown code it is assigned only in initView when editing.
     */
    var sharesDmListData: SharesDmListData? = null
    /**
     * Remote URL sent as xieyi. It is filled from the record when editing and replaced only after
     * an upload succeeds, so a picked but not yet uploaded picture does not count for the empty
     * check.
     */
    var agreementPicUrl: String = ""
    /**
     * Local path of the last picked picture; it is shown in the preview and is the file that gets
     * uploaded.
     */
    var selectedPicPath: String = ""
    /**
     * Records the party-one name set by initView or setSbText; lastTwoName does the same for party
     * two when editing.
     */
    var lastOneName = ""
    var lastTwoName = ""
    /**
     * Result of the last name search; the chooser callback indexes into it by position.
     */
    private var searChNameList: List<PersonMessageDataData> = mutableListOf()
    /**
     * Replaced by the response list in getMdListData when the server returns code 200; otherwise
     * it stays empty.
     */
    var mdList: List<SharesDmListData> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        UltimateBarX.with(this)
            .colorRes(R.color.white)
            .light(true)
            .applyStatusBar()

        // initListeners must run before initView because it reads the intent extra into
        // sharTurnDetailMainData, and initView chooses the title and button text from it.
        initListeners()
        initView()
        initData()
    }

    /**
     * Configures the screen for edit or new mode. When editing, it copies every party field, the
     * store and the agreement URL from the record into the rows and fields.
     */
    private fun initView() {
        if (sharTurnDetailMainData == null) {
            binding.titleBar.setTitle("股份转让流程发起")
            binding.btnSubmit.text = "发起"
        } else {
            binding.titleBar.setTitle("股份转让流程修改")
            binding.btnSubmit.text = "提交"
        }
        sharTurnDetailMainData?.let {
            // 第一方 转让方
            binding.sbPartOneName.setRightText(it.zrName)
            lastOneName = it.zrName
            binding.sbPartOneDepart.setRightText(it.zrDept)
            binding.sbPartOneDuty.setRightText(it.zrZhiwei)
            binding.sbPartOneIdNumber.setRightText(it.zrSfz)
            binding.sbPartOnePhoneNumber.setRightText(it.zrTel)
            // 第二方 受让方
            binding.sbPartTwoName.setRightText(it.srName)
            lastTwoName = it.srName
            binding.sbPartTwoDepart.setRightText(it.srDept)
            binding.sbPartTwoDuty.setRightText(it.srZhiwei)
            binding.sbPartTwoIdNumber.setRightText(it.srSfz)
            binding.sbPartTwoPhoneNumber.setRightText(it.srTel)
            binding.sbTransferStore.setRightText(it.dm)
            // Seeding the URL from the record lets an edit be submitted without choosing a new
            // picture, since updateData rejects an empty agreementPicUrl.
            agreementPicUrl = it.xieyi
            if (StringUtil.isNotNullString(it.xieyi)) {
                binding.ivAgreementPic.load(it.xieyi)
            }
            // Rebuilt from the record's shopId and dm so the store check in updateData passes and
            // a shopId is sent without a new choice.
            sharesDmListData = SharesDmListData(it.shopId, it.dm)
        }
        // Runs after the edit branch and acts only in new mode, so it never overwrites values
        // loaded from a record.
        setSbText()
    }

    /**
     * 新建时 转让方数据默认为登陆者
     */
    private fun setSbText() {
        // In new mode party one defaults to the logged-in user; the phone row takes
        // UserInfoMgr.nickName, the same value the submit checks compare against.
        if (sharTurnDetailMainData == null) {
            binding.sbPartOneName.setRightText(UserInfoMgr.userName)
            binding.sbPartOneDepart.setRightText(UserInfoMgr.deptIdView)
            binding.sbPartOneDuty.setRightText(UserInfoMgr.zhijiView)
            binding.sbPartOneIdNumber.setRightText(UserInfoMgr.idCard)
            binding.sbPartOnePhoneNumber.setRightText(UserInfoMgr.nickName)
            lastOneName = UserInfoMgr.userName
        }
    }

    /**
     * Only loads the store list. The request runs asynchronously, so mdList stays empty until the
     * response arrives.
     */
    private fun initData() {
        getMdListData()
    }

    private fun initListeners() {
        // The cast yields null when the extra is absent, which puts the screen in new mode.
        sharTurnDetailMainData = intent.getSerializableExtra("shares_data") as SharTurnDetailMainData?
        binding.sbPartOneName.setOnClickListener(SingleClickListener(binding.sbPartOneName, 800, this))
        // Each clickable row and both picture views get their own SingleClickListener, built from
        // that view, the same 800 value and this activity.
        binding.sbPartOneDepart.setOnClickListener(SingleClickListener(binding.sbPartOneDepart, 800, this))
        binding.sbPartOneDuty.setOnClickListener(SingleClickListener(binding.sbPartOneDuty, 800, this))
        binding.sbPartOneIdNumber.setOnClickListener(SingleClickListener(binding.sbPartOneIdNumber, 800, this))
        binding.sbPartOnePhoneNumber.setOnClickListener(SingleClickListener(binding.sbPartOnePhoneNumber, 800, this))
        binding.sbPartTwoName.setOnClickListener(SingleClickListener(binding.sbPartTwoName, 800, this))
        binding.sbPartTwoDepart.setOnClickListener(SingleClickListener(binding.sbPartTwoDepart, 800, this))
        binding.sbPartTwoDuty.setOnClickListener(SingleClickListener(binding.sbPartTwoDuty, 800, this))
        binding.sbPartTwoIdNumber.setOnClickListener(SingleClickListener(binding.sbPartTwoIdNumber, 800, this))
        binding.sbPartTwoPhoneNumber.setOnClickListener(SingleClickListener(binding.sbPartTwoPhoneNumber, 800, this))
        binding.sbTransferStore.setOnClickListener(SingleClickListener(binding.sbTransferStore, 800, this))
        binding.ivAgreementPic.setOnClickListener(SingleClickListener(binding.ivAgreementPic, 800, this))
        binding.ivDeletePic.setOnClickListener(SingleClickListener(binding.ivDeletePic, 800, this))
        // The mode is checked on each click: a null record means create (commitData), otherwise
        // edit (updateData).
        binding.btnSubmit.setOnClickListener {
            when (sharTurnDetailMainData == null) {
                true -> commitData()
                else -> updateData()
            }
        }
    }

    /**
     * 搜索加载数据
     * @param searchName
     */
    fun searchData(searchName: String, v: View, isShouQuan: Boolean) {
        // Posts the search name. On code 200 it stores the result and opens the chooser under v;
        // isShouQuan true fills the part-one rows, false fills part two. Any other code shows the
        // server message.
        val url = Constant.YXC_URL + ConstXcxUrl.SEARCH_NAME
        App.okHttp
            .post()
            .url(url)
            .tag(this)
            .addParam("name", searchName)
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", response.toString())
                    val data = JsonUtils.fromJson(response.toString(), PersonMessageData::class.java)
                    if (data.code == 200){
                        // The whole list is replaced, so the chooser indexes always refer to the
                        // latest search.
                        searChNameList = data.data
                        setSelectData(v, isShouQuan)
                    }else{
                        ToastUtils.showShort(data.message)
                    }

                }

                // Transport or HTTP failures only show the error text; searChNameList keeps its
                // earlier contents.
                override fun onFailure(statusCode: Int, error_msg: String) {
                    AppToastUtils.shortShow(error_msg)
                }

                // Array-shaped responses are ignored, so such a reply produces no chooser.
                override fun onSuccess(statusCode: Int, response: JSONArray) {
                }
            })
    }

    private fun setSelectData(v: View, isShouQuan: Boolean) {
        // An empty result opens nothing and shows no message.
        if (searChNameList.isEmpty()) {
            return
        }
        val mDirList: MutableList<String> = ArrayList()
        for (item in searChNameList) {
            // Labels are built in list order as "xm(tel)", for example an item with xm "A" and tel
            // "1" gives "A(1)". Label position therefore equals list index.
            mDirList.add("${item.xm}(${item.tel})")
        }
        val arr = mDirList.toTypedArray()
        val singleChooseWindow = ItemSingleChooseWindow(
            this@SharesTurnApplyActivity,
            arr,
            0
        ) { index ->
            // 点击后填充对应一方的信息
            val currentSelectItem = searChNameList[index]
            // The name, department, duty, ID and phone rows of the chosen side are all overwritten
            // with the picked person's values.
            if (isShouQuan) {
                binding.sbPartOneName.setRightText(currentSelectItem.xm)
                binding.sbPartOneDepart.setRightText(currentSelectItem.bm)
                binding.sbPartOneDuty.setRightText(currentSelectItem.zw)
                binding.sbPartOneIdNumber.setRightText(currentSelectItem.sfz)
                binding.sbPartOnePhoneNumber.setRightText(currentSelectItem.tel)
            } else {
                binding.sbPartTwoName.setRightText(currentSelectItem.xm)
                binding.sbPartTwoDepart.setRightText(currentSelectItem.bm)
                binding.sbPartTwoDuty.setRightText(currentSelectItem.zw)
                binding.sbPartTwoIdNumber.setRightText(currentSelectItem.sfz)
                binding.sbPartTwoPhoneNumber.setRightText(currentSelectItem.tel)
            }
        }
        singleChooseWindow.setOnDismissListener { }
        // The popup is anchored below the view that started the search.
        singleChooseWindow.showAtViewBottom(v)
    }


    /**
     * Handles only RC_PIC with RESULT_OK. It shows the chosen picture immediately, then uploads it
     * and stores the returned URL.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RC_PIC -> if (resultCode == RESULT_OK) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();或者media.isCut()；是否为true
                // 如果裁剪并压缩了，以取压缩路径为准
                val media = selectList[0]
                // Only the first selected item is used, and it is used only when its path is not
                // empty.
                if (media != null && !TextUtils.isEmpty(media.path)) {
                    // The compressed path wins whenever isCompressed is true. For example,
                    // cut=true and compressed=true gives compressPath, and cut=true and
                    // compressed=false gives cutPath. If neither flag is set, the path is derived
                    // by DataUtils.showAlOssName from the original path and its folder name.
                    val path: String = if (media.isCut && !media.isCompressed) {
                        // 裁剪过
                        media.cutPath
                    } else if (media.isCompressed || media.isCut && media.isCompressed) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        media.compressPath
                    } else {
                        // 原图地址
                        DataUtils.showAlOssName(media.path, media.parentFolderName)
                    }
                    selectedPicPath = path
                    LogUtil.d(TAG, "onActivityResult selectedPicPath = $path")
                    binding.ivAgreementPic.load(selectedPicPath)
                    // The delete icon appears as soon as a picture is shown locally, before the
                    // upload finishes.
                    binding.ivDeletePic.visible()
                    File(FileUtil.getCacheFileDirPath(), "${System.currentTimeMillis()}.png")
                    // The loading indicator is hidden in both upload callbacks, so every outcome
                    // clears it.
                    showLoading()
                    // 上传图片 得到 路径
                    launch {
                        val task = async(Dispatchers.IO) {
                            selectedPicPath
                        }
                        val localPath = task.await()
                        LogUtil.d(TAG, "agreementPicUrl = $localPath")
                        val headers = HashMap<String, String>()
                        // The upload is authorised with the token stored under Constant.userParts.
                        headers["Authorization"] = SPUtils.getInstance(Constant.userParts).getString("token")
                        // Uri.parse(...).path turns a content-style or file-style string into a
                        // plain path before the File is built.
                        OkHttpUtils.uploadFile(
                            ConstXcxUrl.QINIU_UPLOAD,
                            File(Uri.parse(localPath).path),
                            headers,
                            object : OkHttpCallback<String> {
                                override fun onSuccess(result: String) {
                                    // Both callbacks post to the UI thread before touching the
                                    // loading view or agreementPicUrl.
                                    runOnUiThread {
                                        hideLoading()
                                        // Only a successful upload sets the URL that commitData
                                        // and updateData require.
                                        agreementPicUrl = result
                                    }
                                }

                                // On failure agreementPicUrl keeps its previous value: empty in
                                // new mode, the record's URL in edit mode.
                                override fun onFailure(e: Exception) {
                                    runOnUiThread {
                                        hideLoading()
                                        showToastShort("图片上传失败")
                                    }
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * 当转让方受让方，信息被清除一方时，需要再次选择
     * @param zrData
     */
    fun clearZrAndSrData(zrData: Boolean) {
        // true clears party one, false clears party two. The name row is left as is, so only
        // department, duty, ID and phone need choosing again.
        if (zrData) {
            binding.sbPartOneDepart.setRightText("")
            binding.sbPartOneDuty.setRightText("")
            binding.sbPartOneIdNumber.setRightText("")
            binding.sbPartOnePhoneNumber.setRightText("")
        } else {
            binding.sbPartTwoDepart.setRightText("")
            binding.sbPartTwoDuty.setRightText("")
            binding.sbPartTwoIdNumber.setRightText("")
            binding.sbPartTwoPhoneNumber.setRightText("")
        }
    }

    /**
     * 提交所输入的数据
     */
    private fun commitData() {
        // 铺库数据
        if ( sharesDmListData == null) {
            // Checks run in a fixed order and stop at the first failure, each with its own toast:
            // store, agreement URL, phones present, IDs present, IDs differ, names present, phones
            // differ, then the logged-in phone.
            AppToastUtils.shortShow("未选择授权门店")
            return
        }
        if (agreementPicUrl.isNotValid()) {
            showToastLong("未上传个人转让协议书照片")
            return
        }
        // 转让方手机号码
        val zrPhoneNumber = binding.sbPartOnePhoneNumber.rightText.toString()
        // 受让方手机号码
        val srPhoneNumber = binding.sbPartTwoPhoneNumber.rightText.toString()
        // 将多数地方 归于一个报错提示框
        if (zrPhoneNumber.isNotValid() || srPhoneNumber.isNotValid()) {
            showToastLong("转让方和受让方手机号码不能为空")
            return
        }
        // 转让方身份证号码
        val zrIdNumber = binding.sbPartOneIdNumber.rightText.toString()
        // 受让方身份证号码
        val zsIdNumber = binding.sbPartTwoIdNumber.rightText.toString()

        if (zrIdNumber.isNotValid() || zsIdNumber.isNotValid()) {
            showToastLong("转让方和受让方身份证不能为空")
            return
        }

        // The IDs are compared as exact strings, so values differing only by case or spaces count
        // as different.
        if (binding.sbPartOneIdNumber.rightText.toString() == binding.sbPartTwoIdNumber.rightText.toString()) {
            showToastLong("转让方和受让方身份证不能相同")
            return
        }
        if (binding.sbPartOneName.rightText.toString().isNotValid() || binding.sbPartTwoName.rightText.toString().isNotValid()) {
            showToastLong("转让方和受让方姓名不能为空")
            return
        }
        // 转让方的手机号码 和 受让方的手机号码不能相同
        if (zrPhoneNumber == srPhoneNumber) {
            // An exact match, e.g. both rows "1", is rejected; this runs after the empty check, so
            // two empty phones never reach it.
            showToastLong("转让方和受让方手机号码不能相同")
            return
        }
        // 当前登陆者的手机号码 须为转让方或者受让方
        val currentUserPhoneNumber: String? = UserInfoMgr.nickName
        // The rule applies only when the logged-in phone is valid. For example, nickName "1" with
        // party phones "1" and "2" passes; "3" against "1" and "2" is rejected; a blank nickName
        // skips the check.
        if (currentUserPhoneNumber.isValid()) {
            if (currentUserPhoneNumber != zrPhoneNumber && currentUserPhoneNumber != srPhoneNumber) {
                // 转让方或受让方 电话与登陆手机号不一致
                showToastLong("转让方或受让方电话与登录手机号不一致")
                return
            }
        }
        // Nothing is sent until the user taps "确定"; cancel simply closes the dialog, which is
        // destroyed on dismiss.
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .asConfirm(
                "提示", "是否发起股份转让流程？", "取消", "确定",
                { commmitDataForNetWork() }, null, false
            )
            .show()
    }

    /**
     * 提交数据到网络
     */
    private fun commmitDataForNetWork() {
        // The account comes from SharePreferencesUtils, separately from UserInfoMgr used in the
        // checks; a null-like account stops the request with a toast.
        val account = SharePreferencesUtils.getNickName()

        if (StringUtil.isNullString(account)) {
            AppToastUtils.shortShow("未获取到登陆者账号")
            return
        }
        val url = Constant.YXC_URL + ConstXcxUrl.ADD_TUAN_DETAIL
        val paramsCall =
            App.okHttp.post()
                .url(url)
                .tag(this)
                .addParam("account", account)
                .addParam("zrName", binding.sbPartOneName.rightText.toString())
                .addParam("zrDept", binding.sbPartOneDepart.rightText.toString())
                .addParam("zrZhiwei", binding.sbPartOneDuty.rightText.toString())
                .addParam("zrSfz", binding.sbPartOneIdNumber.rightText.toString())
                .addParam("zrTel", binding.sbPartOnePhoneNumber.rightText.toString())
        // shopId comes from sharesDmListData, which commitData has already required to be
        // non-null; riqi is always sent empty.
        paramsCall.addParam("shopId", sharesDmListData?.bh)
                .addParam("srName", binding.sbPartTwoName.rightText.toString())
                .addParam("srDept", binding.sbPartTwoDepart.rightText.toString())
                .addParam("srZhiwei", binding.sbPartTwoDuty.rightText.toString())
                .addParam("srTel", binding.sbPartTwoPhoneNumber.rightText.toString())
                .addParam("srSfz", binding.sbPartTwoIdNumber.rightText.toString())
                .addParam("riqi", "")
                .addParam("xieyi", agreementPicUrl)
                .enqueue(object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {
                        // If the activity finished while the request was in flight, the response
                        // is dropped so no toast or finish runs on a closed screen.
                        if (isFinished){
                            return
                        }
                        Log.e("TAG", response.toString())
                        val mSaveSharTuanShopMessage =
                            JsonUtils.fromJson(response.toString(), SaveSharTuanShopMessage::class.java)
                        // Success is judged by the success flag, not by a status code as in the
                        // search and store-list requests.
                        if (mSaveSharTuanShopMessage.success) {
                            AppToastUtils.shortShow("提交成功")
                            this@SharesTurnApplyActivity.finish()
                            // The map screen is closed as well, so the user does not return to it
                            // after submitting.
                            ActivityUtils.finishActivity(SharesTurnMapActivity::class.java)
                        }else{
                            ToastUtils.showShort(mSaveSharTuanShopMessage.message)
                        }
                    }

                    // A failed request leaves the screen open with its data, so the user can
                    // submit again.
                    override fun onFailure(statusCode: Int, error_msg: String) {
                        AppToastUtils.shortShow(error_msg)
                    }

                    override fun onSuccess(statusCode: Int, response: JSONArray) {

                    }

                })
    }

    /**
     * 修改或者已存在数据
     */
    private fun updateData() {
        // 详情数据
        if (sharTurnDetailMainData == null) {
            // Guards the !! used in updateDataForNetWork; past this point the record is known to
            // be non-null.
            AppToastUtils.shortShow("未获取到详情信息")
            return
        }
        // 铺库数据
        if (sharesDmListData == null) {
            AppToastUtils.shortShow("未选择授权门店")
            return
        }
        // Same checks in the same order as commitData, so the two paths accept exactly the same
        // input.
        if (agreementPicUrl.isNotValid()) {
            showToastLong("未上传个人转让协议书照片")
            return
        }
        // 转让方手机号码
        val zrPhoneNumber = binding.sbPartOnePhoneNumber.rightText.toString()
        // 受让方手机号码
        val srPhoneNumber = binding.sbPartTwoPhoneNumber.rightText.toString()
        // 将多数地方 归于一个报错提示框
        if (zrPhoneNumber.isNotValid() || srPhoneNumber.isNotValid()) {
            showToastLong("转让方和受让方手机号码不能为空")
            return
        }
        // 转让方身份证号码
        val zrIdNumber = binding.sbPartOneIdNumber.rightText.toString()
        // 受让方身份证号码
        val zsIdNumber = binding.sbPartTwoIdNumber.rightText.toString()

        if (zrIdNumber.isNotValid() || zsIdNumber.isNotValid()) {
            showToastLong("转让方和受让方身份证不能为空")
            return
        }

        if (binding.sbPartOneIdNumber.rightText.toString() == binding.sbPartTwoIdNumber.rightText.toString()) {
            showToastLong("转让方和受让方身份证不能相同")
            return
        }
        if (binding.sbPartOneName.rightText.toString().isNotValid() || binding.sbPartTwoName.rightText.toString().isNotValid()) {
            showToastLong("转让方和受让方姓名不能为空")
            return
        }
        // 转让方的手机号码 和 受让方的手机号码不能相同
        if (zrPhoneNumber == srPhoneNumber) {
            showToastLong("转让方和受让方手机号码不能相同")
            return
        }

        val currentUserPhoneNumber: String? = UserInfoMgr.nickName
        // As in commitData, a blank logged-in phone skips the match requirement.
        if (currentUserPhoneNumber.isValid()) {
            if (currentUserPhoneNumber != zrPhoneNumber && currentUserPhoneNumber != srPhoneNumber) {
                // 转让方或受让方 电话与登陆手机号不一致
                showToastLong("转让方或受让方电话与登录手机号不一致")
                return
            }
        }
        // Only "确定" triggers the update request.
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .asConfirm(
                "提示", "是否修改股份转让流程？", "取消", "确定",
                { updateDataForNetWork() }, null, false
            )
            .show()

    }
    /**
     * Sends the same fields as the add request plus the record's btyGufenzhuanrangId, so the
     * server updates that record instead of creating one.
     */
    private fun updateDataForNetWork() {
        val account = SharePreferencesUtils.getNickName()

        if (StringUtil.isNullString(account)) {
            AppToastUtils.shortShow("未获取到登陆者账号")
            return
        }
        val url = Constant.YXC_URL + ConstXcxUrl.ADD_TUAN_UPDATE
        val paramsCall =
            App.okHttp.post()
                .url(url)
                .tag(this)
                .addParam("account", account)
                .addParam("btyGufenzhuanrangId", sharTurnDetailMainData!!.btyGufenzhuanrangId.toString())

                .addParam("zrName", binding.sbPartOneName.rightText.toString())
                .addParam("zrDept", binding.sbPartOneDepart.rightText.toString())
                .addParam("zrZhiwei", binding.sbPartOneDuty.rightText.toString())
                .addParam("zrSfz", binding.sbPartOneIdNumber.rightText.toString())
                .addParam("zrTel", binding.sbPartOnePhoneNumber.rightText.toString())

                .addParam("srName", binding.sbPartTwoName.rightText.toString())
                .addParam("srDept", binding.sbPartTwoDepart.rightText.toString())
                .addParam("srZhiwei", binding.sbPartTwoDuty.rightText.toString())
                .addParam("srTel", binding.sbPartTwoPhoneNumber.rightText.toString())
                .addParam("srSfz", binding.sbPartTwoIdNumber.rightText.toString())
        // shopId is the record's stored shop unless sharesDmListData was replaced.
        paramsCall.addParam("shopId", sharesDmListData?.bh)
                .addParam("riqi", "")
                .addParam("xieyi", agreementPicUrl)
                .enqueue(object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {
                        // A response arriving after finish is ignored for the same reason as in
                        // the add request.
                        if (isFinished){
                            return
                        }
                        Log.e("TAG", response.toString())
                        val mSaveSharTuanShopMessage =
                            JsonUtils.fromJson(response.toString(), SaveSharTuanShopMessage::class.java)
                        // On success both this page and the map page are finished; otherwise the
                        // server message is shown and the form stays editable.
                        if (mSaveSharTuanShopMessage.success) {
                            AppToastUtils.shortShow("修改成功")

                            // 销毁当前页面和上一个地图显示页
                            this@SharesTurnApplyActivity.finish()
                            ActivityUtils.finishActivity(SharesTurnMapActivity::class.java)
                        }else{
                            ToastUtils.showShort(mSaveSharTuanShopMessage.message)
                        }
                    }

                    override fun onFailure(statusCode: Int, error_msg: String) {
                        AppToastUtils.shortShow(error_msg)
                    }

                    override fun onSuccess(statusCode: Int, response: JSONArray) {

                    }

                })
    }


    /**
     * Requests the stores for the account; a missing account shows a toast and leaves mdList
     * empty.
     */
    private fun getMdListData() {
        // 通过登陆用户 获取管辖门店
        val account = SharePreferencesUtils.getNickName()
        if (StringUtil.isNullString(account)) {
            AppToastUtils.shortShow("未获取到登陆者账号")
            return
        }
        val url = Constant.YXC_URL + ConstXcxUrl.ADD_TURN_DMLIST
        App.okHttp.post()
            .url(url)
            .tag(this)
            .addParam("account", account)
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", response.toString())
                    val mSharesDmList =
                        JsonUtils.fromJson(response.toString(), SharesDmList::class.java)
                    // Only code 200 replaces mdList; any other code keeps the earlier list and
                    // shows the server message.
                    if (mSharesDmList.code == 200) { // 请求成功
                        mdList = mSharesDmList.data
                    }else{
                        ToastUtils.showShort(mSharesDmList.message)
                    }
                }

                // Failures only show the error text; the list is not requested again
                // automatically.
                override fun onFailure(statusCode: Int, error_msg: String) {
                    AppToastUtils.shortShow(error_msg)
                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {

                }

            })
    }
}
