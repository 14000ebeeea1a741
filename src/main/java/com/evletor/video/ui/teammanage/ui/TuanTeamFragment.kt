/*
 * Shows one level of a team hierarchy as a list and lets the user drill into a member's team, step
 * back up, refresh, dial, edit or delete members. Two parallel stacks share the same depth, with
 * the last entry of each being the level on screen: jumpList holds the level ids and valueList
 * holds the member record for each level. Opening a member pushes onto both stacks and loads that
 * member's team by pid, while isBack pops both and reloads. Listing and deleting go to the same
 * endpoint, told apart by the handle parameter, and each list response replaces the adapter rows
 * that later deletes index into.
 */
package com.evletor.video.ui.teammanage.ui

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evletor.common.databinding.LayoutEmptyViewBinding
import com.evletor.common.extentions.gone
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.DataPersonMessage
import com.evletor.video.common.TuanList
import com.evletor.video.common.TuanListData
import com.evletor.video.common.TuanMessageByPersonData
import com.evletor.video.common.bus.BindEventBus
import com.evletor.video.common.bus.EventBusEvent
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.activity.AddTuanPersonActivity
import com.evletor.video.ui.fragment.NoMvpBaseFragment
import com.evletor.video.ui.teammanage.adapter.TuanPersonAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * isRefresh decides whether initView pushes the starting level, made of id and
 * tuanMessageByPersonData, onto the stacks. jList and mList become the stacks themselves, so a
 * caller can hand in levels that are already open.
 */
