/*
 * Lists study records (MainHomeBean) with a title, a subtitle, a progress label and a cover image
 * loaded by Glide. Implementing LoadMoreModule lets BaseQuickAdapter attach its load-more support
 * for paged lists. The layout id comes from the caller, so any layout passed in must contain every
 * view id bound here.
 */
package com.evletor.video.ui.adapter

import android.widget.ImageView
import com.evletor.video.R
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.UIUtil
import com.evletor.video.data.bean.MainHomeBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StudyRecordsAdapter(layoutResId: Int, data: MutableList<MainHomeBean>) :
    BaseQuickAdapter<MainHomeBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: MainHomeBean) {
        if (item.title != null) {
            helper.setText(R.id.tv_course_title, item.title)
        }
        if (item.subtitle != null) {
            helper.setText(R.id.tv_course_content, item.subtitle)
        }
        // Progress is cleared before the check, so a recycled row whose new item has no progress
        // shows nothing rather than the previous record's value.
        helper.setText(R.id.tvContent, "")
        if (StringUtil.isNotNullString(item.processPercent)) {
            if(item.processPercent!=null)
            helper.setText(R.id.tvContent, "进度:" + item.processPercent)
        }
        val headerIv = helper.getView<ImageView>(R.id.iv_course_icon)
        val options: RequestOptions = RequestOptions
            .fitCenterTransform()
            .placeholder(R.drawable.log_content_nei) //图片加载出来前，显示的图片
            .error(R.drawable.log_content_nei) //图片加载失败后，显示的图片
            .fallback(R.drawable.log_content_nei) //url为空的时候,显示的图片
        // Glide loads displayPic into iv_course_icon. The same drawable stands in while loading,
        // after an error and for a null model.
        Glide.with(UIUtil.getContext()).load(item.displayPic).centerCrop()
            .apply(options).into(headerIv)
    }
}
