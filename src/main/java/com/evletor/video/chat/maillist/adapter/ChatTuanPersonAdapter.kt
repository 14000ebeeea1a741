/*
 * Binds each TuanListData to an item_chat_team_person row. It sets the duty and name texts,
 * clearing them when null. It then resolves the chat user from the lowercase pinyin of the name
 * plus mobile, and shows that user's portrait, or a text avatar made from the name when no
 * portrait is set.
 */
package com.evletor.video.chat.maillist.adapter

import android.text.TextUtils
import cn.brimetec.chat.kit.third.utils.UIUtils
import cn.brimetec.chat.kit.utils.PinyinUtils
import cn.brimetec.chat.kit.utils.portrait.TextImageViewUtils
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.evletor.common.widgets.DrawTextImageView
import com.evletor.video.R
import com.evletor.video.common.TuanListData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChatTuanPersonAdapter(data: MutableList<TuanListData>) : BaseQuickAdapter<TuanListData,BaseViewHolder>(
    R.layout.item_chat_team_person, data) {
    override fun convert(helper: BaseViewHolder, item: TuanListData) {
        item.rank_name?.let {
            helper.setText(R.id.tvDuty, it)
        } ?: helper.setText(R.id.tvDuty, "")
        item.name?.let {
            helper.setText(R.id.tvName, it)
        } ?: helper.setText(R.id.tvName, "")
        val portraitImageView =
            helper.getView<DrawTextImageView>(com.evletor.lib_im.R.id.portraitImageView)
        val userInfo: UserInfo = ChatManager.Instance()
            .getUserInfo(PinyinUtils.getPinyin(item.name).toLowerCase() + item.mobile, false)
        if (TextUtils.isEmpty(userInfo.portrait)) {
            // Clearing Glide first stops an earlier image request from overwriting the text avatar
            // on a reused view.
            Glide.with(context).clear(portraitImageView)
            portraitImageView.setTextSize(16)
            TextImageViewUtils.setTextBg(portraitImageView, item.name)
        } else {
            // Uses a launcher-icon placeholder, with a centre crop followed by corners rounded by
            // 10 dp in pixels.
            val options = RequestOptions().placeholder(R.mipmap.ic_launcher)
                .transforms(CenterCrop(), RoundedCorners(UIUtils.dip2Px(context, 10)))
            //设置图片圆角角度
            Glide.with(context).load(userInfo.portrait).apply(options)
                .into(portraitImageView)

        }
    }
}
