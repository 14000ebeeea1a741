/*
 * Fragment counterpart that binds an MvpProxyFragment's presenter in onCreateView before the base
 * class inflates the binding. onDestroyView unbinds it before the base teardown cancels requests
 * and clears the binding.
 */
package com.evletor.common.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.evletor.common.proxy.MvpProxyFragment

class BaseMvpFragment<VB : ViewBinding> : BaseFragment<VB>() {
    lateinit var proxyFragment: MvpProxyFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        proxyFragment = createProxyActivity()
        proxyFragment.bindPresenter()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun createProxyActivity(): MvpProxyFragment {
        // The lateinit proxy outlives view recreation, so a second onCreateView reuses it rather
        // than building another.
        return if (::proxyFragment.isInitialized) proxyFragment
        else MvpProxyFragment(this)
    }


    override fun onDestroyView() {
        proxyFragment.unbindPresenter()
        super.onDestroyView()
    }


}
