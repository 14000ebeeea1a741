/*
 * Shows one employee's record for editing and sends the edited values back to one endpoint, with
 * the handle parameter choosing the operation. On start it loads the employee, when an empId extra
 * was read, along with the status and zhiji option lists. The employee's zhiji code then triggers
 * a further gangwei list request. Each single-choice picker writes the chosen label into a
 * TextView and keeps the matching value in a field, while gangwei choices go through a working set
 * that becomes the confirmed set only on the dialog's positive button. The submit button reads the
 * TextViews back and sends them together with the stored codes.
 */
package com.evletor.video.ui.activity

import android.annotation.SuppressLint
import android.util.Log
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.GangWei
import com.evletor.video.common.GangWeiData
import com.evletor.video.common.GetMessageByEmpId
import com.evletor.video.common.GetMessageByEmpIdData
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.widget.ItemSingleChooseWindow
import com.evletor.video.ui.widget.MyTitleBar
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import org.json.JSONArray
import org.json.JSONObject

class UpdatePersonMessageActivity : NoMvpBaseActivity() {
    /**
     * Read from the intent in getExtras; when it is null, initData skips the queryEmpById request.
     */
    private var empId: String? = null
    /**
     * Comma-joined values of resultContentData, rebuilt by setGangWeiText.
     */
    private var contentGangWeiData = StringBuilder()
    /**
     * Working set of gangwei labels while the multi-choice dialog is open; switchData seeds it
     * from resultContent, and either dialog button empties it.
     */
    private val content = HashSet<String>()
    private val contentData = HashSet<String>()
    /**
     * Checked state per gangwei position, handed to the dialog; switchData rebuilds it on each
     * opening so its length matches gangwei.
     */
    private var isSelect = booleanArrayOf()
    /**
     * Confirmed gangwei labels; filled from the employee's gangwei_view and replaced on each
     * confirm.
     */
    private val resultContent = HashSet<String>()
    private val resultContentData = HashSet<String>()
    private lateinit var getMessageByEmpIdData: GetMessageByEmpIdData
    /**
     * Options for the gangwei dialog, replaced or cleared by each getGangWei response; while it is
     * empty the dialog cannot open.
     */
    private var gangwei = mutableListOf<GangWeiData>()
    /**
     * Option lists for the zhiji and status pickers, assigned from the queryZhijiList and
     * queryYgztList responses.
     */
    var zhiji = mutableListOf<GangWeiData>()
    var status = mutableListOf<GangWeiData>()
    /**
     * Codes sent as zhiji and status on submit. The TextViews hold only the labels, so the pickers
     * and setPersonMessage keep these codes in step with them.
     */
    var zhijiData: String? = null
    var statusData: String? = null

    companion object {
        const val EMPID = "empId"
    }

    override fun setListener() {
        backListener(findViewById<MyTitleBar>(R.id.titleBar))
    }

    /**
     * Returns true once listeners are wired and the requests have started; all data arrives later
     * through the request callbacks.
     */
    override fun init(): Boolean {
        initView()
        initData()
        return true
    }

    private fun initData() {
        // Only this request depends on the extra. The status and zhiji lists load regardless, and
        // the three responses can arrive in any order.
        empId?.let { getPersonMessageByEmpId(it) }
        getStatus()
        getZhiJi()
    }

