/*
 * Shows a team hierarchy screen. A header shows one person's name, phone, rank, avatar and team
 * and store counts, and a ViewPager below it holds a team tab and a store tab. On init it fetches
 * the current user's team info over HTTP into tuanMessageByPerson, and setTopText then builds the
 * pager: two tabs normally, and only the store tab when the rank is store manager. selectPerson
 * and getBack switch the header to another person. When the tab count must change, they rebuild
 * the pager, using mNewFragments to remove the previously attached fragments first. The search box
 * stores keywords in both fragments and runs the search only on the keyboard's search action.
 */
package com.evletor.video.ui.teammanage.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.brimetec.chat.kit.third.utils.UIUtils
import cn.brimetec.chat.kit.utils.PinyinUtils
import cn.brimetec.chat.kit.utils.portrait.TextImageViewUtils
import cn.wildfirechat.remote.ChatManager
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.TuanListData
import com.evletor.video.common.TuanMessageByPerson
import com.evletor.video.common.TuanMessageByPersonData
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.activity.AddTuanPersonActivity
import com.evletor.video.ui.activity.AddTuanStoreActivity
import com.evletor.video.ui.activity.NoMvpBaseActivity
import com.evletor.video.ui.widget.ItemSingleChooseWindow2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import kotlinx.android.synthetic.main.activity_tuanmessagemaintrain.*
import kotlinx.android.synthetic.main.activity_tuanmessagemaintrain.tiv_phone as tivPhone
import kotlinx.android.synthetic.main.activity_tuanmessagemaintrain.tv_shopCount as tvShopCount
import kotlinx.android.synthetic.main.activity_tuanmessagemaintrain.tv_teamCount as tvTeamCount
import org.json.JSONArray
import org.json.JSONObject

class TuanMessageMainTrainActivity : NoMvpBaseActivity() {
    /**
     * Store-tab fragment. It is recreated on every pager rebuild, and it receives search keywords
     * and the current person when page 1 is selected.
     */
    private var mTuanStoreFragment: TuanStoreFragment? = null
    /**
     * Titles passed to tab.setViewPager together with mFragments. Its size, 1 or 2, is what
     * getBack checks to tell whether the store-only layout is showing.
     */
    private var mTitlesArrays = arrayOf("团队", "门店")
    /**
     * Index of the selected page, updated in onPageSelected. While it is 0, the back key and the
     * left title button go through getBack.
     */
    private var currentPosition = 0
    /**
     * Fragments last handed to the pager. Each rebuild removes these from supportFragmentManager
     * before attaching the new instances, then refills this list with them.
     */
    private lateinit var mNewFragments: ArrayList<Fragment>
    /**
     * Entries of the right title-button popup. Index 0 opens add-store and any other index opens
     * add-person. setTopText cuts this to the store entry for a store manager.
     */
    private var nameY = listOf("添加门店", "添加人员")
    /**
     * Fragments currently given to the pager, in tab order matching mTitlesArrays.
     */
    private lateinit var mFragments: ArrayList<Fragment>

