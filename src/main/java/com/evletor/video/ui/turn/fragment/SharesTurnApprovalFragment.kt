/*
 * Shows a list of share-transfer approval records for the logged-in account, filtered by a status
 * code derived from the jump_type argument and by text typed into the search field. newInstance
 * stores jump_type in the arguments, onCreate reads it, and onViewCreated sets up the list and
 * listeners before sending two requests: getMdListData fills tempMdList, and getData fills the
 * adapter. Row buttons either open a viewer for the agreement image or open approve/reject dialogs
 * that call shenPi, which reloads the list through getData(false) when the server answers with
 * code 200. The callbacks of getData and shenPi return early once the fragment is no longer added.
 */
package com.evletor.video.ui.turn.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.evletor.common.base.view.BaseFragment
import com.evletor.common.databinding.LayoutEmptyViewBinding
import com.evletor.common.extentions.color
import com.evletor.common.extentions.getDp
import com.evletor.common.extentions.gone
import com.evletor.common.extentions.isNotValid
import com.evletor.common.widgets.SpacesItemDecoration
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.SharTuanShopList
import com.evletor.video.common.SharTuanShopListData
import com.evletor.video.common.SharesDmList
import com.evletor.video.common.SharesDmListData
import com.evletor.video.common.ShenPiData
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.databinding.FragmentSharesTurnApprovalBinding
import com.evletor.video.ui.turn.adapter.SharesTurnApprovalAdapter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

