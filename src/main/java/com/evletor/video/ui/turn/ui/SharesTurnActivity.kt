/*
 * Shows the logged-in account's list of SharTuanShopListData records, loaded over HTTP by the
 * account name stored in preferences. The list reloads on every resume and on pull-to-refresh. A
 * successful empty or null result sends the user to SharesTurnApplyActivity and closes this screen
 * instead. Tapping a row opens SharesTurnMapActivity with that row's ids, and the right-hand title
 * action opens the apply screen directly.
 */
package com.evletor.video.ui.turn.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.evletor.common.base.view.BaseActivity
import com.evletor.common.databinding.LayoutEmptyViewBinding
import com.evletor.common.extentions.color
import com.evletor.common.extentions.dp
import com.evletor.common.extentions.gone
import com.evletor.common.widgets.SpacesItemDecoration
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.SharTuanShopList
import com.evletor.video.common.SharTuanShopListData
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.databinding.ActivitySharesTurnBinding
import com.evletor.video.ui.turn.adapter.SharesTurnMainAdapter
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import com.umeng.analytics.MobclickAgent
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX
import org.json.JSONArray
import org.json.JSONObject

class SharesTurnActivity : BaseActivity<ActivitySharesTurnBinding>() {

    companion object {
        /**
         * Intent extra key carrying the tapped row's btyGufenzhuanrangId to SharesTurnMapActivity.
         */
        const val SHARES_TURN_DATA = "SharesTurnData"
        const val SHOP_ID = "shop_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UltimateBarX.with(this)
                .colorRes(R.color.white)
                .light(true).applyStatusBar()
        initViews()
        MobclickAgent.onEvent(this, "jisuan_turn")
    }

    override fun onRightClick(v: View) {
        startActivity(Intent(this, SharesTurnApplyActivity::class.java))
    }

    /**
     * Backing list handed to the adapter when it is first built; later loads go through
     * adapter.setList rather than this field.
     */
    private var datas: MutableList<SharTuanShopListData> = ArrayList()

    private val adapter by lazy {
        SharesTurnMainAdapter(datas)
    }

    private fun initViews() {
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here means returning from the apply or map screen shows fresh data; passing
        // false keeps failures silent and skips the refresh indicator.
        getData(false)
    }

    private fun initRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@SharesTurnActivity)
            addItemDecoration(SpacesItemDecoration(1, 0.5f.dp.toInt(), false, false))
            itemAnimator = DefaultItemAnimator()
            adapter = this@SharesTurnActivity.adapter
            // Shown whenever the adapter holds no rows, which in practice means before the first
            // load finishes or after a failed or non-zero-code response.
            this@SharesTurnActivity.adapter.setEmptyView(layoutInflater.inflate(R.layout.layout_empty_view, this, false).apply {
                val emptyViewBinding = LayoutEmptyViewBinding.bind(this)
                emptyViewBinding.tvHint.text = "暂无转让门店"
                emptyViewBinding.ivTopImage.gone()
            })
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // Passing true makes a failed pull-to-refresh show the error and always clears the
        // spinner.
        binding.swipeRefreshLayout.setOnRefreshListener { getData(true) }

        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as SharTuanShopListData
            val mapIntent = Intent(this@SharesTurnActivity, SharesTurnMapActivity::class.java)
            mapIntent.putExtra(SHARES_TURN_DATA, data.btyGufenzhuanrangId)
            mapIntent.putExtra(SHOP_ID, data.shopId)
            startActivity(mapIntent)
        }
    }

    private fun getData(isRefresh: Boolean) {
        val account = SharePreferencesUtils.getNickName()
        // Without an account the request is not sent; the spinner is cleared so a pull-to-refresh
        // does not hang.
        if (StringUtil.isNullString(account)) {
            ToastUtils.shortShow("未获取到登陆者账号")
            if (isRefresh) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
            return
        }
        val url = Constant.YXC_URL + ConstXcxUrl.SHARES_TURN_DETAIL_NEW
        App.okHttp.get().url(url).tag(this).addParam("account", account)
                .enqueue(object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {
                        // The response can arrive after the activity has finished, for example
                        // right after the empty-list redirect; touching the views or starting
                        // activities then is skipped.
                        if (isFinished) return
                        val result = JsonUtils.fromJson(response.toString(), SharTuanShopList::class.java)
                        if (result.code == 0) {
                            // Nothing listed yet: go straight to the apply page
                            if (result.data == null || result.data?.isNotEmpty() == false) {
                                startActivity(Intent(this@SharesTurnActivity, SharesTurnApplyActivity::class.java))
                                // Finishing removes this list from the back stack, so backing out
                                // of the apply screen does not land on an empty list.
                                finish()
                            } else {
                                adapter.setList(result.data)
                            }
                        } else {
                            // A non-zero code leaves the previously shown rows in place and only
                            // shows the server message.
                            com.blankj.utilcode.util.ToastUtils.showShort(result.msg)
                        }
                        // The spinner is cleared whatever the code was, but only when this load
                        // came from a swipe.
                        if (isRefresh) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                    }

                    override fun onFailure(statusCode: Int, errorMsg: String) {
                        if (isFinished) return
                        // Failed loads started from onResume show nothing and keep the current
                        // rows.
                        if (isRefresh) {
                            showToastLong(errorMsg)
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                    }

                    // The list is expected inside a JSON object, so a top-level array response is
                    // ignored.
                    override fun onSuccess(statusCode: Int, response: JSONArray) {
                    }
                })
    }
}
