/*
 * Binds TuanListData rows. The avatar uses the same pinyin-plus-phone chat lookup, falling back to
 * a text avatar when there is no portrait. The row then fills name, duty and phone. Team and shop
 * counts are shown only when isValid accepts them. The row also lists store codes from md_list
 * joined by commas, a line that stays hidden when there are none.
 */
package com.evletor.video.ui.teammanage.adapter

import android.text.TextUtils
import cn.brimetec.chat.kit.third.utils.UIUtils
import cn.brimetec.chat.kit.utils.PinyinUtils
import cn.brimetec.chat.kit.utils.portrait.TextImageViewUtils
import cn.wildfirechat.remote.ChatManager
import com.evletor.common.extentions.isValid
import com.evletor.common.widgets.DrawTextImageView
import com.evletor.video.R
import com.evletor.video.common.TuanListData
import com.evletor.video.common.util.StringUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TuanPersonAdapter(data: MutableList<TuanListData>) : BaseQuickAdapter<TuanListData, BaseViewHolder>(
    R.layout.item_tuan_person, data
) {
    override fun convert(helper: BaseViewHolder, item: TuanListData) {
        val mPortraitImageView = helper.getView<DrawTextImageView>(R.id.portraitImageView)
        // The key is the lowercased getPinyin output for name, followed directly by mobile.
        val userInfo = ChatManager.Instance().getUserInfo(PinyinUtils.getPinyin(item.name).toLowerCase() + item.mobile, false)

        if (TextUtils.isEmpty(userInfo.portrait)) {
            Glide.with(context).clear(mPortraitImageView)
            mPortraitImageView.setTextSize(16)
            TextImageViewUtils.setTextBg(mPortraitImageView,item.name)
        } else {
            val requestOptions = RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .transforms(CenterCrop(), RoundedCorners(UIUtils.dip2Px(context, 10)))
            Glide.with(context).load(userInfo.portrait).apply(requestOptions)
                .into(mPortraitImageView)
        }

        // A null mobile leaves tiv_phone unchanged, unlike name and rank_name, which are cleared
        // to "".
        item.mobile?.let {
            helper.setText(R.id.tiv_phone, it)
        }
        item.rank_name?.let {
            helper.setText(R.id.tvDuty, it)
        } ?: helper.setText(R.id.tvDuty, "")
        item.name?.let {
            helper.setText(R.id.tvName, it)
        } ?: helper.setText(R.id.tvName, "")
        // A null team_qty leaves the view's visibility and text unchanged. A value failing isValid
        // hides it, and a passing value, such as 5, shows "团队数:5".
        item.team_qty?.let {
            if (it.isValid()) {
                helper.setText(R.id.tvTeamCount, "团队数:$it")
                helper.setVisible(R.id.tvTeamCount, true)
            } else {
                helper.setGone(R.id.tvTeamCount, true)
            }
        }
        item.shop_qty?.let {
            if (it.isValid()) {
                helper.setText(R.id.tvShopCount, "门店数:$it")
                helper.setVisible(R.id.tvShopCount, true)
            } else {
                helper.setGone(R.id.tvShopCount, true)
            }
        }
        // Hiding the shop line first means it becomes visible only through the non-empty md_list
        // branch below.
        helper.setGone(R.id.tvShopName, true)
        item.md_list?.let {
            if (it.isNotEmpty()) {
                val tempBuilder = StringBuilder()
                it.forEach { storeInfo ->
                    var code = storeInfo.dm
                    // A comma goes before every code except when the builder is still empty. For
                    // example, dm values "A01" and "B02" give "A01,B02".
                    if (!StringUtil.isNullString(tempBuilder.toString())) {
                        code = ",$code"
                    }
                    tempBuilder.append(code)
                }
                // setGone with false makes the line visible again.
                helper.setGone(R.id.tvShopName, false)
                helper.setText(R.id.tvShopName, tempBuilder.toString())
            }
        }
    }
}