class SharesTurnApprovalFragment : BaseFragment<FragmentSharesTurnApprovalBinding>() {
    /**
     * Stays 0 when no jump_type argument exists, because Bundle.getInt returns 0 for a missing
     * key; getData then sends an empty shStatus.
     */
    private var jumpType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            jumpType = it.getInt("jump_type")
        }
    }

    /**
     * The adapter is built lazily over this list, and getData later replaces the adapter's
     * contents through setList.
     */
    private var datas: MutableList<SharTuanShopListData> = mutableListOf()
    private val adapter: SharesTurnApprovalAdapter by lazy { SharesTurnApprovalAdapter(datas) }
    /**
     * Sent as the shopId parameter by getData; nothing in this class assigns it after
     * initialisation, so it stays "".
     */
    private var shopId = ""
    /**
     * Holds the current search text, updated on every keystroke and sent by getData as the "dm"
     * parameter.
     */
    var keyWorld = ""
    private var mdList: List<SharesDmListData> = listOf()
    /**
     * Filled by getMdListData: cleared, given a leading entry whose first constructor argument is
     * empty, then followed by the server's items.
     */
    private var tempMdList = mutableListOf<SharesDmListData>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 初始化RecyclerView
        initRecyclerView()
        // 初始化事件
        initListeners()
        // Both requests are asynchronous, and neither waits for the other. getData(false) leaves
        // the refresh spinner untouched.
        getMdListData()
        getData(false)
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Adds 3dp of spacing between rows of a single column, with no spacing at the outer edges.
        binding.recyclerView.addItemDecoration(
            SpacesItemDecoration(spanCount = 1, space = 3.getDp(), includeEdge = false, false)
        )
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter

        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, binding.recyclerView, false)
        val emptyViewBinding = LayoutEmptyViewBinding.bind(emptyView)
        // The adapter shows this view in place of rows whenever its list is empty, including after
        // a successful load that returns no data.
        adapter.setEmptyView(emptyView)
        emptyViewBinding.tvHint.text = "暂无数据"
        emptyViewBinding.ivTopImage.gone()
        // 设置下拉刷新颜色
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // Pull-to-refresh passes true so that getData stops the spinner once it gets a response,
        // or right away if no account is stored.
        binding.swipeRefreshLayout.setOnRefreshListener { getData(true) }

        // These ids must be registered, otherwise the child-click listener in initListeners is not
        // called for these buttons.
        adapter.addChildClickViewIds(R.id.tvGetXieyi, R.id.tvRun, R.id.tvBohui)
    }


    private fun initListeners() {
        // Pressing the keyboard's search action reloads the list with whatever keyWorld currently
        // holds.
        binding.tivShopName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getData(false)
                true
            } else {
                false
            }
        }
        binding.tivShopName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Only records the text; no request is sent until the search action or a
            // pull-to-refresh happens.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                keyWorld = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as SharTuanShopListData
            when (view.id) {
                R.id.tvGetXieyi -> {
                    // If the item has no valid agreement URL, a toast is shown and no viewer
                    // opens. Otherwise the viewer opens that single URL without a source view to
                    // animate from.
                    if (item.xieyi.isNotValid()) ToastUtils.showShort("当前没有图片信息") else
                        XPopup.Builder(activity)
                            .asImageViewer(null, item.xieyi,
                                object : XPopupImageLoader {
                                    override fun loadImage(
                                        position: Int,
                                        url: Any,
                                        imageView: ImageView
                                    ) {
                                        // SIZE_ORIGINAL makes Glide load the image at full
                                        // resolution instead of scaling it to the ImageView, with
                                        // short_pic shown while loading.
                                        Glide.with(imageView).load(url).apply(
                                            RequestOptions()
                                                .placeholder(R.mipmap.short_pic)
                                                .override(Target.SIZE_ORIGINAL)
                                        ).into(imageView)
                                    }

                                    override fun getImageFile(
                                        context: Context,
                                        uri: Any
                                    ): File? {
                                        try {
                                            // Blocks until Glide has downloaded the file. If any
                                            // exception occurs, it falls back to treating uri as a
                                            // local file path.
                                            return Glide.with(context).downloadOnly().load(uri)
                                                .submit().get()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        return File(uri as String)
                                    }
                                })
                            .show()
                }
                R.id.tvRun -> {
                    // Approving needs confirmation. Only the "确定" button runs the callback, and
                    // the popup is destroyed when dismissed.
                    XPopup.Builder(activity)
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                            "提示", "确认审批通过？", "取消", "确定",
                            {
                                // Approval sends status "3" with an empty opinion. The row's id,
                                // node, shop and phone fields are passed through unchanged.
                                shenPi(
                                    item.btyGufenzhuanrangShepiId,
                                    "3",
                                    "",
                                    item.btyGufenzhuanrangId.toString(),
                                    item.jiedian,
                                    item.shopId,
                                    item.zrTel
                                )
                            }, null, false
                        )
                        .show()
                }
                R.id.tvBohui -> {
                    XPopup.Builder(activity).autoOpenSoftInput(true)
                        .asInputConfirm("请输入驳回理由", "",
                            { text ->
                                if (text.isNotValid()) com.evletor.video.common.util.ToastUtils.shortShow("未输入驳回原因") else {
                                    shenPi(
                                        item.btyGufenzhuanrangShepiId,
                                        "2",
                                        text,
                                        item.btyGufenzhuanrangId.toString(),
                                        item.jiedian,
                                        item.shopId,
                                        item.zrTel
                                    )

                                }
                            }

                        ).show()
                }
            }

        }
    }

    /**
     * Sends one approval decision as GET query parameters and reloads the list on success. It
     * stops before any request if no account name is stored.
     */
    private fun shenPi(
        btyGufenzhuanrangShepiId: String?,
        shStatus: String?,
        shenpiYijina: String?,
        btyGufenzhuanrangId: String?,
        jiedian: String?,
        shopId: String?,
        zrTel: String?
    ) {
        // The stored nickname is used as the account parameter here and in both list requests.
        val account = SharePreferencesUtils.getNickName()
        if (StringUtil.isNullString(account)) {
            com.evletor.video.common.util.ToastUtils.shortShow("未获取到登陆者账号")
            return
        }

        val url = Constant.YXC_URL + ConstXcxUrl.SHARES_TUAN_DETAIL_SHENPI
        App.okHttp
            .get()
            .url(url)
            .tag(this)
            .addParam("account", account)
            .addParam("btyGufenzhuanrangShepiId", btyGufenzhuanrangShepiId)
            .addParam("shStatus", shStatus)
            .addParam("jiedian", jiedian)
            .addParam("shenpiYijina", shenpiYijina)
            .addParam("btyGufenzhuanrangId", btyGufenzhuanrangId)
            .addParam("shopId", shopId)
            .addParam("zrTel", zrTel)
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", response.toString())
                    // Once the fragment is detached, the response is dropped, so the binding, the
                    // adapter and the fragment's toast helper are not used.
                    if (!isAdded) {
                        return
                    }

                    val baseData = JsonUtils.fromJson(response.toString(), ShenPiData::class.java)
                    // This endpoint reports success as code 200 with a message field, while
                    // getData's endpoint uses code 0 with msg.
                    if (baseData.code == 200) {
                        com.evletor.video.common.util.ToastUtils.shortShow("审批成功")
                        getData(false)
                    } else {
                        ToastUtils.showShort(baseData.message)
                    }
                }

                // Array responses are ignored, so nothing is shown to the user in that case.
                override fun onSuccess(statusCode: Int, response: JSONArray) {
                }

                override fun onFailure(statusCode: Int, errorMsg: String) {
                    if (!isAdded) {
                        return
                    }
                    showToastLong(errorMsg)
                }
            })
    }

    /**
     * Loads the approval list for the current status and keyword. isRefresh tells whether a
     * pull-to-refresh spinner must be stopped and whether failures are shown.
     */
    private fun getData(isRefresh: Boolean) {
        val account = SharePreferencesUtils.getNickName()
        if (StringUtil.isNullString(account)) {
            com.evletor.video.common.util.ToastUtils.shortShow("未获取到登陆者账号")
            if (isRefresh) binding.swipeRefreshLayout.isRefreshing = false
            return
        }
        val url = Constant.YXC_URL + ConstXcxUrl.SHARES_TURN_DETAIL
        App.okHttp
            .get()
            .url(url)
            .tag(this)
            .addParam("account", account)
            .addParam("shopId", shopId)
            .addParam("dm", keyWorld)
            .addParam(
                "shStatus", when (jumpType) {
                    1 -> "1"
                    3 -> "2"
                    2 -> "3"
                    else -> {
                        ""
                    }
                }
            )
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    if (!isAdded) {
                        return
                    }
                    val list = JsonUtils.fromJson(
                        response.toString(),
                        SharTuanShopList::class.java
                    )

                    // Code 0 means success, and the whole adapter list is replaced. Any other code
                    // keeps the old rows and shows the server's msg.
                    if (list.code == 0) {
                        adapter.setList(list.data)
                    } else {
                        ToastUtils.showShort(list.msg)
                    }

                    // The spinner is stopped after both branches, so a server error does not leave
                    // it spinning.
                    if (isRefresh) binding.swipeRefreshLayout.isRefreshing = false

                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {
                }

                override fun onFailure(statusCode: Int, errorMsg: String) {
                    if (!isAdded) {
                        return
                    }
                    // A failed non-refresh load (first load, search or post-approval reload) is
                    // silent, and the list keeps its previous rows.
                    if (isRefresh) {
                        showToastLong(errorMsg)
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                }
            })
    }

    /**
     * 获取 "添加转让" 界面,所需要用到的门店列表的集合
     */
    private fun getMdListData() {
        // Fetches the store list used by the add-transfer screen and keeps it in tempMdList. It
        // stops before any request if no account name is stored.
        val account = SharePreferencesUtils.getNickName()
        if (StringUtil.isNullString(account)) {
            com.evletor.video.common.util.ToastUtils.shortShow("未获取到登陆者账号")
            return
        }

        val url = Constant.YXC_URL + ConstXcxUrl.ADD_TURN_DMLIST
        // This request is a POST, while the other two requests in this class are GETs.
        App.okHttp
            .post()
            .url(url)
            .tag(this)
            .addParam("account", account)
            .enqueue(object : JsonResponseHandler() {
                // Unlike the other callbacks, this one does not check isAdded; it only touches
                // tempMdList and shows toasts.
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", response.toString())
                    val list = JsonUtils.fromJson(
                        response.toString(),
                        SharesDmList::class.java
                    )
                    if (list.code == 200) {
                        tempMdList.clear()
                        // The list was just cleared, so index 0 puts this entry first, ahead of
                        // the server items added next.
                        tempMdList.add(0,SharesDmListData("","全部门店"))
                        tempMdList.addAll(list.data)
                    } else {
                        ToastUtils.showShort(list.message)
                    }
                }

                override fun onFailure(statusCode: Int, errorMsg: String) {
                    com.evletor.video.common.util.ToastUtils.shortShow(errorMsg)
                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {
                }
            })
    }

    companion object {
        private const val TAG = "SharesTurnApprovalFragment"

        /**
         * Creates the fragment with the given id stored as jump_type, which onCreate reads before
         * any view exists. For example, passing 2 makes getData send shStatus "3".
         */
        @JvmStatic
        fun newInstance(id: Int): SharesTurnApprovalFragment {
            val fragment = SharesTurnApprovalFragment()
            val bundle = Bundle()
            bundle.putInt("jump_type", id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
