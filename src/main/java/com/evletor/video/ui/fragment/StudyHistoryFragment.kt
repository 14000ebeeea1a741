/*
 * Lists the study history kept in shared preferences, in reverse of its stored order, with row
 * dividers, a fall-down layout animation and an empty hint. init loads the list first and only
 * then builds the adapter, because initData replaces the findall field with a new list. Clicking a
 * row passes that entry from findall to DataUtils.jumpTonyi.
 */
package com.evletor.video.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evletor.common.base.view.BaseFragment
import com.evletor.common.databinding.LayoutEmptyViewBinding
import com.evletor.video.R
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.data.bean.MainHomeBean
import com.evletor.video.databinding.FragmentStudyHistoryBinding
import com.evletor.video.ui.adapter.HomeClassifyChildAdapter

class StudyHistoryFragment : BaseFragment<FragmentStudyHistoryBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): StudyHistoryFragment {
            return StudyHistoryFragment()
        }
    }

    private var classifyManage: LinearLayoutManager? = null
    /**
     * Rows shown by the adapter. The list stays empty when no history is stored, and then the
     * adapter shows its empty view.
     */
    var findall: ArrayList<MainHomeBean> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        init()
    }

    fun init(): Boolean {
        initData()
        initView()
        return true
    }

    private fun initView() {
        val adapter = HomeClassifyChildAdapter(R.layout.item_home_course_child_list, findall)
        classifyManage = LinearLayoutManager(requireContext())
        classifyManage?.orientation = LinearLayoutManager.VERTICAL
        binding.recycleCourse.layoutManager = classifyManage
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        requireContext().getDrawable(R.drawable.item_line_decoration)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.recycleCourse.addItemDecoration(dividerItemDecoration)
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, binding.recycleCourse, false)
        val emptyViewBinding = LayoutEmptyViewBinding.bind(emptyView)
        adapter.setEmptyView(emptyView)
        emptyViewBinding.tvHint.text = "暂无学习记录"
        binding.recycleCourse.adapter = adapter
        adapter.setList(findall)
        val animation = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.fall_down_layout)
        binding.recycleCourse.layoutAnimation = animation
        // The fall-down animation plays on the list's next layout pass.
        binding.recycleCourse.scheduleLayoutAnimation()
        // Here position indexes findall, the same list given to the adapter.
        adapter.setOnItemClickListener { _, _, position ->
            DataUtils.jumpTonyi(findall[position], requireActivity(), -1)
        }
    }

    private fun initData() {
        if (SharePreferencesUtils.getStudyHistory() != null) {
            findall = SharePreferencesUtils.getStudyHistory()
            // Reversed in place, so the last stored entry appears at the top.
            findall.reverse()
        }
    }

}
