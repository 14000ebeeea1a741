/*
 * Backs a grid of numbered answer-card cells for an exam screen, one per question. getView reuses
 * cells through an ItemHolder tag and labels each cell with its one-based position. It then
 * colours the cell in two passes. When an answer list is given, the first pass colours by whether
 * the cell is the question QuestionActivity is showing (its static mCurrentIndex) or has been
 * answered. When result mode is on, the second pass colours by the question's graded status, and
 * this background overrides the first pass.
 */
package com.evletor.video.ui.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evletor.video.R;
import com.evletor.video.ui.exam.activity.QuestionActivity;
import com.evletor.video.ui.exam.bean.HomeworkAnswerBean;
import com.evletor.video.ui.exam.bean.HomeworkItemResultBean;
import com.evletor.video.ui.exam.bean.HomeworkQuestionBean;
import com.evletor.video.ui.exam.bean.HomeworkQuestionTypeBean;

import java.util.List;

public class ExamCardAdapter extends BaseAdapter {

    private List<HomeworkQuestionBean> mList;

    private Context mContext;

    private LayoutInflater inflater;

    private List<HomeworkAnswerBean> mAnswers;

    /**
     * When true, getView paints each cell by its graded result after the answer-state pass.
     */
    private boolean isShowResult;

    public ExamCardAdapter(Context context, List<HomeworkQuestionBean> list, List<HomeworkAnswerBean> answers, boolean showResult) {
        mList = list;
        this.mContext = context;
        this.mAnswers = answers;
        isShowResult = showResult;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the inflater does not apply layout params from the
            // parent to the item root.
            convertView = inflater.inflate(R.layout.item_question_card_gridview, null);
            holder = new ItemHolder();
            holder.mText = (TextView) convertView.findViewById(R.id.tv_num);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        // The label is one-based: position 0 shows "1".
        holder.mText.setText("" + (position + 1));

        HomeworkQuestionBean questionBean = mList.get(position);
        // A material question takes its grading result from its first sub-question, so such a
        // question needs at least one item.
        if (questionBean.getType() == HomeworkQuestionTypeBean.material) {
            questionBean = questionBean.getItems().get(0);
        }

        // The answer list is read at the same position as mList; when it is null, the answer-state
        // pass is skipped entirely.
        if (mAnswers != null) {
            if (position == QuestionActivity.mCurrentIndex) {//当前选中
                holder.mText.setBackgroundResource(R.drawable.oval_28_solid_gray_select);
                holder.mText.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            } else if (mAnswers.get(position).isAnswer) {
                holder.mText.setBackgroundResource(R.drawable.oval_28_solid_yellow);
                holder.mText.setTextColor(mContext.getResources().getColor(R.color.colorblue));
            } else {
                holder.mText.setBackgroundResource(R.drawable.oval_28_solid_gray);
                holder.mText.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            }
        }

        if (isShowResult) {
            HomeworkItemResultBean resultBean = questionBean.getResult();
            // Only the background changes in this pass, so the text colour from the answer pass
            // stays; a null result leaves the first pass untouched.
            if (resultBean != null) {
                if ("right".equals(resultBean.status)) {
                    holder.mText.setBackgroundResource(R.drawable.oval_28_solid_green);
                } else if ("noAnswer".equals(resultBean.status) || resultBean.status == null) {
                    holder.mText.setBackgroundResource(R.drawable.oval_28_solid_gray);
                } else {
                    holder.mText.setBackgroundResource(R.drawable.oval_28_solid_orange);
                }
            }
        }


        return convertView;
    }

    class ItemHolder {
        TextView mText;
    }

}
