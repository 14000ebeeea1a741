/*
 * Shows the signed-in person's profile and lets the user dial the supervisors listed in it. init
 * first wires the click listeners in initView, then starts a GET request in initData that sends
 * the stored token and a fixed handle value. The JSON reply is parsed into MineMessageBean; on
 * success with data, the name, ID, phone, department, bank fields and up to four supervisor rows
 * are filled in. If data is null or the success flag is false, a toast is shown instead, while
 * array replies and transport failures are only logged. The phone listeners read their numbers
 * back from the text views, so they can only dial after a successful reply has filled them.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.net.Uri
import android.util.Log

import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.data.bean.MineMessageBean
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.widget.MyTitleBar
import com.tsy.sdk.myokhttp.response.JsonResponseHandler

import kotlinx.android.synthetic.main.activity_person_message.*
import kotlinx.android.synthetic.main.activity_person_message.id_card as idCard
import kotlinx.android.synthetic.main.activity_person_message.ll_family as llFamily
import kotlinx.android.synthetic.main.activity_person_message.tv_bumen as tvBumen
import kotlinx.android.synthetic.main.activity_person_message.tv_da_dianzhang as tvDaDianzhang
import kotlinx.android.synthetic.main.activity_person_message.tv_da_dianzhang_phone as tvDaDianzhangPhone
import kotlinx.android.synthetic.main.activity_person_message.tv_dian_z_hang as tvDianZHang
import kotlinx.android.synthetic.main.activity_person_message.tv_dianzhang_phone as tvDianzhangPhone
import kotlinx.android.synthetic.main.activity_person_message.tv_du_dao as tvDuDao
import kotlinx.android.synthetic.main.activity_person_message.tv_h as tvH
import kotlinx.android.synthetic.main.activity_person_message.tv_j_inli_phone as tvJIngliPhone
import kotlinx.android.synthetic.main.activity_person_message.tv_jing_li as tvJingLi
import kotlinx.android.synthetic.main.activity_person_message.tv_k as tvK
import kotlinx.android.synthetic.main.activity_person_message.tv_name as tvName
import kotlinx.android.synthetic.main.activity_person_message.tv_phone as tvPhone
import kotlinx.android.synthetic.main.activity_person_message.tv_xing as tvXing

import org.json.JSONArray
import org.json.JSONObject

class PersonMessageActivity : NoMvpBaseActivity() {

    override fun setListener() {
        val titleBar = findViewById<MyTitleBar>(R.id.titleBar)
        backListener(titleBar)
    }

    private fun initData() {
        // The endpoint is the shared base URL joined with the GET_DIAN path.
        val url = Constant.XCX_URL + ConstXcxUrl.GET_DIAN

        App.okHttp.get()
                .url(url)
                .tag(this)
                .addHeader("client", "android")
                .addParam("handle", "queryGerenxinxi")
                .addParam("token", SharePreferencesUtils.getHtmlToken())
                .addParam("client", "android")
                .enqueue(object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {

                        Log.e("TAG", "doPost onSuccess JSONObject:" + response)
                        // The whole reply is parsed before the success flag is checked, so data is
                        // read from the same bean whether or not the call succeeded.
                        val modelBean = JsonUtils.fromJson(response.toString(), MineMessageBean::class.java)
                        val bean = modelBean.data
                        if (modelBean.isSuccess) {
                            if (bean == null) {
                                ToastUtils.shortShow("未录入个人信息")
                            } else {
                                tvName.text = bean.xm
                                // The guard keeps substring from throwing on an empty name; a name
                                // "AB" puts "A" into tvXing.
                                if (bean.xm != null && bean.xm.isNotEmpty())
                                    tvXing.text = bean.xm.substring(0, 1)

                                idCard.text = bean.sfz
                                tvPhone.text = bean.tel
                                tvBumen.text = bean.dm

                                if (bean.zhuguan != null) {

                                    // Each supervisor entry is matched by its gw value against
                                    // four fixed role strings. An entry that matches none is
                                    // skipped, a later entry with the same role overwrites an
                                    // earlier one, and roles that never appear leave their views
                                    // at the layout's default text.
                                    for ((index, value) in bean.zhuguan.withIndex()) {

                                        //督导
                                        if (value.gw == "督导") {
                                            // bean.zhuguan.get(index) is the same element as value
                                            // in this loop.
                                            tvDuDao.text = bean.zhuguan.get(index).fzr
                                            tvduDaoPhone.text = bean.zhuguan.get(index).lxfs
                                        }
                                        //大店长
                                        if (value.gw == "大店长") {
                                            tvDaDianzhang.text = bean.zhuguan.get(index).fzr
                                            tvDaDianzhangPhone.text = bean.zhuguan.get(index).lxfs
                                        }
                                        //店长
                                        if (value.gw == "店长") {
                                            tvDianZHang.text = bean.zhuguan.get(index).fzr
                                            tvDianzhangPhone.text = bean.zhuguan.get(index).lxfs
                                        }
                                        //经理
                                        if (value.gw == "营运经理") {
                                            tvJingLi.text = bean.zhuguan.get(index).fzr
                                            tvJIngliPhone.text = bean.zhuguan.get(index).lxfs
                                        }


                                    }


                                }


                                //开户行 卡号
                                tvK.text = bean.card_name
                                // These bank fields are filled whether or not the supervisor list
                                // is present.
                                tvH.text = bean.yhk


                            }


                        } else {
                            // The server's own message is shown when the success flag is false.
                            ToastUtils.shortShow(modelBean.msg)
                        }


                    }

                    // A JSON array body is only logged, so the screen stays unfilled.
                    override fun onSuccess(statusCode: Int, response: JSONArray) {
                        Log.e("TAG", "doPost onSuccess JSONArray:" + response)
                    }

                    // On failure the only trace is the log entry; no toast is shown.
                    override fun onFailure(statusCode: Int, error_msg: String) {
                        Log.e("TAG", "doPost onFailure:$error_msg")
                    }
                })

    }


    override fun getExtras() {
    }

    /**
     * Listeners are attached before the request starts; the reply arrives later and fills the
     * views they read from.
     */
    override fun init(): Boolean {
        initView()
        initData()
        return false
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {

    }

    override fun setLayout(): Int {
        return R.layout.activity_person_message
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {

    }


    /**
     * Builds a tel: URI from the raw text, so "123" becomes "tel:123"; the dialer opens with the
     * number but the call is not placed.
     */
    fun callPhone(phoneNum: String) {
        // ACTION_CALL 是直接拨打电话，所以需要权限，ACTION_DIAL 不需要权限
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }


    private fun initView() {
        // The family row cannot be edited and only shows a toast.
        llFamily.setOnClickListener {

            ToastUtils.shortShow("不可编辑")
        }


        // Each phone row dials only when its current text passes StringUtil.isNotNullString, so a
        // row the reply never filled does nothing.
        tvduDaoPhone.setOnClickListener {
            if (StringUtil.isNotNullString(tvduDaoPhone.text.toString())) {
                callPhone(tvduDaoPhone.text.toString())


            }


        }


        // Same check-then-dial pattern for the second supervisor number.
        tvDaDianzhangPhone.setOnClickListener {
            if (StringUtil.isNotNullString(tvDaDianzhangPhone.text.toString())) {
                callPhone(tvDaDianzhangPhone.text.toString())


            }


        }



        // Same pattern for the third supervisor number.
        tvDianzhangPhone.setOnClickListener {
            if (StringUtil.isNotNullString(tvDianzhangPhone.text.toString())) {
                callPhone(tvDianzhangPhone.text.toString())


            }


        }


        // Same pattern for the last supervisor number.
        tvJIngliPhone.setOnClickListener {
            if (StringUtil.isNotNullString(tvJIngliPhone.text.toString())) {
                callPhone(tvJIngliPhone.text.toString())


            }


        }
    }


}
