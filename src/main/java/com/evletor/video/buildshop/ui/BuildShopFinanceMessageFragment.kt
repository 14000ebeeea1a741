/*
 * Drives the finance step of a multi-page store form: a legal-person name, a bank-card account
 * holder picked from a server list, and read-only invoice and discount switches. Data enters
 * through queryBuildShop, which stores the fetched record in buildShopData, pushes it into the
 * widgets with updateView and, when a rejected shop id was passed in, marks rejected fields
 * through queryBohuiInfo and updateRejectStatus. save sends everything back: jumpType 0 goes to
 * commitBuildShop (handle "tijiao"), which validates, submits and finishes the activity, while
 * other values go to updateBuildShop (handle "updateMdjc"), which may move the host
 * BuildShopActivity to page 2. Both save paths depend on buildShopData, so queryBuildShop must
 * succeed first; the account-holder picker also needs getCwryData to have filled
 * personFinanceList.
 */
package com.evletor.video.buildshop.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.evletor.common.base.MsgEvent
import com.evletor.common.extentions.color
import com.evletor.common.extentions.gone
import com.evletor.common.extentions.isNotValid
import com.evletor.common.extentions.isValid
import com.evletor.common.extentions.isVisible
import com.evletor.common.extentions.lastClickTime
import com.evletor.common.interfaces.OkHttpCallback
import com.evletor.common.utils.OkHttpUtils
import com.evletor.common.widgets.SettingBar
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.BuildShopD
import com.evletor.video.common.BuildShopDAta
import com.evletor.video.common.BuildShopDataData
import com.evletor.video.common.BuildShopResult
import com.evletor.video.common.BuildShopResultData
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.TuanMessageDetail
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.data.bean.BuildShopRejectInfoBean
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.fragment.NoMvpBaseFragment
import com.evletor.video.ui.widget.ItemSingleChooseWindow
import com.lxj.xpopup.XPopup
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import com.zrq.spanbuilder.Spans
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList

/**
 * Fragment hosted by BuildShopActivity; several handlers cast activity to that type, so any other
 * host makes those casts throw.
 */
class BuildShopFinanceMessageFragment : NoMvpBaseFragment() {

