/*
 * Fills one course card from a MainHomeBean: title, subtitle, optional update text, a play count,
 * a type tag and a rounded cover image loaded with Glide. The tag comes from classification when
 * that is set and from fileType otherwise.
 */
package com.evletor.video.ui.adapter

import android.text.TextUtils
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

class AllCourseChildAdapter(layoutResId: Int, data: ArrayList<MainHomeBean>) :
    BaseQuickAdapter<MainHomeBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: MainHomeBean) {
        helper.setText(R.id.tv_course_title, item.title)
        helper.setText(R.id.tv_course_content, item.subtitle)
        if (!TextUtils.isEmpty(item.subjectNumInfo) && item.subjectNumInfo != null) {
            helper.setText(R.id.tv_course_update, item.subjectNumInfo)
        }
        // Counts above 9999 are shortened by StringUtil.getPlayCount and given the 万 suffix; 9999
        // and below print the raw number.
        if (item.subjectPlayCounts > 9999) {
            helper.setText(R.id.tv_play_amount,
                StringUtil.getPlayCount(item.subjectPlayCounts) + "万")
        } else {
            helper.setText(R.id.tv_play_amount, item.subjectPlayCounts.toString() + "")
        }
        // The tag is made visible on every bind because the else branches below hide it and rows
        // are reused, so a hidden tag would otherwise stay hidden.
        helper.setVisible(R.id.tvContent, true)
        // fileType codes 1, 2, 3 and 5 each map to a label; any other code, including 4, hides the
        // tag.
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
            val cl = item.classification.toString().toDouble().toInt()
            // Classifications other than 1 or 2 hide tvContent.
            when (cl) {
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

        val imageView = helper.getView<ImageView>(R.id.iv_course_icon)
        // The same rounded placeholder covers loading, load failure and a null displayPic.
        val options = RequestOptions.fitCenterTransform()
                .transform(GlideRoundTransform(4))
                .placeholder(R.drawable.icon_place_holder_144_88_round)
                .error(R.drawable.icon_place_holder_144_88_round)
                .fallback(R.drawable.icon_place_holder_144_88_round)
        Glide.with(UIUtil.getContext()).load(item.displayPic).apply(options).into(imageView)
    }

}