    /**
     * On the first page the back key may only step back to a previous person in the hierarchy, not
     * leave the screen.
     */
    override fun onBackPressed() {
        if (currentPosition == 0) {
            getBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun getExtras() {

    }

    override fun setLayout(): Int {
        return R.layout.activity_tuanmessagemaintrain
    }

    /**
     * Makes tuan the current person. Unlike setTopText, it also sets both count views back to
     * VISIBLE, since a previously shown person may have hidden them.
     */
    fun selectPerson(tuan: TuanListData) {
        tvName.text = tuan.name
        tivPhone.text = tuan.mobile
        tvDuty.text = tuan.rank_name

        setTopAvatar(tuan.name, tuan.mobile)
        if (StringUtil.isNotNullString(tuan.team_qty)) {
            tvTeamCount.text = "团队数:" + tuan.team_qty
            tvTeamCount.visibility = View.VISIBLE
        } else {
            tvTeamCount.visibility = View.GONE
        }
        if (StringUtil.isNotNullString(tuan.shop_qty)) {
            tvShopCount.text = "门店数:" + tuan.shop_qty
            tvShopCount.visibility = View.VISIBLE
        } else {
            tvShopCount.visibility = View.GONE
        }
        // Replacing the current person means later menu actions and the page-1 store search use
        // this person's id.
        tuanMessageByPerson =
            TuanMessageByPersonData(
                tuan.md_list, tuan.id, tuan.mobile, tuan.name,
                tuan.rank_code, tuan.rank_name, tuan.shop_qty, tuan.team_qty
            )
        // A store manager only has the store tab
        if ("店长" == tuan.rank_name) {
            // The old fragments are removed with commitNowAllowingStateLoss, so the removal has
            // completed before setViewPager attaches the new store fragment. mNewFragments then
            // records the new set for the next rebuild.
            tuanMessageByPerson?.let {
                mTitlesArrays = arrayOf("门店")
                mFragments.clear()
                mTuanStoreFragment = TuanStoreFragment(it.id, it.rank_code, it.rank_name)
                mFragments.add(mTuanStoreFragment as Fragment)
                supportFragmentManager.beginTransaction().apply { mNewFragments.forEach { remove(it) } }.commitNowAllowingStateLoss()
                tab.setViewPager(vp, mTitlesArrays, this, mFragments)
                mNewFragments.clear()
                mNewFragments.addAll(mFragments)
            }
        }
    }

    override fun setListener() {
        backListener(titleBar)
        // Dials only when the phone text is non-empty. ACTION_DIAL opens the dialer with the
        // number filled in rather than placing the call.
        tivPhone.setOnClickListener {
            if (StringUtil.isNotNullString(tivPhone.text.toString())) {
                startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:" + tivPhone.text)
                    )
                )
            }
        }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Each keystroke only stores the keyword in both fragments. The query itself runs
                // from the editor action set up in initView.
                myTuanTeamFragment?.keyWorld = charSequence.toString()
                mTuanStoreFragment?.keyWorld = charSequence.toString()

            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // Shows the nameY popup anchored at the title bar with entry 0 preselected. The dismiss
        // listener does nothing.
        titleBar.setRightLayoutClickListener {
            ItemSingleChooseWindow2(
                this@TuanMessageMainTrainActivity,
                nameY.toTypedArray(),
                0
            ) { position2 ->
                if (position2 == 0) {
                    // Adding a store sends the current person's id as "pidTOp". If no info has
                    // loaded yet, nothing happens.
                    tuanMessageByPerson?.let {
                        val intent = Intent(
                            this@TuanMessageMainTrainActivity,
                            AddTuanStoreActivity::class.java
                        )
                        intent.putExtra("pidTOp", it.id)
                        startActivity(intent)
                    }
                } else {
                    // Adding a person needs the current person's id and name. Without them it only
                    // shows a toast. Request code 10010 comes back to onActivityResult, which only
                    // calls super.
                    tuanMessageByPerson?.let {
                        val intent = Intent(
                            this@TuanMessageMainTrainActivity,
                            AddTuanPersonActivity::class.java
                        )
                        intent.putExtra("id", tuanMessageByPerson?.id)
                        intent.putExtra(
                            AddTuanPersonActivity.PID_VIEW,
                            tuanMessageByPerson?.name
                        )
                        intent.putExtra("homeJump_id", "")
                        startActivityForResult(intent, 10010)
                    }?:let {
                        ToastUtils.shortShow("当前未获取到信息")
                    }
                }
            }.apply {
                setOnDismissListener {

                }
            }.showAtViewRightBottomByScreen(titleBar)
        }
        // Matches onBackPressed on page 0. On any other page it finishes directly instead of
        // calling super.onBackPressed.
        titleBar.setLeftLayoutClickListener {
            if (currentPosition == 0) {
                getBack()
            } else {
                finish()
            }
        }
    }

    /**
     * initView must run before initData, because the network callback's setTopText appends to
     * mFragments, which initView creates.
     */
    override fun init(): Boolean {
        initView()
        initData()
        return true
    }

    private fun initData() {
        getTuanMessageByPerson()
    }

