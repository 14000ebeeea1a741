/*
 * Shows a pull-to-refresh list of shops for one platform type and one build status, loaded over
 * HTTP. newInstance stores both values as arguments, onCreate reads them and subscribes to
 * EventBus, and onViewCreated sets up the list before the first load. Every load replaces the
 * adapter's rows and replays a fall-down layout animation. Tapping a row opens BuildShopActivity
 * with that shop, and status-change events reload the affected lists until onDestroy unsubscribes.
 */
package com.evletor.video.buildshop.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evletor.common.base.MsgEvent
import com.evletor.common.base.view.BaseFragment
import com.evletor.common.databinding.LayoutEmptyViewBinding
import com.evletor.common.extentions.color
import com.evletor.common.extentions.gone
import com.evletor.common.interfaces.OkHttpCallback
import com.evletor.common.utils.OkHttpUtils
import com.evletor.video.R
import com.evletor.video.buildshop.adapters.ShopItemAdapter
import com.evletor.video.common.BuildShopDataData
import com.evletor.video.common.BuildShopDataResp
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.databinding.FragmentBuildShopStatusBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BuildShopStatusFragment : BaseFragment<FragmentBuildShopStatusBinding>() {
    /**
     * Zero-based platform index; the request sends it plus one as "type", so 0 goes out as "1".
     */
    private var platformType = 0
    /**
     * Holds one of the ARG_STATUS_* values; it is sent as "sh_status" and decides in onEvent
     * whether this list reloads.
     */
    private var buildShopStatus = 0
    private var datas: MutableList<BuildShopDataData> = ArrayList()
    /**
     * Lazy, so the adapter is first built in initRecyclerView and wraps datas.
     */
    private val adapter by lazy { ShopItemAdapter(datas) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both fields stay 0, meaning platform 0 and ARG_STATUS_NOT_BUILD.
        if (arguments != null) {
            platformType = requireArguments().getInt(ARG_PLATFORM_TYPE)
            buildShopStatus = requireArguments().getInt(ARG_BUILD_SHOP_STATUS)
        }
        // EventBus rejects registering the same subscriber twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
        getData(false)
    }


    /**
     * Only the swipe listener passes true; then failures show a toast and the spinner is stopped,
     * while initial and event-driven loads fail silently.
     */
    private fun getData(isRefresh: Boolean) {

        val api: String = Constant.XCX_URL + ConstXcxUrl.BUILDSHOP_URL
        val callback: OkHttpCallback<BuildShopDataResp> = object : OkHttpCallback<BuildShopDataResp> {
            override fun onError(code: Int, msg: String) {
                // Replies may arrive after the fragment is detached; returning early keeps binding
                // and requireContext from being used then.
                if (!isAdded) return
                if (isRefresh) {
                    showToastLong(msg)
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }

            override fun onSuccess(bean: BuildShopDataResp) {
                if (!isAdded) return
                // setList replaces all rows, so repeated loads never stack duplicates.
                adapter.setList(bean.data)
                val controller =
                    AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.fall_down_layout)
                binding.recyclerView.layoutAnimation = controller
                // Scheduling the animation again makes every reload animate the rows in, not just
                // the first.
                binding.recyclerView.scheduleLayoutAnimation()
                if (isRefresh) binding.swipeRefreshLayout.isRefreshing = false
            }

            override fun onFailure(e: Exception) {
                if (!isAdded) return
                if (isRefresh) {
                    showToastLong("网络连接失败")
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }


        OkHttpUtils.RequestParams(api, "GET")
            .withTag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addBody("type", (platformType + 1).toString())
            .addBody("sh_status", buildShopStatus.toString())
            .addBody("client", "android")
            .addBody("handle", "queryGcMendians")
            .build(callback)

    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL
            )
        )

        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter
        val emptyView =
            layoutInflater.inflate(R.layout.layout_empty_view, binding.recyclerView, false)
        val mEmptyView = LayoutEmptyViewBinding.bind(emptyView)
        // The adapter shows this view whenever the list is empty, with a hint text and no top
        // image.
        adapter.setEmptyView(emptyView)
        mEmptyView.tvHint.text = "暂无门店"
        mEmptyView.ivTopImage.gone()
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))

        // Refresh loads pass true so that the spinner gets cleared on every outcome.
        binding.swipeRefreshLayout.setOnRefreshListener { getData(true) }
        adapter.setOnItemClickListener { adapter, view, position ->
            val shopData = adapter.data[position] as BuildShopDataData
            val intent = Intent(requireContext(), BuildShopActivity::class.java)
            // The activity receives the platform index, this tab's status and the tapped shop.
            intent.putExtra("jumpType", platformType)
            intent.putExtra("extra_shop_status", buildShopStatus)
            intent.putExtra("extra_shop_data", shopData)
            startActivity(intent)
        }
    }

    /**
     * Reacts only to code 2 and reloads the lists a status change touches: data 0 reloads the
     * NOT_BUILD and BUILDING tabs, data 2 reloads the BUILDING and REJECTED tabs, and any other
     * value reloads nothing. Delivery is on the main thread, so getData can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msgEvent: MsgEvent<Int>) {
        // Reload the lists affected by a shop status change
        if (msgEvent.code == 2) {
            when (msgEvent.data) {
                ARG_STATUS_NOT_BUILD -> {
                    if (buildShopStatus == ARG_STATUS_NOT_BUILD) getData(false)
                    if (buildShopStatus == ARG_STATUS_BUILDING) getData(false)

                }
                ARG_STATUS_REJECTED -> {
                    if (buildShopStatus == ARG_STATUS_BUILDING) getData(false)
                    if (buildShopStatus == ARG_STATUS_REJECTED) getData(false)
                }
            }
        }
    }

    override fun onDestroy() {
        // Unsubscribing before super stops events from reaching a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        const val ARG_STATUS_NOT_BUILD = 0 //未申请
        const val ARG_STATUS_BUILDING = 1 //待审核
        const val ARG_STATUS_REJECTED = 2 //已驳回
        const val ARG_STATUS_SUCCEED = 3 //成功
        private const val ARG_PLATFORM_TYPE = "arg_platform_type"
        private const val ARG_BUILD_SHOP_STATUS = "arg_build_shop_status"
        const val RC_SHOP = 1
        @JvmStatic
        fun newInstance(platformType: Int, buildShopStatus: Int): BuildShopStatusFragment {
            val fragment = BuildShopStatusFragment()
            val args = Bundle()
            args.putInt(ARG_PLATFORM_TYPE, platformType)
            args.putInt(ARG_BUILD_SHOP_STATUS, buildShopStatus)
            fragment.arguments = args
            return fragment
        }
    }
}
