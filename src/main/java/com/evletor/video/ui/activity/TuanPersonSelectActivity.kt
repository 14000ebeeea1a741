/*
 * Lets the user search people by name or phone number and returns the tapped entry's id and name
 * to the calling screen. getExtras reads the launch extras into pid, resultType and jumpType.
 * initData relies on jumpType already being set there, and unless it is 3 it loads the pid-based
 * list at once. Both searches call the same endpoint with a different handle value. Each
 * successful response replaces datas and the adapter contents, and tapping an item's add button
 * ends the activity with RESULT_CODE.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.TuanList
import com.evletor.video.common.TuanListData
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.adapter.AddTuanPersonAdapter
import com.evletor.video.ui.widget.MyTitleBar
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import org.json.JSONArray
import org.json.JSONObject

class TuanPersonSelectActivity() : NoMvpBaseActivity() {
    /**
     * A value of 3 skips the initial load and switches searches to the current-user query; any
     * other value, including the -1 default from getExtras, uses the pid query.
     */
    private var jumpType = 0
    private var pid: String? = null
    /**
     * Sent back to the caller unchanged, and only on the non-3 path; it is -1 when the launch
     * intent lacks the extra.
     */
    private var resultType: Int? = -1
    /**
     * Each successful response replaces this whole list. The lazy adapter is built around the
     * first, empty list, so later lists reach it only through setNewData.
     */
    private var datas: MutableList<TuanListData> = ArrayList()
    private val myAddPersonAdapter: AddTuanPersonAdapter by lazy {
        AddTuanPersonAdapter(datas)
    }

    override fun setListener() {
        backListener(findViewById(R.id.titleBar))
    }

    override fun init(): Boolean {
        initView()
        initData()
        return true
    }

    private fun initData() {
        // Callers that do not pass jumpType 3 must supply PID, because the non-null assertion
        // below throws when it is missing.
        pid = intent.getStringExtra(PID)
        if (jumpType != 3) {
            getPersonMessageByNameOrPhone(pid!!)
        }
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.recycleClassify).apply {
            layoutManager = LinearLayoutManager(this@TuanPersonSelectActivity)
            adapter = myAddPersonAdapter
            itemAnimator = DefaultItemAnimator()
        }
        findViewById<MyTitleBar>(R.id.titleBar).setTitle("添加团队人员")
        findViewById<EditText>(R.id.etSearch).setHint("根据姓名或手机号进行查询")
        // Cancel only clears the search box; the list keeps the last results until another search
        // runs.
        findViewById<TextView>(R.id.tvCancle).setOnClickListener {
            findViewById<EditText>(R.id.etSearch).setText("")
        }
        findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            if (jumpType == 3) {
                getUpJiMessageByNameOrPhone()
            } else {
                getPersonMessageByNameOrPhone(pid!!)
            }
        }
        // Registering btnAdd here is what makes the child-click listener below fire for that view.
        myAddPersonAdapter.addChildClickViewIds(R.id.btnAdd)
        myAddPersonAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            if (view.id == R.id.btnAdd) {
                // Both branches return id and name; only the else branch also adds resultType.
                if (jumpType == 3) {
                    var tuanListData = myAddPersonAdapter.data.get(i) as TuanListData

                    val intent = Intent().apply {
                        putExtra("id", tuanListData.id)
                        putExtra("name", tuanListData.name)
                    }
                    // The custom code 10098 is passed instead of RESULT_OK, so callers must
                    // compare the result code against this constant.
                    setResult(RESULT_CODE, intent)
                    finish()
                } else {
                    var tuanListData = myAddPersonAdapter.data.get(i) as TuanListData

                    val intent = Intent().apply {
                        putExtra("id", tuanListData.id)
                        putExtra("name", tuanListData.name)
                        putExtra("resultType", resultType)
                    }
                    setResult(RESULT_CODE, intent)
                    finish()
                }

            }
        }

    }

    /**
     * Searches with handle queryTeamListByCurUser and the current search text but no pid, sending
     * the stored token as a header and tagging the request with this activity.
     */
    private fun getUpJiMessageByNameOrPhone() {
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.GETTUAN_URL
        App.okHttp.get().url(url).tag(this).addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "queryTeamListByCurUser")
            .addParam("client", "android")
            .addParam("keyword", findViewById<EditText>(R.id.etSearch).text.toString()).enqueue(
                object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")
                        // On success the parsed data list becomes both datas and the adapter
                        // contents; otherwise the server msg is shown as a toast.
                        var tuanList = JsonUtils.fromJson(response.toString(), TuanList::class.java)
                        if (tuanList.success) {
                            datas = tuanList.data
                            myAddPersonAdapter.setNewData(datas)
                        } else {
                            ToastUtils.shortShow(tuanList.msg)
                        }
                        // Every callback ends with dismissLoading, so the loading indicator clears
                        // whichever way the request completes.
                        dismissLoading()
                    }

                    // An array response is only logged and the list stays unchanged.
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
     * Uses the same request as the current-user search, but with handle queryTeamListByPidSearch
     * plus pid. On the first load the keyword is whatever the empty search box holds.
     */
    private fun getPersonMessageByNameOrPhone(pid: String) {
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.GETTUAN_URL
        App.okHttp.get().url(url).tag(this).addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "queryTeamListByPidSearch")
            .addParam("client", "android")
            .addParam("pid", pid)
            .addParam("keyword", findViewById<EditText>(R.id.etSearch).text.toString()).enqueue(
                object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")
                        var tuanList = JsonUtils.fromJson(response.toString(), TuanList::class.java)
                        if (tuanList.success) {
                            datas = tuanList.data
                            myAddPersonAdapter.setNewData(datas)
                        } else {
                            ToastUtils.shortShow(tuanList.msg)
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
     * Integer extras fall back to -1 when the launch intent does not carry them.
     */
    override fun getExtras() {
        pid = intent.getStringExtra(PID)
        resultType = intent.getIntExtra(RESULTTYPE, -1)
        jumpType = intent.getIntExtra(JUMPTYPE, -1)
    }

    override fun setLayout() = R.layout.activity_addpersonmessage

    override fun setupAcitivtyComponent(appComponent: AppComponent) {

    }

    /**
     * Callers use these keys to build the launch intent and RESULT_CODE to recognise the returned
     * result.
     */
    companion object {
        const val PID = "pid"
        const val RESULTTYPE = "resultType"
        const val JUMPTYPE = "jumptype"
        const val RESULT_CODE = 10098
    }
}
