/*
 * Builds a title row by inflating layout_form_title into this LinearLayout and reading the
 * FormTitle attributes: title text, bottom-line visibility, indicator colour and line margins.
 * setUpView then applies them. The margin setters edit the line's layout params and return this,
 * so calls can be chained.
 */
package com.evletor.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evletor.common.R
import com.evletor.common.databinding.LayoutFormTitleBinding

class FormTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs){

    private val titleBinding : LayoutFormTitleBinding
    private var titleText:String?=null
    private var isShowBottomLine:Boolean=false
    /**
     * Holds colorAccent as the default; the init block reads the attribute with the same fallback.
     */
    private var indicatorColor:Int = context.getResources().getColor(R.color.colorAccent,null)


    init {
        val layoutInflater = LayoutInflater.from(context)
        // With this as root, inflate attaches the layout's views here and returns this, which bind
        // then searches.
        titleBinding = LayoutFormTitleBinding.bind(layoutInflater.inflate(R.layout.layout_form_title, this))

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormTitle, 0, 0)
        // The finally block recycles the typed array even if reading an attribute throws.
        try {
            titleText = typedArray.getString(R.styleable.FormTitle_FtTitleText)
            isShowBottomLine = typedArray.getBoolean(R.styleable.FormTitle_FtShowBottomLine,false)
            indicatorColor = typedArray.getColor(R.styleable.FormTitle_FtIndicatorColor,context.getResources().getColor(R.color.colorAccent,null))
            // FtLineMarginStart and FtLineMarginEnd are applied after the shared FtLineMargin;
            // once set, start and end margins take precedence over left and right when the params
            // resolve.
            if (typedArray.hasValue(R.styleable.FormTitle_FtLineMargin)) {
                val lineMargin = typedArray.getDimensionPixelSize(R.styleable.FormTitle_FtLineMargin, 0);
                setLineMargin(lineMargin);
            }

            if (typedArray.hasValue(R.styleable.FormTitle_FtLineMarginStart)) {
                val lineMarginStart = typedArray.getDimensionPixelSize(R.styleable.FormTitle_FtLineMarginStart, 0);
                setLineMarginStart(lineMarginStart);
            }

            if (typedArray.hasValue(R.styleable.FormTitle_FtLineMarginEnd)) {
                val lineMarginEnd = typedArray.getDimensionPixelSize(R.styleable.FormTitle_FtLineMarginEnd, 0);
                setLineMarginEnd(lineMarginEnd);
            }
            setUpView()
        } finally {
            typedArray.recycle()
        }
    }

    private fun setUpView() {

        titleBinding.tvTitle.setText(titleText)

        // GONE rather than INVISIBLE, so a hidden line takes no space.
        if (isShowBottomLine) {
            titleBinding.line.visibility = View.VISIBLE
        } else {
            titleBinding.line.visibility = View.GONE
        }
        titleBinding.indicator.setBackgroundColor(indicatorColor)
    }

    fun setLineMargin(margin: Int): FormTitle {
        // The cast needs the line's params to be LinearLayout.LayoutParams, otherwise it throws
        // ClassCastException.
        val params = titleBinding.line.getLayoutParams() as LinearLayout.LayoutParams
        params.leftMargin = margin
        params.rightMargin = margin
        titleBinding.line.setLayoutParams(params)

        return this
    }

    fun setLineMarginStart(margin: Int): FormTitle {
        val params = titleBinding.line.getLayoutParams() as LinearLayout.LayoutParams
        params.marginStart = margin
        titleBinding.line.setLayoutParams(params)

        return this
    }

    fun setLineMarginEnd(margin: Int): FormTitle {
        val params = titleBinding.line.getLayoutParams() as LinearLayout.LayoutParams
        params.marginEnd = margin
        titleBinding.line.setLayoutParams(params)

        return this
    }


    fun setTitleText(titleText:String) {
        this.titleText = titleText
        // Only the stored text and tvTitle change; setUpView is not rerun, so line visibility and
        // indicator colour stay as they were.
        findViewById<TextView>(R.id.tvTitle).text = titleText
    }

}
