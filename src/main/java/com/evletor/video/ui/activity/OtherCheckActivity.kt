/*
 * Shows the "other check" section of a store inspection: an expandable list of scoring groups
 * taken from line `position` of the shared check record, a remarks box, and a photo grid where
 * each camera shot gets a location and time watermark. `getExtras` supplies the read-only flag and
 * line index. `init` then runs `initView`, which calls `initDatas` to fill the list and the score
 * line. Tapping a group without children, or any child, opens `StartCheckUploadActivity` with
 * request 1001. On save, existing photos go first to the presenter for upload, and
 * `showUploadFile` then sends the whole record through `getRequestionUploadOther`. A successful
 * JSON-object reply lets `saveOther` copy the remarks and photo lists back into the shared record
 * and close the screen.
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
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.evletor.video.ui.adapter.StartCheckListAdapter
import com.evletor.video.ui.widget.MyTitleBar
import com.evletor.video.ui.widget.pictureselect.FullyGridLayoutManager
import com.evletor.video.ui.widget.pictureselect.GlideEngine
import com.evletor.video.ui.widget.pictureselect.GridImageAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import java.io.Serializable
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

/**
 * 其它检查页面
 */
class OtherCheckActivity : BaseActivity<StartCheckUploadPresenter>(), StartCheckUploadContract.View {
    /**
     * Filled by the first non-empty `LocationUtils` result. It is used in the photo watermark and
     * the photo name, and while it is empty every camera result is discarded.
     */
    private var address: String? = null

    /**
     * Read from the intent in `getExtras`. When true, `isCompleteInitView` makes the screen
     * read-only, and the same value is passed to the list adapter and to each
     * `StartCheckUploadActivity` it opens.
     */
    private var isComplete = false
    private var locationUtils: LocationUtils? = null
    /**
     * Index into `data.line` of the shared record. It picks the list shown, selects the score
     * title and is forwarded as `main_position`.
     */
    private var position: Int = 0 //0 位前厅， 1为厨房

