/*
 * Binds each PersonUser to an item_staff_list row. It builds a chat-user lookup key from the
 * lowercase pinyin of xm followed by tel, then shows either that user's portrait through Glide or
 * a text avatar drawn from the name. It then fills a numbered name, the phone, and labelled rank,
 * duty and status lines. Every text view is set on both the null and non-null branch, so a
 * recycled row never keeps the previous item's text.
 */
package com.evletor.video.chat.maillist.adapter

import android.text.TextUtils
import cn.brimetec.chat.kit.third.utils.UIUtils
import cn.brimetec.chat.kit.utils.PinyinUtils
import cn.brimetec.chat.kit.utils.portrait.TextImageViewUtils
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.evletor.common.extentions.color
import com.evletor.common.widgets.DrawTextImageView
import com.evletor.video.R
import com.evletor.video.common.PersonUser
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zrq.spanbuilder.Spans

class ChatPersonMessageMainTrainAdapter(data: ArrayList<PersonUser>) : BaseQuickAdapter<PersonUser,BaseViewHolder>(
    R.layout.item_staff_list, data) {
    override fun convert(helper: BaseViewHolder, item: PersonUser) {

        val portraitImageView =
            helper.getView<DrawTextImageView>(com.evletor.lib_im.R.id.portraitImageView)
        // If getPinyin returned "ABC" and tel were "123", the lookup key would be "abc123". A null
        // tel is appended as the text "null".
        val userInfo: UserInfo = ChatManager.Instance()
            .getUserInfo(PinyinUtils.getPinyin(item.xm).toLowerCase() + item.tel, false)
        if (TextUtils.isEmpty(userInfo.portrait)) {
            // Cancels any Glide load still pending for this recycled view, so a late image cannot
            // replace the text avatar.
            Glide.with(context).clear(portraitImageView)
            portraitImageView.setTextSize(16)
            TextImageViewUtils.setTextBg(portraitImageView, item.xm)
        } else {
            // Shows the launcher icon until the image loads, then centre-crops it and rounds its
            // corners by 10 dp, converted to pixels.
            val options = RequestOptions().placeholder(R.mipmap.ic_launcher)
                .transforms(CenterCrop(), RoundedCorners(UIUtils.dip2Px(context, 10)))
            //设置图片圆角角度
            Glide.with(context).load(userInfo.portrait).apply(options)
                .into(portraitImageView)

        }

        item.xm?.let {
            // bindingAdapterPosition is zero-based, so the first row reads "1.name".
            helper.setText(R.id.tvName, (helper.bindingAdapterPosition + 1).toString() + "." + it)
        } ?: helper.setText(R.id.tvName, "")
        item.tel?.let {
            helper.setText(R.id.tivPhone, it)
        } ?: helper.setText(R.id.tivPhone, "")
        // Whether the rank line appears depends on zhiji, but its text comes from zhiji_view; the
        // duty and status lines below follow the same pattern.
        item.zhiji?.let {
            helper.setText(R.id.tvRank, Spans.builder()
                .text("职级: ")
                .text(item.zhiji_view)
                .color(color(R.color.black333))
                .build())
        } ?: helper.setText(R.id.tvRank, "")
        item.gangwei?.let {
            helper.setText(R.id.tvDuty, Spans.builder()
                .text("岗位: ")
                .text(item.gangwei_view)
                .color(color(R.color.black333))
                .build())
        } ?: helper.setText(R.id.tvDuty, "")
        item.status?.let {
            helper.setText(com.evletor.lib_im.R.id.tvStatus, Spans.builder()
                .text("状态: ")
                .text(item.status_view)
                .color(color(R.color.black333))
                .build())
        } ?: helper.setText(com.evletor.lib_im.R.id.tvStatus, "")
    }
}
