/*
 * Binds a CaiGouListData row by copying four optional fields into tvTitle, tvDanWei, tvWyyl and
 * tvYcl.
 */
package com.evletor.video.ui.adapter

import com.evletor.video.R
import com.evletor.video.common.CaiGouListData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IntelligentOrderingAdapter(layoutResId: Int, data: MutableList<CaiGouListData>) : BaseQuickAdapter<CaiGouListData, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: CaiGouListData) {

        // Each field is written only when non-null; a null field leaves whatever text the view
        // already holds.
        item.bty_bizbd_material_id_view?.let {
            helper.setText(R.id.tvTitle,it)
        }

        item.uom_view?.let {
            helper.setText(R.id.tvDanWei,it)
        }

        item.wyyl?.let {
            helper.setText(R.id.tvWyyl,it)
        }

        // The forecast quantity is shown in tvYcl.
        item.forecast_qty?.let {
            helper.setText(R.id.tvYcl,it)
        }


    }
}
