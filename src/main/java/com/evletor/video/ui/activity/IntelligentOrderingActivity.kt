/*
 * Runs a store-level ordering forecast screen: it loads the current user's stores, shows
 * per-material rows in a RecyclerView, asks the server to calculate quantities from an entered
 * turnover amount, saves the result and downloads it for viewing. At startup getMdList runs, its
 * first store becomes dataMd, and that triggers queryWyylOfCaigou to fill the table. Every later
 * request reuses dataMd and fromType, which picks one of two type codes. A calculation or a loaded
 * forecast leaves the rows serialised in ycJson for saveForce to post, while a save or a picked
 * forecast keeps bty_purch_forecast_id and its title for the download button. Every server call
 * goes to the same INTELLIGENT_ORDER endpoint, differs by its handle parameter, and pairs
 * showLoading with dismissLoading in each of its callbacks.
 */
package com.evletor.video.ui.activity

import Decoder.BASE64Encoder

import android.content.Intent
import android.os.Environment
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.CaiGouList
import com.evletor.video.common.CaiGouListData
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.DataOrdering
import com.evletor.video.common.DataOrderingBean
import com.evletor.video.common.DownloadBean
import com.evletor.video.common.DownloadVersion
import com.evletor.video.common.YuCeNew
import com.evletor.video.common.YuCeNewById
import com.evletor.video.common.YuCeNewData
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.TimeUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.tbsfile.utils.DownloadUtil
import com.evletor.video.common.util.tbsfile.utils.IntelligentDownloadTbsReaderActivity
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.adapter.IntelligentOrderingAdapter
import com.evletor.video.ui.widget.CommonAlertDialog
import com.evletor.video.ui.widget.ItemSingleChooseWindow
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import com.umeng.analytics.MobclickAgent

import java.io.File

import kotlinx.android.synthetic.main.activity_intelligentordering.*
import kotlinx.android.synthetic.main.activity_intelligentordering.btn_download as btnDownload
import kotlinx.android.synthetic.main.activity_intelligentordering.btn_history as btnHistory
import kotlinx.android.synthetic.main.activity_intelligentordering.btn_js as btnJs
import kotlinx.android.synthetic.main.activity_intelligentordering.btn_new as btnNew
import kotlinx.android.synthetic.main.activity_intelligentordering.btn_save_result as btnSaveResult
import kotlinx.android.synthetic.main.activity_intelligentordering.rl_Authen_identify as rlAuthenIdentify
import kotlinx.android.synthetic.main.activity_intelligentordering.rl_Authen_identify2 as rlAuthenIdentify2
import kotlinx.android.synthetic.main.activity_intelligentordering.rv_main_table as rvMainTable
import kotlinx.android.synthetic.main.activity_intelligentordering.tv_Authen_name as tvAuthenName
import kotlinx.android.synthetic.main.activity_intelligentordering.tv_Authen_name2 as tvAuthenName2
import kotlinx.android.synthetic.main.activity_intelligentordering.tv_ycl as tvYcl

import org.json.JSONArray
import org.json.JSONObject

/**
 * The mode comes from the TYPE extra and can later be switched with the mode picker. The store
 * comes from the first listed store or from ShopSelectActivity.
 */
class IntelligentOrderingActivity : NoMvpBaseActivity() {
    /**
     *  是否采购
     * */
    private var fromType: Boolean = true

    /**
     * Created on first access, which happens in initView, so it wraps whatever list datas holds at
     * that moment. Later loads hand new lists over through setNewData instead of filling that
     * first list.
     */
    private val mAdapter: IntelligentOrderingAdapter by lazy { IntelligentOrderingAdapter(R.layout.item_intelligent_ordering, datas) }
    private val mLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    /**
     * Rows most recently returned by queryWyylOfCaigou or jisuanYcl. Each load reassigns this
     * field rather than clearing the old list. getJsonObj leaves it untouched and feeds the
     * adapter directly.
     */
    private var datas: MutableList<CaiGouListData> = arrayListOf()
    /**
     * Copies of the shown rows, each built with "add" as its last constructor argument. This list
     * is what gets serialised into ycJson, so it is cleared and rebuilt in full on every
     * calculation or forecast load.
     */
    private var newData: MutableList<CaiGouListData> = arrayListOf()
    /**
     * Serialised rows that saveForce uploads. It starts as null, is emptied by queryWyylOfCaigou,
     * and is filled only by a successful jisuanYcl or getJsonObj. saveForce checks it with
     * StringUtil.isNotNullString before building the request.
     */
    private var ycJson: String? = null

