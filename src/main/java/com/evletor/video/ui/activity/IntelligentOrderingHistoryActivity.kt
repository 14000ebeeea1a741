/*
 * Shows a paged history of purchase forecasts for one shop and date range, fetched from the
 * INTELLIGENT_ORDER endpoint, and lets the user delete a forecast, open its details, download it
 * or pick it. Launch extras set the starting shop and forecast type, and ShopSelectActivity can
 * change the shop, which reloads the list. Search, pull-to-refresh and load-more each check that
 * both date labels were set by the pickers before calling getJSONArrayOfPage. That method's
 * handler passes the parsed page to setData, which replaces or extends the datas list shown by
 * mAdapter, while page tracks the last page requested. Tapping a row returns that forecast's id
 * and title to the caller with RESULT_CODE.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.DataOrdering
import com.evletor.video.common.DataOrderingBean
import com.evletor.video.common.DataPersonMessage
import com.evletor.video.common.DownloadBean
import com.evletor.video.common.HistoryCaiGou
import com.evletor.video.common.HistoryCaiGouData
import com.evletor.video.common.util.AlertDialogUtil
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.Timestamp
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.tbsfile.utils.IntelligentDownloadTbsReaderActivity
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.adapter.IntelligentOrderingHistoryAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import kotlinx.android.synthetic.main.activity_intelligentordering_history.*
import kotlinx.android.synthetic.main.activity_intelligentordering_history.cv_end_data as cvEndData
import kotlinx.android.synthetic.main.activity_intelligentordering_history.cv_start_data as cvStartData
import kotlinx.android.synthetic.main.activity_intelligentordering_history.rl_Authen_identify as rlAuthenIdentify
import kotlinx.android.synthetic.main.activity_intelligentordering_history.rv_main_history as rvMainHistory
import kotlinx.android.synthetic.main.activity_intelligentordering_history.tv_Authen_name as tvAuthenName
import kotlinx.android.synthetic.main.activity_intelligentordering_history.tv_main_a as tvMainA
import kotlinx.android.synthetic.main.activity_intelligentordering_history.tv_main_end as tvMainEnd
import org.json.JSONArray
import org.json.JSONObject

class IntelligentOrderingHistoryActivity : NoMvpBaseActivity() {
    /**
     * Shop used by every history query. While it is null, or a field in it is blank, the shop id,
     * code and yaoma parameters are sent as empty strings.
     */
    private var dataMd: DataOrderingBean? = null
    private var shopId: String? = null
    private var shopCode: String? = null
    private var shopYaoma: String? = null
    private var shopName: String? = null

    /**
     * Chooses which of two type codes the history query sends and is passed on to the detail
     * screen. It is true when the launching intent has no "type" extra.
     */
    private var fromType = true
    /**
     * Built lazily on first use in initView, after datas has been set up. The adapter and setData
     * work on that same list instance.
     */
    private val mAdapter by lazy { IntelligentOrderingHistoryAdapter(R.layout.item_intelligentordering_history, datas) }
    private val mLayoutManager by lazy { LinearLayoutManager(this) }
    private var datas: MutableList<HistoryCaiGouData> = mutableListOf()
    /**
     * Last page number requested. Search, refresh and a shop change set it back to 1, and
     * load-more raises it before each request.
     */
    var page: Int = 1
    /**
     * Replaced as a whole by the shop list from getMdList when that request succeeds.
     */
    private var menDian: MutableList<DataOrderingBean> = mutableListOf()//门店列表

    override fun setLayout(): Int = R.layout.activity_intelligentordering_history

    override fun setupAcitivtyComponent(appComponent: AppComponent) {

    }

    /**
     * The RecyclerView gets its adapter and layout manager before any request starts, so a
     * response always has a list to fill.
     */
    override fun init(): Boolean {
        initView()
        initData()
        return true
    }

    /**
     * Starts the shop-list request and preselects the shop from the launch extras, but only when a
     * shop id was given. No history is loaded here, because the query needs both dates to be
     * picked first.
     */
    private fun initData() {
        getMdList()
        if (StringUtil.isNotNullString(shopId))
            dataMd = DataOrderingBean(shopCode, shopId, shopName, shopYaoma)

        tvAuthenName.text = shopName

        // A forecast tapped here goes back to the screen that asked for one (its history button).
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData = mAdapter.data[position] as HistoryCaiGouData
            // The caller reads the forecast id and title from the result Intent under these keys.
            setResult(RESULT_CODE, Intent().putExtra(BTY_PURCH_FORECAST_ID, itemData.bty_purch_forecast_id).putExtra("title", itemData.title))
            finish()
        }
    }

    /**
     * Loads one page of history. The page number is sent as given, and the date labels are sent as
     * their displayed text. When isRefresh is true, the rows are appended (load-more); when false,
     * they replace the list (search, refresh, shop change).
     */
    private fun getJSONArrayOfPage(page: String, isRefresh: Boolean) {
        showLoading()
        App.okHttp.get()
                .url(Constant.XCX_URL + ConstXcxUrl.INTELLIGENT_ORDER)
                .tag(this)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "getJSONArrayOfPage")
                .addParam("client", "android")
                .addParam("shop_id", if (StringUtil.isNotNullString(dataMd?.id)) dataMd?.id else "")
                .addParam("shop_code", if (StringUtil.isNotNullString(dataMd?.code)) dataMd?.code else "")
                .addParam("shop_yaoma", if (StringUtil.isNotNullString(dataMd?.yaoma)) dataMd?.yaoma else "")
                .addParam("create_time_begin", tvMainA.text.toString())
                .addParam("create_time_end", tvMainEnd.text.toString())
                .addParam("type", if (fromType) "DICTSCM001001" else "DICTSCM001002")
                .addParam("page", page)
                .enqueue(object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {//返回json
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")
                        val getCheckDian = JsonUtils.fromJson(response.toString(), HistoryCaiGou::class.java)

                        if (getCheckDian.success) {
                            var isTou = false
                            // A page counts as the last one when it does not hold exactly 10 rows,
                            // or when total equals page times 10. For example, page 3 with total
                            // 30 returns 10 rows but still counts as last, and page 2 returning 4
                            // rows is last too.
                            if (getCheckDian.data.size != 10 || getCheckDian.total == page.toInt() * 10) {
                                isTou = true
                            }
                            setData(getCheckDian, isRefresh, isTou)
                        } else {
                            // Both indicators are stopped here, because this call could have come
                            // from either a refresh or a load-more.
                            ToastUtils.shortShow(getCheckDian.msg)// 请求失败原因
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                        }
                        dismissLoading()
                    }

                    // A top-level JSON array only hides the loading indicator and leaves the list
                    // as it is.
                    override fun onSuccess(statusCode: Int, response: JSONArray) {
                        Log.e("TAG", "doPost onSuccess JSONArray:$response")
                        dismissLoading()
                    }

                    // Transport or HTTP failure: shows the message and stops both refresh
                    // indicators, as on a server-side failure.
                    override fun onFailure(statusCode: Int, errorMsg: String) {
                        ToastUtils.shortShow(errorMsg)
                        Log.e("TAG", "doPost onFailure:$errorMsg")
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                        dismissLoading()
                    }
                })
    }

    /**
     * Applies one page to the list. isRefresh chooses between appending and replacing, and isTou
     * tells whether the footer should show that no more data is left.
     */
    fun setData(getCheckDian: HistoryCaiGou, isRefresh: Boolean, isTou: Boolean) {
        if (isRefresh) {
            if (isTou) {
                page = 1
                datas.addAll(getCheckDian.data)
                mAdapter.replaceData(datas)
                // On the last page, the footer is marked as having no more data after a 100 ms
                // delay.
                refreshLayout.postDelayed({
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }, 100)
            } else {
                datas.addAll(getCheckDian.data)
                mAdapter.replaceData(datas)
                refreshLayout.finishLoadMore()
            }

        } else {
            // The list is cleared first, so rows from an earlier shop or date range never mix with
            // the new results.
            datas.clear()
            datas.addAll(getCheckDian.data)
            mAdapter.replaceData(datas)
            refreshLayout?.run {
                finishRefresh()
                if (isTou) {
                    postDelayed({
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }, 100)
                } else {
                    // A fresh first page that is not the last turns load-more back on after an
                    // earlier no-more-data state.
                    resetNoMoreData()
                }
            }

            // The empty-result toast appears only when the list is replaced; a load-more that
            // brings no rows shows nothing.
            if (datas.isEmpty()) {
                ToastUtils.shortShow("没有数据")
            }
        }
    }

    private fun initView() {
        rvMainHistory.adapter = mAdapter
        rvMainHistory.layoutManager = mLayoutManager
    }

    /**
     * Reads the launch extras: the starting shop under the companion keys, and the forecast type
     * under the "type" key.
     */
    override fun getExtras() {
        shopId = intent.getStringExtra(SHOP_ID)
        shopCode = intent.getStringExtra(SHOP_CODE)
        shopYaoma = intent.getStringExtra(SHOP_YAOMA)
        shopName = intent.getStringExtra(SHOP_NAME)
        fromType = intent.getBooleanExtra("type", true)
    }

    override fun setListener() {
        // Registers the three row buttons, so the child click listener below receives their taps.
        mAdapter.addChildClickViewIds(R.id.btnDelete, R.id.btnDetail, R.id.btnDownload)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemData = mAdapter.data[position] as HistoryCaiGouData
            when (view.id) {
                // A delete needs confirmation first. The row position captured at tap time is
                // passed on, so that row can be removed once the server confirms.
                R.id.btnDelete -> AlertDialogUtil().initContentBackDialog(this, "提示", "是否确定删除该预测", object : AlertDialogUtil.onBackMethod {
                    override fun onSure() {
                        deleteYuce(itemData.bty_purch_forecast_id, position)
                    }

                    override fun onCancel() {
                    }
                })

                R.id.btnDetail -> {
                    // Opens the detail screen with the forecast id, the current shop name and the
                    // same type flag used for this list.
                    var intent = Intent(this, IntelligentOrderingDetailActivity::class.java)
                    intent.putExtra("bty_purch_forecast_id", itemData.bty_purch_forecast_id)
                    intent.putExtra("shop_title", dataMd?.name)
                    intent.putExtra("type", fromType)
                    startActivity(intent)
                }

                R.id.btnDownload -> {
                    // Requests a downloadable file for this forecast and opens it in the reader
                    // screen (see xiazai).
                    xiazai(itemData.bty_purch_forecast_id, itemData.title)
                }

            }
        }

        // Search starts again from page 1 and replaces the list. It stops with a toast while
        // either label still shows its initial text, since picking a date overwrites that text.
        tv_search.setOnClickListener {
            if (tvMainA.text.toString() == "开始日期") {
                ToastUtils.shortShow("未选择开始时间")
                return@setOnClickListener
            }
            if (tvMainEnd.text.toString() == "结束日期") {
                ToastUtils.shortShow("未选择结束时间")
                return@setOnClickListener
            }
            page = 1
            getJSONArrayOfPage("1", false)
        }

        // Runs the same date checks as search. Each early return must finish the refresh itself,
        // or the refresh spinner would keep running.
        refreshLayout.setOnRefreshListener {
            if (tvMainA.text.toString() == "开始日期") {
                ToastUtils.shortShow("未选择开始时间")
                refreshLayout.finishRefresh()
                return@setOnRefreshListener
            }
            if (tvMainEnd.text.toString() == "结束日期") {
                ToastUtils.shortShow("未选择结束时间")
                refreshLayout.finishRefresh()
                return@setOnRefreshListener
            }
            page = 1
            getJSONArrayOfPage("1", false)
        }

        // Load-more asks for the next page and appends it. The early returns finish load-more for
        // the same reason the refresh branch finishes refresh.
        refreshLayout.setOnLoadMoreListener {
            if (tvMainA.text.toString() == "开始日期") {
                ToastUtils.shortShow("未选择开始时间")
                refreshLayout.finishLoadMore()
                return@setOnLoadMoreListener
            }
            if (tvMainEnd.text.toString() == "结束日期") {
                ToastUtils.shortShow("未选择结束时间")
                refreshLayout.finishLoadMore()
                return@setOnLoadMoreListener
            }
            page++
            getJSONArrayOfPage(page.toString(), true)
        }

        // Both pickers show only year, month and day. The text from Timestamp.transToString goes
        // into the label, and that label text is later sent unchanged as the query's date.
        cvStartData.setOnClickListener {
            val mTimer = TimePickerBuilder(this) { date, v ->
                val dd = Timestamp.transToString(date)
                tvMainA.text = dd
            }.setType(booleanArrayOf(true, true, true, false, false, false)).setLabel("年", "月", "日", "时", "分", "秒").build()
            mTimer.show()
        }

        cvEndData.setOnClickListener {
            val mTimer = TimePickerBuilder(this) { date, v ->
                val dd = Timestamp.transToString(date)
                tvMainEnd.text = dd
            }.setType(booleanArrayOf(true, true, true, false, false, false)).setLabel("年", "月", "日", "时", "分", "秒").build()
            mTimer.show()
        }

        backListener(titleBar)
        // Opens the shop picker with jump_type 1. Its answer is handled in onActivityResult.
        rlAuthenIdentify.setOnClickListener {
            val intent = Intent(this, ShopSelectActivity::class.java)
            intent.putExtra("jump_type", 1)
            startActivityForResult(intent, 1001)
        }
    }

    /**
     * Only resultCode is checked, so any result that carries ShopSelectActivity.FROM_RESULT is
     * treated as a shop selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the shop selection screen
        if (resultCode == ShopSelectActivity.FROM_RESULT) {
            val code: String? = data?.getStringExtra("code")
            val id: String? = data?.getStringExtra("id")
            val name: String? = data?.getStringExtra("name")
            val yaoma: String? = data?.getStringExtra("yaoma")
            tvAuthenName.text = name
            // The new shop is stored and shown even if a date check below stops the reload, so the
            // next search uses this shop.
            dataMd = DataOrderingBean(code, id, name, yaoma)

            page = 1
            if (tvMainA.text.toString() == "开始日期") {
                ToastUtils.shortShow("未选择开始时间")
                return
            }
            if (tvMainEnd.text.toString() == "结束日期") {
                ToastUtils.shortShow("未选择结束时间")
                return
            }
            getJSONArrayOfPage("1", false)
        }
    }

    /**
     * Fetches the shops available to the current user. The shared loading indicator is hidden on
     * every outcome.
     */
    private fun getMdList() {
        showLoading()
        App.okHttp.get()
                .url(Constant.XCX_URL + ConstXcxUrl.INTELLIGENT_ORDER)
                .tag(this)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "queryMdListByCurUser")
                .addParam("client", "android")
                .enqueue(object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {//返回json
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")
                        val dataSet = JsonUtils.fromJson(response.toString(), DataOrdering::class.java)

                        if (dataSet.success) {
                            menDian = dataSet.data
                        } else {
                            ToastUtils.shortShow(dataSet.msg)//请求失败原因
                        }
                        dismissLoading()
                    }

                    override fun onSuccess(statusCode: Int, response: JSONArray) {
                        dismissLoading()
                    }

                    override fun onFailure(statusCode: Int, errorMsg: String) {
                        ToastUtils.shortShow(errorMsg)
                        dismissLoading()
                    }
                })
    }


    /**
     * Deletes one forecast on the server. On success it removes the row at the given position from
     * datas and tells the adapter about that single removal. A failure leaves the list unchanged.
     */
    fun deleteYuce(btyPurchForecastId: String, position: Int) {
        showLoading()
        App.okHttp.get()
                .url(Constant.XCX_URL + ConstXcxUrl.INTELLIGENT_ORDER)
                .tag(this)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "del")
                .addParam("bty_purch_forecast_id", btyPurchForecastId)
                .addParam("client", "android")
                .enqueue(object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {//返回json
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")
                        val dataSet = JsonUtils.fromJson(response.toString(), DataPersonMessage::class.java)

                        if (dataSet.success) {
                            ToastUtils.shortShow("删除成功")
                            datas.removeAt(position)
                            mAdapter.notifyItemRemoved(position)
                        } else {
                            ToastUtils.shortShow(dataSet.msg)//请求失败原因
                        }

                        dismissLoading()
                    }

                    override fun onSuccess(statusCode: Int, response: JSONArray) {
                        Log.e("TAG", "doPost onSuccess JSONArray:$response")
                        dismissLoading()
                    }

                    override fun onFailure(statusCode: Int, errorMsg: String) {
                        ToastUtils.shortShow(errorMsg)
                        Log.e("TAG", "doPost onFailure:$errorMsg")
                        dismissLoading()
                    }
                })
    }

    /**
     * Asks the server to prepare the forecast file under the given id and title. On success it
     * opens the returned URL in the reader activity; otherwise it shows the server's message.
     */
    private fun xiazai(id: String, title: String) {
        showLoading()
        App.okHttp.get()
                .url(Constant.XCX_URL + ConstXcxUrl.INTELLIGENT_ORDER)
                .tag(this)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "xiazai")
                .addParam("client", "android")
                .addParam("bty_purch_forecast_id", id)
                .addParam("title", title)
                .enqueue(object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {//返回json
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")
                        val dataSet = JsonUtils.fromJson(response.toString(), DownloadBean::class.java)

                        if (dataSet.success) {
                            var intent = Intent(this@IntelligentOrderingHistoryActivity, IntelligentDownloadTbsReaderActivity::class.java)
                            // The reader activity looks up the file URL under the
                            // Constant.outNoConnectUrl key.
                            intent.putExtra(Constant.outNoConnectUrl, dataSet.url)
                            startActivity(intent)
                        } else {
                            ToastUtils.shortShow(dataSet.msg)//请求失败原因
                        }

                        dismissLoading()
                    }

                    override fun onSuccess(statusCode: Int, response: JSONArray) {
                        Log.e("TAG", "doPost onSuccess JSONArray:$response")
                        dismissLoading()
                    }

                    override fun onFailure(statusCode: Int, errorMsg: String) {
                        ToastUtils.shortShow(errorMsg)
                        Log.e("TAG", "doPost onFailure:$errorMsg")
                        dismissLoading()
                    }
                })
    }

    /**
     * Intent extra keys shared with the screens that launch this one, plus the result code sent
     * back when a row is picked.
     */
    companion object {
        const val SHOP_ID = "shop_id"
        const val SHOP_CODE = "shop_code"
        const val SHOP_NAME = "shop_name"
        const val SHOP_YAOMA = "shop_yaoma"
        /**
         * Result code passed to setResult when a row is tapped, so the calling screen can tell
         * this result apart from others.
         */
        const val RESULT_CODE = 10032
        const val BTY_PURCH_FORECAST_ID = "bty_purch_forecast_id"
    }
}