    private fun initView() {
        findViewById<RelativeLayout>(R.id.rlStatus).setOnClickListener {
            if (status.isEmpty()) {
                ToastUtils.shortShow("当前状态列表为空")
                return@setOnClickListener
            }
            // The picker shows labels, and its callback gets a position into this same status
            // list, so the label and the value come from one entry.
            val dates = status.map { it.label }.toTypedArray()
            val itemSingleChooseWindow = ItemSingleChooseWindow(this@UpdatePersonMessageActivity, dates, 0) {
                findViewById<TextView>(R.id.tvStatus).text = status[it].label
                statusData = status[it].value
            }
            itemSingleChooseWindow.setOnDismissListener {
            }
            itemSingleChooseWindow.showAtViewBottom(findViewById<RelativeLayout>(R.id.rlStatus))
        }
        findViewById<RelativeLayout>(R.id.rl_zhiji).setOnClickListener {
            if (zhiji.isEmpty()) {
                ToastUtils.shortShow("当前职级列表为空")
                return@setOnClickListener
            }
            val strings = zhiji.map { it.label }.toTypedArray()
            val singleChooseWindow = ItemSingleChooseWindow(this@UpdatePersonMessageActivity, strings, 0) {
                findViewById<TextView>(R.id.tv_ZhiJi).text = zhiji[it].label
                zhijiData = zhiji[it].value
                // A zhiji whose label is neither of these two clears the shown gangwei text; in
                // both cases the gangwei list is then fetched for the new code.
                if (zhiji[it].label != "门店员工" && zhiji[it].label != "门店迎宾")
                    findViewById<TextView>(R.id.tv_gangwei).text = ""
                // Until this response arrives, the dialog still offers the previous gangwei list.
                zhijiData?.let { it1 -> getGangWei(it1) }
            }
            singleChooseWindow.setOnDismissListener {
            }
            singleChooseWindow.showAtViewBottom(findViewById<RelativeLayout>(R.id.rl_zhiji))
        }
        findViewById<RelativeLayout>(R.id.rlGangWei).setOnClickListener {
            // gangwei is empty before the first getGangWei response and after an empty or failed
            // one, so the dialog is blocked in those cases.
            if (gangwei.isEmpty()) {
                ToastUtils.shortShow("岗位列表为空或不允许设置")
                return@setOnClickListener
            }
            // Rebuilds the checked array and the working set from the confirmed labels before the
            // dialog reads them.
            switchData()
            // Labels and values are parallel arrays, so the index the dialog reports selects both.
            val strings = gangwei.map { it.label }.toTypedArray()
            val gangweiid = gangwei.map { it.value }.toTypedArray()
            AlertDialog.Builder(this@UpdatePersonMessageActivity)
                    .setTitle("岗位选择")
                    .setMultiChoiceItems(strings, isSelect) { dialog, which, isChecked ->
                        if (isChecked) {
                            content.add(strings[which])
                            contentData.add(gangweiid[which])
                        } else {
                            content.remove(strings[which])
                            contentData.remove(gangweiid[which])
                        }
                    }
                    .setPositiveButton("确定") { dialog, which ->
                        resultContent.clear()
                        resultContentData.clear()
                        resultContent.addAll(content)
                        resultContentData.addAll(contentData)
                        content.clear()
                        contentData.clear()
                        setGangWeiText()
                    }
                    .setNegativeButton("取消") { dialog, which ->
                        content.clear()
                        contentData.clear()
                    }
                    .create().show()
        }
        findViewById<Button>(R.id.btn_next).setOnClickListener {
            val gangwei = findViewById<TextView>(R.id.tv_gangwei).text.toString()
            // getMessageByEmpIdData is lateinit and only set when queryEmpById succeeds, so
            // pressing this button before that response (or after a failed one) does nothing.
            if (!::getMessageByEmpIdData.isInitialized) return@setOnClickListener
            val idData = getMessageByEmpIdData.id
            // These are the shown labels and may be the 未设置 placeholder; updatePersonMessage sends
            // that placeholder as an empty string.
            val statuss = findViewById<TextView>(R.id.tvStatus).text.toString()
            val phone = findViewById<TextView>(R.id.tvPhone).text.toString()
            val name = findViewById<TextView>(R.id.tvName).text.toString()
            val zhiji = findViewById<TextView>(R.id.tv_ZhiJi).text.toString()
            updatePersonMessage(gangwei, idData, statuss, phone, name, zhiji)
        }
    }

    /**
     * Joins the confirmed labels with commas, adding a comma only once the builder already holds
     * text. For example, {A, B} gives "A,B" in the set's iteration order, which HashSet does not
     * fix. Entries rejected by StringUtil.isNotNullString add nothing, and with no accepted label
     * the view shows 未设置.
     */
    private fun setGangWeiText() {
        val sb = StringBuilder()
        contentGangWeiData.clear()
        resultContent.forEach {
            var item = it
            if (StringUtil.isNotNullString(item)) {
                if (StringUtil.isNotNullString(sb.toString())) {
                    item = ",$item"
                }
                sb.append(item)
            }
        }
        // The confirmed values are joined the same way into contentGangWeiData.
        resultContentData.forEach {
            var item = it
            if (StringUtil.isNotNullString(item)) {
                if (StringUtil.isNotNullString(contentGangWeiData.toString())) {
                    item = ",$item"
                }
                contentGangWeiData.append(item)
            }
        }
        findViewById<TextView>(R.id.tv_gangwei).text = if (StringUtil.isNotNullString(sb.toString())) sb.toString() else "未设置"
    }

