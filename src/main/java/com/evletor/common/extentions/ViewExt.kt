package com.evletor.common.extentions

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.util.WeakHashMap

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** Bare-call form: `gone(view)`. */
@JvmName("goneView")
fun gone(view: View) = view.gone()

/** Bare-call form: `visible(view)`. */
@JvmName("visibleView")
fun visible(view: View) = view.visible()

/** True when the view's own visibility is VISIBLE (its parents are not looked at). */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

/** Property form of [isVisible] (`view.isVisible`). */
val View.isVisible: Boolean
    @JvmName("isVisibleProperty")
    get() = visibility == View.VISIBLE

// The time of the last accepted click of each view. Weak keys, so a view that is gone frees its entry.
private val clickTimes = WeakHashMap<View, Long>()

/** Time in ms of the last click this view accepted, 0 before the first one. Main thread only. */
fun View.getLastClickTime(): Long = clickTimes[this] ?: 0L

fun View.setLastClickTime(time: Long) {
    clickTimes[this] = time
}

var View.lastClickTime: Long
    @JvmName("lastClickTimeOf")
    get() = getLastClickTime()
    @JvmName("lastClickTimeTo")
    set(value) = setLastClickTime(value)

/**
 * Sets a click listener that drops clicks coming within [interval] ms of the last accepted one on
 * this view. A Checkable view takes every click, so its checked state never gets out of step.
 */
fun <T : View> T.singleClick(interval: Long = 800L, onClick: (T) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > interval || this is Checkable) {
            lastClickTime = now
            onClick(this)
        }
    }
}

/**
 * Changes the given margins and keeps the others. Does nothing when the view has no margin
 * layout params yet (it is not attached to a parent that supports margins).
 */
fun View.margin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    left?.let { params.leftMargin = it }
    top?.let { params.topMargin = it }
    right?.let { params.rightMargin = it }
    bottom?.let { params.bottomMargin = it }
    layoutParams = params
}

/**
 * Loads an image into this view with Glide: a url or path, a Uri, a File or a drawable resource id,
 * showing [placeHolder] (a drawable resource id, 0 for none) until it arrives.
 */
fun ImageView.load(model: Any?, placeHolder: Int = 0) {
    val request = Glide.with(this).load(model)
    (if (placeHolder != 0) request.placeholder(placeHolder) else request).into(this)
}
