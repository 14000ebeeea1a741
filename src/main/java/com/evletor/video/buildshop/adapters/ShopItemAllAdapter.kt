/*
 * Binds a shop row that shows its numbered name and three build-status blocks, lytMeiTuan,
 * lytKoubei and lytTakeaway, which sp_list entries select by type "1", "2" and "3". Each bind
 * first decides from gcg_project_id which blocks are visible, then resets all three to not built,
 * then applies each sp_list entry's sh_status to its block's text, background and tag. The tag
 * keeps the block's raw status string on the view itself.
 */
package com.evletor.video.buildshop.adapters

import android.widget.LinearLayout
import android.widget.TextView
import com.evletor.common.extentions.gone
import com.evletor.common.extentions.visible
import com.evletor.video.R
import com.evletor.video.common.BuildShopDataData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShopItemAllAdapter(data: MutableList<BuildShopDataData>) : BaseQuickAdapter<BuildShopDataData, BaseViewHolder>(R.layout.item_build_shop_all_list, data) {


    override fun convert(holder: BaseViewHolder, item: BuildShopDataData) {
        // The number is one-based: the row at adapter position 2 reads "3. " followed by
        // mingcheng.
        holder.getView<TextView>(R.id.tvShopName).text = "${holder.absoluteAdapterPosition + 1}. ${item.mingcheng}"

        val lytMeiTuan = holder.getView<LinearLayout>(R.id.lytMeiTuan)
        val lytKoubei = holder.getView<LinearLayout>(R.id.lytKoubei)
        val lytTakeaway = holder.getView<LinearLayout>(R.id.lytTakeaway)

        // A gcg_project_id of "-1" leaves only the takeaway block visible, and any other value
        // shows all three; hidden blocks still get their status set below.
        if (item.gcg_project_id == "-1") {
            gone(lytMeiTuan)
            gone(lytKoubei)
            visible(lytTakeaway)
        }else{
            visible(lytMeiTuan)
            visible(lytKoubei)
            visible(lytTakeaway)
        }

        // Every block starts as not built ("0"), so a reused row never keeps its previous item's status.
        listOf(lytMeiTuan to R.id.tvtMeiTuanBuildStatus, lytKoubei to R.id.tvKouBeiBuildStatus, lytTakeaway to R.id.tvTakeawayBuildStatus).forEach { (lyt, tvId) ->
            lyt.tag = "0"
            holder.setText(tvId, "未建店")
            lyt.setBackgroundResource(R.drawable.bg_build_shop_inactive)
        }

        // When sp_list is null, the blocks keep the state set just above. An entry whose type
        // is not "1", "2" or "3" is ignored. If two entries share a type, the later one wins.
        if(item.sp_list != null) {
            // Entries are applied in list order: for example, two type "1" entries with statuses
            // "1" then "3" leave the lytMeiTuan block showing 已建店.
            item.sp_list?.forEach { spList ->
                when(spList.type){
                    "1" -> {
                        // The tag takes sh_status before the when, so a status outside "0" to "3"
                        // is stored in the tag while the text and background stay at the not-built
                        // state from the reset.
                        lytMeiTuan.tag = spList.sh_status
                        // Status codes map the same way for all three blocks: "0" is 未建店 with the
                        // inactive background, "1" is 待审批, "2" is 被驳回 and "3" is 已建店, each with
                        // its own drawable.
                        when (spList.sh_status) {
                            "0" -> {
                                holder.setText(R.id.tvtMeiTuanBuildStatus, "未建店")
                                lytMeiTuan.setBackgroundResource(R.drawable.bg_build_shop_inactive)
                            }
                            "1" -> {
                                holder.setText(R.id.tvtMeiTuanBuildStatus, "待审批")
                                lytMeiTuan.setBackgroundResource(R.drawable.bg_shop_build_wait_audit)

                            }
                            "2" -> {
                                holder.setText(R.id.tvtMeiTuanBuildStatus, "被驳回")
                                lytMeiTuan.setBackgroundResource(R.drawable.bg_shop_build_rejected)

                            }
                            "3" -> {
                                holder.setText(R.id.tvtMeiTuanBuildStatus, "已建店")
                                lytMeiTuan.setBackgroundResource(R.drawable.bg_shop_builded)

                            }
                        }
                    }

                    "2" -> {
                        // Type "2" drives the lytKoubei block with the same status mapping as type
                        // "1".
                        lytKoubei.tag = spList.sh_status
                        when (spList.sh_status) {
                            "0" -> {
                                holder.setText(R.id.tvKouBeiBuildStatus, "未建店")
                                lytKoubei.setBackgroundResource(R.drawable.bg_build_shop_inactive)
                            }
                            "1" -> {
                                holder.setText(R.id.tvKouBeiBuildStatus, "待审批")
                                lytKoubei.setBackgroundResource(R.drawable.bg_shop_build_wait_audit)

                            }
                            "2" -> {
                                holder.setText(R.id.tvKouBeiBuildStatus, "被驳回")
                                lytKoubei.setBackgroundResource(R.drawable.bg_shop_build_rejected)

                            }
                            "3" -> {
                                holder.setText(R.id.tvKouBeiBuildStatus, "已建店")
                                lytKoubei.setBackgroundResource(R.drawable.bg_shop_builded)

                            }
                        }
                    }

                    "3" -> {
                        // Type "3" drives lytTakeaway, the only block left visible when
                        // gcg_project_id is "-1".
                        lytTakeaway.tag = spList.sh_status
                        when (spList.sh_status) {
                            "0" -> {
                                holder.setText(R.id.tvTakeawayBuildStatus, "未建店")
                                lytTakeaway.setBackgroundResource(R.drawable.bg_build_shop_inactive)
                            }
                            "1" -> {
                                holder.setText(R.id.tvTakeawayBuildStatus, "待审批")
                                lytTakeaway.setBackgroundResource(R.drawable.bg_shop_build_wait_audit)

                            }
                            "2" -> {
                                holder.setText(R.id.tvTakeawayBuildStatus, "被驳回")
                                lytTakeaway.setBackgroundResource(R.drawable.bg_shop_build_rejected)

                            }
                            "3" -> {
                                holder.setText(R.id.tvTakeawayBuildStatus, "已建店")
                                lytTakeaway.setBackgroundResource(R.drawable.bg_shop_builded)

                            }
                        }
                    }
                }
            }
        }
    }
}
