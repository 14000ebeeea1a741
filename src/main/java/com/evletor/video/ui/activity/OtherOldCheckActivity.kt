/*
 * Edits the "other checks" part of the inspection record held in outGetCheckDian. It shows the
 * saved remark and photos in a three-column grid, lets the user take new photos stamped with the
 * current location and time, and sends the edited record to the server. Camera shots arrive
 * through onActivityResult and are appended to results, which backs the grid adapter. With photos
 * present, saving runs in two steps: the presenter uploads results, then showUploadFile sends the
 * edit request; with no photos the request goes out at once. A JSON object reply writes the new
 * values into the in-memory record and closes the screen, while is_complete switches the screen to
 * read-only.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.util.LocationUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.TimeUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.data.bean.StartCheckDataBean
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerStartCheckUploadComponent
import com.evletor.video.di.module.StartCheckUploadModule
import com.evletor.video.presenter.StartCheckUploadPresenter
import com.evletor.video.presenter.contract.StartCheckUploadContract
import com.evletor.video.ui.widget.pictureselect.FullyGridLayoutManager
import com.evletor.video.ui.widget.pictureselect.GlideEngine
import com.evletor.video.ui.widget.pictureselect.GridImageAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import kotlinx.android.synthetic.main.activity_other_check.*
import kotlinx.android.synthetic.main.activity_other_check.et_ping_jia as etPingJia
import kotlinx.android.synthetic.main.activity_other_check.ll_da_fen as llDaFen
import kotlinx.android.synthetic.main.activity_other_check.tv_mo as tvMo
import java.io.File
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

class OtherOldCheckActivity :
    BaseActivity<StartCheckUploadPresenter>(),
    StartCheckUploadContract.View {

    /**
     * Backs the photo grid. It holds the photos parsed from the saved record first, then each
     * watermarked camera shot in capture order, and the whole list is handed to the presenter on
     * save.
     */
    private val results: MutableList<LocalMedia> = ArrayList()

    private val linearLayoutManager: FullyGridLayoutManager by lazy {
        FullyGridLayoutManager(
            this,
            3,
            GridLayoutManager.VERTICAL,
            false
        )
    }

    /**
     * Three columns with 8dp spacing, matching the three-column span of the layout manager above.
     */
    private val decoration: GridSpacingItemDecoration by lazy {
        GridSpacingItemDecoration(
            3,
            ScreenUtils.dip2px(this, 8f),
            false
        )
    }

    /**
     * Opens the camera for a single image; 909 must stay equal to the request code checked in
     * onActivityResult, or captured photos are ignored.
     */
    private val onAddPicClickListener: GridImageAdapter.onAddPicClickListener =
        GridImageAdapter.onAddPicClickListener {
            PictureSelector.create(this@OtherOldCheckActivity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(909)
        }
    private val gridImageAdapter: GridImageAdapter by lazy {
        GridImageAdapter(
            this,
            onAddPicClickListener
        )
    }

    private var locationUtils: LocationUtils? = null
    /**
     * Stays null until the location callback reports a non-empty address; photos are rejected
     * while it is empty.
     */
    private var address: String? = null  // 获取到的定位信息

    /**
     * Server paths returned by the upload in showUploadFile. When saving without photos it is
     * still the initial empty list, so qita_pics_path is built from nothing.
     */
    private var pictureSelect: MutableList<String> = ArrayList()
    /**
     * Set from the is_complete extra in getExtras; true turns the screen into a read-only view.
     */
    private var isComplete = false

    override fun setupAcitivtyComponent(appComponent: AppComponent?) {
        DaggerStartCheckUploadComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .startCheckUploadModule(StartCheckUploadModule(this))
            .build()
            .inject(this)
    }

    override fun setListener() {

    }

    private fun initView() {
        backListener(titleBar)
        titleBar.setTitle("安全及其它检查")
        tvMainTitle.text = "其它检查";
        checkRecord2.text = "保存"
        // Prefills the remark and the photo grid from the record so that editing starts from the
        // saved state.
        etPingJia.setText(outGetCheckDian.data.qita_beizhu)
        if (StringUtil.isNotNullString(outGetCheckDian.data.qita_pics_path)) {
            val strings = outGetCheckDian.data.qita_pics_path.split(",")
            // Names are matched to paths by position, and extra paths get an empty name: paths
            // "a,b,c" with names "x,y" give x, y and "".
            val strings1 = outGetCheckDian.data.qita_pics_name.split(",")


            strings.forEachIndexed { index, path ->
                val localMedia = LocalMedia()
                localMedia.path = path
                localMedia.parentFolderName =
                    if (index < strings1.size) strings1[index] else ""//文件名
                results.add(localMedia)
            }
        }
        //添加图片
        gridImageAdapter.setList(results)
        // Up to 50 photos while editing; read-only mode lowers this to the loaded count.
        gridImageAdapter.selectMax = 50
        gridImageAdapter.notifyDataSetChanged()

        // Depends on getExtras having set isComplete before init calls initView; otherwise the
        // screen stays editable.
        if (isComplete) {
            isCompleteInitView()
        }

        // Non-empty results go to the presenter first, whose callback later sends the request; an
        // empty grid skips straight to the request.
        checkRecord2.setOnClickListener {
            if (results.size > 0) {
                mPresenter.getUploadFile(results)
            } else {
                getRequestionUploadOther() //保存
            }

        }

        recycler.layoutManager = linearLayoutManager
        recycler.addItemDecoration(decoration)
        recycler.adapter = gridImageAdapter



        // Preview opens at the tapped position over the adapter's current data, converted by
        // DataUtils.changeList.
        gridImageAdapter.setOnItemClickListener { v, position ->
            val selectList: MutableList<LocalMedia> = gridImageAdapter.data


            if (selectList.isNotEmpty()) {
                PictureMimeType.getMimeType(selectList[position].mimeType)
                // 预览图片
                PictureSelector.create(this@OtherOldCheckActivity)
                    .themeStyle(R.style.picture_default_style)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, DataUtils.changeList(selectList));
            }
        }

        // Location callback: the first non-empty address is kept and updates are stopped, so every
        // later photo uses that same address. Empty reports keep updates running and show a toast.
        locationUtils = LocationUtils(this) { address ->
            if (StringUtil.isNotNullString(address)) {
                this@OtherOldCheckActivity.address = address
                locationUtils?.stopLocation()
            } else {
                ToastUtils.shortShow("未获取到位置信息")
            }
        }
    }

    override fun init(): Boolean {
        initView()
        return true
    }

    override fun getExtras() {
        isComplete = intent.getBooleanExtra("is_complete", false)
    }

    private fun isCompleteInitView() {
        //有结果
        if (isComplete) {
            // Read-only mode hides scoring and the save button and disables the remark field, so
            // the only action left is viewing photos.
            tvSelect.visibility = View.INVISIBLE
            llDaFen.visibility = View.GONE
            checkRecord2.text = "下一项"
            etPingJia.hint = ""
            etPingJia.isEnabled = false
            etPingJia.isFocusable = false
            tvMo.visibility = View.VISIBLE
            gridImageAdapter.isAddA(true)  //设置为模式
            // Caps selection at the photos already loaded, so no more can be added.
            gridImageAdapter.selectMax = results.size
            gridImageAdapter.notifyDataSetChanged()
            checkRecord2.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the camera request opened by onAddPicClickListener is
        // handled.
        if (resultCode == RESULT_OK && requestCode == 909) {
            // A watermark needs an address, so a shot taken before location arrives is dropped
            // with a toast and must be retaken.
            if (TextUtils.isEmpty(address)) {
                ToastUtils.shortShow("未获取到定位信息")
                return
            }
            // Only the first returned item is used, since the camera yields one image per capture.
            val list = PictureSelector.obtainMultipleResult(data)
            if (list != null && list.size > 0) {
                val path = list[0].path
                // Content URIs are read through contentResolver; plain paths are decoded directly,
                // falling back to realPath when path is empty.
                val bitmap: Bitmap? = if (PictureMimeType.isContent(path)) {
                    contentResolver.openInputStream(Uri.parse(path))?.use { BitmapFactory.decodeStream(it) }
                } else {
                    BitmapFactory.decodeFile(
                        if (StringUtil.isNotNullString(list[0].path)) list[0].path else list[0].realPath
                    )
                }
                if (bitmap != null) {
                    // 给照片加上位置和时间水印
                    val bitmap1 = DataUtils.addTimeWatermark(bitmap, address!!, this)
                    val file: File? = DataUtils.getFile(bitmap1)
                    val localMedia = LocalMedia()
                    // For a content URI the watermarked bitmap is inserted into MediaStore and the
                    // returned URI is used for both path and realPath; otherwise the file from
                    // getFile is used.
                    if (PictureMimeType.isContent(path)) {
                        val uri = Uri.parse(
                            MediaStore.Images.Media.insertImage(
                                contentResolver,
                                bitmap1,
                                "IMG" + Calendar.getInstance().time,
                                null
                            )
                        )!!
                        localMedia.realPath = uri.toString()
                        localMedia.path = uri.toString()
                        // parentFolderName carries the photo's name, as in initView where it is
                        // filled from qita_pics_name. Here it becomes the address joined to the
                        // capture time, for example "address_2024-01-01 09:30".
                        localMedia.parentFolderName =
                            address + "_" + TimeUtil.dateToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
                    } else {
                        localMedia.realPath = file?.path
                        localMedia.path = file?.path
                        localMedia.parentFolderName =
                            address + "_" + TimeUtil.dateToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
                    }
                    // The whole list is reset on the adapter so the new photo appears at the end
                    // of the grid.
                    results.add(localMedia)
                    gridImageAdapter.setList(results)
                    gridImageAdapter.notifyDataSetChanged()
                } else {
                    ToastUtils.shortShow("图片加水印失败，请重新拍照")
                }
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.activity_other_check
    }

    /**
     * Stops location updates so the callback cannot outlive the activity.
     */
    override fun onDestroy() {
        locationUtils?.stopLocation()
        super.onDestroy()
    }


    override fun showUploadFileFor(type: Int, fangSelect: MutableList<String>) {
        TODO("Not yet implemented")
    }

    /**
     * Presenter callback after the upload finishes: stores the returned paths, then sends the edit
     * request, which reads pictureSelect.
     */
    override fun showUploadFile(fangSelect: MutableList<String>) {
        pictureSelect = fangSelect
        dismissLoading()
        getRequestionUploadOther()
    }

    /**
     * Sends the record back as a GET with handle=edit. Every field is copied unchanged from
     * outGetCheckDian.data except qita_beizhu, taken from the remark field, and qita_pics_name and
     * qita_pics_path, joined from the grid data and the uploaded paths; line is always sent empty.
     */
    private fun getRequestionUploadOther() {
        App.okHttp.get()
            .url(Constant.XCX_URL + ConstXcxUrl.GET_DIAN_HISTORY)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "edit")
            .addParam("client", "android")
            .addParam("action", "PUB100001")
            .addParam("buzhou", outGetCheckDian.data.buzhou)
            .addParam("create_time", outGetCheckDian.data.create_time)
            .addParam("creator", outGetCheckDian.data.creator)
            .addParam("houchu_fen", outGetCheckDian.data.houchu_fen)
            .addParam("jiancharen", outGetCheckDian.data.jiancharen)
            .addParam("jiancharen_view", outGetCheckDian.data.jiancharen_view)
            .addParam("jieshu_time", outGetCheckDian.data.jieshu_time)
            .addParam("kaishi_time", outGetCheckDian.data.kaishi_time)
            .addParam("line", "")
            .addParam("md_mendianjiancha_id", outGetCheckDian.data.md_mendianjiancha_id)
            .addParam("mendian", outGetCheckDian.data.mendian)
            .addParam("mendian_view", outGetCheckDian.data.mendian_view)
            .addParam("modify_by", outGetCheckDian.data.modify_by)
            .addParam("modify_time", outGetCheckDian.data.modify_time)
            .addParam("qianting_fen", outGetCheckDian.data.qianting_fen)
            .addParam("qita_beizhu", etPingJia.text.toString())
            .addParam("qita_pics", outGetCheckDian.data.qita_pics)
            .addParam("qita_pics_name", DataUtils.getDataPinJieLocation(gridImageAdapter.data))
            .addParam("qita_pics_path", DataUtils.getDataPinJie(pictureSelect))
            .addParam("quedian", outGetCheckDian.data.quedian)
            .addParam("riqi", outGetCheckDian.data.riqi)
            .addParam("status", outGetCheckDian.data.status)
            .addParam("status_view", outGetCheckDian.data.status_view)
            .addParam("youdian", outGetCheckDian.data.youdian)
            .addParam("zongfen", outGetCheckDian.data.zongfen)
            .addParam("zongjie", outGetCheckDian.data.zongjie)
            .enqueue(object : JsonResponseHandler() {
                // Only a JSON object reply counts as saved: it shows the success toast and commits
                // the values locally before closing.
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    dismissLoading()
                    ToastUtils.shortShow("保存成功")
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    saveOther()
                }

                // An array reply is logged and the loading indicator dismissed; the screen stays
                // open and the record is left unchanged.
                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    dismissLoading()
                }

                // On failure only the loading indicator is dismissed, so the user can press save
                // again.
                override fun onFailure(statusCode: Int, error_msg: String) {
                    Log.e("TAG", "doPost onFailure:$error_msg")
                    dismissLoading()
                }
            })
    }

    /**
     * Writes into outGetCheckDian.data the same remark, paths and names that were just sent, then
     * closes the screen.
     */
    private fun saveOther() {
        outGetCheckDian.data.qita_beizhu = etPingJia.text.toString()
        outGetCheckDian.data.qita_pics_path = DataUtils.getDataPinJie(pictureSelect)
        // data is the same object as outGetCheckDian.data, so assigning through it updates the
        // record too.
        val data: StartCheckDataBean.DataBean = outGetCheckDian.data
        data.qita_pics_name = DataUtils.getDataPinJieLocation(gridImageAdapter.data)
        finish()
    }
}
