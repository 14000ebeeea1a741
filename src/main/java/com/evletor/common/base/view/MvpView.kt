/*
 * Contract for showing and hiding a loading indicator and for long or short toasts by text or
 * resource id.
 */
package com.evletor.common.base.view

interface MvpView {
    fun showLoading()
    fun showLoading(msg: String)
    fun hideLoading()
    fun showToastLong(msg: String)
    fun showToastLong(id: Int)
    fun showToastShort(msg: String)
    fun showToastShort(id: Int)
}
