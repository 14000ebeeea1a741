/*
 * Activity base that pairs each instance with an MvpProxyActivity. onCreate builds the proxy after
 * super and binds the presenter, and onDestroy unbinds it before the superclass teardown.
 */
package com.evletor.common.base.view

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.evletor.common.proxy.MvpProxyActivity

abstract class BaseMvpActivity<VB : ViewBinding> : BaseActivity<VB>() {

    lateinit var proxyActivity: MvpProxyActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        proxyActivity = createProxyActivity()
        proxyActivity.bindPresenter()

    }

    private fun createProxyActivity(): MvpProxyActivity {
        // Reuses the proxy if one was already assigned.
        return if (::proxyActivity.isInitialized) proxyActivity
        else MvpProxyActivity(this)
    }

    override fun onDestroy() {
        proxyActivity.unbindPresenter()
        super.onDestroy()
    }
}
