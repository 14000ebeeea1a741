/*
 * Shows a list of bank card change requests for review, loads it from the server filtered by the
 * jump type, and lets the reviewer approve or reject each row. initData fills two lists: allData,
 * a copy used by the applicant picker, and the adapter's list shown on screen. A pull to refresh
 * reruns the same load. Approving or rejecting posts the row's fields with a status code, and on
 * success removes the row from both lists and posts a sticky EventBus event. Every network
 * callback returns early once the fragment is no longer added, so no callback touches the binding
 * of a detached fragment.
 */
package com.evletor.video.ui.cardchange.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.evletor.common.base.MsgEvent
import com.evletor.common.base.view.BaseFragment
import com.evletor.common.bean.BaseBean
import com.evletor.common.common.URLConstants
import com.evletor.common.common.UserInfoMgr
import com.evletor.common.databinding.LayoutEmptyViewBinding
import com.evletor.common.extentions.color
import com.evletor.common.extentions.getDp
import com.evletor.common.extentions.gone
import com.evletor.common.extentions.isNotValid
import com.evletor.common.extentions.singleClick
import com.evletor.common.interfaces.OkHttpCallback
import com.evletor.common.utils.LogUtil
import com.evletor.common.utils.OkHttpUtils
import com.evletor.common.widgets.SpacesItemDecoration
import com.evletor.video.R
import com.evletor.video.data.bean.BankCardChangeApproveBean
import com.evletor.video.databinding.FragmentBankCardChangeApprovalBinding
import com.evletor.video.ui.cardchange.adapter.BankCardChangeApprovalAdapter
import com.evletor.video.widget.dialog.ChangeBankCardSelectApplicantDialog
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.interfaces.XPopupImageLoader
import org.greenrobot.eventbus.EventBus
import java.io.File

class BankCardChangeApprovalFragment: BaseFragment<FragmentBankCardChangeApprovalBinding>() {
    companion object {
        private const val TAG = "BankCardChangeApprovalFragment"

        @JvmStatic
        fun newInstance(id: Int) = BankCardChangeApprovalFragment().apply {
            arguments = Bundle().apply {
                putInt("jump_type", id)
            }
        }
    }
    /**
     * Stays 0 when the fragment is created without arguments, and 0 makes initData request without
     * a status filter.
     */
    private var jumpType: Int = 0 // 跳转类型
    private var allData = arrayListOf<BankCardChangeApproveBean.Data>() // 申请人数据
    private var tempData = arrayListOf<BankCardChangeApproveBean.Data>() // 当前加载的数据
    /**
     * Kept as a field so the confirm lambda of the reject dialog can dismiss the dialog it belongs
     * to.
     */
    var dialog: InputConfirmPopupView? = null
    /**
     * Lazy, so the adapter is built on first use in initRecyclerView and starts from tempData.
     */
    private val adapter by lazy {
        BankCardChangeApprovalAdapter(tempData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            jumpType = it.getInt("jump_type")
        }
    }

