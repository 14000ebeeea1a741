/*
 * Lets the user create or edit a store record within a team, by picking the store and then a
 * person for each of four levels (ope_manager, supervisor, big_shopowner, shopowner), where each
 * level's picker is opened with the id chosen one level above. In edit mode init loads the
 * existing store through getTuanStore; otherwise it loads the team through getTuanStoreById. Both
 * responses fill the same id/name fields through setTuanMessageData. Picker results arrive in
 * onActivityResult, which updates those fields and clears every lower level whenever a higher one
 * changes. Next sends every field to the shop endpoint as an add or edit request, and on success
 * posts an event bus message and closes the screen.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.util.Log
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.DataPersonMessage
import com.evletor.video.common.GetTuanMessage
import com.evletor.video.common.GetTuanMessageData
import com.evletor.video.common.TuanMessageDetail
import com.evletor.video.common.bus.EventBusEvent
import com.evletor.video.common.bus.EventBusUtils
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.widget.MyTitleBar
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import org.json.JSONArray
import org.json.JSONObject

class AddTuanStoreActivity : NoMvpBaseActivity() {
    /**
     * Team id from the intent. It is the parent id for the first-level picker, it is sent as
     * team_id, and in add mode it is the id whose team data prefills the form.
     */
    private var pidTop: String? = null
    private var isUpdate: Boolean = false
    /**
     * Set only inside getTuanStore. Next in edit mode dereferences it with !!, so edit mode relies
     * on init having already called getTuanStore.
     */
    private var updateId: String? = null
    private var childId: String? = null
    private var rank_code: String? = null

    /**
     * Each level is kept as an id plus a display name, and each pair is sent as the matching
     * server field and its _view field. An empty string means the level was cleared by a change
     * higher up, and it is sent the same way as null: as "".
     */
    private var yingYunJingLiId: String? = null
    private var yingYunJingliView: String? = null
    private var duDaoId: String? = null
    private var duDaoView: String? = null
    private var daDianXhangId: String? = null
    private var daDianZhangView: String? = null
    /**
     * Despite the name, this holds a phone number whenever it is filled from the "mobile" extra or
     * from shopowner_tel, and it is sent back as shopowner_tel.
     */
    private var dianZhangId: String? = null
    private var dianZhangView: String? = null

    /**
     * Describe the selected store. They come either from the shop picker result (resultCode 10086)
     * or from the loaded record.
     */
    private var yaoma: String? = null
    private var name: String? = null
    private var code: String? = null

    override fun setLayout(): Int {
        return R.layout.activity_addtuan_store
    }

    override fun setListener() {
        backListener(findViewById(R.id.titleBar))
        findViewById<Button>(R.id.btnNext).setOnClickListener {
            // Picks the request by mode: edit sends updateId, while add creates a new record under
            // pidTop.
            if (isUpdate) {
                updateTuanStore(updateId!!)
            } else {
                addTuanStore()
            }
        }
        // Every picker on this screen uses request code 10010. Results are told apart only by
        // resultCode and the resultType extra in onActivityResult.
        findViewById<RelativeLayout>(R.id.rlSelectDian).setOnClickListener {
            val i = Intent(this@AddTuanStoreActivity, ShopSelectActivity::class.java)
            i.putExtra("jump_type", 0)
            startActivityForResult(i, 10010)
        }

        findViewById<RelativeLayout>(R.id.rlZhiji).setOnClickListener {
            // The first level is offered only when a team id exists, because that id is the
            // picker's parent.
            if (StringUtil.isNotNullString(pidTop)) {
                val i = Intent(this@AddTuanStoreActivity, TuanPersonSelectActivity::class.java)
                i.putExtra("pid", pidTop)
                i.putExtra("resultType", 1)
                startActivityForResult(i, 10010)
            } else {
                ToastUtils.shortShow("当前没有团队信息")
            }
        }
        findViewById<RelativeLayout>(R.id.rlDuDao).setOnClickListener {
            // Each lower picker gets the id chosen one level up as pid. resultType tells
            // onActivityResult which level the returned person fills: 2 fills the supervisor pair
            // here, and 3 (from rlMendian) fills the big_shopowner pair.
            if (StringUtil.isNotNullString(yingYunJingLiId)) {
                val i = Intent(this@AddTuanStoreActivity, TuanPersonSelectActivity::class.java)
                i.putExtra("pid", yingYunJingLiId)
                i.putExtra("resultType", 2)
                startActivityForResult(i, 10010)
            } else {
                ToastUtils.shortShow("当前没有营运经理信息")
            }
        }
        findViewById<RelativeLayout>(R.id.rlMendian).setOnClickListener {
            if (StringUtil.isNotNullString(duDaoId)) {
                val i = Intent(this@AddTuanStoreActivity, TuanPersonSelectActivity::class.java)
                i.putExtra("pid", duDaoId)
                i.putExtra("resultType", 3)
                startActivityForResult(i, 10010)
            } else {
                ToastUtils.shortShow("当前没有督导信息")
            }
        }
        findViewById<RelativeLayout>(R.id.rlDianZhang).setOnClickListener {
            // Unlike the other levels, this one opens only if either the big_shopowner level or
            // the supervisor level is set, so a shop owner can be chosen when the big_shopowner
            // level is left empty. It opens a different screen, which answers with mobile and name
            // under JUMP_RESULT.
            if (StringUtil.isNotNullString(daDianXhangId) || StringUtil.isNotNullString(duDaoId)) {
                val i = Intent(this@AddTuanStoreActivity, AddPersonMessageActivity::class.java)
                i.putExtra("jump_type", 6)
                startActivityForResult(i, 10010)
            } else {
                ToastUtils.shortShow("当前没有大店长或督导信息")
            }
        }
    }

    override fun init(): Boolean {
        findViewById<MyTitleBar>(R.id.titleBar).setTitle("添加门店")
        // Relies on isUpdate, childId and pidTop from getExtras. Edit mode needs childId and add
        // mode needs pidTop to be non-null, because !! throws otherwise.
        if (isUpdate) {
            getTuanStore(childId!!)
        } else {
            getTuanStoreById(pidTop!!)
        }
        return true
    }

    override fun getExtras() {
        pidTop = intent.getStringExtra(PIDTOP)
        isUpdate = intent.getBooleanExtra(IS_UPDATE, false)
        childId = intent.getStringExtra(CHILDID)
        rank_code = intent.getStringExtra(RANK_CODE)
    }

    /**
     * Dispatches on resultCode only; requestCode is ignored, since every launch above uses 10010.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            10086 -> {
                yaoma = data?.getStringExtra("yaoma")
                name = data?.getStringExtra("name")
                code = data?.getStringExtra("code")
                // The label changes only when the value is non-empty, but the fields above are
                // overwritten even with null. So if a result lacks "name", the label keeps the old
                // text while name becomes null and is sent as "".
                if (StringUtil.isNotNullString(name)) {
                    findViewById<TextView>(R.id.tvMendian).setText(name)
                }
                if (StringUtil.isNotNullString(yaoma)) {
                    findViewById<TextView>(R.id.tvYaoMa).setText(yaoma)
                }
            }
            TuanPersonSelectActivity.RESULT_CODE -> {
                val resultType = data?.getIntExtra("resultType", -1)
                val id = data?.getStringExtra("id")
                val nameGet = data?.getStringExtra("name")
                // Picking a level clears every level below it, but only when the id differs from
                // the current one. Example: with the ope_manager id "A" set and a supervisor
                // chosen, returning "B" resets supervisor, big_shopowner and shopowner to "" with
                // the labels set to 未设置, while returning "A" again keeps them. An empty returned
                // id changes nothing.
                if (resultType != null && resultType == 1) {
                    if (StringUtil.isNotNullString(id)) {
                        if (id != yingYunJingLiId) {
                            duDaoId = ""
                            duDaoView = ""
                            findViewById<TextView>(R.id.tvDudao).setText("未设置")
                            daDianXhangId = ""
                            daDianZhangView = ""
                            findViewById<TextView>(R.id.tvDaDianzhang).setText("未设置")
                            dianZhangId = ""
                            dianZhangView = ""
                            findViewById<TextView>(R.id.tvDianZhang).setText("未设置")
                        }
                        yingYunJingLiId = id
                        yingYunJingliView = nameGet
                        findViewById<TextView>(R.id.tvYingYunJingli).setText(yingYunJingliView)
                    }
                } else if (resultType != null && resultType == 2) {
                    if (StringUtil.isNotNullString(id)) {
                        if (id != duDaoId) {
                            daDianXhangId = ""
                            daDianZhangView = ""
                            findViewById<TextView>(R.id.tvDaDianzhang).setText("未设置")
                            dianZhangId = ""
                            dianZhangView = ""
                            findViewById<TextView>(R.id.tvDianZhang).setText("未设置")
                        }
                        duDaoId = id
                        duDaoView = nameGet
                        findViewById<TextView>(R.id.tvDudao).setText(duDaoView)
                    }
                } else if (resultType != null && resultType == 3) {//大店长
                    if (StringUtil.isNotNullString(id)) {
                        if (id != daDianXhangId) {
                            dianZhangId = ""
                            dianZhangView = ""
                            findViewById<TextView>(R.id.tvDianZhang).setText("未设置")
                        }
                        daDianXhangId = id
                        daDianZhangView = nameGet
                        findViewById<TextView>(R.id.tvDaDianzhang).setText(daDianZhangView)
                    }
                } else if (resultType != null && resultType == 4) {//店长
                    if (StringUtil.isNotNullString(id)) {
                        dianZhangId = id
                        dianZhangView = nameGet
                        findViewById<TextView>(R.id.tvDianZhang).setText(dianZhangView)
                    }
                }
            }
            AddPersonMessageActivity.JUMP_RESULT->{
                // No emptiness check here, so a result without "mobile" sets dianZhangId to null,
                // and Next then sends shopowner_tel as "".
                dianZhangId = data?.getStringExtra("mobile")
                dianZhangView = data?.getStringExtra("name")
                findViewById<TextView>(R.id.tvDianZhang).setText(dianZhangView)
            }
        }
    }

    /**
     * Loads one store record by id for edit mode and remembers that id as updateId for the later
     * edit request. The loader stays visible until one of the three callbacks dismisses it.
     */
    private fun getTuanStore(id: String) {
        updateId = id;
        showLoading();
        var url = Constant.XCX_URL + ConstXcxUrl.GETSHOP_URL;
        App.okHttp.get()
            .url(url)
            .tag(this@AddTuanStoreActivity)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "getJsonObj")
            .addParam("client", "android")
            .addParam("id", id)
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:" + response);
                    // Parsed into GetTuanMessage. On success its data block goes through the same
                    // mapping as the team lookup; otherwise the server's msg is shown.
                    var data = JsonUtils.fromJson(response.toString(), GetTuanMessage::class.java);
                    if (data.success) {
                        setTuanMessageData(data.data);
                    } else {
                        ToastUtils.shortShow(data.msg);
                    }
                    dismissLoading();
                }

                // An array body is only logged: the form is left unfilled and no message is shown.
                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:" + response);
                    dismissLoading();
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    ToastUtils.shortShow(error_msg);
                    Log.e("TAG", "doPost onFailure:" + error_msg);
                    dismissLoading();
                }
            })
    }

    /**
     * Copies server values into the form. Each level is applied only when its _view name is
     * non-null, and in that case the paired id is copied as-is, even if it is null. Example: with
     * supervisor_view "X" and supervisor null, the label shows X but duDaoId becomes null and is
     * sent as "". A null _view leaves that level's current values untouched.
     */
    private fun setTuanMessageData(data: GetTuanMessageData) {
        data.name?.let {
            findViewById<TextView>(R.id.tvMendian).setText(it)
            name = it
        }
        data.code?.let {
            code = it
        }
        data.yaoma?.let{
            findViewById<TextView>(R.id.tvYaoMa).setText(it)
            yaoma = it
        }
        data.ope_manager_view?.let{
            findViewById<TextView>(R.id.tvYingYunJingli).setText(it)
            yingYunJingLiId = data.ope_manager
            yingYunJingliView = it
        }
        data.supervisor_view?.let {
            findViewById<TextView>(R.id.tvDudao).setText(it)
            duDaoId = data.supervisor
            duDaoView = it
        }
        data.big_shopowner_view?.let {
            findViewById<TextView>(R.id.tvDaDianzhang).setText(it)
            daDianZhangView = it
            daDianXhangId = data.big_shopowner
        }
        data.shopowner_view?.let{
            findViewById<TextView>(R.id.tvDianZhang).setText(it)
            // The shop owner is keyed by shopowner_tel, not by a separate id field, which matches
            // the "mobile" value used by the JUMP_RESULT branch.
            dianZhangId = data.shopowner_tel
            dianZhangView = it
        }
    }

    /**
     * Sends an edit of record id with the current form state. The guard blocks only when the store
     * label reads exactly 未设置; any other text, including an empty label, passes.
     */
    private fun updateTuanStore(id: String) {
        val nameStr = findViewById<TextView>(R.id.tvMendian).text.toString()
        if (nameStr == "未设置") {
            ToastUtils.shortShow("未选择门店")
            return
        }

        showLoading();
        var url = Constant.XCX_URL + ConstXcxUrl.GETSHOP_URL;
        App.okHttp.get()
            .url(url)
            .tag(this@AddTuanStoreActivity)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "edit")
            .addParam("client", "android")
            .addParam("id", id)
            .addParam("big_shopowner", if (StringUtil.isNotNullString(daDianXhangId)) daDianXhangId else "")
            .addParam("big_shopowner_view", if (StringUtil.isNotNullString(daDianZhangView)) daDianZhangView else "")
            .addParam("code", if (StringUtil.isNotNullString(code)) code else "")
            .addParam("name", if (StringUtil.isNotNullString(name)) name else "")
            .addParam("yaoma", if (StringUtil.isNotNullString(yaoma)) yaoma else "")
            .addParam("ope_manager", if (StringUtil.isNotNullString(yingYunJingLiId)) yingYunJingLiId else "")
            .addParam("ope_manager_view", if (StringUtil.isNotNullString(yingYunJingliView)) yingYunJingliView else "")
            .addParam("supervisor", if (StringUtil.isNotNullString(duDaoId)) duDaoId else "")
            .addParam("supervisor_view", if (StringUtil.isNotNullString(duDaoView)) duDaoView else "")
            .addParam("team_id", if (StringUtil.isNotNullString(pidTop)) pidTop else "")
            .addParam("shopowner_tel", if (StringUtil.isNotNullString(dianZhangId)) dianZhangId else "")
            .addParam("shopowner_view", if (StringUtil.isNotNullString(dianZhangView)) dianZhangView else "")
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:" + response);
                    var data = JsonUtils.fromJson(response.toString(), TuanMessageDetail::class.java);
                    if (data.success) {
                        ToastUtils.shortShow("更新门店成功");
                        // Add and edit post the same event code with an empty payload, so a
                        // subscriber cannot tell them apart by the code alone.
                        EventBusUtils.sendEvent(
                            EventBusEvent(
                                4274449,
                                ""
                            )
                        )
                        // The screen closes only on success. On a server error or network failure
                        // it stays open with the form intact, so Next can be pressed again.
                        finish();
                    } else {
                        ToastUtils.shortShow(data.msg);
                    }
                    dismissLoading();
                }

                // As with the other requests, an array body gives no success or error feedback;
                // only the loader is hidden.
                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:" + response);
                    dismissLoading();
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    ToastUtils.shortShow(error_msg);
                    Log.e("TAG", "doPost onFailure:" + error_msg);
                    dismissLoading();
                }
            })
    }

    /**
     * Fetches the team identified by id for add mode. It fills the form from the same response
     * shape as getTuanStore through setTuanMessageData, so a new store starts with the team's
     * existing levels preselected.
     */
    private fun getTuanStoreById(id: String) {
        showLoading();
        // Unlike the other requests, this one goes to GETTUAN_URL with a different handle, while
        // add and edit both use GETSHOP_URL.
        var url = Constant.XCX_URL + ConstXcxUrl.GETTUAN_URL;
        App.okHttp.get()
            .url(url)
            .tag(this@AddTuanStoreActivity)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "queryChengjiInfoById")
            .addParam("client", "android")
            .addParam("id", id)
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:" + response);
                    var data = JsonUtils.fromJson(response.toString(), GetTuanMessage::class.java);
                    if (data.success) {
                        setTuanMessageData(data.data);
                    } else {
                        ToastUtils.shortShow(data.msg);
                    }
                    dismissLoading();
                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:" + response);
                    dismissLoading();
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    ToastUtils.shortShow(error_msg);
                    Log.e("TAG", "doPost onFailure:" + error_msg);
                    dismissLoading();
                }
            })
    }

    /**
     * Builds the same parameter set as updateTuanStore, but with handle "add" and no id, so the
     * server creates a new record under team_id.
     */
    private fun addTuanStore() {
        val nameStr = findViewById<TextView>(R.id.tvMendian).text.toString()
        if (nameStr == "未设置") {
            ToastUtils.shortShow("未选择门店")
            return
        }
        showLoading();
        var url = Constant.XCX_URL + ConstXcxUrl.GETSHOP_URL;
        App.okHttp.get()
            .url(url)
            .tag(this@AddTuanStoreActivity)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "add")
            .addParam("client", "android")
            .addParam("big_shopowner", if (StringUtil.isNotNullString(daDianXhangId)) daDianXhangId else "")
            .addParam("big_shopowner_view", if (StringUtil.isNotNullString(daDianZhangView)) daDianZhangView else "")
            .addParam("code", if (StringUtil.isNotNullString(code)) code else "")
            .addParam("name", if (StringUtil.isNotNullString(name)) name else "")
            .addParam("yaoma", if (StringUtil.isNotNullString(yaoma)) yaoma else "")
            .addParam("ope_manager", if (StringUtil.isNotNullString(yingYunJingLiId)) yingYunJingLiId else "")
            .addParam("ope_manager_view", if (StringUtil.isNotNullString(yingYunJingliView)) yingYunJingliView else "")
            .addParam("supervisor", if (StringUtil.isNotNullString(duDaoId)) duDaoId else "")
            .addParam("supervisor_view", if (StringUtil.isNotNullString(duDaoView)) duDaoView else "")
            .addParam("team_id", if (StringUtil.isNotNullString(pidTop)) pidTop else "")
            .addParam("shopowner_tel", if (StringUtil.isNotNullString(dianZhangId)) dianZhangId else "")
            .addParam("shopowner_view", if (StringUtil.isNotNullString(dianZhangView)) dianZhangView else "")
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:" + response);
                    // Only success and msg are read from the parsed DataPersonMessage.
                    var data = JsonUtils.fromJson(response.toString(), DataPersonMessage::class.java);
                    if (data.success) {
                        ToastUtils.shortShow("添加团队人员成功");
                        EventBusUtils.sendEvent(
                            EventBusEvent(
                                4274449,
                                ""
                            )
                        )
                        finish();
                    } else {
                        ToastUtils.shortShow(data.msg);
                    }
                    dismissLoading();
                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:" + response);
                    dismissLoading();
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    ToastUtils.shortShow(error_msg);
                    Log.e("TAG", "doPost onFailure:" + error_msg);
                    dismissLoading();
                }
            })
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {

    }

    companion object {
        /**
         * Intent extra keys. Their values differ in case from the constant names (for example
         * "pidTOp"), so callers must use these constants rather than literal strings.
         */
        const val PIDTOP = "pidTOp"
        const val IS_UPDATE = "isupdate"
        const val CHILDID = "childId"
        const val RANK_CODE = "rank_code"
    }
}
