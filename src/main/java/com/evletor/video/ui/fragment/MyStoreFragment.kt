/*
 * Shows a paged, keyword-filtered list of stores and lets each row open its check history, start a
 * check or dial its contact number. Pull-to-refresh and searChData request page 1 and replace the
 * list, while load-more raises page and appends. initData sends the GET request, and its callback
 * passes the parsed GetCheckDian to setData. Both paths share the page field and the data list,
 * and setData needs the list and adapter that initRecyclerView creates.
 */
package com.evletor.video.ui.fragment

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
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

/**
 * 我的门店
 */
class MyStoreFragment : NoMvpBaseFragment() {
    @JvmField
    @BindView(R.id.recycle_classify)
    var recycleClassify: RecyclerView? = null

    @JvmField
    @BindView(R.id.refreshLayout)
    var refreshLayout: SmartRefreshLayout? = null

    //页数
    var page = 1

    //搜索门店关键字
    var keyWorld = ""

    /**
     * Built once in initRecyclerView; setData and the click listener use it through non-null
     * assertions.
     */
    private var classifyAdapter: MyStoreAdapter? = null
    private var classifyManage: LinearLayoutManager? = null
    /**
     * Holds every row loaded so far; click handlers index it by adapter position, and setData
     * passes it to replaceData.
     */
    private var data: MutableList<GetCheckDian.Data>? = null
    /**
     * Always requests page 1 and replaces the list; the page field goes back to 1.
     */
    fun searChData() {
        // Resetting page keeps a later load-more asking for page 2 rather than continuing from an
        // older count.
        page = 1
        // Passing false makes setData clear the list before adding, so a new keyword's results
        // replace the old ones.
        initData("1", false, keyWorld)
    }

    //设置当前的身份，是店长还是店助
    var IsDianZhang = false

