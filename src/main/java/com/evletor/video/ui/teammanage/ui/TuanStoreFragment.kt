/*
 * Shows one team's stores as a paged list, loaded from a remote endpoint using the team's id, rank
 * code, rank name and a keyword. The team values are copied into the fragment arguments at
 * construction, read back in onCreate, and can be replaced later by searChData. A reload
 * (searChData, pull-to-refresh or the bus event) requests page 1 and replaces the list. Load-more
 * advances page and appends, so the isRefresh flag passed around here means "append". A row tap
 * opens a maintenance screen for the store's department, and the row buttons open an edit screen
 * or delete the store on the server.
 */
package com.evletor.video.ui.teammanage.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evletor.common.databinding.LayoutEmptyViewBinding
import com.evletor.common.extentions.gone
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.DataPersonMessage
import com.evletor.video.common.Md
import com.evletor.video.common.TeamStoreList
import com.evletor.video.common.TeamStoreListData
import com.evletor.video.common.TuanMessageByPersonData
import com.evletor.video.common.bus.BindEventBus
import com.evletor.video.common.bus.EventBusEvent
import com.evletor.video.common.util.AlertDialogUtil
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.activity.AddTuanStoreActivity
import com.evletor.video.ui.fragment.NoMvpBaseFragment
import com.evletor.video.ui.teammanage.adapter.TuanStoreAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

/**
 * 描述 : 团队融合： 门店
 */
@BindEventBus
class TuanStoreFragment(private var id: String, private var rank_code: String, private var rank_name: String) : NoMvpBaseFragment(){
    /** As the system recreates it (after a rotation): its team comes back with its arguments. */
    constructor() : this("", "", "")

    /**
     * Puts the constructor values into the arguments bundle so onCreate can read them back; with
     * the no-argument constructor all three are empty strings.
     */
    init {
        arguments = Bundle().apply {
            putString("id", id)
            putString("rank_code", rank_code)
            putString("rank_name", rank_name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws only if a key is absent; init puts all three keys, so an empty team gives
        // "" here, not null.
        id = requireArguments().getString("id")!!
        rank_code = requireArguments().getString("rank_code")!!
        rank_name = requireArguments().getString("rank_name")!!
    }

    /**
     * Backing list the adapter is built on; setData clears or extends it and then hands it to
     * replaceData, and deletion removes from it by position.
     */
    private val datas = mutableListOf<TeamStoreListData>()
    private val mAdapter by lazy {
        TuanStoreAdapter(datas)
    }

    /**
     * Sent as the keyword parameter on every list request; it starts empty.
     */
    var keyWorld = ""
    /**
     * Number of the last page requested; load-more raises it before its request, and the failure
     * paths of an append lower it again so the same page is retried.
     */
    var page = 1
    /**
     * initView needs the created view and attaches the adapter and empty view, so it runs before
     * the first request in initData.
     */
    override fun init() {
        initView()
        initData()
    }

    private fun initData() {
        searChData(null)
    }
    /**
     * A null event is ignored; only code 4274449 acts, reloading page 1 when a rank code exists,
     * and every other code does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(date: EventBusEvent<*>?) {
        if (date == null) {
            return
        }
        when (date.code) {
            4274449 -> {
                page = 1
                if(StringUtil.isNotNullString(rank_code)) {
                    getTuanStoreData(page.toString(),false, keyWorld)
                }else{
                    ToastUtils.shortShow("当前没有团队")
                }
            }

            else -> {

            }
        }
    }
    /**
     * A non-null argument switches the fragment to another team by overwriting the three fields;
     * null keeps the current team. Either way page 1 is requested as a replace, so the old rows
     * are cleared when the response succeeds.
     */
    fun searChData(tuanMessageByPersonData: TuanMessageByPersonData?) {
        if(tuanMessageByPersonData != null) {
            id = tuanMessageByPersonData.id
            rank_code = tuanMessageByPersonData.rank_code
            rank_name = tuanMessageByPersonData.rank_name
        }
        page = 1
        getTuanStoreData("1",false, keyWorld)
    }

    /**
     * 获取数据
     */
    private fun getTuanStoreData( page: String, isRefresh: Boolean, keyWorld: String) {
        // Every response branch below ends with dismissAllLoading, which closes this dialog and
        // any refresh or load-more animation.
        showLoading()
        App.okHttp.get()
            .url(Constant.XCX_URL + ConstXcxUrl.GETSHOP_URL)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "queryShopListByGwAndId")
            .addParam("keyword", keyWorld)
            .addParam("team_id", id)
            .addParam("rank_name", rank_name)
            .addParam("rank_code", rank_code)
            .addParam("page", page)
            .addParam("client", "android")
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    val getData = JsonUtils.fromJson(
                        response.toString(),
                        TeamStoreList::class.java
                    )
                    // isTou means no further page. It stays true unless exactly 10 rows arrived
                    // and total differs from page × 10. For example, on page 2 with 10 rows and
                    // total 20 it is true; with total 35 it is false; with 7 rows it is true.
                    if (getData.success) {
                        var isTou = true
                        if (getData.data.size == 10) {
                            isTou = if ((getData.total == (page.toInt() * 10))) {
                                true
                            } else {
                                false
                            }
                        }
                        setData(getData, isRefresh, isTou)
                    } else {
                        // Only an append rolls page back; a reload already set page to 1.
                        if (isRefresh) {
                            this@TuanStoreFragment.page -= 1
                        }
                        ToastUtils.shortShow(getData.msg)
                    }
                    dismissAllLoading()
                }

                // An array body is not parsed; the list stays as it was and only the loading state
                // ends.
                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    dismissAllLoading()
                }

