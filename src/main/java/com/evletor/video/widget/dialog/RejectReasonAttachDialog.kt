/*
 * Shows a popup anchored to a view that lists rejection reasons, with each row showing an item's
 * name and miaoshu. onCreate binds the layout and attaches an EasyAdapter over the list passed to
 * the constructor. getMaxHeight limits the popup to 60% of screen height, so long lists scroll
 * inside it.
 */
package com.evletor.video.widget.dialog

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.evletor.video.R
import com.evletor.video.data.bean.BuildShopRejectInfoBean
import com.evletor.video.databinding.DialogRejectReasonAttachBinding
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.ViewHolder
import com.lxj.xpopup.core.AttachPopupView

class RejectReasonAttachDialog(
    context: Context,
    val data: List<BuildShopRejectInfoBean.Data>
) : AttachPopupView(context) {
    private var _binding: DialogRejectReasonAttachBinding? = null
    private val binding get() = _binding!!
    override fun getImplLayoutId() = R.layout.dialog_reject_reason_attach

    override fun onCreate() {
        _binding = DialogRejectReasonAttachBinding.bind(popupImplView)
        val adapter = object : EasyAdapter<BuildShopRejectInfoBean.Data>(
            data,
            R.layout.item_reject_reason_attach
        ) {

            override fun bind(holder: ViewHolder, item: BuildShopRejectInfoBean.Data, position: Int) {
                holder.setText(R.id.tvTitle, item.name)
                holder.setText(R.id.tvContent, item.miaoshu)
            }

        }
        binding.recyclerView.setupDivider(false)
        binding.recyclerView.adapter = adapter
    }

    override fun getMaxHeight(): Int {
        // For example, a 2000-pixel-tall screen caps the popup at 1200 pixels.
        return (ScreenUtils.getScreenHeight() * 0.6).toInt()
    }
}