    private fun initView() {
        mFragments = ArrayList()
        mNewFragments = ArrayList()
        // Search action on page 0 reloads the team fragment and runs the store search with null.
        // On page 1 it runs only the store search. Returning true consumes the action, and any
        // other action is left to the default handling.
        et_search.setOnEditorActionListener { _: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (currentPosition == 0) {
                    myTuanTeamFragment?.initData()
                    mTuanStoreFragment?.searChData(null)
                } else if (currentPosition == 1) {
                    mTuanStoreFragment?.searChData(null)
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Selecting page 1 passes the current person to the store fragment so it searches for
            // that person. Selecting page 0 reloads nothing.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                if (position == 1) {
                    mTuanStoreFragment?.searChData(tuanMessageByPerson)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    var tuanMessageByPerson: TuanMessageByPersonData? = null
    private var myTuanTeamFragment: TuanTeamFragment? = null
    /**
     * Fetches the logged-in user's team info with a GET carrying the stored token header and
     * handle "queryTeamInfoByCurUser". The request is tagged with this activity, and every
     * callback path dismisses the loading indicator shown here.
     */
    private fun getTuanMessageByPerson() {
        showLoading()
        val url: String = Constant.XCX_URL + ConstXcxUrl.GETTUAN_URL;
        App.okHttp.get().url(url)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "queryTeamInfoByCurUser")
            .addParam("client", "android")
            .enqueue(object : JsonResponseHandler() {
                // The whole response is parsed into TuanMessageByPerson. On success its data
                // becomes the current person and the UI is built; otherwise the server's msg is
                // shown.
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    val tuanMessageByPerson =
                        JsonUtils.fromJson(
                            response.toString(),
                            TuanMessageByPerson::class.java
                        )
                    if (tuanMessageByPerson.success) {
                        this@TuanMessageMainTrainActivity.tuanMessageByPerson = tuanMessageByPerson.data
                        setTopText()
                    } else {
                        ToastUtils.shortShow(tuanMessageByPerson.msg)
                    }
                    dismissLoading()
                }

                // An array response is only logged, so the current person and the tabs stay unset.
                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    dismissLoading()
                }

                // A failure shows the error text, leaving tuanMessageByPerson null, so the menu
                // actions stay unavailable.
                override fun onFailure(statusCode: Int, error_msg: String) {
                    ToastUtils.shortShow(error_msg)

                    Log.e("TAG", "doPost onFailure:$error_msg")
                    dismissLoading()
                }
            })


    }