    /**
     * Example: gangwei labels [A, B, C] with resultContent {C, A} give isSelect [true, false,
     * true], and content becomes {A, C}.
     */
    private fun switchData() {
        isSelect = BooleanArray(gangwei.size) {
            index -> false
        }
        gangwei.forEachIndexed { index, gangWeiData -> isSelect[index] = resultContent.contains(gangWeiData.label) }
        content.clear()
        content.addAll(resultContent)
    }

    /**
     * Loads the gangwei options for one zhiji code. On success the list is replaced with data, or
     * emptied when data is null or empty. An unsuccessful body or a failure also empties it, so
     * options for another zhiji are not kept.
     */
    @SuppressLint("LogNotTimber")
    fun getGangWei(zhiji: String) {
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.GETMENDIAN_URL
        App.okHttp.get()
                .url(url)
                .tag(this@UpdatePersonMessageActivity)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "queryGangweiList")
                .addParam("zhiji", zhiji)
                .addParam("client", "android")
                .enqueue(object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")
                        // Every handler parses the body into GangWei or GetMessageByEmpId, acts on
                        // its success flag, and otherwise shows msg.
                        val fromJson = JsonUtils.fromJson(response.toString(), GangWei::class.java)
                        if (fromJson.success) {
                            if (fromJson.data == null || fromJson.data.isEmpty()) {
                                gangwei.clear()
                            } else {
                                // Takes the parsed list itself rather than filling the old one.
                                gangwei = fromJson.data
                            }
                        } else {
                            gangwei.clear()
                            ToastUtils.shortShow(fromJson.msg)
                        }
                        dismissLoading()
                    }

                    // An array body changes no state here; it only ends the loading indicator,
                    // which every branch does.
                    override fun onSuccess(statusCode: Int, response: JSONArray) {
                        Log.e("TAG", "doPost onSuccess JSONArray:$response")
                        dismissLoading()
                    }

