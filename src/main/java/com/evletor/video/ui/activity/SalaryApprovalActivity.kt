/*
 * Loads salary records from the server into a list and lets the user approve or cancel a chosen
 * subset. getSalaryData builds a GET request from the nickname, the search text, the picked name
 * in tvAuthenName and the status label. On success it replaces the adapter data and calls
 * clearStatus. A long press turns on select mode (isStartCheck), and checks and select-all then
 * fill tempDatas. getIdForPin joins the selected ids, and salaryShenPiData sends them and reloads
 * the list on success, which also ends select mode.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.DataFromSalary
import com.evletor.video.common.FromSalary
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.UIUtil
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.adapter.SalaryApprovalAdapter
import com.lxj.xpopup.XPopup
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_salaryapproval.*
import kotlinx.android.synthetic.main.activity_salaryapproval.etSearch as et_search
import kotlinx.android.synthetic.main.activity_salaryapproval.tvCancle as tv_cancle
import kotlinx.android.synthetic.main.activity_salaryapproval.rl_authen_identify as rlAuthenIdentify
import kotlinx.android.synthetic.main.activity_salaryapproval.rv_main_history as rvMainHistory
import kotlinx.android.synthetic.main.activity_salaryapproval.tv_authen_name as tvAuthenName
import org.json.JSONArray
import org.json.JSONObject

class SalaryApprovalActivity : NoMvpBaseActivity() {

    /**
     * Reacts only to ShopSelectActivity.FROM_RESULT and does not check requestCode. The returned
     * name is shown at once, but the list reloads only when it differs from the last one: with
     * lastName "A", picking "A" again does nothing, while picking "B" refetches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == ShopSelectActivity.FROM_RESULT) {
            val code: String? = data?.getStringExtra("code")
            val id: String? = data?.getStringExtra("id")
            val name: String? = data?.getStringExtra("name")
            val yaoma: String? = data?.getStringExtra("yaoma")
            tvAuthenName.text = name
            // A null lastName always forces a reload, even when the returned name is also null.
            if (lastName == null || lastName != name) {
                getSalaryData()
            }
            lastName = name
        }
    }

    /**
     * True while select mode is on; itemChecked and the right title button ignore selections
     * unless it is set.
     */
    private var isStartCheck = false
    /**
     * Tracks the select-all toggle so the right title button can flip between selecting all and
     * none.
     */
    private var isAllCheck = false
    /**
     * The last name taken from the shop picker, compared in onActivityResult to skip needless
     * reloads; the cancel button sets it back to null.
     */
    private var lastName: String? = null
    /**
     * Backing list given to the adapter when it is created.
     */
    private var datas = java.util.ArrayList<DataFromSalary>()
    /**
     * Records the user has selected; it is the only source of ids for getIdForPin, and
     * clearStatus, long press and select-all reset it.
     */
    private var tempDatas = java.util.ArrayList<DataFromSalary>()

    /**
     * Built on first use, so initView and setListener share one instance.
     */
    private val myAdapter: SalaryApprovalAdapter by lazy {
        SalaryApprovalAdapter(datas)
    }

    /**
     * Joins the ids of tempDatas with commas, so ids 3, 7 and 9 give "3,7,9". With no selection it
     * shows a hint and returns an empty string, which salaryShenPiData then rejects without a
     * request.
     */
    fun getIdForPin(): String {
        var zikStr = StringBuilder()
        if (tempDatas.isEmpty()) {
            ToastUtils.shortShow("当前未选择审核数据")
        }
        for (data in tempDatas) {
            var idStr = data.id
            // A comma is added only once the builder already holds text, so the first id has no
            // leading separator.
            if (StringUtil.isNullString(zikStr.toString())) {
                zikStr.append(idStr)
            } else {
                zikStr.append(",$idStr") // 后面拼接，
            }
        }
        return zikStr.toString()
    }

    override fun getExtras() {

    }

    override fun setLayout(): Int {
        return R.layout.activity_salaryapproval
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent?) {

    }


    /**
     * Each handler below only changes shared state or starts a request; the list itself is
     * refreshed through getSalaryData.
     */
    override fun setListener() {
        // Clears the name filter and lastName together, so the next shop pick always reloads, then
        // fetches the unfiltered list.
        tv_cancle.setOnClickListener {
            tvAuthenName.text = ""
            lastName = null
            getSalaryData()
        }

        // The popup preselects the current status through getPosition. Picking one only changes
        // the label and the buttons; the list is not refetched until the next getSalaryData call,
        // such as the search button.
        ll.setOnClickListener {
            XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCenterList("请选择审核状态", nameY, null, getPosition()) { pos, text ->
                        tvStatus.text = nameY[pos]
                        // Index 0 (all) enables both buttons, 1 (reviewed) disables btnSaveResult,
                        // and 2 (not reviewed) disables btnNew.
                        when (pos) {
                            0 -> {
                                // 可用可点击
                                btnSaveResult.setBackgroundColor(UIUtil.getColor(R.color.colorAccent))
                                btnSaveResult.isClickable = true
                                btnSaveResult.isFocusable = true
                                btnNew.setBackgroundColor(UIUtil.getColor(R.color.colorAccent))
                                btnNew.isClickable = true
                                btnNew.isFocusable = true
                            }
                            1 -> {
                                // 不可用点击
                                btnSaveResult.setBackgroundColor(UIUtil.getColor(R.color.gray12))
                                btnSaveResult.isClickable = false
                                btnSaveResult.isFocusable = false
                                btnNew.setBackgroundColor(UIUtil.getColor(R.color.colorAccent))
                                btnNew.isClickable = true
                                btnNew.isFocusable = true
                            }
                            2 -> {
                                // 可用点击
                                btnNew.setBackgroundColor(UIUtil.getColor(R.color.gray12))
                                btnNew.isClickable = false
                                btnNew.isFocusable = false
                                btnSaveResult.setBackgroundColor(UIUtil.getColor(R.color.colorAccent))
                                btnSaveResult.isClickable = true
                                btnSaveResult.isFocusable = true
                            }
                        }
                    }
                    .show()
        }

        // Sends the selection to the cancel path, confirmQx.
        btnNew.setOnClickListener {
            var ids = getIdForPin()
            salaryShenPiData(false, ids)
        }

        // Sends the selection to the approve path, confirmOk.
        btnSaveResult.setOnClickListener {
            var ids = getIdForPin()
            salaryShenPiData(true, ids)
        }

        // Works only in select mode. Selecting all copies every adapter row into tempDatas, and
        // deselecting empties it, so tempDatas matches what the adapter shows as checked.
        titleBar.setRightLayoutClickListener {
            if (isStartCheck) {
                if (isAllCheck) {
                    myAdapter.setAllCheck(false)
                    isAllCheck = false
                    tempDatas.clear()
                    myAdapter.notifyDataSetChanged()
                    titleBar.setRightImageResource(R.drawable.quanxuan_yes)
                } else {
                    myAdapter.setAllCheck(true)
                    isAllCheck = true
                    tempDatas.clear()
                    tempDatas.addAll(myAdapter.data)
                    myAdapter.notifyDataSetChanged()
                    titleBar.setRightImageResource(R.drawable.quan_xuan_no)
                }
            }
        }


        // In select mode the back icon leaves select mode instead of closing the screen.
        titleBar.setLeftLayoutClickListener {
            if (isStartCheck) {
                clearStatus()
            } else {
                finish()
            }
        }

        // Opens the shop picker with jump_type 2; the chosen name comes back through
        // onActivityResult.
        rlAuthenIdentify.setOnClickListener {
            val intent = Intent(this, ShopSelectActivity::class.java)
            intent.putExtra("jump_type", 2)
            startActivityForResult(intent, 1001)
        }

        btnSearch.setOnClickListener {
            getSalaryData()
        }

        // Enters select mode with an empty selection; the pressed row is not added. Returning true
        // consumes the long press.
        myAdapter.setOnItemLongClickListener { adapter, view, position ->
            tempDatas.clear()
            myAdapter.setIsShow(true)
            isStartCheck = true
            isAllCheck = false
            myAdapter.notifyDataSetChanged()
            titleBar.setLeftImageResource(R.drawable.close_salary)
            titleBar.setRightImageResource(R.drawable.quanxuan_yes)
            true
        }

        myAdapter.setCheckListener(object : SalaryApprovalAdapter.CheckItemListener {
            // Adds or removes the record, and the contains guard keeps tempDatas free of
            // duplicates. Outside select mode it only shows a hint to long-press first.
            override fun itemChecked(dataFromSalary: DataFromSalary, isChecked: Boolean, position: Int) {
                if (isStartCheck) {
                    if (isChecked) {
                        if (!tempDatas.contains(dataFromSalary)) {
                            tempDatas.add(dataFromSalary)
                        }
                    } else {
                        if (tempDatas.contains(dataFromSalary)) {
                            tempDatas.remove(dataFromSalary)
                        }
                    }
                } else {
                    ToastUtils.shortShow("长按进行多选/全选")
                }
            }
        })
    }

    /**
     * The order matters: the popup indexes, the when in the popup callback and getPosition all
     * rely on it, and getSalaryData matches the same labels.
     */
    private var nameY = arrayOf("全部", "已审核", "未审核")

    /**
     * Returns the index of the label that matches tvStatus, or 0 (all) when none matches.
     */
    private fun getPosition(): Int {
        var position = 0
        nameY.forEachIndexed { index, string ->
            if (string == tvStatus.text.toString()) {
                position = index
            }
        }
        return position
    }

    /**
     * initView runs before initData so the adapter is attached before the first load returns.
     */
    override fun init(): Boolean {
        initView()
        initData()
        return true
    }

    private fun initData() {
        MobclickAgent.onEvent(this, "jiandian_gongzishenpi")
        getSalaryData()
    }

    private fun initView() {
        rvMainHistory.layoutManager = LinearLayoutManager(this)
        rvMainHistory.adapter = myAdapter
        rvMainHistory.itemAnimator = DefaultItemAnimator()
    }

    /**
     * Stops with a hint when no nickname is stored, before showing the loading view, so nothing is
     * left to dismiss.
     */
    private fun getSalaryData() {
        val userName = SharePreferencesUtils.getNickName()
        if (StringUtil.isNullString(userName)) {
            ToastUtils.shortShow("当前未获取到登录管理员信息")
            return
        }
        showLoading()
        var baseUrl = Constant.YXC_URL + ConstXcxUrl.GETDM_URL
        Log.e("TAG", baseUrl)
        // The status label becomes "" for all or unknown labels, "0" for reviewed and "1" for not
        // reviewed.
        App.okHttp.get().url(baseUrl).tag(this).addParam("account", userName)
                .addParam("condition",
                        if (StringUtil.isNotNullString(et_search.text.toString())) et_search.text.toString() else "")
                .addParam("dm", tvAuthenName.text.toString())
                .addParam("status", when (tvStatus.text.toString()) {
                    "全部" -> ""
                    "已审核" -> "0"
                    "未审核" -> "1"
                    else -> {
                        ""
                    }
                })
                .enqueue(object : JsonResponseHandler() {
                    // A successful load replaces the rows and calls clearStatus, because any old
                    // selection points at rows that are gone.
                    override fun onSuccess(statusCode: Int, response: JSONObject) {
                        Log.e("TAG", "doPost onSuccess JSONObject:" + response.toString())
                        var fromSalary = JsonUtils.fromJson(response.toString(), FromSalary::class.java)
                        if (fromSalary.success) {
                            myAdapter.setNewData(fromSalary.data)
                            clearStatus()
                            if (fromSalary.data.isNullOrEmpty()) {
                                ToastUtils.shortShow("未获取到工资数据")
                            }
                        } else {
                            ToastUtils.shortShow(fromSalary.msg)
                        }
                        dismissLoading()
                    }

                    // A JSON array reply is only logged; the list stays as it was.
                    override fun onSuccess(statusCode: Int, response: JSONArray) {
                        Log.e("TAG", "doPost onSuccess JSONArray:" + response.toString())
                        dismissLoading()
                    }

                    // Every reply path dismisses the loading view, so a failure does not leave it
                    // on screen.
                    override fun onFailure(statusCode: Int, error_msg: String) {
                        ToastUtils.shortShow(error_msg)
                        Log.e("TAG", "doPost onFailure:$error_msg")
                        dismissLoading()
                    }
                })
    }

    /**
     * Leaves select mode and restores the normal title icons; passing 0 as the right image removes
     * the select-all icon.
     */
    private fun clearStatus() {
        myAdapter.setIsShow(false)
        myAdapter.setAllCheck(false)
        isAllCheck = false
        isStartCheck = false
        tempDatas.clear()
        myAdapter.notifyDataSetChanged()
        titleBar.setLeftImageResource(R.drawable.icon_title_back_black)
        titleBar.setRightImageResource(0)
    }

    /**
     * Returns before showing loading when no ids are given, matching the empty result of
     * getIdForPin.
     */
    private fun salaryShenPiData(isShenpi: Boolean, ids: String) {
        if (ids.isEmpty()) return
        showLoading()
        var shenpiPath = if (isShenpi) {
            "gcWx/confirmOk"
        } else {
            "gcWx/confirmQx"
        }
        var baseUrl = Constant.YXC_URL + shenpiPath
        Log.e("TAG", baseUrl)
        App.okHttp.get().url(baseUrl)
                .tag(this)
                .addParam("ids", ids)
                .enqueue(object : JsonResponseHandler() {
                    // On success it reloads the list, which through clearStatus also ends select
                    // mode and empties the selection.
                    override fun onSuccess(statusCode: Int, response: JSONObject) {
                        Log.e("TAG", "doPost onSuccess JSONObject:" + response.toString())
                        var fromSalary = JsonUtils.fromJson(response.toString(), FromSalary::class.java)
                        if (fromSalary.success) {
                            ToastUtils.shortShow("操作成功")
                            getSalaryData()
                        } else {
                            ToastUtils.shortShow(fromSalary.msg)
                        }
                        dismissLoading()
                    }

                    // As in getSalaryData, an array reply is only logged and the list is not
                    // refreshed.
                    override fun onSuccess(statusCode: Int, response: JSONArray) {
                        Log.e("TAG", "doPost onSuccess JSONArray:" + response.toString())
                        dismissLoading()
                    }

                    override fun onFailure(statusCode: Int, error_msg: String) {
                        ToastUtils.shortShow(error_msg)
                        Log.e("TAG", "doPost onFailure:$error_msg")
                        dismissLoading()
                    }
                })
    }
}
