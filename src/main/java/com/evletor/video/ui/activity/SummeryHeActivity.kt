/*
 * Edits and uploads the summary part of a check record whose quedian, youdian and zongjie fields
 * start from the shared BaseActivity.outGetCheckDian record. Both buttons call
 * getRequestionUploadOther. It sends every field of that record, with the three edited texts
 * swapped in, as a GET to Constant.XCX_URL plus ConstXcxUrl.SUMMER_HE. The save button sends
 * action PUB100001 at once. The submit button sends PUB100002 only after the user confirms that
 * the check can no longer be changed. A successful reply writes the edited texts back into the
 * shared record and closes the screen. An is_complete extra makes the fields read-only and hides
 * llBottom.
 */
package com.evletor.video.ui.activity

import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.data.bean.StartCheckDataBean
import com.evletor.video.data.bean.UploadSumHe
import com.evletor.video.di.component.AppComponent
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import kotlinx.android.synthetic.main.activity_summeryhe.*
import kotlinx.android.synthetic.main.activity_summeryhe.et_buZu as etBuZu
import kotlinx.android.synthetic.main.activity_summeryhe.et_youDian as etYouDian
import kotlinx.android.synthetic.main.activity_summeryhe.et_zongjie as etZongjie
import kotlinx.android.synthetic.main.activity_summeryhe.ll_bottom as llBottom
import org.json.JSONArray
import org.json.JSONObject

/**
 * 总结分析
 */
class SummeryHeActivity : NoMvpBaseActivity() {

    /**
     * Set from the is_complete extra; true locks the form.
     */
    private var isComplete: Boolean=false
    /**
     * Record that the form edits and uploads. Because it is lateinit, initData must assign it
     * before any upload reads it.
     */
    lateinit var stD: StartCheckDataBean


    /**
     * initView wires the buttons, then initData fills the fields from the shared record.
     */
    override fun init(): Boolean {
        initView()
        initData()
        return true
    }

    private fun initData() {
        // Takes the record from BaseActivity.outGetCheckDian and shows its quedian, youdian and
        // zongjie values in the three edit fields.
        stD = BaseActivity.outGetCheckDian
        etBuZu.setText(stD.data.quedian)
        etYouDian.setText(stD.data.youdian)
        etZongjie.setText(stD.data.zongjie)
    }

