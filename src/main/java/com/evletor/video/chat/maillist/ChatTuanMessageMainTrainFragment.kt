/*
 * Shows a two-tab pager, with one tab for the team and one for the stores, under a search box, and
 * fills the tabs for whoever the server reports as the current person. onActivityCreated builds
 * the indicator, pager and listeners first, then requests the person's team info; setTopText then
 * creates the tab fragments. That step depends on the rank name, since a "店长" rank gets only a
 * store tab. selectPerson and getBack switch between the single store tab and the two-tab layout.
 * Both rebuild the shared fields mTitlesArrays, mFragments and tuanMessageByPerson, then hand them
 * to a new adapter.
 */
package com.evletor.video.chat.maillist

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.ButterKnife
import com.evletor.common.base.adapter.BaseIndicatorPagerAdapter
import com.evletor.common.extentions.color
import com.evletor.common.extentions.getDp
import com.evletor.common.extentions.getSp
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.TuanListData
import com.evletor.video.common.TuanMessageByPerson
import com.evletor.video.common.TuanMessageByPersonData
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.ToastUtils
import com.shizhefei.view.indicator.FixedIndicatorView
import com.shizhefei.view.indicator.Indicator
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.DrawableBar
import com.shizhefei.view.indicator.slidebar.ScrollBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList

