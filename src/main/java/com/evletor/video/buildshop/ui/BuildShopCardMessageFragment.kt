/*
 * Shows one page of a shop-setup form in which ID-card photos, two licences, an Alipay
 * authorisation, a storefront photo and interior photos are picked, uploaded and saved to a shop
 * record. queryBuildShop loads the record into buildShopData. updateView and switchFarenPicture
 * then copy its picture fields into per-slot LocalMedia lists and GridImageAdapters, and
 * queryBohuiInfo marks rejected sections in red. A picked image goes from onActivityResult or
 * NetworkChangeReceiver to getUploadFileForPre with a slot code. showUploadFileFor passes the
 * returned strings to updateBuildShop, which resends the record with one field replaced and
 * reloads it. isFaren chooses between the faren_* and dz_* identity fields.
 */
package com.evletor.video.buildshop.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evletor.common.base.MsgEvent
import com.evletor.common.dialog.SelectedPhotoSourceDialog
import com.evletor.common.extentions.isNotValid
import com.evletor.common.extentions.isValid
import com.evletor.common.extentions.singleClick
import com.evletor.common.interfaces.OkHttpCallback
import com.evletor.common.utils.OkHttpUtils
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.BuildShopDataData
import com.evletor.video.common.BuildShopResult
import com.evletor.video.common.BuildShopResultData
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.TuanMessageDetail
import com.evletor.video.common.util.BitmapUtil
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.UIUtil
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.data.bean.BuildShopRejectInfoBean
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerStartCheckUploadComponent
import com.evletor.video.di.module.StartCheckUploadModule
import com.evletor.video.presenter.StartCheckUploadPresenter
import com.evletor.video.presenter.contract.StartCheckUploadContract
import com.evletor.video.ui.fragment.BaseFragment
import com.evletor.video.ui.widget.pictureselect.FullyGridLayoutManager
import com.evletor.video.ui.widget.pictureselect.GlideEngine
import com.evletor.video.ui.widget.pictureselect.GridImageAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import com.lxj.xpopup.XPopup
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import com.wildma.idcardcamera.camera.IDCardCamera
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the StartCheckUploadContract view for a presenter built in setupAcitivtyComponent.
 * commitBuildShop and updateView cast activity to BuildShopActivity, so this fragment must be
 * hosted by that activity.
 */
