/*
 * Shows a material question. invalidateData filters the sub-questions and gives recycler an
 * adapter whose view type is the sub-question's layout id from QuestionPagerAdapter.layoutOf,
 * inflated as the item view. Each bound item is cast to BaseHomeworkQuestionWidget and given its
 * sub-question with this page's number and total. Through postAnswer, sub-widgets therefore read
 * and post under this question's index. The base class then shows the material as the stem, and
 * showResultAnalysis adds the analysis when this question itself is graded.
 */
package com.evletor.video.ui.exam.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evletor.video.R;
import com.evletor.video.ui.exam.adapter.QuestionPagerAdapter;
import com.evletor.video.ui.exam.bean.HomeworkQuestionBean;
import com.evletor.video.ui.exam.bean.HomeworkQuestionTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Material question: the shared material as the stem, then its sub-questions (getItems()) one
 * under the other in recycler, each shown by the widget of its own type under this question's
 * number.
 */
public class QuestionHomeworkMaterialWidget extends BaseHomeworkQuestionWidget {

    private RecyclerView recycler;

    public QuestionHomeworkMaterialWidget(@NonNull Context context) {
        super(context);
    }

    public QuestionHomeworkMaterialWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setData(HomeworkQuestionBean questionTypeBean, int index, int notice) {
        super.setData(questionTypeBean, index, notice);
        invalidateData();
    }

    @Override
    protected void invalidateData() {
        // The material layout must contain R.id.recycler; it is used below without a null check.
        recycler = findViewById(R.id.recycler);
        final List<HomeworkQuestionBean> items = new ArrayList<>();
        if (mChildQuestion.getItems() != null) {
            for (HomeworkQuestionBean item : mChildQuestion.getItems()) {
                // A material inside a material is not shown.
                if (item != null && item.getType() != HomeworkQuestionTypeBean.material) {
                    items.add(item);
                }
            }
        }
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Drags inside the list scroll the page's NestedScrollView rather than the list.
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // Using the layout id as the view type lets onCreateViewHolder inflate it
                // directly; sub-questions of the same type share one view type.
                return QuestionPagerAdapter.layoutOf(items.get(position).getType());
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated without attaching; the layout's root must be a
                // BaseHomeworkQuestionWidget for the cast in onBindViewHolder.
                return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(viewType, parent, false)) {
                };
            }

            // Sub-questions get this question's mIndex rather than their own position, so they all
            // use the answer entry of the material question.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Each sub-question builds its views once.
                holder.setIsRecyclable(false);
                ((BaseHomeworkQuestionWidget) holder.itemView).setData(items.get(position), mIndex, mNotice);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        // Called after the adapter is set; the stem shown is the shared material text.
        super.invalidateData();
        // The return value is ignored, since the material has no inputs of its own to lock.
        showResultAnalysis();
    }

    /** The answers belong to the sub-questions, which restore their own. */
    @Override
    protected void restoreResult(ArrayList<String> resultData) {
    }

    /**
     * Nothing is set up at construction; the list depends on the question and is built in
     * invalidateData.
     */
    @Override
    protected void initView(AttributeSet attrs) {

    }
}
