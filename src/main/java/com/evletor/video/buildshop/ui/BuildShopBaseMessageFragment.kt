/*
 * Edits a shop's base information in a form of SettingBar rows. On init it hides rows according to
 * jumpType, marks required rows with a red star, and fetches a region tree into three-level option
 * lists. The host passes shop data to queryBuildShop, which loads the record over HTTP and fills
 * the rows through updateView. When a reject id was supplied, it then fetches reject entries that
 * tint rows red and show messages under them. The next button runs updateBuildShop, which
 * validates the rows and posts them together with every other loaded field, then moves the host
 * activity to page 1; with shopStatus 1 or 3 the rows are locked and the button only moves on.
 */
package com.evletor.video.buildshop.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import com.evletor.common.extentions.color
import com.evletor.common.extentions.gone
import com.evletor.common.extentions.isNotValid
import com.evletor.common.extentions.isValid
import com.evletor.common.extentions.isVisible
import com.evletor.common.interfaces.OkHttpCallback
import com.evletor.common.utils.LogUtil
import com.evletor.common.utils.OkHttpUtils
import com.evletor.common.widgets.SettingBar
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.BuildShopDataData
import com.evletor.video.common.BuildShopResult
import com.evletor.video.common.BuildShopResultData
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.DataShi
import com.evletor.video.common.DataShiData
import com.evletor.video.common.MdEvent
import com.evletor.video.common.TuanMessageDetail
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.MobileUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.data.bean.BuildShopRejectInfoBean
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.fragment.NoMvpBaseFragment
import com.blankj.utilcode.util.LogUtils
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import com.zrq.spanbuilder.Spans
import kotlinx.android.synthetic.main.fragment_buildshop_base.*
import kotlinx.android.synthetic.main.fragment_buildshop_base.sb_contact_phone as sbContactPhone
import kotlinx.android.synthetic.main.fragment_buildshop_base.sb_cuisine as sbCuisine
import kotlinx.android.synthetic.main.fragment_buildshop_base.sb_d_receive_shop_phone as sbDReceiveShopPhone
import kotlinx.android.synthetic.main.fragment_buildshop_base.sb_d_shop_manager_name as sbDShopManagerName
import kotlinx.android.synthetic.main.fragment_buildshop_base.sb_d_shop_manager_phone as sbDShopManagerPhone
import kotlinx.android.synthetic.main.fragment_buildshop_base.sb_detail_address as sbDetailAddress
import kotlinx.android.synthetic.main.fragment_buildshop_base.sb_end_time as sbEndTime
import kotlinx.android.synthetic.main.fragment_buildshop_base.sb_parking_space as sbParkingSpace
import kotlinx.android.synthetic.main.fragment_buildshop_base.sb_per_capita_price as sbPerCapitaPrice
import kotlinx.android.synthetic.main.fragment_buildshop_base.sb_province_city_and_district as sbProvinceCityAndDistrict
import kotlinx.android.synthetic.main.fragment_buildshop_base.sb_shop_name as sbShopName
import kotlinx.android.synthetic.main.fragment_buildshop_base.sb_start_time as sbStartTime
import org.json.JSONArray
import org.json.JSONObject
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Arguments are read once in onCreate, and every network callback that touches views or the host
 * first checks isAdded, since replies can arrive after the fragment is detached.
 */
class BuildShopBaseMessageFragment : NoMvpBaseFragment() {

    /**
     * Set from getInstance's id. The values 0, 1 and 2 choose which rows initView hides, and 2
     * also makes the manager name and phone required in mustInputJudge. jumpType + 1 is sent as
     * the type of the reject query, and any other value hides nothing.
     */
    private var jumpType = 0
    /**
     * Set by updateView from is_tcw == "1". On save it decides whether is_tcw is sent as "1" or
     * "0", and whether tcw_price comes from the parking row or from the loaded record.
     */
    internal var isTingChe: Boolean = false
    /**
     * 0 treats the contact phone as a fixed line, which is checked with isFixedPhone and
     * hyphenated by getPhoneData. 1 treats it as a mobile, checked with isCellPhone. updateView
     * switches it to 1 when the loaded md_tel has no hyphen.
     */
    internal var selectPhonePosition: Int = 0

    /**
     * Holds the record loaded by queryBuildShop and stays null until that succeeds.
     * updateBuildShop refuses to save while it is null, because most posted fields are echoed from
     * it.
     */
    private var buildShopData: BuildShopResultData? = null

