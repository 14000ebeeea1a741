package com.evletor.video.ui.fragment

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evletor.video.R
import com.evletor.video.common.bus.EventBusEvent
import com.evletor.video.common.bus.EventBusUtils
import com.evletor.video.data.bean.CoursePlayerBean
import com.evletor.video.databinding.FragmentCourseDetailsCatalogueBinding
import com.evletor.video.di.component.AppComponent

/**
 * The "课程选集" page of the course player: the course's entries in order, the one being studied
 * highlighted. Tapping an entry selects it and posts EventBusEvent(1118481, entry), which
 * CoursePlayerActivity answers by opening that entry. The adapter exists from construction, so
 * the player can fill it before this page's view is made.
 */
class CourseDetailsCatalogueFragment : NoMvpBaseFragment() {

    private val catalogueAdapter = CatalogueAdapter()

    fun getCatalogueAdapter(): CatalogueAdapter = catalogueAdapter

    override fun setLayout(): Int = R.layout.fragment_course_details_catalogue

    override fun setupAcitivtyComponent(appComponent: AppComponent) {}

    override fun getExtras() {}

    override fun init() {
        val binding = FragmentCourseDetailsCatalogueBinding.bind(requireView())
        binding.recycleCatalogue.layoutManager = LinearLayoutManager(activity)
        binding.recycleCatalogue.adapter = catalogueAdapter
    }

    override fun setListener() {
        catalogueAdapter.setOnItemClickListener { _, _, position ->
            catalogueAdapter.setSelectPosition(position)
            EventBusUtils.sendEvent(EventBusEvent(CLICK_EVENT, catalogueAdapter.data[position]))
        }
    }

    /**
     * One row per entry: number, title, video length, "learned" mark, and for the selected row the
     * studying mark; a locked exam shows a lock.
     */
    class CatalogueAdapter :
        BaseQuickAdapter<CoursePlayerBean, BaseViewHolder>(R.layout.item_course_catalogue) {

        private var selectPosition = 0

        fun setSelectPosition(position: Int) {
            selectPosition = position
            notifyDataSetChanged()
        }

        override fun convert(holder: BaseViewHolder, item: CoursePlayerBean) {
            val position = holder.layoutPosition - headerLayoutCount
            val selected = position == selectPosition
            holder.setText(R.id.tv_position, String.format("%02d", position + 1))
            holder.setText(R.id.tv_title, item.title ?: "")
            holder.setTextColor(
                R.id.tv_title,
                ContextCompat.getColor(context, if (selected) R.color.colorAccent else R.color.black333)
            )
            val duration = if (item.fileType == 1) formatSeconds(item.courseTime) else ""
            holder.setText(R.id.tv_duration, duration)
            holder.setGone(R.id.tv_duration, duration.isEmpty())
            holder.setText(R.id.tv_already_learning, "已学完")
            holder.setGone(R.id.tv_already_learning, !item.isFileFinish)
            holder.setText(R.id.tv_learn_tag, "学习中")
            holder.setGone(R.id.tv_learn_tag, !selected)
            holder.setGone(R.id.iv_learning, !selected)
            holder.setGone(R.id.tv_free, true)
            holder.setGone(R.id.iv_course_lock, !(item.fileType == 5 && item.isPassExam == 2))
        }

        /** "95" gives "01:35", "3725" gives "1:02:05"; blank or unreadable text gives "". */
        private fun formatSeconds(text: String?): String {
            val total = text?.trim()?.toDoubleOrNull()?.toLong() ?: return ""
            val hours = total / 3600
            val minutes = total % 3600 / 60
            val seconds = total % 60
            return if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, seconds)
            else String.format("%02d:%02d", minutes, seconds)
        }
    }

    companion object {
        /** The code CoursePlayerActivity listens for when an entry is tapped. */
        const val CLICK_EVENT = 1118481
    }
}