                // Transport or HTTP failure: same rollback as a server-reported failure, then the
                // error text is shown.
                override fun onFailure(statusCode: Int, error_msg: String) {
                    if (isRefresh) {
                        this@TuanStoreFragment.page -= 1
                    }
                    ToastUtils.shortShow(error_msg)
                    Log.e("TAG", "doPost onFailure:$error_msg")
                    dismissAllLoading()
                }
            })
    }

    private fun initView() {
        // rvMain is looked up on each line, so it must exist in fragment_tuanstore.
        requireView().findViewById<RecyclerView>(R.id.rvMain).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rvMain).adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.rvMain).itemAnimator = DefaultItemAnimator()
        // The empty view is inflated against rvMain for its layout params but not attached; the
        // adapter shows it while the list is empty.
        val inflate = layoutInflater.inflate(R.layout.layout_empty_view, requireView().findViewById<RecyclerView>(R.id.rvMain), false)
        val emptyView = LayoutEmptyViewBinding.bind(inflate)
        mAdapter.setEmptyView(inflate)
        emptyView.tvHint.text = "暂无门店数据"
        emptyView.ivTopImage.gone()
    }

    override fun setListener() {
        // A store without dept_id only shows a toast. Otherwise it is wrapped as a single Md
        // (dept_id, name as dm, code as ym) in the "mdlist" extra.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            if (StringUtil.isNullString(data.dept_id)) {
                ToastUtils.shortShow("门店：${data.name}在部门表中不存在！请联系管理员")
                return@setOnItemClickListener
            }
            val intent = Intent(activity, PersonMessageMainTainActivity::class.java)
            val dd = ArrayList<Md>()
            val d = Md()
            d.dept_id = data.dept_id
            d.dm = data.name
            d.ym = data.code
            dd.add(d)
            intent.putExtra("mdlist", dd as Serializable)
            startActivity(intent)
        }
        // page is reset to 1 before the rank-code check, so it is reset even when no team is set.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener {
            page = 1
            if(StringUtil.isNotNullString(rank_code)) {
                getTuanStoreData(page.toString(),false, keyWorld)
            }else{
                ToastUtils.shortShow("当前没有团队")
            }
        }
        // Unlike refresh, page advances only when a rank code exists.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnLoadMoreListener {
            if(StringUtil.isNotNullString(rank_code)) {
                page += 1
                getTuanStoreData(page.toString(),true, keyWorld)
            }else{
                ToastUtils.shortShow("当前没有团队")
            }
        }

        // Child clicks reach the listener below only for view ids registered here.
        mAdapter.addChildClickViewIds(R.id.tvModify,R.id.tvDelete)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            when (view.id) {
                R.id.tvModify -> { //tvModify
                    // Opens the edit screen with the team id as pidTOp and the store id as
                    // childId, under request code 10010.
                    val intent = Intent(requireActivity(), AddTuanStoreActivity::class.java)
                    intent.putExtra("pidTOp", id)
                    intent.putExtra("childId", data.id)
                    intent.putExtra("isupdate", true)
                    startActivityForResult(intent, 10010)
                }
                R.id.tvDelete -> { //tvDelete

                    AlertDialogUtil().initContentBackDialog(
                        activity,
                        "提示",
                        "是否确定删除该门店",
                        object : AlertDialogUtil.onBackMethod {
                            override fun onSure() {
                                // Deletion runs only after confirmation, using the position
                                // captured when the button was tapped.
                                deletePersonMessage(data.id, position)
                            }

                            override fun onCancel() {}
                        })
                }
            }
        }
    }

    /**
     * 删除
     */
    private fun deletePersonMessage(id: String, position: Int) {
        // This path stops only the loading dialog through dismissLoading, leaving the refresh
        // layout's animations untouched.
        showLoading()
        App.okHttp.get()
            .url(Constant.XCX_URL + ConstXcxUrl.GETSHOP_URL)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "del")
            .addParam("id", id)
            .addParam("client", "android")
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    val getData =
                        JsonUtils.fromJson(response.toString(), DataPersonMessage::class.java)
                    if (getData.success) {
                        ToastUtils.shortShow("删除成功")
                        // The row is removed from datas, the list the adapter was built on, and
                        // the adapter is told of that single removal so it can animate it.
                        datas.removeAt(position)
                        mAdapter.notifyItemRemoved(position)
                    } else {
                        ToastUtils.shortShow(getData.msg)
                    }
                    dismissLoading()
                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    dismissLoading()
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    ToastUtils.shortShow(error_msg)
                    Log.e("TAG", "doPost onFailure:$error_msg")
                    dismissLoading()
                }
            })
    }


    /**
     * isRefresh true appends the new rows; false clears and replaces them. isTou true marks the
     * list as having no more data.
     */
    private fun setData(getCheckDian: TeamStoreList, isRefresh: Boolean, isTou: Boolean) {
        if (isRefresh) {
            if (isTou) {
                page = 1
                datas.addAll(getCheckDian.data)
                mAdapter.replaceData(datas)
                // dismissAllLoading runs right after setData and calls finishLoadMore. The 100 ms
                // post lets the no-more-data call land after that.
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.postDelayed({ view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMoreWithNoMoreData() }, 100)
            } else {
                datas.addAll(getCheckDian.data)
                mAdapter.replaceData(datas)
            }
        } else {
            datas.clear()
            datas.addAll(getCheckDian.data)
            mAdapter.replaceData(datas)
            if (isTou) {
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.postDelayed({ view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMoreWithNoMoreData() }, 100)
            } else {
                // A full reload with more pages re-enables load-more after an earlier no-more-data
                // state.
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.resetNoMoreData()
            }
        }
    }
    /**
     * Ends both the refresh and the load-more animation, whichever one started the request.
     */
    private fun dismissAllLoading() {
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
        dismissLoading()
    }

    override fun getExtras() {

    }

    /**
     * This layout must contain rvMain and refreshLayout, which initView, setListener and setData
     * look up by id.
     */
    override fun setLayout(): Int {
        return R.layout.fragment_tuanstore
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {

    }
}
