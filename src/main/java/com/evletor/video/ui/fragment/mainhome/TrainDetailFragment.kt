/*
 * Shows a vertical, divider-separated list of course items and routes each tap through
 * jumpNeiROng. That method blocks exams that are still locked and, for some file types, reports a
 * result to the host TrainDetailActivity. It then opens the course detail through DataUtils. init
 * builds the adapter, and setListener dereferences it with !!, so init must run before
 * setListener. Nothing in this class fills the list.
 */
package com.evletor.video.ui.fragment.mainhome

import android.app.Activity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.evletor.video.R
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.data.bean.CoursePlayerBean
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.activity.TrainDetailActivity
import com.evletor.video.ui.adapter.HomeClassifyChildDetailAdapter
import com.evletor.video.ui.fragment.NoMvpBaseFragment

class TrainDetailFragment : NoMvpBaseFragment() {
    @JvmField
    @BindView(R.id.recycle_classify)
    var recycleClassify: RecyclerView? = null
    private var classifyManage: LinearLayoutManager? = null
    var classifyAdapter: HomeClassifyChildDetailAdapter? = null


    private fun initView() {

    }

    override fun setLayout(): Int {
        return R.layout.fragment_main_home_wisdom_supermarket_detail
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {
    }

    override fun init() {
        initView()
        initRecycle()
    }

    private fun initRecycle() {
        classifyManage = LinearLayoutManager(getActivity())
        recycleClassify!!.layoutManager = classifyManage
        // The adapter starts with an empty list, so the screen is blank until something else
        // supplies data.
        classifyAdapter = HomeClassifyChildDetailAdapter(R.layout.item_home_course_child_list_detail, ArrayList())
        recycleClassify!!.adapter = classifyAdapter
        recycleClassify!!.addItemDecoration(
            DividerItemDecoration(
                getActivity(),
                DividerItemDecoration.VERTICAL
            )
        )


    }

    override fun setListener() {
        // The click position i indexes the adapter's data directly, and each item is cast to
        // CoursePlayerBean.
        classifyAdapter!!.setOnItemClickListener { _, _, i -> jumpNeiROng(classifyAdapter!!.data[i] as CoursePlayerBean) }

    }

    override fun getExtras() {

    }

    fun jumpNeiROng(coursePlayerBean: CoursePlayerBean) {
        // A fileType 5 item with isPassExam 2 only shows the toast and returns. A type 5 item with
        // any other isPassExam skips the upload and goes straight to courseDetail.
        if (coursePlayerBean.fileType == 5) {//模拟考试
            if (coursePlayerBean.isPassExam == 2) {//没有闯关成功不能点击
                ToastUtils.shortShow("当前考试未解锁")
                return
            }
        } else {
            val activity = getActivity() as TrainDetailActivity?
            if (coursePlayerBean.fileType != 4 && coursePlayerBean.fileType != 5 && coursePlayerBean.fileType != 1 && activity != null) {
                coursePlayerBean.fileType?.let { it1 ->
                    activity.uploadResult("" + when(it1) {
                        1-> "3"
                        2-> "4"
                        3-> "5"
                        else -> ""
                    }, coursePlayerBean.id, true,
                        coursePlayerBean.subjectId)
                }
            }
        }
        // Every path that does not return early ends here, including taps on items whose fileType
        // is null.
        DataUtils.courseDetail(coursePlayerBean.examId, coursePlayerBean.subjectId, coursePlayerBean, requireActivity() as Activity)
    }
}
