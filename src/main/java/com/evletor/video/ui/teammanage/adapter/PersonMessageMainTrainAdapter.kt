/*
 * Binds PersonUser rows. Each row's avatar comes from the chat user found under a key built from
 * the person's name and phone. If that user has no portrait, the row shows a text avatar;
 * otherwise it loads the portrait with rounded corners through Glide. The name, phone, rank, duty
 * and status fields follow, and the last three carry fixed labels with a colored span.
 */
package com.evletor.video.ui.teammanage.adapter

import android.text.TextUtils
import cn.brimetec.chat.kit.third.utils.UIUtils
import cn.brimetec.chat.kit.utils.PinyinUtils
import cn.brimetec.chat.kit.utils.portrait.TextImageViewUtils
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
import java.util.ArrayList

class PersonMessageMainTrainAdapter(data: ArrayList<PersonUser>) :
    BaseQuickAdapter<PersonUser, BaseViewHolder>(R.layout.item_person_message_main_train, data) {

    override fun convert(helper: BaseViewHolder, item: PersonUser) {
        val mPortraitImageView = helper.getView<DrawTextImageView>(R.id.portraitImageView)
        // The lookup key is getPinyin's output for xm, lowercased with the default locale,
        // followed directly by tel with no separator.
        val userInfo = ChatManager.Instance().getUserInfo(PinyinUtils.getPinyin(item.xm).toLowerCase() + item.tel, false)

        if (TextUtils.isEmpty(userInfo.portrait)) {
            // Clearing first cancels any Glide load still pending on this recycled view, so a late
            // image cannot replace the text avatar.
            Glide.with(context).clear(mPortraitImageView)
            mPortraitImageView.setTextSize(16)
            TextImageViewUtils.setTextBg(mPortraitImageView,item.xm)
        } else {
            val requestOptions = RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .transforms(CenterCrop(), RoundedCorners(UIUtils.dip2Px(context, 10)))
            Glide.with(context).load(userInfo.portrait).apply(requestOptions)
                .into(mPortraitImageView)
        }

        // A null field clears the text that the view held.
        item.xm?.let {
            helper.setText(R.id.tvName, it)
        } ?: helper.setText(R.id.tvName, "")

        item.tel?.let {
            helper.setText(R.id.tiv_phone, it)
        } ?: helper.setText(R.id.tiv_phone, "")

        // The label appears only when zhiji is non-null, but the text shown is zhiji_view. The
        // duty and status rows below pair gangwei with gangwei_view and status with status_view in
        // the same way.
        item.zhiji?.let {
            helper.setText(
                R.id.tvRank,
                Spans.builder().text("职级: ").text(item.zhiji_view)
                    .color(color(R.color.black333)).build()
            )
        } ?: helper.setText(R.id.tvRank, "")
        item.gangwei?.let {
            helper.setText(
                R.id.tvDuty,
                Spans.builder().text("岗位: ").text(item.gangwei_view)
                    .color(color(R.color.black333)).build()
            )
        } ?: helper.setText(R.id.tvDuty, "")

        item.status?.let {
            helper.setText(
                R.id.tvStatus,
                Spans.builder().text("状态: ").text(item.status_view)
                    .color(color(R.color.black333)).build()
            )
        } ?: helper.setText(R.id.tvStatus, "")
    }
}
