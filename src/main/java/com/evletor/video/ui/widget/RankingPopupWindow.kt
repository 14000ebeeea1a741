/*
 * The init block does all the work. It inflates the list layout, sets the size, focus and
 * background, attaches the adapter and both callbacks, and then anchors the window under the given
 * view. The inner adapter makes one plain TextView per entry and colours each one against current.
 */
package com.evletor.video.ui.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evletor.video.R
import com.evletor.video.databinding.PopupWindowRankingClassifyBinding

/**
 * Drop-down list of choices under an anchor view; it shows as soon as it is built. The entry equal
 * to current is highlighted. A tap reports the tapped position and closes the list; every close
 * (tap, back, touch outside) is reported through onPopupWindowDismissListener.
 */
class RankingPopupWindow(
    activity: Activity,
    private val items: List<String>,
    private val current: String,
    private val listener: Listener,
    anchor: View
) : PopupWindow(activity) {

    interface Listener {
        fun onItemClickListener(position: Int)
        fun onPopupWindowDismissListener()
    }

    init {
        val binding = PopupWindowRankingClassifyBinding.inflate(activity.layoutInflater)
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable so the back key reaches this window; together with outside touches, this lets
        // the user close it without picking an entry.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        binding.lvRankingClassify.adapter = ItemAdapter()
        // The tap is reported before dismiss(), so onItemClickListener runs first and
        // onPopupWindowDismissListener right after.
        binding.lvRankingClassify.setOnItemClickListener { _, _, position, _ ->
            listener.onItemClickListener(position)
            dismiss()
        }
        setOnDismissListener { listener.onPopupWindowDismissListener() }
        // For a finishing activity the window is built but never shown, so neither callback fires.
        if (!activity.isFinishing) {
            showAsDropDown(anchor)
        }
    }

    private inner class ItemAdapter : BaseAdapter() {
        override fun getCount(): Int = items.size

        override fun getItem(position: Int): String = items[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is reused when it is a TextView. Padding and text size are set only
            // on new rows. Text and colour are set on every call because a reused row still
            // carries the previous entry's values.
            val textView = convertView as? TextView ?: TextView(parent.context).apply {
                val padH = dp(16f)
                val padV = dp(12f)
                setPadding(padH, padV, padH, padV)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
            val item = items[position]
            textView.text = item
            // Entries are compared with string equality, so every entry equal to current is
            // highlighted if the list repeats it.
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    if (item == current) R.color.colorAccent else R.color.black333
                )
            )
            return textView
        }

        /**
         * Uses the content view's resources and truncates; 16 dp at density 3.0 gives 48 px.
         */
        private fun dp(value: Float): Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, value, contentView.resources.displayMetrics
        ).toInt()
    }
}