    override fun getExtras() {}
    override fun setLayout(): Int {
        return R.layout.fragment_check_store
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {}
    override fun setListener() {}
    /**
     * searChData runs before initRecyclerView, so the list and adapter must already exist when its
     * response reaches setData.
     */
    override fun init() {
        initView()
        searChData()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        data = ArrayList<GetCheckDian.Data>()

        //设置垂=====================分类的
        classifyManage = LinearLayoutManager(activity)
        classifyManage!!.orientation = RecyclerView.VERTICAL
        recycleClassify!!.layoutManager = classifyManage
        // IsDianZhang is read only here, so changing it after init does not reach the adapter.
        classifyAdapter = MyStoreAdapter(IsDianZhang, R.layout.item_my_store_home, null)
        val view = layoutInflater.inflate(R.layout.layout_empty_view, recycleClassify!!, false)
        val voidViewBinding: LayoutEmptyViewBinding = LayoutEmptyViewBinding.bind(view)
        classifyAdapter!!.setEmptyView(view)
        voidViewBinding.tvHint.setText("暂无门店数据")
        val gone = voidViewBinding.ivTopImage
        // The empty view shows only the hint text, with its top image hidden.
        gone.gone()

        recycleClassify!!.adapter = classifyAdapter
        classifyAdapter!!.addChildClickViewIds(R.id.tvCheckHistory, R.id.tvStartCheck, R.id.tvPhoneNum)
        classifyAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvCheckHistory -> {
                    val intentRecord = Intent(activity, StoreRecordActivity::class.java)
                    intentRecord.putExtra("id", data?.get(position)?.bh)
                    intentRecord.putExtra(Constant.address, data?.get(position)?.dm)
                    startActivity(intentRecord)
                }
                R.id.tvStartCheck -> {
                    val intentStartCheck = Intent(activity, StartCheckActivity::class.java)
                    intentStartCheck.putExtra("id", data?.get(position)?.bh)
                    intentStartCheck.putExtra(Constant.address, data?.get(position)?.dm)
                    intentStartCheck.putExtra(Constant.MENDIAN_CODE, data?.get(position)?.code)
                    startActivity(intentStartCheck)
                }
                // Reads the number from the adapter's own list and opens the dialer with it, doing
                // nothing when the number is empty.
                R.id.tvPhoneNum -> {
                    //监听拨打电话
                    val phoneNum = classifyAdapter!!.data[position].lxfs
                    if (phoneNum.length > 0) {
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNum"))
                        startActivity(intent)
                    }
                }
            }
        }
    }

    //查询门店的信息
    private fun initData(page: String, isRefresh: Boolean, keyWorld: String) {

        // The store query goes to the XCX base URL, with the token header and the keyword, page
        // and client parameters.
        val url = Constant.XCX_URL + ConstXcxUrl.GET_DIAN
        App.okHttp.get().url(url)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "queryMendianByDudao")
            .addParam("keyword", keyWorld)
            .addParam("page", page)
            .addParam("client", "android")
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    // Both animations are stopped, so whichever gesture started the request ends.
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    val getCheckDian: GetCheckDian = JsonUtils.fromJson(response.toString(), GetCheckDian::class.java)
                    if (getCheckDian.success) {
                        // The list is treated as complete when a page holds other than 10 rows, or
                        // exactly 10 rows end at total. For example, page 2 with 10 rows and total
                        // 20 gives 20 == 2*10, so true; page 1 with 10 rows and total 25 gives
                        // false.
                        val isTou: Boolean = if (getCheckDian.data.size != 10) true else getCheckDian.total == Integer.parseInt(page) * 10
                        setData(getCheckDian, isRefresh, isTou)
                    } else {
                        // A rejected load-more steps page back. Page 3 failing returns it to 2, so
                        // the next load-more asks for 3 again.
                        if (isRefresh) this@MyStoreFragment.page -= 1
                        ToastUtils.shortShow(getCheckDian.msg)
                    }
                }

                // An array reply is only logged and stops the animations, leaving the list
                // unchanged.
                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    // Same rollback as a rejected reply, so a failed page is requested again on
                    // the next load-more.
                    if (isRefresh) this@MyStoreFragment.page -= 1
                    ToastUtils.shortShow(error_msg)
                    Log.e("TAG", "doPost onFailure:$error_msg")
                }
            })
    }

    //判断如果加载更多的时候，加载所有数据成功，这个时候显示没有更多数据
    fun setData(getCheckDian: GetCheckDian, isRefresh: Boolean, isTou: Boolean) {
        // A true isRefresh comes from load-more and appends the page; false comes from refresh or
        // search and replaces the list.
        if (isRefresh) {
            if (isTou) {
                page = 1
                data!!.addAll(getCheckDian.data)
                classifyAdapter!!.replaceData(data!!)
                // After 100 ms the footer is marked as having no more data, which stops further
                // load-more calls.
                refreshLayout!!.postDelayed({ refreshLayout!!.finishLoadMoreWithNoMoreData() }, 100)
            } else {
                data!!.addAll(getCheckDian.data)
                classifyAdapter!!.replaceData(data!!)
            }

        } else {
            // Clearing first keeps a page-1 result from stacking on rows from an earlier search.
            data!!.clear()
            data!!.addAll(getCheckDian.data)
            classifyAdapter!!.replaceData(data!!)
            if (isTou) {
                refreshLayout!!.postDelayed({ refreshLayout!!.finishLoadMoreWithNoMoreData() }, 100)
            } else {
                // Re-enables load-more after an earlier request had marked the list as complete.
                refreshLayout?.resetNoMoreData()
            }
        }
    }

    private fun initView() {
        //设置下拉加载更多
        refreshLayout!!.setOnRefreshListener {
            page = 1
            initData(page.toString() + "", false, keyWorld)
        }
        refreshLayout!!.setOnLoadMoreListener {
            // The page is raised before the request, and initData's failure paths undo this step.
            page += 1
            initData(page.toString() + "", true, keyWorld)
        }
    }
}