    /**
     * Currently selected store. jisuanYcl, saveForce, listZuixin and queryWyylOfCaigou all send
     * its id, code and yaoma. getMdList, getJsonObj and xiazai do not read it.
     */
    private var dataMd: DataOrderingBean? = null
    /**
     * Store list from getMdList. Only entry 0 is picked automatically, by setOneData.
     */
    private var menDian: MutableList<DataOrderingBean> = arrayListOf()

    /**
     * Mode picker labels. Choosing index 0 sets fromType to true and index 1 sets it to false.
     */
    private val selectList = listOf("订货", "备料")
    /**
     * Id of the forecast that the download button fetches. It is set by a successful save, by
     * picking a forecast from the latest list, or by result code 10032. It is cleared by every row
     * reload and by every successful calculation.
     */
    private var bty_purch_forecast_id: String? = null
    private var bty_purch_forecast_title: String? = null
    /**
     * Latest forecasts from listZuixin. After setYuceNewData runs, its last index holds the
     * appended placeholder entry rather than a server forecast.
     */
    private var yuCeNew: MutableList<YuCeNewData> = arrayListOf()


    companion object {
        // Intent extra key for the mode flag. getExtras reads it, and both routes to
        // IntelligentOrderingHistoryActivity pass it on.
        const val TYPE = "type"
    }

    /**
     * The adapter is attached before the first network request, so rows from getMdList's follow-up
     * load have a RecyclerView to land in.
     */
    override fun init(): Boolean {
        initView()
        initData()
        return true
    }

    private fun initData() {
        getMdList()
    }

    override fun setLayout(): Int = R.layout.activity_intelligentordering

    override fun setupAcitivtyComponent(appComponent: AppComponent) {}


    override fun setListener() {
        // Switching mode reloads the rows only once a store is known. Before that the choice just
        // updates the label and fromType, which setOneData's later load then uses.
        rlAuthenIdentify2.setOnClickListener {
            val list = selectList.toTypedArray()
            val popupWindow = ItemSingleChooseWindow(
                this@IntelligentOrderingActivity, list, 0
            ) { position ->
                tvAuthenName2.text = selectList[position]
                fromType = position == 0
                if (dataMd != null) {
                    queryWyylOfCaigou()
                }

            }
            popupWindow.setOnDismissListener {

            }
            popupWindow.showAtViewBottom(rlAuthenIdentify2)
        }


        // Reuses a held forecast id when there is one. Otherwise it saves the current calculation
        // under a yyyy-MM-dd HH:mm timestamp title with isDownload true, so the download follows
        // the save. If saveForce rejects the input, nothing is downloaded.
        btnDownload.setOnClickListener {
            if (StringUtil.isNotNullString(bty_purch_forecast_id)) {
                xiazai(bty_purch_forecast_id!!, bty_purch_forecast_title!!)
            } else {
                val title = TimeUtil.dateToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
                saveForce(title, true)
            }

        }


        // Opens history for the current store and mode with request code 1000. onActivityResult
        // dispatches on the result code rather than on the 1000 or 1001 request codes.
        btnHistory.setOnClickListener {
            val intent = Intent(this, IntelligentOrderingHistoryActivity::class.java)
            intent.putExtra("shop_id", dataMd?.id)
            intent.putExtra("shop_code", dataMd?.code)
            intent.putExtra("shop_yaoma", dataMd?.yaoma)
            intent.putExtra("shop_name", dataMd?.name)
            intent.putExtra(TYPE, fromType)
            startActivityForResult(intent,1000)
        }

        btnSaveResult.setOnClickListener {
            var dialog = CommonAlertDialog(this)
            dialog.setTitle("保存")
            dialog.show()
        }

        backListener(titleBar)
        // A calculation needs a non-empty turnover amount. The analytics event is sent whether or
        // not the request goes out.
        btnJs.setOnClickListener {
            if (StringUtil.isNotNullString(et_search.text.toString().toString())) {
                jisuanYcl(et_search.text.toString())
            } else {
                ToastUtils.shortShow("未输入营业额")
            }
            MobclickAgent.onEvent(this, "jisuan_intelligentorder")
        }

        // The remark typed into the dialog becomes the saved forecast's title. Saving from here
        // passes isDownload false, so no download follows.
        btnSaveResult.setOnClickListener {
            var dialog = CommonAlertDialog(this)
            dialog.setTitle("保存")
            dialog.setEditClickListener(object : CommonAlertDialog.EdittextClickListener {
                override fun remarks(remarks: String) {
                    saveForce(remarks, false)
                }
            })
            dialog.show()
        }

        // Lists the latest saved forecasts for the current store and mode in a picker anchored
        // under this button.
        btnNew.setOnClickListener {
            listZuixin()
        }


        // Store picker. Its choice comes back to onActivityResult under
        // ShopSelectActivity.FROM_RESULT.
        rlAuthenIdentify.setOnClickListener {
            val intent = Intent(this, ShopSelectActivity::class.java)
            intent.putExtra("jump_type", 1)
            startActivityForResult(intent, 1001)
        }

    }