    /**
     * The list and its refresh listener are set up before the first load, and that load passes
     * false because no refresh spinner was started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
        // 获取数据
        initData(false)
        initListeners()
    }

    fun initData(isRefresh: Boolean) {
        // 与 agree/reject 中的 status 对应：3 通过，2 驳回；0 表示不筛选
        val status = when (jumpType) {
            // Worked example: jumpType 2 sends status 3 and jumpType 3 sends status 2, so those
            // two codes are swapped; jumpType 1 sends 1 unchanged.
            1 -> 1
            2 -> 3
            3 -> 2
            else -> 0
        }
        // A status of 0 is sent as an empty string rather than as 0; for example, jumpType 5 maps
        // to 0 and sends status "".
        OkHttpUtils.RequestParams(URLConstants.bankCardChangeApproveList, "POST")
            .withTag(this)
            .addBody("account", UserInfoMgr.userId)
            .addBody("status", if (status != 0) status else "")
            .build(object : OkHttpCallback<BankCardChangeApproveBean> {
                override fun onSuccess(bean: BankCardChangeApproveBean) {
                    if (!isAdded) {
                        return
                    }
                    val data = bean.data
                    // A null data field leaves both the shown list and allData untouched; only the
                    // refresh spinner is stopped.
                    if (data == null) {
                        if (isRefresh) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        return
                    }
                    // allData holds its own copy of the last load's rows and is the source for the
                    // applicant picker, apart from the list the adapter shows.
                    allData = ArrayList(data)
                    // setList replaces the rows shown, so a refresh drops any single-applicant
                    // filter chosen in the picker, while the applicant text fields keep the last
                    // picked values.
                    adapter.setList(data)
                    // Only a pull to refresh started the spinner, so only that path stops it;
                    // onError and onFailure follow the same rule.
                    if (isRefresh) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                }

                // The server's message is shown as it is, and the list is left unchanged.
                override fun onError(code: Int, msg: String) {
                    if (!isAdded) {
                        return
                    }
                    showToastLong(msg)
                    if (isRefresh) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                }

                // A transport failure shows a fixed message and leaves the list unchanged.
                override fun onFailure(e: Exception) {
                    if (!isAdded) {
                        return
                    }
                    showToastLong("网络连接失败")
                    if (isRefresh) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                }
            })
    }

    private fun initRecyclerView() = binding.run {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Adds 3dp of spacing between the vertical items.
        recyclerView.addItemDecoration(SpacesItemDecoration(LinearLayout.VERTICAL, getDp(3), false, false))
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter
        // The empty view is inflated against recyclerView with attachToRoot false, so it gets
        // layout params without being attached; the adapter shows it when there are no rows, with
        // the top image hidden.
        val emptyViewBinding = LayoutEmptyViewBinding.bind(layoutInflater.inflate(R.layout.layout_empty_view, recyclerView, false))
        adapter.setEmptyView(emptyViewBinding.root)
        emptyViewBinding.tvHint.text = "暂无数据"
        emptyViewBinding.ivTopImage.gone()

        swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        swipeRefreshLayout.setOnRefreshListener {
            initData(true)
        }

        adapter.run {
            // Only these three child views report clicks to the listener below.
            addChildClickViewIds(R.id.tivAgreement, R.id.tvPass, R.id.tvReject)
            setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.data[position] as BankCardChangeApproveBean.Data
                when (view.id) {
                    R.id.tivAgreement -> { // 图片
                        // A row without a usable picture value shows a toast instead of opening
                        // the viewer.
                        if (data.picture.isNotValid()) {
                            ToastUtils.showShort("当前没有图片信息")
                            return@setOnItemChildClickListener
                        }

                        // Opens an image viewer that starts from the tapped ImageView and loads
                        // the picture through Glide.
                        XPopup.Builder(activity)
                            .asImageViewer(view as ImageView, data.picture, object : XPopupImageLoader {
                            override fun loadImage(position: Int, url: Any, imageView: ImageView) {
                                // Target.SIZE_ORIGINAL asks Glide for the full-resolution image
                                // rather than one sized to the view, with short_pic shown until it
                                // loads.
                                Glide.with(imageView)
                                    .load(url)
                                    .apply(RequestOptions().placeholder(R.mipmap.short_pic).override(Target.SIZE_ORIGINAL))
                                    .into(imageView)
                            }

                            // The download is synchronous: submit().get() blocks the calling
                            // thread until Glide returns the file or throws.
                            override fun getImageFile(context: Context, uri: Any): File? {
                                try {
                                    return Glide.with(context)
                                        .downloadOnly()
                                        .load(uri)
                                        .submit()
                                        .get()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // If the download throws, the uri itself is used as a file path.
                                return File(uri as String)
                            }
                        }).show()
                    }

                    R.id.tvPass -> { // 通过
                        agree(data)
                    }

                    R.id.tvReject -> { // 驳回
                        // autoDismiss(false) keeps the dialog open when confirm is pressed, so an
                        // empty reason leaves it on screen for another try.
                        dialog = XPopup.Builder(activity)
                            .autoDismiss(false)
                            .autoOpenSoftInput(true)
                            .asInputConfirm("请输入驳回理由", "") { text ->
                                if (text.isNotValid()) {
                                    com.evletor.video.common.util.ToastUtils.shortShow("未输入驳回原因")
                                    return@asInputConfirm
                                }

                                // The dialog closes right after the request is sent, before its
                                // result arrives; a failed reject only shows a toast.
                                reject(data, text)
                                dialog?.dismiss()
                            }
                        dialog?.show()
                    }
                }
            }
        }
    }

    /**
     * Sends the same row fields as agree, plus the reason, with status 2; only a successful
     * response removes the row.
     */
    private fun reject(item: BankCardChangeApproveBean.Data, rejectReason: String) {
        OkHttpUtils.RequestParams(URLConstants.bankCardChangeApprove, "POST")
            .withTag(this)
            .addBody("account", UserInfoMgr.userId)
            .addBody("id", item.id)
            .addBody("sqr", item.sqr)
            .addBody("phone", item.phone)
            .addBody("yhkyt", item.yhkyt)
            .addBody("picture", item.picture)
            .addBody("status", 2)
            .addBody("reason", rejectReason)
            .build(object : OkHttpCallback<BaseBean> {
                override fun onSuccess(bean: BaseBean) {
                    if (!isAdded) {
                        return
                    }

                    showToastLong("申请人：${item.sqr}，已驳回成功")
                    // On success, the handled request is removed from the list on this page and
                    // from the applicant picker's rows.
                    adapter.remove(item)
                    allData.remove(item)
                    // Posted sticky, so a subscriber that registers later still receives the
                    // latest event of this type; the second value, 2, matches the status sent
                    // above.
                    EventBus.getDefault().postSticky(MsgEvent(7, 2))
                }

                override fun onError(code: Int, msg: String) {
                    if (!isAdded) {
                        return
                    }
                    showToastLong(msg)
                }

                override fun onFailure(e: Exception) {
                    if (!isAdded) {
                        return
                    }
                    showToastLong("网络连接失败")
                }
            })
    }

