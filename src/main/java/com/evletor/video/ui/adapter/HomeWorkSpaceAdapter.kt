/*
 * Styles one cell of the section grid from a Lists entry. icon_type chooses between a text glyph
 * in tvCenter and an image in ivCenter; then the optional font color, caption and background color
 * are applied. Each step runs only when its field is non-null. The text color comes from a parsed
 * color string and falls back to colorAccent when parsing fails.
 */
package com.evletor.video.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.evletor.common.bean.Lists
import com.evletor.common.extentions.color
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.util.ImageLoader
import com.evletor.video.common.util.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 首页上方的栏目展示
 */
class HomeWorkSpaceAdapter(layoutResId: Int, data: MutableList<Lists>) : BaseQuickAdapter<Lists, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: Lists) {
        // Both icon_type and icon_val must be non-null; a type other than text or icon changes
        // neither view.
        item.icon_type?.let {type->
            item.icon_val?.let {name->
                if (type == "text") {
                    helper.setGone(R.id.tvCenter, false)
                    helper.setGone(R.id.ivCenter, true)
                    helper.setText(R.id.tvCenter, name)
                    val tvCenter = helper.getView<TextView>(R.id.tvCenter)
                    // A single character uses the 16sp dimension and any other length, including
                    // empty, uses 13sp: "A" gets 16sp and "AB" gets 13sp.
                    when(name.length){
                        1 -> {
                            tvCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX, UIUtil.getResources().getDimension(R.dimen.DIMEN_16SP))
                        }
                        else -> {
                            tvCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX, UIUtil.getResources().getDimension(R.dimen.DIMEN_13SP))
                        }
                    }
                    // The font is read from the app assets on each bind.
                    val typeface = Typeface.createFromAsset(context.assets,"puhui.ttf")
                    tvCenter.typeface = typeface
                } else if (type == "icon") {
                    helper.setGone(R.id.tvCenter, true)
                    helper.setGone(R.id.ivCenter, false)
                    val ivCenter = helper.getView<ImageView>(R.id.ivCenter)
                    ImageLoader.loadImageVIewForPre(App.getApplication(), name, ivCenter)
                }
            }
        }

        item.fontColor?.let {
            // Color.parseColor throws IllegalArgumentException for an unrecognised string such as
            // "#GG0000", which lands in the catch.
            try {
                helper.setTextColor(R.id.tvCenter,Color.parseColor(it))
            }catch (e:Exception){
                helper.setTextColor(R.id.tvCenter,R.color.colorAccent.color())
            }
        }

        item.title?.let {
            helper.setText(R.id.tvCheck,it)
        }

        item.bgColor?.let {
            val rlMain = helper.getView<RelativeLayout>(R.id.rlMain)
            val backgroundall: Drawable? = rlMain.background
            // mutate gives this view its own drawable state, so recoloring one cell does not
            // recolor other views that share the same background drawable.
            val gradientDrawable = backgroundall?.mutate() as GradientDrawable
            gradientDrawable.setColor(Color.parseColor(it))
            rlMain.background = gradientDrawable
        }

    }
}