    /**
     * Three levels of the region tree, filled by parseData: index i in options1 pairs with
     * options2[i] and options3[i], and options3[i][c] holds the children of options2[i][c]. The
     * All lists mirror the name lists with MdEvent values built from id and name.
     */
    internal var options1Items: MutableList<String> = mutableListOf()
    internal var options1ItemsALl: MutableList<MdEvent> = mutableListOf()
    internal var options2Items: ArrayList<ArrayList<String>> = arrayListOf()
    internal var options2ItemsAll: ArrayList<ArrayList<MdEvent>> = arrayListOf()
    internal var options3Items: ArrayList<ArrayList<ArrayList<String>>> = arrayListOf()
    internal var options3ItemsAll: ArrayList<ArrayList<ArrayList<MdEvent>>> = arrayListOf()
    /**
     * Region choices used by the save. While one of them is null, updateBuildShop sends the loaded
     * dizhi_ value and its _view name for that level instead, so each level falls back on its own.
     */
    internal var mdEventSheng: MdEvent? = null
    internal var mdEventShi: MdEvent? = null
    internal var mdEventQu: MdEvent? = null

    /**
     * Reject context taken from the arguments. A valid rejectShopId makes queryBuildShop follow up
     * with queryBohuiInfo, which then needs rejectShopName and rejectShopYaoMa to be non-null
     * because of the !! assertions.
     */
    @Volatile
    var rejectShopId: String? = null
    @Volatile
    var rejectShopName: String? = null
    @Volatile
    var rejectShopYaoMa: String? = null
    /**
     * The values 1 and 3 lock the form: setClickDisable disables every row, and updateBuildShop
     * skips saving and only jumps to page 1.
     */
    @Volatile
    var shopStatus: Int = 0

    /**
     * Defaults to "-1", both in getInstance and when the argument is missing. queryBohuiInfo sends
     * it as gcg_wsjd_id.
     */
    @Volatile
    var rejectOldShopId: String? = "-1"

