/*
 * Shows a list of per-person statistic rows that the caller passes in through the intent.
 * getExtras replaces mDatas with the serialized list. initView then binds mDatas to the
 * RecyclerView through a lazily created adapter, which wraps whatever list mDatas holds at that
 * moment.
 */
package com.evletor.video.ui.activity

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.evletor.video.R
import com.evletor.video.data.StaticsTuanData
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.adapter.StatisticsPanelPersonDetailAdapter
import kotlinx.android.synthetic.main.activity_statics_person_detail.*
import java.io.Serializable

class StaticsPersonDetailActivity : NoMvpBaseActivity() {
    /**
     * Stays an empty list when the extra is missing or the cast fails.
     */
    private var mDatas: MutableList<StaticsTuanData.RowsBean.ListBean> = mutableListOf()
    private val mAdapter: StatisticsPanelPersonDetailAdapter by lazy { StatisticsPanelPersonDetailAdapter(mDatas) }
    override fun init(): Boolean {
        backListener(titleBar)
        initView()
        return true
    }

    private fun initView() {
        rvMain.layoutManager = LinearLayoutManager(this)
        rvMain.adapter = mAdapter
        rvMain.itemAnimator = DefaultItemAnimator()
        // Hands the adapter the same list it was constructed with.
        mAdapter.setNewData(mDatas)
    }

    override fun setListener() {

    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {

    }

    override fun getExtras() {
        val serializableExtra: Serializable? = intent.getSerializableExtra("statics_person_detail")
        if(serializableExtra != null) {
            try {
                // The cast only checks that the object is a MutableList, not its element types; a
                // ClassCastException is caught and the empty list is kept.
                mDatas = serializableExtra as MutableList<StaticsTuanData.RowsBean.ListBean>
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.activity_statics_person_detail
    }
}
