/*
 * Adds a team member, or edits one when a member id arrives in the extras, and sends the result to
 * the server. getExtras reads the parent id, its display text and the optional member id. init
 * shows the parent text, loads the rank list and, in edit mode, prefills name, mobile and rank
 * from the member detail. The person and the parent are chosen in other activities started for
 * result, and the chosen values are kept in the private fields. The next button checks the inputs,
 * sends an "edit" or "add" request, and on success posts an EventBus event and finishes.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.GangWei
import com.evletor.video.common.GangWeiData
import com.evletor.video.common.TuanMessageDetail
import com.evletor.video.common.TuanMessageDetailData
import com.evletor.video.common.bus.EventBusEvent
import com.evletor.video.common.bus.EventBusUtils
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.widget.ItemSingleChooseWindow
import com.evletor.video.ui.widget.MyTitleBar
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import kotlinx.android.synthetic.main.activity_addtuan_person.*
import org.json.JSONArray
import org.json.JSONObject

class AddTuanPersonActivity :NoMvpBaseActivity() {
    /**
     * Set only when the member detail request succeeds; it is read only inside that callback.
     */
    private lateinit var tuanMessageDetail: TuanMessageDetailData
    /**
     * The chosen rank, filled by the picker or by the member detail; while it is null both
     * requests send empty rank_code and rank_name.
     */
    var zhijiData: GangWeiData?=null
    /**
     * Replaced as a whole by getZhiJi on success; if that request fails it stays empty and the
     * picker refuses to open.
     */
    var zhiji: MutableList<GangWeiData> = mutableListOf()  // 职级
    override fun setListener() {
        backListener(titleBar)
        rlZhijiZhen.setOnClickListener {
            if (zhiji.isEmpty()) {
                ToastUtils.shortShow("当前职级列表为空")
                return@setOnClickListener
            }
            // The popup lists the labels in the same order as zhiji, so the index it returns
            // points into zhiji directly.
            ItemSingleChooseWindow(
                this@AddTuanPersonActivity,
                zhiji.map{it.label}.toTypedArray(),
                0
            ) { position: Int ->
                tvXhiji.text=zhiji[position].label
                // The whole object is kept because the requests send both its value and its label.
                zhijiData=zhiji[position]
            }.apply { setOnDismissListener { } }
                .showAtViewBottom(rlZhijiZhen)
        }
        // This and rlUpJi both use request code 10010, so onActivityResult can tell their results
        // apart only by result code.
        rlPersonMessage.setOnClickListener {
            val intent = Intent(this,AddPersonMessageActivity::class.java)
            intent.putExtra("jump_type",2)
            startActivityForResult(intent,10010)
        }

        btnNext.setOnClickListener {
            // Checks the shown labels, not the fields: a label still reading "未设置" means the value
            // was never filled by a pick or a prefill.
            if ("未设置" == tvNameS.text.toString()) {
                ToastUtils.shortShow("未选择人员")
                return@setOnClickListener
            }
            if ("未设置" == tvXhiji.text.toString()) {
                ToastUtils.shortShow("未选择职级")
                return@setOnClickListener
            }
            // pid comes from the extras or from the parent picker; without it neither request can
            // name the parent.
            if(TextUtils.isEmpty(pid)){
                ToastUtils.shortShow("未获取团队信息")
                return@setOnClickListener
            }
            // A member id in the extras means edit mode; otherwise a new member is added.
            if(StringUtil.isNotNullString(homeJumpId)){
                updateTuanMessage(name!!,mobile!!)
            }else{
                addTuanMessage(name!!,mobile!!)
            }

        }
        rlUpJi.setOnClickListener {
            val intent = Intent(this, TuanPersonSelectActivity::class.java)
            intent.putExtra("jumptype",3)
            startActivityForResult(intent,10010)
        }
    }

    override fun init(): Boolean {
        initView()
        initData()
        return true
    }

    /**
     * Sends a GET with handle queryZhijiList and type team, then parses the body as GangWei; every
     * callback path dismisses the loading dialog.
     */
    private fun getZhiJi() {
        showLoading()
        var url = Constant.XCX_URL + ConstXcxUrl.GETMENDIAN_URL
        App.okHttp.get()
            .url(url)
            .tag(this)
            .addHeader("token",SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "queryZhijiList")
            .addParam("client", "android")
            .addParam("type", "team")
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    val dataMessage =
                        JsonUtils.fromJson(response.toString(), GangWei::class.java)
                    if (dataMessage.success) {
                        zhiji=dataMessage.data as MutableList<GangWeiData>
                    } else {
                        ToastUtils.shortShow(dataMessage.msg)
                    }
                    dismissLoading()
                }

                // A JSON array reply is only logged, so zhiji keeps its old contents.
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

    private fun initData() {
       getZhiJi()
    }

    /**
     * Switches on resultCode alone, because both pickers are started with the same request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            JUMP_RESULT -> {
                // mobile and name are both overwritten even when the extras are missing, but the
                // label changes only when a name came back.
                mobile =data?.getStringExtra("mobile")
                name =data?.getStringExtra("name")
                if (StringUtil.isNotNullString(name)){
                    tvNameS.text=   name
                }

            }
            JUMP_RESULT_UP_JI -> {
                val mPid = data?.getStringExtra("id")
                val name = data?.getStringExtra("name")
                // Both id and name must be present; otherwise the earlier parent stays in place.
                if (StringUtil.isNotNullString(mPid)&&StringUtil.isNotNullString(name)){
                    pid=mPid
                    pid_view=name
                    tvUpJi.text=name
                }
            }
        }
    }
    /**
     * Depends on getExtras having already filled homeJumpId and pid_view.
     */
    private fun initView() {
        if(StringUtil.isNotNullString(homeJumpId)){
           getTuanMessageDetailByPerson()
        }
        tvUpJi.text = pid_view
    }

    /**
     * The parent id is read under the key "id" (PID), not "pid".
     */
    override fun getExtras() {
        pid=intent.getStringExtra(PID)
        pid_view=intent.getStringExtra(PID_VIEW)
        homeJumpId=intent.getStringExtra(HOME_JUMP_ID)
    }

    /**
     * Fetches the member by homeJumpId with handle getJsonObj and copies name, mobile and rank
     * into the fields and labels, so the validation in btnNext passes without new picks.
     */
    private fun getTuanMessageDetailByPerson() {
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.GETTUAN_URL
        App.okHttp.get()
            .url(url)
            .tag(this)
            .addHeader("token",SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "getJsonObj")
            .addParam("client", "android")
            .addParam("id", homeJumpId)
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    val dataMessage =
                        JsonUtils.fromJson(response.toString(), TuanMessageDetail::class.java)
                    if (dataMessage.success) {
                        tuanMessageDetail=dataMessage.data
                        name=tuanMessageDetail.name
                        mobile=tuanMessageDetail.mobile
                        // Rebuilds the rank object from the detail, so an unchanged rank is sent
                        // again on edit.
                        zhijiData=GangWeiData(tuanMessageDetail.rank_name,tuanMessageDetail.rank_code)
                        tvXhiji.text=tuanMessageDetail.rank_name
                        tvNameS.text=tuanMessageDetail.name
                    } else {
                        ToastUtils.shortShow(dataMessage.msg)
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
     * Same request as addTuanMessage plus the member id and handle edit; on success it shows a
     * toast, posts the same event code as add, and closes the screen.
     */
    private fun updateTuanMessage(names: String, mobiles: String) {
        showLoading()
        var url = Constant.XCX_URL + ConstXcxUrl.GETTUAN_URL

        App.okHttp.get()
            .url(url)
            .tag(this)
            .addHeader("token",SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "edit")
            .addParam("client", "android")
            .addParam("name", names)
            .addParam("mobile", mobiles)
            .addParam("rank_code", if(zhijiData==null) "" else   zhijiData!!.value)
            .addParam("rank_name", if(zhijiData==null) "" else  zhijiData!!.label)
            .addParam("pid", pid)
            .addParam("id", homeJumpId)
            .addParam("pid_view", if(StringUtil.isNotNullString(pid_view)) pid_view  else "")
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    val dataMessage =
                        JsonUtils.fromJson(response.toString(), TuanMessageDetail::class.java)
                    if (dataMessage.success) {
                        ToastUtils.shortShow("更新成功")
                        EventBusUtils.sendEvent(EventBusEvent(4272401, ""))
                        // finish() is called before dismissLoading, so the dialog is closed after
                        // the activity has started finishing.
                        finish()
                    } else {
                        ToastUtils.shortShow(dataMessage.msg)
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
     * Creates a member under pid with handle add; unlike the edit request it sends no id and shows
     * no toast on success.
     */
    private fun addTuanMessage(names: String, mobiles: String) {
        showLoading()
        var url = Constant.XCX_URL + ConstXcxUrl.GETTUAN_URL

        App.okHttp.get()
            .url(url)
            .tag(this)
            .addHeader("token",SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "add")
            .addParam("client", "android")
            .addParam("name", names)
            .addParam("mobile", mobiles)
            .addParam("rank_code",if(zhijiData==null) "" else  zhijiData!!.value)
            .addParam("rank_name", if(zhijiData==null) "" else  zhijiData!!.label)
            .addParam("pid", pid)
            .addParam("pid_view", if(StringUtil.isNotNullString(pid_view)) pid_view  else "")
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    val dataMessage =
                        JsonUtils.fromJson(response.toString(), TuanMessageDetail::class.java)
                    if (dataMessage.success) {
                        EventBusUtils.sendEvent(EventBusEvent(4272401, ""))
                        finish()
                    } else {
                        ToastUtils.shortShow(dataMessage.msg)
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
     * name and mobile come from the person picker or the member detail; btnNext unwraps both with
     * !!.
     */
    private var name: String? = null
    private var mobile:String?=null
    /**
     * pid is the parent id that is sent; pid_view is only its display text, shown in tvUpJi and
     * sent as pid_view.
     */
    private var pid:String?=null
    private var pid_view:String?=null
    /**
     * When it is present, the screen fetches the detail and sends edit instead of add.
     */
    private var homeJumpId:String?=null
    override fun setLayout(): Int {
        return R.layout.activity_addtuan_person
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent?) {
    }

    /**
     * Extra keys read by getExtras and the result codes that onActivityResult expects from the two
     * pickers.
     */
    companion object {
        const val PID="id"
        val PID_VIEW="PID_VIEW"
        const val HOME_JUMP_ID="homeJump_id"
        /**
         * Compared with resultCode, not requestCode, in onActivityResult.
         */
        const val JUMP_RESULT = 10086
        const val JUMP_RESULT_UP_JI=10098
    }

}
