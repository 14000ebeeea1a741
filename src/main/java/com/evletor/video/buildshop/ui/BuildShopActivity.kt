/*
 * Hosts a shop-setup flow of up to three step pages in a ViewPager, with tabs tvOne to tvThree
 * standing for steps 1 to 3. Intent extras read in onCreate decide which step fragments exist
 * (jumpType) and how the flow behaves (shopStatus), and initViewPager builds the fragments from
 * them. Each page or tab change goes through changeFragment, which highlights the tab, asks that
 * step's fragment to reload mdData and, when moving forward, has the step being left save itself.
 * With shopStatus 2 the shop is loaded after layout, and a reject query marks the rejected steps
 * with badges and jumps to the first one.
 */
package com.evletor.video.buildshop.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.evletor.common.base.adapter.ShowPagerAdapter
import com.evletor.common.interfaces.OkHttpCallback
import com.evletor.common.utils.LogUtil
import com.evletor.common.utils.OkHttpUtils
import com.evletor.video.R
import com.evletor.video.common.BuildShopDataData
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.data.bean.BuildShopRejectInfoBean
import com.evletor.video.di.component.AppComponent
import com.evletor.video.presenter.StartCheckUploadPresenter
import com.evletor.video.presenter.contract.StartCheckUploadContract
import com.evletor.video.ui.activity.BaseActivity
import com.umeng.analytics.MobclickAgent
import com.wildma.idcardcamera.camera.IDCardCamera

import kotlinx.android.synthetic.main.activity_buildshop.*
import kotlinx.android.synthetic.main.layout_buildshop.*

import q.rorbin.badgeview.QBadgeView

/**
 * Step numbers (1 to 3) and page indices are not the same thing. jumpType 0 shows steps 1 and 2 on
 * pages 0 and 1, jumpType 1 shows steps 1 and 3 on pages 0 and 1, and jumpType 2 shows all three
 * steps on pages 0 to 2.
 */
