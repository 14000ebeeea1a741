/*
 * A bottom popup that lists applicants from the given records, filters them by a search box, and
 * hands the tapped one to onSelected. initData builds datas: a leading entry built from empty
 * strings and zeros, then each record whose sqr and phone pair is not yet present. tempDate is the
 * list the adapter shows. Each search keystroke rebuilds tempDate from datas. initRecyclerView
 * runs before initData, so the adapter is attached before it receives its first list.
 */
package com.evletor.video.widget.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evletor.common.extentions.singleClick
import com.evletor.common.utils.LogUtil
import com.evletor.video.R
import com.evletor.video.data.bean.BankCardChangeApproveBean
import com.evletor.video.databinding.DialogChangeBankCardSelectApplicantBinding
import com.evletor.video.ui.cardchange.adapter.ChangeCardApplicantAdapter
import com.lxj.xpopup.core.BottomPopupView

class ChangeBankCardSelectApplicantDialog(
    context: Context,
    val data: ArrayList<BankCardChangeApproveBean.Data>,
    val onSelected: (data: BankCardChangeApproveBean.Data) -> Unit
) : BottomPopupView(context) {
    companion object {
        private const val TAG = "ChangeBankCardSelectApp"
    }

    private var _binding: DialogChangeBankCardSelectApplicantBinding? = null
    private val binding get() = _binding!!
    /**
     * The full deduplicated list. It is built once and only read after initData.
     */
    private val datas = mutableListOf<BankCardChangeApproveBean.Data>()
    /**
     * The shown subset. It is cleared and refilled on every search change, always with elements
     * taken from datas.
     */
    private val tempDate = mutableListOf<BankCardChangeApproveBean.Data>()
    /**
     * The adapter is created on first use in initRecyclerView and is backed by tempDate.
     */
    private val adapter by lazy { ChangeCardApplicantAdapter(tempDate) }
    override fun onCreate() {
        _binding = DialogChangeBankCardSelectApplicantBinding.bind(popupImplView)
        initViews()
    }

    private fun initViews() {
        initRecyclerView()
        initData()
        initListener()

    }

    private fun initData() {
        datas.add(
            BankCardChangeApproveBean.Data(
                "",
                "",
                "",
                "",
                "",
                "",
                "全部申请人",
                0,
                "",
                "",
                0
            )
        )
        // An applicant (name and phone) is listed once: with incoming A/111, A/222, A/111, the
        // list keeps A/111 and A/222.
        data.forEach {
            if (datas.isNotEmpty()) {
                var hasSameName = false
                datas.forEach { tmp ->
                    if (tmp.sqr == it.sqr && tmp.phone == it.phone) {
                        hasSameName = true
                    }
                }
                if (!hasSameName) datas.add(it)
            } else datas.add(it)
        }
        // Copies the element references, so clearing tempDate later leaves datas intact. Both
        // lists share the same objects.
        tempDate.addAll(datas.toList())
        adapter.setList(tempDate)
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter
        // position indexes the adapter's current, possibly filtered list, so the selection matches
        // the row on screen. The cast expects every item to be a Data.
        adapter.setOnItemClickListener { adapter, _, position ->
            onSelected(adapter.data[position] as BankCardChangeApproveBean.Data)
            dismiss()
        }
    }


    private fun initListener() {
        binding.ivClose.singleClick { dismiss() }
        binding.edtSearchFriend.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tempDate.clear()
                // An empty query restores every entry in datas, including the leading one.
                if (s == null || s.isEmpty()) {
                    LogUtil.d(TAG, "if 1 datas.size = ${datas.size}")
                    tempDate.addAll(datas)
                } else {
                    LogUtil.d(TAG, "if 2")
                    datas.forEach {
                        // This is a case-sensitive substring match on either field. For example,
                        // the query "13" keeps any entry whose sqr or phone contains "13".
                        if (it.sqr.contains(s.toString()) || it.phone.contains(s.toString())) {
                            tempDate.add(it)
                        }
                    }
                }
                // Refreshes the adapter with the rebuilt list after each change.
                adapter.setList(tempDate)
            }
        })
    }


    override fun getImplLayoutId(): Int = R.layout.dialog_change_bank_card_select_applicant
}