@BindEventBus
class TuanTeamFragment constructor(
    private var isRefresh: Boolean,
    private var jList: MutableList<String>,
    private var mList: MutableList<TuanListData>,
    var id:String,
    private val name: String,
    private val tuanMessageByPersonData: TuanMessageByPersonData
) :
    NoMvpBaseFragment() {
    /** As the system recreates it (after a rotation), with no team of its own yet. */
    constructor() : this(false, ArrayList(), ArrayList(), "", "", TuanMessageByPersonData(null, "", "", "", "", "", null, null))

    private var preId: String? = null
    /**
     * Backing list of mAdapter, holding the rows on screen; a successful delete removes a row from
     * it by adapter position.
     */
    private var datas: MutableList<TuanListData> = mutableListOf()
    private val mAdapter: TuanPersonAdapter by lazy { TuanPersonAdapter(datas) }
    override fun setupAcitivtyComponent(appComponent: AppComponent) {
    }

    override fun setLayout(): Int {
        return R.layout.fragment_tuanteam
    }

    /**
     * Settable from outside; every list query sends its current value as the keyword parameter,
     * with an empty string by default.
     */
    var keyWorld = ""
    /**
     * The stacks are bound before initView pushes onto them, and the first fetch in initData runs
     * only after the list view is set up.
     */
    override fun init() {
        jumpList = jList
        valueList = mList
        initView()
        initData()
    }

    // Reloads the level currently shown
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(date: EventBusEvent<*>?) {
        date?.let {
            // Only this event code triggers a reload, and the size check keeps an empty stack from
            // being indexed at -1.
            if (it.code == 4272401 && jumpList.size > 0) {
                getTuanMessageList(jumpList[jumpList.size - 1])
            }
        }
    }

    /**
     * Returns the live stack lists rather than copies, so changes the caller makes show up here
     * too.
     */
    fun getList1(): MutableList<String> {
        return jumpList
    }

    fun getList2(): MutableList<TuanListData> {
        return valueList
    }

    // Steps back one level; the key is true when already at the top level
    fun isBack(): HashMap<Boolean, TuanListData> {

        // With stacks [A] this returns true plus a blank record and sends no request. With [A, B]
        // it pops B from both stacks, reloads A's team and returns false with A's record.
        if (jumpList.size == 1) {
            return hashMapOf(Pair(true, TuanListData(mutableListOf(), "", "", "", "", "", "", "")))
        }else{
            jumpList.removeAt(jumpList.size-1)
            valueList.removeAt(valueList.size-1)
        }
        getTuanMessageList(jumpList[jumpList.size-1])
        return hashMapOf(Pair(false, valueList[valueList.size - 1]))
    }

    override fun setListener() {
        // A row click either opens a member's detail screen or drills one level down into that
        // member's team.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data[position]
            // A member with a non-empty md_list opens the detail screen with that list and does
            // not change the stacks.
            if (data.md_list?.isNotEmpty() == true) {
                val intent = Intent(activity, PersonMessageMainTainActivity::class.java)
                intent.putExtra("mdlist", data.md_list!! as Serializable)
                startActivity(intent)
            } else {
                //添加当前选中id to jumpList
                jumpList.add(data.id)
                // A new record built from the row's fields is pushed alongside the id, keeping
                // both stacks the same depth.
                valueList.add(
                    TuanListData(
                        data.md_list,
                        data.id,
                        data.mobile,
                        data.name,
                        data.rank_code,
                        data.rank_name,
                        data.shop_qty,
                        data.team_qty
                    )
                )
                // After the load starts, the host activity is told about the selection; the cast
                // there throws if the fragment is hosted by any other activity.
                getTuanMessageList(data.id)
                (activity as TuanMessageMainTrainActivity).selectPerson(data)
            }
        }

        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener {
            // Pull-to-refresh reloads whichever level is on top of the stack, not the one the
            // fragment was created with.
            getTuanMessageList(jumpList[jumpList.size - 1])
        }

        // Only views registered here reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.tvModify, R.id.tvDelete, R.id.tiv_phone)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.data[position]
            when (view.id) {
                R.id.tiv_phone -> {
                    // Rows without a mobile number do nothing; ACTION_DIAL opens the dialer with
                    // the number filled in and does not place the call.
                    if (StringUtil.isNotNullString(data.mobile)) {
                        startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:${data.mobile}")
                            )
                        )
                    }

                }
                // The positive button deletes with del_flag "1" and is labelled for resigned
                // staff, the neutral button deletes with "0" and is labelled for staff still
                // employed, and the negative button only closes the dialog.
                R.id.tvDelete -> {
                    val dialog = MaterialDialog.Builder(requireActivity())
                        .title("提示")
                        .content("是否删除该员工?\n离职和在职请分别选择")
                        .positiveText("确定(离职))")
                        .neutralText("确定(在职)")
                        .negativeText("取消")
                        .onPositive { dialog, which ->
                            when (which) {
                                DialogAction.POSITIVE -> {
                                    dialog.dismiss()
                                    deletePersonMessage(data.id, position, "1")
                                }
                                else -> {
                                }
                            }
                        }
                        .onNegative { dialog, which ->
                            when (which) {
                                DialogAction.NEGATIVE -> {
                                    dialog.dismiss()
                                }
                                else -> {

                                }
                            }
                        }
                        .onNeutral { dialog, which ->
                            when (which) {
                                DialogAction.NEUTRAL -> {
                                    dialog.dismiss()
                                    deletePersonMessage(data.id, position, "0")
                                }
                                else -> {

                                }
                            }
                        }
                        .build()
                    // The neutral label is shrunk after build(), because the action buttons only
                    // exist once the dialog is built.
                    dialog.getActionButton(DialogAction.NEUTRAL).textSize = 10f
                    dialog.show()
                }
                R.id.tvModify -> {
                    val intent = Intent(activity, AddTuanPersonActivity::class.java)
                    // The top of the stack is passed as the parent id and name, and the row's id
                    // is passed as homeJump_id. Indexing valueList by jumpList.size relies on the
                    // two stacks having the same length.
                    intent.putExtra("id", valueList[jumpList.size - 1].id)
                    intent.putExtra(
                        AddTuanPersonActivity.PID_VIEW, valueList[jumpList.size - 1].name
                    )
                    intent.putExtra("homeJump_id", data.id)
                    // The result comes back under request code 10010.
                    startActivityForResult(intent, 10010)

                }
            }
        }
    }

    /**
     * Sends a delete request for one member and, if the server reports success, removes that row
     * from the list on screen.
     */
    private fun deletePersonMessage(id: String, position: Int, del_flag: String) {
        showLoading()
        App.okHttp.get().url(Constant.XCX_URL + ConstXcxUrl.GETTUAN_URL)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "del")
            .addParam("id", id)
            .addParam("client", "android")
            .addParam("del_flag", del_flag)
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    val data = JsonUtils.fromJson(
                        response.toString(),
                        DataPersonMessage::class.java
                    )
                    if (data.success) {
                        ToastUtils.shortShow("删除成功")
                        // The position is the one captured when the button was tapped; the row is
                        // dropped from datas before the adapter is told, so the removal animates.
                        datas.removeAt(position)
                        mAdapter.notifyItemRemoved(position)

                    } else {
                        ToastUtils.shortShow(data.msg)
                    }
                    // The loading indicator is dismissed on every response path, including a
                    // failed delete.
                    dismissLoading()
                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    dismissLoading()
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    ToastUtils.shortShow("$error_msg")
                    Log.e("TAG", "doPost onFailure:$error_msg")
                    dismissLoading()
                }
            })
    }

    /**
     * Loads the id given to the constructor, not the top of the stack.
     */
    fun initData() {
        getTuanMessageList(id)
    }

    /**
     * Fetches the members whose parent is id, filtered by keyWorld, and replaces the rows on
     * screen with the result.
     */
    private fun getTuanMessageList(id: String) {
        showLoading()
        App.okHttp.get().url(Constant.XCX_URL + ConstXcxUrl.GETTUAN_URL)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "queryTeamListByPid")
            .addParam("pid", id)
            .addParam("keyword", keyWorld)
            .addParam("client", "android")
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    // Once the fragment is detached, a late response is dropped entirely, before
                    // requireContext or requireView could throw.
                    if (!this@TuanTeamFragment.isAdded) return
                    dismissLoading()
                    this@TuanTeamFragment.view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    // A JSON object response is parsed as a TuanList, and only its success flag
                    // decides whether rows are replaced or the server message is shown.
                    val data = JsonUtils.fromJson(response.toString(), TuanList::class.java);
                    if (data.success) {
                        // The adapter's own list (datas) takes the new rows, so later deletes index
                        // into the rows currently shown.
                        mAdapter.setList(data.data)
                        // The fall-down layout animation is replayed each time new rows arrive.
                        val layoutAnimation: LayoutAnimationController = AnimationUtils
                            .loadLayoutAnimation(requireContext(), R.anim.fall_down_layout)
                        requireView().findViewById<RecyclerView>(R.id.rvMain).layoutAnimation =
                            layoutAnimation
                        requireView().findViewById<RecyclerView>(R.id.rvMain).scheduleLayoutAnimation()
                    } else {
                        ToastUtils.shortShow(data.msg)
                    }
                }

                // An array response is not parsed; it only ends the loading and refresh
                // indicators.
                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    if (!this@TuanTeamFragment.isAdded) return
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    dismissLoading()
                    this@TuanTeamFragment.view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                }

                // On failure the error text is shown and both indicators are stopped, leaving the
                // current rows unchanged.
                override fun onFailure(statusCode: Int, error_msg: String) {
                    if (!this@TuanTeamFragment.isAdded) return
                    ToastUtils.shortShow("$error_msg")
                    Log.e("TAG", "doPost onFailure:$error_msg")
                    dismissLoading()
                    this@TuanTeamFragment.view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                }
            })
    }


    override fun getExtras() {
    }

    private fun initView() {
        // When isRefresh is false, nothing is pushed, and the stacks keep whatever levels the
        // caller passed in.
        if (isRefresh) {
            jumpList.add(id)
            valueList.add(
                TuanListData(
                    tuanMessageByPersonData.md_list,
                    tuanMessageByPersonData.id,
                    tuanMessageByPersonData.mobile,
                    tuanMessageByPersonData.name,
                    tuanMessageByPersonData.rank_code,
                    tuanMessageByPersonData.rank_name,
                    tuanMessageByPersonData.shop_qty,
                    tuanMessageByPersonData.team_qty
                )
            )
        }
        val rvMain =requireView().findViewById<RecyclerView>(R.id.rvMain)
        rvMain.layoutManager = LinearLayoutManager(activity)
        rvMain.adapter = mAdapter
        rvMain.itemAnimator = DefaultItemAnimator()
        // The empty view is inflated against rvMain without attaching it, then handed to the
        // adapter, which shows it whenever the row list is empty.
        val layoutEmptyViewBinding =
            LayoutEmptyViewBinding.bind(layoutInflater.inflate(R.layout.layout_empty_view, rvMain, false))
         mAdapter.setEmptyView(layoutEmptyViewBinding.root)
        layoutEmptyViewBinding.tvHint.text = "暂无团队数据"
        layoutEmptyViewBinding.ivTopImage.gone()
       // Load-more is turned off, so pull-to-refresh is the only gesture that refetches.
       view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableLoadMore(false)


    }

}