class ChatTuanMessageMainTrainFragment
 : ChatNoMvpBaseFragment() {

    // Tab titles given to each new adapter; their count must match mFragments, so both are always
    // replaced together.
    private var mTitlesArrays = arrayOf("团队","门店")

    private var nameY = listOf<String>("添加门店","添加人员")

    // Created in initView and used with !! afterwards, so it must exist before any adapter is
    // assigned.
    var indicatorViewPager: IndicatorViewPager? = null
    // Fragment list backing the adapter; it is cleared and refilled whenever the layout switches
    // between one and two tabs.
    private var mFragments: ArrayList<Fragment>? = null

    //团队
    private var myTuanTeamFragment: ChatTuanTeamFragment?=null

    //门店
    private var mTuanStoreFragment: ChatTuanStoreFragment?=null

    // Person whose team and stores are shown; it is set by the server response, by selectPerson
    // and by getBack.
    private var tuanMessageByPerson: TuanMessageByPersonData?=null

    // Index of the selected page, kept by onPageSelected; the search action uses it to decide
    // which fragments to refresh.
    private var currentPosition=0





    // Always copies the picked entry into tuanMessageByPerson. Only when its rank name is "店长"
    // does it collapse the pager to a single store tab built for that person; any other rank
    // leaves the tabs as they are.
    fun selectPerson(tuan: TuanListData){
        tuanMessageByPerson = TuanMessageByPersonData( tuan.md_list, tuan.id, tuan.mobile, tuan.name, tuan.rank_code, tuan.rank_name,tuan.shop_qty, tuan.team_qty)
        if("店长"==tuan.rank_name){
            if (tuanMessageByPerson != null) {
                mTitlesArrays= arrayOf("门店")

                // Cleared first so the new adapter sees exactly one fragment to match the one
                // title.
                mFragments!!.clear()
                mTuanStoreFragment =
                    ChatTuanStoreFragment(
                       tuanMessageByPerson!!.id,
                       tuanMessageByPerson!!.rank_code,
                       tuanMessageByPerson!!.rank_name
                    )
                mFragments!!.add(mTuanStoreFragment!!)
                indicatorViewPager!!.adapter = BaseIndicatorPagerAdapter(
                    childFragmentManager,
                    requireContext(),
                    mTitlesArrays,
                    mFragments!!
                )

            }
        }
    }

    // Returns true when the back press was handled here. It acts only while the pager shows page
    // 0, and it asks the team fragment's isBack map what to do. A true first key means nothing is
    // left to step back through, so it returns false. A false key carries the person to return to.
    fun getBack(): Boolean {
        val tuanTeamBack=view?.findViewById<ViewPager>(R.id.vp)!!.currentItem==0
        if(tuanTeamBack){
            var map=myTuanTeamFragment?.isBack()
            if(map!=null){
                // Only the first key is read, so the map is expected to hold one entry, whose key
                // tells whether back should leave this screen.
                var keyState=map.keys.iterator().next()
                if(keyState){
                    return false
                }else{
                    map[false]?.let {
                        tuanMessageByPerson = TuanMessageByPersonData( it.md_list, it.id, it.mobile, it.name, it.rank_code, it.rank_name,it.shop_qty, it.team_qty)
                        // One title means selectPerson collapsed the pager to store-only; here
                        // both tabs are rebuilt for the restored person.
                        if(mTitlesArrays.size==1){
                            mTitlesArrays= arrayOf("团队","门店")
                            mFragments!!.clear()
                            // The new team fragment gets false and the two lists read from the old
                            // one, so the data already loaded carries over to the rebuilt tab.
                            myTuanTeamFragment =
                                ChatTuanTeamFragment(
                                    false,
                                    myTuanTeamFragment!!.getList1(),
                                    myTuanTeamFragment!!.getList2(),
                                    tuanMessageByPerson!!.id,
                                    tuanMessageByPerson!!.name,
                                    tuanMessageByPerson!!
                                )
                            mTuanStoreFragment =
                                ChatTuanStoreFragment(
                                    tuanMessageByPerson!!.id,
                                    tuanMessageByPerson!!.rank_code,
                                    tuanMessageByPerson!!.rank_name
                                )
                            mFragments!!.add(myTuanTeamFragment!!)
                            mFragments!!.add(mTuanStoreFragment!!)
                            indicatorViewPager!!.adapter = BaseIndicatorPagerAdapter(
                                childFragmentManager,
                                requireContext(),
                                mTitlesArrays,
                                mFragments!!
                            )
                        }
                    }
                    // Reports the press as handled even when map[false] is null and nothing
                    // changed.
                    return true
                }
            }
        }
        return false
    }

    // Copies every edit into both fragments' keyWorld; this alone starts no search, which runs on
    // the keyboard search action set up in initView.
    fun setListener(){
        view?.findViewById<EditText>(R.id.et_search)!!.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    myTuanTeamFragment?.keyWorld = s.toString()
                    mTuanStoreFragment?.keyWorld = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
    }

    private fun initData() {
        getTuanMessageByPerson()
    }

    private fun initView() {
        view?.findViewById<FixedIndicatorView>(R.id.fixedIndicatorView)!!.setSplitMethod(0)
        //1.1 设置选中颜色、模式
        view?.findViewById<FixedIndicatorView>(R.id.fixedIndicatorView)!!.setScrollBar(
            object : DrawableBar(
                requireContext(),
                R.drawable.bg_secondary_tab_selected,
                ScrollBar.Gravity.CENTENT_BACKGROUND
            ) {
                // Keeps the selected-tab background 12dp shorter than the tab; for example, with a
                // tab 120px high and getDp(12) at 36px, the bar is 84px high.
                override fun getHeight(tabHeight: Int): Int {
                    return tabHeight - getDp(12)
                }

                override fun getWidth(tabWidth: Int): Int {
                    // Width is 2.5 times getSp(28), whatever the tab width; if getSp(28) is 84px
                    // the bar is 210px wide.
                    return (getSp(28) * 2.5).toInt()
                }
            }
        )

        //1.2 pager的过渡动画工具
        view?.findViewById<FixedIndicatorView>(R.id.fixedIndicatorView)!!.setOnTransitionListener(
            OnTransitionTextListener().setColor(color(R.color.white), Color.parseColor("#9E9E9E"))
        )
        //1.3 viewpager 设置缓存limit
        view?.findViewById<ViewPager>(R.id.vp)!!.setOffscreenPageLimit(1)
        // Links the tab indicator to the pager; the pager stays empty until setTopText assigns an
        // adapter after the response arrives.
        indicatorViewPager =
            IndicatorViewPager(
                view?.findViewById<Indicator>(R.id.fixedIndicatorView),
                view?.findViewById<ViewPager>(R.id.vp)
            )
        mFragments =
            ArrayList<Fragment>()
        // On the keyboard's search key, page 0 reloads the team fragment and the store fragment,
        // and page 1 reloads only the store fragment. Returning true consumes the action, while
        // other actions fall through with false.
        view?.findViewById<EditText>(R.id.et_search)!!.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                when(currentPosition){
                    0->{
                        myTuanTeamFragment?.initData()
                        mTuanStoreFragment?.searChData(null)
                    }
                    1->{
                        mTuanStoreFragment?.searChData(null)
                    }
                }

                return@OnEditorActionListener true
            }
            false
        })
        view?.findViewById<ViewPager>(R.id.vp)!!.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                currentPosition=position
                // Opening the store page refreshes it for the person currently held, so it follows
                // any selectPerson or getBack change.
                if(position==1){
                    mTuanStoreFragment?.searChData(
                            tuanMessageByPerson)
                }
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container.
        val view: View = inflater!!.inflate(
            R.layout.chat_main_fragment_discovery,
            container,
            false
        )
        ButterKnife.bind(this,view)
        return view
    }


    /**
     * 获取团队信息
     */
    private fun getTuanMessageByPerson() {
        // Team info for the logged-in person, authorised by the stored token header and selected
        // by the handle parameter.
        val url = Constant.XCX_URL + ConstXcxUrl.GETTUAN_URL
        App.okHttp.get()
            .url(url)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "queryTeamInfoOfDingji")
            .addParam("client", "android")
            .enqueue(object : JsonResponseHandler() {
                // Parses the whole object into TuanMessageByPerson. On success the person is
                // stored and the tabs are built; otherwise the server's msg is shown.
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    var data = JsonUtils.fromJson(
                        response.toString(),
                        TuanMessageByPerson::class.java
                    )
                    if(data.success){
                        tuanMessageByPerson=data.data
                        setTopText()
                    }else{
                        ToastUtils.shortShow(data.msg)
                    }
                }

                // An array body is only logged and changes nothing.
                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                }

                // Shows the failure text, and the pager stays without an adapter.
                override fun onFailure(statusCode: Int, error_msg: String) {
                    ToastUtils.shortShow(error_msg)
                    Log.e("TAG", "doPost onFailure:$error_msg")
                }
            })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }



    // The order matters: initView must create indicatorViewPager and mFragments before the request
    // is sent, because the response handler uses both with !!.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
        setListener()
    }



    // A rank other than "店长" gets team and store tabs, where the team fragment is given true and
    // empty lists. A "店长" rank gets only the store tab. Without a person, a toast is shown and no
    // adapter is set.
    private fun setTopText() {
        if (tuanMessageByPerson != null) {
            // Compares the rank name to the literal "店长" to choose the layout, as selectPerson
            // does.
            if (tuanMessageByPerson!!.rank_name != "店长") {
                myTuanTeamFragment =
                    ChatTuanTeamFragment(
                        true,
                        arrayListOf(),
                        arrayListOf(),
                        tuanMessageByPerson!!.id,
                        tuanMessageByPerson!!.name,
                        tuanMessageByPerson!!
                    )
                mTuanStoreFragment =
                    ChatTuanStoreFragment(
                        tuanMessageByPerson!!.id,
                        tuanMessageByPerson!!.rank_code,
                        tuanMessageByPerson!!.rank_name
                    )
                mFragments!!.add(myTuanTeamFragment!!)
                mFragments!!.add(mTuanStoreFragment!!)
                indicatorViewPager!!.adapter = BaseIndicatorPagerAdapter(
                    childFragmentManager,
                    requireContext(),
                    mTitlesArrays,
                    mFragments!!
                )
            } else {
                nameY= listOf("添加门店")
                // Shrinks the titles to one entry so they match the single store fragment added
                // below.
                mTitlesArrays= arrayOf("门店")
                mTuanStoreFragment =
                    ChatTuanStoreFragment(
                        tuanMessageByPerson!!.id,
                        tuanMessageByPerson!!.rank_code,
                        tuanMessageByPerson!!.rank_name
                    )
                mFragments!!.add(mTuanStoreFragment!!)
                indicatorViewPager!!.adapter = BaseIndicatorPagerAdapter(
                    childFragmentManager,
                    requireContext(),
                    mTitlesArrays,
                    mFragments!!
                )
            }
        }else{
            ToastUtils.shortShow("未获取到信息")
        }
    }
}
