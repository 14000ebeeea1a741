/*
 * Base fragment that inflates a view binding for its type argument, owns a lazily built loading
 * popup, and tracks in-flight requests. onCreateView inflates the binding and builds the popup.
 * onDestroyView cancels OkHttp calls tagged with this fragment and each Disposable in requestList,
 * dismisses and drops the popup, then clears the binding. The MvpView methods show or hide that
 * popup and show toasts, and the coroutine scope runs on the main dispatcher.
 */
package com.evletor.common.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.evletor.common.utils.OkHttpUtils
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.viewbinding.ViewBindingUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.zhouyou.http.EasyHttp

import io.reactivex.disposables.Disposable

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

open class BaseFragment<T : ViewBinding> : Fragment(), MvpView, CoroutineScope {
    /**
     * Subclasses add request Disposables here; onDestroyView cancels each one through EasyHttp and
     * then empties the list.
     */
    val requestList: ArrayList<Disposable> by lazy { arrayListOf() }
    private var _binding: T? = null
    val binding: T
        /**
         * Throws if read before onCreateView sets _binding or after onDestroyView nulls it.
         */
        @JvmName("binding") get() = _binding!!

    /** The binding, by the name ChatMainFragment reads it. */
    fun getBinding(): T = binding
    private var loadingDialog: LoadingPopupView? = null

    /**
     * Every coroutine launched in this scope runs on the main thread; the context holds no Job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateWithGeneric resolves the binding class from the type argument T.
        _binding = ViewBindingUtil.inflateWithGeneric<T>(this, inflater)
        initLoadingView()
        return binding.root
    }

    override fun onDestroyView() {
        OkHttpUtils.cancelTag(this)
        for (disposable in requestList) {
            EasyHttp.cancelSubscription(disposable)
        }
        requestList.clear()
        loadingDialog?.run {
            if (isShow) {
                dismiss()
            }
        }
        // Nulling the popup here makes the next showLoading build a fresh one for the new view.
        loadingDialog = null
        super.onDestroyView()
        // Cleared last, so binding throws from here until the next onCreateView.
        _binding = null
    }

    private fun initLoadingView() {
        loadingDialog = XPopup.Builder(requireContext()).asLoading("请稍候...")
    }

    override fun showLoading() {
        loadingDialog?.run {
            show()
        } ?: run {
            initLoadingView()
            loadingDialog?.show()
        }
    }


    override fun showLoading(msg: String) {
        loadingDialog?.run {
            // An empty msg keeps whatever title the popup already has.
            if (msg.isNotEmpty()) {
                setTitle(msg)
            }
            show()
        } ?: run {
            initLoadingView()
            loadingDialog?.run {
                if (msg.isNotEmpty()) {
                    setTitle(msg)
                }
                show()
            }
        }

    }

    override fun hideLoading() {
        loadingDialog?.run {
            if (isShow) {
                // The title is reset to the default after the dismiss completes, so a later
                // showLoading() without a message does not show an old msg.
                dismissWith {
                    loadingDialog?.setTitle("请稍候...")
                }
            }
        }
    }

    override fun showToastLong(msg: String) {
        ToastUtils.showLong(msg)
    }

    override fun showToastLong(id: Int) {
        ToastUtils.showLong(id)
    }

    override fun showToastShort(msg: String) {
        ToastUtils.showShort(msg)
    }

    override fun showToastShort(id: Int) {
        ToastUtils.showShort(id)
    }


}
