/*
 * Binds a CoursePlayerBean to a course-detail row whose progress line depends on fileType. Type 4
 * uses isFinish, type 5 reports whether the exam is unlocked from isPassExam, and every other type
 * uses isFileFinish. The category label is hidden, and the cover is loaded from displayPic with
 * the same rounded Glide options as the list rows.
 */
package com.evletor.video.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.evletor.video.R
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.UIUtil
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.data.bean.CoursePlayerBean
import com.evletor.video.ui.widget.GlideRoundTransform
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeClassifyChildDetailAdapter(layoutResId: Int, data: ArrayList<CoursePlayerBean>) : BaseQuickAdapter<CoursePlayerBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: CoursePlayerBean) {
        // With recycling off, the accent color and image visibility set in one branch are not
        // reused by a holder bound to another item.
        helper.setIsRecyclable(false)
        helper.setText(R.id.tv_course_title, item.title)

        if (StringUtil.isNotNullString(item.subtitle)) {
            helper.setText(R.id.tv_course_content, item.subtitle)
        }
        when (item.fileType) {
            4 -> {
                if (item.isFinish) {
                    helper.setText(R.id.tvProgress, "已学完")
                    helper.setTextColor(R.id.tvProgress, ContextCompat.getColor(helper.itemView.context, R.color.colorAccent))
                } else {
                    // A non-empty processPercent is appended to the studied prefix; otherwise the
                    // not-studied label is shown.
                    helper.setText(R.id.tvProgress, if (StringUtil.isNotNullString(item.processPercent)) "当前已经学习" + item.processPercent else "暂未学习")
                }
            }
            5 -> {
                // The exam counts as locked when DataUtils.isEmpty reports isPassExam empty or
                // when it equals 2; only in that case is ivMainImage shown.
                if (DataUtils.isEmpty(item.isPassExam) || (!DataUtils.isEmpty(item.isPassExam) && item.isPassExam == 2)) {
                    helper.setGone(R.id.ivMainImage, false)
                    helper.setText(R.id.tvProgress,  "暂未解锁考试")
                } else {
                    helper.setGone(R.id.ivMainImage, true)
                    helper.setText(R.id.tvProgress, "考试已解锁")
                    helper.setTextColor(R.id.tvProgress, ContextCompat.getColor(helper.itemView.context, R.color.colorAccent))

                }
            }
            else -> {
                if (item.isFileFinish) {
                    helper.setText(R.id.tvProgress, "已学完")
                    helper.setTextColor(R.id.tvProgress, ContextCompat.getColor(helper.itemView.context, R.color.colorAccent))
                } else {
                    helper.setText(R.id.tvProgress, if (StringUtil.isNotNullString(item.processPercent)) "当前已经学习" + item.processPercent else "暂未学习")
                }
            }
        }
        // This label is hidden on every bind, whatever the type.
        helper.setGone(R.id.tvContent, true)

        val imageViewAction = helper.getView<ImageView>(R.id.iv_course_icon)
        val options = RequestOptions.fitCenterTransform().transform(GlideRoundTransform(4)).placeholder(R.drawable.icon_place_holder_144_88_round).error(R.drawable.icon_place_holder_144_88_round).fallback(R.drawable.icon_place_holder_144_88_round) //异常时候显示的图片
        // A null displayPic makes Glide show the fallback drawable from options.
        Glide.with(UIUtil.getContext()).load(item.displayPic).centerCrop().apply(options).into(imageViewAction)

    }
}
