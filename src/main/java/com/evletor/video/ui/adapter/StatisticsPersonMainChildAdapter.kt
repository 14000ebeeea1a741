/*
 * Binds Row items in one of two modes, chosen by isPersonMain. Person rows show a finished or
 * unfinished label. Group rows show four labelled headcounts, the pass ratio and the ivMainTain
 * view. Each bind first resets the rank view, then applies the visibility for its mode, then
 * writes the count texts.
 */
package com.evletor.video.ui.adapter

import com.evletor.video.R
import com.evletor.video.common.Row
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StatisticsPersonMainChildAdapter(data: MutableList<Row>) :
    BaseQuickAdapter<Row, BaseViewHolder>(R.layout.item_statistics_panel_tuan_person_temp, data) {

    override fun convert(helper: BaseViewHolder, item: Row) {
        if (item.name != null) {
            helper.setText(R.id.tvNamePhone, item.name)
        } else {
            helper.setText(R.id.tvNamePhone, "")
        }
        // The rank view starts gone on each bind. It becomes visible only when rankName is
        // non-null and mobile passes StringUtil.isNotNullString. When rankName is present but
        // mobile fails that check, setVisible(false) makes the view invisible rather than gone, so
        // it still takes up space.
        helper.setGone(R.id.tvRankName, true)
        val rankName = item.rankName
        if (rankName != null) {
            val mobile = item.mobile
            if (StringUtil.isNotNullString(mobile)) {
                helper.setVisible(R.id.tvRankName, true)
                helper.setText(R.id.tvRankName, item.rankName)
            } else {
                helper.setVisible(R.id.tvRankName, false)
            }
        }
        // The login label appears only when the name equals SharePreferencesUtils.getUserName().
        // Kotlin's == is null-safe, so a null name matches only a null result.
        if (SharePreferencesUtils.getUserName() == item.name) {
            helper.setText(R.id.tvOnes, "登录用户")
        } else {
            helper.setText(R.id.tvOnes, "")
        }
        // Every visibility in this block is set in both branches, so a recycled holder that
        // switches mode never keeps the other mode's layout. In person-main rows, tvRankName ends
        // gone whatever the rank check above decided.
        if (item.isPersonMain) {
            helper.setGone(R.id.tvGangWei, true)
            helper.setGone(com.evletor.lib_im.R.id.tvStatus, true)
            helper.setGone(R.id.tvOne, true)
            helper.setGone(R.id.tvOne2, true)
            helper.setGone(R.id.tvEnd, true)
            helper.setGone(R.id.tvIsFInish, false)
            helper.setText(R.id.tvIsFInish, if (item.isFinish) "已完成" else "未完成")
            helper.setGone(R.id.ivMainTain, true)
            helper.setGone(R.id.tvRankName, true)
            helper.setText(R.id.tvRankName, item.rankName)
        } else {
            helper.setGone(R.id.tvGangWei, false)
            helper.setGone(com.evletor.lib_im.R.id.tvStatus, false)
            helper.setGone(R.id.tvOne, false)
            helper.setGone(R.id.tvOne2, false)
            helper.setGone(R.id.tvEnd, false)
            helper.setGone(R.id.tvIsFInish, true)
            helper.setGone(R.id.ivMainTain, false)
        }

        // Count texts are written in both modes. In person-main rows their views are gone, so the
        // text is set but not shown.
        if (item.actualNum != null) {
            helper.setText(R.id.tvGangWei, "实际参加人数:" + item.actualNum)
        }
        if (item.participantsNum != null) {
            helper.setText(com.evletor.lib_im.R.id.tvStatus, "应参加人数:" + item.participantsNum)
        }
        if (item.totalNum != null) {
            helper.setText(R.id.tvOne, "总人数:" + item.totalNum)
        }
        if (item.passNum != null) {
            helper.setText(R.id.tvOne2, "通过人数:" + item.passNum)
        }
        if (item.passRatio != null) {
            helper.setText(R.id.tvEnd, "通过比例:" + item.passRatio)
        } else {
            helper.setText(R.id.tvEnd, "")
        }
    }
}
