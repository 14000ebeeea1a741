/*
 * RecyclerView version of the answer-card grid. BaseQuickAdapter binds each question through
 * convert, which labels the cell with its one-based adapter position. It first colours the cell by
 * selection or answer state, using QuestionActivity's static mCurrentIndex and the answers list.
 * In result mode it then recolours the background by the question's graded status.
 */
package com.evletor.video.ui.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.evletor.video.R;
import com.evletor.video.ui.exam.activity.QuestionActivity;
import com.evletor.video.ui.exam.bean.HomeworkAnswerBean;
import com.evletor.video.ui.exam.bean.HomeworkItemResultBean;
import com.evletor.video.ui.exam.bean.HomeworkQuestionBean;
import com.evletor.video.ui.exam.bean.HomeworkQuestionTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExamCardAdapter2 extends BaseQuickAdapter<HomeworkQuestionBean, BaseViewHolder> {
    private ArrayList<HomeworkQuestionBean> mList;
    private List<HomeworkAnswerBean> mAnswers;
    private LayoutInflater inflater;
    private boolean isShowResult;
    private Context mContext;

    /**
     * The layout id is passed to BaseQuickAdapter, which inflates one cell per data item; answers,
     * result mode and context are kept for colouring.
     */
    public ExamCardAdapter2(int layoutResId, List<HomeworkQuestionBean> data, List<HomeworkAnswerBean> answers, boolean showResult, Context context) {
        super(layoutResId, data);
        mAnswers = answers;
        isShowResult = showResult;
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeworkQuestionBean item) {
        TextView textView = helper.getView(R.id.tv_num);
        // Uses the holder's adapter position, so the label, the selection check and the answer
        // lookup all follow the item's current place in the adapter.
        textView.setText("" + (helper.getAdapterPosition() + 1));
        HomeworkQuestionBean baseBean = item;
        // A material question takes its result from its first sub-question, so it needs at least
        // one item.
        if (item.getType() == HomeworkQuestionTypeBean.material) {
            baseBean = baseBean.getItems().get(0);
        }

        if (mAnswers != null) {
            if (helper.getAdapterPosition() == QuestionActivity.mCurrentIndex) {//当前选中
                textView.setBackgroundResource(R.drawable.oval_28_solid_gray_select);
                textView.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            } else if (mAnswers.get(helper.getAdapterPosition()).isAnswer) {
                textView.setBackgroundResource(R.drawable.oval_28_solid_yellow);
                textView.setTextColor(mContext.getResources().getColor(R.color.colorblue));
            } else {
                textView.setBackgroundResource(R.drawable.oval_28_solid_gray);
                textView.setTextColor(mContext.getResources().getColor(R.color.colorWhite));


            }
        }

        if (isShowResult) {
            HomeworkItemResultBean resultBean = baseBean.getResult();
            // The result pass overrides only the background; a null status is treated like
            // "noAnswer", and any other status that is not "right" is drawn orange.
            if (resultBean != null) {
                if ("right".equals(resultBean.status)) {
                    textView.setBackgroundResource(R.drawable.oval_28_solid_green);
                } else if ("noAnswer".equals(resultBean.status) || resultBean.status == null) {
                    textView.setBackgroundResource(R.drawable.oval_28_solid_gray);
                } else {
                    textView.setBackgroundResource(R.drawable.oval_28_solid_orange);
                }
            }
        }
    }
}
