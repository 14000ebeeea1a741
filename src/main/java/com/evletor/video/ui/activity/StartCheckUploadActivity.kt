/*
 * Lets the user score one inspection item at a time from a two-level tree, add a comment and
 * camera photos watermarked with the current address, and send each item in an HTTP request.
 * getExtras picks the tree (datasTop) and the starting position (isChild, parentPostion,
 * childPosition), and initData fills the screen from that position. checkRecord steps back and
 * jumpNext steps forward; both only change the three position fields and then call initData.
 * Submitting either goes straight to getRequestionUpload or first runs the presenter's photo
 * upload, whose showUploadFile callback fills pictureSelect and then submits. A JSON object reply
 * writes the values back through saveData and then advances.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evletor.common.extentions.logd
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.util.LocationUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.SpanUtils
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
import com.evletor.video.ui.widget.MyTitleBar
import com.evletor.video.ui.widget.pictureselect.FullyGridLayoutManager
import com.evletor.video.ui.widget.pictureselect.GlideEngine
import com.evletor.video.ui.widget.pictureselect.GridImageAdapter
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import com.tsy.sdk.myokhttp.response.JsonResponseHandler

import java.util.Calendar
import java.util.regex.Pattern

import org.json.JSONArray
import org.json.JSONObject

class StartCheckUploadActivity : BaseActivity<StartCheckUploadPresenter>(), StartCheckUploadContract.View {
    /**
     * The line at mainPosition, taken from checkData in getExtras. Its children are parent items,
     * and each parent may hold its own children (child items); all navigation indexes into this
     * object.
     */
    private lateinit var datasTop: StartCheckDataBean.DataBean.LineBean
    /**
     * The item currently shown, passed to getRequestionUpload. Selecting a parent clears
     * datachild, selecting a child dataparent.
     */
    private var dataparent: StartCheckDataBean.DataBean.LineBean.ChildrenBean? = null
    private var datachild: StartCheckDataBean.DataBean.LineBean.ChildrenBean.ChildrenBean2? = null
    /**
     * Read from the intent in getExtras and never changed afterwards. When true the screen is
     * read-only, and checkRecord2 only advances through jumpNext without submitting.
     */
    private var isComplete = false
    /**
     * Ceiling for the + button. initData replaces it with the shown item's max_fen, so the 5 only
     * holds until the first item loads.
     */
    private var maxNumber: Int = 5
    /**
     * Floor for the − button, so the stepped score never goes below 0.
     */
    private val minNumber: Int = 0
    /**
     * Score stepped by the +/- buttons. Typing into et_amount does not update it, so after typing,
     * + or − continues from the value that initData or the last button press set.
     */
    private var currentNumber: Int = 0
    override fun setListener() {
        findViewById<EditText>(R.id.et_amount).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val editable: String = findViewById<EditText>(R.id.et_amount).text.toString()
                val str: String = stringFilter(editable)
                // Writing the filtered text fires this watcher again. On that second pass editable
                // already equals its filtered form, so the recursion stops after one extra call.
                if (editable != str) {
                    findViewById<EditText>(R.id.et_amount).setText(str)
                    //设置新的光标所在位置
                    findViewById<EditText>(R.id.et_amount).setSelection(str.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * 只保留数字
     * @param str
     * @return
     */
    fun stringFilter(str: String): String {
        // Deletes every character outside 0-9; for example "1a2.5" becomes "125". A decimal point
        // is removed too, so only whole numbers survive.
        val p = Pattern.compile("[^0-9]") // 这里把想要过滤的字符写在中括号
        val m = p.matcher(str)
        return m.replaceAll("").trim()
    }

    /**
     * Builds listeners and views first, then shows the current item only when mainPosition is
     * below 4. Otherwise the inputs stay unfilled.
     */
    override fun init(): Boolean {
        initView()
        if (mainPosition < 4) {
            initData()
        }
        return false
    }

    /**
     * Which level is shown: 0 is a parent item at parentPostion, 1 is a child item at
     * childPosition under parentPostion. Any other value, including the -1 default when the extra
     * is missing, matches no branch in initData, jumpNext, saveData or the checkRecord handler.
     */
    private var isChild = -1
    private var childPosition = -1
    private var parentPostion = -1
    /**
     * Photos shown in the grid, and the list handed to the presenter for upload. initData rebuilds
     * it from the item's stored paths, and each camera shot appends one entry.
     */
    private val results = mutableListOf<LocalMedia>()
    private val linearLayoutManager: FullyGridLayoutManager by lazy {
        FullyGridLayoutManager(
            this,
            3,
            GridLayoutManager.VERTICAL,
            false
        )
    }
    /**
     * Three columns with 8dp spacing, matching the layout manager's span count.
     */
    private val decoration: GridSpacingItemDecoration by lazy {
        GridSpacingItemDecoration(
            3,
            ScreenUtils.dip2px(this, 8F),
            false
        )
    }
    /**
     * Created lazily on first access in initView. onAddPicClickListener is declared below it, but
     * it is only read at that first access, after construction has already initialized it.
     */
    private val gridImageAdapter: GridImageAdapter by lazy { GridImageAdapter(this, onAddPicClickListener) }
    /**
     * Tapping the add slot opens the camera for one image. The result comes back to
     * onActivityResult with request code 909.
     */
    private val onAddPicClickListener =
        GridImageAdapter.onAddPicClickListener {
            //跳转相机页面  进入拍照
            PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(909)
        }
    private fun initView() {
        backListener(findViewById<MyTitleBar>(R.id.titleBar))
        // Asks for location and storage when any of them is missing. The grant result is only
        // logged; photos are blocked later in onActivityResult when no address has arrived.
        if (!XXPermissions.isGranted(this, needShootPermissionPerms)) {
            XXPermissions.with(this)
                .permission(needShootPermissionPerms)
                .request { list, b ->
                    logd(this, "TAg", "initView 权限授予 all = $b")
                }
        }
        // Steps back in the same order jumpNext walks forward. From a parent, a previous parent
        // that has children is entered at its last child. From a child at index 0 the move goes to
        // the previous parent, never to the current parent itself. At the first parent, case 0
        // does nothing while case 1 shows a toast.
        findViewById<TextView>(R.id.checkRecord).setOnClickListener {
            when (isChild) {
                0 -> {
                    // Example: parentPostion 2, where parent 1 holds 3 children, lands on parent
                    // 1, childPosition 2, isChild 1.
                    if (parentPostion > 0) {
                        showLoading()
                        parentPostion--
                        if (datasTop.children.get(parentPostion).children!=null){
                            if (datasTop.children.get(parentPostion).children.size>0){
                                childPosition = datasTop.children.get(parentPostion).children.size-1
                                isChild = 1
                                initData()
                                return@setOnClickListener
                            }
                        }
                        isChild = 0
                        initData()
                    }
                }
                1 -> {
                    if (childPosition > 0) {
                        showLoading()
                        childPosition--
                        initData()
                    }else{
                        if (parentPostion>0)
                        {
                            parentPostion--
                            if (datasTop.children.get(parentPostion).children!=null){
                                if (datasTop.children.get(parentPostion).children.size>0){
                                    childPosition = datasTop.children.get(parentPostion).children.size-1
                                    isChild = 1
                                    initData()
                                    return@setOnClickListener
                                }
                            }
                            isChild = 0
                            initData()
                        }else{
                            ToastUtils.shortShow("没有新的检查项了")
                        }
                    }
                }
            }
        }

        // When not complete: with photos present, the presenter uploads them first and
        // showUploadFile then submits; with no photos the item is submitted directly. When
        // complete, the button only moves to the next item.
        findViewById<TextView>(R.id.checkRecord2).setOnClickListener {
            if (!isComplete) {
                if (results.size > 0) {
                    mPresenter.getUploadFile(results)
                } else {
                    getRequestionUpload(dataparent, datachild)
                }
            } else {
                jumpNext()
            }
        }
        findViewById<TextView>(R.id.btnIncrease).setOnClickListener {
            // Steps stop at maxNumber and minNumber. The setText call passes through the digit
            // filter, which leaves these plain numbers unchanged.
            if (currentNumber < maxNumber) {
                currentNumber++
                findViewById<EditText>(R.id.et_amount).setText("$currentNumber")
            }
        }
        findViewById<TextView>(R.id.btnDecrease).setOnClickListener {
            if (currentNumber > minNumber) {
                currentNumber--
                findViewById<EditText>(R.id.et_amount).setText("$currentNumber")
            }
        }
        findViewById<Button>(R.id.btnCOmmit).setOnClickListener {

        }
        // The first access here creates the lazily built layout manager, spacing and adapter.
        findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = linearLayoutManager
            addItemDecoration(decoration)
            adapter = gridImageAdapter
        }
        with(gridImageAdapter) {
            // Sets the adapter's select max to 6; isCompleteInitView later replaces it with
            // results.size in read-only mode.
            setSelectMax(6)
            // Tapping a photo opens the picture library's full-screen preview at that position,
            // over the adapter's whole list as converted by DataUtils.changeList.
            setOnItemClickListener { v, position ->
                val data=getData()
                if (data.isNotEmpty()) {
                    val selectData = data
                    PictureMimeType.getMimeType(selectData[position].mimeType)
                    // 外部预览图片
                    PictureSelector.create(this@StartCheckUploadActivity)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(
                            position,
                            DataUtils.changeList(data)
                        )
                }
            }
        }
        // A non-empty location result replaces the stored address used for watermarks. An empty
        // result keeps the earlier address and only shows a toast.
        locationUtils = LocationUtils(this) {
            if (StringUtil.isNotNullString(it)) {
                address = it
                Log.e("TAG", it)
            } else {
                ToastUtils.shortShow("未获取到位置信息")
            }

        }
    }

    /**
     * Last address reported by LocationUtils. It stays null until the first non-empty callback,
     * and onActivityResult refuses photos while it is null or empty.
     */
    private var address: String? = null
    override fun onDestroy() {
        super.onDestroy()
        // Null-safe call, so it also works when locationUtils was never created in initView.
        locationUtils?.stopLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only camera results (909) with RESULT_OK are handled; a cancelled shot does nothing.
            909 -> if (resultCode == RESULT_OK) {
                // Checked before the photo is read, so a shot taken without a known address is
                // dropped rather than kept without its address watermark.
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.shortShow("未获取到定位信息")
                    return
                }
                val list1: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
                if (list1 != null && list1.size > 0) {
                    //加时间水印
                    val path = list1[0].path

                    // Content URIs are read through the content resolver. File paths are decoded
                    // directly, falling back to realPath when path is empty.
                    val bitmap: Bitmap? =
                        if (PictureMimeType.isContent(path)) {
                            contentResolver.openInputStream(
                                Uri.parse(
                                    path
                                )
                            )?.use { BitmapFactory.decodeStream(it) }
                        } else {
                            BitmapFactory.decodeFile(
                                if (StringUtil.isNotNullString(
                                        list1.get(
                                            0
                                        ).path
                                    )
                                ) list1.get(0).path else list1.get(0).realPath
                            )
                        }
                    // A null bitmap means decoding failed. The user is asked to shoot again and
                    // nothing is added.
                    if (bitmap != null) {
                        val newBitmap = DataUtils.addTimeWatermark(bitmap, address!!, this)
                        val file = DataUtils.getFile(newBitmap)
                        val localMedia = LocalMedia()
                        // A content-URI shot gets its watermarked copy inserted into the shared
                        // image store, and the returned URI is used as both paths. A file-path
                        // shot uses the file that DataUtils.getFile returned.
                        if (PictureMimeType.isContent(path)) {
                            val insertUri = Uri.parse(
                                MediaStore.Images.Media.insertImage(
                                    contentResolver, newBitmap,
                                    "IMG${Calendar.getInstance().time}", null
                                )
                            )
                            localMedia.realPath = insertUri!!.toString()
                            localMedia.path = insertUri.toString()
                            // parentFolderName holds "<address>_<yyyy-MM-dd HH:mm>". initData
                            // fills this same slot from zhaopian_name when it reloads an item.
                            localMedia.parentFolderName =
                                address + "_" + TimeUtil.dateToString(
                                    System.currentTimeMillis(),
                                    "yyyy-MM-dd HH:mm"
                                )
                        } else {
                            localMedia.realPath = file?.path
                            localMedia.path = if (null != file) file.path else null
                            localMedia.parentFolderName =
                                address + "_" + TimeUtil.dateToString(
                                    System.currentTimeMillis(),
                                    "yyyy-MM-dd HH:mm"
                                )
                        }
                        // Appended rather than replaced, so shots accumulate until initData clears
                        // the list on the next navigation.
                        results.add(localMedia)
                        with(gridImageAdapter) {
                            setList(results)
                            notifyDataSetChanged()
                        }
                    } else {
                        ToastUtils.shortShow("图片加水印失败，请重新拍照")
                    }
                }
            }
        }
    }

    // 提交当前检查项的打分、评价和图片
    private fun getRequestionUpload(
        parentMain: StartCheckDataBean.DataBean.LineBean.ChildrenBean?,
        child: StartCheckDataBean.DataBean.LineBean.ChildrenBean.ChildrenBean2?
    ) {

        // zhaopian_path is built from pictureSelect, which showUploadFile fills and initData
        // clears. zhaopian_name is built from the grid's entries. initData later splits both on
        // commas and pairs them by index.
        val url = Constant.XCX_URL + ConstXcxUrl.GET_MENDIAN_UPLOAD
        // mainFen is the ceiling used to clamp the typed score: parentMain's max_fen when it is
        // numeric, otherwise child's. Dots are ignored only for the digit test, so max_fen must
        // still be a plain integer string for toInt.
        var mainFen: Int = 0
        if (parentMain != null && TextUtils.isDigitsOnly(parentMain.max_fen.replace(".", ""))) {
            mainFen = parentMain.max_fen.toInt()
        } else {
            if (child != null) {
                if (TextUtils.isDigitsOnly((child.max_fen.replace(".", "")))) {
                    mainFen = child.max_fen!!.toInt()
                }
            }
        }
        // Clamping example: max_fen "10" with et_amount "12" sends "10" and rewrites the field to
        // "10". et_amount "7" sends "7". An empty field sends "" as defen.
        var fenValue: String? = ""
        if (StringUtil.isNotNullString(findViewById<EditText>(R.id.et_amount).text.toString())) {
            fenValue = if (findViewById<EditText>(R.id.et_amount).text.toString().toInt() > mainFen) {
                findViewById<EditText>(R.id.et_amount).setText(
                    if (parentMain != null
                    ) parentMain?.max_fen else child?.max_fen
                )
                if (parentMain != null
                ) parentMain?.max_fen else child?.max_fen
            } else {
                findViewById<EditText>(R.id.et_amount).text.toString()
            }

        }
        // Each item field takes parentMain's value when parentMain is non-null and child's
        // otherwise, matching initData setting exactly one of dataparent and datachild. Only
        // defen, pingjia, zhaopian_name and zhaopian_path come from the screen; is_dafen is always
        // "1" and children is always empty.
        App.okHttp.get()
            .url(url)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "edit")
            .addParam("client", "android")
            .addParam("children", "")
            .addParam("create_time", if (parentMain != null) parentMain?.create_time else child?.create_time)
            .addParam("creator", if (parentMain != null) parentMain?.creator else child?.creator)
            .addParam("defen", fenValue)
            .addParam("is_dafen", "1")
            .addParam(
                "is_paizhao",
                if (parentMain != null) parentMain?.is_paizhao else child?.is_paizhao
            )
            .addParam(
                "is_paizhao_view",
                if (parentMain != null) parentMain?.is_paizhao_view else child?.is_paizhao_view
            )
            .addParam(
                "is_pingjia",
                if (parentMain != null) parentMain?.is_pingjia else child?.is_pingjia
            )
            .addParam(
                "is_pingjia_view",
                if (parentMain != null) parentMain?.is_pingjia_view else child?.is_pingjia_view
            )
            .addParam(
                "is_wenti",
                if (parentMain != null) parentMain?.is_wenti else child?.is_wenti
            )
            .addParam(
                "is_wenti_view",
                if (parentMain != null) parentMain?.is_wenti_view else child?.is_wenti_view
            )
            .addParam(
                "jianchaxiang",
                if (parentMain != null) parentMain?.jianchaxiang else child?.jianchaxiang
            )
            .addParam(
                "jianchayaoqiu",
                if (parentMain != null) parentMain?.jianchayaoqiu else child?.jianchayaoqiu
            )
            .addParam("max_fen", if (parentMain != null) parentMain?.max_fen else child?.max_fen)
            .addParam(
                "md_jianchaxiang_id",
                if (parentMain != null) parentMain?.md_jianchaxiang_id else child?.md_jianchaxiang_id
            )
            .addParam(
                "md_jianchaxiang_id_parent",
                if (parentMain != null) parentMain?.md_jianchaxiang_id_parent else child?.md_jianchaxiang_id_parent
            )
            .addParam(
                "md_jianchaxiang_id_parent_view",
                if (parentMain != null) parentMain?.md_jianchaxiang_id_parent_view else child?.md_jianchaxiang_id_parent_view
            )
            .addParam(
                "md_mendianjiancha_id",
                if (parentMain != null) parentMain?.md_mendianjiancha_id else child?.md_mendianjiancha_id
            )
            .addParam(
                "md_mendianjiancha_mingxi_id",
                if (parentMain != null) parentMain?.md_mendianjiancha_mingxi_id else child?.md_mendianjiancha_mingxi_id
            )
            .addParam("min_fen", if (parentMain != null) parentMain?.min_fen else child?.min_fen)
            .addParam("modify_by", if (parentMain != null) parentMain?.modify_by else child?.modify_by)
            .addParam(
                "modify_time",
                if (parentMain != null) parentMain?.modify_time else child?.modify_time
            )
            .addParam("pingjia", findViewById<EditText>(R.id.et_pingJia).text.toString())
            .addParam("shunxu", if (parentMain != null) parentMain?.shunxu else child?.shunxu)
            .addParam("status", if (parentMain != null) parentMain?.status else child?.status)
            .addParam(
                "status_view",
                if (parentMain != null) parentMain?.status_view else child?.status_view
            )
            .addParam(
                "tupianshuliang",
                if (parentMain != null) parentMain?.tupianshuliang else child?.tupianshuliang
            )
            .addParam("wenti_sm", if (parentMain != null) parentMain?.wenti_sm else child?.wenti_sm)
            .addParam("zhaopian", if (parentMain != null) parentMain?.zhaopian else child?.zhaopian)
            .addParam(
                "zhaopian_name",
                DataUtils.getDataPinJieLocation(gridImageAdapter.data)
            )
            .addParam(
                "zhaopian_path",
                DataUtils.getDataPinJie(pictureSelect)
            )
            .enqueue(object : JsonResponseHandler() {
                // Only a JSON object reply saves and advances. saveData must run before jumpNext,
                // because it writes to the item at the current positions and jumpNext changes
                // them.
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    dismissLoading()
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    saveData()
                    jumpNext()
                }

                // A JSON array reply only ends the loading state. Nothing is saved and the screen
                // stays on this item.
                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    dismissLoading()
                }

                // The server message is shown and the item is left unchanged, so the user can
                // submit again.
                override fun onFailure(statusCode: Int, error_msg: String) {
                    Log.e("TAG", "doPost onFailure:$error_msg")
                    ToastUtils.shortShow(error_msg)
                    dismissLoading()
                }
            })
    }

    /**
     * Moves forward depth-first. A parent with children is entered at its first child instead of
     * being shown itself, and after the last child the walk continues with the next parent. At the
     * end of datasTop.children a toast is shown and the position stays unchanged. Each move calls
     * showLoading, which initData's delayed handler message dismisses.
     */
    fun jumpNext() {
        when (isChild) {
            0 -> {
                // Example with three parents, where parent 1 has two children: parent 0 → parent 1
                // child 0 → child 1 → parent 2 → toast.
                if (parentPostion < datasTop.children.size - 1) {
                        parentPostion++
                    if (parentPostion<datasTop.children.size){
                        if (datasTop.children.get(parentPostion).children!=null){
                            if (datasTop.children.get(parentPostion).children.size>0){
                                showLoading()
                                childPosition = 0
                                isChild = 1
                                initData()
                                return
                            }
                        }
                    }
                        showLoading()

                        isChild = 0
                        initData()
                } else {
                    ToastUtils.shortShow("没有新的检查项了")
                }
            }
            1 -> {
                // Assumes the parent at parentPostion has a children list, which holds whenever
                // child mode was entered by navigation. An intent that starts in child mode must
                // point at such a parent.
                if (childPosition < datasTop.children.get(parentPostion).children.size - 1) {
                    showLoading()
                    childPosition++
                    initData()
                } else {
                    if (parentPostion < datasTop.children.size - 1) {
                        parentPostion++
                        if (parentPostion<datasTop.children.size){
                            if (datasTop.children.get(parentPostion).children!=null){
                                if (datasTop.children.get(parentPostion).children.size>0){
                                    showLoading()
                                    childPosition = 0
                                    isChild = 1
                                    initData()
                                    return
                                }
                            }
                        }
                        showLoading()

                        isChild = 0
                        initData()
                    } else {
                        ToastUtils.shortShow("没有新的检查项")
                    }
                }
            }
        }
    }

    /**
     * Copies the values just submitted into datasTop and into the same item of
     * outGetCheckDian.data.line[mainPosition], so later navigation shows them. When outGetCheckDian
     * is null, nothing is written, not even to datasTop.
     */
    private fun saveData() {
        if (outGetCheckDian == null) return
        when (isChild) {
            0 -> {
                // Stores the same four values that were just sent: the score after any clamp in
                // getRequestionUpload, the comment, and the photo path and name strings.
                datasTop.children.get(parentPostion).defen =
                    findViewById<EditText>(R.id.et_amount).text.toString()
                datasTop.children.get(parentPostion).pingjia =
                    findViewById<EditText>(R.id.et_pingJia).text.toString()
                datasTop.children.get(parentPostion).zhaopian_path =
                    DataUtils.getDataPinJie(pictureSelect)
                datasTop.children.get(parentPostion).zhaopian_name =
                    DataUtils.getDataPinJieLocation(gridImageAdapter.data)

                // Indexed with mainPosition, the same line datasTop was taken from in getExtras,
                // so parentPostion and childPosition must be valid in both trees.
                outGetCheckDian.data.line.get(mainPosition).children.get(parentPostion).defen =
                    findViewById<EditText>(R.id.et_amount).text.toString()
                outGetCheckDian.data.line.get(mainPosition).children.get(parentPostion).pingjia =
                    findViewById<EditText>(R.id.et_pingJia).text.toString()
                outGetCheckDian.data.line.get(mainPosition).children.get(parentPostion).zhaopian_path =
                    DataUtils.getDataPinJie(pictureSelect)
                outGetCheckDian.data.line.get(mainPosition).children.get(parentPostion).zhaopian_name =
                    DataUtils.getDataPinJieLocation(gridImageAdapter.data)
            }
            1 -> {
                datasTop.children.get(parentPostion).children.get(childPosition).defen =
                    findViewById<EditText>(R.id.et_amount).text.toString()
                datasTop.children.get(parentPostion).children.get(childPosition).pingjia =
                    findViewById<EditText>(R.id.et_pingJia).text.toString()
                datasTop.children.get(parentPostion).children.get(childPosition).zhaopian_path =
                    DataUtils.getDataPinJie(pictureSelect)
                datasTop.children.get(parentPostion).children.get(childPosition).zhaopian_name =
                    DataUtils.getDataPinJieLocation(gridImageAdapter.data)



                outGetCheckDian.data.line.get(mainPosition).children.get(parentPostion).children.get(
                    childPosition
                ).defen =
                    findViewById<EditText>(R.id.et_amount).text.toString()
                outGetCheckDian.data.line.get(mainPosition).children.get(parentPostion).children.get(
                    childPosition
                ).pingjia =
                    findViewById<EditText>(R.id.et_pingJia).text.toString()
                outGetCheckDian.data.line.get(mainPosition).children.get(parentPostion).children.get(
                    childPosition
                ).zhaopian_path =
                    DataUtils.getDataPinJie(pictureSelect)
                outGetCheckDian.data.line.get(mainPosition).children.get(parentPostion).children.get(
                    childPosition
                ).zhaopian_name =
                    DataUtils.getDataPinJieLocation(gridImageAdapter.data)
            }
        }

        Log.e("TAG", datasTop.toString())
    }

    /**
     * Loads the item at the current position into every input: title, score ceiling, comment,
     * photos, score and photo-section visibility. It then applies read-only mode.
     */
    private fun initData() {
        when (isChild) {
            0 -> {
                dataparent = datasTop.children.get(parentPostion)
                datachild = null
                SpanUtils.with(findViewById(R.id.tv_main_title))
                    .append(datasTop.children.get(parentPostion).jianchaxiang).setFontSize(20, true)
                    .append(
                        "(${datasTop.children.get(parentPostion).max_fen}分)"
                    )
                    .setFontSize(14, true)
                    .create()
                // max_fen must parse as a whole number here. It becomes the + button's ceiling.
                maxNumber =
                    java.lang.Integer.parseInt(datasTop.children.get(parentPostion).max_fen)
                findViewById<EditText>(R.id.et_pingJia).setText(datasTop.children.get(parentPostion).pingjia)
                var zhaopianPath=datasTop.children.get(parentPostion).zhaopian_path
                var zhaopian_name=datasTop.children.get(parentPostion).zhaopian_name

                // Both lists are cleared so photos from the previous item don't carry over.
                // pictureSelect is refilled only by the next upload.
                results.clear()
                this.pictureSelect.clear()
                // Stored photos are rebuilt from the comma-separated zhaopian_path, each paired
                // with the zhaopian_name entry at the same index. For example, paths "a,b,c" with
                // names "x,y" give c an empty name.
                if (StringUtil.isNotNullString(datasTop.children.get(parentPostion).zhaopian_path)) {
                    val dataPinJie =
                        zhaopianPath.split(",")
                    val dataLocation = zhaopian_name?.split(",")
                    for (i in dataPinJie.indices) {
                        val localMedia = LocalMedia()
                        localMedia.path = dataPinJie.get(i)
                        localMedia.parentFolderName =
                            if (null != dataLocation && i < dataLocation.size) dataLocation.get(
                                i
                            ) else ""
                        results.add(localMedia)
                    }
                }
                with(gridImageAdapter) {
                    setList(results)
                    notifyDataSetChanged()
                }
                // The stored defen seeds the score, or 0 when it is empty. It must be a whole
                // number for parseInt.
                currentNumber = if (StringUtil.isNotNullString(
                        datasTop.children.get(
                            parentPostion
                        ).defen
                    )) java.lang.Integer.parseInt(
                    datasTop.children.get(parentPostion).defen
                ) else 0
                // The photo section shows only when is_paizhao_view equals "是". Otherwise the
                // label keeps its space (INVISIBLE) while the grid collapses (GONE).
                if (datasTop.children.get(parentPostion).is_paizhao_view == "是") {
                    findViewById<TextView>(R.id.tvSelect).setVisibility(View.VISIBLE)
                    findViewById<RecyclerView>(R.id.recycler).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tvSelect).setVisibility(View.INVISIBLE)
                    findViewById<RecyclerView>(R.id.recycler).visibility = View.GONE
                }
                // Set after currentNumber so both views show the loaded score. tvMo is the one
                // left visible in read-only mode.
                findViewById<EditText>(R.id.et_amount).setText("$currentNumber")
                findViewById<TextView>(R.id.tvMo).setText(currentNumber.toString() + "分")
                // Called last, so read-only mode overrides the visibility set just above.
                isCompleteInitView()
            }
            // Same steps as the parent branch, reading the child at childPosition under the
            // current parent.
            1 -> {
                dataparent = null
                datachild =
                    datasTop.children.get(parentPostion).children.get(childPosition)
                SpanUtils.with(findViewById(R.id.tv_main_title))
                    .append(
                        datasTop.children.get(parentPostion).children.get(childPosition).jianchaxiang
                    )
                    .setFontSize(20, true)
                    .append(
                        "(${datasTop.children.get(parentPostion).children.get(childPosition).max_fen}分)"
                    )
                    .setFontSize(14, true)
                    .create()
                maxNumber =
                    java.lang.Integer.parseInt(
                        datasTop.children.get(parentPostion).children.get(childPosition).max_fen
                    )
                findViewById<EditText>(R.id.et_pingJia).setText(datasTop.children.get(parentPostion).children.get(childPosition).pingjia)
                var zhaopianPath = datasTop.children.get(parentPostion).children.get(childPosition).zhaopian_path
                var zhaopian_name = datasTop.children.get(parentPostion).children.get(childPosition).zhaopian_name

                results.clear()
                this.pictureSelect.clear()
                if (StringUtil.isNotNullString(datasTop.children.get(parentPostion).children.get(
                        childPosition
                    ).zhaopian_path)) {
                    val dataPinJie =
                        zhaopianPath.split(",")
                    val dataLocation = zhaopian_name?.split(",")
                    for (i in dataPinJie.indices) {
                        val localMedia = LocalMedia()
                        localMedia.path = dataPinJie.get(i)
                        localMedia.parentFolderName =
                            if (null != dataLocation && i < dataLocation.size) dataLocation.get(
                                i
                            ) else ""
                        results.add(localMedia)
                    }
                }
                with(gridImageAdapter) {
                    setList(results)
                    notifyDataSetChanged()
                }
                currentNumber = if (StringUtil.isNotNullString(
                        datasTop.children.get(parentPostion).children.get(
                            childPosition
                        ).defen
                    )) java.lang.Integer.parseInt(
                    datasTop.children.get(parentPostion).children.get(childPosition).defen
                ) else 0
                if (datasTop.children.get(parentPostion).children.get(childPosition).is_paizhao_view == "是") {
                    findViewById<TextView>(R.id.tvSelect).setVisibility(View.VISIBLE)
                    findViewById<RecyclerView>(R.id.recycler).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tvSelect).setVisibility(View.INVISIBLE)
                    findViewById<RecyclerView>(R.id.recycler).visibility = View.GONE
                }
                findViewById<EditText>(R.id.et_amount).setText("$currentNumber")
                findViewById<TextView>(R.id.tvMo).setText(currentNumber.toString() + "分")
                isCompleteInitView()
            }
        }
        // Ends the loading indicator that navigation started, half a second later. mHandler
        // ignores the message's what value.
        mHandler.sendEmptyMessageDelayed(10, 500)
    }

    /**
     * Makes the screen read-only when isComplete is true: scoring is hidden, the comment is
     * locked, the button reads "下一项", and the grid's select max becomes the number of photos
     * shown. Nothing undoes these changes, which is consistent because isComplete never changes
     * after getExtras.
     */
    private fun isCompleteInitView() {
        if (isComplete) {

            findViewById<TextView>(R.id.tvSelect).setVisibility(View.INVISIBLE)
            findViewById<LinearLayout>(R.id.ll_daFen).setVisibility(View.GONE)
            findViewById<TextView>(R.id.checkRecord2).setText("下一项")
            findViewById<EditText>(R.id.et_pingJia).setHint("")
            findViewById<EditText>(R.id.et_pingJia).setEnabled(false)
            findViewById<EditText>(R.id.et_pingJia).setFocusable(false)
            findViewById<TextView>(R.id.tvMo).setVisibility(View.VISIBLE)
            gridImageAdapter.setSelectMax(results.size)
            gridImageAdapter.isAddA(true)
            gridImageAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Requested together in initView. A partial grant is only logged.
     */
    private val needShootPermissionPerms = arrayOf(
        Permission.ACCESS_COARSE_LOCATION,
        Permission.ACCESS_FINE_LOCATION,
        Permission.READ_EXTERNAL_STORAGE,
        Permission.WRITE_EXTERNAL_STORAGE,
    )
    private var locationUtils: LocationUtils? = null
    /**
     * Bound to the main looper, so dismissLoading runs on the UI thread. Every message, whatever
     * its what value, only dismisses the loading indicator.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            dismissLoading()
        }
    }
    /**
     * Whole deserialized payload from the intent. Only the line at mainPosition is used, through
     * datasTop.
     */
    lateinit var checkData: StartCheckDataBean
    /**
     * main_position must be a valid index into checkData.data.line, and the three position extras
     * must point at an existing item for initData to read; the -1 defaults fit none. datasTop is
     * the same object held in checkData, so saveData's writes to it show up there too.
     */
    override fun getExtras() {

        mainPosition = intent.getIntExtra("main_position",-1)
        isComplete=intent.getBooleanExtra("is_complete",false)
        checkData=intent.getSerializableExtra("data") as StartCheckDataBean
        datasTop=checkData.data.line.get(mainPosition)
        isChild = intent.getIntExtra("is_child", -1)
        childPosition = intent.getIntExtra("child_postion", -1)
        parentPostion = intent.getIntExtra("parent_position", -1)
        Log.e("TAG", datasTop.toString())
    }
   /**
    * Index of the line being checked, used by getExtras and saveData. init loads the first item
    * only when this is below 4.
    */
   var mainPosition=-1
/**
 * Server-side paths from the last photo upload, sent as zhaopian_path. showUploadFile replaces it
 * and initData clears it.
 */
private var pictureSelect:MutableList<String>  = mutableListOf()

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects into this activity.
     */
    override fun setupAcitivtyComponent(appComponent: AppComponent) {
        DaggerStartCheckUploadComponent
            .builder()
            .appComponent(appComponent)
            .startCheckUploadModule(StartCheckUploadModule(this))
            .build()
            .inject(this)

    }

    /**
     * Ends the loading state on any presenter error, so the screen is usable again.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        dismissLoading()
    }

    /**
     * Presenter callback after getUploadFile. pictureSelect must be assigned before
     * getRequestionUpload runs, because the request reads it for zhaopian_path.
     */
    override fun showUploadFile(fangSelect: MutableList<String>) {
        this.pictureSelect=fangSelect
        dismissLoading()
        getRequestionUpload(dataparent, datachild)
    }


    override fun setLayout(): Int {
        return R.layout.activity_startcheckupload
    }

    override fun showUploadFileFor(type: Int, fangSelect: MutableList<String>) {
        TODO("Not yet implemented")
    }

}