    private fun initView() {
        backListener(titleBar)
        // Submit path: only the dialog's confirm button calls confirmMessage. Cancel closes the
        // dialog without sending anything.
        checkRecord2.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("提示")
            builder.setMessage("请确认本次检查流程全部完成，提交后将不可更改")
            builder.setPositiveButton("确认") { dialogInterface, i -> confirmMessage() }//确定按钮的响应事件
            builder.setNegativeButton("取消") { dialogInterface, i -> }//设置取消按钮
            builder.show()
        }
        // Save path: sends PUB100001 with no dialog. The local variable named action holds the
        // page path, which is passed as htmlName, while the PUB code goes in as action.
        checkRecord.setOnClickListener {
            var action = ConstXcxUrl.SUMMER_HE
            getRequestionUploadOther("PUB100001", action)
        }
    }

    private fun confirmMessage() {
        var action = ConstXcxUrl.SUMMER_HE
        // PUB100002 is the submit code. onSuccess shows 提交成功 for any action other than PUB100001.
        getRequestionUploadOther("PUB100002", action)

    }


    override fun getExtras() {
        // A missing extra defaults to false, which leaves the form editable.
        isComplete = intent.getBooleanExtra("is_complete", false)
        if (isComplete) {
            // A completed check hides llBottom and makes the three fields non-editable and
            // non-focusable.
            llBottom.visibility = View.GONE
            etYouDian.isEnabled = false
            etYouDian.setFocusable(false);
            etBuZu.isEnabled = false
            etBuZu.setFocusable(false);
            etZongjie.isEnabled = false
            etZongjie.setFocusable(false);
        }
    }


    /**
     * action is the PUB code and htmlName is the page path appended to Constant.XCX_URL. Every
     * param except quedian, youdian and zongjie is copied from stD.data. Those three come from the
     * edit fields, so the current typing is sent as shown. The token header comes from
     * SharePreferencesUtils.getHtmlToken().
     */
    private fun getRequestionUploadOther(action: String, htmlName: String) {

        val url = Constant.XCX_URL + htmlName
        App.okHttp
                .get()
                .url(url)
                .tag(this)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "edit")
                .addParam("client", "android")
                .addParam("action", action)
                .addParam("buzhou", stD.data.buzhou)
                .addParam("creator", stD.data.creator)
                .addParam("houchu_fen", stD.data.houchu_fen)
                .addParam("jiancharen", stD.data.jiancharen)
                .addParam("jiancharen_view", stD.data.jiancharen_view)
                .addParam("jieshu_time", stD.data.jieshu_time)
                .addParam("kaishi_time", stD.data.kaishi_time)
                .addParam("line", "")
                .addParam("md_mendianjiancha_id", stD.data.md_mendianjiancha_id)
                .addParam("mendian", stD.data.mendian)
                .addParam("mendian_view", stD.data.mendian_view)
                .addParam("modify_by", stD.data.modify_by)
                .addParam("modify_time", stD.data.modify_time)
                .addParam("qianting_fen", stD.data.qianting_fen)
                .addParam("qita_beizhu", stD.data.qita_beizhu)
                .addParam("qita_pics", stD.data.qita_pics)
                .addParam("qita_pics_name", stD.data.qita_pics_name)
                .addParam("qita_pics_path", stD.data.qita_pics_path)
                .addParam("quedian", etBuZu.text.toString())
                .addParam("riqi", stD.data.riqi)
                .addParam("status", stD.data.status)
                .addParam("status_view", stD.data.status_view)
                .addParam("youdian", etYouDian.text.toString())
                .addParam("zongfen", stD.data.zongfen)
                .addParam("zongjie", etZongjie.text.toString())
                .enqueue(object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {
                        // The JSON object is turned back into text and parsed into UploadSumHe to
                        // read isSuccess and msg.
                        val he = JsonUtils.fromJson(response.toString(), UploadSumHe::class.java)

                        // On success the edits are cached in the shared record before finish, so
                        // code that later reads BaseActivity.outGetCheckDian sees them. Otherwise
                        // the server msg is shown in tvNoCheck and the screen stays open.
                        if (he.isSuccess) {
                            dismissLoading()
                            saveData()
                            ToastUtils.shortShow(if (action == "PUB100001") "保存成功" else "提交成功")
                            finish()
                        } else {
                            tvNoCheck.text = he.msg
                        }
                    }

                    // An array reply is only logged. The screen stays open and nothing is cached.
                    override fun onSuccess(statusCode: Int, response: JSONArray) {
                        Log.e("TAG", "doPost onSuccess JSONArray:$response")
                        dismissLoading()
                    }

                    // A failure is logged and loading is dismissed. The form keeps its text, so
                    // the user can try again.
                    override fun onFailure(statusCode: Int, error_msg: String) {
                        Log.e("TAG", "doPost onFailure:$error_msg")
                        dismissLoading()
                    }

                })

    }

    /**
     * Called only after a successful upload, so the cached record changes only when the server
     * accepted the same values.
     */
    private fun saveData() {
        //本地:缓存修改的值
        BaseActivity.outGetCheckDian.data.quedian =etBuZu.text.toString()
        BaseActivity.outGetCheckDian.data.youdian =etYouDian.text.toString()
        BaseActivity.outGetCheckDian.data.zongjie =etZongjie.text.toString()
    }

    override fun setListener() {

    }

    override fun setLayout(): Int {
        return R.layout.activity_summeryhe
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {

    }

}