    /**
     * Bundle keys written by getInstance and read back in onCreate; the string keys must match in
     * both places.
     */
    companion object {
        private const val TAG = "BuildShopBaseMessageFra"
        private const val ARG_JUMP_TYPE = "arg_jump_type"
        private const val ARG_REJECT_SHOP_ID = "arg_reject_shop_id"
        private const val ARG_REJECT_SHOP_ID_OLD = "arg_reject_shop_id_old"
        private const val ARG_REJECT_SHOP_NAME = "arg_reject_shop_name"
        private const val ARG_REJECT_SHOP_YAOMA = "arg_reject_shop_yaoma"
        private const val ARG_SHOP_STATUS = "arg_shop_status"

        /**
         * Packs the page mode and rejection context into the arguments Bundle so they survive
         * re-creation; rejectOldShopId defaults to "-1" when the caller does not pass one.
         */
        fun getInstance(
            id: Int,
            rejectShopId: String? = null,
            rejectShopName: String? = null,
            rejectShopYaoMa: String? = null,
            shopStatus: Int = 0,
            rejectOldShopId: String = "-1",
        ): BuildShopFinanceMessageFragment {
            val fragment = BuildShopFinanceMessageFragment()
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

    /**
     * Besides 0 and 1, initView, initData and mustInputJudge also branch on 2, which hides only
     * the legal-person row and requires an account holder.
     */
    private var jumpType = 0//    0-默认跳转  1-修改页面跳转
    /**
     * Store record from the last successful queryBuildShop; null until then, and save and
     * validation stop early while it is null.
     */
    private var buildShopData: BuildShopResultData? = null
    /**
     * Filled from arguments in onCreate; a valid rejectShopId makes queryBuildShop also request
     * per-field rejection notes.
     */
    @Volatile
    var rejectShopId: String? = null
    @Volatile
    var rejectShopName: String? = null
    @Volatile
    var rejectShopYaoMa: String? = null
    /**
     * Values 1 and 3 lock the editable rows in setListener and make both save paths skip their
     * network request.
     */
    @Volatile
    var shopStatus = 0
    @Volatile
    var rejectOldShopId: String? = "-1"
    /**
     * Mirrors the invoice switch; kept in step by its checked-change listener.
     */
    private var swCheck = true
    private var yhCheck = true
    /**
     * Account holder that updateBuildShop sends; updateView seeds it from the stored name and
     * number, and a pick in the holder popup replaces it with a full server entry.
     */
    private var buildShopDAtaForPerson: BuildShopDAta? = null
    /**
     * Starts empty and is replaced by getCwryData on success; while empty the holder popup gets an
     * empty array.
     */
    private var personFinanceList: List<BuildShopDAta> = ArrayList()

    /**
     * Copies the arguments into fields; with no arguments the field defaults stay in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            jumpType = args.getInt(ARG_JUMP_TYPE)
            rejectShopId = args.getString(ARG_REJECT_SHOP_ID)
            rejectShopName = args.getString(ARG_REJECT_SHOP_NAME)
            rejectShopYaoMa = args.getString(ARG_REJECT_SHOP_YAOMA)
            shopStatus = args.getInt(ARG_SHOP_STATUS)
            rejectOldShopId = args.getString(ARG_REJECT_SHOP_ID_OLD)
        }
    }

    override fun getExtras() {}

    override fun setLayout(): Int = R.layout.fragment_buildshop_finance_new


    override fun setupAcitivtyComponent(appComponent: AppComponent?) {}

    /**
     * initView runs before initData, so rows are already hidden or relabelled when the holder
     * request goes out.
     */
    override fun init() {
        initView()
        initData()
    }

    /**
     * Only modes 1 and 2 load the holder list; mode 0 hides the holder row, so the list would not
     * be used.
     */
    private fun initData() {
        when (jumpType) {
            1, 2 -> getCwryData()
        }
    }

    /**
     * Per mode, hides rows and relabels the bottom button: mode 0 keeps only the legal-person row
     * with a finish label, mode 1 hides the legal-person, holder, invoice and discount rows, mode
     * 2 hides only the legal-person row; modes 1 and 2 get a next-step label.
     */
    private fun initView() {
        when (jumpType) {
            0 -> {
                view?.findViewById<RelativeLayout>(R.id.lytIsSupportInvoice)?.gone()
                view?.findViewById<View>(R.id.divider1)?.gone()
                view?.findViewById<RelativeLayout>(R.id.lytIsApplyDiscount)?.gone()
                view?.findViewById<View>(R.id.divider2)?.gone()
                view?.findViewById<SettingBar>(R.id.sbBankCardAccountHolder)?.gone()
                requireView().findViewById<TextView>(R.id.tvComplete).text = "完成"
            }

            1 -> {
                view?.findViewById<SettingBar>(R.id.sbBankCardAccountHolder)?.gone()
                view?.findViewById<RelativeLayout>(R.id.lytIsSupportInvoice)?.gone()
                view?.findViewById<View>(R.id.divider1)?.gone()
                view?.findViewById<RelativeLayout>(R.id.lytIsApplyDiscount)?.gone()
                view?.findViewById<View>(R.id.divider2)?.gone()
                view?.findViewById<SettingBar>(R.id.sbLegalPerson)?.gone()
                requireView().findViewById<TextView>(R.id.tvComplete).text = "下一步"
            }
            2 -> {
                view?.findViewById<SettingBar>(R.id.sbLegalPerson)?.gone()
                requireView().findViewById<TextView>(R.id.tvComplete).text = "下一步"
            }
        }
        // The switches are display-only here; their state comes only from updateView, and the
        // request reads it back.
        requireView().findViewById<SwitchCompat>(R.id.scSw).isClickable = false
        requireView().findViewById<SwitchCompat>(R.id.scSw).isEnabled = false
        requireView().findViewById<SwitchCompat>(R.id.scYh).isClickable = false
        requireView().findViewById<SwitchCompat>(R.id.scYh).isEnabled = false

        // Both rows get the red star even when hidden, so the marker is in place whatever the
        // mode.
        addStarOnStart(requireView().findViewById(R.id.sbLegalPerson))
        addStarOnStart(requireView().findViewById(R.id.sbBankCardAccountHolder))


        // Rebuilds the label as a red "* " followed by its current text, the same marker
        // addStarOnStart puts on SettingBar rows.
        requireView().findViewById<TextView>(R.id.tvIsSupportInvoice).text =
            Spans.builder().text("* ").color(color(R.color.red_f6747d))
                .text(requireView().findViewById<TextView>(R.id.tvIsSupportInvoice).text).build()

        requireView().findViewById<TextView>(R.id.tvIsApplyDiscount).text =
            Spans.builder().text("* ").color(color(R.color.red_f6747d))
                .text(requireView().findViewById<TextView>(R.id.tvIsApplyDiscount).text).build()
    }

    /**
     * Prepends a red "* " to the existing left text; each call adds another star, so it must run
     * once per view.
     */
    private fun addStarOnStart(sb: SettingBar) {
        sb.setLeftText(
            Spans.builder()
                .text("* ").color(color(R.color.red_f6747d))
                .text(sb.leftText)
                .build()
        )
    }

    /**
     * Locking runs before the listeners are attached; setOnClickListener makes a view clickable
     * again, but the disabled state set in setClickDisable still keeps clicks from being
     * delivered.
     */
    override fun setListener() {
        //status=1/3 时不可编辑
        if (shopStatus == 1 || shopStatus == 3) {
            setClickDisable(requireView().findViewById(R.id.sbBankCardAccountHolder))
            setClickDisable(requireView().findViewById(R.id.scSw))
            setClickDisable(requireView().findViewById(R.id.scYh))
            setClickDisable(requireView().findViewById(R.id.sbLegalPerson))
        }
        // Ignores clicks within 800 ms of the previous one on the same view, for example a second
        // tap 300 ms later does nothing; Checkable views are never throttled.
        requireView().findViewById<View>(R.id.sbLegalPerson).setOnClickListener { v: View ->
            val curClickTime = System.currentTimeMillis()
            if (curClickTime - v.lastClickTime > 800L || v is Checkable) {
                v.lastClickTime = curClickTime

                // The input popup is prefilled with the current name, and confirming writes the
                // text back into the row, which save later reads.
                XPopup.Builder(requireContext())
                    .asInputConfirm("", "请输入法人姓名", requireView().findViewById<SettingBar>(R.id.sbLegalPerson).rightText, "") { text ->
                        requireView().findViewById<SettingBar>(R.id.sbLegalPerson).rightText = text
                    }
                    .show()

            }
        }
        // Keeps swCheck and the yes/no label in step, including when updateView sets isChecked
        // from code.
        requireView().findViewById<SwitchCompat>(R.id.scSw).setOnCheckedChangeListener { _, isChecked ->
            swCheck = isChecked
            if (isChecked) {
                requireView().findViewById<SwitchCompat>(R.id.scSw).text = "是"
            } else {
                requireView().findViewById<SwitchCompat>(R.id.scSw).text = "否"
            }
        }
        requireView().findViewById<SwitchCompat>(R.id.scYh).setOnCheckedChangeListener { _, isChecked ->
            yhCheck = isChecked
            if (isChecked) {
                requireView().findViewById<SwitchCompat>(R.id.scYh).text = "是"
            } else {
                requireView().findViewById<SwitchCompat>(R.id.scYh).text = "否"
            }
        }
        // Passing true lets the update path move on to page 2 after a successful save.
        requireView().findViewById<TextView>(R.id.tvComplete).setOnClickListener { save(true) }
        requireView().findViewById<View>(R.id.sbBankCardAccountHolder).setOnClickListener { v: View ->
            val curClickTime = System.currentTimeMillis()
            if (curClickTime - v.lastClickTime > 800L || v is Checkable) {
                v.lastClickTime = curClickTime
                // The popup shows only names, and the chosen index points back into
                // personFinanceList, so the list must not change while the popup is open.
                val list = personFinanceList.map { it.kh_ming }.toTypedArray()
                // The whole entry is stored, not just the label, because updateBuildShop also
                // needs its kh_zhanghao account number.
                val skillSelectWindow = ItemSingleChooseWindow(App.getApplication(), list, 0) { index ->
                    requireView().findViewById<SettingBar>(R.id.sbBankCardAccountHolder).setRightText(personFinanceList[index].kh_ming)
                    buildShopDAtaForPerson = personFinanceList[index]
                }
                skillSelectWindow.setOnDismissListener {

                }
                skillSelectWindow.showAtViewBottom(requireView().findViewById<View>(R.id.sbBankCardAccountHolder))
            }
        }
        // Returns the host activity to page 0 with the same 800 ms throttle; nothing on this page
        // is saved first.
        requireView().findViewById<View>(R.id.tvPreviousPage).setOnClickListener { v: View ->
            val curClickTime = System.currentTimeMillis()
            if (curClickTime - v.lastClickTime > 800L || v is Checkable) {
                v.lastClickTime = curClickTime
                (activity as BuildShopActivity).jumpFragment(0)
            }
        }
    }

    /**
     * Fetches the store record with handle "jiandian"; a null record or empty gcg_project_id shows
     * a toast and sends nothing.
     */
    fun queryBuildShop(shopData: BuildShopDataData?) {
        if (shopData == null || StringUtil.isNullString(shopData.gcg_project_id)) {
            ToastUtils.shortShow("未获取到门店信息")
            return
        }
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.BUILDSHOP_URL
        App.okHttp.get()
            .url(url)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("client", "android")
            .addParam("handle", "jiandian")
            .addParam("gcg_project_id", shopData.gcg_project_id)
            .addParam("gcg_wsjd_id", shopData.gcg_wsjd_id)
            .addParam("mingcheng", shopData.mingcheng)
            .addParam("yaoma", shopData.yaoma)
            .enqueue(object : JsonResponseHandler() {
                // Each callback returns at once if the fragment is no longer added, because the
                // following steps touch views and the activity.
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    if (!isAdded) {
                        return
                    } //判断fragment是否依然与activity联系
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")

                    //JSONObject转bean“
                    val bean: BuildShopResult = JsonUtils.fromJson(response.toString(), BuildShopResult::class.java)
                    // On success the record is stored before updateView runs, since updateView
                    // reads buildShopData.
                    if (bean.success) {
                        buildShopData = bean.data
                        updateView()
                        //门店驳回之后调接口，查询所有字段的驳回提示
                        if (rejectShopId.isValid()) {
                            // A valid rejectShopId is taken to mean the name, code and old id were
                            // also passed; if any of them is null here, the !! throws.
                            queryBohuiInfo(rejectShopId!!, rejectShopName!!, rejectShopYaoMa!!, rejectOldShopId!!)
                        }
                    } else {
                        ToastUtils.shortShow(bean.msg)
                    }
                    // Loading is dismissed whether or not the server reported success.
                    dismissLoading()
                }

                // An array response carries no record, so it only clears the loading state.
                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    if (!isAdded) {
                        return
                    } //判断fragment是否依然与activity联系
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    dismissLoading()
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    if (!isAdded) {
                        return
                    } //判断fragment是否依然与activity联系
                    ToastUtils.shortShow(error_msg)
                    Log.e("TAG", "doPost onFailure:$error_msg")
                    dismissLoading()
                }
            })
    }

