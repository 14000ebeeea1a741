/*
 * Runs a search screen that sends a keyword to the presenter in pages of 10 and shows the results
 * in a list backed by SearchChildAdapter. A key read from preferences becomes the field's hint,
 * and it is searched for when the field is empty. The page and isRefresh fields are shared between
 * the request handlers and the presenter callbacks searchSuccess and showError: each request sets
 * them, and the callbacks read them to replace or append results or to undo a page step.
 * setListener uses searchChildAdapter, so initRecycler must have run before it.
 */
package com.evletor.video.ui.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.evletor.video.R
import com.evletor.video.common.MainHomeRecords
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.data.bean.MainHomeBean
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerSearchComponent
import com.evletor.video.di.module.SearchModule
import com.evletor.video.presenter.SearchPresenter
import com.evletor.video.presenter.contract.SearchContract
import com.evletor.video.ui.adapter.SearchChildAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 搜索
 */
class SearchActivity : BaseActivity<SearchPresenter>(), View.OnClickListener, SearchContract.View {

    @BindView(R.id.et_search)
    lateinit var etSearch: EditText
    @BindView(R.id.tv_cancle)
    lateinit var tvCancle: TextView
    @BindView(R.id.recycle_parent)
    lateinit var recycleParent: RecyclerView

    /**
     * The 1-based page number of the last request. Load-more raises it before requesting, and a
     * failed load-more lowers it again.
     */
    var page = 1

    /**
     * True when the next result should replace the list, false when it should be appended.
     */
    private var isRefresh = true


    private lateinit var searchChildAdapter: SearchChildAdapter
    private var searchKey: String? = null

    /**
     * Copied from the adapter's data after each successful search, so a clicked position indexes
     * the same item the list shows.
     */
    private lateinit var searchBeans: List<MainHomeBean>
    override fun getExtras() {
        // This stored key becomes the hint and the fallback keyword in initView and the search
        // handlers.
        searchKey = SharePreferencesUtils.getSearchKey()
    }

    override fun setLayout(): Int {
        return R.layout.activity_search
    }

    override fun init(): Boolean {
        initView()
        initRecycler()
        return false
    }

    private fun initView() {
        etSearch.hint = searchKey
        etSearch.isFocusable = true
        etSearch.isFocusableInTouchMode = true
        etSearch.requestFocus()
    }

    private fun initRecycler() {
        val manager = LinearLayoutManager(this)
        recycleParent.layoutManager = manager
        searchChildAdapter = SearchChildAdapter(R.layout.item_home_course_child_list, arrayListOf())
        recycleParent.adapter = searchChildAdapter
    }

    override fun setListener() {
        tvCancle.setOnClickListener(this)
        // Only IME_ACTION_SEARCH is handled and consumed. Other editor actions return false, so
        // default handling still applies.
        etSearch.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val manager = etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(etSearch.windowToken, 0)
                if (etSearch.text.toString().isNotEmpty()) {
                    isRefresh = true
                    page = 1
                    mPresenter!!.search(etSearch.text.toString(), 1, 10)
                } else {
                    isRefresh = true
                    page = 1
                    etSearch.setText(etSearch.hint.toString())
                    etSearch.setSelection(etSearch.text.toString().length)
                    mPresenter!!.search(etSearch.hint.toString(), 1, 10)
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // The position i indexes searchBeans, which mirrors the adapter's current data.
        searchChildAdapter.setOnItemClickListener { _, _, i ->
            val bean = searchBeans[i]
            DataUtils.jumpTonyi(bean,this,-1)
        }
        // The search button repeats the keyboard search logic, including the fallback to the hint.
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            if (etSearch.text.toString().isNotEmpty()) {
                isRefresh = true
                page = 1
                mPresenter!!.search(etSearch.text.toString(), 1, 10)
            } else {
                isRefresh = true
                page = 1
                etSearch.setText(etSearch.hint.toString())
                etSearch.setSelection(etSearch.text.toString().length)
                mPresenter!!.search(etSearch.hint.toString(), 1, 10)
            }
        }
        // From page 2 this requests page 3 with the current text; if that fails, showError sets
        // page back to 2.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            page++
            mPresenter!!.search(etSearch.text.toString(), page, 10)
            isRefresh = false
        }
        // Pull-to-refresh always restarts at page 1 with the current text.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            page = 1
            mPresenter!!.search(etSearch.text.toString(), 1, 10)
            isRefresh = true
        }
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {
        DaggerSearchComponent
            .builder()
            .appComponent(appComponent)
            .searchModule(SearchModule(this))
            .build()
            .inject(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancle -> {
                finish()
            }
        }
    }

    /**
     * Both finish calls are made because either the refresh or the load-more may be in progress.
     */
    override fun showError(msg: String?) {
        super.showError(msg)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        // Only a failed load-more undoes its increment; a failed refresh leaves page at 1.
        if (!isRefresh && page > 1) {
            page--
        }
    }

    /**
     * The parameter shadows the searchBeans field, so the field is reached through this.
     */
    override fun searchSuccess(searchBeans: MainHomeRecords) {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        // An empty load-more page keeps the current list and only shows a toast; an empty refresh clears it.
        if(searchBeans.records.isEmpty()){
            ToastUtils.shortShow("暂时没有相关搜索内容")
            if(isRefresh){
                searchChildAdapter.setNewData(searchBeans.records)
                this.searchBeans = searchChildAdapter.data
            }
            return
        }else{
            if(isRefresh){
                searchChildAdapter.setNewData(searchBeans.records)
            }else{
                // Load-more results are appended after the existing items.
                searchChildAdapter.addData(searchBeans.records)
            }
        }
        // Re-syncs the field with the adapter so item clicks see both replaced and appended
        // results.
        this.searchBeans = searchChildAdapter.data

    }
}