class BuildShopActivity : BaseActivity<StartCheckUploadPresenter>(),
    StartCheckUploadContract.View {

    companion object {

        private const val TAG = "BuildShopActivity"

        /**缺失资料*/
        const val EXTRA_IS_REJECT_SHOP_ID = "extra_is_reject_shop_id"

        /**缺失资料*/
        const val EXTRA_IS_REJECT_SHOP_NAME = "extra_is_reject_shop_name"

        /**缺失资料*/
        const val EXTRA_IS_REJECT_SHOP_YAOMA = "extra_is_reject_shop_yaoma"

        /** 建店ID */
        const val EXTRA_IS_REJECT_BUILD_SHOP_ID = "extra_is_reject_build_shop_id"

        /**
         * Read as an Int. 2 starts the reject flow, while 1 and 3 unlock tab clicks and swiping
         * and turn off saving on step changes.
         */
        const val EXTRA_SHOP_STATUS = "extra_shop_status"

        /**
         * Must hold a Serializable BuildShopDataData; a value of any other type is ignored and
         * mdData stays null.
         */
        const val EXTRA_SHOP_DATA = "extra_shop_data"

        /**团购 外卖*/
        const val JUMPTYPE = "jumpType"
    }

    /**
     * Step-one fragment, created in initViewPager for every jumpType.
     */
    private var mBuildShopBaseMessageFragment: BuildShopBaseMessageFragment? = null

    /**
     * Step-two fragment, created only when jumpType is not 1. It stays null otherwise, which the
     * ?. calls on it rely on.
     */
    private var mBuildShopFinanceMessageFragment: BuildShopFinanceMessageFragment? = null

    /**
     * Step-three fragment, created only when jumpType is not 0.
     */
    private var mBuildShopCardMessageFragment: BuildShopCardMessageFragment? = null

    /**
     * 0代表团购  1支付宝口碑  2代表外卖
     */
    var jumpType: Int = 0

    /**
     * Step number (1 to 3) last passed to changeFragment, or 0 before the first call. saveStatus
     * reads it to know which step to save.
     */
    private var lastPosition: Int = 0
    /**
     * Pages in adapter order, so an index into this list equals the ViewPager position.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    private var shopStatus: Int = 0
    /**
     * Badges are created lazily by updateRejectStatus the first time their step is flagged, then
     * reused.
     */
    private var stepOneBadgeView: QBadgeView? = null
    private var stepTwoBadgeView: QBadgeView? = null
    private var stepThreeBadgeView: QBadgeView? = null

    /**缺失资料*/
    var rejectShopId: String? = null

    /**缺失资料*/
    var rejectShopName: String? = null

    /**缺失资料*/
    var rejectShopYaoma: String? = null

    /**缺失资料  建店ID*/
    var rejectShopBuildId: String? = "-1"

    /**
     * Shop being edited. When it is null no fragment is asked to query and no reject info is
     * requested.
     */
    var mdData: BuildShopDataData? = null

    override fun getExtras() {
    }

    /**
     * initView needs jumpType, shopStatus and the reject fields, which onCreate has already filled
     * in.
     */
    override fun init(): Boolean {
        initView()
        initData()
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate, so these fields already hold their values during
        // that call.
        rejectShopId = intent.getStringExtra(EXTRA_IS_REJECT_SHOP_ID)
        rejectShopName = intent.getStringExtra(EXTRA_IS_REJECT_SHOP_NAME)
        rejectShopYaoma = intent.getStringExtra(EXTRA_IS_REJECT_SHOP_YAOMA)
        // Falls back to "-1" when the extra is absent, so the !! uses in initViewPager find a
        // value.
        rejectShopBuildId = intent.getStringExtra(EXTRA_IS_REJECT_BUILD_SHOP_ID) ?: "-1"
        jumpType = intent.getIntExtra(JUMPTYPE, 0)
        shopStatus = intent.getIntExtra(EXTRA_SHOP_STATUS, 0)
        var obj = intent.getSerializableExtra(EXTRA_SHOP_DATA)
        mdData = if (obj is BuildShopDataData) obj else null

        // In the reject flow, the shop object from the intent overrides the four separate extras.
        if (shopStatus == 2 && mdData != null) {
            rejectShopId = mdData!!.gcg_project_id
            rejectShopName = mdData!!.mingcheng
            rejectShopYaoma = mdData!!.yaoma
            rejectShopBuildId = mdData!!.gcg_wsjd_id
        }

        super.onCreate(savedInstanceState)

        // If any of the three identifying values is missing, mdData stays as the intent gave it.
        // In the reject flow with all three present, mdData is rebuilt from the fields, for
        // example from the separate extras when no shop object was passed.
        if (rejectShopId == null || rejectShopName == null || rejectShopYaoma == null) {
            //建店
        } else if (shopStatus == 2) {
            LogUtil.d(TAG, "onCreate from reject")
            mdData = BuildShopDataData(rejectShopId!!, rejectShopName!!, rejectShopYaoma!!, rejectShopBuildId!!)
        }

        // asked once the pager has laid out its pages: a reply that came before would find the steps not added
        viewPager.post { mdData?.apply {
            LogUtil.d(TAG, "onCreate it.gcg_wsjd_id = ${gcg_wsjd_id}")

            onShopSelected(this)

        } }


    }

    /**
     * Hands the shop's status and identity to every step fragment that exists, then lets only step
     * one query its data; the other steps query later through changeFragment. In the reject flow
     * it also requests the list of rejected fields.
     */
    private fun onShopSelected(data: BuildShopDataData) {
        tvAuthenName2.text = data.mingcheng

        mBuildShopBaseMessageFragment?.shopStatus = shopStatus
        mBuildShopFinanceMessageFragment?.shopStatus = shopStatus
        mBuildShopCardMessageFragment?.shopStatus = shopStatus

        mBuildShopBaseMessageFragment?.rejectShopId = data.gcg_project_id
        mBuildShopFinanceMessageFragment?.rejectShopId = data.gcg_project_id
        mBuildShopCardMessageFragment?.rejectShopId = data.gcg_project_id
        mBuildShopBaseMessageFragment?.rejectShopName = data.mingcheng
        mBuildShopFinanceMessageFragment?.rejectShopName = data.mingcheng
        mBuildShopCardMessageFragment?.rejectShopName = data.mingcheng
        mBuildShopBaseMessageFragment?.rejectShopYaoMa = data.yaoma
        mBuildShopFinanceMessageFragment?.rejectShopYaoMa = data.yaoma
        mBuildShopCardMessageFragment?.rejectShopYaoMa = data.yaoma

        mBuildShopBaseMessageFragment?.queryBuildShop(data)

        if (shopStatus == 2) {
            queryBohuiInfo(data.gcg_project_id, data.mingcheng, data.yaoma, data.gcg_wsjd_id)
        }
    }

    /**
     * Free navigation by tab or swipe is set up only for status 1 or 3. For other statuses no tab
     * listeners are attached and setScanScroll is not called here.
     */
    override fun setListener() {
        backListener(titleBar)

        if (shopStatus == 1 || shopStatus == 3) {

            // Each tab sets the step highlight and the page together: tvOne, tvTwo and tvThree map
            // to steps 1, 2, 3 and pages 0, 1, 2.
            tvOne.setOnClickListener {
                changeFragment(1)
                viewPager.currentItem = 0
            }
            tvTwo.setOnClickListener {
                changeFragment(2)
                viewPager.currentItem = 1
            }
            tvThree.setOnClickListener {
                changeFragment(3)
                viewPager.currentItem = 2
            }
            viewPager.setScanScroll(true)
        }

    }

    override fun setLayout(): Int {
        return R.layout.activity_buildshop
    }

    override fun showUploadFile(fangSelect: MutableList<String>) {

    }

    override fun showUploadFileFor(type: Int, fangSelect: MutableList<String>) {
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent?) {
    }

    /**
     * Takes the ID card camera result and rebroadcasts the image path within this app's package.
     * Request code 1 sends it under ZHENG_PATH and 2 under FAN_PATH. Other codes and empty paths
     * are dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == IDCardCamera.RESULT_CODE) {
            val path = IDCardCamera.getImagePath(data)
            if (!TextUtils.isEmpty(path)) {
                when (requestCode) {
                    1 //身份证正面
                    -> {
                        val intent = Intent()
                        intent.action = "android.net.conn.CONNECTIVITY_CHANGE_RECEIVER"
                        intent.putExtra("ZHENG_PATH", path)
                        // setPackage limits delivery of the broadcast to components of this app's
                        // package.
                        intent.setPackage(packageName)
                        sendBroadcast(intent)
                        Log.e("TAG", path!!)
                    }
                    2 //身份证反面
                    -> {
                        val intent = Intent()
                        intent.action = "android.net.conn.CONNECTIVITY_CHANGE_RECEIVER"
                        intent.putExtra("FAN_PATH", path)
                        intent.setPackage(packageName)
                        sendBroadcast(intent)
                        Log.e("TAG", path!!)
                    }
                }
            }
        }
    }


    /**
     * Records an analytics event each time the screen is set up.
     */
    private fun initData() {
        MobclickAgent.onEvent(this, "jisuan_buildshop")

    }


    private fun initView() {

        initViewPager()
        // Hides the tab and separator of the step that has no fragment: jumpType 0 drops step
        // three and jumpType 1 drops step two. A value other than 0, 1 or 2 sets no title.
        when (jumpType) {
            0 -> {
                titleBar.setTitle("美团团购")
                v2.setVisibility(View.GONE)
                tvThree.setVisibility(View.GONE)
            }
            1 -> {
                titleBar.setTitle("支付宝口碑")
                v1.setVisibility(View.GONE)
                tvTwo.setVisibility(View.GONE)
            }
            2 -> {
                titleBar.setTitle("美团/饿了么外卖")
            }
        }
    }

    private fun initViewPager() {

        // Every fragment gets the same jumpType, shop identity, status and build id.
        // rejectShopBuildId is non-null because onCreate defaults it to "-1".
        mBuildShopBaseMessageFragment = BuildShopBaseMessageFragment.getInstance(jumpType, rejectShopId, rejectShopName, rejectShopYaoma, shopStatus, rejectShopBuildId!!)
        if (jumpType != 1) {
            mBuildShopFinanceMessageFragment = BuildShopFinanceMessageFragment.getInstance(jumpType, rejectShopId, rejectShopName, rejectShopYaoma, shopStatus, rejectShopBuildId!!)
        }
        if (jumpType != 0) {
            mBuildShopCardMessageFragment = BuildShopCardMessageFragment.getInstance(jumpType, rejectShopId, rejectShopName, rejectShopYaoma, shopStatus, rejectShopBuildId!!)
        }

        // The add order must match the tab order, because onPageSelected and jumpFragment turn
        // page positions back into step numbers.
        fragments.add(mBuildShopBaseMessageFragment!!)
        if (jumpType != 1) {
            fragments.add(mBuildShopFinanceMessageFragment!!)
        }
        if (jumpType != 0) {
            fragments.add(mBuildShopCardMessageFragment!!)
        }

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state.
        val adapter = ShowPagerAdapter(
            supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            fragments
        )
        viewPager.setAdapter(adapter)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Converts a page position to a step. With jumpType 1, page 1 holds the card step, so
            // it is step 3. Otherwise the step is position plus one, so jumpType 0 page 1 gives
            // changeFragment(2).
            override fun onPageSelected(position: Int) {
                if (jumpType == 1 && position == 1) {
                    changeFragment(3)
                } else {
                    changeFragment(position + 1)
                }
            }

        })
        // A limit of 2 keeps up to three pages alive, so every step fragment stays attached while
        // the user moves between them.
        viewPager.setOffscreenPageLimit(2)
    }

    /**
     * Lets callers move the flow by page index 0 to 2. It maps the index to a step number the same
     * way onPageSelected does, then sets the page.
     */
    fun jumpFragment(type: Int) {
        when (type) {
            0 -> {
                changeFragment(1)
                viewPager?.currentItem = 0
            }
            1 -> {
                if (jumpType != 1) {
                    changeFragment(2)
                } else {
                    changeFragment(3)
                }
                viewPager?.currentItem = 1
            }
            2 -> {
                changeFragment(3)
                viewPager?.currentItem = 2
            }
        }
    }

    /**
     * Updates the title only when StringUtil returns true for the name; otherwise the old text
     * stays.
     */
    fun setDmTitle(name: String?) {
        if (StringUtil.isNotNullString(name) == true) {
            tvTitleName!!.text = "店名:$name"
        }
    }

    /*
    * 离开当前页面保存页面信息
    * */
    private fun saveStatus() {
        // Status 1 and 3 never save on a step change. Otherwise lastPosition still names the step
        // being left and picks the fragment that saves. A value of 0 (before any step) saves
        // nothing, and a step whose fragment is null is skipped by ?.
        if (shopStatus == 1 || shopStatus == 3) {

        } else {
            when (lastPosition) {
                1 -> {
                    mBuildShopBaseMessageFragment?.updateBuildShop(false)
                }
                2 -> {
                    mBuildShopFinanceMessageFragment?.save(false)
                }
                3 -> {
                    mBuildShopCardMessageFragment?.commitBuildShop()
                }
            }
        }

    }

    //从哪页面过来的 //lastPosition
    fun changeFragment(isRunFor: Int) {

        // Highlights the tab for step isRunFor and greys the others, then asks that step's
        // fragment to reload mdData if a shop is set. A value outside 1 to 3 only shows an error
        // toast.
        when (isRunFor) {
            1 -> {
                tvOne!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                tvOne!!.setBackgroundResource(R.drawable.shape_button_radius_buildshop_11)
                tvTwo.setTextColor(ContextCompat.getColor(this, R.color.gray))
                tvTwo.setBackgroundResource(R.drawable.shape_button_radius_buildshop_noselect_11)
                tvThree.setTextColor(ContextCompat.getColor(this, R.color.gray))
                tvThree.setBackgroundResource(R.drawable.shape_button_radius_buildshop_noselect_11)

                mdData?.apply {
                    mBuildShopBaseMessageFragment?.queryBuildShop(this)

                }

            }
            2 -> {
                tvOne!!.setTextColor(ContextCompat.getColor(this, R.color.gray))
                tvOne!!.setBackgroundResource(R.drawable.shape_button_radius_buildshop_noselect_11)
                tvTwo.setTextColor(ContextCompat.getColor(this, R.color.white))
                tvTwo.setBackgroundResource(R.drawable.shape_button_radius_buildshop_11)
                tvThree.setTextColor(ContextCompat.getColor(this, R.color.gray))
                tvThree.setBackgroundResource(R.drawable.shape_button_radius_buildshop_noselect_11)

                mdData?.apply {
                    mBuildShopFinanceMessageFragment?.queryBuildShop(this)
                }
            }
            3 -> {
                tvOne!!.setTextColor(ContextCompat.getColor(this, R.color.gray))
                tvOne!!.setBackgroundResource(R.drawable.shape_button_radius_buildshop_noselect_11)
                tvTwo.setTextColor(ContextCompat.getColor(this, R.color.gray))
                tvTwo.setBackgroundResource(R.drawable.shape_button_radius_buildshop_noselect_11)
                tvThree.setTextColor(ContextCompat.getColor(this, R.color.white))
                tvThree.setBackgroundResource(R.drawable.shape_button_radius_buildshop_11)

                mdData?.apply {
                    mBuildShopCardMessageFragment?.queryBuildShop(this)
                }

            }
            else -> ToastUtils.shortShow("选择错误")
        }
        // Saves only when moving forward, and before lastPosition is overwritten. Going from step
        // 1 to 2 saves step 1, while going from 3 back to 1 saves nothing.
        if (isRunFor > lastPosition) {
            saveStatus()
        }

        this.lastPosition = isRunFor
    }

    private fun queryBohuiInfo(id: String, name: String, yaoma: String, gcg_wsjd_id: String) {


        // type is jumpType plus one, so jumpType 0 sends "1". The token is forced with !!, so a
        // missing token throws before any request is built.
        val okHttpParams = OkHttpUtils.RequestParams(Constant.XCX_URL + ConstXcxUrl.BUILDSHOP_URL, "GET")
            .withTag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken()!!)
            .addBody("handle", "queryBohuiInfo")
            .addBody("client", "android")
            .addBody("gcg_project_id", id)
            .addBody("gcg_wsjd_id", gcg_wsjd_id)
            .addBody("type", (jumpType + 1).toString())
            .addBody("mingcheng", name)
            .addBody("yaoma", yaoma)

        // onSuccess touches views, so it is skipped once the activity is finishing or destroyed.
        // Errors and network failures only show a toast.
        val callback: OkHttpCallback<BuildShopRejectInfoBean> = object : OkHttpCallback<BuildShopRejectInfoBean> {

            override fun onSuccess(bean: BuildShopRejectInfoBean) {
                if (!isFinishing && !isDestroyed) {
                    updateRejectStatus(bean)
                }
            }

            override fun onError(code: Int, msg: String) {
                com.blankj.utilcode.util.ToastUtils.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                com.blankj.utilcode.util.ToastUtils.showShort("网络链接失败")
            }

        }
        okHttpParams.build(callback)

    }

    /**
     * Sorts each rejected field code into the step that edits it and sets that step's flag. Codes
     * not listed are ignored, and repeats just set the same flag again.
     */
    private fun updateRejectStatus(bean: BuildShopRejectInfoBean) {
        var stepOneFlag = 0
        var stepTwoFlag = 0
        var stepThreeFlag = 0
        for (it in bean.data) {
            when (it.code) {
                "md_tel_1", "md_tel_2", "is_tcw", "js_tel", "md_tel", "pinlei", "lxr_tel", "mingcheng", "md_yysj", "renjun_price", "lxr_name", "dizhi_xiangxi" -> stepOneFlag = 1
                "faren_xingming", "is_fapiao", "is_youhui", "yhk_name" -> stepTwoFlag = 1
                "faren_sfz", "dz_sfz", "yingye_zhizhao", "shipin_xkz", "zfb_shouquan" -> stepThreeFlag = 1
            }
        }

        when {
            // Jumps only when step one is clean, because the flow already starts there. For
            // example, codes yhk_name and faren_sfz flag steps two and three, so step two opens on
            // page 1. If 2 is above lastPosition, changeFragment first saves the step being left.
            stepOneFlag == 0 && stepTwoFlag != 0 -> {
            changeFragment(2)
            viewPager?.currentItem = 1
        }
        stepOneFlag == 0 && stepTwoFlag == 0 && stepThreeFlag != 0 -> {
            changeFragment(3)
            viewPager?.currentItem = 2
        }
        }

        // Each flagged tab shows a red badge with the number 1. The badge view is built and bound
        // to its tab only once, and later replies just set its number again.
        if (stepOneFlag != 0) {
            if (stepOneBadgeView == null) {
                stepOneBadgeView = QBadgeView(this)
                stepOneBadgeView?.setBadgeBackground(getDrawable(R.drawable.bg_solid_red_circle))
                stepOneBadgeView?.bindTarget(tvOne)
                stepOneBadgeView?.setBadgePadding(0f, true)
                stepOneBadgeView?.setBadgeGravity(Gravity.END or Gravity.TOP)
                stepOneBadgeView?.setBadgeTextSize(8f, true)
            }
            stepOneBadgeView?.setBadgeNumber(1)
        }

        if (stepTwoFlag != 0) {
            if (stepTwoBadgeView == null) {
                stepTwoBadgeView = QBadgeView(this)
                stepTwoBadgeView?.bindTarget(tvTwo)
                stepTwoBadgeView?.setBadgeBackground(getDrawable(R.drawable.bg_solid_red_circle))
                stepTwoBadgeView?.setBadgePadding(0f, true)
                stepTwoBadgeView?.setBadgeGravity(Gravity.END or Gravity.TOP)
                stepTwoBadgeView?.setBadgeTextSize(8f, true)
            }
            stepTwoBadgeView?.setBadgeNumber(1)
        }

        if (stepThreeFlag != 0) {
            if (stepThreeBadgeView == null) {
                stepThreeBadgeView = QBadgeView(this)
                stepThreeBadgeView?.setBadgeBackground(getDrawable(R.drawable.bg_solid_red_circle))
                stepThreeBadgeView?.bindTarget(tvThree)
                stepThreeBadgeView?.setBadgePadding(0f, true)
                stepThreeBadgeView?.setBadgeGravity(Gravity.END or Gravity.TOP)
                stepThreeBadgeView?.setBadgeTextSize(8f, true)
            }
            stepThreeBadgeView?.setBadgeNumber(1)
        }
    }


}