    companion object {
        private const val ARG_JUMP_TYPE = "arg_jump_type"
        private const val ARG_REJECT_SHOP_ID = "arg_reject_shop_id"
        private const val ARG_REJECT_SHOP_NAME = "arg_reject_shop_name"
        private const val ARG_REJECT_SHOP_YAOMA = "arg_reject_shop_yaoma"
        private const val ARG_SHOP_STATUS = "arg_reject_shop_status"

        private const val ARG_REJECT_SHOP_ID_OLD = "arg_reject_shop_id_old"
        private const val TAG = "BuildShopBaseMessageFra"

        /**
         * Packs every argument into the Bundle so it survives fragment recreation, and onCreate
         * reads each back under the same key. Null strings are stored as null and come back as
         * null; the old id is the only string that cannot be null here.
         */
        fun getInstance(
            id: Int,
            rejectShopId: String? = null,
            rejectShopName: String? = null,
            rejectShopYaoMa: String? = null,
            shopStatus: Int = 0,
            rejectOldShopId: String = "-1",
        ): BuildShopBaseMessageFragment {
            val fragment = BuildShopBaseMessageFragment()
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
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {

    }

    /**
     * initView runs first because it only touches views. initData then starts the asynchronous
     * region request, whose results arrive later.
     */
    override fun init() {
        initView()
        initData()
    }

    private fun initData() {
        getShengFen()
    }

    /**
     * Relies on jumpType having been read in onCreate. Type 0 keeps only name, region, address,
     * contact phone and opening hours; type 1 also keeps divider3 and the cuisine row. Type 2
     * keeps the manager name and phone rows but hides cuisine and the receive phone row.
     */
    private fun initView() {
        when (jumpType) {
            0 -> {
                divider1?.gone()
                sbParkingSpace?.gone()
                divider2?.gone()
                sbPerCapitaPrice?.gone()
                divider3?.gone()
                sbCuisine?.gone()
                sbDShopManagerName?.gone()
                sbDShopManagerPhone?.gone()
                sbDReceiveShopPhone?.gone()
            }
            1 -> {
                sbDShopManagerName?.gone()
                sbDShopManagerPhone?.gone()
                sbDReceiveShopPhone?.gone()
                divider1?.gone()
                sbParkingSpace?.gone()
                divider2?.gone()
                sbPerCapitaPrice?.gone()
            }
            2 -> {
                divider1?.gone()
                sbParkingSpace?.gone()
                divider2?.gone()
                sbPerCapitaPrice?.gone()
                divider3?.gone()
                sbCuisine?.gone()
                sbDReceiveShopPhone?.gone()
            }
        }
        //必填项添加星号
        addStarOnStart(sbShopName)
        // Stars are added even to rows that initView hid, and the cuisine row gets none. Each row
        // must be starred only once, since addStarOnStart prefixes whatever left text is current.
        addStarOnStart(sbProvinceCityAndDistrict)
        addStarOnStart(sbDetailAddress)
        addStarOnStart(sbContactPhone)
        addStarOnStart(sbDShopManagerName)
        addStarOnStart(sbDShopManagerPhone)
        addStarOnStart(sbDReceiveShopPhone)
        addStarOnStart(sbStartTime)
        addStarOnStart(sbEndTime)
        addStarOnStart(sbParkingSpace)
        addStarOnStart(sbPerCapitaPrice)

    }

    //为左侧文字添加必填星号
    internal fun addStarOnStart(sb: SettingBar) {
        // Builds a span of a red "* " followed by the existing left text, so a row labelled Name
        // becomes "* Name" with only the star coloured.
        val leftText = Spans.builder()
            .text("* ")
            .color(color(R.color.red_f6747d))
            .text(sb.getLeftText())
            .build()
        sb.setLeftText(leftText)
    }

    //门店状态为1或3时，相关信息禁止修改
    private fun setClickDisable() {
        // Locks the rows only; the next button stays active, and updateBuildShop handles these
        // statuses by jumping without a save.
        if (shopStatus == 1 || shopStatus == 3) {
            setClickDisable(sbShopName)
            setClickDisable(sbProvinceCityAndDistrict)
            setClickDisable(sbDetailAddress)
            setClickDisable(sbContactPhone)
            setClickDisable(sbDShopManagerName)
            setClickDisable(sbDShopManagerPhone)
            setClickDisable(sbDReceiveShopPhone)
            setClickDisable(sbStartTime)
            setClickDisable(sbEndTime)
            setClickDisable(sbParkingSpace)
            setClickDisable(sbPerCapitaPrice)
            setClickDisable(sbCuisine)
        }
    }

    override fun setListener() {
        // Runs before the listeners are attached. Android's setOnClickListener marks a view
        // clickable again but leaves isEnabled false, and updateView reapplies the lock after the
        // data arrives.
        setClickDisable()
        // Each row gets its own listener object built from the row and this fragment. The end-time
        // row uses TimePickerClickListener, while the start-time row uses StartTimeClickListener.
        sbShopName.setOnClickListener(BuildShopShopNameClickListener(sbShopName, 800L, this))
        sbProvinceCityAndDistrict.setOnClickListener(ProvinceCityDistrictClickListener(sbProvinceCityAndDistrict, 800L, this))
        sbDetailAddress.setOnClickListener(DetailAddressClickListener(sbDetailAddress, 800L, this))
        sbContactPhone.setOnClickListener(ContactPhoneClickListener(sbContactPhone, 800L, this))
        sbDShopManagerName.setOnClickListener(ShopManagerNameClickListener(sbDShopManagerName, 800L, this))
        sbDShopManagerPhone.setOnClickListener(ShopManagerPhoneClickListener(sbDShopManagerPhone, 800L, this))
        sbDReceiveShopPhone.setOnClickListener(ReceiveShopPhoneClickListener(sbDReceiveShopPhone, 800L, this))
        sbStartTime.setOnClickListener(StartTimeClickListener(sbStartTime, 800L, this))
        sbEndTime.setOnClickListener(TimePickerClickListener(sbEndTime, 800L, this))
        sbParkingSpace.setOnClickListener(BuildShopParkingSpaceClickListener(sbParkingSpace, 800L, this))
        sbPerCapitaPrice.setOnClickListener(BuildShopPerCapitaPriceClickListener(sbPerCapitaPrice, 800L, this))
        // The next button always saves with isJump true, so a successful save moves the host to
        // page 1.
        tvNext.setOnClickListener {
            updateBuildShop(true)
        }
    }

    /**
     * Used only for the md_tel parameter of the save, and it reverses the hyphen removal that
     * updateView applies for display. With position 0 and a non-empty value, it puts a hyphen
     * after the prefix returned by getZipFromHomephone: a 3-character prefix on an 11-character
     * number gives those 3, a hyphen and the remaining 8. Position 1, empty input or any exception
     * returns the input unchanged.
     */
    private fun getPhoneData(phone: String): String {
        var phoneResult = phone
        try {
            if (selectPhonePosition == 0 && StringUtil.isNotNullString(phone)) {
                //固定电话格式区号-号码
                phoneResult =
                    MobileUtils.getZipFromHomephone(phone) + "-" + phone.substring(
                        MobileUtils.getZipFromHomephone(phone).length, phone.length
                    )
            }
        } catch (e: Exception) {
        }
        return phoneResult
    }

    /**
     * Restores the arguments before the views exist. With no arguments, every field keeps its
     * declared default: jumpType 0, shopStatus 0 and old id "-1".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            jumpType = it.getInt(ARG_JUMP_TYPE)
            rejectShopId = it.getString(ARG_REJECT_SHOP_ID)
            rejectShopName = it.getString(ARG_REJECT_SHOP_NAME)
            rejectShopYaoMa = it.getString(ARG_REJECT_SHOP_YAOMA)
            shopStatus = it.getInt(ARG_SHOP_STATUS)
            rejectOldShopId = it.getString(ARG_REJECT_SHOP_ID_OLD, "-1")
        }
    }

    override fun getExtras() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.d(TAG, "onViewCreated rejectShopId = $rejectShopId")
    }

    /**
     * Public entry point the host calls with the shop to load. A null shopData or an empty
     * gcg_project_id is rejected with a toast before any request is made. The "jiandian" request
     * is tagged with this fragment.
     */
    fun queryBuildShop(shopData: BuildShopDataData?) {
        if (shopData == null || StringUtil.isNullString(shopData.gcg_project_id)) {
            ToastUtils.shortShow("未获取到门店信息")
            return
        }
        LogUtil.d(TAG, "queryBuildShop shopData?.gcg_wsjd_id = ${shopData.gcg_wsjd_id}")
        val url = Constant.XCX_URL + ConstXcxUrl.BUILDSHOP_URL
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
                    // Replies that arrive after detachment are dropped, because updateView and the
                    // reject query touch views and the host activity.
                    if (!isAdded()) return
                    Log.e("TAG", "queryBuildShop doPost onSuccess JSONObject:$response")
                    val detail = JsonUtils.fromJson(response.toString(), BuildShopResult::class.java)
                    if (detail.success) {
                        // The record is stored before updateView, so that later saves can echo its
                        // fields. The reject query starts only after a successful load, so its
                        // highlights land on rows that are already filled.
                        buildShopData = detail.data
                        updateView()

                        if (rejectShopId.isValid()) {
                            // rejectShopId is sent as gcg_project_id of the reject query, and
                            // rejectOldShopId as its gcg_wsjd_id.
                            queryBohuiInfo(
                                rejectShopId!!,
                                rejectShopName!!,
                                rejectShopYaoMa!!,
                                rejectOldShopId!!
                            )
                        }
                    } else {
                        // A reply with success false toasts msg and leaves buildShopData as it
                        // was.
                        ToastUtils.shortShow(detail.msg)
                    }
                }

                // Array replies are only logged; the form is not filled.
                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    if (!isAdded()) return
                    Log.e("TAG", "queryBuildShop doPost onSuccess JSONArray:$response")
                }

                // Failures only toast and log. buildShopData stays null, so a later save stops at
                // the missing-record check.
                override fun onFailure(statusCode: Int, error_msg: String) {
                    if (!isAdded()) return
                    ToastUtils.shortShow(error_msg)
                    Log.e("TAG", "queryBuildShop doPost onFailure:$error_msg")
                }
            })
    }

    /**
     * Walks the reject entries by code and tints the matching row's background. For codes that
     * have an error TextView, the entry's miaoshu text is shown there only when isVisible()
     * passes. md_tel and unknown codes change nothing, while lxr_name, lxr_tel and js_tel only get
     * the tint.
     */
    private fun updateRejectStatus(bean: BuildShopRejectInfoBean) {
        bean.data.forEach {
            when (it.code) {
                "mingcheng" -> {
                    sbShopName.apply {
                        setBackgroundColor(color(R.color.red_error_bg))
                        if (isVisible()){
                            setErrorMessage(
                                tvErrorMsgShopName,
                                it.miaoshu
                            )
                        }
                    }

                }
                "dizhi_xiangxi" -> {
                    sbDetailAddress.apply {
                        setBackgroundColor(color(R.color.red_error_bg))
                        if (isVisible()) {
                            setErrorMessage(
                                tvErrorMsgAddressDetails,
                                it.miaoshu
                            )
                        }
                    }

                }
                "md_tel" -> {
                }
                "md_tel_1", "md_tel_2" -> {
                    sbContactPhone.apply {
                        setBackgroundColor(color(R.color.red_error_bg))
                        //设置文字
                        if (isVisible()) {
                            setErrorMessage(
                                tvErrorMsgPhone,
                                it.miaoshu
                            )
                        }
                    }
                }
                "lxr_name" -> {
                    sbDShopManagerName.setBackgroundColor(
                        color(
                            R.color.red_error_bg
                        )
                    )
                }
                "lxr_tel" -> {
                    sbDShopManagerPhone.setBackgroundColor(
                        color(
                            R.color.red_error_bg
                        )
                    )
                }
                "js_tel" -> {
                    sbDReceiveShopPhone.setBackgroundColor(
                        color(
                            R.color.red_error_bg
                        )
                    )
                }
                "md_yysj" -> {
                    // Opening hours are a single server field, so both time rows are tinted and
                    // one message goes under tvErrorBusinessHours.
                    sbStartTime.apply {
                        setBackgroundColor(color(R.color.red_error_bg))
                        sbEndTime.setBackgroundColor(
                            color(
                                R.color.red_error_bg
                            )
                        )
                        if (isVisible()) {
                            setErrorMessage(
                                tvErrorBusinessHours,
                                it.miaoshu
                            )
                        }
                    }

                }
                "is_tcw" -> {
                    sbParkingSpace.apply {
                        setBackgroundColor(color(R.color.red_error_bg))
                        if (isVisible()) {
                            setErrorMessage(
                                tvErrorParkingSpace,
                                it.miaoshu
                            )
                        }
                    }


                }
                "pinlei" -> {
                    sbCuisine.apply {
                        setBackgroundColor(color(R.color.red_error_bg))
                        if (isVisible()) {
                            setErrorMessage(
                                tvErrorCuisine,
                                it.miaoshu
                            )
                        }
                    }
                }
                "renjun_price" -> {
                    sbPerCapitaPrice.apply {
                        setBackgroundColor(color(R.color.red_error_bg))
                        if (isVisible()) {
                            setErrorMessage(
                                tvErrorPerCapitaPrice,
                                it.miaoshu
                            )
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Makes the label visible and sets its text. When two entries target the same label, the later
     * entry's text replaces the earlier one.
     */
    fun setErrorMessage(tv: TextView, info: String) {
        tv.visibility = View.VISIBLE
        tv.text = info
    }

    /**
     * Copies buildShopData into the rows and does nothing while it is null. Null or empty strings
     * become blank right text, so no row shows a null.
     */
    private fun updateView() {
        buildShopData?.run {
            //营业时间
            if (StringUtil.isNotNullString(md_yysj)) {
                // A value such as "09:00-22:00" splits into start "09:00" and end "22:00".
                // updateBuildShop joins the two rows back with a single hyphen, and parts after a
                // second hyphen are ignored.
                val yysjs = md_yysj.split("-")
                sbStartTime.setRightText(yysjs[0])
                sbEndTime.setRightText(yysjs[1])
            }
            //门店地址
            sbDetailAddress.setRightText(if (StringUtil.isNotNullString(dizhi_xiangxi)) dizhi_xiangxi else "")
            //门店名称
            sbShopName.setRightText(
                if (StringUtil.isNotNullString(
                        mingcheng
                    )
                ) DataUtils.clearData(mingcheng) else ""
            )
            //省市区
            sbProvinceCityAndDistrict.setRightText(dizhi_sheng_view + dizhi_shi_view + dizhi_xianqu_view)
            //人均价格
            sbPerCapitaPrice.setRightText(
                if (StringUtil.isNotNullString(
                        renjun_price
                    )
                ) renjun_price else ""
            )
            //门店菜系
            sbCuisine.setRightText(if (StringUtil.isNotNullString(pinlei)) pinlei else "")
            //    是否停车位 1是停车位 0不是
            if (StringUtil.isNotNullString(is_tcw) && is_tcw == "1") {
                // is_tcw "1" shows tcw_price in the parking row and sets isTingChe. Any other
                // value clears isTingChe and leaves the row text as it was.
                isTingChe = true
                sbParkingSpace.setRightText(
                    if (StringUtil.isNotNullString(
                            tcw_price
                        )
                    ) tcw_price else ""
                )
            } else {
                isTingChe = false
            }
            //店长姓名
            sbDShopManagerName.setRightText(
                if (StringUtil.isNotNullString(
                        lxr_name
                    )
                ) lxr_name else ""
            )
            //店长电话
            sbDShopManagerPhone.setRightText(
                if (StringUtil.isNotNullString(
                        lxr_tel
                    )
                ) lxr_tel else ""
            )
            sbDReceiveShopPhone.setRightText(
                if (StringUtil.isNotNullString(
                        js_tel
                    )
                ) js_tel else ""
            )
            //门店电话，去掉连接符
            if (StringUtil.isNotNullString(md_tel)) {
                // A stored number with no hyphen is taken as a mobile and switches
                // selectPhonePosition to 1. With a hyphen, the position is left unchanged, which
                // is 0 by default.
                if (!md_tel.contains("-")) {
                    selectPhonePosition = 1
                }
            }
            // The hyphen is stripped for display, so "010-1234" shows as "0101234". getPhoneData
            // puts it back on save when the position is 0.
            sbContactPhone.setRightText(if (StringUtil.isNotNullString(md_tel)) md_tel.replace("-","") else "")


            (activity as BuildShopActivity).setDmTitle(wsjd_dm)
            //更新后恢复禁用
            setClickDisable()
        }
    }

    /**
     * Validation runs in a fixed order and stops at the first failure with a toast: loaded record
     * present, required rows (mustInputJudge), phone format for the selected type, then the
     * address pattern. Only after all of these pass is the "updateMdjc" request sent.
     */
    fun updateBuildShop(isJump: Boolean) {
        // Locked statuses skip validation and saving entirely and move straight to page 1. The
        // host must be a BuildShopActivity, or the cast throws.
        if (shopStatus == 1 || shopStatus == 3) {
            (activity as BuildShopActivity).jumpFragment(1)
        } else {
            if (null == buildShopData) {
                ToastUtils.shortShow("未获取到查询的门店信息")
                return
            }
            if (!mustInputJudge()) return

            // Position 0 requires a fixed-line number as judged by isFixedPhone. An empty value
            // never reaches here, because mustInputJudge already rejects it.
            if (StringUtil.isNotNullString(sbContactPhone.getRightText().toString()) &&
                selectPhonePosition == 0
            ) {
                //获取联系方式的选择类型
                //固定电话
                if (!(MobileUtils.isFixedPhone(sbContactPhone.getRightText().toString()))) {
                    ToastUtils.shortShow("固话请输入区号")
                    return
                }
            }
            // Position 1 requires a mobile number as judged by isCellPhone.
            if (StringUtil.isNotNullString(sbContactPhone.getRightText().toString()) &&
                selectPhonePosition == 1
            ) {
                //手机电话
                if (!(MobileUtils.isCellPhone(sbContactPhone.getRightText().toString()))) {
                    ToastUtils.shortShow("手机号码输入格式不正确，请检查")
                    return
                }
            }
            // The pattern needs at least one character, then one of 路, 街, 里 or 道, then at least
            // two more characters; 号 and the hyphen are optional. "A路1号" matches, while "A路1"
            // fails because only one character follows.
            val p: Pattern = Pattern.compile("^.+(路|街|里|道).+号*.+-*.*\$")
            val m: Matcher = p.matcher(sbDetailAddress.getRightText().toString())
            if (!m.find()) {
                ToastUtils.shortShow("详细地址必须包括路或街或里或道和号字段")
                return
            }
                // Inside run, bare names such as gcg_wsjd_id or md_tel refer to the loaded record,
                // so the request tag has to name the fragment with this@. mingcheng, dizhi_xiangxi
                // and md_yysj always come from the rows. md_tel, lxr_name, lxr_tel and
                // renjun_price come from the rows only when those are non-empty. js_tel, pinlei
                // and all remaining fields are echoed from the record.
                buildShopData?.run {
                    // showLoading is paired with dismissLoading in each callback that passes its
                    // isAdded check.
                    showLoading()
                    //更新门店信息
                    val url = Constant.XCX_URL + ConstXcxUrl.BUILDSHOP_URL
                    App.okHttp.get().url(url)
                        .tag(this@BuildShopBaseMessageFragment)
                        .addHeader("token", SharePreferencesUtils.getHtmlToken())
                        .addParam("client", "android")
                        .addParam("handle", "updateMdjc")
                        .addParam("gcg_wsjd_id", gcg_wsjd_id)
                        .addParam("gcg_project_id", gcg_project_id)
                        .addParam("yaoma", yaoma)
                        .addParam(
                            "mingcheng",
                            DataUtils.addData(sbShopName.getRightText().toString())
                        )
                        .addParam("dizhi_sheng", if (mdEventSheng != null) mdEventSheng?.id else dizhi_sheng)
                        .addParam("dizhi_sheng_view", if (mdEventSheng != null) mdEventSheng?.name else dizhi_sheng_view)
                        .addParam(
                            "dizhi_shi",
                            if (mdEventShi != null) mdEventShi?.id else dizhi_shi
                        )
                        .addParam("dizhi_shi_view", if (mdEventShi != null) mdEventShi?.name else dizhi_shi_view)
                        .addParam(
                            "dizhi_xianqu",
                            if (mdEventQu != null) mdEventQu?.id else dizhi_xianqu
                        )
                        .addParam("dizhi_xianqu_view", if (mdEventQu != null) mdEventQu?.name else dizhi_xianqu_view)
                        .addParam(
                            "dizhi_xiangxi",
                            sbDetailAddress.getRightText().toString()
                        )
                        .addParam("pinpai", pinpai)
                        .addParam("guishu", guishu)
                        .addParam(
                            "md_tel",
                            if (StringUtil.isNotNullString(sbContactPhone.getRightText().toString())) getPhoneData(
                                sbContactPhone.getRightText().toString(),
                            ) else md_tel
                        )
                        .addParam(
                            "lxr_name",
                            if (StringUtil.isNotNullString(sbDShopManagerName.getRightText().toString())) sbDShopManagerName.getRightText().toString() else lxr_name
                        )
                        .addParam(
                            "lxr_tel",
                            if (StringUtil.isNotNullString(sbDShopManagerPhone.getRightText().toString())) sbDShopManagerPhone.getRightText().toString() else lxr_tel
                        )
                        .addParam("js_tel", js_tel)
                        .addParam("pinlei", pinlei)
                        .addParam(
                            "md_yysj",
                            sbStartTime.getRightText().toString()
                                .toString() + "-" + sbEndTime.getRightText().toString()
                        )
                        .addParam("is_tcw", if (isTingChe) "1" else "0")
                        .addParam(
                            "tcw_price",
                            if (isTingChe) sbParkingSpace.getRightText()
                                .toString() else tcw_price
                        )
                        .addParam(
                            "renjun_price",
                            if (StringUtil.isNotNullString(sbPerCapitaPrice.getRightText().toString())) sbPerCapitaPrice.getRightText().toString() else
                                renjun_price
                        )
                        .addParam("faren_xingming", faren_xingming)
                        .addParam("yhk_name", yhk_name)
                        .addParam("yhk_hao", yhk_hao)
                        .addParam("is_fapiao", is_fapiao)
                        .addParam("is_youhui", is_youhui)
                        .addParam("faren_sfz_pic1", faren_sfz_pic1)
                        .addParam("faren_sfz_pic2", faren_sfz_pic2)
                        .addParam("faren_sfz_pic3", faren_sfz_pic3)
                        .addParam("dz_sfz_pic1", dz_sfz_pic1)
                        .addParam("dz_sfz_pic2", dz_sfz_pic2)
                        .addParam("dz_sfz_pic3", dz_sfz_pic3)
                        .addParam("yingye_zhizhao", yingye_zhizhao)
                        .addParam("shipin_xkz", shipin_xkz)
                        .addParam("zfb_shouquan", zfb_shouquan)
                        .addParam("mentou_pics", mentou_pics)
                        .addParam("neijing_pics", neijing_pics)
                        .addParam("sh_status", sh_status)
                        .addParam("create_time", create_time)
                        .addParam("create_user", create_user)
                        .addParam("update_time", update_time)
                        .addParam("update_user", update_user)
                        .addParam("wsjd_dm", wsjd_dm)
                        .addParam("yyjl", yyjl)
                        .addParam("dd", dd)
                        .addParam("mttg", mttg)
                        .addParam("zfb", zfb)
                        .addParam("mt", mt)
                        .addParam("elm", elm)
                        .enqueue(object : JsonResponseHandler() {
                            // Parses the reply as TuanMessageDetail. Only success together with
                            // isJump true moves the host to page 1; with isJump false the save
                            // just toasts. dismissLoading runs after either branch.
                            override fun onSuccess(statusCode: Int, response: JSONObject) {
                                if (!isAdded()) return
                                Log.e("TAG", "doPost onSuccess JSONObject:$response")
                                val detail = JsonUtils.fromJson(
                                    response.toString(),
                                    TuanMessageDetail::class.java
                                )
                                if (detail.success) {
                                    ToastUtils.shortShow("保存成功")
                                    if (isJump) {
                                        (activity as BuildShopActivity).jumpFragment(1)
                                    }
                                } else {
                                    ToastUtils.shortShow(detail.msg)
                                }
                                dismissLoading()
                            }

                            override fun onSuccess(statusCode: Int, response: JSONArray) {
                                if (!isAdded()) return
                                Log.e("TAG", "doPost onSuccess JSONArray:$response")
                                dismissLoading()
                            }

                            override fun onFailure(statusCode: Int, error_msg: String) {
                                if (!isAdded()) return
                                ToastUtils.shortShow(error_msg)
                                Log.e("TAG", "doPost onFailure:$error_msg")
                                dismissLoading()
                            }
                        })
                }
        }
    }

    /**
     * Checks rows in a fixed order and reports only the first gap: name, region, address, then
     * contact phone. jumpType 2 adds the manager name and then the manager phone, which must also
     * pass isCellPhone. Rows hidden by initView are not checked for the other types.
     */
    private fun mustInputJudge(): Boolean {
        if (sbShopName.getRightText().toString().isNotValid()) {
            ToastUtils.shortShow("请输入门店名称")
            return false
        }
        if (sbProvinceCityAndDistrict.getRightText().toString().isNotValid()) {
            ToastUtils.shortShow("请选择省市区(县)")
            return false
        }
        if (sbDetailAddress.getRightText().toString().isNotValid()) {
            ToastUtils.shortShow("请输入详细地址")
            return false
        }
        if (sbContactPhone.getRightText().toString().isNotValid()) {
            ToastUtils.shortShow("请输入门店固话或前厅经理手机号")
            return false
        }
        if (jumpType == 2) {
            if (sbDShopManagerName.getRightText().toString().isNotValid()) {
                ToastUtils.shortShow("请输入店长姓名")
                return false
            }
            if (sbDShopManagerPhone.getRightText().toString().isNotValid()) {
                ToastUtils.shortShow("请输入店长手机号")
                return false
            } else {
                //手机电话
                if (!MobileUtils.isCellPhone(sbDShopManagerPhone.getRightText().toString())) {
                    ToastUtils.shortShow("店长手机号输入格式不正确")
                    return false
                }
            }
        }
        return true
    }

    override fun setLayout(): Int {
        return R.layout.fragment_buildshop_base
    }


    /**
     * Fetches the region tree with handle "queryShengShiXianqu" during init and shows the loading
     * state until any outcome arrives. A successful reply is handed to parseData.
     */
    private fun getShengFen() {
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.BUILDSHOP_URL
        App.okHttp.get().url(url)
            .tag(this@BuildShopBaseMessageFragment)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "queryShengShiXianqu")
            .addParam("client", "android")
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    if (!isAdded()) return
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    val detail = JsonUtils.fromJson(response.toString(), DataShi::class.java)
                    // A reply with success false toasts msg and leaves the option lists empty.
                    if (detail.success) {
                        parseData(detail.data)
                    } else {
                        ToastUtils.shortShow(detail.msg)
                    }
                    dismissLoading()
                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    if (!isAdded()) return
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    dismissLoading()
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    if (!isAdded()) return
                    ToastUtils.shortShow(error_msg)
                    Log.e("TAG", "doPost onFailure:$error_msg")

                    dismissLoading()
                }
            })
    }

    /**
     * Flattens the tree into the parallel option lists by walking each top-level entry's children
     * and their children. For example, one entry with two children, where the first has three
     * children and the second has none, adds options2 [a, b] and options3 [[x, y, z], [""]].
     */
    private fun parseData(shengList: List<DataShiData>) {
        // The first level is reassigned, while the second and third levels are appended to. Their
        // indexes therefore line up with options1 only when this runs once on empty lists.
        options1Items = shengList.map { it.name }.toMutableList()
        options1ItemsALl = shengList.map { MdEvent(it.id, it.name) }.toMutableList()

        for (i in shengList.indices) {
            val cityList: ArrayList<String> = ArrayList()

            val cityListAll: ArrayList<MdEvent> = ArrayList()

            val provinceAreaList: ArrayList<ArrayList<String>> = ArrayList()

            val provinceAreaListAll: ArrayList<ArrayList<MdEvent>> = arrayListOf()

            for (c in shengList[i].children.indices) {
                val cityName = shengList[i].children[c].name
                val cityId = shengList[i].children[c].id
                cityList.add(cityName)
                cityListAll.add(MdEvent(cityId, cityName))


                val cityAreaList: ArrayList<String> = ArrayList()
                val cityAreaListAll: ArrayList<MdEvent> = ArrayList()

                // A child whose list is null or empty still gets one blank entry, so
                // options3[i][c] is never empty and reading its index 0 stays in range.
                if (shengList[i].children[c].children == null || shengList[i].children[c].children.size == 0) {
                    cityAreaList.add("")
                    cityAreaListAll.add(MdEvent("",""))
                } else {
                    cityAreaList.addAll(shengList[i].children[c].children.map { it.name })
                    cityAreaListAll.addAll(shengList[i].children[c].children.map { MdEvent(it.id,it.name) })
                }

                provinceAreaList.add(cityAreaList)
                provinceAreaListAll.add(cityAreaListAll)
            }

            options2Items.add(cityList)
            options2ItemsAll.add(cityListAll)
            options3Items.add(provinceAreaList)
            options3ItemsAll.add(provinceAreaListAll)
        }
    }

    /**
     * Requests the reject entries with handle "queryBohuiInfo" through OkHttpUtils rather than
     * App.okHttp. type is sent as jumpType + 1, so jumpType 0 asks for type "1". The parsed
     * BuildShopRejectInfoBean goes to updateRejectStatus.
     */
    private fun queryBohuiInfo(
        gcg_project_id: String,
        name: String,
        yaoma: String,
        gcg_wsjd_id: String
    ) {
        //分项信息 查询驳回字段
        val url = Constant.XCX_URL + ConstXcxUrl.BUILDSHOP_URL
        val params =
            OkHttpUtils.RequestParams(url, "GET").withTag(this@BuildShopBaseMessageFragment)
                .addHeader(
                    "token",
                    SharePreferencesUtils.getHtmlToken()
                )
                .addBody("handle", "queryBohuiInfo")
                .addBody("client", "android")
                .addBody("gcg_project_id", gcg_project_id)
                .addBody("gcg_wsjd_id", gcg_wsjd_id)
                .addBody("type", (jumpType + 1).toString())
                .addBody("mingcheng", name)
                .addBody("yaoma", yaoma)

        val call = object : OkHttpCallback<BuildShopRejectInfoBean> {
            override fun onSuccess(bean: BuildShopRejectInfoBean) {
                if (!isAdded()) return
                updateRejectStatus(bean)
            }

            override fun onError(code: Int, msg: String) {
                // The error and failure paths only toast through the blankj ToastUtils and leave
                // the rows unmarked.
                com.blankj.utilcode.util.ToastUtils.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                com.blankj.utilcode.util.ToastUtils.showShort("网络链接失败")
            }
        }
        OkHttpUtils.build(params, call)
    }

    /**
     * Turns off focus, touch focus, the enabled state, click and long click, then greys the right
     * text of SettingBar rows with black999. Nothing in this class re-enables them.
     */
    private fun setClickDisable(view: View) {
        view.isFocusable = false
        view.isFocusableInTouchMode = false
        view.isEnabled = false
        view.isClickable = false
        view.isLongClickable = false

        if (view is SettingBar) {
            view.setRightColor(color(R.color.black999))
        }
    }

}
