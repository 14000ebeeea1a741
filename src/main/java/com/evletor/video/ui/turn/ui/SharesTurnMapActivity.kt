/*
 * Shows a vertical list of approval steps for a share-transfer record and loads that record's
 * detail entries from the server into the list adapter. initRecyclerView reads the record id and
 * shop id from the launching intent, setData fills the six fixed step labels, and getData then
 * requests the details. This order matters because getData reads stDataId, which stays -1 until
 * initRecyclerView has run. A successful response is stored in mDetailData, which both
 * setTitleData and the update-button handler read; the button opens SharesTurnApplyActivity with
 * the last entry.
 */
package com.evletor.video.ui.turn.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evletor.common.base.view.BaseActivity
import com.evletor.common.extentions.dp
import com.evletor.common.widgets.SpacesItemDecoration
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.SharTurnDetailMain
import com.evletor.video.common.SharTurnDetailMainData
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.databinding.ActivitySharesTurnMapBinding
import com.evletor.video.ui.turn.adapter.SharesTurnMapAdapter
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX
import org.json.JSONArray
import org.json.JSONObject

class SharesTurnMapActivity : BaseActivity<ActivitySharesTurnMapBinding>() {
    private var sharTurnDetailMainData: SharTurnDetailMainData? = null
    private val datas: MutableList<String> = ArrayList()
    private val adapter: SharesTurnMapAdapter by lazy { SharesTurnMapAdapter(datas) }
    /**
     * Stays -1 when the intent carries no "SharesTurnData" extra, and getData then shows a toast
     * and sends no request.
     */
    private var stDataId = -1
    private var shopId: String? = ""
    /**
     * Empty until a successful response arrives, so a button tap before then finds no last entry
     * and only shows a toast.
     */
    private var mDetailData: List<SharTurnDetailMainData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UltimateBarX.with(this)
            .colorRes(R.color.white)
            .light(true)
            .applyStatusBar()
        initViews()
    }

    private fun initViews() {
        initRecyclerView()
        setData()
        getData(stDataId)
    }

    private fun setData() {
        datas.add("流程发起")
        datas.add("受让方审核")
        datas.add("督导审核")
        datas.add("城市经理审核")
        datas.add("总部审核")
        datas.add("财务审核")
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(1, 0.5f.dp.toInt(), false, false))
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter
        stDataId = intent.getIntExtra("SharesTurnData",-1)
        shopId = intent.getStringExtra("shop_id")
        adapter.addChildClickViewIds(R.id.btnUpdate)
        // Only btnUpdate is registered for child clicks, and the id check still limits the handler
        // to that button.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btnUpdate) {
                // The latest detail entry is the one to edit
                sharTurnDetailMainData = mDetailData.lastOrNull()
                if (sharTurnDetailMainData == null) {
                    ToastUtils.shortShow("未获取到相关信息")
                    return@setOnItemChildClickListener
                }
                val intent = Intent(this, SharesTurnApplyActivity::class.java)
                intent.putExtra("shares_data",sharTurnDetailMainData!!)
                startActivity(intent)
            }

        }
    }

    /**
     * Requires a non-empty nick name and then a non-negative id; either failure shows a toast and
     * returns without a request. Account, id and shopId are sent as query parameters, and
     * tag(this) ties the call to this activity.
     */
    private fun getData(id:Int) {
        val nickName = SharePreferencesUtils.getNickName()
        if (StringUtil.isNullString(nickName)) {
            ToastUtils.shortShow("未获取到登陆者账号")
            return
        }

        if (id < 0) {
            ToastUtils.shortShow("未获取到门店信息")
            return
        }
        val url = Constant.YXC_URL + ConstXcxUrl.SHARES_TURN_DETAIL_BYID
        App.okHttp
            .get()
            .url(url)
            .tag(this)
            .addParam("account", nickName)
            .addParam("id", id.toString())
            .addParam("shopId",shopId)
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    // Drops a response that arrives after the activity is finished, so no views
                    // are updated.
                    if (isFinished) return
                    val main = JsonUtils.fromJson(response.toString(), SharTurnDetailMain::class.java)
                    // Code 200 means success; any other code shows the server's message and leaves
                    // the list and mDetailData unchanged.
                    if (main.code == 200) {
                        // The step labels are bound to the list first, and the detail entries are
                        // then handed to the adapter separately.
                        adapter.setList(datas)
                        mDetailData = main.data
                        adapter.setData(main.data)
                        setTitleData()
                    } else {
                        com.blankj.utilcode.util.ToastUtils.showShort(main.message)
                    }
                }

                // Array-shaped responses are ignored.
                override fun onSuccess(statusCode: Int, response: JSONArray) {}
                override fun onFailure(statusCode: Int, errorMsg: String) {
                    ToastUtils.shortShow(errorMsg)
                }
            })
    }

    private fun setTitleData(){
        // The title uses the first entry's dm, while the button uses the last entry, so these are
        // the same only when there is a single entry.
        if (mDetailData.size >0) binding.tvDM.text = mDetailData[0].dm
    }

    companion object {
        /**
         * Same key string as the extra put when opening SharesTurnApplyActivity.
         */
        const val SHARES_DATA:String = "shares_data"
    }
}
