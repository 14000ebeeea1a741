package com.evletor.video.ui.turn.ui

import com.evletor.video.common.SharesDmListData

/**
 * The store picked in TurnSelectShopDialog: shows its name and keeps it for the submit.
 */
internal class ShopSelectedListener(private val activity: SharesTurnApplyActivity) :
    (SharesDmListData) -> Unit {
    override fun invoke(shop: SharesDmListData) {
        activity.binding.sbTransferStore.rightText = shop.dm
        activity.sharesDmListData = shop
    }
}
