/*
 * Binds MainHomeBean search results into rows whose layout the caller passes in. Each row shows a
 * type label, a cover image loaded with Glide, a title, a subtitle and a count. The label comes
 * from classification when that field is set, and otherwise from fileType. Codes that match
 * neither mapping hide the label.
 */
package com.evletor.video.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.evletor.video.R
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.data.bean.MainHomeBean
import com.evletor.video.ui.widget.GlideRoundTransform
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchChildAdapter(layoutResId: Int, data: ArrayList<MainHomeBean>) : BaseQuickAdapter<MainHomeBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: MainHomeBean) {

        val icon = helper.getView<ImageView>(R.id.iv_course_icon)
        // The label is made visible first because a recycled row may have been hidden by an
        // earlier item. Only the fallback branches below hide it again.
        helper.setVisible(R.id.tvContent, true)
        if(DataUtils.isEmpty(item.classification)){
            // Only codes 1, 2, 3 and 5 have text. Code 4 and any other value hide the label.
            when (item.fileType) {
                1 -> {
                    helper.setText(R.id.tvContent, "视频")
                }
                2 -> helper.setText(R.id.tvContent, "文档")
                3 -> helper.setText(R.id.tvContent, "文章")
                5 -> helper.setText(R.id.tvContent, "考试")
                else -> helper.setVisible(R.id.tvContent,false)
            }
        }else{
            // Parsing through Double accepts both "2" and "2.0", and either gives 2. Non-numeric
            // text throws NumberFormatException. Values other than 1 and 2 hide the label.
            when (item.classification.toString().toDouble().toInt()) {
                1 -> {
                    helper.setText(R.id.tvContent, "培训")
                }
                2 -> helper.setText(R.id.tvContent, "系列课")
                else -> helper.setVisible(R.id.tvContent, false)
            }
        }

        // The same rounded placeholder is shown while loading, after a load error, and when
        // displayPic is null (Glide's fallback case). The image is fit-centered first and then
        // passed through GlideRoundTransform(4).
        val requestOptions = RequestOptions
                .fitCenterTransform()
                .transform(GlideRoundTransform(4))
                .placeholder(R.drawable.icon_place_holder_144_88_round)
                .error(R.drawable.icon_place_holder_144_88_round)
                .fallback(R.drawable.icon_place_holder_144_88_round)
         Glide.with(helper.itemView.context).load(item.displayPic)
                .apply(requestOptions)
                .into(icon!!)
        // Title and subtitle are set on every bind, even when empty, so stale text from a recycled
        // row does not carry over.
        helper.setText(R.id.tv_course_title, item.title)
        helper.setText(R.id.tv_course_content, item.subtitle)
        // An empty subjectNumInfo clears the count view.
        if (!TextUtils.isEmpty(item.subjectNumInfo) && item.subjectNumInfo != null) {
            helper.setText(R.id.tv_course_size, item.subjectNumInfo)
        } else {
            helper.setText(R.id.tv_course_size, "")
        }
    }
}
