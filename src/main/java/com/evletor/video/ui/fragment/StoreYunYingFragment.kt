/*
 * Shows a paged list of stores fetched from the server, filtered by keyword, with pull-to-refresh
 * and load-more. init sets up the refresh listeners, requests the first page and builds the list.
 * The request is asynchronous, so its reply reaches setData through the JSON callback in initData.
 * The page field and the datas list are shared state: load-more raises page before asking and a
 * failed load-more lowers it again. setData either replaces datas (first page) or appends to it
 * (later pages), then hands it to the adapter.
 */
package com.evletor.video.ui.fragment

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.evletor.common.databinding.LayoutEmptyViewBinding
import com.evletor.common.extentions.gone
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.data.bean.GetCheckDian
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.activity.StartCheckActivity
import com.evletor.video.ui.activity.StoreRecordActivity
import com.evletor.video.ui.adapter.MyStoreAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import org.json.JSONArray
import org.json.JSONObject

//门店列表
class StoreYunYingFragment : NoMvpBaseFragment() {
    override fun init() {
        initView()
        searChData()
        initRecyclerView()
    }
    /**
     * Restarts from page 1 with the current keyWorld. The false flag makes setData replace the
     * list instead of appending, so setting keyWorld and calling this runs a new search.
     */
    fun searChData() {
        page = 1
        initData("1", false, keyWorld)
    }
    @JvmField
    @BindView(R.id.refreshLayout)
    var refreshLayout: SmartRefreshLayout?= null
    private var classifyAdapter: MyStoreAdapter? = null
    private var classifyManage: LinearLayoutManager? = null

    override fun setListener() {
    }

    override fun setLayout(): Int {
        return R.layout.fragment_check_store
    }
    override fun getExtras() {

    }
    //关键词
    var keyWorld = ""

    /**
     * Backing list for the rows: setData fills it and passes it to the adapter, and the click
     * handler reads bh, dm and code from it by the clicked position.
     */
    private var datas: MutableList<GetCheckDian.Data> = mutableListOf()


    private fun initRecyclerView() {
        datas = ArrayList()
        classifyManage = LinearLayoutManager(activity)
        classifyManage!!.orientation = LinearLayoutManager.VERTICAL
        recycleClassify!!.layoutManager = classifyManage
        classifyAdapter = MyStoreAdapter(false,R.layout.item_my_store_home, null)
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, recycleClassify!!, false)
        val emptyViewBinding = LayoutEmptyViewBinding.bind(emptyView)
        // When the adapter has no rows, this view is shown with the hint text and without its top
        // image.
        classifyAdapter!!.setEmptyView(emptyView)
        emptyViewBinding.tvHint.text = "暂无门店数据"
        emptyViewBinding.ivTopImage.gone()
        recycleClassify!!.adapter = classifyAdapter
        // Only these three child views report clicks; the listener tells them apart by view id.
        classifyAdapter!!.addChildClickViewIds(R.id.tvCheckHistory, R.id.tvStartCheck,R.id.tvPhoneNum)
        classifyAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvCheckHistory ->{
                    val intent = Intent(activity, StoreRecordActivity::class.java)
                    intent.putExtra("id",datas.get(position)?.bh)
                    intent.putExtra(Constant.address,datas.get(position)?.dm)
                    startActivity(intent)
                }
                R.id.tvStartCheck -> {
                    val intent = Intent(activity, StartCheckActivity::class.java)
                    // The check screen gets the same id and address extras as the record screen,
                    // plus the store code under Constant.MENDIAN_CODE.
                    intent.putExtra("id",datas.get(position)?.bh)
                    intent.putExtra(Constant.address,datas.get(position)?.dm)
                    intent.putExtra(Constant.MENDIAN_CODE,datas.get(position)?.code)
                    startActivity(intent)
                }
                R.id.tvPhoneNum -> {
                    //拨打电话
                    var phone = classifyAdapter!!.data.get(position).lxfs
                    // ACTION_DIAL only opens the dialer with the number filled in, and nothing
                    // opens when lxfs is empty.
                    if (phone.isNotEmpty()){
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                        startActivity(intent)
                    }
                }
            }
        }
    }
    /**
     * Current 1-based page number. Load-more raises it before each request and the failure paths
     * lower it again.
     */
    var page =1
    private fun initData( page: String, isRefresh: Boolean, keyWorld: String) {
        val url = Constant.XCX_URL + ConstXcxUrl.GET_DIAN
        App.okHttp.get().url(url)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle","queryQuyuMendian")
            .addParam("keyword",keyWorld)
            .addParam("page", page)
            .addParam("client","android")

            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    // Both indicators are stopped on every reply, whichever gesture started the
                    // request.
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    var getCheckDian = JsonUtils.fromJson(response.toString(), GetCheckDian::class.java)

                    if (getCheckDian.success) {
                        // last page: fewer than 10 items, or the total is exactly reached
                        val isTou = getCheckDian.data.size != 10 || getCheckDian.total == page.toInt()*10
                        setData(getCheckDian, isRefresh, isTou)
                    } else {
                        // A reply with success false is handled like a failure: a load-more gives
                        // back its page number and the message is shown.
                        if (isRefresh) this@StoreYunYingFragment.page -= 1
                        ToastUtils.shortShow(getCheckDian.msg)
                    }
                }

                // An array reply is not parsed; it only stops the indicators and leaves page
                // unchanged.
                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    if (isRefresh) {
                        this@StoreYunYingFragment.page -= 1
                    }
                    ToastUtils.shortShow(error_msg)
                    Log.e("TAG", "doPost onFailure:$error_msg")
                }
            })
    }

    @JvmField
    @BindView(R.id.recycle_classify)
    var recycleClassify: RecyclerView?=null

    internal fun setData(getCheckDian: GetCheckDian, isRefresh: Boolean, isTou: Boolean) {
        if (isRefresh) {
            if (isTou) {
                page = 1
                datas!!.addAll(getCheckDian.data)
                classifyAdapter!!.replaceData(datas)
                //是最后一页
                refreshLayout!!.postDelayed({ refreshLayout!!.finishLoadMoreWithNoMoreData() }, 100)
            } else {
                datas!!.addAll(getCheckDian.data)
                classifyAdapter!!.replaceData(datas)
            }
        } else {
            // First page: old rows are dropped so a refresh or new search shows only this reply.
            datas!!.clear()
            datas!!.addAll(getCheckDian.data)
            classifyAdapter?.replaceData(datas)
            var refreshLayout = refreshLayout
            if (isTou) {
                if (refreshLayout != null) {
                    // Posted 100 ms later, so it runs after the finishLoadMore() call that
                    // onSuccess made before calling setData.
                    refreshLayout.postDelayed({ this.refreshLayout?.finishLoadMoreWithNoMoreData() }, 100)
                }
            } else {
                if (refreshLayout != null) {
                    // Turns load-more back on if an earlier reply had marked the end.
                    refreshLayout.resetNoMoreData()
                }
            }
        }
    }
    private fun initView() {
        // Pull-to-refresh reloads page 1 and replaces the list.
        refreshLayout!!.setOnRefreshListener {
            page = 1
            initData("" + ( page), false,keyWorld)
        }
        refreshLayout!!.setOnLoadMoreListener {
            // The page number is raised before the request is sent. A failed request undoes
            // it.
            page += 1
            initData("" + ( page), true,keyWorld)
        }
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {
    }
}