    /**
     * Group taps open the upload screen only for groups without children. Groups with children are
     * expanded up front by `initExpandListView`, so their items are reached through the child
     * listener.
     */
    override fun setListener() {

        (findViewById(R.id.expanf_list_view) as ExpandableListView).setOnGroupClickListener { parent, v, groupPosition, id ->
            if (datas.children[groupPosition].children.size <= 0) {
                val intent = Intent(this, StartCheckUploadActivity::class.java)
                intent.putExtra("parent_position", groupPosition)
                // `is_child` 0 marks a group-level item, as opposed to the 1 sent by the child
                // listener.
                intent.putExtra("is_child", 0)
                intent.putExtra("main_position", position)
                // The whole record goes along, not only the selected line, so the next screen also
                // receives `main_position` to find the line itself.
                intent.putExtra("data", getCheckDian as Serializable)
                intent.putExtra("is_complete", isComplete)
                // Request code 1001 is matched in `onActivityResult`, where a non-OK return
                // reloads the list.
                startActivityForResult(intent, 1001)
            }
            // Returning false leaves the default expand and collapse handling of
            // `ExpandableListView` in place.
            false
        }

        (findViewById(R.id.expanf_list_view) as ExpandableListView).setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            val intent = Intent(this, StartCheckUploadActivity::class.java)
            intent.putExtra("parent_position", groupPosition)
            intent.putExtra("child_postion", childPosition)
            intent.putExtra("main_position", position)
            intent.putExtra("is_child", 1)
            intent.putExtra("data", getCheckDian as Serializable)
            intent.putExtra("is_complete", isComplete)
            startActivityForResult(intent, 1001)
            // Returning true marks the child click as handled.
            true
        }
    }

    /**
     * All setup is synchronous inside `initView`, so the method always reports success.
     */
    override fun init(): Boolean {
        initView()
        return true
    }

    /**
     * Starts as an empty bean so the lazily built adapter never sees null. `initDatas` replaces it
     * with the selected line.
     */
    private var datas: StartCheckDataBean.DataBean.LineBean = StartCheckDataBean.DataBean.LineBean()
    /**
     * Photos shown in the grid. The list is seeded from the saved comma-joined paths, extended by
     * each camera result, and handed to `gridImageAdapter.setList`.
     */
    private val results: MutableList<LocalMedia> = arrayListOf()
    /**
     * Paths returned by the presenter's upload. The list stays empty until `showUploadFile` runs,
     * then it is joined into `qita_pics_path` for both the request and `saveOther`.
     */
    private var pictureSelect: MutableList<String> = arrayListOf()

    /**
     * Built on first access, which is `initExpandListView`, so it captures `datas` and
     * `isComplete` as they are at that moment. Later reloads go through `setData`.
     */
    private val mAdapter: StartCheckListAdapter by lazy {
        StartCheckListAdapter(this, datas, isComplete)
    }
    /**
     * Receives the shared record in `initDatas` and is sent to the detail screen; it keeps the
     * empty default if the shared record is null.
     */
    private var getCheckDian: StartCheckDataBean = StartCheckDataBean()

    //----------------------------------------------------------------------------------------------------------添加图片选择
    private val linearLayoutManager: FullyGridLayoutManager by lazy {
        // Three columns, vertical, not reversed.
        FullyGridLayoutManager(
            this,
            3,
            GridLayoutManager.VERTICAL,
            false
        )
    }
    private val decoration: GridSpacingItemDecoration by lazy {
        // Three columns with 8dp spacing and no outer edge spacing, matching the grid's span
        // count.
        GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 8f), false)
    }

    private val gridImageAdapter: GridImageAdapter by lazy {
        // This lazy block runs after construction, so `onAddPicClickListener`, although declared
        // below it, is already initialised when the adapter is built.
        GridImageAdapter(this, onAddPicClickListener)
    }

    /**
     * Invoked from the grid's add tile. It opens the camera for images only, and the picture comes
     * back through request code 909.
     */
    private val onAddPicClickListener: GridImageAdapter.onAddPicClickListener =
        GridImageAdapter.onAddPicClickListener {
            //拍照
            PictureSelector.create(this@OtherCheckActivity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .forResult(909)
        }

    /**
     * `initDatas` runs first so `datas` holds the selected line before the list adapter and the
     * score text are built.
     */
    private fun initView() {
        initDatas()
        findViewById<ExpandableListView>(R.id.expanf_list_view).addFooterView(
            View.inflate(
                this,
                R.layout.other_checkout_footer,
                null
            )
        );

        backListener(findViewById(R.id.titleBar) as MyTitleBar)
        (findViewById(R.id.titleBar) as MyTitleBar).setTitle("安全检查")
        (findViewById(R.id.tv_main_title) as TextView).text = "其它检查"
        (findViewById(R.id.check_record2) as TextView).text = "保存"
        (findViewById(R.id.et_ping_jia) as EditText).setText(BaseActivity.outGetCheckDian.data.qita_beizhu)
        if (StringUtil.isNotNullString(BaseActivity.outGetCheckDian.data.qita_pics_path)) {
            // Paths and names are parallel comma lists matched by index. For example, paths "a,b"
            // with names "x" give (a, "x") and (b, "") because the name list runs out.
            val split = BaseActivity.outGetCheckDian.data.qita_pics_path.split(",")
            val splitName = BaseActivity.outGetCheckDian.data.qita_pics_name.split(",")
            if (split != null) {
                split.forEachIndexed { index, s ->
                    results.add(LocalMedia().apply {
                        path = s
                        parentFolderName = if (splitName != null && index < splitName.size) {
                            splitName[index]
                        } else {
                            ""
                        }
                    })
                }
            }
        }


        gridImageAdapter.setList(results)
        // In edit mode the grid allows up to 50 photos. The read-only view lowers this to the
        // number already restored.
        gridImageAdapter.setSelectMax(50)


        gridImageAdapter.notifyDataSetChanged()
        // Runs after the saved photos are loaded so the read-only limit uses their count.
        if (isComplete) {
            isCompleteInitView()
        }

        (findViewById(R.id.check_record2) as TextView).setOnClickListener {
            // With photos present, the upload runs first and `showUploadFile` continues to the
            // save request. Without photos, the request goes out directly.
            if (results.size > 0) {
                mPresenter.getUploadFile(results)
            } else {
                getRequestionUploadOther()
            }

        }
        (findViewById(R.id.recycler) as RecyclerView).apply {
            layoutManager = linearLayoutManager
            addItemDecoration(decoration)
            adapter = gridImageAdapter
            // Tapping a photo opens a full-screen preview of the whole list, starting at the
            // tapped index.
            gridImageAdapter.setOnItemClickListener { v, position ->
                val selectList = gridImageAdapter.data
                if (selectList.isNotEmpty()) {
                    PictureMimeType.getMimeType(selectList[position].mimeType)
                    PictureSelector.create(this@OtherCheckActivity)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册Activity方向，不设置默认使用系统
                        .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .openExternalPreview(position, DataUtils.changeList(selectList))
                }
            }
        }

        // The callback keeps the first non-empty address and stops location updates. An empty
        // result only shows a toast and leaves `address` unchanged.
        locationUtils = LocationUtils(this) {
            if (StringUtil.isNotNullString(it)) {
                address = it
                locationUtils?.stopLocation()
            } else {
                ToastUtils.shortShow("未获取到位置信息")
            }
        }

    }

    /**
     * Runs at startup and again after the detail screen returns. Each run re-reads the shared
     * record, so edits made there show up here.
     */
    private fun initDatas() {
        //获取其它检查的数据
        val outGetCheckDian = NoMvpBaseActivity.outGetCheckDian
        if (outGetCheckDian != null) {
            getCheckDian = outGetCheckDian
        }
        // If the record, its data or its line list is missing or empty, the method shows a toast
        // and returns, and the list and score stay as they were.
        if (outGetCheckDian == null || outGetCheckDian.data == null || outGetCheckDian.data.line == null || outGetCheckDian.data.line.size <= 0) {
            ToastUtils.shortShow("当前检查数据为空")
            return
        }
        // Negative indexes are skipped, which leaves `datas` unchanged.
        if (position >= 0) {
            datas = outGetCheckDian.data.line.get(position)
        }
        // The list and the score line are both rebuilt from the same `datas`.
        initExpandListView()
        initExpandListViewData()
    }

    private fun initExpandListView() {
        (findViewById(R.id.expanf_list_view) as ExpandableListView).setAdapter(mAdapter)
        (findViewById(R.id.expanf_list_view) as ExpandableListView).setIndicatorBounds(
            (findViewById(R.id.expanf_list_view) as ExpandableListView).width - 140,
            (findViewById(R.id.expanf_list_view) as ExpandableListView).width - 10
        );
        (findViewById(R.id.expanf_list_view) as ExpandableListView).setGroupIndicator(null);
        // Pushes the current `datas` into the adapter, which matters after a reload because
        // `initDatas` replaces `datas` with a new reference.
        mAdapter.setData(datas)
        mAdapter.notifyDataSetChanged();
        //展开有子项的分组
        for ((index, item) in datas.children.withIndex()) {
            if (item.children != null && item.children.isNotEmpty()) {
                (findViewById(R.id.expanf_list_view) as ExpandableListView).expandGroup(index)
            }
        }
    }

    /**
     * 已点评状态时，初始化view
     */
    private fun isCompleteInitView() {
        // Read-only mode hides the selector, the scoring row and the save button, and locks the
        // remarks field.
        if (isComplete) {
            (findViewById(R.id.tv_select) as TextView).visibility = View.INVISIBLE
            (findViewById(R.id.ll_da_fen) as LinearLayout).visibility = View.GONE
            (findViewById(R.id.check_record2) as TextView).text = "下一项"
            (findViewById(R.id.et_ping_jia) as EditText).hint = ""
            (findViewById(R.id.et_ping_jia) as EditText).isEnabled = false
            (findViewById(R.id.et_ping_jia) as EditText).isFocusable = false
            (findViewById(R.id.tv_mo) as TextView).visibility = View.VISIBLE
            gridImageAdapter.isAddA(true)
            // Capping the grid at the current photo count stops new photos being added.
            gridImageAdapter.setSelectMax(results.size)
            gridImageAdapter.notifyDataSetChanged()
            (findViewById(R.id.check_record2) as TextView).visibility = View.GONE
        }
    }

    override fun getExtras() {
        isComplete = intent.getBooleanExtra("is_complete", false)
        position = intent.getIntExtra("main_position", 0)
    }


    /**
     * 注入Presenter
     */
    override fun setupAcitivtyComponent(appComponent: AppComponent) {
        // Builds the Dagger component that injects `mPresenter` with this view, and it must run
        // before any presenter call such as `getUploadFile`.
        DaggerStartCheckUploadComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .startCheckUploadModule(StartCheckUploadModule(this))
            .build()
            .inject(this)
    }

    /**
     * Request 909 handles a new camera shot and only runs on RESULT_OK. Request 1001 reaches the
     * reload branch only when the result is not RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // 拍照结果回调
            when (requestCode) {
                909 -> {
                    // A photo is rejected until a location is known, because the watermark and the
                    // photo name both need the address.
                    if (TextUtils.isEmpty(address)) {
                        ToastUtils.shortShow("未获取到定位信息")
                        return
                    }
                    // Only the first returned item is used, since the camera yields a single shot.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList != null && selectList.size > 0) {
                        var localMedia: String = selectList.get(0).path
                        var bitmap: Bitmap? = null
                        // Content URIs are decoded through the content resolver. Any other value
                        // is treated as a file path, falling back to `realPath` when `path` is
                        // empty.
                        if (PictureMimeType.isContent(localMedia)) {
                            bitmap = contentResolver.openInputStream(
                                Uri.parse(
                                    localMedia
                                )
                            )?.use { BitmapFactory.decodeStream(it) }
                        } else {
                            val path = if (StringUtil.isNotNullString(selectList.get(0).path))
                                selectList.get(0).path
                            else
                                selectList.get(0).realPath
                            bitmap = BitmapFactory.decodeFile(path)
                        }
                        if (bitmap != null) {
                            // The watermark carries the address, and the result replaces the
                            // decoded bitmap.
                            bitmap = DataUtils.addTimeWatermark(bitmap, address!!, this)
                            val file = DataUtils.getFile(bitmap)
                            results.add(LocalMedia().apply {
                                // For content-URI shots, the watermarked bitmap is inserted into
                                // MediaStore and the returned URI is stored. For file shots, the
                                // file from `getFile` is stored instead.
                                if (PictureMimeType.isContent(localMedia)) {
                                    val send_uri =
                                        MediaStore.Images.Media.insertImage(
                                            contentResolver,
                                            bitmap,
                                            "IMG" + Calendar.getInstance().time,
                                            null
                                        )
                                    val myUri: Uri = Uri.parse(send_uri)
                                    realPath = myUri.toString()
                                    path = myUri.toString()
                                    // Gives the form "address_yyyy-MM-dd HH:mm". This is the same
                                    // field that `initView` fills from `qita_pics_name`.
                                    parentFolderName =
                                        address + "_" + TimeUtil.dateToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
                                } else {
                                    realPath = file?.path
                                    path = file?.path
                                    parentFolderName =
                                        address + "_" + TimeUtil.dateToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
                                }
                            })
                            // Re-sets the grid to the same list so the new photo shows.
                            gridImageAdapter.setList(results)
                            gridImageAdapter.notifyDataSetChanged()
                        } else
                            ToastUtils.shortShow("图片加水印失败，请重新拍照")
                    }
                }
            }
        } else if (requestCode == 1001) {
            // Reloads the list and the score from the shared record the detail screen may have
            // changed.
            initDatas()
        }
    }

    /**
     * 初始化评分
     */
    private fun initExpandListViewData() {
        //前厅/后厨总分标题
        when (position) {
            0 -> {
                findViewById<TextView>(R.id.top).setText("前厅总分")
            }
            1 -> {
                findViewById<TextView>(R.id.top).setText("后厨总分")
            }
        }
        // Total s sums every group's max_fen. Score y takes the children's defen when a group has
        // children, else the group's own defen. Example: groups with max 10 and 20, the first
        // having children scored 3 and 4, the second scored 15, display "当前得分:22/总分:30". A
        // non-integer score such as "2.5" counts as 0; a non-integer max_fen makes toInt throw.
        var y = 0 //当前得分
        var s = 0 //总分
        datas.children.forEach {
            if (StringUtil.isNotNullString(it.max_fen)) {
                s += it.max_fen.toInt()
            }
            if (it.children != null && it.children.size > 0) {
                it.children.forEach {
                    if (StringUtil.isNotNullString(it.defen)) {
                        y += it.defen.toIntOrNull() ?: 0
                    }
                }
            } else {
                if (StringUtil.isNotNullString(it.defen)) {
                    y += it.defen.toIntOrNull() ?: 0
                }
            }
        }
        (findViewById(R.id.ys) as TextView).text = "当前得分:" + y + "/总分:" + s
    }

    /**
     * Sends the whole record as GET parameters with the stored token, copying most fields
     * unchanged. `qita_beizhu` comes from the remarks box, `qita_pics_name` from the grid entries
     * and `qita_pics_path` from the uploaded paths. The request is tagged with this activity.
     */
    private fun getRequestionUploadOther() {
        val url = Constant.XCX_URL + ConstXcxUrl.GET_DIAN_HISTORY
        App.okHttp.get()
            .url(url)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "edit")
            .addParam("client", "android")
            .addParam("action", "PUB100001")
            .addParam("buzhou", BaseActivity.outGetCheckDian.data.buzhou)
            .addParam("create_time", BaseActivity.outGetCheckDian.data.create_time)
            .addParam("creator", BaseActivity.outGetCheckDian.data.creator)
            .addParam("houchu_fen", BaseActivity.outGetCheckDian.data.houchu_fen)
            .addParam("jiancharen", BaseActivity.outGetCheckDian.data.jiancharen)
            .addParam("jiancharen_view", BaseActivity.outGetCheckDian.data.jiancharen_view)
            .addParam("jieshu_time", BaseActivity.outGetCheckDian.data.jieshu_time)
            .addParam("kaishi_time", BaseActivity.outGetCheckDian.data.kaishi_time)
            .addParam("line", "")
            .addParam("md_mendianjiancha_id", BaseActivity.outGetCheckDian.data.md_mendianjiancha_id)
            .addParam("mendian", BaseActivity.outGetCheckDian.data.mendian)
            .addParam("mendian_view", BaseActivity.outGetCheckDian.data.mendian_view)
            .addParam("modify_by", BaseActivity.outGetCheckDian.data.modify_by)
            .addParam("modify_time", BaseActivity.outGetCheckDian.data.modify_time)
            .addParam("qianting_fen", BaseActivity.outGetCheckDian.data.qianting_fen)
            .addParam( "qita_beizhu" , (findViewById(R.id.et_ping_jia) as EditText).text.toString() )
            .addParam("qita_pics", BaseActivity.outGetCheckDian.data.qita_pics)
            .addParam("qita_pics_name", DataUtils.getDataPinJieLocation(gridImageAdapter.data))
            .addParam("qita_pics_path", DataUtils.getDataPinJie(pictureSelect))
            .addParam("quedian", BaseActivity.outGetCheckDian.data.quedian)
            .addParam("riqi", BaseActivity.outGetCheckDian.data.riqi)
            .addParam("status", BaseActivity.outGetCheckDian.data.status)
            .addParam("status_view", BaseActivity.outGetCheckDian.data.status_view)
            .addParam("youdian", BaseActivity.outGetCheckDian.data.youdian)
            .addParam( "zongfen" , BaseActivity.outGetCheckDian.data.zongfen )
            .addParam( "zongjie" , BaseActivity.outGetCheckDian.data.zongjie )
            .enqueue(object : JsonResponseHandler() {
                // Only a JSON-object reply counts as saved. It then writes the values back to the
                // shared record and closes the screen.
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    dismissLoading()
                    ToastUtils.shortShow("保存成功")
                    Log.e("TAG", "doPost onSuccess JSONObject:" + response)
                    saveOther()
                }

                // An array reply only hides the loading state; the screen stays open and the
                // shared record is unchanged.
                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:" + response)
                    dismissLoading()
                }

                // On failure the error is logged and the loading state hidden, with no change to
                // the shared record.
                override fun onFailure(statusCode: Int, error_msg: String) {
                    Log.e("TAG", "doPost onFailure:" + error_msg)
                    dismissLoading()
                }
            })
    }

    /**
     * Presenter callback after the photo upload. The returned paths must be stored before the
     * request, because `getRequestionUploadOther` joins `pictureSelect`.
     */
    override fun showUploadFile(fangSelect: MutableList<String>) {
        pictureSelect = fangSelect
        dismissLoading()
        getRequestionUploadOther()
    }

    override fun showUploadFileFor(type: Int, fangSelect: MutableList<String>) {
        TODO("Not yet implemented")
    }

    private fun saveOther(){
        // Mirrors the three values just sent, using the same joins as the request, so the shared
        // record matches what the server received.
        BaseActivity.outGetCheckDian.data.qita_beizhu = (findViewById(R.id.et_ping_jia) as EditText).text.toString()
        BaseActivity.outGetCheckDian.data.qita_pics_path = DataUtils.getDataPinJie(pictureSelect)
        BaseActivity.outGetCheckDian.data.qita_pics_name = DataUtils.getDataPinJieLocation(gridImageAdapter.data)
        finish()
    }

    /**
     * Layout inflated by the base class.
     */
    override fun setLayout(): Int {
        return R.layout.activity_othercheckupload
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops location updates if they are still running when the screen goes away.
        locationUtils?.stopLocation()
    }
}
