/*
 * Shows a paged list of one team's stores. Each load is a GET request carrying the team id, rank
 * code, rank name, keyword and page number. Every load goes through getTuanStoreData, whose
 * callback parses a TeamStoreList, hands it to setData and then closes the refresh layout's
 * indicators. The page field and the datas list are shared: refresh, the event handler and
 * searChData reset page to 1 and replace the list, while load-more raises page and appends.
 */
package com.evletor.video.chat.maillist

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.chat.maillist.adapter.ChatTuanStoreAdapter
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.Md
import com.evletor.video.common.TeamStoreList
import com.evletor.video.common.TeamStoreListData
import com.evletor.video.common.TuanMessageByPersonData
import com.evletor.video.common.bus.BindEventBus
import com.evletor.video.common.bus.EventBusEvent
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tsy.sdk.myokhttp.response.JsonResponseHandler

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class ChatTuanStoreFragment : ChatNoMvpBaseFragment {

    /**
     * Sent with every request, as empty strings when null. The no-argument constructor leaves them
     * null, and searChData can overwrite them later.
     */
    private var id: String? = null
    private var rank_code: String? = null
    private var rank_name: String? = null

    /**
     * Sent as the keyword parameter of each request.
     */
    var keyWorld=""
    /**
     * Last page requested, counting from 1; with ten rows per page, page 3 covers rows 21 to 30.
     */
    var page=1

    constructor() : super()
    constructor(id:String, rank_code:String, rank_name:String) : this() {
        this.id = id
        this.rank_code = rank_code
        this.rank_name = rank_name
    }

    /**
     * initView and setListener read the fragment's view, so they rely on onCreateView having run;
     * initData then starts the first load.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
        setListener()
    }

    private fun initData() {
        searChData(null)
    }
    /**
     * For this one code, reloads page 1 as a full replace, like pull-to-refresh; without a rank
     * code it only shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun Event(date: EventBusEvent<*>?) {
        when (date?.code) {
            4274449 -> {
                page=1
                if (StringUtil.isNotNullString(rank_code)) {
                    getTuanStoreData(""+page, false, keyWorld)
                } else {
                    ToastUtils.shortShow("当前没有团队")
                }
            }
        }

    }

    /**
     * Passing data switches the team before loading, and null reloads the current team. Unlike the
     * refresh paths, it requests without checking rank_code.
     */
    fun searChData(tuanMessageByPersonData: TuanMessageByPersonData?) {
        tuanMessageByPersonData?.let {
            this.id = it.id
            this.rank_code = it.rank_code
            this.rank_name = it.rank_name
        }
        page=1
        getTuanStoreData("1",false, keyWorld)
    }

    // 团队门店数据
    private fun getTuanStoreData(page:String,isRefresh:Boolean, keyWorld:String) {
        // isRefresh is true only for load-more: it makes setData append rather than replace, and
        // lets a failure roll page back. The page argument is a string copy of the field, taken
        // when the request is built.
        val url = Constant.XCX_URL + ConstXcxUrl.GETSHOP_URL
        App.okHttp.get()
            .url(url)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "queryShopListByGwAndId")
            .addParam("keyword", keyWorld)
            .addParam("team_id", id ?: "")
            .addParam("rank_name", rank_name ?: "")
            .addParam("rank_code", rank_code ?: "")
            .addParam("page",page)
            .addParam("client", "android")
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    val getCheckDian: TeamStoreList =
                        JsonUtils.fromJson(response.toString(), TeamStoreList::class.java)
                    if (getCheckDian.success) {
                        // A full page whose end is not the total means more data may follow
                        var isTou=true
                        // isTou stays true unless exactly ten rows came back and total differs
                        // from page times ten. For example, page 2 with ten rows and total 20
                        // gives true, while total 35 gives false.
                        if(getCheckDian.data.size==10){
                            if(getCheckDian.total==page.toInt()*10){
                            }else{
                                isTou=false
                            }

                        }



                        setData(getCheckDian,isRefresh,isTou)
                    } else {
                        ToastUtils.shortShow(getCheckDian.msg)
                        // A failed load-more lowers page, so the next load-more asks for the same
                        // page again. The equality check leaves page alone if a refresh has reset
                        // it meanwhile.
                        if (isRefresh && this@ChatTuanStoreFragment.page == page.toInt()) {
                            this@ChatTuanStoreFragment.page--
                        }
                    }
                    dismissAllLoading()
                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    dismissAllLoading()
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    ToastUtils.shortShow(error_msg)
                    // Same rollback as for an unsuccessful reply.
                    if (isRefresh && this@ChatTuanStoreFragment.page == page.toInt()) {
                        this@ChatTuanStoreFragment.page--
                    }
                    Log.e("TAG", "doPost onFailure:$error_msg")
                    dismissAllLoading()
                }

            })
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rvMain).apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mAdapter
            itemAnimator = DefaultItemAnimator()
        }
    }

    /**
     * Single list owned by the fragment and given to the adapter; setData changes it and then
     * passes it to replaceData.
     */
    private val datas = ArrayList<TeamStoreListData>()
