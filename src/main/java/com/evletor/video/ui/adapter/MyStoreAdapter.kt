package com.evletor.video.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evletor.video.R
import com.evletor.video.data.bean.GetCheckDian

/**
 * A store card in the store lists: name, invitation code, store manager, phone and the date of
 * the last check, with "check history" and "start check" actions (the caller registers them, and
 * the phone, as child clicks). When the signed-in user is the store's manager (isDianZhang) the
 * store is not checked by them, so "start check" is hidden.
 */
class MyStoreAdapter(
    private val isDianZhang: Boolean,
    layoutResId: Int,
    data: MutableList<GetCheckDian.Data>?
) : BaseQuickAdapter<GetCheckDian.Data, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: GetCheckDian.Data) {
        holder.setText(R.id.tvShopName, item.dm ?: "")
        holder.setText(R.id.tvYaoCode, "邀请码：" + (item.yaoma ?: ""))
        holder.setText(R.id.tvShopMgr, "店长：" + (item.dianzhang ?: ""))
        holder.setText(R.id.tvPhoneNum, item.lxfs)
        holder.setText(
            R.id.tvLastCheckDate,
            "上次检查：" + if (item.riqi.isNullOrEmpty()) "暂无" else item.riqi
        )
        holder.setGone(R.id.tvStartCheck, isDianZhang)
    }
}
