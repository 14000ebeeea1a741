/*
 * Binds each PersonMessageOut to one row, writing the person's name into tvName.
 */
package com.evletor.video.ui.adapter

import com.evletor.video.R
import com.evletor.video.common.PersonMessageOut
import com.evletor.video.common.util.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AddPersonMessageAdapter(data: MutableList<PersonMessageOut>) :
        BaseQuickAdapter<PersonMessageOut, BaseViewHolder>(R.layout.item_addperson_message, data) {

    override fun convert(helper: BaseViewHolder, item: PersonMessageOut) {
        // When tel passes StringUtil.isNotNullString the phone follows in parentheses, so xm "A"
        // with tel "123" shows "A(123)"; otherwise only xm appears.
        helper.setText(R.id.tvName, if (StringUtil.isNotNullString(item.tel)) "${item.xm}(${item.tel})" else item.xm)
    }

}