    /**
     * Mode 0 creates the store through commitBuildShop and ignores isJump; every other mode
     * updates it through updateBuildShop.
     */
    fun save(isJump: Boolean) {
        if (jumpType == 0) {
            commitBuildShop()
        } else {
            updateBuildShop(isJump)
        }
    }


    /**
     * Both modes require a fetched record. Mode 0 also requires a legal-person name, which
     * mustInputJudge checks again with its own message; the first failed check shows its toast and
     * returns false.
     */
    fun checkInfoCompleteness(): Boolean {
        if (jumpType == 0) {
            if (buildShopData == null) {
                ToastUtils.shortShow("未获取到查询的门店信息")
                return false
            }
            if (StringUtil.isNullString(requireView().findViewById<SettingBar>(R.id.sbLegalPerson).rightText.toString()) && jumpType == 0) {
                ToastUtils.shortShow("请输入法人信息")
                return false
            }
            //空值检测
            if (!mustInputJudge()) return false
        } else {
            if (buildShopData == null) {
                ToastUtils.shortShow("未获取到查询的门店信息")
                return false
            }
            //空值检测
            if (!mustInputJudge()) return false
        }
        return true
    }

    /**
     * For locked statuses 1 and 3 nothing is sent and the page only moves on when isJump is true;
     * a missing record returns silently.
     */
    private fun updateBuildShop(isJump: Boolean) {
        if (shopStatus == 1 || shopStatus == 3) {
            if (isJump) (activity as BuildShopActivity).jumpFragment(2)
            return
        }
        if (buildShopData == null) return
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.BUILDSHOP_URL
        // Every stored field is sent back unchanged as GET parameters, except the legal person,
        // account holder, account number and the two switch flags, which come from the screen.
        App.okHttp.get()
            .url(url)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("client", "android")
            .addParam("handle", "updateMdjc")
            .addParam("gcg_wsjd_id", buildShopData!!.gcg_wsjd_id)
            .addParam("gcg_project_id", buildShopData!!.gcg_project_id)
            .addParam("yaoma", buildShopData!!.yaoma)
            .addParam("mingcheng", buildShopData!!.mingcheng)
            .addParam("dizhi_sheng", buildShopData!!.dizhi_sheng)
            .addParam("dizhi_sheng_view", buildShopData!!.dizhi_sheng_view)
            .addParam("dizhi_shi", buildShopData!!.dizhi_shi)
            .addParam("dizhi_shi_view", buildShopData!!.dizhi_shi_view)
            .addParam("dizhi_xianqu", buildShopData!!.dizhi_xianqu)
            .addParam("dizhi_xianqu_view", buildShopData!!.dizhi_xianqu_view)
            .addParam("dizhi_xiangxi", buildShopData!!.dizhi_xiangxi)
            .addParam("pinpai", buildShopData!!.pinpai)
            .addParam("guishu", buildShopData!!.guishu)
            .addParam("md_tel", buildShopData!!.md_tel)
            .addParam("lxr_name", buildShopData!!.lxr_name)
            .addParam("lxr_tel", buildShopData!!.lxr_tel)
            .addParam("js_tel", buildShopData!!.js_tel)
            .addParam("pinlei", buildShopData!!.pinlei)
            .addParam("md_yysj", buildShopData!!.md_yysj)
            .addParam("is_tcw", buildShopData!!.is_tcw)
            .addParam("tcw_price", buildShopData!!.tcw_price)
            .addParam("renjun_price", buildShopData!!.renjun_price)
            .addParam("wsjd_dm", buildShopData!!.wsjd_dm)
            .addParam("yyjl", buildShopData!!.yyjl)
            .addParam("dd", buildShopData!!.dd)
            .addParam("mttg", buildShopData!!.mttg)
            .addParam("zfb", buildShopData!!.zfb)
            .addParam("mt", buildShopData!!.mt)
            .addParam("elm", buildShopData!!.elm)

            .addParam("faren_xingming", if (StringUtil.isNotNullString(requireView().findViewById<SettingBar>(R.id.sbLegalPerson).rightText.toString())) requireView().findViewById<SettingBar>(R.id.sbLegalPerson).rightText.toString() else buildShopData!!.faren_xingming)
            .addParam("yhk_name", (if (buildShopDAtaForPerson != null) {
                // Prefers the picked holder's name when it is non-empty, otherwise the stored
                // yhk_name; for example, a pick with kh_ming "A" sends "A", while a seed built
                // from an empty stored name falls back to the stored value.
                if (StringUtil.isNotNullString(buildShopDAtaForPerson!!.kh_ming)) buildShopDAtaForPerson!!.kh_ming else buildShopData!!.yhk_name
            } else buildShopData!!.yhk_name))
            .addParam("yhk_hao", (if (buildShopDAtaForPerson != null) {
                // Same fallback for the account number, using kh_zhanghao and the stored yhk_hao.
                if (StringUtil.isNotNullString(buildShopDAtaForPerson!!.kh_zhanghao)) buildShopDAtaForPerson!!.kh_zhanghao else buildShopData!!.yhk_hao
            } else buildShopData!!.yhk_hao))
            .addParam("is_fapiao", if (requireView().findViewById<SwitchCompat>(R.id.scSw).isChecked) "1" else "0")
            .addParam("is_youhui", if (requireView().findViewById<SwitchCompat>(R.id.scYh).isChecked) "1" else "0")

            .addParam("faren_sfz_pic1", buildShopData!!.faren_sfz_pic1)
            .addParam("faren_sfz_pic2", buildShopData!!.faren_sfz_pic2)
            .addParam("faren_sfz_pic3", buildShopData!!.faren_sfz_pic3)
            .addParam("dz_sfz_pic1", buildShopData!!.dz_sfz_pic1)
            .addParam("dz_sfz_pic2", buildShopData!!.dz_sfz_pic2)
            .addParam("dz_sfz_pic3", buildShopData!!.dz_sfz_pic3)
            .addParam("yingye_zhizhao", buildShopData!!.yingye_zhizhao)
            .addParam("shipin_xkz", buildShopData!!.shipin_xkz)
            .addParam("zfb_shouquan", buildShopData!!.zfb_shouquan)
            .addParam("mentou_pics", buildShopData!!.mentou_pics)
            .addParam("neijing_pics", buildShopData!!.neijing_pics)
            .addParam("sh_status", buildShopData!!.sh_status)
            .addParam("create_time", buildShopData!!.create_time)
            .addParam("create_user", buildShopData!!.create_user)
            .addParam("update_time", buildShopData!!.update_time)
            .addParam("update_user", buildShopData!!.update_user)
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    if (!isAdded) {
                        return
                    } //判断fragment是否依然与activity联系
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")

                    //JSONObject转bean“
                    val bean = JsonUtils.fromJson(response.toString(), TuanMessageDetail::class.java)
                    // Moves to page 2 only when both the server accepts the update and isJump is
                    // set.
                    if (bean.success) {
                        ToastUtils.shortShow("修改成功")
                        if (isJump) (activity as BuildShopActivity).jumpFragment(2)
                    } else {
                        ToastUtils.shortShow(bean.msg)
                    }
                    dismissLoading()
                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    if (!isAdded) {
                        return
                    } //判断fragment是否依然与activity联系
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    dismissLoading()
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    if (!isAdded) {
                        return
                    } //判断fragment是否依然与activity联系
                    ToastUtils.shortShow(error_msg)
                    Log.e("TAG", "doPost onFailure:$error_msg")
                    dismissLoading()
                }
            })
    }

    /**
     * Fills the rows from the stored record with empty text for missing values. The invoice switch
     * is checked when is_fapiao is empty or "1" (null gives checked, "0" gives unchecked), while
     * the discount switch is checked only for "1". It also seeds buildShopDAtaForPerson, so a save
     * without a new pick resends the stored holder, and it sets the host title from wsjd_dm.
     */
    private fun updateView() {
        if (buildShopData != null) {
            requireView().findViewById<SettingBar>(R.id.sbLegalPerson).rightText = if (StringUtil.isNotNullString(buildShopData!!.faren_xingming)) buildShopData!!.faren_xingming else ""
            requireView().findViewById<SettingBar>(R.id.sbBankCardAccountHolder).rightText = if (StringUtil.isNotNullString(buildShopData!!.yhk_name)) buildShopData!!.yhk_name else ""
            requireView().findViewById<SwitchCompat>(R.id.scSw).isChecked = StringUtil.isNullString(buildShopData!!.is_fapiao) || buildShopData!!.is_fapiao == "1"
            requireView().findViewById<SwitchCompat>(R.id.scYh).isChecked = StringUtil.isNotNullString(buildShopData!!.is_youhui) && buildShopData!!.is_youhui == "1"
            buildShopDAtaForPerson = BuildShopDAta("", buildShopData!!.yhk_name ?: "", buildShopData!!.yhk_hao ?: "")
            (activity as BuildShopActivity).setDmTitle(buildShopData!!.wsjd_dm)
        }
    }

    /**
     * Loads account-holder candidates with handle "queryCwryInfo"; on failure personFinanceList
     * keeps its previous content.
     */
    private fun getCwryData() {
        showLoading()
        //查询开户人
        val url = Constant.XCX_URL + ConstXcxUrl.BUILDSHOP_URL
        App.okHttp.get()
            .url(url)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "queryCwryInfo")
            .addParam("client", "android")
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    if (!isAdded) {
                        return
                    } //判断fragment是否依然与activity联系
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")

                    //JSONObject转bean“
                    val data = JsonUtils.fromJson(response.toString(), BuildShopD::class.java)
                    if (data.success) {
                        personFinanceList = data.data
                    } else {
                        ToastUtils.shortShow(data.msg)
                    }
                    dismissLoading()
                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    if (!isAdded) {
                        return
                    } //判断fragment是否依然与activity联系
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    dismissLoading()
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    if (!isAdded) {
                        return
                    } //判断fragment是否依然与activity联系
                    ToastUtils.shortShow(error_msg)
                    Log.e("TAG", "doPost onFailure:$error_msg")
                    dismissLoading()
                }
            })
    }

    /**
     * Locked statuses close the activity without submitting; otherwise validation must pass and
     * buildShopData must be non-null before the request is built.
     */
    private fun commitBuildShop() {
        if (shopStatus == 1 || shopStatus == 3) {
            (activity as BuildShopActivity).finish()
            return
        }
        if (!checkInfoCompleteness()) return
        buildShopData?.let { mshopData ->

            val url = Constant.XCX_URL + ConstXcxUrl.BUILDSHOP_URL
            // No loading indicator is shown for this request, so its callbacks do not dismiss one.
            App.okHttp.get()
                .url(url)
                .tag(this)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "tijiao")
                .addParam("client", "android")
                .addParam("type", ((activity as BuildShopActivity).jumpType + 1).toString())
                .addParam("gcg_wsjd_id", mshopData.gcg_wsjd_id)
                .addParam("gcg_project_id", mshopData.gcg_project_id)
                .addParam("yaoma", mshopData.yaoma)
                .addParam("mingcheng", mshopData.mingcheng)
                .addParam("dizhi_sheng", mshopData.dizhi_sheng)
                .addParam("dizhi_sheng_view", mshopData.dizhi_sheng_view)
                .addParam("dizhi_shi", mshopData.dizhi_shi)
                .addParam("dizhi_shi_view", mshopData.dizhi_shi_view)
                .addParam("dizhi_xianqu", mshopData.dizhi_xianqu)
                .addParam("dizhi_xianqu_view", mshopData.dizhi_xianqu_view)
                .addParam("dizhi_xiangxi", mshopData.dizhi_xiangxi)
                .addParam("pinpai", mshopData.pinpai)
                .addParam("guishu", mshopData.guishu)
                .addParam("md_tel", mshopData.md_tel)
                .addParam("lxr_name", mshopData.lxr_name)
                .addParam("lxr_tel", mshopData.lxr_tel)
                .addParam("js_tel", mshopData.js_tel)
                .addParam("pinlei", mshopData.pinlei)
                .addParam("md_yysj", mshopData.md_yysj)
                .addParam("is_tcw", mshopData.is_tcw)
                .addParam("tcw_price", mshopData.tcw_price)
                .addParam("renjun_price", mshopData.renjun_price)
                .addParam("faren_xingming", requireView().findViewById<SettingBar>(R.id.sbLegalPerson).rightText.toString())
                .addParam("yhk_name", mshopData.yhk_name)
                .addParam("yhk_hao", mshopData.yhk_hao)
                .addParam("is_fapiao", mshopData.is_fapiao)
                .addParam("is_youhui", mshopData.is_youhui)
                .addParam("faren_sfz_pic1", mshopData.faren_sfz_pic1)
                .addParam("faren_sfz_pic2", mshopData.faren_sfz_pic2)
                .addParam("faren_sfz_pic3", mshopData.faren_sfz_pic3)
                .addParam("dz_sfz_pic1", mshopData.dz_sfz_pic1)
                .addParam("dz_sfz_pic2", mshopData.dz_sfz_pic2)
                .addParam("dz_sfz_pic3", mshopData.dz_sfz_pic3)
                .addParam("yingye_zhizhao", mshopData.yingye_zhizhao)
                .addParam("shipin_xkz", mshopData.shipin_xkz)
                .addParam("zfb_shouquan", mshopData.zfb_shouquan)
                .addParam("mentou_pics", mshopData.mentou_pics)
                .addParam("neijing_pics", mshopData.neijing_pics)
                .addParam("sh_status", mshopData.sh_status)
                .addParam("create_time", mshopData.create_time)
                .addParam("create_user", mshopData.create_user)
                .addParam("update_time", mshopData.update_time)
                .addParam("update_user", mshopData.update_user)
                .addParam("wsjd_dm", mshopData.wsjd_dm)
                .addParam("yyjl", mshopData.yyjl)
                .addParam("dd", mshopData.dd)
                .addParam("mttg", mshopData.mttg)
                .addParam("zfb", mshopData.zfb)
                .addParam("mt", mshopData.mt)
                .addParam("elm", mshopData.elm)
                .enqueue(object : JsonResponseHandler() {
                    // On success the activity is finished and a sticky MsgEvent(2, shopStatus) is
                    // posted; being sticky, it still reaches a subscriber that registers after the
                    // post.
                    override fun onSuccess(statusCode: Int, response: JSONObject) {
                        if (!isAdded) {
                            return
                        } //判断fragment是否依然与activity联系
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")

                        //JSONObject转bean“
                        val bean = JsonUtils.fromJson(response.toString(), TuanMessageDetail::class.java)
                        if (bean.success) {
                            ToastUtils.shortShow("提交成功")
                            activity?.finish()
                            EventBus.getDefault().postSticky(MsgEvent(2, shopStatus))
                        } else {
                            ToastUtils.shortShow(bean.msg)
                        }
                    }

                    override fun onSuccess(statusCode: Int, response: JSONArray) {
                        if (!isAdded) {
                        } //判断fragment是否依然与activity联系
                        Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    }

                    override fun onFailure(statusCode: Int, error_msg: String) {
                        if (!isAdded) {
                            return
                        } //判断fragment是否依然与activity联系
                        ToastUtils.shortShow(error_msg)
                        Log.e("TAG", "doPost onFailure:$error_msg")
                    }
                })
        }
    }

    /**
     * The caller passes rejectShopId as gcg_project_id and rejectOldShopId as gcg_wsjd_id. The
     * response is parsed straight into BuildShopRejectInfoBean through OkHttpCallback, and only
     * onSuccess checks isAdded, because the error paths only show a toast and need no view.
     */
    private fun queryBohuiInfo(gcg_project_id: String, name: String, yaoma: String, gcg_wsjd_id: String) {
        val url = Constant.XCX_URL + ConstXcxUrl.BUILDSHOP_URL
        val callback: OkHttpCallback<BuildShopRejectInfoBean> = object : OkHttpCallback<BuildShopRejectInfoBean> {
            override fun onSuccess(bean: BuildShopRejectInfoBean) {
                if (!isAdded) return
                updateRejectStatus(bean)
            }

            override fun onError(code: Int, msg: String) {
                com.blankj.utilcode.util.ToastUtils.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                com.blankj.utilcode.util.ToastUtils.showShort("网络链接失败")
            }
        }
        OkHttpUtils.RequestParams(url, "GET")
            .withTag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addBody("handle", "queryBohuiInfo")
            .addBody("client", "android")
            .addBody("gcg_project_id", gcg_project_id)
            .addBody("gcg_wsjd_id", gcg_wsjd_id)
            .addBody("type", (jumpType + 1).toString())
            .addBody("mingcheng", name)
            .addBody("yaoma", yaoma)
            .build(callback)
    }

    /**
     * Each entry whose code names one of the four fields on this page tints that row red; its
     * miaoshu text appears only when the row is visible, and other codes are ignored. For example,
     * "yhk_name" in mode 1 tints the hidden holder row but shows no message.
     */
    private fun updateRejectStatus(bean: BuildShopRejectInfoBean) {
        for (data in bean.data) {
            val code = data.code
            when (code) {
                "yhk_name" -> {
                    requireView().findViewById<SettingBar>(R.id.sbBankCardAccountHolder).setBackgroundColor(color(R.color.red_error_bg))
                    if (requireView().findViewById<SettingBar>(R.id.sbBankCardAccountHolder).isVisible) {
                        setErrorMessage(requireView().findViewById(R.id.tvErrorMsgBankCardAccountHolder), data.miaoshu)
                    }
                }
                "is_fapiao" -> {
                    requireView().findViewById<RelativeLayout>(R.id.lytIsSupportInvoice).setBackgroundColor(color(R.color.red_error_bg))
                    if (requireView().findViewById<View>(R.id.lytIsSupportInvoice).isVisible) {
                        setErrorMessage(requireView().findViewById(R.id.tvErrorMsgIsSupportInvoice), data.miaoshu)
                    }
                }
                "is_youhui" -> {
                    requireView().findViewById<RelativeLayout>(R.id.lytIsApplyDiscount).setBackgroundColor(color(R.color.red_error_bg))
                    if (requireView().findViewById<View>(R.id.lytIsApplyDiscount).isVisible) {
                        setErrorMessage(requireView().findViewById(R.id.tvErrorMsgIsApplyDiscount), data.miaoshu)
                    }
                }
                "faren_xingming" -> {
                    requireView().findViewById<SettingBar>(R.id.sbLegalPerson).setBackgroundColor(color(R.color.red_error_bg))
                    if (requireView().findViewById<SettingBar>(R.id.sbLegalPerson).isVisible) {
                        setErrorMessage(requireView().findViewById(R.id.tvErrorMsgLegalPerson), data.miaoshu)
                    }
                }
            }
        }
    }

    /**
     * Shows the message under the row; nothing in this class hides it again.
     */
    fun setErrorMessage(tv: TextView, info: String) {
        tv.visibility = View.VISIBLE
        tv.text = info
    }


    /**
     * Removes focus, enabled, click and long-click from the view and greys its value text: the
     * right text of a SettingBar, or the label of a SwitchCompat.
     */
    private fun setClickDisable(view: View) {
        view.isFocusable = false
        view.isFocusableInTouchMode = false
        view.isEnabled = false
        view.isClickable = false
        view.isLongClickable = false
        if (view is SettingBar) {
            view.setRightColor(color(R.color.black999))
        } else if (view is SwitchCompat) {
            view.setTextColor(color(R.color.black999))
        }
    }

    /**
     * Mode 0 needs a legal-person name and mode 2 needs an account holder; mode 1 and any other
     * value pass without a check.
     */
    private fun mustInputJudge(): Boolean {
        when (jumpType) {
            0 -> {
                if (requireView().findViewById<SettingBar>(R.id.sbLegalPerson).rightText.toString().isNotValid()) {
                    ToastUtils.shortShow("请输入法人姓名")
                    return false
                }
            }
            2 -> if (requireView().findViewById<SettingBar>(R.id.sbBankCardAccountHolder).rightText.toString().isNotValid()) {
                ToastUtils.shortShow("请选择开户人")
                return false
            }


        }
        return true
    }
}
