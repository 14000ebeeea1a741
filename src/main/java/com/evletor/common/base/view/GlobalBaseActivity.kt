/*
 * Activity base that reports its creation and destruction to ActivityStackManager, keeps a list of
 * registered touch listeners, and offers a helper that hides the soft keyboard.
 */
package com.evletor.common.base.view

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

import com.evletor.common.common.ActivityStackManager

open class GlobalBaseActivity : AppCompatActivity() {
    interface MyOnTouchListener {
        fun onTouch(ev: MotionEvent?): Boolean
    }

    @JvmField
    val onTouchListeners = ArrayList<MyOnTouchListener>(10)

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityStackManager.getInstance().onCreated(this)
        super.onCreate(savedInstanceState)
    }

    fun registerMyOnTouchListener(myOnTouchListener: MyOnTouchListener?) {
        // A null listener throws here rather than being stored.
        onTouchListeners.add(myOnTouchListener!!)
    }

    fun unregisterMyOnTouchListener(myOnTouchListener: MyOnTouchListener?) {
        // remove drops only the first matching entry; an unregistered listener leaves the list
        // unchanged.
        onTouchListeners.remove(myOnTouchListener)
    }


    override fun onDestroy() {
        ActivityStackManager.getInstance().onDestroyed(this)
        super.onDestroy()
    }


    fun hideSoftKeyboard() {
        // Does nothing when no view has focus, since the window token comes from the focused view.
        currentFocus?.let {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
