/*
 * Binds a MainHomeBean to a course row: title, optional subtitle, item count text, a category
 * label, a play count and a rounded cover image loaded with Glide. The label comes from
 * classification when DataUtils.isEmpty does not report it empty, otherwise from fileType; an
 * unmatched code hides the label. Every view in the row is set again on each bind, so values from
 * a previously bound item do not carry over.
 */
package com.evletor.video.ui.adapter

import android.widget.ImageView
import com.evletor.video.R
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.UIUtil
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.data.bean.MainHomeBean
import com.evletor.video.ui.widget.GlideRoundTransform
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeClassifyChildAdapter(layoutResId: Int, data: ArrayList<MainHomeBean>) : BaseQuickAdapter<MainHomeBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: MainHomeBean) {

        helper.setText(R.id.tv_course_title, item.title)

        // The visible call restores a subtitle view that an earlier bind of the same holder made
        // gone.
        if (StringUtil.isNotNullString(item.subtitle)) {
            helper.setVisible(R.id.tv_course_content, true)
            helper.setText(R.id.tv_course_content, item.subtitle)
        } else {
            helper.setGone(R.id.tv_course_content, true)
        }
        // The blank text in the else branch clears a count left by an earlier bind.
        if (StringUtil.isNotNullString(item.subjectNumInfo)) {
            helper.setText(R.id.tv_course_size, item.subjectNumInfo)
        } else {
            helper.setText(R.id.tv_course_size, "")
        }
        // The label is shown first, so only the unmatched branches below need to hide it again.
        helper.setVisible(R.id.tvContent, true)
        if (DataUtils.isEmpty(item.classification)) {
            when (item.fileType) {
                1 -> {
                    helper.setText(R.id.tvContent, "视频")
                }
                2 -> {
                    helper.setText(R.id.tvContent, "文档")
                }
                3 -> {
                    helper.setText(R.id.tvContent, "文章")
                }
                5 -> {
                    helper.setText(R.id.tvContent, "考试")
                }
                else -> {
                    helper.setVisible(R.id.tvContent, false)
                }
            }
        } else {
            // The value is parsed through Double, so a value such as 2.0 or "2.0" becomes 2; a
            // non-numeric value throws NumberFormatException.
            val n : Int = item.classification.toString().toDouble().toInt()
            when (n) {
                1 -> {
                    helper.setText(R.id.tvContent, "培训")
                }
                2 -> {
                    helper.setText(R.id.tvContent, "系列课")
                }
                else -> {
                    helper.setVisible(R.id.tvContent, false)
                }
            }
        }

        // Counts above 9999 go through StringUtil.getPlayCount with the 万 suffix. So 9999 prints
        // as is, while 10000 takes the suffix branch.
        helper.setText(R.id.tv_play_amount, if (item.subjectPlayCounts > 9999) StringUtil.getPlayCount(item.subjectPlayCounts) + "万" else item.subjectPlayCounts.toString() + "")


        val imageViewAction = helper.getView<ImageView>(R.id.iv_course_icon)
        val options = RequestOptions.fitCenterTransform().transform(GlideRoundTransform(4)).placeholder(R.drawable.icon_place_holder_144_88_round).error(R.drawable.icon_place_holder_144_88_round).fallback(R.drawable.icon_place_holder_144_88_round) //异常时候显示的图片
        // The URL is loaded only when displayPic is non-empty; otherwise the fallback is shown.
        if (StringUtil.isNotNullString(item.displayPic)) {
            Glide.with(UIUtil.getContext()).load(item.displayPic).centerCrop().apply(options).into(imageViewAction)
        } else {
            // Loading null into the view still replaces any request left on it from an earlier
            // row, so the old cover is not kept.
            Glide.with(UIUtil.getContext()).load(null as String?).apply(options).into(imageViewAction)
        }

    }
}
