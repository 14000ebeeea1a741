/*
 * Base activity built on a view binding inflated from its type argument; onCreate injects router
 * arguments, sets the binding root as content, adds tap-to-hide keyboard and wires the title bar's
 * clicks to this activity. Every setContentView override restyles the system bars, a lazily built
 * loading popup backs the loading calls, resources pass through a font-scale wrapper, and
 * onDestroy cancels HTTP work tied to this activity.
 */
package com.evletor.common.base.view

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.evletor.common.R
import com.evletor.common.interfaces.TitleBarAction
import com.evletor.common.utils.OkHttpUtils
import com.evletor.common.utils.Utils
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.viewbinding.ViewBindingUtil
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX
import com.zhouyou.http.EasyHttp
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

open class BaseActivity<T : ViewBinding>:GlobalBaseActivity(),MvpView,TitleBarAction, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Inflated on first access from the type argument T, so subclasses must name a concrete
     * binding class.
     */
    val binding: T by lazy { ViewBindingUtil.inflateWithGeneric(this,layoutInflater) }
    private  var loadingDialog:LoadingPopupView? = null

    /**
     * Subscriptions added here are cancelled through EasyHttp in onDestroy.
     */
    val requestList by lazy { ArrayList<Disposable>() }

    var savedInstanceState: Bundle? = null
    private var titleBar: TitleBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        setContentView(binding.root)
        initSoftKeyboard()
        getTitleBar()?.setOnTitleBarListener(this as OnTitleBarListener?)
    }

    /**
     * Calls the platform setContentView directly, skipping the bar styling that the overrides
     * apply.
     */
    fun setContentViewWithoutChangeBarStatus(layoutResID: Int){
        super.setContentView(layoutResID)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setStatusBarColor()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        setStatusBarColor()
    }

    override fun setContentView(view: View?, params: android.view.ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        setStatusBarColor()
    }

    private fun setStatusBarColor(){
        val ultimateBarX = UltimateBarX.with(this@BaseActivity).fitWindow(true)
        ultimateBarX.light(true)
        // Below API 23 the status bar gets the alphaBlack colour, and from API 23 on it is
        // transparent; the navigation bar is transparent at every level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ultimateBarX.colorRes(R.color.alphaBlack)
        } else {
            ultimateBarX.colorRes(R.color.transparent)
        }
        ultimateBarX.applyStatusBar()
        ultimateBarX.colorRes(R.color.transparent)
        ultimateBarX.applyNavigationBar()
    }

    private fun initLoadingView(){
        loadingDialog = XPopup.Builder(this@BaseActivity).asLoading("请稍候...")
    }

    override fun showLoading() {
        if (loadingDialog == null){
            initLoadingView()
        }
        loadingDialog!!.show()
    }

    override fun showLoading(msg: String) {
        if (loadingDialog == null){
            initLoadingView()
        }
        // An empty message keeps the current title, which is the default text unless an earlier
        // title has not yet been reset by hideLoading.
        if (msg.isNotEmpty()) {
            loadingDialog!!.setTitle(msg)
        }
        loadingDialog!!.show()
    }

    override fun hideLoading() {
        if (loadingDialog != null && loadingDialog!!.isShow)
            // The title is reset only after the dismissal completes, so the next showLoading()
            // without a message shows the default text.
            loadingDialog!!.dismissWith { loadingDialog?.setTitle("请稍候...") }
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

    override fun onDestroy() {
        // OkHttp calls tagged with this activity and the EasyHttp subscriptions are cancelled
        // before platform teardown; the popup is then dropped, so a later showLoading would build
        // a new one.
        OkHttpUtils.cancelTag(this)
        requestList.forEach { EasyHttp.cancelSubscription(it) }
        requestList.clear()
        if (loadingDialog != null && loadingDialog!!.isShow) {
            loadingDialog!!.dismiss()
        }
        loadingDialog = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The field only holds a bundle delivered to onRestoreInstanceState; saving clears it.
        this.savedInstanceState = null
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        this.savedInstanceState = savedInstanceState
    }

    protected open fun initSoftKeyboard(){
        //点击界面隐藏键盘, 隐藏键盘
        contentView.setOnClickListener { hideSoftKeyboard() }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val changeFontScale = Utils.FontCompatUtils.shouldChangeFontScale(newConfig)
        if (changeFontScale) {
            // Called when the font scale should change so that the FontCompatUtils wrapper runs;
            // its return value is not used.
            getResources()
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        return Utils.FontCompatUtils.getResources(super.getResources())
    }

    /**
     * 页面内容根布局
     */
    val contentView: ViewGroup
        get() = findViewById(Window.ID_ANDROID_CONTENT)

    /**
     * 是否处于销毁状态
     */
    val isFinished: Boolean
        get() = isFinishing || isDestroyed

    override fun getTitleBar(): TitleBar? {
        if (titleBar == null) {
            // Looked up in the content view on the first call and cached once found; a null result
            // is looked up again on the next call.
            titleBar = obtainTitleBar(contentView)
        }
        return titleBar
    }

    override fun setTitle(id: Int) {
        // Assigning title calls the setTitle(CharSequence) override, so the text goes only to the
        // title bar, not to the window title.
        title = getString(id)
    }

    override fun setTitle(title: CharSequence?) {
        if (getTitleBar() != null) {
            titleBar!!.setTitle(title)
        }
    }
    /**
     * [OnTitleBarListener]
     */
    override fun onLeftClick(v: View?) {
        onBackPressed()
    }
}
