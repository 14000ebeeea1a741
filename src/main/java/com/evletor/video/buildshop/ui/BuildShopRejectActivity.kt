/*
 * Shows a list of rejected shop entries loaded from a remote endpoint, with pull-to-refresh,
 * tapping a row to reopen it in BuildShopActivity, and tapping a row's reject button to pop up its
 * rejection details. onCreate styles the status bar, wires the list, empty view and listeners in
 * initView, then starts the first load through getRejectListData, which onRefresh also calls. Both
 * requests use the same URL and token header and differ only in the "handle" body value and extra
 * parameters. The adapter is built lazily over datas, and each successful load hands the fetched
 * list to setList.
 */
package com.evletor.video.buildshop.ui

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.evletor.common.base.view.BaseActivity
import com.evletor.common.databinding.LayoutEmptyViewBinding
import com.evletor.common.extentions.color
import com.evletor.common.extentions.getDp
import com.evletor.common.extentions.gone
import com.evletor.common.interfaces.OkHttpCallback
import com.evletor.common.utils.OkHttpUtils
import com.evletor.common.widgets.SpacesItemDecoration
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.data.bean.BuildShopRejectBean
import com.evletor.video.data.bean.BuildShopRejectInfoBean
import com.evletor.video.databinding.ActivityBuildshopRejectBinding
import com.evletor.video.ui.adapter.BuildShopRejectAdapter
import com.evletor.video.widget.dialog.RejectReasonAttachDialog
import com.lxj.xpopup.XPopup
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

class BuildShopRejectActivity :
    BaseActivity<ActivityBuildshopRejectBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Starting list given to the adapter when it is first created; later loads go through
     * adapter.setList rather than this field.
     */
    private var datas: MutableList<BuildShopRejectBean.Data> = mutableListOf()
    /**
     * Created on first access, which happens in initView when it is attached to the RecyclerView.
     */
    private val adapter by lazy { BuildShopRejectAdapter(datas) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UltimateBarX.with(this).colorRes(R.color.white).light(true).applyStatusBar()
        initView()
        getRejectListData()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val itemDecoration = SpacesItemDecoration(
            RecyclerView.VERTICAL,
            10.getDp(),
            false,
            false
        )
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter

        // Inflated against the RecyclerView with attachToRoot false, so it gets matching layout
        // params while the adapter decides when to show it.
        val emptyView = layoutInflater.inflate(
            R.layout.layout_empty_view,
            binding.recyclerView, false
        )
        val emptyViewBinding = LayoutEmptyViewBinding.bind(emptyView)
        // The adapter displays this view while its list is empty; the hint text is set and the top
        // image hidden.
        adapter.setEmptyView(emptyView)
        emptyViewBinding.tvHint.text = "暂无驳回门店"
        emptyViewBinding.ivTopImage.gone()

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener(this)

        // Each row type maps to a jumpType, so type "1" gives 0, "2" gives 1 and "3" gives 2; any
        // other type leaves jumpType unset on the intent.
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            val data = quickAdapter.data[position] as BuildShopRejectBean.Data
            val intent = Intent(this, BuildShopActivity::class.java)
            when (data.type) {
                "1" -> intent.putExtra("jumpType", 0)
                "2" -> intent.putExtra("jumpType", 1)
                "3" -> intent.putExtra("jumpType", 2)
            }
            // Status 2 plus the project id, name, yaoma and wsjd id tell the target screen which
            // rejected entry to load.
            intent.putExtra("extra_shop_status", 2)
            intent.putExtra("extra_is_reject_shop_id", data.gcg_project_id)
            intent.putExtra("extra_is_reject_shop_name", data.mingcheng)
            intent.putExtra("extra_is_reject_shop_yaoma", data.yaoma)
            intent.putExtra("extra_is_reject_build_shop_id", data.gcg_wsjd_id)
            startActivity(intent)
        }
        // The child click listener below only fires for view ids registered here.
        adapter.addChildClickViewIds(R.id.tivReject)
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            val data = quickAdapter.data[position] as BuildShopRejectBean.Data
            when (view.id) {
                R.id.tivReject -> {
                    // Fetches the rejection info again on every tap, using the clicked row's
                    // project id, type, name and yaoma.
                    OkHttpUtils.RequestParams(Constant.XCX_URL + ConstXcxUrl.BUILDSHOP_URL, "GET")
                        .withTag(this)
                        .addHeader("token", SharePreferencesUtils.getHtmlToken())
                        .addBody("handle", "queryBohuiInfo")
                        .addBody("client", "android")
                        .addBody("gcg_project_id", data.gcg_project_id)
                        .addBody("type", data.type)
                        .addBody("mingcheng", data.mingcheng)
                        .addBody("yaoma", data.yaoma)
                        .build(object : OkHttpCallback<BuildShopRejectInfoBean> {
                            override fun onSuccess(bean: BuildShopRejectInfoBean) {
                                // Returns early if the activity has finished, since the popup
                                // needs a live window to attach to.
                                if (isFinished) {
                                    return
                                }
                                // The popup is anchored to the tapped reject button through
                                // atView, with the shadow background turned off.
                                val dialog = RejectReasonAttachDialog(this@BuildShopRejectActivity, bean.data)
                                XPopup.Builder(this@BuildShopRejectActivity)
                                    .hasShadowBg(false)//去阴影背景
                                    .atView(view)
                                    .asCustom(dialog)
                                    .show()
                            }

                            // Both failure paths only show a short toast.
                            override fun onError(code: Int, msg: String) {
                                ToastUtils.showShort(msg)
                            }

                            override fun onFailure(e: Exception) {
                                ToastUtils.showShort("网络链接失败")
                            }
                        })
                }
            }
        }
    }

    /**
     * Loads the rejected list with handle "queryBohuiList"; it is used for both the first load and
     * every pull-to-refresh.
     */
    private fun getRejectListData() {
        OkHttpUtils.RequestParams(Constant.XCX_URL + ConstXcxUrl.BUILDSHOP_URL, "GET")
            .withTag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addBody("handle", "queryBohuiList")
            .addBody("client", "android")
            .build(object : OkHttpCallback<BuildShopRejectBean> {
                override fun onSuccess(bean: BuildShopRejectBean) {
                    if (isFinished) {
                        return
                    }
                    // Sets the new list first, then schedules the fall-down layout animation so
                    // the fresh rows animate in on the next layout pass, and only then stops the
                    // refresh spinner.
                    adapter.setList(bean.data)
                    val controller = AnimationUtils.loadLayoutAnimation(this@BuildShopRejectActivity, R.anim.fall_down_layout)
                    binding.recyclerView.layoutAnimation = controller
                    binding.recyclerView.scheduleLayoutAnimation()
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                // Clears the spinner before showing the message so the user can pull to retry.
                override fun onError(code: Int, msg: String) {
                    if (isFinished) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    showToastLong(msg)
                }

                override fun onFailure(e: Exception) {
                    if (isFinished) {
                        return
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    showToastLong("网络连接失败")
                }
            })
    }

    /**
     * Re-runs the same request; each callback path clears the spinner when the activity has not
     * finished.
     */
    override fun onRefresh() {
        getRejectListData()
    }
}
