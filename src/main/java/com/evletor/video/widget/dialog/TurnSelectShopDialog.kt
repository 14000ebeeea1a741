/*
 * Shows a bottom popup that lists shop entries from mdList and lets the user narrow them by
 * typing. Tapping an entry passes it to onSelected and dismisses the popup. The full list lives in
 * datas, and the visible subset lives in tempDate, which the adapter is built on and refreshed
 * with after every edit. onCreate must bind the view before initRecyclerView, initListener and
 * initData run, because all three go through binding.
 */
package com.evletor.video.widget.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evletor.common.extentions.singleClick
import com.evletor.common.utils.LogUtil
import com.evletor.video.R
import com.evletor.video.common.SharesDmListData
import com.evletor.video.databinding.DialogTurnSelectShopBinding
import com.evletor.video.ui.turn.adapter.SharesTurnMdSelectAdapter
import com.lxj.xpopup.core.BottomPopupView

class TurnSelectShopDialog(
    context: Context,
    val mdList :List<SharesDmListData>? = null,
    val onSelected: ((SharesDmListData) -> Unit)) : BottomPopupView(context) {

    companion object {
        private const val TAG = "TurnSelectShopDialog"
    }

    private var _binding: DialogTurnSelectShopBinding? = null
    /**
     * Full unfiltered list; it stays empty when mdList is null, so the popup and every search then
     * show nothing.
     */
    private var datas :List<SharesDmListData> = ArrayList()
    /**
     * Filtered list shown by the adapter; each text change clears and refills it in place rather
     * than replacing it.
     */
    private var tempDate :MutableList<SharesDmListData> = ArrayList()

    private val adapter by lazy { SharesTurnMdSelectAdapter(tempDate) }

    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_turn_select_shop
    }

    override fun onCreate() {
        _binding = DialogTurnSelectShopBinding.bind(popupImplView)
        initViews()
    }

    private fun initViews() {
        initRecyclerView()
        initListener()
        initData()
    }

    private fun initData() {
        mdList?.let {
            datas = it
        }
        // Fills tempDate with a shallow copy of datas, so later clear calls on tempDate leave
        // datas intact for the next search.
        tempDate.addAll(ArrayList(datas).clone() as MutableCollection<out SharesDmListData>)
        adapter.setList(tempDate)
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context,
            RecyclerView.VERTICAL,false)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            val listData = baseAdapter.data[position] as SharesDmListData
            onSelected.invoke(listData)
            dismiss()
        }
    }

    private fun initListener() {
        binding.ivClose.singleClick {
            dismiss()
        }

        binding.edtSearchFriend.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tempDate.clear()
                // Empty text restores the whole list.
                if (s == null || s.isEmpty()) {
                    LogUtil.d(TAG, "if 1 datas.size = ${datas.size}")
                    tempDate.addAll(datas)
                } else {
                    LogUtil.d(TAG, "if 2")
                    val shopList: MutableList<SharesDmListData> = ArrayList()
                    for (data in datas) {
                        // Case-sensitive substring match on dm: typing "A" keeps "ShopA" but drops
                        // "shopa".
                        if (data.dm.contains(s)) {
                            shopList.add(data)
                        }
                    }
                    tempDate.addAll(shopList)
                }
                adapter.setList(tempDate)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }
}
