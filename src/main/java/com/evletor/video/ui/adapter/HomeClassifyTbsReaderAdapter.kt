/*
 * Binds a WenZhang entry to the shared course row layout. Its type string fills the title view,
 * and the category label is hidden on every bind. No other field of the item is read.
 */
package com.evletor.video.ui.adapter

import android.widget.ImageView
import com.evletor.video.R
import com.evletor.video.common.WenZhang
import com.evletor.video.ui.widget.GlideRoundTransform
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeClassifyTbsReaderAdapter(layoutResId: Int, data: ArrayList<WenZhang>) : BaseQuickAdapter<WenZhang, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: WenZhang) {

        // The row heading comes from type, not from a title field.
        helper.setText(R.id.tv_course_title, item.type)
        helper.setGone(R.id.tvContent,true)
        val imageViewAction = helper.getView<ImageView>(R.id.iv_course_icon)
        val options = RequestOptions.fitCenterTransform().transform(GlideRoundTransform(4)).placeholder(R.drawable.icon_place_holder_144_88_round).error(R.drawable.icon_place_holder_144_88_round).fallback(R.drawable.icon_place_holder_144_88_round) //异常时候显示的图片

    }
}
