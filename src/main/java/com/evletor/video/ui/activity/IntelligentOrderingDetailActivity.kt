/*
 * Shows one purchase forecast as a table and lets the user open a downloadable file of it.
 * getExtras reads the forecast id, the shop title and a mode flag from the intent. init then sets
 * up the views and, when an id is present, requests the forecast lines from the intelligent-order
 * endpoint and loads them into the adapter. A successful load also stores the server's id and
 * title, which the title bar's right button later sends to the "xiazai" handle; the returned URL
 * opens in IntelligentDownloadTbsReaderActivity. Both requests show the loading indicator and
 * dismiss it in every callback.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.CaiGouListData
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.DownloadBean
import com.evletor.video.common.YuCeNewById
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.tbsfile.utils.IntelligentDownloadTbsReaderActivity
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.adapter.IntelligentOrderingAdapter
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import kotlinx.android.synthetic.main.activity_intelligent_ordering_detail.*
import kotlinx.android.synthetic.main.activity_intelligent_ordering_detail.et_search_e as et_searchE
import kotlinx.android.synthetic.main.activity_intelligent_ordering_detail.rv_main_table as rvMainTable
import kotlinx.android.synthetic.main.activity_intelligent_ordering_detail.tv_authen_name as tvAuthenName
import kotlinx.android.synthetic.main.activity_intelligent_ordering_detail.tv_ycl as tvYcl
import org.json.JSONArray
import org.json.JSONObject

class IntelligentOrderingDetailActivity : NoMvpBaseActivity() {
    companion object{
        /**
         * Intent extra key for the shop name that is shown in tvAuthenName.
         */
        const val SHOP_TITLE = "shop_title"
    }

    private var shopTitle: String? = null
    /**
     * Read from the "type" extra and true by default; false switches the screen title and the
     * quantity column label.
     */
    private var fromType = true
    private var bty_purch_forecast_id:String? = null
    /**
     * Assigned only after a successful forecast load, so the download action stays unavailable
     * until then.
     */
    private var bty_purch_forecast_title:String? = null
    /**
     * Built on first access, in initView, around the datas list, which starts empty.
     */
    private val mAdapter: IntelligentOrderingAdapter by lazy {
        IntelligentOrderingAdapter(R.layout.item_intelligent_ordering, datas)
    }
    private val mLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    private var datas: MutableList<CaiGouListData> = mutableListOf()

    /**
     * JSON of the rows copied into newData after each successful load.
     */
    private var ycJson: String? = null

    override fun setLayout(): Int {
        return R.layout.activity_intelligent_ordering_detail
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {}

    override fun setListener() {
        // Needs a non-empty id and a non-null title. Because the title is set only in getJsonObj,
        // a screen whose load failed or returned no lines shows a toast here instead of
        // downloading.
        titleBar.setRightLayoutClickListener {
            if (StringUtil.isNotNullString(bty_purch_forecast_id) && bty_purch_forecast_title != null) {
                xiazai(bty_purch_forecast_id!!, bty_purch_forecast_title!!)
            }else{
                ToastUtils.shortShow("未获取预测")
            }
        }

        backListener(titleBar)
    }

    /**
     * Asks the server for a file of the given forecast; on success the response's url goes to the
     * reader activity, otherwise its msg is shown as a toast.
     */
    private fun xiazai(id:String, title:String) {
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.INTELLIGENT_ORDER
        App.okHttp.get()
            .url(url)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "xiazai")
            .addParam("client", "android")
            .addParam( "bty_purch_forecast_id", id)
            .addParam( "title", title)
            .enqueue(object : JsonResponseHandler() {

                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    val downloadBean = JsonUtils.fromJson(response.toString(), DownloadBean::class.java)
                    if(downloadBean.success){
                        val intent = Intent(this@IntelligentOrderingDetailActivity, IntelligentDownloadTbsReaderActivity::class.java)
                        intent.putExtra(Constant.outNoConnectUrl, downloadBean.url)
                        startActivity(intent)
                    } else{
                        ToastUtils.shortShow(downloadBean.msg)
                    }
                    dismissLoading()
                }

                // An array body carries no download result, so only the loading indicator is
                // cleared.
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

    override fun init(): Boolean {
        initView()
        initData()
        return true
    }

    /**
     * Adapter rows converted to CaiGouListData, rebuilt after each successful load.
     */
    private var newData: MutableList<CaiGouListData> = mutableListOf()

    private fun initData() {
        // With no id from the intent nothing is fetched and the table stays empty.
        bty_purch_forecast_id?.let { getJsonObj(it) }
    }

    private fun initView() {
        rvMainTable.adapter = mAdapter
        rvMainTable.layoutManager = mLayoutManager
        // Only the false mode relabels the screen; the true mode keeps the layout's own texts.
        if(!fromType){
            titleBar.title = "餐前准备"
            tvYcl.text = "备货量"
        }
        if(StringUtil.isNotNullString(shopTitle)){
            tvAuthenName.text = shopTitle
        }
        if (StringUtil.isNotNullString(bty_purch_forecast_title)){
            et_searchE.text = bty_purch_forecast_title
        }
    }

    /**
     * Loads the forecast with the given id. data.bty_purch_forecast_line_line fills the table,
     * estimate_amt goes into et_search and title goes into et_searchE.
     */
    private fun getJsonObj(id:String) {
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.INTELLIGENT_ORDER
        App.okHttp.get()
            .url(url)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "getJsonObj")
            .addParam("client", "android")
            .addParam( "bty_purch_forecast_id", id)
            .enqueue(object : JsonResponseHandler() {

                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    val yuCeNewById = JsonUtils.fromJson(response.toString(), YuCeNewById::class.java)
                    if (yuCeNewById.success){
                        // A missing or empty line list counts as no forecast, so the stored id and
                        // title keep their earlier values.
                        if(yuCeNewById.data.bty_purch_forecast_line_line.isNullOrEmpty()) {
                            ToastUtils.shortShow("没有最新预测数据")
                        } else {
                            mAdapter.setNewData(yuCeNewById.data.bty_purch_forecast_line_line)
                            et_search.text = yuCeNewById.data.estimate_amt
                            et_searchE.text = yuCeNewById.data.title
                            // Cleared first so that a repeated load does not append duplicates.
                            // Each row is copied with the flag "add"; for example, three lines
                            // give three entries in ycJson.
                            newData.clear()
                            mAdapter.data.forEach {
                                newData.add(
                                    CaiGouListData(
                                        it.bty_bizbd_material_id,it.bty_bizbd_material_id_view, it.bty_purch_forecast_id, it.bty_purch_forecast_line_id, it.forecast_qty, it.uom, it.uom_view, it.wyyl, "add"
                                    )
                                )
                            }
                            ycJson = JsonUtils.toJson(newData)
                            // Replaced with the server's values so that a later download uses the
                            // id and title of the forecast on screen.
                            bty_purch_forecast_id = yuCeNewById.data.bty_purch_forecast_id
                            bty_purch_forecast_title = yuCeNewById.data.title
                        }
                    } else {
                        ToastUtils.shortShow(yuCeNewById.msg)
                    }
                    dismissLoading()
                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    dismissLoading()
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    ToastUtils.shortShow(error_msg)
                    dismissLoading()
                }
            })

    }
    override fun getExtras() {
        fromType = intent.getBooleanExtra("type", true)
        shopTitle = intent.getStringExtra(SHOP_TITLE)
        bty_purch_forecast_id = intent.getStringExtra("bty_purch_forecast_id")
    }
}
