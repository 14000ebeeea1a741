/*
 * Shows a paged, searchable staff list for one store at a time, and lets the user add, edit,
 * delete or dial each person. The store list comes from an Md list in the launching intent, read
 * in getExtras. If that list is missing or empty, it comes from a queryMdListByCurUser request
 * instead. The selected store's ym and dept_id fields drive every later request, and the first
 * store is selected at start. getUserListData sends queryRyListByMd and passes the parsed page to
 * setData, which replaces or appends rows in datas and sets the refresh layout's no-more-data
 * state. Refresh, search, store switching, returning from a started screen and a successful sync
 * all reload page 1, while load-more advances page and steps it back on failure.
 */
package com.evletor.video.ui.teammanage.ui

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.DataMdResp
import com.evletor.video.common.DataMenDian
import com.evletor.video.common.DataPersonMessage
import com.evletor.video.common.DataPersonUser
import com.evletor.video.common.Md
import com.evletor.video.common.PersonUser
import com.evletor.video.common.UpdateFromNetWork
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.activity.AddPersonMessageActivity
import com.evletor.video.ui.activity.NoMvpBaseActivity
import com.evletor.video.ui.activity.UpdatePersonMessageActivity
import com.evletor.video.ui.teammanage.adapter.PersonMessageMainTrainAdapter
import com.evletor.video.ui.widget.ItemSingleChooseWindow
import com.evletor.video.ui.widget.MyTitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import org.json.JSONArray
import org.json.JSONObject

/**
 * No presenter is injected; the activity issues every request itself and keeps all paging and
 * selection state in its own fields.
 */
class PersonMessageMainTainActivity : NoMvpBaseActivity() {
    /**
     * Stores available to pick from; an index chosen in the picker indexes straight into this
     * list, so it must not change while the picker is open.
     */
    var menDian: List<DataMenDian> = ArrayList<DataMenDian>()
    /**
     * Rows shown by the adapter; setData clears or appends to it, and a successful delete removes
     * the row at the tapped position.
     */
    private val datas = ArrayList<PersonUser>()
    /**
     * Page number last requested by load-more; reset to 1 on refresh and decremented again when a
     * load-more request fails.
     */
    var page = 1
    /**
     * Stays null until a store is selected; every list request, refresh, load-more and search is
     * skipped with a toast while it is null or empty.
     */
    var ym: String? = null
    /**
     * Sent when deleting and passed to the add screen; both actions are refused while it is null
     * or empty.
     */
    var dept_id: String? = null
    /**
     * Filled only by getExtras from the MDLIST extra; a null or empty list makes init fetch stores
     * from the network instead.
     */
    private var mdList: List<Md>? = null
    /**
     * Lazy, so the adapter is created on first use in initView, wrapping datas.
     */
    private val myPersonMessageMainTrainAdapter: PersonMessageMainTrainAdapter by lazy {
        PersonMessageMainTrainAdapter(datas)
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {

    }

    override fun setLayout(): Int {
        return R.layout.activity_personmessagemaintain
    }

    /**
     * The right-hand title bar action opens the add screen for the current store; the result comes
     * back through onActivityResult, which reloads page 1.
     */
    override fun setListener() {
        backListener(findViewById(R.id.titleBar))
        (findViewById<MyTitleBar>(R.id.titleBar) as MyTitleBar).setRightLayoutClickListener(View.OnClickListener {
            // Does nothing, without a toast, while no store with a dept_id is selected.
            if (StringUtil.isNotNullString(dept_id)) {
                val intent =
                    Intent(this@PersonMessageMainTainActivity, AddPersonMessageActivity::class.java)
                intent.putExtra("dept_id", dept_id)
                startActivityForResult(intent, REQUEST_CODE)
            }

        })
    }

    /**
     * Builds the list and listeners first so that the first store's page-1 request has a view to
     * fill; it always returns true.
     */
    override fun init(): Boolean {
        initView()
        // Uses the Md list from the intent when one arrived; otherwise the store list is requested
        // from the server.
        if (mdList != null && !mdList!!.isEmpty()) {
            val data: MutableList<DataMenDian> = java.util.ArrayList<DataMenDian>()
            for (bean in mdList!!) {
                // Only warns; the entry is still added below, with an empty dept_id, so selecting
                // it later makes delete and add refuse to run.
                if (StringUtil.isNullString(bean.dept_id)) {
                    ToastUtils.shortShow("门店：" + bean.dm + "在部门表中不存在！请联系管理员")
                }
                // Null or empty dm, ym and dept_id are stored as empty strings, so DataMenDian
                // never holds null for them.
                data.add(
                    DataMenDian(
                        if (StringUtil.isNotNullString(bean.dm)) bean.dm!! else "",
                        if (StringUtil.isNotNullString(bean.ym)) bean.ym!! else "",
                        if (StringUtil.isNotNullString(bean.dept_id)) bean.dept_id!! else ""
                    )
                )
            }
            // Selects the first store, as setOneData does for the network path; the list is
            // non-empty here because mdList was checked above.
            menDian =data
            findViewById<TextView>(R.id.tv_authen_name).text = menDian[0].dm
            ym = menDian[0].ym
            dept_id = menDian[0].dept_id
            // Always runs here because ym was normalised to a non-null string; an empty ym still
            // triggers the request.
            ym?.let {
                getUserListData(
                    "1",
                    false,
                    findViewById<EditText>(R.id.etSearch).text.toString(),
                    it
                )
            }

        } else {
            // Network fallback; the store list is fetched and setOneData selects the first entry
            // once it arrives.
            initData()
        }

        return true
    }

    /**
     * Requests the stores for the current token and, on success, replaces menDian and selects the
     * first one; every outcome hides the loading view and ends the refresh animation.
     */
    private fun initData() {
        showLoading()
        App.okHttp.get().url(Constant.XCX_URL + ConstXcxUrl.GETMENDIAN_URL).tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "queryMdListByCurUser")
            .addParam("client", "android")
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e(
                        "TAG",
                        "doPost onSuccess JSONObject:$response"
                    )
                    // The reply is parsed as DataMdResp; only a true success flag replaces
                    // menDian, otherwise its msg is shown and the old list stays.
                    val dataMdResp = JsonUtils.fromJson(response.toString(), DataMdResp::class.java)
                    if (dataMdResp.success) {
                        menDian = dataMdResp.data
                        setOneData()
                    } else {
                        ToastUtils.shortShow(dataMdResp.msg)
                    }
                    dismissLoading()
                    findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
                }

