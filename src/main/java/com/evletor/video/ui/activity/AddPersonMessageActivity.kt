/*
 * Searches employees by name or phone and, on an item's add button, either returns the chosen
 * person to the caller or adds them to a department on the server. initView wires the list and the
 * search button, and initData reads the department id. The search button checks the input length,
 * then getPersonMessageByNameOrPhone loads the matches into the adapter. jumpType picks what a tap
 * does: 2 and 6 return id, mobile and name through setResult with different result codes, and any
 * other value calls addPerson, which closes the screen once a JSON object reply arrives.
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
import com.evletor.video.common.DataPersonMessage
import com.evletor.video.common.PersonMessageOut
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.adapter.AddPersonMessageAdapter
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import kotlinx.android.synthetic.main.activity_addpersonmessage.*
import kotlinx.android.synthetic.main.activity_addpersonmessage.etSearch as et_search
import kotlinx.android.synthetic.main.activity_addpersonmessage.recycleClassify as recycle_classify
import kotlinx.android.synthetic.main.activity_addpersonmessage.tvCancle as tv_cancle
import kotlinx.android.synthetic.main.activity_addpersonmessage.tvSearch as tv_search
import org.json.JSONArray
import org.json.JSONObject

class AddPersonMessageActivity : NoMvpBaseActivity() {

    /**
     * Current search results; each successful search replaces the reference, and the new list is
     * then handed to the adapter through setNewData.
     */
    private var datas: MutableList<PersonMessageOut> = mutableListOf()
    /**
     * Created lazily on first use in initView, wrapping whatever list datas holds at that moment.
     */
    private val myAddPersonAdapter: AddPersonMessageAdapter by lazy { AddPersonMessageAdapter(datas) }
    private var dept_id: String? = null
    /**
     * Stays -1 when the caller passes no JUMP_TYPE extra, which sends taps to the server add path.
     */
    private var jumpType = -1

    override fun setListener() {
        backListener(titleBar)
        // Only clears the query text; results already shown stay in the list.
        tv_cancle.setOnClickListener {
            et_search.setText("")
        }
    }

    override fun init(): Boolean {
        initView()
        initData()
        return true
    }

    private fun initData() {
        // Read under the literal key "dept_id", the same value as DEPT_ID; it is null when the
        // caller did not supply it.
        dept_id = intent.getStringExtra("dept_id")
    }

    private fun initView() {

        recycle_classify.apply {
            layoutManager = LinearLayoutManager(this@AddPersonMessageActivity)
            adapter = myAddPersonAdapter
            itemAnimator = DefaultItemAnimator()
        }

        tv_search.setOnClickListener {
            // All-numeric input is treated as a phone number and needs at least 8 characters,
            // while anything else needs 2; for example "1380013" (7 digits) only shows a toast,
            // and a two-character name passes.
            if (DataUtils.isNumeric(et_search.text.toString())) {
                if (et_search.text.length >= 8) {
                    getPersonMessageByNameOrPhone()
                } else {
                    ToastUtils.shortShow("手机号至少输入8位")
                }
            } else {
                if (et_search.text.length >= 2) {
                    getPersonMessageByNameOrPhone()
                } else {
                    ToastUtils.shortShow("汉字至少输入2位")
                }
            }
        }

        // The button must be registered here, otherwise the child click listener below does not
        // fire for it.
        myAddPersonAdapter.addChildClickViewIds(R.id.btnAdd)

        myAddPersonAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btnAdd) {

                if (jumpType == 2) {
                    with(myAddPersonAdapter.data[position] as PersonMessageOut) {
                        val intent = Intent()
                        intent.putExtra("id", this.id)
                        intent.putExtra("mobile", this.tel)
                        intent.putExtra("name", this.xm)
                        // jumpType 2 answers with result code 10086 and jumpType 6 with
                        // JUMP_RESULT (92014), so the caller tells the two apart by code while the
                        // extras are the same.
                        setResult(10086, intent)
                        finish()
                    }

                } else if (jumpType == 6) {
                    with(myAddPersonAdapter.data[position] as PersonMessageOut) {
                        val intent = Intent()
                        intent.putExtra("id", this.id)
                        intent.putExtra("mobile", this.tel)
                        intent.putExtra("name", this.xm)
                        setResult(JUMP_RESULT, intent)
                        finish()
                    }
                } else {

                    // The !! throws if the activity was started without a dept_id while jumpType
                    // is neither 2 nor 6.
                    addPerson(dept_id!!, (myAddPersonAdapter.data[position] as PersonMessageOut).id)
                }
            }
        }

    }

    private fun getPersonMessageByNameOrPhone() {
        showLoading()
        // Both requests go to the same endpoint; the "handle" parameter selects the server
        // operation.
        val url = Constant.XCX_URL + ConstXcxUrl.GETMENDIAN_URL
        // tag(this) groups the request under this activity; the token header comes from shared
        // preferences.
        App.okHttp.get()
                .url(url)
                .tag(this)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "queryYgListByKeyWords")
                .addParam("client", "android")
                .addParam("keyword", et_search.text.toString())
                .enqueue(object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")
                        val data = JsonUtils.fromJson(response.toString(), DataPersonMessage::class.java)
                        if (data.success) {
                            // datas is swapped for the server list, so later item clicks read the
                            // new results through adapter data.
                            datas = data.data
                            myAddPersonAdapter.setNewData(datas)
                        } else {
                            ToastUtils.shortShow(data.msg)
                        }
                        // Every callback calls dismissLoading, so the indicator is cleared on each
                        // reply path.
                        dismissLoading()
                    }

                    // A JSON array reply is not parsed, so the shown results stay as they were.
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

    private fun addPerson(dept_id: String, emp_id: String) {
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.GETMENDIAN_URL
        App.okHttp.get()
                .url(url)
                .tag(this)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "addDeptEmp")
                .addParam("client", "android")
                .addParam("dept_id", dept_id)
                .addParam("emp_id", emp_id)
                .enqueue(object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")
                        // The reply is parsed into DataPersonMessage only to read success and msg.
                        val data = JsonUtils.fromJson(response.toString(), DataPersonMessage::class.java)
                        if (data.success) {
                            ToastUtils.shortShow("添加人员成功")
                        } else {
                            ToastUtils.shortShow(data.msg)
                        }
                        dismissLoading()
                        // The screen closes whether the server accepted or rejected the add; only
                        // a failure or an array reply keeps it open.
                        finish()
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

    override fun getExtras() {
        // A missing extra gives -1, which routes taps to addPerson.
        jumpType = intent.getIntExtra(JUMP_TYPE, -1)
    }

    override fun setLayout(): Int {
        return R.layout.activity_addpersonmessage
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {}

    companion object {
        const val JUMP_TYPE = "jump_type"
        const val JUMP_RESULT = 92014

        /**
         * Matches the literal key that initData reads.
         */
        const val DEPT_ID = "dept_id"
    }

}
