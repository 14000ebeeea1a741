/*
 * Fills one rejected-request row. The type code picks a coloured dot and a type label, and the
 * start time, rejection time, code and shop name are written with fixed prefixes.
 */
package com.evletor.video.ui.adapter

import android.widget.ImageView
import com.evletor.video.R
import com.evletor.video.data.bean.BuildShopRejectBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BuildShopRejectAdapter(
        data: MutableList<BuildShopRejectBean.Data>
) :
        BaseQuickAdapter<BuildShopRejectBean.Data, BaseViewHolder>(
                R.layout.item_build_shop_reject,
                data
        ) {
    override fun convert(holder: BaseViewHolder, item: BuildShopRejectBean.Data) {
        val ivDot = holder.getView<ImageView>(R.id.ivDot)
        // Only "1", "2" and "3" are handled; any other type leaves the dot and label as the reused
        // row last had them.
        when (item.type) {
            "1" -> {
                ivDot.setBackgroundResource(R.drawable.bg_solid_yellow_dot)
                holder.setText(R.id.tvTypeName, "美团团购")
            }
            "2" -> {
                ivDot.setBackgroundResource(R.drawable.bg_solid_blue_dot)
                holder.setText(R.id.tvTypeName, "支付宝口碑")
            }
            "3" -> {
                ivDot.setBackgroundResource(R.drawable.bg_solid_purple_dot)
                holder.setText(R.id.tvTypeName, "外卖")
            }
        }

        var faqiTime: String
        // Each time keeps only the text before its first dot, dropping a fractional-seconds tail:
        // "12:30:05.0" becomes "12:30:05", while a value without a dot is shown unchanged.
        faqiTime = if (item.faqi_time.contains(".")){
            item.faqi_time.substring(0,item.faqi_time.indexOf("."))
        }else{
            item.faqi_time
        }

        var bohuiTime: String
        bohuiTime = if (item.bohui_time.contains(".")){
            item.bohui_time.substring(0,item.bohui_time.indexOf("."))
        }else{
            item.bohui_time
        }

        holder.setText(R.id.tvStartTime,"发起时间："+faqiTime)
        holder.setText(R.id.tvRejectTime,"驳回时间："+bohuiTime)
        holder.setText(R.id.tvYaoCode,"妖码："+item.yaoma)
        holder.setText(R.id.tvName,"店名："+item.mingcheng)
    }
}