    /**
     * Mirrors reject, with status 3 and no reason; on success the row leaves both the shown list
     * and allData, and a sticky MsgEvent carrying 3 is posted.
     */
    private fun agree(item: BankCardChangeApproveBean.Data) {
        OkHttpUtils.RequestParams(URLConstants.bankCardChangeApprove, "POST")
            .withTag(this)
            .addBody("account", UserInfoMgr.userId)
            .addBody("id", item.id)
            .addBody("sqr", item.sqr)
            .addBody("phone", item.phone)
            .addBody("yhkyt", item.yhkyt)
            .addBody("picture", item.picture)
            .addBody("status", 3)
            .build(object : OkHttpCallback<BaseBean> {
                override fun onSuccess(bean: BaseBean) {
                    if (!isAdded) {
                        return
                    }

                    showToastLong("申请人：${item.sqr}，已审核通过")
                    adapter.remove(item)
                    allData.remove(item)
                    EventBus.getDefault().postSticky(MsgEvent(7, 3))
                }

                override fun onError(code: Int, msg: String) {
                    if (!isAdded) {
                        return
                    }
                    showToastLong(msg)
                }

                override fun onFailure(e: Exception) {
                    if (!isAdded) {
                        return
                    }
                    showToastLong("网络连接失败")
                }
            })
    }

    private fun initListeners() = binding.run {
        // The name field and the phone field both open the same picker.
        tivApplicant.singleClick {
            showApplicantDialog()
        }

        tivApplicantPhone.singleClick {
            showApplicantDialog()
        }
    }

    //region 显示申请人弹窗
    internal fun showApplicantDialog() {
        // allData is empty before the first successful load and after every loaded row has been
        // approved or rejected, so the picker is not shown then.
        if (allData.isEmpty()) {
            showToastLong("暂无申请人")
            return
        }
        XPopup.Builder(requireContext())
            .asCustom(ChangeBankCardSelectApplicantDialog(requireContext(), allData) {
                // The picked row's name and phone are written into the two header fields.
                binding.tivApplicant.text = it.sqr
                binding.tivApplicantPhone.text = it.phone

                tempData.clear()
                // Picking the entry whose applicant name equals "全部申请人" restores every row of the
                // last load. Any other pick shows only that row: for example, 12 loaded rows
                // become 1 until the picker or a refresh changes them.
                if (it.sqr == "全部申请人") {
                    LogUtil.d(TAG, "allData.size = ${allData.size}")
                    tempData.addAll(allData)
                } else {
                    tempData.add(it)
                }
                // tempData is rebuilt in place and then handed to the adapter as its new list.
                adapter.setList(tempData)
            })
            .show()
    }
    //endregion
}
