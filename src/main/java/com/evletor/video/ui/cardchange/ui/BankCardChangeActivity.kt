/*
 * Shows the current user's bank-card change applications in a pull-to-refresh list and opens the
 * apply screen to view, edit or start one. onCreate styles the status bar, sets up the
 * RecyclerView, adapter, empty view and click handlers, then loads the list once with the refresh
 * flag off. On that kind of load an empty result opens a new application straight away. The list
 * request is built from OkHttpUtils parameters and enqueued directly on OkHttp: failures are
 * posted to the main thread, and responses go to OkHttpUtils.handleResult with a typed callback.
 * When an apply screen started with RC_APPLY returns RESULT_OK, the list loads again without the
 * refresh flag.
 */
package com.evletor.video.ui.cardchange.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evletor.common.base.view.BaseActivity
import com.evletor.common.common.URLConstants
import com.evletor.common.common.UserInfoMgr
import com.evletor.common.databinding.LayoutEmptyViewBinding
import com.evletor.common.extentions.color
import com.evletor.common.extentions.gone
import com.evletor.common.interfaces.OkHttpCallback
import com.evletor.common.utils.LogUtil
import com.evletor.common.utils.OkHttpUtils
import com.evletor.video.R
import com.evletor.video.data.bean.BankCardChangeApplyBean
import com.evletor.video.databinding.ActivityBankCardChangeBinding
import com.evletor.video.ui.cardchange.adapter.BankCardChangeListAdapter
import com.evletor.video.widget.dialog.BankCardRejectReasonDialog
import com.lxj.xpopup.XPopup
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 银行卡更换申请
 */
class BankCardChangeActivity : BaseActivity<ActivityBankCardChangeBinding>() {

    companion object {
        /**
         * Request code used by every launch of the apply screen in this class; onActivityResult
         * reloads only for this code.
         */
        const val RC_APPLY = 1

        private const val TAG = "BankCardChangeActivity"
    }

    /**
     * Sent unchanged as the card type when the right toolbar action starts a new application;
     * nothing in this class reassigns it.
     */
    private var cartType = 2 //银行卡类型

    /**
     * List handed to the adapter when it is built; later loads go through adapter.setList rather
     * than through this field.
     */
    private var datas = ArrayList<BankCardChangeApplyBean.Data>()
    /**
     * Lazy, so the adapter is first created in initRecyclerView when it is attached to the
     * RecyclerView.
     */
    private val adapter: BankCardChangeListAdapter by lazy {
        BankCardChangeListAdapter(datas)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UltimateBarX.with(this)
            .colorRes(R.color.white)
            .light(true)
            .applyStatusBar()

        initViews()

        initData(false)
    }


    private fun initViews() {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter

        val emptyLayout = layoutInflater.inflate(
            R.layout.layout_empty_view,
            binding.recyclerView,
            false
        )
        val layoutEmptyViewBinding = LayoutEmptyViewBinding.bind(emptyLayout)
        // The adapter shows this layout while it holds no items; the top image is hidden so only
        // the hint text shows.
        adapter.setEmptyView(emptyLayout)
        layoutEmptyViewBinding.tvHint.text = "暂无数据"
        layoutEmptyViewBinding.ivTopImage.gone()

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Passing true makes the callbacks stop the spinner, and an empty result then does not
            // open the apply screen.
            initData(true)
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as BankCardChangeApplyBean.Data
            jumpToDetails(item)
        }
        // Registers the status label so the child click listener below fires for it.
        adapter.addChildClickViewIds(R.id.tvCardChangeApplyStatus)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as BankCardChangeApplyBean.Data
            // For an item with status 2, a tap on the status label shows item.reason in a popup
            // anchored to that label; any other status opens the details just as a row tap does.
            if (item.status == 2) {
                if (view.id == R.id.tvCardChangeApplyStatus) {
                    XPopup.Builder(this)
                        .hasShadowBg(false)
                        .atView(view)
                        .asCustom(BankCardRejectReasonDialog(this, item.reason))
                        .show()
                }
            } else {
                jumpToDetails(item)
            }
        }
    }

    /**
     * 跳转到详情
     */
    private fun jumpToDetails(item: BankCardChangeApplyBean.Data) {
        val intent = Intent(this, BankCardChangeApplyActivity::class.java)
        intent.putExtra(
            "extra_card_type", when (item.yhkyt) {
                1 -> 0
                else -> 1
            }
        )
        intent.putExtra("extra_edit_data", item)
        // Only status-2 items open editable; every other status opens the screen read-only.
        intent.putExtra("extra_is_browse_only", item.status != 2)
        startActivityForResult(intent, RC_APPLY)
    }

    private fun initData(isRefresh: Boolean) {
        val params = OkHttpUtils.RequestParams(URLConstants.bankCardChangeMyList, "POST")
            .withTag(this)
            .addBody("account", UserInfoMgr.userId)

        val callback = object : OkHttpCallback<BankCardChangeApplyBean> {
            override fun onSuccess(bean: BankCardChangeApplyBean) {
                // The response can arrive after the screen has finished, so each callback returns
                // early instead of touching its views.
                if (isFinished) {
                    return
                }
                adapter.setList(bean.data)

                if (isRefresh) {
                    binding.swipeRefreshLayout.isRefreshing = false
                } else {
                    // Only a non-refresh load with an empty list opens a new application with card
                    // type 2. This also applies to the reload after a successful apply.
                    if (bean.data.isEmpty()) {
                        val intent = Intent(
                            this@BankCardChangeActivity,
                            BankCardChangeApplyActivity::class.java
                        )
                        intent.putExtra("extra_card_type", 2)
                        startActivityForResult(intent, RC_APPLY)
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                if (isFinished) {
                    return
                }
                // Shows the message supplied with the error code.
                showToastLong(msg)

                if (isRefresh) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }

            override fun onFailure(e: Exception) {
                if (isFinished) {
                    return
                }
                showToastLong("网络连接失败")

                if (isRefresh) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }

        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A cancelled call reports nothing to the callback.
                    if (call.isCanceled()) {
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
                    // 失败回调切回主线程
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        // Parsing the body into BankCardChangeApplyBean and choosing between
                        // onSuccess and onError is left to OkHttpUtils.handleResult.
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            BankCardChangeApplyBean::class.java,
                            callback
                        )
                    } else {
                        // When the call was cancelled, the response is closed without being read
                        // so its body is released.
                        response.close()
                    }
                }
            })
        } else if (params.requestType == "GET") {
            // Same flow as the POST branch, but the failure path does not print the stack trace.
            params.getGetCall(builder).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) {
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                    // 失败回调切回主线程
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!call.isCanceled()) {
                        OkHttpUtils.handleResult(
                            params.url,
                            response,
                            BankCardChangeApplyBean::class.java,
                            callback
                        )
                    } else {
                        response.close()
                    }
                }
            })
        }
    }

    override fun onRightClick(v: View) {
        val intent = Intent(this, BankCardChangeApplyActivity::class.java)
        // Starts an empty application with the current cartType; the list reloads only if that
        // screen returns RESULT_OK.
        intent.putExtra("extra_card_type", cartType)
        startActivityForResult(intent, RC_APPLY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result is ignored. Because the reload uses false, an empty
        // list here opens the apply screen again.
        if (requestCode == RC_APPLY && resultCode == RESULT_OK) {
            //申请成功，需要刷新列表
            initData(false)
        }
    }
}
