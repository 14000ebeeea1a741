/*
 * Shows a vertical list of shops loaded from a remote endpoint, with pull-to-refresh, an
 * empty-state view and taps that open BuildShopActivity. onViewCreated first configures the
 * RecyclerView and its adapter, then calls getData, which builds a GET request with a token header
 * and three body fields, enqueues it on OkHttp and routes the outcome to an OkHttpCallback that
 * fills the adapter. The same getData serves the first load, the swipe listener and EventBus
 * reloads. Its isRefresh flag decides whether errors are toasted and the spinner is stopped.
 * EventBus registration is paired between onCreate and onDestroy.
 */
package com.evletor.video.buildshop.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evletor.common.base.MsgEvent
import com.evletor.common.base.view.BaseFragment
import com.evletor.common.databinding.LayoutEmptyViewBinding
import com.evletor.common.extentions.color
import com.evletor.common.extentions.gone
import com.evletor.common.interfaces.OkHttpCallback
import com.evletor.common.utils.LogUtil
import com.evletor.common.utils.OkHttpUtils
import com.evletor.video.R
import com.evletor.video.buildshop.adapters.ShopItemAllAdapter
import com.evletor.video.common.BuildShopDataData
import com.evletor.video.common.BuildShopDataResp
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.databinding.FragmentBuildShopAllBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BuildShopAllFragment : BaseFragment<FragmentBuildShopAllBinding>(){

    //ArrayList<BuildShopDataData> 是可以序列化的
    private var datas: MutableList<BuildShopDataData> = ArrayList<BuildShopDataData>()
    /**
     * Built lazily on first access in initRecyclerView, wrapping the same datas list instance.
     */
    private val adapter: ShopItemAllAdapter by lazy { ShopItemAllAdapter(datas) }

    companion object {
        private const val TAG = "BuildShopAllFragment"

        @JvmStatic
        fun newInstance() = BuildShopAllFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus rejects registering a subscriber twice, so the check keeps a repeated onCreate
        // from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
        getData(false)
    }

    /**
     * isRefresh is true only from the swipe listener. For the first load and event-driven reloads
     * it is false, so errors stay silent and the spinner is left alone.
     */
    private fun getData(isRefresh: Boolean) {
        //请求地址
        val url = Constant.XCX_URL + ConstXcxUrl.BUILDSHOP_URL
        //初始化请求参数为GET，和请求地址
        val params = OkHttpUtils.RequestParams(url, "GET")
            .withTag(this@BuildShopAllFragment) //这里使用当前Fragment作为tag
            //添加请求头
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            //添加请求参数
            .addBody("type", "0")
            .addBody("client", "android")
            .addBody("handle", "queryGcMendians")


        val callback: OkHttpCallback<BuildShopDataResp> =
            object : OkHttpCallback<BuildShopDataResp> {
                //请求成功的回调
                override fun onSuccess(bean: BuildShopDataResp) {
                    // The response can arrive after the fragment is detached, and requireContext
                    // and the binding would then fail, so late results are dropped.
                    if (!isAdded) {
                        return
                    }
                    adapter.setList(bean.data)
                    // The fall-down animation is reloaded and scheduled after every successful
                    // load, so items animate in on refreshes and reloads too, not only the first
                    // time.
                    val controller = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.fall_down_layout)
                    binding.recyclerView.layoutAnimation = controller
                    binding.recyclerView.scheduleLayoutAnimation()
                    if (isRefresh) {
                        binding.swipeRefreshLayout.setRefreshing(false)
                    }
                }

                //请求出错的回调
                override fun onError(code: Int, msg: String) {
                    if (!isAdded) {
                        return
                    }
                    // Outside a pull-to-refresh the failure is ignored, leaving the previous list
                    // or the empty view as it was.
                    if (isRefresh) {
                        showToastLong(msg)
                        binding.swipeRefreshLayout.setRefreshing(false)
                    }
                }

                //请求失败的回调,执行在主线程
                override fun onFailure(e: Exception) {
                    if (!isAdded) {
                        return
                    }
                    if (isRefresh) {
                        showToastLong("网络连接失败")
                        binding.swipeRefreshLayout.setRefreshing(false)
                    }
                }
            }
        // The builder carries only the URL; getPostCall or getGetCall in params adds method,
        // headers and fields.
        val request: Request.Builder = Request.Builder()
        request.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        if ("POST" == params.requestType) { //发送POST请求
            params.getPostCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A call cancelled on the client side ends here without reaching callback.
                    if (call.isCanceled()) { //手动取消，不回调方法
                        return
                    }
                    e.printStackTrace()
                    LogUtil.e(OkHttpUtils.TAG, "onFailure: " + e.message)
                    // OkHttp runs this on a background thread while callback touches views, so it
                    // is posted to the main dispatcher. GlobalScope is not tied to the fragment,
                    // which is why callback checks isAdded itself.
                    GlobalScope.launch(Dispatchers.Main) { //切换到主线程回调失败
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) { //手动取消，不回调方法
                        // The body of a skipped response is closed so its connection is released.
                        response.close()
                        return
                    }
                    // Parsing and dispatch to callback are left to OkHttpUtils.handleResult, given
                    // the URL, the response and the target class.
                    OkHttpUtils.handleResult(
                        params.url,
                        response,
                        BuildShopDataResp::class.java,
                        callback
                    )
                }
            })
        } else if ("GET" == params.requestType) { //发GET
            params.getGetCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (call.isCanceled()) { //手动取消，不回调方法
                        return
                    }
                    LogUtil.e(OkHttpUtils.TAG, "onFailure:" + e.message)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (call.isCanceled()) { //手动取消，不回调方法
                        response.close()
                        return
                    }
                    OkHttpUtils.handleResult(
                        params.url,
                        response,
                        BuildShopDataResp::class.java,
                        callback
                    )
                }
            })
        }
    }
    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter

        // Inflated with the RecyclerView as parent only for layout params; false keeps it detached
        // until the adapter shows it.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, binding.recyclerView, false)
        val emptyViewBinding = LayoutEmptyViewBinding.bind(emptyView)
        adapter.setEmptyView(emptyView)
        emptyViewBinding.tvHint.text = "暂无门店"
        emptyViewBinding.ivTopImage.gone()

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        // Only taps on these three child views reach the listener below; taps elsewhere on a row
        // do nothing here.
        adapter.addChildClickViewIds(R.id.lytMeiTuan, R.id.lytKoubei, R.id.lytTakeaway)
        adapter.setOnItemChildClickListener  {adapter, view, i ->
            val data = adapter.data[i] as BuildShopDataData
            // Maps the tapped area to a code: lytMeiTuan keeps "0", lytKoubei gives "1",
            // lytTakeaway gives "2".
            var jumpType = "0"

            if (R.id.lytKoubei == view.id) {
                jumpType = "1"
            } else if (R.id.lytTakeaway == view.id) {
                jumpType = "2"
            }
            LogUtil.d(TAG, "view.tag.toString() = " + view.tag + "; jumpType = " + jumpType)

            startActivity(Intent(requireContext(), BuildShopActivity::class.java).apply {
                putExtra("extra_shop_data", data)
                // The status comes from the clicked view's tag read as text and parsed, so a tag
                // of "3" is sent as 3.
                putExtra("extra_shop_status", view.tag.toString().toInt())
                putExtra("jumpType", jumpType.toInt())
            })
        }
    }

    /**
     * 接收EventBus消息，在主线程执行；code为2且data为0或2时重新加载数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msgEvent: MsgEvent<Int>) {
        if (msgEvent.code == 2) {
            if (msgEvent.data == 0 || msgEvent.data == 2) {
                // Passing false means a reload triggered this way shows no toast and does not
                // touch the refresh spinner.
                getData(false)
            }
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