                    override fun onFailure(statusCode: Int, error_msg: String) {
                        ToastUtils.shortShow(error_msg)
                        gangwei.clear()
                        Log.e("TAG", "doPost onFailure:$error_msg")
                        dismissLoading()
                    }
                })
    }

    /**
     * Unlike getGangWei, a failed or unsuccessful response leaves the previous zhiji list in
     * place.
     */
    @SuppressLint("LogNotTimber")
    private fun getZhiJi() {
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.GETMENDIAN_URL
        App.okHttp.get()
                .url(url)
                .tag(this@UpdatePersonMessageActivity)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "queryZhijiList")
                .addParam("client", "android")
                .enqueue(object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")
                        val fromJson = JsonUtils.fromJson(response.toString(), GangWei::class.java)
                        if (fromJson.success) {
                            zhiji = fromJson.data
                        } else {
                            ToastUtils.shortShow(fromJson.msg)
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
     * Loads the options behind the status picker under handle queryYgztList; as in getZhiJi, only
     * a successful body replaces the list.
     */
    @SuppressLint("LogNotTimber")
    private fun getStatus() {
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.GETMENDIAN_URL
        App.okHttp.get()
                .url(url)
                .tag(this@UpdatePersonMessageActivity)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "queryYgztList")
                .addParam("client", "android")
                .enqueue(object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")
                        val fromJson = JsonUtils.fromJson(response.toString(), GangWei::class.java)
                        if (fromJson.success) {
                            status = fromJson.data
                        } else {
                            ToastUtils.shortShow(fromJson.msg)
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
     * Sends each field as a code plus a shown _view text. The 未设置 placeholder becomes "" for every
     * _view and text field, and missing codes become "". On success the activity finishes;
     * otherwise it stays open and shows the server message.
     */
    private fun updatePersonMessage(gangwei: String, id: String, status: String, tel: String, xm: String, zhiji: String) {
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.GETMENDIAN_URL
        App.okHttp.get()
                .url(url)
                .tag(this@UpdatePersonMessageActivity)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "updateEmpById")
                .addParam("client", "android")
                .addParam("gangwei", DataUtils.getStatusData(gangwei, this.gangwei))
                .addParam("gangwei_view", if (gangwei == "未设置") "" else gangwei)
                .addParam("id", id)
                .addParam("status", if (StringUtil.isNotNullString(statusData)) statusData else "")
                .addParam("status_view", if (status == "未设置") "" else status)
                .addParam("tel", if (tel == "未设置") "" else tel)
                .addParam("xm", if (xm == "未设置") "" else xm)
                .addParam("zhiji", if (StringUtil.isNotNullString(zhijiData)) zhijiData else "")
                .addParam("zhiji_view", if (zhiji == "未设置") "" else zhiji)
                .enqueue(object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")
                        val fromJson = JsonUtils.fromJson(response.toString(), GetMessageByEmpId::class.java)
                        if (fromJson.success) {
                            ToastUtils.shortShow("修改成功")
                            finish()
                        } else {
                            ToastUtils.shortShow(fromJson.msg)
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
     * Loads the employee. Only a successful body sets getMessageByEmpIdData and fills the views,
     * and that is what lets the submit button act.
     */
    @SuppressLint("LogNotTimber")
    private fun getPersonMessageByEmpId(empId: String) {
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.GETMENDIAN_URL
        App.okHttp.get()
                .url(url)
                .tag(this@UpdatePersonMessageActivity)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "queryEmpById")
                .addParam("client", "android")
                .addParam("emp_id", empId)
                .enqueue(object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")
                        val fromJson = JsonUtils.fromJson(response.toString(), GetMessageByEmpId::class.java)
                        if (fromJson.success) {
                            // Must come before setPersonMessage, which reads this lateinit field.
                            getMessageByEmpIdData = fromJson.data
                            setPersonMessage()
                        } else {
                            ToastUtils.shortShow(fromJson.msg)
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
     * Each view shows the server's _view text, or 未设置 when StringUtil.isNotNullString rejects it.
     * The codes go to zhijiData and statusData, falling back to "".
     */
    private fun setPersonMessage() {
        /**
         * 姓名
         */
        findViewById<TextView>(R.id.tvName).text = if (StringUtil.isNotNullString(getMessageByEmpIdData.xm)) getMessageByEmpIdData.xm else "未设置"
        /**
         * 联系方式
         */
        findViewById<TextView>(R.id.tvPhone).text = if (StringUtil.isNotNullString(getMessageByEmpIdData.tel)) getMessageByEmpIdData.tel else "未设置"
        /**
         * 职级
         */
        findViewById<TextView>(R.id.tv_ZhiJi).text = if (StringUtil.isNotNullString(getMessageByEmpIdData.zhiji_view)) getMessageByEmpIdData.zhiji_view else "未设置"
        /**
         * 状态
         */
        findViewById<TextView>(R.id.tvStatus).text = if (StringUtil.isNotNullString(getMessageByEmpIdData.status_view)) getMessageByEmpIdData.status_view else "未设置"
        /**
         * 岗位
         */
        findViewById<TextView>(R.id.tv_gangwei).text = if (StringUtil.isNotNullString(getMessageByEmpIdData.gangwei_view)) getMessageByEmpIdData.gangwei_view else "未设置"

        zhijiData = if (StringUtil.isNotNullString(getMessageByEmpIdData.zhiji)) getMessageByEmpIdData.zhiji else ""

        statusData = if (StringUtil.isNotNullString(getMessageByEmpIdData.status)) getMessageByEmpIdData.status else ""

        // Splits the shown gangwei text into confirmed labels so the dialog can pre-check them:
        // "A,B" adds A and B. Labels are added to resultContent rather than replacing it.
        getMessageByEmpIdData.gangwei_view.split(",").forEach {
            resultContent.add(it)
        }
        // getGangWei runs here even when the code fell back to "".
        zhijiData?.let {
            getGangWei(it)
        }
    }

    /**
     * Reads the employee id that initData uses; without the extra it stays null.
     */
    override fun getExtras() {
        empId = intent.getStringExtra(EMPID)
    }

    override fun setLayout(): Int = R.layout.activity_update_personmessage

    override fun setupAcitivtyComponent(appComponent: AppComponent) {

    }

}
