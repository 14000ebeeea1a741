/*
 * Shows three platform entries in a five-column grid. Tapping entry n opens BuildShopActivity with
 * jumpType n. The title bar's right-hand text opens BuildShopRejectActivity. init sets up the
 * views and adapter first, then fills the list the adapter shows.
 */
package com.evletor.video.buildshop.ui

import android.content.Intent
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evletor.common.bean.Lists
import com.evletor.video.R
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.UIUtil
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.activity.NoMvpBaseActivity
import com.evletor.video.ui.adapter.HomeWorkSpaceAdapter
import com.evletor.video.ui.widget.MyTitleBar

class BuildShopStartSelectActivity : NoMvpBaseActivity() {

    /**
     * The same list instance is given to the adapter when it is built and again in initData.
     */
    private var mData: MutableList<Lists> = ArrayList()
    /**
     * Lazy, so it is created the first time setListener or initView uses it, whichever comes
     * first.
     */
    private val homeWorkSpaceAdapter: HomeWorkSpaceAdapter by lazy { HomeWorkSpaceAdapter(R.layout.adapter_workspace,mData) }

    override fun setListener() {
        backListener(findViewById<MyTitleBar>(R.id.titleBar))
        homeWorkSpaceAdapter.setOnItemClickListener { adapter, view, position ->
            val item = homeWorkSpaceAdapter.data[position]
            // The grid position becomes jumpType directly, so the order of the entries in initData
            // decides which screen mode each entry opens. Any position past 2 shows a "not open
            // yet" toast instead.
            when(position) {
                0 -> startActivity(Intent(this, BuildShopActivity::class.java).apply {putExtra("jumpType",0)})
                1 -> startActivity(Intent(this, BuildShopActivity::class.java).apply {putExtra("jumpType",1)})
                2 -> startActivity(Intent(this, BuildShopActivity::class.java).apply {putExtra("jumpType",2)})
                else -> ToastUtils.shortShow("当前功能未开放，敬请期待！")
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.activity_build_startselect
    }

    override fun init() :Boolean{
        // initView must run first so the RecyclerView already has its adapter when initData calls
        // setNewData.
        initView()
        initData()
        return true
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.expanfListView).run {
            // With five spans and three entries, the single row leaves two columns empty.
            layoutManager = GridLayoutManager(UIUtil.getContext(),5,GridLayoutManager.VERTICAL,false)
            adapter = homeWorkSpaceAdapter
            itemAnimator = DefaultItemAnimator()
        }

        findViewById<MyTitleBar>(R.id.titleBar).apply {
            setRightTextResource("查看驳回")
            setRightLayoutClickListener {
                startActivity(Intent(this@BuildShopStartSelectActivity,BuildShopRejectActivity::class.java))
            }
        }
    }

    private fun initData() {
        // The order of these adds sets the click mapping: group buying is 0, the word-of-mouth
        // entry is 1, takeaway is 2.
        mData.apply {
            add(Lists("#f59a23", "#ffffff","text","团购", emptyList(),"美团团购","",""))
            add(Lists("#027db4", "#ffffff","text","口碑", emptyList(),"支付宝口碑","",""))
            add(Lists("#c280ff", "#ffffff","text","外卖", emptyList(),"美团/饿了么","",""))
        }
        homeWorkSpaceAdapter.setNewData(mData)
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {

    }
    override fun getExtras() {

    }

}