    /**
     * Asks the server to produce a file for one saved forecast. On success it opens
     * IntelligentDownloadTbsReaderActivity with the returned url under the
     * Constant.outNoConnectUrl key. A response with success false only shows its message.
     */
    private fun xiazai(bty_purch_forecast_id: String, realTitle: String) {
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.INTELLIGENT_ORDER
        App.okHttp
                .get()
                .url(url)
                .tag(this)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "xiazai")
                .addParam("client", "android")
                .addParam("bty_purch_forecast_id", bty_purch_forecast_id)
                .addParam("title", realTitle)

                .enqueue(object : JsonResponseHandler() {
                    override//请求成功时调用此方法
                    fun onSuccess(statusCode: Int, response: JSONObject) {
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")
                        // The reply is read as a DownloadBean; only success, url and msg are used.
                        val md = JsonUtils.fromJson<DownloadBean>(response.toString(), DownloadBean::class.java)
                        if (md.success) {
                            val intent = Intent(this@IntelligentOrderingActivity, IntelligentDownloadTbsReaderActivity::class.java)
                            intent.putExtra(Constant.outNoConnectUrl, md.url)
                            startActivity(intent)

                        } else {
                            ToastUtils.shortShow(md.msg)
                        }
                        dismissLoading()
                    }

                    override//请求成功时调用此方法
                    // A JSONArray reply is only logged; no screen state changes.
                    fun onSuccess(statusCode: Int, response: JSONArray) {
                        Log.e("TAG", "doPost onSuccess JSONArray:$response")
                        dismissLoading()
                    }

                    override//请求失败时调用此方法
                    fun onFailure(statusCode: Int, error_msg: String) {
                        ToastUtils.shortShow(error_msg)
                        Log.e("TAG", "doPost onFailure:$error_msg")
                        dismissLoading()
                    }
                })
    }

    /**
     * Downloads a url into the app's external Downloads directory through DownloadUtil. Success
     * shows the saved file path in a toast, and failure shows the exception message.
     */
    fun downloadWorld(downURL: String, appName: String) {
        // 目录
        val path = this@IntelligentOrderingActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + ""
        // 调用下载文件封装的类
        val fileUtils = DownloadUtil.get()
        // The listener may be called off the main thread, which is why both toasts below are
        // wrapped in runOnUiThread.
        fileUtils.download(
                downURL,
                path,
                appName,
                object : DownloadUtil.OnDownloadListener {

                    override fun onDownloadSuccess(t: File) {
                        // 反馈结果需要在主线程
                        runOnUiThread { ToastUtils.longShow("下载成功，路径为" + t!!.path) }


                    }

                    override fun onDownloading(progress: Int) {
                    }

                    override fun onDownloadFailed(e: Exception) {
                        runOnUiThread { ToastUtils.shortShow("下载失败${e.message}") }

                    }
                })
    }

    /**
     * Posts the current calculation as a new forecast. The guards run in order (store, then
     * amount, then ycJson), and the first one that fails shows its toast and returns before any
     * loading view appears. With isDownload true, a successful save goes straight on to xiazai
     * with the id just returned.
     */
    internal fun saveForce(title: String, isDownload: Boolean) {
        if (dataMd == null || !StringUtil.isNotNullString(dataMd!!.id)) {
            ToastUtils.shortShow("门店数据为空")
            return
        }
        if (!StringUtil.isNotNullString(et_search.text.toString())) {
            ToastUtils.shortShow("未输入营业额")
            return
        }
        if (!StringUtil.isNotNullString(ycJson)) {
            ToastUtils.shortShow("未进行计算")
            return
        }
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.INTELLIGENT_ORDER
        val base64Encoder = BASE64Encoder()
        // ycJson is turned into bytes with the platform default charset and then Base64-encoded.
        val orderJsonEncoder = base64Encoder.encode(ycJson!!.toByteArray())
        // Every '+' becomes '-' while '/' and '=' stay, so an encoded value like "ab+c==" is sent
        // as "ab-c==".
        val orderJson = orderJsonEncoder.replace("+", "-")

        App.okHttp
                .post()
                .url(url)
                .tag(this)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "add")
                .addParam("client", "android")
                .addParam("type", if (fromType) "DICTSCM001001" else "DICTSCM001002")
                .addParam("estimate_amt", et_search.text.toString())
                .addParam("shop_id", dataMd!!.id)
                .addParam("shop_code", dataMd!!.code)
                .addParam("shop_yaoma", dataMd!!.yaoma)
                .addParam("shop_id_view", dataMd!!.name)
                .addParam("title", title)
                .addParam("ygr_name", SharePreferencesUtils.getUserName())
                .addParam("ygr_tel", SharePreferencesUtils.getNickName())
                .addParam("bty_purch_forecast_line_line", orderJson)

                .enqueue(object : JsonResponseHandler() {
                    override//请求成功时调用此方法
                    fun onSuccess(statusCode: Int, response: JSONObject) {
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")
                        // The reply is read as a DownloadVersion, from which success, msg and the
                        // new forecast id are taken.
                        val md = JsonUtils.fromJson<DownloadVersion>(response.toString(), DownloadVersion::class.java)
                        if (md.success) {
                            ToastUtils.shortShow("保存成功")
                            // The id is kept so the next download reuses this saved forecast.
                            // A later calculation or a store or type reload clears it.
                            bty_purch_forecast_id = md.bty_purch_forecast_id
                            bty_purch_forecast_title = title
                            // The download is chained here so that it runs only after a successful
                            // save has stored the new id and title.
                            if (isDownload) {
                                xiazai(bty_purch_forecast_id!!, bty_purch_forecast_title!!)
                            }
                        } else {
                            ToastUtils.shortShow(md.msg)
                        }
                        dismissLoading()
                    }

                    override//请求成功时调用此方法
                    fun onSuccess(statusCode: Int, response: JSONArray) {
                        Log.e("TAG", "doPost onSuccess JSONArray:$response")
                        dismissLoading()
                    }

                    override//请求失败时调用此方法
                    fun onFailure(statusCode: Int, error_msg: String) {
                        ToastUtils.shortShow(error_msg)
                        Log.e("TAG", "doPost onFailure:$error_msg")
                        dismissLoading()
                    }
                })
    }

    /**
     * Sends the turnover amount for the current store and mode and receives the calculated rows.
     * The table then shows the server rows as returned, while newData and ycJson receive the
     * copies that saveForce will upload.
     */
    private fun jisuanYcl(estimate_amt: String) {
        if (dataMd == null || !StringUtil.isNotNullString(dataMd!!.id)) {
            ToastUtils.shortShow("门店数据为空")
            return
        }
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.INTELLIGENT_ORDER
        App.okHttp
                .get()
                .url(url)
                .tag(this)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "jisuanYcl")
                .addParam("client", "android")
                .addParam("type", if (fromType) "DICTSCM001001" else "DICTSCM001002")
                .addParam("shop_id", dataMd!!.id)
                .addParam("shop_code", dataMd!!.code)
                .addParam("shop_yaoma", dataMd!!.yaoma)
                .addParam("estimate_amt", estimate_amt)

                .enqueue(object : JsonResponseHandler() {
                    override//请求成功时调用此方法
                    fun onSuccess(statusCode: Int, response: JSONObject) {
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")
                        val md = JsonUtils.fromJson<CaiGouList>(response.toString(), CaiGouList::class.java)
                        if (md.success) {
                            // newData is cleared first so that ycJson holds exactly the rows from
                            // this reply. Without the clear, rows from an earlier calculation or
                            // loaded forecast would be uploaded too.
                            newData.clear()
                            datas = md.data
                            for (data in datas) {
                                newData.add(
                                        CaiGouListData(
                                                data.bty_bizbd_material_id,
                                                data.bty_bizbd_material_id_view,
                                                data.bty_purch_forecast_id,
                                                data.bty_purch_forecast_line_id,
                                                data.forecast_qty,
                                                data.uom,
                                                data.uom_view,
                                                data.wyyl,
                                                "add")


                                )
                            }
                            ycJson = JsonUtils.toJson(newData)
                            mAdapter.setNewData(datas)
                            // Dropping the held forecast means the next download saves this new
                            // calculation first instead of fetching an older forecast.
                            bty_purch_forecast_id = null
                            bty_purch_forecast_title = null

                        } else {
                            ToastUtils.shortShow(md.msg)
                        }
                        dismissLoading()
                    }

                    override//请求成功时调用此方法
                    fun onSuccess(statusCode: Int, response: JSONArray) {
                        Log.e("TAG", "doPost onSuccess JSONArray:$response")
                        dismissLoading()
                    }

                    override//请求失败时调用此方法
                    fun onFailure(statusCode: Int, error_msg: String) {
                        ToastUtils.shortShow(error_msg)
                        Log.e("TAG", "doPost onFailure:$error_msg")
                        dismissLoading()
                    }
                })
    }

    /**
     * Loads the baseline rows for the current store and mode. It reads dataMd with safe calls and
     * has no guard of its own; its three callers each check dataMd before calling.
     */
    internal fun queryWyylOfCaigou() {
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.INTELLIGENT_ORDER
        App.okHttp
                .get()
                .url(url)
                .tag(this)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "queryWyylOfCaigou")
                .addParam("client", "android")
                .addParam("shop_id", dataMd?.id)
                .addParam("shop_code", dataMd?.code)
                .addParam("shop_yaoma", dataMd?.yaoma)
                .addParam("type", if (fromType) "DICTSCM001001" else "DICTSCM001002")

                .enqueue(object : JsonResponseHandler() {
                    override//请求成功时调用此方法
                    fun onSuccess(statusCode: Int, response: JSONObject) {
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")
                        val md = JsonUtils.fromJson<CaiGouList>(response.toString(), CaiGouList::class.java)
                        if (md.success) {
                            // Rows from an earlier calculation or forecast are replaced here.
                            datas = md.data
                            mAdapter.setNewData(datas)
                            // Emptying ycJson and the held id stops a save or download from
                            // carrying data that belonged to the previous store or mode.
                            ycJson = ""
                            bty_purch_forecast_id = null
                            bty_purch_forecast_title = null
                        } else {
                            ToastUtils.shortShow(md.msg)
                        }
                        dismissLoading()
                    }

                    override//请求成功时调用此方法
                    fun onSuccess(statusCode: Int, response: JSONArray) {
                        Log.e("TAG", "doPost onSuccess JSONArray:$response")
                        dismissLoading()
                    }

                    override//请求失败时调用此方法
                    fun onFailure(statusCode: Int, error_msg: String) {
                        ToastUtils.shortShow(error_msg)
                        Log.e("TAG", "doPost onFailure:$error_msg")
                        dismissLoading()
                    }
                })
    }

    /**
     * Fetches the stores available to the current user. It runs once from initData, and a
     * successful reply leads to setOneData and the first row load.
     */
    private fun getMdList() {
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.INTELLIGENT_ORDER
        App.okHttp
                .get()
                .url(url)
                .tag(this)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "queryMdListByCurUser")
                .addParam("client", "android")
                .enqueue(object : JsonResponseHandler() {
                    override//请求成功时调用此方法
                    fun onSuccess(statusCode: Int, response: JSONObject) {
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")
                        val md = JsonUtils.fromJson<DataOrdering>(response.toString(), DataOrdering::class.java)
                        if (md.success) {
                            menDian = md.data
                            // An empty store list is handled in setOneData, not here.
                            setOneData()

                        } else {
                            ToastUtils.shortShow(md.msg)
                        }
                        dismissLoading()
                    }

                    override//请求成功时调用此方法
                    fun onSuccess(statusCode: Int, response: JSONArray) {
                        dismissLoading()
                    }

                    override//请求失败时调用此方法
                    fun onFailure(statusCode: Int, error_msg: String) {
                        ToastUtils.shortShow(error_msg)
                        dismissLoading()
                    }
                })
    }

    /**
     * Selects store 0 automatically and loads its rows. With an empty list dataMd keeps its
     * previous value, only a toast is shown, and no rows load.
     */
    private fun setOneData() {

        if (menDian.isNotEmpty()) {
            tvAuthenName.text = menDian[0].name
            dataMd = menDian[0]
            if (dataMd != null) {
                queryWyylOfCaigou()
            }
        } else {
            ToastUtils.shortShow("未获取到门店")
        }
    }

    /**
     * Fetches the latest saved forecasts for the current store and mode. A null or empty list only
     * shows a toast and leaves yuCeNew as it was; any other list goes to setYuceNewData for
     * display.
     */
    private fun listZuixin() {
        if (dataMd == null || !StringUtil.isNotNullString(dataMd!!.id)) {
            ToastUtils.shortShow("门店数据为空")
            return
        }
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.INTELLIGENT_ORDER
        App.okHttp
                .get()
                .url(url)
                .tag(this)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "listZuixin")
                .addParam("client", "android")
                .addParam("shop_id", dataMd!!.id)
                .addParam("shop_code", dataMd!!.code)
                .addParam("shop_yaoma", dataMd!!.yaoma)
                .addParam("type", if (fromType) "DICTSCM001001" else "DICTSCM001002")

                .enqueue(object : JsonResponseHandler() {
                    override//请求成功时调用此方法
                    fun onSuccess(statusCode: Int, response: JSONObject) {
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")
                        val md = JsonUtils.fromJson<YuCeNew>(response.toString(), YuCeNew::class.java)
                        if (md.success) {
                            if (md.data.isNullOrEmpty()) {
                                ToastUtils.shortShow("没有最新预测数据")
                            } else {
                                // Replacing yuCeNew here matters because setYuceNewData appends to
                                // it. Without a fresh list each time, placeholder entries would
                                // pile up across repeated presses.
                                yuCeNew = md.data
                                setYuceNewData()
                            }

                        } else {
                            ToastUtils.shortShow(md.msg)
                        }
                        dismissLoading()
                    }

                    override//请求成功时调用此方法
                    fun onSuccess(statusCode: Int, response: JSONArray) {
                        dismissLoading()
                    }

                    override//请求失败时调用此方法
                    fun onFailure(statusCode: Int, error_msg: String) {
                        ToastUtils.shortShow(error_msg)
                        dismissLoading()
                    }
                })
    }

    /**
     * Appends one placeholder entry, then labels every earlier entry with the mode prefix, its
     * title and its turnover amount. The last entry shows its own title unchanged. For example,
     * two server forecasts give three labels, indices 0 and 1 being forecasts and index 2 the
     * placeholder.
     */
    private fun setYuceNewData() {
        yuCeNew.add(YuCeNewData("", "", "", "", "", "", "更多", "", "", ""))
        val array: Array<String> = yuCeNew.mapIndexed { index, data ->
            if (index == yuCeNew.size - 1) {
                data.title
            } else {
                val tit = if (fromType) "预测名称" else "备货名称"
                tit + data.title + "     营业额:" + data.estimate_amt
            }
        }.toTypedArray()
        // The chosen index maps straight back into yuCeNew, because the labels were built in the
        // same order from the same list.
        val popupWindow = ItemSingleChooseWindow(this, array, 0) { position ->
            if (position == yuCeNew.size - 1) {
                // The placeholder opens history with startActivity, so unlike btnHistory no result
                // returns from this path.
                val intent = Intent(this, IntelligentOrderingHistoryActivity::class.java)
                intent.putExtra("shop_id", dataMd?.id)
                intent.putExtra("shop_code", dataMd?.code)
                intent.putExtra("shop_yaoma", dataMd?.yaoma)
                intent.putExtra("shop_name", dataMd?.name)
                intent.putExtra(TYPE, fromType)
                startActivity(intent)

            } else {
                // getJsonObj runs asynchronously, and the id and title are stored right away. This
                // means the download button targets this forecast even before its lines arrive, or
                // if loading them fails.
                val data = yuCeNew[position]
                getJsonObj(data.bty_purch_forecast_id)
                bty_purch_forecast_id = data.bty_purch_forecast_id
                bty_purch_forecast_title = data.title

            }


        }
        popupWindow.setOnDismissListener {

        }
        popupWindow.showAtViewBottom(btnNew)

    }


    /**
     * Wires the RecyclerView and applies the second mode's title and column label. It reads
     * fromType only once, so a later switch in the mode picker does not change these texts.
     */
    private fun initView() {
        rvMainTable.adapter = mAdapter
        rvMainTable.layoutManager = mLayoutManager
        if (!fromType) {
            titleBar.title = "餐前准备"
            tvYcl.text = "备货量"
        }
    }

    /**
     * Loads one saved forecast's lines into the table and puts its turnover amount back into
     * et_search. It rebuilds newData and ycJson from the loaded lines so they can be saved again.
     * An empty or missing line list only shows a toast and changes nothing. This method does not
     * touch the held forecast id; its callers set it.
     */
    private fun getJsonObj(bty_purch_forecast_id: String) {
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.INTELLIGENT_ORDER
        App.okHttp
                .get()
                .url(url)
                .tag(this)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "getJsonObj")
                .addParam("client", "android")
                .addParam("bty_purch_forecast_id", bty_purch_forecast_id)

                .enqueue(object : JsonResponseHandler() {
                    override//请求成功时调用此方法
                    fun onSuccess(statusCode: Int, response: JSONObject) {
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")
                        val md = JsonUtils.fromJson<YuCeNewById>(response.toString(), YuCeNewById::class.java)
                        if (md.success) {
                            val noticeList: MutableList<CaiGouListData>? = md.data.bty_purch_forecast_line_line
                            if (noticeList.isNullOrEmpty()) {
                                ToastUtils.shortShow("没有最新预测数据")
                            } else {
                                mAdapter.setNewData(noticeList)
                                et_search.setText(md.data.estimate_amt)
                                newData.clear()
                                // mAdapter.data now refers to the lines just loaded, so the copies
                                // come from this forecast and not from datas.
                                for (data in mAdapter.data) {
                                    newData.add(
                                            CaiGouListData(
                                                    data.bty_bizbd_material_id,
                                                    data.bty_bizbd_material_id_view,
                                                    data.bty_purch_forecast_id,
                                                    data.bty_purch_forecast_line_id,
                                                    data.forecast_qty,
                                                    data.uom,
                                                    data.uom_view,
                                                    data.wyyl,
                                                    "add")
                                    )
                                }

                                ycJson = JsonUtils.toJson(newData)
                            }

                        } else {
                            ToastUtils.shortShow(md.msg)
                        }
                        dismissLoading()
                    }

                    override//请求成功时调用此方法
                    fun onSuccess(statusCode: Int, response: JSONArray) {
                        dismissLoading()
                    }

                    override//请求失败时调用此方法
                    fun onFailure(statusCode: Int, error_msg: String) {
                        ToastUtils.shortShow(error_msg)
                        dismissLoading()
                    }
                })
    }

    /**
     * Without the TYPE extra, the screen defaults to the first mode (fromType true).
     */
    override fun getExtras() {
        fromType = intent.getBooleanExtra(TYPE, true)
    }

    /**
     * Branches on resultCode only. Any activity this screen starts can therefore trigger either
     * branch by returning FROM_RESULT or 10032, whatever request code was used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            ShopSelectActivity.FROM_RESULT -> {
                val id = data?.getStringExtra("id")
                val code = data?.getStringExtra("code")
                val name = data?.getStringExtra("name")
                val yaoma = data?.getStringExtra("yaoma")
                tvAuthenName.text = name
                // The returned store replaces dataMd and its rows reload. That reload also clears
                // ycJson and the held forecast id.
                dataMd = DataOrderingBean(code, id, name, yaoma)
                if (dataMd != null) {
                    queryWyylOfCaigou()
                }

            }

            10032 ->{
               // The chosen forecast's lines are loaded, and its id and title are kept, as a
               // forecast picked from the list keeps them, so the download button fetches it.
               val chosen: String? = data?.getStringExtra("bty_purch_forecast_id")
                // When the result carries no forecast id, nothing is loaded and the held id is
                // kept.
                if (chosen != null) {
                    getJsonObj(chosen)
                    bty_purch_forecast_id = chosen
                    bty_purch_forecast_title = data?.getStringExtra("title")
                }
            }
        }
    }
}