    override fun setupAcitivtyComponent(appComponent: AppComponent?) {


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Builds the first header and pager. It only appends to the fragment lists, so it relies on
     * them being empty, as initView leaves them.
     */
    private fun setTopText() {
        if (tuanMessageByPerson == null) {
            ToastUtils.shortShow("未获取到信息")
            return
        }
        tuanMessageByPerson?.let {
            tvName.text = it.name
            tivPhone.text = it.mobile
            tvDuty.text = it.rank_name

            setTopAvatar(it.name, it.mobile)
            if (StringUtil.isNotNullString(it.team_qty)) {
                tvTeamCount.text = "团队数:" + it.team_qty
            } else {
                tvTeamCount.visibility = View.GONE
            }
            if (StringUtil.isNotNullString(it.shop_qty)) {
                tvShopCount.text = "门店数:" + it.shop_qty
            } else {
                tvShopCount.visibility = View.GONE
            }
            // For any rank other than store manager: a team fragment built with true, two empty
            // lists and the current person, plus a store fragment, under the two default titles.
            if (it.rank_name != "店长") {
                myTuanTeamFragment = TuanTeamFragment(
                    true,
                    ArrayList(), ArrayList(), it.id, it.name, it
                )

                mTuanStoreFragment = TuanStoreFragment(it.id, it.rank_code, it.rank_name)
                mFragments.add(myTuanTeamFragment as Fragment)
                mFragments.add(mTuanStoreFragment as Fragment)
                mNewFragments.addAll(mFragments)
                tab.setViewPager(vp, mTitlesArrays, this, mFragments)
            } else {
                // For a store manager, both the add menu and the tabs are reduced to store only.
                nameY = listOf("添加门店")
                mTitlesArrays = arrayOf("门店")
                mTuanStoreFragment = TuanStoreFragment(it.id, it.rank_code, it.rank_name)
                mFragments.add(mTuanStoreFragment as Fragment)
                mNewFragments.addAll(mFragments)
                tab.setViewPager(vp, mTitlesArrays, this, mFragments)
            }


        }


    }


    /**
     * Acts only on pager item 0. A null answer from isBack, meaning there is no team fragment,
     * finishes the screen.
     */
    private fun getBack() {
        if (vp.currentItem == 0) {
            val b: HashMap<Boolean, TuanListData>? = myTuanTeamFragment?.isBack()
            if (b==null){
                finish()
                return
            }
            // Only the first key of the isBack map is read. If it is true, the screen closes. If
            // it is false, the value stored under false is the person to return to.
            if (b.keys.iterator().next()) {
                finish()
            } else {
                val tuanListData = b[false]
                tuanListData?.let {

                    tvName.text = it.name
                    tivPhone.text = it.mobile
                    tvDuty.text = it.rank_name

                    setTopAvatar(it.name, it.mobile)
                    if (StringUtil.isNotNullString(it.team_qty)) {
                        tvTeamCount.text = "团队数:" + it.team_qty
                        tvTeamCount.visibility = View.VISIBLE
                    } else {
                        tvTeamCount.visibility = View.GONE
                    }
                    if (StringUtil.isNotNullString(it.shop_qty)) {
                        tvShopCount.text = "门店数:" + it.shop_qty
                        tvShopCount.visibility = View.VISIBLE
                    } else {
                        tvShopCount.visibility = View.GONE
                    }
                    // The returned person becomes current, so the menu actions and the store
                    // search follow it.
                    tuanMessageByPerson =
                        TuanMessageByPersonData(
                            it.md_list, it.id, it.mobile, it.name,
                            it.rank_code, it.rank_name, it.shop_qty, it.team_qty
                        )
                    // If the store-only layout is showing, it is replaced by two tabs. The new
                    // team fragment is built with false, carries over the old team fragment's
                    // getList1 and getList2 lists, and is followed by the same remove,
                    // setViewPager and record steps used in selectPerson.
                    if (mTitlesArrays.size == 1 && tuanMessageByPerson != null) {
                        val tuanStoreFragment = myTuanTeamFragment as TuanTeamFragment
                        mTitlesArrays = arrayOf("团队", "门店")
                        mFragments.clear()
                        myTuanTeamFragment = TuanTeamFragment(
                            false,
                            tuanStoreFragment.getList1(),
                            tuanStoreFragment.getList2(),
                            it.id,
                            it.name,
                            tuanMessageByPerson!!
                        )
                        mTuanStoreFragment = TuanStoreFragment(
                            it.id, it.rank_code, it.rank_name
                        )
                        mFragments.add(myTuanTeamFragment as Fragment)
                        mFragments.add(mTuanStoreFragment as Fragment)
                        supportFragmentManager.beginTransaction().apply { mNewFragments.forEach { remove(it) } }.commitNowAllowingStateLoss()
                        tab.setViewPager(vp, mTitlesArrays, this, mFragments)
                        mNewFragments.clear()
                        mNewFragments.addAll(mFragments)
                    }
                }

            }

        }
    }

    /**
     * Looks up the chat user whose id is the lowercased pinyin of name followed by mobile. For
     * example, pinyin "li" and mobile "100" give "li100".
     */
    private fun setTopAvatar(name: String?, mobile: String?) {

        val userInfo = ChatManager.Instance()
            .getUserInfo(PinyinUtils.getPinyin(name).toLowerCase() + mobile, false)
        // With no portrait URL, a text avatar is drawn from the name at text size 16.
        if (TextUtils.isEmpty(userInfo.portrait)) {
            portraitImageView.setTextSize(16)
            TextImageViewUtils.setTextBg(portraitImageView, name)
        } else {
            // The text is replaced with a blank before Glide loads the portrait. The image gets
            // the launcher icon as placeholder, a center crop and 10dp rounded corners.
            portraitImageView.setText(" ")
            val options = RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .transforms(
                    CenterCrop(),
                    RoundedCorners(UIUtils.dip2Px(this, 10))
                )
            Glide.with(this)
                .load(userInfo.portrait)
                .apply(options)
                .into(portraitImageView)
        }
    }
}
