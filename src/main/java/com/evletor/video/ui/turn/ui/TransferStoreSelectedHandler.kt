/*
 * Handles a picked store entry by showing its dm in sbTransferStore and keeping the whole entry on
 * the activity as sharesDmListData.
 */
package com.evletor.video.ui.turn.ui

import com.evletor.video.common.SharesDmListData

internal class TransferStoreSelectedHandler(private val activity: SharesTurnApplyActivity) :
    (SharesDmListData) -> Unit {
    override fun invoke(it: SharesDmListData) {
        activity.binding.sbTransferStore.rightText = it.dm
        activity.sharesDmListData = it
    }
}