                // A top-level array reply is only logged; the stores are left unchanged.
                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e(
                        "TAG",
                        "doPost onSuccess JSONArray:$response"
                    )
                    dismissLoading()
                    findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
                }

                // On a failed request the error text is shown and the store list stays as it was.
                override fun onFailure(statusCode: Int, error_msg: String) {
                    ToastUtils.shortShow(error_msg)
                    Log.e(
                        "TAG",
                        "doPost onFailure:$error_msg"
                    )
                    dismissLoading()
                    findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
                }
            })
    }

    /**
     * Selects menDian[0], shows its name and loads page 1 of its staff; an empty list only shows a
     * toast and keeps the previous selection.
     */
    private fun setOneData() {
        if (!menDian.isEmpty()) {
            findViewById<TextView>(R.id.tv_authen_name).text = menDian[0].dm
            ym = menDian[0].ym
            dept_id = menDian[0].dept_id
            ym?.let {
                getUserListData(
                    "1",
                    false,
                    findViewById<EditText>(R.id.etSearch).text.toString(),
                    it
                )
            }
        } else {
            ToastUtils.shortShow("未获取到门店")
        }
    }

    /**
     * isRefresh is true only for load-more, where rows are appended; false replaces datas. isTou
     * marks the last page, which the caller derives from the page size and total.
     */
    fun setData(
        dataAuthen: DataPersonUser,
        isRefresh: Boolean,
        isTou: Boolean
    ) {
        ////第一页可能为10条
        if (isRefresh) {
            // Load-more branch: new rows go after the existing ones, and replaceData is handed the
            // whole grown list.
            if (isTou) {
                page = 1
                datas.addAll(dataAuthen.data)
                myPersonMessageMainTrainAdapter!!.replaceData(datas)
                // Posted 100 ms later, so it runs after the finishLoadMore that dismissAllLoading
                // calls right after setData returns in the same callback.
                findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                    .postDelayed(
                        { findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMoreWithNoMoreData() },
                        100
                    )
            } else {
                // Not the last page, so load-more stays enabled for the next page.
                datas.addAll(dataAuthen.data)
                myPersonMessageMainTrainAdapter!!.replaceData(datas)
            }
        } else {
            // Fresh first page: the old rows are dropped before the new ones are added, so a
            // search or store switch never mixes results.
            page = 1
            datas.clear()
            datas.addAll(dataAuthen.data)
            myPersonMessageMainTrainAdapter!!.replaceData(datas)
            // A short first page (for example 7 rows) disables load-more at once; otherwise
            // resetNoMoreData re-enables it after an earlier last page.
            if (isTou) {
                val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                refreshLayout.postDelayed(
                    { findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMoreWithNoMoreData() },
                    100
                )
            } else {
                // Nullable lookup, so a missing layout is skipped here instead of throwing.
                val refreshLayout: SmartRefreshLayout? = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                refreshLayout?.resetNoMoreData()
            }
        }
    }

    /**
     * Wires the list, row buttons, store picker, refresh and load-more, sync, and search; nothing
     * is requested here.
     */
    private fun initView() {
        val recycler: RecyclerView = findViewById(R.id.recycle_classify)
        val mLayoutManager =
            LinearLayoutManager(
                this@PersonMessageMainTainActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
        recycler.layoutManager = mLayoutManager
        recycler.adapter = myPersonMessageMainTrainAdapter
        recycler.itemAnimator = DefaultItemAnimator()
        // Only these three child views report clicks to the listener below; taps elsewhere in a
        // row are ignored.
        myPersonMessageMainTrainAdapter!!.addChildClickViewIds(R.id.tvDelete, R.id.tvModify,R.id.tiv_phone)
        myPersonMessageMainTrainAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvModify -> {
                    val intent =
                        Intent(this@PersonMessageMainTainActivity, UpdatePersonMessageActivity::class.java)
                    // The edit screen gets only the employee id; its result triggers a page-1
                    // reload in onActivityResult.
                    intent.putExtra(
                        "empId",datas[
                            position].emp_id)
                    startActivityForResult(intent,REQUEST_CODE)
                }
                R.id.tvDelete -> {
                    // Deleting needs a selected store; the request itself uses the row's own
                    // dept_id and emp_id, read from the adapter's data.
                    if (StringUtil.isNotNullString(dept_id)) {
                        val materialDialog = MaterialDialog.Builder(this)
                            .title("提示")
                            .content("是否删除该员工?\n离职和在职请分别选择")
                            .positiveText("确定(离职)")
                            .neutralText("确定(在职)")
                            .negativeText("取消")
                            .onPositive { dialog, which ->
                                when (which) {
                                    // The positive button sends del_flag "1" and the neutral
                                    // button sends "0"; cancel only closes the dialog.
                                    DialogAction.POSITIVE -> {
                                        dialog.dismiss()
                                        deletePersonMessage(
                                            (myPersonMessageMainTrainAdapter!!.data[position] as PersonUser).dept_id,
                                            (myPersonMessageMainTrainAdapter!!.data[position] as PersonUser).emp_id,
                                            position,
                                            "1"
                                        )
                                    }
                                    else -> {}
                                }
                            }
                            .onNegative { dialog, which ->
                                dialog.dismiss()
                            }
                            .onNeutral { dialog, which ->
                                when (which) {
                                    // Same request as the positive button, differing only in
                                    // del_flag "0".
                                    DialogAction.NEUTRAL -> {
                                        dialog.dismiss()
                                        deletePersonMessage(
                                            (myPersonMessageMainTrainAdapter!!.data[position] as PersonUser).dept_id,
                                            (myPersonMessageMainTrainAdapter!!.data[position] as PersonUser).emp_id,
                                            position,
                                            "0"
                                        )
                                    }
                                    else -> {}
                                }
                            }
                            .build()
                        // The button text is shrunk to 10 before show() so the longer neutral
                        // label fits beside the other two.
                        val neutralAction = materialDialog.getActionButton(DialogAction.NEUTRAL)
                        neutralAction.textSize = 10f//设置字体大小
                        materialDialog.show()
                    } else {
                        ToastUtils.shortShow("未选择门店")
                    }
                }

                R.id.tiv_phone -> {
                    // Rows with a null or empty tel ignore the tap.
                    val phone = datas[position].tel
                    if (StringUtil.isNotNullString(phone)) {
                        // ACTION_DIAL opens the dialer with the number filled in; the user still
                        // has to place the call.
                        startActivity(
                            Intent("android.intent.action.DIAL", Uri.parse("tel:$phone"))
                        )
                    }
                }
            }

        }
        // Opens a single-choice popup of store names under this row; an empty store list only
        // shows a toast.
        findViewById<RelativeLayout>(R.id.rl_authen_identify).setOnClickListener {
            if(menDian.isEmpty()){
                ToastUtils.shortShow("当前门店列表为空")
                return@setOnClickListener
            }
            // Choice p indexes both the shown names and menDian, because the names come from
            // menDian.map in the same order.
            ItemSingleChooseWindow(
                this,
                menDian.map { it.dm }.toTypedArray(),
                0,
                { p: Int ->
                    findViewById<TextView>(R.id.tv_authen_name).text = menDian[p].dm
                    // Switching stores updates both ym and dept_id and reloads page 1 with the
                    // current search text.
                    ym = menDian[p].ym
                    dept_id = menDian[p].dept_id
                    ym?.let {
                        getUserListData(
                            "1",
                            false,
                            findViewById<EditText>(R.id.etSearch).text.toString(),
                            it
                        )
                    }
                })
                .apply { setOnDismissListener { } }
                .showAtViewBottom(findViewById<RelativeLayout>(R.id.rl_authen_identify))
        }
        // Pull-to-refresh reloads page 1 with the current search text, replacing the rows.
        val refreshLayout =
            findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refreshLayout.setOnRefreshListener {
            if (StringUtil.isNotNullString(ym)) {
                page = 1
                getUserListData(
                    page.toString() + "",
                    false,
                    findViewById<EditText>(R.id.etSearch).text.toString(),
                    ym!!
                )
            } else {
                ToastUtils.shortShow("当前没有门店")
            }
        }
        val refreshLayout2 =
            findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // Load-more bumps page before the request (for example from 2 to 3) and asks setData to
        // append; on failure getUserListData steps page back.
        refreshLayout2.setOnLoadMoreListener {
            if (StringUtil.isNotNullString(ym)) {
                page++
                getUserListData(
                    page.toString() + "",
                    true,
                    findViewById<EditText>(R.id.etSearch).text.toString(),
                    ym!!
                )
            } else {
                ToastUtils.shortShow("当前没有门店")
            }
        }
        // Starts a server-side sync for the current store; a successful sync reloads page 1.
        findViewById<TextView>(R.id.tvCancle).setOnClickListener {
            updateNetWorkData()
        }
        findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            if(StringUtil.isNotNullString(ym)) {
                // Numeric text needs at least 8 characters, so "1380013" (7 digits) is refused;
                // any other text needs at least 2.
                if (DataUtils.isNumeric(findViewById<EditText>(R.id.etSearch).text.toString())) {
                    if (findViewById<EditText>(R.id.etSearch).text.length
                        >= 8) {
                        getUserListData(
                            "1",
                            false,
                            findViewById<EditText>(R.id.etSearch).text.toString(),
                            ym!!
                        )
                    } else {
                        ToastUtils.shortShow("手机号至少输入8位")
                    }
                } else {
                    // Non-numeric keyword: one character is refused and two or more are searched
                    // from page 1.
                    if (findViewById<EditText>(R.id.etSearch).text.length
                        >= 2) {
                        getUserListData(
                            "1",
                            false,
                            findViewById<EditText>(R.id.etSearch).text.toString(),
                            ym!!
                        )
                    } else {
                        ToastUtils.shortShow("汉字至少输入2位")
                    }
                }
            }else{
                ToastUtils.shortShow("未选择门店")
            }
        }
    }

    /**
     * Sends ym as the yaoma parameter to the sync endpoint; success toasts the returned data and
     * reloads page 1, and every outcome hides the loading view but leaves the refresh animations
     * alone.
     */
    private fun updateNetWorkData() {
        showLoading()
        App.okHttp.get().url(Constant.UPDATEPERSON + "public/syncUserFromDDForApp").tag(this)
            .addParam("yaoma", ym)
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e(
                        "TAG",
                        "doPost onSuccess JSONObject:$response"
                    )
                    val updateFromNetWork = JsonUtils.fromJson(
                        response.toString(),
                        UpdateFromNetWork::class.java
                    )
                    if (updateFromNetWork.success) {
                        // The reload only runs while ym is set.
                        ToastUtils.shortShow(updateFromNetWork.data)
                        ym?.let {
                            getUserListData(
                                "1",
                                false,
                                findViewById<EditText>(R.id.etSearch).text.toString(),
                                it
                            )
                        }
                    } else {
                        ToastUtils.shortShow(updateFromNetWork.message)
                    }
                    dismissLoading()
                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e(
                        "TAG",
                        "doPost onSuccess JSONArray:$response"
                    )
                    dismissLoading()
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    ToastUtils.shortShow(error_msg)
                    Log.e(
                        "TAG",
                        "doPost onFailure:$error_msg"
                    )
                    dismissLoading()
                }
            })
    }


    /**
     * Reads the Md list passed under MDLIST, and leaves mdList null when the extra is absent.
     */
    override fun getExtras() {
        val serializableExtra = intent.getSerializableExtra(MDLIST)
        if (serializableExtra != null) {
            // Unchecked cast; the extra must hold a List of Md, or reading its items later fails.
            mdList = serializableExtra as List<Md>
        }
        Log.e("TAG", mdList.toString())
    }

    /**
     * Reloads page 1 after any started screen returns, whatever the request or result code, so
     * adds and edits appear.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ym?.let {
            getUserListData(
                "1",
                false,
                findViewById<EditText>(R.id.etSearch).text.toString(),
                it
            )
        }
    }

    /**
     * Sends delDeptEmp for one employee with the given del_flag. On success it removes the row at
     * position from datas and notifies the adapter; on failure it keeps the row.
     */
    private fun deletePersonMessage(
        dept_id: String, emp_id: String,
        position: Int, del_flag: String
    ) {
        showLoading()
        // Same base URL, token header and client parameter as the other list requests; only the
        // handle and its fields differ.
        App.okHttp.get().url(Constant.XCX_URL + ConstXcxUrl.GETMENDIAN_URL).tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "delDeptEmp").addParam("dept_id", dept_id)
            .addParam("emp_id", emp_id).addParam("client", "android")
            .addParam("del_flag",del_flag)
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e(
                        "TAG",
                        "doPost onSuccess JSONObject:$response"
                    )
                    val back = JsonUtils.fromJson(
                        response.toString(),
                        DataPersonMessage::class.java
                    )
                    if (back.success) {
                        ToastUtils.shortShow("删除成功")
                        // position is the index captured when the dialog opened, so it refers to
                        // the row that was tapped.
                        datas.removeAt(position)
                        myPersonMessageMainTrainAdapter.notifyItemRemoved(position)
                    } else {
                        ToastUtils.shortShow(back.msg)
                    }
                    dismissLoading()
                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e(
                        "TAG",
                        "doPost onSuccess JSONArray:$response"
                    )
                    dismissLoading()
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    ToastUtils.shortShow(error_msg)
                    Log.e(
                        "TAG",
                        "doPost onFailure:$error_msg"
                    )
                    dismissLoading()
                }
            })
    }

    /**
     * The page parameter shadows the page field. isRefresh true means load-more (append), false
     * means first page (replace). Every outcome ends both refresh animations and the loading view.
     */
    fun getUserListData(
        page: String,
        isRefresh: Boolean,
        keyWorld: String,
        ym: String
    ) {
        showLoading()
        // Both keyword and ym are always sent; the keyword may be empty, for example after a store
        // switch with an empty search box.
        App.okHttp.get().url(Constant.XCX_URL + ConstXcxUrl.GETMENDIAN_URL).tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "queryRyListByMd").addParam("keyword", keyWorld).addParam("ym", ym)
            .addParam("page", page).addParam("client", "android")
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e(
                        "TAG",
                        "doPost onSuccess JSONObject:$response"
                    )
                    val dataAuthen = JsonUtils.fromJson(response.toString(), DataPersonUser::class.java)
                    if (dataAuthen.success) {
                        // It is the last page when fewer or more than 10 rows come back, or when
                        // total equals page × 10. For example, page 2 with total 20 gives true,
                        // and page 1 with 10 rows and total 35 gives false.
                        val isTou = if (dataAuthen.data.size != 10 || dataAuthen.total== page.toInt() * 10) true else false
                        setData(dataAuthen, isRefresh, isTou )
                    } else {
                        ToastUtils.shortShow(dataAuthen.msg)
                    }
                    dismissAllLoading()
                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e(
                        "TAG",
                        "doPost onSuccess JSONArray:$response"
                    )
                    dismissAllLoading()
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    ToastUtils.shortShow(error_msg)
                    Log.e(
                        "TAG",
                        "doPost onFailure:$error_msg"
                    )
                    // this@ reaches the field, not the String parameter; undoing the load-more
                    // increment means the next load-more asks for the same page again.
                    if (isRefresh) this@PersonMessageMainTainActivity.page--
                    dismissAllLoading()
                }
            })
    }

    /**
     * Ends whichever animation is running, refresh or load-more, and hides the loading view;
     * calling it when neither runs is part of every list reply.
     */
    fun dismissAllLoading() {
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
        dismissLoading()
    }


    companion object {
        /**
         * Key of the Md list extra that getExtras reads.
         */
        const val MDLIST = "mdlist"
        const val REQUEST_CODE = 10010
    }
}
