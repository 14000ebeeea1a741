package com.evletor.video.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.evletor.video.R
import com.evletor.video.di.component.AppComponent
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The "简介" page of a training's detail screen: the training's description (plain text or
 * HTML) in tv_jian. The description travels in the arguments, so the page survives being
 * recreated. The interaction list of the layout has no data source and stays hidden.
 */
class CourseDetailsInteractionFragment() : NoMvpBaseFragment() {

    constructor(desp: String?) : this() {
        arguments = Bundle().apply { putString(ARG_DESP, desp) }
    }

    @JvmField
    var recycleInteraction: RecyclerView? = null

    @JvmField
    var refreshLayout: SmartRefreshLayout? = null

    private var desp: String? = null

    override fun setLayout(): Int = R.layout.fragment_course_details_interaction

    override fun setupAcitivtyComponent(appComponent: AppComponent) {}

    override fun getExtras() {
        desp = arguments?.getString(ARG_DESP)
    }

    override fun init() {
        refreshLayout?.visibility = View.GONE
        val tvJian = requireView().findViewById<TextView>(R.id.tv_jian)
        val text = desp?.trim()
        tvJian.text = when {
            text.isNullOrEmpty() -> "暂无简介"
            text.contains('<') -> HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
            else -> text
        }
    }

    override fun setListener() {}

    companion object {
        private const val ARG_DESP = "despriation"
    }
}
