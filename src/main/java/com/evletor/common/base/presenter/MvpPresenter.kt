/*
 * Presenter contract: attach to a view, detach, and query attachment.
 */
package com.evletor.common.base.presenter

import com.evletor.common.base.view.MvpView

/**
 * Presenter层基类
 */
interface MvpPresenter {
    fun attachView(view: MvpView)
    fun detachView()
    fun isAttached():Boolean
}