private val mAdapter:ChatTuanStoreAdapter by lazy { ChatTuanStoreAdapter(datas) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tuanstore, container, false)
    }

    fun setListener() {
        // Opens the maintain screen for the tapped store, passing a one-element Md list under the
        // mdlist key. A store with an empty dept_id only gets a toast.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val teamStoreListData = mAdapter.data[position]
            if (StringUtil.isNullString(teamStoreListData.dept_id)) {
                ToastUtils.shortShow(
                    "门店：" + teamStoreListData
                        .name + "在部门表中不存在！请联系管理员"
                )
                return@setOnItemClickListener
            }
            val intent = Intent(requireActivity(), ChatPersonMessageMainTainActivity::class.java)
            val mdlist: MutableList<Md> =
                java.util.ArrayList()
            val md = Md()
            teamStoreListData?.let {
                md.dept_id = it.dept_id
                md.dm = teamStoreListData.name
                md.ym = it.code
            }
            mdlist.add(md)
            // The cast selects the Serializable overload of putExtra; java.util.ArrayList
            // implements Serializable.
            intent.putExtra("mdlist", mdlist as Serializable)
            startActivity(intent)
        }
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
            // Resets to page 1 and replaces the list. Without a rank code no response will arrive,
            // so the indicators are closed here.
            setOnRefreshListener {
                page=1
                if (StringUtil.isNotNullString(rank_code)) {
                    getTuanStoreData(""+page,false, keyWorld)
                } else {
                    ToastUtils.shortShow("当前没有团队")
                    dismissAllLoading()
                }
            }
        }
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
            // page is raised before the request, and the failure paths lower it again.
            setOnLoadMoreListener {
                if (StringUtil.isNotNullString(rank_code)) {
                    page++
                    getTuanStoreData(""+page,true,keyWorld)
                } else {
                    ToastUtils.shortShow("当前没有团队")
                    dismissAllLoading()
                }


            }
        }
    }


    /**
     * isRefresh chooses append for load-more or replace otherwise, and isTou marks the last page.
     * The no-more-data flag is set in a callback posted 100 ms later. By then onSuccess has
     * already called dismissAllLoading, so finishLoadMore runs first.
     */
    fun setData(getCheckDian: TeamStoreList, isRefresh: Boolean, isTou: Boolean) {
        // An empty page only adds a toast; the list is still updated below, so a replace with no
        // rows empties it.
        if (getCheckDian?.data?.isEmpty() == true) {
            ToastUtils.shortShow("未获取到门店数据")
        }
        if (isRefresh) {
            if(isTou) {
                page=1
                datas.addAll(getCheckDian.data)
                mAdapter.replaceData(datas)
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
                    this.postDelayed({

                        this@ChatTuanStoreFragment.view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
                            this.finishLoadMoreWithNoMoreData()
                        }
                    }, 100)
                }
            }else{
                datas.addAll(getCheckDian.data)
                mAdapter.replaceData(datas)
            }
        } else {
            // A replace drops all earlier rows before adding the new page.
            datas.clear()
            datas.addAll(getCheckDian.data)
            mAdapter.replaceData(datas)
            if(isTou) {
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
                    this.postDelayed({

                        this@ChatTuanStoreFragment.view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
                            this.finishLoadMoreWithNoMoreData()
                        }
                    }, 100)
                }
            }else{
                // When more rows may follow, clears a no-more-data state left by an earlier last
                // page, so load-more works again.
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
                    this.resetNoMoreData()
                }

            }
        }
    }

    /**
     * Called on every response path, and by the listeners when they skip the request, so neither
     * indicator keeps spinning.
     */
    fun dismissAllLoading() {
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
    }
}