class BuildShopCardMessageFragment : BaseFragment<StartCheckUploadPresenter>(),
    StartCheckUploadContract.View {
    /**
     * Left empty because the arguments are read in onCreate.
     */
    override fun getExtras() {
    }

    override fun setLayout(): Int {
        return R.layout.fragment_buildshop_card
    }

    /**
     * Argument keys used by getInstance and onCreate, plus request codes for the picture pickers.
     */
    companion object {
        private const val ARG_JUMP_TYPE = "arg_jump_type"
        private const val ARG_REJECT_SHOP_ID = "arg_reject_shop_id"
        private const val ARG_REJECT_SHOP_NAME = "arg_reject_shop_name"
        private const val ARG_REJECT_SHOP_YAOMA = "arg_reject_shop_yaoma"
        private const val ARG_SHOP_STATUS = "arg_shop_status"
        private const val ARG_REJECT_SHOP_ID_OLD = "arg_reject_shop_id_old"

        /**
         * Every argument is put into the bundle, including a null string. onCreate therefore
         * always overwrites the field initializers with what was passed here. Without arguments,
         * rejectOldShopId defaults to "-1" and shopStatus to 0.
         */
        fun getInstance(
            id: Int,
            rejectShopId: String? = null,
            rejectShopName: String? = null,
            rejectShopYaoMa: String? = null,
            shopStatus: Int = 0,
            rejectOldShopId: String = "-1"
        ): BuildShopCardMessageFragment {
            val fragment = BuildShopCardMessageFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_JUMP_TYPE, id)
            bundle.putString(ARG_REJECT_SHOP_ID, rejectShopId)
            bundle.putString(ARG_REJECT_SHOP_NAME, rejectShopName)
            bundle.putString(ARG_REJECT_SHOP_YAOMA, rejectShopYaoMa)
            bundle.putInt(ARG_SHOP_STATUS, shopStatus)
            bundle.putString(ARG_REJECT_SHOP_ID_OLD, rejectOldShopId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Request codes for PictureSelector.forResult, matched in onActivityResult. They differ
         * from 1 and 2, which showSelectIdCardPhotoDialog uses as the request codes for the two
         * ID-card sides, so the when cases never overlap.
         */
        const val CARD = 1111  //身份证
        const val BUSINESS_LICENSE = 1098   //营业执照
        const val License = 1099    //食品经营许可证
        const val ZFB = 3212    //支付宝
        const val MENTOU = 3213 //门头
        const val NEIJING = 3214 //内景
    }

    /**
     * Copied from the arguments in onCreate. A value of 1 or 3 makes the page read-only:
     * setListener disables the sample images and adapters, and commitBuildShop only finishes the
     * activity. shopStatus is also carried in the sticky MsgEvent posted after a successful
     * submit.
     */
    @Volatile
    var shopStatus = 0

    /**
     * When this is valid, a successful queryBuildShop calls queryBohuiInfo with it as
     * gcg_project_id, rejectShopName as mingcheng, rejectShopYaoMa as yaoma and rejectOldShopId as
     * gcg_wsjd_id. Those three are forced with !! there, so they must be non-null whenever this
     * one is valid.
     */
    @Volatile
    var rejectShopId: String? = null

    @Volatile
    var rejectShopName: String? = null

    @Volatile
    var rejectOldShopId: String? = "-1"

    @Volatile
    var rejectShopYaoMa: String? = "-1"

    /**
     * Decides which cards initView hides and which fields mustInputJudge requires, and
     * queryBohuiInfo sends it plus 1 as type. commitBuildShop instead reads jumpType from
     * BuildShopActivity.
     */
    var jumpType = 0    //1=口碑
    /**
     * Holds the last argument given to queryBuildShop. updateBuildShop passes it back to
     * queryBuildShop to reload the record after a successful change.
     */
    private var shopData: BuildShopDataData? = null
    /**
     * Each RecyclerView gets its own manager, because RecyclerView refuses a LayoutManager already
     * attached to another list. All are lazy, because activity is still null while the fragment
     * object is being constructed.
     */
    private val linearLayoutManager by lazy {
        FullyGridLayoutManager(activity, 1, GridLayoutManager.VERTICAL, false)
    }

    private val linearLayoutManager2 by lazy {
        FullyGridLayoutManager(activity, 1, GridLayoutManager.VERTICAL, false)
    }
    private val linearLayoutManager3 by lazy {
        FullyGridLayoutManager(activity, 1, GridLayoutManager.VERTICAL, false)
    }

    private val linearLayoutManager4 by lazy {
        FullyGridLayoutManager(activity, 1, GridLayoutManager.VERTICAL, false)
    }

    private val linearLayoutManager5 by lazy {
        FullyGridLayoutManager(activity, 1, GridLayoutManager.VERTICAL, false)
    }

    private val linearLayoutManager6 by lazy {
        FullyGridLayoutManager(activity, 1, GridLayoutManager.VERTICAL, false)
    }

    private val linearLayoutManager7 by lazy {
        FullyGridLayoutManager(activity, 1, GridLayoutManager.VERTICAL, false)
    }

    /**
     * Two columns for the interior photos; managers 1 to 7 have one column each.
     */
    private val linearLayoutManager8 by lazy {
        FullyGridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
    }

    /**
     * One decoration instance is added to all eight lists. It uses 1 span and 8dp of spacing
     * converted to pixels for the current screen.
     */
    private val decoration by lazy {
        GridSpacingItemDecoration(
            1,
            ScreenUtils.dip2px(activity, 8f),
            false
        )
    }
    /**
     * Adapter for the portrait side of the ID card. lazy matters here beyond activity being null:
     * property initializers run in declaration order, and the listener is declared further down.
     * An eager adapter would therefore receive a listener that is still null.
     */
    private val portraitImageAdapter by lazy {
        GridImageAdapter(
            activity,
            onPortraitAddPicClickListener
        )
    }
    /**
     * Backing lists for the slots. resultsCardZheng, resultsCardFan and resultsCard hold the
     * portrait side, emblem side and hand-held photo for the role that isFaren selects. The lists
     * are cleared and refilled instead of being replaced, so the same instances go to the adapters
     * and to getUploadFileForPre.
     */
    private val resultsCard = mutableListOf<LocalMedia>()
    private val resultsLicense = mutableListOf<LocalMedia>()
    private val resultsBui = mutableListOf<LocalMedia>()
    private val resultsCardZheng = mutableListOf<LocalMedia>()
    private val resultsCardFan = mutableListOf<LocalMedia>()
    private val resultAlPay = mutableListOf<LocalMedia>()
    private val resultMenTou = mutableListOf<LocalMedia>()
    private val resultNeiJing = mutableListOf<LocalMedia>()
    /**
     * Emblem side of the ID card. It opens the same camera-or-gallery dialog as the portrait side,
     * with direction 2.
     */
    private val nationalEmblemImageAdapter by lazy {
        GridImageAdapter(
            activity,
            onNationalEmblemAddPicClickListener
        )
    }
    /**
     * Hand-held ID photo. Its image is saved as faren_sfz_pic3 or dz_sfz_pic3, depending on
     * isFaren.
     */
    private val cardImageAdapter by lazy {
        GridImageAdapter(
            activity,
            onCardPicClickListener
        )
    }
    private val businessLicenseImageAdapter by lazy {
        //营业执照
        GridImageAdapter(
            activity,
            onBusinessLicenseClickListener
        )
    }
    private val licenseImageAdapter by lazy {
        //食品经营许可证
        GridImageAdapter(
            activity,
            onLicenseImageClickListener
        )
    }

    private val zfbImageAdapter by lazy {
        //支付宝授权
        GridImageAdapter(
            activity,
            onZfbClickListener
        )
    }

    private val menTouImageAdapter by lazy {
        //门头照
        GridImageAdapter(
            activity,
            onMtClickListener
        )
    }

    private val neiJingImageAdapter by lazy {
        //内景照
        GridImageAdapter(
            activity,
            onNjClickListener
        )
    }

    /**
     * The two ID-card sides go through a dialog that offers the camera or the gallery. The other
     * slots open the gallery directly.
     */
    private val onPortraitAddPicClickListener = GridImageAdapter.onAddPicClickListener {
        showSelectIdCardPhotoDialog(1)
    }

    private val onNationalEmblemAddPicClickListener = GridImageAdapter.onAddPicClickListener {
        showSelectIdCardPhotoDialog(2)
    }
    /**
     * Single-image gallery pick that returns as soon as an image is tapped. The result arrives in
     * onActivityResult under CARD and is uploaded as slot 0.
     */
    private val onCardPicClickListener = GridImageAdapter.onAddPicClickListener {
        PictureSelector.create(this) // 相册

            .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .forResult(CARD)
    }

    /**
     * Same single pick; the result arrives under BUSINESS_LICENSE and is uploaded as slot 1.
     */
    private val onBusinessLicenseClickListener =
        //营业执照
        GridImageAdapter.onAddPicClickListener {
            PictureSelector.create(this) // 相册
                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .forResult(BUSINESS_LICENSE)
        }

    /**
     * Same single pick; the result arrives under License and is uploaded as slot 2.
     */
    private val onLicenseImageClickListener =
        //食品经营许可证
        GridImageAdapter.onAddPicClickListener {
            PictureSelector.create(this) // 相册
                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .forResult(License)

        }
    /**
     * Same single pick; the result arrives under ZFB and is uploaded as slot 6.
     */
    private val onZfbClickListener =
        //支付宝
        GridImageAdapter.onAddPicClickListener {
            PictureSelector.create(this) // 相册
                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .forResult(ZFB)
        }

    /**
     * Same single pick; the result arrives under MENTOU and is uploaded as slot 9.
     */
    private val onMtClickListener =
        //门头照
        GridImageAdapter.onAddPicClickListener {
            PictureSelector.create(this) // 相册
                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .forResult(MENTOU)
        }

    /**
     * No single-selection mode is set here, and the picker requires exactly two images per pass.
     * onActivityResult appends them to resultNeiJing instead of replacing it, so repeated picks
     * grow the list.
     */
    private val onNjClickListener =
        //内景照
        GridImageAdapter.onAddPicClickListener {
            PictureSelector.create(this) // 相册
                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .minSelectNum(2)
                .maxSelectNum(2)
                .forResult(NEIJING)
        }

    /**
     * idCardDirection is 1 for the portrait side and 2 for the emblem side. It serves as the
     * IDCardCamera direction and as the gallery request code, so a gallery pick lands in case 1 or
     * 2 of onActivityResult. The camera is started on the activity, not on this fragment.
     */
    private fun showSelectIdCardPhotoDialog(idCardDirection: Int) {
        val dialog = SelectedPhotoSourceDialog(requireContext(), { // 相机
            IDCardCamera.create(activity).openCamera(idCardDirection)
        }, { // 相册
            PictureSelector.create(this) // 相册
                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .isCamera(false)
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .forResult(idCardDirection)
        })
        // The dialog is shown as a custom XPopup. The first lambda handles the camera choice and
        // the second the gallery choice.
        XPopup.Builder(requireContext())
            .asCustom(dialog)
            .show()
    }

    /**
     * initView binds every list to its adapter before initData registers the receiver. No data is
     * loaded here; the record arrives later through queryBuildShop.
     */
    override fun init() {
        initView()
        initData()
    }

    /**
     * Kept as fields so onDestroy can unregister the same receiver instance.
     */
    private var networkChangeReceiver: NetworkChangeReceiver? = null
    private var intentFilter: IntentFilter? = null

    /**
     * Registers on the activity with RECEIVER_NOT_EXPORTED, so broadcasts from other apps are not
     * delivered. The action is this exact custom string, not the platform connectivity action, so
     * only senders that use this string reach onReceive.
     */
    private fun initData() {
        intentFilter = IntentFilter()
        intentFilter!!.addAction("android.net.conn.CONNECTIVITY_CHANGE_RECEIVER")
        networkChangeReceiver = NetworkChangeReceiver()
        activity?.let {
            it.registerReceiver(
                networkChangeReceiver,
                intentFilter!!,
                Context.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * The generated component injects this fragment and receives it through StartCheckUploadModule
     * as the contract view.
     */
    override fun setupAcitivtyComponent(appComponent: AppComponent?) {
        DaggerStartCheckUploadComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .startCheckUploadModule(StartCheckUploadModule(this@BuildShopCardMessageFragment))
            .build()
            .inject(this)
    }

    /**
     * Not used by this screen, which handles uploads through the typed showUploadFileFor.
     */
    override fun showUploadFile(fangSelect: MutableList<String>) {
    }

    /**
     * type is one of the slot codes this fragment passes to getUploadFileForPre. Single-image
     * slots use only fangSelect[0], so the list must hold at least one entry. Type 10, the
     * interior photos, joins all entries: [p1, p2] becomes "p1,p2".
     */
    override fun showUploadFileFor(type: Int, fangSelect: MutableList<String>) {
        if (type != 10) {
            updateBuildShop(type, fangSelect[0])
        } else {
            updateBuildShop(type, updateData(fangSelect))
        }
    }

    /**
     * The receiver was registered on the activity, so it is unregistered there. It stays active
     * until the fragment is destroyed, not just until its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (null != networkChangeReceiver) {
            activity?.unregisterReceiver(networkChangeReceiver)
        }
    }

    /**
     * Inner class so it can reach the card lists and mPresenter. A non-blank ZHENG_PATH replaces
     * the portrait list with one file and uploads it as slot 3. A non-blank FAN_PATH does the same
     * for the emblem side as slot 4. A broadcast that carries both starts two uploads.
     */
    inner class NetworkChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val zhengPath = intent.getStringExtra("ZHENG_PATH")
            val fanPath = intent.getStringExtra("FAN_PATH")
            if (StringUtil.isNotNullString(zhengPath)) {
                resultsCardZheng.clear()
                resultsCardZheng.add(LocalMedia().apply {
                    path = zhengPath
                    parentFolderName = ""
                })
                mPresenter?.getUploadFileForPre(3, resultsCardZheng)

            }
            if (StringUtil.isNotNullString(fanPath)) {
                resultsCardFan.clear()
                resultsCardFan.add(LocalMedia().apply {
                    path = fanPath
                    parentFolderName = ""
                })
                mPresenter?.getUploadFileForPre(4, resultsCardFan)
            }
        }
    }

    /**
     * A fragment without arguments keeps the field initializers, for example jumpType 0 and
     * shopStatus 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            jumpType = it.getInt(ARG_JUMP_TYPE, 0)
            rejectShopId = it.getString(ARG_REJECT_SHOP_ID)
            rejectShopName = it.getString(ARG_REJECT_SHOP_NAME)
            rejectShopYaoMa = it.getString(ARG_REJECT_SHOP_YAOMA)
            shopStatus = it.getInt(ARG_SHOP_STATUS)
            rejectOldShopId = it.getString(ARG_REJECT_SHOP_ID_OLD)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick leaves every list unchanged. Each case maps a
     * request code to a slot list and an upload code. BUSINESS_LICENSE uploads as 1, License as 2,
     * CARD as 0, ZFB as 6, MENTOU as 9 and NEIJING as 10.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Only the list changes here; the portrait adapter is not redrawn. It shows the
                // new image once showUploadFileFor(3, …) has saved the path and queryBuildShop has
                // reloaded the record.
                1 -> {
                    //身份证人像面
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    resultsCardZheng.clear()
                    resultsCardZheng.addAll(selectList)
                    mPresenter?.getUploadFileForPre(3, resultsCardZheng)
                }
                // Same as case 1 for the emblem side, uploaded as slot 4. It is saved into
                // faren_sfz_pic2 or dz_sfz_pic2, depending on isFaren.
                2 -> {
                    //身份证国徽面
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    resultsCardFan.clear()
                    resultsCardFan.addAll(selectList)
                    mPresenter?.getUploadFileForPre(4, resultsCardFan)
                }
                BUSINESS_LICENSE -> {
                    // The !! expects PictureSelector to return a non-null list for an OK result.
                    // The adapter shows the pick at once, before the upload finishes.
                    val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
                    businessLicenseImageAdapter.setList(selectList)
                    resultsBui.clear()
                    resultsBui.addAll(selectList!!)
                    businessLicenseImageAdapter.notifyDataSetChanged()
                    mPresenter?.getUploadFileForPre(1, resultsBui)
                }
                License -> {
                    val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
                    licenseImageAdapter.setList(selectList)
                    resultsLicense.clear()
                    resultsLicense.addAll(selectList!!)
                    licenseImageAdapter.notifyDataSetChanged()
                    mPresenter?.getUploadFileForPre(2, resultsLicense)
                }
                CARD -> {
                    val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
                    cardImageAdapter.setList(selectList)
                    resultsCard.clear()
                    resultsCard.addAll(selectList!!)
                    cardImageAdapter.notifyDataSetChanged()
                    mPresenter?.getUploadFileForPre(0, resultsCard)
                }
                ZFB -> {
                    val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
                    zfbImageAdapter.setList(selectList)
                    resultAlPay.clear()
                    resultAlPay.addAll(selectList!!)
                    zfbImageAdapter.notifyDataSetChanged()
                    mPresenter?.getUploadFileForPre(6, resultAlPay)
                }
                MENTOU -> {
                    val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
                    menTouImageAdapter.setList(selectList)
                    resultMenTou.clear()
                    resultMenTou.addAll(selectList!!)
                    menTouImageAdapter.notifyDataSetChanged()
                    mPresenter?.getUploadFileForPre(9, resultMenTou)
                }
                NEIJING -> {
                    //内景照累加，不清空已有图片
                    val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
                    // The new images are appended. The whole list is then sent as slot 10,
                    // including entries loaded earlier from neijing_pics.
                    resultNeiJing.addAll(selectList!!)
                    neiJingImageAdapter.setList(resultNeiJing)
                    neiJingImageAdapter.notifyDataSetChanged()
                    mPresenter?.getUploadFileForPre(10, resultNeiJing)
                }
            }
        }
    }

    /**
     * Submits the stored record, not the form. Each picture was already saved by updateBuildShop,
     * so this resends the stored values with handle tijiao. Read-only statuses 1 and 3 only close
     * the page. A missing record or a failed mustInputJudge stops with a toast before the loading
     * indicator appears.
     */
    fun commitBuildShop() {
        // Local copy of the property, so the null check below smart-casts. The property is a var
        // that network callbacks reassign.
        val buildShopData = buildShopData
        if (shopStatus == 1 || shopStatus == 3) {
            activity?.finish()
            return
        }
        if (buildShopData == null) {
            ToastUtils.shortShow("未获取到查询的门店信息")
            return
        }
        //提交参数校验
        if (!mustInputJudge(buildShopData)) {
            return
        }

        showLoading()
        var url = Constant.XCX_URL + ConstXcxUrl.BUILDSHOP_URL
        // type is BuildShopActivity's jumpType plus 1, read through a cast that requires that host
        // activity.
        App.okHttp.get().url(url)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "tijiao")
            .addParam("client", "android")
            .addParam("type", ((activity as BuildShopActivity).jumpType + 1).toString())
            .addParam("gcg_wsjd_id", buildShopData.gcg_wsjd_id)
            .addParam("gcg_project_id", buildShopData.gcg_project_id)
            .addParam("yaoma", buildShopData.yaoma)
            .addParam("mingcheng", buildShopData.mingcheng)
            .addParam("dizhi_sheng", buildShopData.dizhi_sheng)
            .addParam("dizhi_sheng_view", buildShopData.dizhi_sheng_view)
            .addParam("dizhi_shi", buildShopData.dizhi_shi)
            .addParam("dizhi_shi_view", buildShopData.dizhi_shi_view)
            .addParam("dizhi_xianqu", buildShopData.dizhi_xianqu)
            .addParam("dizhi_xianqu_view", buildShopData.dizhi_xianqu_view)
            .addParam("dizhi_xiangxi", buildShopData.dizhi_xiangxi)
            .addParam("pinpai", buildShopData.pinpai)
            .addParam("guishu", buildShopData.guishu)
            .addParam("md_tel", buildShopData.md_tel)
            .addParam("lxr_name", buildShopData.lxr_name)
            .addParam("lxr_tel", buildShopData.lxr_tel)
            .addParam("js_tel", buildShopData.js_tel)
            .addParam("pinlei", buildShopData.pinlei)
            .addParam("md_yysj", buildShopData.md_yysj)
            .addParam("is_tcw", buildShopData.is_tcw)
            .addParam("tcw_price", buildShopData.tcw_price)
            .addParam("renjun_price", buildShopData.renjun_price)
            .addParam("faren_xingming", buildShopData.faren_xingming)
            .addParam("yhk_name", buildShopData.yhk_name)
            .addParam("yhk_hao", buildShopData.yhk_hao)
            .addParam("is_fapiao", buildShopData.is_fapiao)
            .addParam("is_youhui", buildShopData.is_youhui)
            .addParam("faren_sfz_pic1", buildShopData.faren_sfz_pic1)
            .addParam("faren_sfz_pic2", buildShopData.faren_sfz_pic2)
            .addParam("faren_sfz_pic3", buildShopData.faren_sfz_pic3)
            .addParam("dz_sfz_pic1", buildShopData.dz_sfz_pic1)
            .addParam("dz_sfz_pic2", buildShopData.dz_sfz_pic2)
            .addParam("dz_sfz_pic3", buildShopData.dz_sfz_pic3)
            .addParam("yingye_zhizhao", buildShopData.yingye_zhizhao)
            .addParam("shipin_xkz", buildShopData.shipin_xkz)
            .addParam("zfb_shouquan", buildShopData.zfb_shouquan)
            .addParam("mentou_pics", buildShopData.mentou_pics)
            .addParam("neijing_pics", buildShopData.neijing_pics)
            .addParam("sh_status", buildShopData.sh_status)
            .addParam("create_time", buildShopData.create_time)
            .addParam("create_user", buildShopData.create_user)
            .addParam("update_time", buildShopData.update_time)
            .addParam("update_user", buildShopData.update_user)
            .addParam("wsjd_dm", buildShopData.wsjd_dm)
            .addParam("yyjl", buildShopData.yyjl)
            .addParam("dd", buildShopData.dd)
            .addParam("mttg", buildShopData.mttg)
            .addParam("zfb", buildShopData.zfb)
            .addParam("mt", buildShopData.mt)
            .addParam("elm", buildShopData.elm)
            .enqueue(object : JsonResponseHandler() {
                // The isAdded check keeps the callback from touching a detached fragment. On
                // success the activity finishes and a sticky MsgEvent(2, shopStatus) is posted.
                // Because it is sticky, a subscriber that registers later still receives it.
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    if (!isAdded) {
                        return
                    }
                    val tuan = JsonUtils.fromJson(response.toString(), TuanMessageDetail::class.java)
                    if (tuan.success) {
                        ToastUtils.shortShow("提交成功")
                        activity?.finish()
                        EventBus.getDefault().postSticky(MsgEvent(2, shopStatus))
                    } else {
                        ToastUtils.shortShow(tuan.msg)
                    }
                    dismissLoading()
                }

                // A top-level JSON array is not parsed; it only ends the loading state.
                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    if (!isAdded) {
                        return
                    }
                    dismissLoading()
                }

                // The server's or client's error text is shown as a toast, and the page stays open
                // so the user can retry.
                override fun onFailure(statusCode: Int, error_msg: String) {
                    if (!isAdded) {
                        return
                    }
                    ToastUtils.shortShow(error_msg)
                    Log.e("TAG", "doPost onFailure:$error_msg")
                    dismissLoading()
                }
            })

    }

    /**
     * jumpType 1 hides the name, storefront, interior and food-licence cards. jumpType 2 hides the
     * Alipay, storefront and interior cards. Any other value leaves every card visible. Every
     * lookup goes through view?, so nothing is bound unless the fragment's view already exists.
     */
    private fun initView() {
        val rv = view?.findViewById<RecyclerView>(R.id.recycler)

        when (jumpType) {
            1 -> {
                view?.findViewById<CardView>(R.id.cv_name)?.visibility = View.GONE
                //口碑
                view?.findViewById<CardView>(R.id.cv_mtz)?.visibility = View.GONE
                view?.findViewById<CardView>(R.id.cv_njz)?.visibility = View.GONE
                view?.findViewById<CardView>(R.id.spjy)?.visibility = View.GONE
            }
            2 -> {
                view?.findViewById<CardView>(R.id.cv_zfb)?.visibility = View.GONE
                view?.findViewById<CardView>(R.id.cv_mtz)?.visibility = View.GONE
                view?.findViewById<CardView>(R.id.cv_njz)?.visibility = View.GONE
            }
        }

        // Each list gets its own layout manager, the shared decoration and one adapter. Together
        // these fix which slot a RecyclerView id shows.
        rv?.layoutManager = linearLayoutManager
        rv?.addItemDecoration(decoration)
        rv?.adapter = portraitImageAdapter

        val gh = view?.findViewById<RecyclerView>(R.id.gh)
        gh?.layoutManager = linearLayoutManager2
        gh?.addItemDecoration(decoration)
        gh?.adapter = nationalEmblemImageAdapter

        val rvSc = view?.findViewById<RecyclerView>(R.id.recycler_sc)
        rvSc?.layoutManager = linearLayoutManager3
        rvSc?.addItemDecoration(decoration)
        rvSc?.adapter = cardImageAdapter

        val rvF = view?.findViewById<RecyclerView>(R.id.rv_f)
        rvF?.layoutManager = linearLayoutManager4
        rvF?.addItemDecoration(decoration)
        rvF?.adapter = businessLicenseImageAdapter

        val rvY = view?.findViewById<RecyclerView>(R.id.rv_y)
        rvY?.layoutManager = linearLayoutManager5
        rvY?.addItemDecoration(decoration)
        rvY?.adapter = licenseImageAdapter

        val rvS = view?.findViewById<RecyclerView>(R.id.rv_s)
        rvS?.layoutManager = linearLayoutManager6
        rvS?.addItemDecoration(decoration)
        rvS?.adapter = zfbImageAdapter

        val rvSmtz = view?.findViewById<RecyclerView>(R.id.rv_smtz)
        rvSmtz?.layoutManager = linearLayoutManager7
        rvSmtz?.addItemDecoration(decoration)
        rvSmtz?.adapter = menTouImageAdapter

        val rvSS = view?.findViewById<RecyclerView>(R.id.rv_s_s)
        rvSS?.layoutManager = linearLayoutManager8
        rvSS?.addItemDecoration(decoration)
        rvSS?.adapter = neiJingImageAdapter

        // Every slot takes one image except the interior slot. Each item listener previews the
        // adapter's current data starting at the tapped position. The empty check stops a click on
        // an empty list from indexing it.
        portraitImageAdapter.setSelectMax(1)
        portraitImageAdapter.setOnItemClickListener { _, position ->
            val selectList = portraitImageAdapter.data
            if (selectList.isNotEmpty()) {
                val media = selectList[position]
                val mimeType = PictureMimeType.getMimeType(media.mimeType)
                // 预览
                PictureSelector.create(activity)
                    .themeStyle(R.style.picture_default_style) // xml设置主题
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册Activity方向，不设置默认使用系统
                    .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .openExternalPreview(position, DataUtils.changeList(selectList));

            }
        }
        // Same preview for the emblem side; the image shown follows the current isFaren role.
        nationalEmblemImageAdapter.setSelectMax(1)
        nationalEmblemImageAdapter.setOnItemClickListener { _, position ->
            val selectList = nationalEmblemImageAdapter.data
            if (selectList.isNotEmpty()) {
                val media = selectList[position]
                val mimeType = PictureMimeType.getMimeType(media.mimeType)
                // 预览
                PictureSelector.create(activity)
                    .themeStyle(R.style.picture_default_style) // xml设置主题
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册Activity方向，不设置默认使用系统
                    .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .openExternalPreview(position, DataUtils.changeList(selectList));
            }
        }

        cardImageAdapter.setSelectMax(1)
        cardImageAdapter.setOnItemClickListener { _, position ->
            val selectList = cardImageAdapter.data
            if (selectList.isNotEmpty()) {
                val media = selectList[position]
                val mimeType = PictureMimeType.getMimeType(media.mimeType)
                // 预览
                PictureSelector.create(activity)
                    .themeStyle(R.style.picture_default_style) // xml设置主题
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册Activity方向，不设置默认使用系统
                    .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .openExternalPreview(position, DataUtils.changeList(selectList));
            }
        }

        // Preview for the business-licence slot. updateView fills its list from yingye_zhizhao.
        businessLicenseImageAdapter.setSelectMax(1)
        businessLicenseImageAdapter.setOnItemClickListener { _, position ->
            val selectList = businessLicenseImageAdapter.data
            if (selectList.isNotEmpty()) {
                val media = selectList[position]
                val mimeType = PictureMimeType.getMimeType(media.mimeType)
                // 预览
                PictureSelector.create(activity)
                    .themeStyle(R.style.picture_default_style) // xml设置主题
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册Activity方向，不设置默认使用系统
                    .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .openExternalPreview(position, DataUtils.changeList(selectList));
            }
        }

        licenseImageAdapter.setSelectMax(1)
        licenseImageAdapter.setOnItemClickListener { _, position ->
            val selectList = licenseImageAdapter.data
            if (selectList.isNotEmpty()) {
                val media = selectList[position]
                val mimeType = PictureMimeType.getMimeType(media.mimeType)
                // 预览
                PictureSelector.create(activity)
                    .themeStyle(R.style.picture_default_style) // xml设置主题
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册Activity方向，不设置默认使用系统
                    .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .openExternalPreview(position, DataUtils.changeList(selectList));
            }
        }
        zfbImageAdapter.setSelectMax(1)
        zfbImageAdapter.setOnItemClickListener { _, position ->
            val selectList = zfbImageAdapter.data
            if (selectList.isNotEmpty()) {
                val media = selectList[position]
                val mimeType = PictureMimeType.getMimeType(media.mimeType)
                // 预览
                PictureSelector.create(activity)
                    .themeStyle(R.style.picture_default_style) // xml设置主题
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册Activity方向，不设置默认使用系统
                    .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .openExternalPreview(position, DataUtils.changeList(selectList));
            }
        }

        menTouImageAdapter.setSelectMax(1)
        menTouImageAdapter.setOnItemClickListener { _, position ->
            val selectList = menTouImageAdapter.data
            if (selectList.isNotEmpty()) {
                val media = selectList[position]
                val mimeType = PictureMimeType.getMimeType(media.mimeType)
                // 预览
                PictureSelector.create(activity)
                    .themeStyle(R.style.picture_default_style) // xml设置主题
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册Activity方向，不设置默认使用系统
                    .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .openExternalPreview(position, DataUtils.changeList(selectList));
            }
        }

        // The interior slot allows up to 50 images. It is loaded from the comma-joined
        // neijing_pics string.
        neiJingImageAdapter.setSelectMax(50)
        neiJingImageAdapter.setOnItemClickListener { _, position ->
            val selectList = neiJingImageAdapter.data
            if (selectList.isNotEmpty()) {
                val media = selectList[position]
                val mimeType = PictureMimeType.getMimeType(media.mimeType)
                // 预览
                PictureSelector.create(activity)
                    .themeStyle(R.style.picture_default_style) // xml设置主题
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册Activity方向，不设置默认使用系统
                    .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .openExternalPreview(position, DataUtils.changeList(selectList));
            }
        }
    }

    /**
     * Previews a bundled sample image. drawableToFile writes the drawable to a file, keyed by
     * position, and that file's path is shown as a one-item list. position is a letter key, not an
     * index. A null result from drawableToFile leaves the path null.
     */
    fun switchData(id: Int, position: String) {
        PictureSelector.create(activity)
            .themeStyle(R.style.picture_default_style) // xml设置主题
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册Activity方向，不设置默认使用系统
            .isNotPreviewDownload(true) // 预览图片长按是否可以下载
            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
            .openExternalPreview(0, mutableListOf<LocalMedia>().apply {
                add(LocalMedia().apply {
                    path = BitmapUtil.getBtimapUtil(App.getApplication()).drawableToFile(position, UIUtil.getDrawable(id))?.path
                })
            })
    }

    /**
     * Wires the sample previews, the submit and tab buttons, and the delete handlers. When
     * shopStatus is 1 or 3, it then locks every picture input.
     */
    override fun setListener() {
        view?.findViewById<ImageView>(R.id.iv_p1)?.setOnClickListener {
            switchData(R.drawable.idcard_portrait, "a")
        }

        view?.findViewById<ImageView>(R.id.iv2)?.setOnClickListener {
            switchData(R.drawable.idcard_natinalemblem, "b")
        }
        view?.findViewById<ImageView>(R.id.iv_shouCHi)?.setOnClickListener {
            // The hand-held sample follows the current role: holding_idcard for the legal person
            // and holding_id_card for the manager. switichDianZhang and the faren tab set the
            // matching thumbnail.
            if (isFaren)
                switchData(R.drawable.holding_idcard, "c")
            else
                switchData(R.drawable.holding_id_card, "g")
        }
        view?.findViewById<ImageView>(R.id.iv4)?.setOnClickListener {
            switchData(R.drawable.bus_2, "d")
        }
        view?.findViewById<ImageView>(R.id.iv_pic_6)?.setOnClickListener {
            switchData(R.drawable.bus_3, "e")
        }
        view?.findViewById<ImageView>(R.id.iv_pic_8)?.setOnClickListener {
            switchData(R.drawable.alipay_authorized, "f")
        }
        // Submits through commitBuildShop, which validates the stored record, not the views.
        view?.findViewById<TextView>(R.id.tv_next_complete)?.setOnClickListener {
            commitBuildShop()
        }

        // Restyles both tabs and sets isFaren before switchFarenPicture, so the identity lists are
        // rebuilt from the faren_* fields. It then reapplies any rejection result already loaded
        // by queryBohuiInfo.
        view?.findViewById<TextView>(R.id.tv_faren)?.let {
            it.setOnClickListener {
                view?.findViewById<TextView>(R.id.tv_faren)
                    ?.setBackgroundResource(R.drawable.bg_tab_left)
                view?.findViewById<TextView>(R.id.tv_faren)?.setTextColor(UIUtil.getColor(R.color.white))
                view?.findViewById<TextView>(R.id.tv_dian_zhang)
                    ?.setBackgroundColor(UIUtil.getColor(R.color.transparent))
                view?.findViewById<TextView>(R.id.tv_dian_zhang)
                    ?.setTextColor(UIUtil.getColor(R.color.gray))
                view?.findViewById<ImageView>(R.id.iv_shouCHi)
                    ?.setImageDrawable(UIUtil.getDrawable(R.drawable.holding_idcard))
                isFaren = true
                switchFarenPicture()
                rejectInfoBean?.let { it1 -> updateRejectStatus(it1) }
            }
        }
        // Switches to the manager role. switichDianZhang clears isFaren first, so
        // switchFarenPicture reads the dz_* fields.
        view?.findViewById<TextView>(R.id.tv_dian_zhang)?.let {
            it.setOnClickListener {
                switichDianZhang()
                switchFarenPicture()
            }
        }
        // Deleting a single-image slot saves an empty value for its field. For example, the
        // portrait slot clears faren_sfz_pic1 or dz_sfz_pic1, depending on isFaren. The view
        // changes when the reload after the save returns.
        portraitImageAdapter.setOnItemDeleteClickListener { _, _ ->
            updateBuildShop(3, "")
        }
        nationalEmblemImageAdapter.setOnItemDeleteClickListener { _, _ ->
            updateBuildShop(4, "")
        }
        cardImageAdapter.setOnItemDeleteClickListener { _, _ ->
            updateBuildShop(0, "")
        }
        businessLicenseImageAdapter.setOnItemDeleteClickListener { _, _ ->
            updateBuildShop(1, "")
        }
        licenseImageAdapter.setOnItemDeleteClickListener { _, _ ->
            updateBuildShop(2, "")
        }
        zfbImageAdapter.setOnItemDeleteClickListener { _, _ ->
            updateBuildShop(6, "")
        }
        menTouImageAdapter.setOnItemDeleteClickListener { _, _ ->
            updateBuildShop(9, "")
        }
        // For the interior slot, only the deleted position is removed and the remaining paths are
        // saved.
        neiJingImageAdapter.setOnItemDeleteClickListener { _, position ->
            updateBuildShop(10, deleteMuchPic(position))
        }

        // Read-only mode: the sample thumbnails stop taking clicks and every adapter is told it is
        // disabled.
        if (shopStatus == 1 || shopStatus == 3) {
            setClickDisable(requireView().findViewById(R.id.iv_p1))
            setClickDisable(requireView().findViewById(R.id.iv2))
            setClickDisable(requireView().findViewById(R.id.iv_shouCHi))
            setClickDisable(requireView().findViewById(R.id.iv4))
            setClickDisable(requireView().findViewById(R.id.iv_pic_6))
            setClickDisable(requireView().findViewById(R.id.iv_pic_8))
            setClickDisable(requireView().findViewById(R.id.iv_pic_8))
            setClickDisable(requireView().findViewById(R.id.iv_pic_8))

            portraitImageAdapter.setEnable(false)
            nationalEmblemImageAdapter.setEnable(false)
            cardImageAdapter.setEnable(false)
            businessLicenseImageAdapter.setEnable(false)
            zfbImageAdapter.setEnable(false)
            licenseImageAdapter.setEnable(false)
            menTouImageAdapter.setEnable(false)
            neiJingImageAdapter.setEnable(false)
        }
        // This local view shadows the fragment's view property until the end of the method.
        val view = requireView().findViewById<View>(R.id.tv_previous_page)
        view.singleClick {
            activity?.onBackPressed()
        }

    }

    /**
     * Removes one entry from the stored neijing_pics and returns the rest joined again. For
     * "p1,p2,p3" at position 1, the result is "p1,p3". A position beyond the list rejoins it
     * unchanged. With no record or a blank field, the result is "".
     */
    private fun deleteMuchPic(position: Int): String {
        val buildShopData = buildShopData
        if (buildShopData != null && StringUtil.isNotNullString(buildShopData.neijing_pics)) {
            val lstPic = buildShopData.neijing_pics.split(",").toMutableList()
            if (lstPic.size > position) {
                lstPic.removeAt(position)
            }
            return updateData(lstPic)

        }
        return ""
    }

    /**
     * Restyles the tabs for the manager role and sets isFaren to false. Callers must call
     * switchFarenPicture afterwards to reload the identity lists.
     */
    private fun switichDianZhang() {
        view?.findViewById<TextView>(R.id.tv_faren)
            ?.setBackgroundColor(UIUtil.getColor(R.color.transparent))
        view?.findViewById<TextView>(R.id.tv_faren)?.setTextColor(UIUtil.getColor(R.color.gray))
        view?.findViewById<TextView>(R.id.tv_dian_zhang)
            ?.setBackgroundResource(R.drawable.bg_tab_right)
        view?.findViewById<TextView>(R.id.tv_dian_zhang)?.setTextColor(UIUtil.getColor(R.color.white))
        view?.findViewById<ImageView>(R.id.iv_shouCHi)
            ?.setImageDrawable(UIUtil.getDrawable(R.drawable.holding_id_card))
        isFaren = false

    }

    /** 是否是法人手持身份证  */
    private var isFaren = true

    /**
     * Needs buildShopData loaded; otherwise it shows a toast and sends nothing.
     */
    private fun updateBuildShop(type: Int, urlType: String) {
        val buildShopData = buildShopData
        if (buildShopData == null) {
            ToastUtils.shortShow("未获取到查询的门店信息")
            return
        }
        showLoading()
        var url = Constant.XCX_URL + ConstXcxUrl.BUILDSHOP_URL
        // Sends the whole stored record with handle updateMdjc; only the field chosen by type and
        // isFaren takes urlType. Codes: 0 hand-held, 3 portrait, 4 emblem (faren_* or dz_* by
        // isFaren), 1 business licence, 2 food licence, 6 Alipay, 9 storefront, 10 interior.
        // Example: type 4 with isFaren false puts urlType in dz_sfz_pic2 and keeps faren_sfz_pic2.
        // Any other code changes no field.
        App.okHttp.get().url(url)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("client", "android")
            .addParam("handle", "updateMdjc")
            .addParam("gcg_wsjd_id", buildShopData.gcg_wsjd_id)
            .addParam("gcg_project_id", buildShopData.gcg_project_id)
            .addParam("yaoma", buildShopData.yaoma)
            .addParam("mingcheng", buildShopData.mingcheng)
            .addParam("dizhi_sheng", buildShopData.dizhi_sheng)
            .addParam("dizhi_sheng_view", buildShopData.dizhi_sheng_view)
            .addParam("dizhi_shi", buildShopData.dizhi_shi)
            .addParam("dizhi_shi_view", buildShopData.dizhi_shi_view)
            .addParam("dizhi_xianqu", buildShopData.dizhi_xianqu)
            .addParam("dizhi_xianqu_view", buildShopData.dizhi_xianqu_view)
            .addParam("dizhi_xiangxi", buildShopData.dizhi_xiangxi)
            .addParam("pinpai", buildShopData.pinpai)
            .addParam("guishu", buildShopData.guishu)
            .addParam("md_tel", buildShopData.md_tel)
            .addParam("lxr_name", buildShopData.lxr_name)
            .addParam("lxr_tel", buildShopData.lxr_tel)
            .addParam("js_tel", buildShopData.js_tel)
            .addParam("pinlei", buildShopData.pinlei)
            .addParam("md_yysj", buildShopData.md_yysj)
            .addParam("is_tcw", buildShopData.is_tcw)
            .addParam("tcw_price", buildShopData.tcw_price)
            .addParam("renjun_price", buildShopData.renjun_price)
            .addParam("faren_xingming", buildShopData.faren_xingming)
            .addParam("yhk_name", buildShopData.yhk_name)
            .addParam("yhk_hao", buildShopData.yhk_hao)
            .addParam("is_fapiao", buildShopData.is_fapiao)
            .addParam("is_youhui", buildShopData.is_youhui)
            .addParam("faren_sfz_pic1", if (type == 3 && isFaren) urlType else buildShopData.faren_sfz_pic1)
            .addParam("faren_sfz_pic2", if (type == 4 && isFaren) urlType else buildShopData.faren_sfz_pic2)
            .addParam("faren_sfz_pic3", if (type == 0 && isFaren) urlType else buildShopData.faren_sfz_pic3)
            .addParam("dz_sfz_pic1", if (type == 3 && !isFaren) urlType else buildShopData.dz_sfz_pic1)
            .addParam("dz_sfz_pic2", if (type == 4 && !isFaren) urlType else buildShopData.dz_sfz_pic2)
            .addParam("dz_sfz_pic3", if (type == 0 && !isFaren) urlType else buildShopData.dz_sfz_pic3)
            .addParam("yingye_zhizhao", if (type == 1) urlType else buildShopData.yingye_zhizhao)
            .addParam("shipin_xkz", if (type == 2) urlType else buildShopData.shipin_xkz)
            .addParam("zfb_shouquan", if (type == 6) urlType else buildShopData.zfb_shouquan)
            .addParam("mentou_pics", if (type == 9) urlType else buildShopData.mentou_pics)
            .addParam("neijing_pics", if (type == 10) urlType else buildShopData.neijing_pics)
            .addParam("sh_status", buildShopData.sh_status)
            .addParam("create_time", buildShopData.create_time)
            .addParam("create_user", buildShopData.create_user)
            .addParam("update_time", buildShopData.update_time)
            .addParam("update_user", buildShopData.update_user)
            .addParam("wsjd_dm", buildShopData.wsjd_dm)
            .addParam("yyjl", buildShopData.yyjl)
            .addParam("dd", buildShopData.dd)
            .addParam("mttg", buildShopData.mttg)
            .addParam("zfb", buildShopData.zfb)
            .addParam("mt", buildShopData.mt)
            .addParam("elm", buildShopData.elm)
            .enqueue(object : JsonResponseHandler() {
                // On success, queryBuildShop reloads the record, so buildShopData, the lists and
                // the adapters show the saved value.
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    if (!isAdded) {
                        return
                    }
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    val tuan = JsonUtils.fromJson(response.toString(), TuanMessageDetail::class.java)
                    if (tuan.success) {
                        ToastUtils.shortShow("修改成功")
                        queryBuildShop(shopData)
                    } else {
                        ToastUtils.shortShow(tuan.msg)
                    }
                    dismissLoading()
                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    if (!isAdded) {
                        return
                    }
                    dismissLoading()
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    if (!isAdded) {
                        return
                    }
                    ToastUtils.shortShow(error_msg)
                    Log.e("TAG", "doPost onFailure:$error_msg")
                    dismissLoading()
                }
            })

    }

    /** 查询门店信息  */
    fun queryBuildShop(shopData: BuildShopDataData?) {
        // Stops with a toast when there is no request or its gcg_project_id is blank. Otherwise it
        // stores the request in shopData for later reloads and fetches the record with handle
        // jiandian.
        if (shopData == null || StringUtil.isNullString(shopData.gcg_project_id)) {
            ToastUtils.shortShow("未获取到门店信息")
            return
        }
        this.shopData = shopData
        showLoading()
        var url = Constant.XCX_URL + ConstXcxUrl.BUILDSHOP_URL
        App.okHttp.get().url(url)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("client", "android")
            .addParam("handle", "jiandian")
            .addParam("gcg_project_id", shopData.gcg_project_id)
            .addParam("gcg_wsjd_id", shopData.gcg_wsjd_id)
            .addParam("mingcheng", shopData.mingcheng)
            .addParam("yaoma", shopData.yaoma)
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    if (!isAdded) {
                        return
                    }
                    val dataResponse = JsonUtils.fromJson(response.toString(), BuildShopResult::class.java)
                    if (dataResponse.success) {
                        // Replaces the whole record, which updateBuildShop, commitBuildShop and
                        // mustInputJudge later read. updateView then redraws every slot from it.
                        buildShopData = dataResponse.data
                        updateView()
                        // Rejection details are fetched only after the record is loaded.
                        // updateRejectStatus then marks the sections over the freshly filled
                        // slots.
                        if (rejectShopId.isValid()) {
                            queryBohuiInfo(
                                rejectShopId!!,
                                rejectShopName!!,
                                rejectShopYaoMa!!,
                                rejectOldShopId!!
                            )
                        }
                    } else {
                        ToastUtils.shortShow(dataResponse.msg)
                    }
                    dismissLoading()
                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    if (!isAdded) {
                        return
                    }
                    dismissLoading()
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    if (!isAdded) {
                        return
                    }
                    ToastUtils.shortShow(error_msg)
                    Log.e("TAG", "doPost onFailure:$error_msg")
                    dismissLoading()
                }
            })

    }

    /**
     * Stays null until queryBuildShop succeeds. Every update and the submit refuse to run while it
     * is null.
     */
    private var buildShopData: BuildShopResultData? = null

    /**
     * Clears the three identity lists. If a record exists, it refills each list with at most one
     * entry from faren_sfz_pic1/2/3 or dz_sfz_pic1/2/3, depending on isFaren. A blank field leaves
     * that list empty. With no record, the lists are cleared but no adapter is given a list or
     * notified.
     */
    fun switchFarenPicture() {
        resultsCardFan.clear()
        resultsCardZheng.clear()
        resultsCard.clear()
        buildShopData?.let {
            if (isFaren) {
                if (StringUtil.isNotNullString(it.faren_sfz_pic1)) {
                    resultsCardZheng.add(LocalMedia().apply {
                        path = it.faren_sfz_pic1
                        parentFolderName = ""
                    })
                }
            } else {
                if (StringUtil.isNotNullString(it.dz_sfz_pic1)) {
                    resultsCardZheng.add(LocalMedia().apply {
                        path = it.dz_sfz_pic1
                        parentFolderName = ""
                    })
                }
            }
            // The list holds zero or one item, so setSelectMax(1) still shows the add button when
            // the field is blank.
            portraitImageAdapter.setList(resultsCardZheng)
            portraitImageAdapter.notifyDataSetChanged()


            if (isFaren) {
                if (StringUtil.isNotNullString(it.faren_sfz_pic2)) {
                    resultsCardFan.add(LocalMedia().apply {
                        path = it.faren_sfz_pic2
                        parentFolderName = ""
                    })
                }
            } else {
                if (StringUtil.isNotNullString(it.dz_sfz_pic2)) {
                    resultsCardFan.add(LocalMedia().apply {
                        path = it.dz_sfz_pic2
                        parentFolderName = ""
                    })
                }
            }
            nationalEmblemImageAdapter.setList(resultsCardFan)
            nationalEmblemImageAdapter.notifyDataSetChanged()

            if (isFaren) {
                if (StringUtil.isNotNullString(it.faren_sfz_pic3)) {
                    resultsCard.add(LocalMedia().apply {
                        path = it.faren_sfz_pic3
                        parentFolderName = ""
                    })
                }
            } else {
                if (StringUtil.isNotNullString(it.dz_sfz_pic3)) {
                    resultsCard.add(LocalMedia().apply {
                        path = it.dz_sfz_pic3
                        parentFolderName = ""
                    })
                }
            }
            cardImageAdapter.setList(resultsCard)
            cardImageAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Clears the non-identity lists and, if a record exists, rebuilds every slot from it. It also
     * sets the activity title from wsjd_dm. Here resultsLicense backs the business-licence adapter
     * and resultsBui the food-licence adapter.
     */
    private fun updateView() {
        resultsLicense.clear()
        resultsBui.clear()
        resultAlPay.clear()
        resultMenTou.clear()
        resultNeiJing.clear()
        buildShopData?.let {
            switchFarenPicture()
            (activity as BuildShopActivity).setDmTitle(it.wsjd_dm)

            // Single-image fields become a list of one entry, or stay empty when blank.
            if (StringUtil.isNotNullString(it.yingye_zhizhao)) {
                resultsLicense.add(LocalMedia().apply {
                    path = it.yingye_zhizhao
                    parentFolderName = ""
                })
            }
            businessLicenseImageAdapter.setList(resultsLicense)
            businessLicenseImageAdapter.notifyDataSetChanged()

            if (StringUtil.isNotNullString(it.shipin_xkz)) {
                resultsBui.add(LocalMedia().apply {
                    path = it.shipin_xkz
                    parentFolderName = ""
                })
            }
            licenseImageAdapter.setList(resultsBui)
            licenseImageAdapter.notifyDataSetChanged()

            if (StringUtil.isNotNullString(it.zfb_shouquan)) {
                resultAlPay.add(LocalMedia().apply {
                    path = it.zfb_shouquan
                    parentFolderName = ""
                })
            }
            zfbImageAdapter.setList(resultAlPay)
            zfbImageAdapter.notifyDataSetChanged()

            if (StringUtil.isNotNullString(it.mentou_pics)) {
                resultMenTou.add(LocalMedia().apply {
                    path = it.mentou_pics
                    parentFolderName = ""
                })
            }
            menTouImageAdapter.setList(resultMenTou)
            menTouImageAdapter.notifyDataSetChanged()

            if (StringUtil.isNotNullString(it.neijing_pics)) {
                // neijing_pics is comma-separated: "p1,p2" gives two entries, in order.
                val listPic = it.neijing_pics.split(",")
                listPic.forEachIndexed { index, string ->
                    resultNeiJing.add(LocalMedia().apply {
                        path = string
                        parentFolderName = ""
                    })
                }
            }
            neiJingImageAdapter.setList(resultNeiJing)
            neiJingImageAdapter.notifyDataSetChanged()

        }
    }

    /**
     * Joins the strings with commas and puts no comma before the first. ["p1","p2","p3"] gives
     * "p1,p2,p3", and an empty list gives an empty result.
     */
    fun updateData(datas: List<String>): String {
        val stringBuffer = StringBuffer()
        datas.forEach {
            var id = it
            if (!StringUtil.isNullString(stringBuffer.toString())) {
                id = ",$id"
            }
            stringBuffer.append(id)

        }
        return stringBuffer.toString()
    }

    /**
     * The last rejection result, kept so that switching back to the faren tab can mark the
     * sections again.
     */
    private var rejectInfoBean: BuildShopRejectInfoBean? = null

    /**--------------------------查询驳回状态---------------------------------*/

    private fun queryBohuiInfo(
        gcg_project_id: String,
        mingcheng: String,
        yaoma: String,
        gcg_wsjd_id: String) {
        // Sent as a GET with handle queryBohuiInfo, using the reject arguments described at
        // rejectShopId and type = jumpType + 1.
        val url = Constant.XCX_URL + ConstXcxUrl.BUILDSHOP_URL
        val params = OkHttpUtils.RequestParams(url, "GET")
            .withTag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addBody("handle", "queryBohuiInfo")
            .addBody("client", "android")
            .addBody("gcg_project_id", gcg_project_id)
            .addBody("type",(jumpType + 1).toString())
            .addBody("gcg_wsjd_id", gcg_wsjd_id)
            .addBody("mingcheng", mingcheng)
            .addBody("yaoma", yaoma)
        OkHttpUtils.build(params, object :
            OkHttpCallback<BuildShopRejectInfoBean> {
            // Stores the result before marking the sections, so later tab switches can reuse it.
            override fun onSuccess(bean: BuildShopRejectInfoBean) {
                if (!isAdded) return
                rejectInfoBean = bean
                updateRejectStatus(bean)
            }

            // Errors and failures only show a toast. rejectInfoBean keeps its previous value.
            override fun onError(code: Int, msg: String) {
                com.blankj.utilcode.util.ToastUtils.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                com.blankj.utilcode.util.ToastUtils.showShort("网络链接失败")
            }
        })
    }

    /**
     * Resets the outline background of the marked containers. Error texts that setErrorMessage
     * made visible stay visible.
     */
    fun clearRejectStatus(){
        view?.findViewById<LinearLayout>(R.id.lyt_id_card)?.setBackgroundResource(R.color.transparent)
        view?.findViewById<RelativeLayout>(R.id.lyt_business_license)
            ?.setBackgroundResource(R.color.transparent)
        view?.findViewById<RelativeLayout>(R.id.lyt_food_business_license)
            ?.setBackgroundResource(R.color.transparent)
        view?.findViewById<CardView>(R.id.cv_zfb)?.setBackgroundResource(R.color.transparent)

        view?.findViewById<CardView>(R.id.cv_zfb)?.setBackgroundResource(R.color.transparent)
        view?.findViewById<CardView>(R.id.cv_njz)?.setBackgroundResource(R.color.transparent)

    }

    /**
     * Each rejected item's code selects a container to outline in red and a TextView for its
     * miaoshu text. The codes faren_sfz and dz_sfz share the ID-card container and apply only when
     * isFaren matches. Unknown codes are ignored, and an empty data list changes nothing.
     */
    private fun updateRejectStatus(bean: BuildShopRejectInfoBean) {
        for (i in 0 until bean.data.size) {
            val item = bean.data[i]
            when (item.code) {
                "faren_sfz" ->{
                    if (isFaren){
                        view?.findViewById<LinearLayout>(R.id.lyt_id_card)
                            ?.setBackgroundResource(R.drawable.bg_stroke_red_radius5)
                        setErrorMessage(requireView().findViewById(R.id.tv_error_messa_zp), item.miaoshu)
                    }
                }
                "dz_sfz" ->{
                    if (!isFaren){
                        view?.findViewById<LinearLayout>(R.id.lyt_id_card)
                            ?.setBackgroundResource(R.drawable.bg_stroke_red_radius5)
                        setErrorMessage(requireView().findViewById(R.id.tv_error_messa_zp), item.miaoshu)
                    }
                }
                "yingye_zhizhao" -> {
                    view?.findViewById<RelativeLayout>(R.id.lyt_business_license)
                        ?.setBackgroundResource(R.drawable.bg_stroke_red_radius5)
                    setErrorMessage(requireView().findViewById(R.id.tv_error_messa_y_yzz), item.miaoshu)
                }
                "mentou_pics" -> {
                    view?.findViewById<CardView>(R.id.cv_mtz)
                        ?.setBackgroundResource(R.drawable.bg_stroke_red_radius5)
                    setErrorMessage(
                        requireView().findViewById(R.id.tv_error_messa_mtz), item.miaoshu)
                }
                "shipin_xkz" -> {
                    view?.findViewById<RelativeLayout>(R.id.lyt_food_business_license)
                        ?.setBackgroundResource(R.drawable.bg_stroke_red_radius5)
                    setErrorMessage(requireView().findViewById(R.id.tv_error_messa_x_k_z), item.miaoshu)
                }
                "zfb_shouquan" -> {
                    view?.findViewById<CardView>(R.id.cv_zfb)
                        ?.setBackgroundResource(R.drawable.bg_stroke_red_radius5)
                    setErrorMessage(
                        requireView().findViewById(R.id.tv_error_messa_zfb), item.miaoshu)
                }
                "neijing_pics" -> {
                    view?.findViewById<CardView>(R.id.cv_njz)
                        ?.setBackgroundResource(R.drawable.bg_stroke_red_radius5)
                    setErrorMessage(
                        requireView().findViewById(R.id.tv_error_messa_n_jz), item.miaoshu)
                }

            }
        }
    }

    /**
     * Makes the label visible and shows the rejection text in it.
     */
    fun setErrorMessage(tv: TextView, info: String) {
        tv.visibility = View.VISIBLE
        tv.text = info
    }

    /**
     * Clears the identity, food-licence, Alipay, storefront and interior lists and notifies each
     * adapter to redraw.
     */
    fun setEmptyShopView(){
        resultsCardFan.clear()
        resultsCardZheng.clear()
        resultsCard.clear()
        portraitImageAdapter.notifyDataSetChanged()
        nationalEmblemImageAdapter.notifyDataSetChanged()
        cardImageAdapter.notifyDataSetChanged()

        businessLicenseImageAdapter.setList(resultsLicense)
        businessLicenseImageAdapter.notifyDataSetChanged()
        resultsBui.clear()

        licenseImageAdapter.notifyDataSetChanged()
        resultsBui.clear()
        licenseImageAdapter.notifyDataSetChanged()
        resultAlPay.clear()

        zfbImageAdapter.notifyDataSetChanged()
        resultMenTou.clear()

        menTouImageAdapter.notifyDataSetChanged()
        resultNeiJing.clear()
        neiJingImageAdapter.notifyDataSetChanged()
    }

    /**
     * Checks the stored record before submit and stops at the first missing field with a toast.
     * For example, with jumpType 2 and isFaren false, a present dz_sfz_pic1 but invalid
     * dz_sfz_pic2 returns false with the manager emblem message. jumpType 1 needs the business
     * licence and the Alipay authorisation, and any other jumpType passes.
     */
    private fun mustInputJudge(buildShopResultData: BuildShopResultData): Boolean {
        when (jumpType) {
            2 -> {
                if (isFaren){
                    if (buildShopResultData.faren_sfz_pic1.isNotValid()) {
                        ToastUtils.shortShow("请上传法人人像面")
                        return false
                    }
                    if (buildShopResultData.faren_sfz_pic2.isNotValid()) {
                        ToastUtils.shortShow("请上传法人国徽面")
                        return false
                    }
                    if (buildShopResultData.faren_sfz_pic3.isNotValid()) {
                        ToastUtils.shortShow("请上传法人手持身份证")
                        return false
                    }
                }else{
                    if (buildShopResultData.dz_sfz_pic1.isNotValid()) {
                        ToastUtils.shortShow("请上传店长人像面")
                        return false
                    }
                    if (buildShopResultData.dz_sfz_pic2.isNotValid()) {
                        ToastUtils.shortShow("请上传店长国徽面")
                        return false
                    }
                    if (buildShopResultData.dz_sfz_pic3.isNotValid()) {
                        ToastUtils.shortShow("请上传店长手持身份证")
                        return false
                    }
                }

                if (buildShopResultData.yingye_zhizhao.isNotValid()) {
                    ToastUtils.shortShow("请上传营业执照照片")
                    return false
                }

                if (buildShopResultData.shipin_xkz.isNotValid()) {
                    ToastUtils.shortShow("请上传食品经营许可证")
                    return false
                }

            }

            1 -> {
                if (buildShopResultData.yingye_zhizhao.isNotValid()) {
                    ToastUtils.shortShow("请上传营业执照照片")
                    return false
                }
                if (buildShopResultData.zfb_shouquan.isNotValid()) {
                    ToastUtils.shortShow("请上传支付宝授权函照片")
                    return false
                }
            }

        }
        return true
    }

    /**
     * Turns off focus, enabled state and both kinds of clicks, so the sample image ignores input
     * in read-only mode.
     */
    private fun setClickDisable(view: View) {
        view.isFocusable = false
        view.isFocusableInTouchMode = false
        view.isEnabled = false
        view.isClickable = false
        view.isLongClickable = false
    }

    /**
     * True for jumpType 1, the mode in which initView hides the name, storefront, interior and
     * food-licence cards.
     */
    private fun isKouBei(): Boolean {
        return jumpType == 1

    }
}
