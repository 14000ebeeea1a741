package com.evletor.video.ui.exam.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evletor.video.R;
import com.evletor.video.common.util.tbsfile.utils.DataUtils;
import com.evletor.video.ui.exam.activity.QuestionActivity;
import com.evletor.video.ui.exam.bean.HomeworkAnswerBean;
import com.evletor.video.ui.exam.bean.HomeworkItemResultBean;
import com.evletor.video.ui.exam.bean.HomeworkQuestionBean;
import com.evletor.video.ui.exam.bean.HomeworkQuestionTypeBean;
import com.evletor.video.ui.exam.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One question page of the exam, the root view of an item_pager_homework_question_* layout.
 * setData gives it the question and its 1-based number; the subclass builds its answer views in
 * invalidateData() and calls super.invalidateData(), which fills the stem (text and pictures),
 * hides the analysis views and, inside QuestionActivity, restores the answer already given for
 * this question (QuestionActivity.answerList, index mIndex - 1) through restoreResult().
 * Answers go back to QuestionActivity as MessageEvent type 33.
 */
public abstract class BaseHomeworkQuestionWidget extends FrameLayout {

    /** Option letters by option index. */
    public static final String[] CHOICE_ANSWER = {"A", "B", "C", "D", "E", "F", "G", "H"};

    protected Context mContext;
    protected HomeworkQuestionBean mChildQuestion;
    /** Number of the question, from 1. */
    protected int mIndex;
    /** Number of questions of the paper. */
    protected int mNotice;
    /** The analysis stub of the layout, inflated once the question has a graded result. */
    protected ViewStub mAnalysisVS;

    public BaseHomeworkQuestionWidget(@NonNull Context context) {
        super(context);
        mContext = context;
        initView(null);
    }

    public BaseHomeworkQuestionWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(attrs);
    }

    /**
     * @param questionTypeBean the question
     * @param index            its number, from 1
     * @param notice           the number of questions of the paper
     */
    public void setData(HomeworkQuestionBean questionTypeBean, int index, int notice) {
        mChildQuestion = questionTypeBean;
        mIndex = index;
        mNotice = notice;
    }

    protected abstract void initView(AttributeSet attrs);

    /** Shows a saved answer: option indexes as text for choices, the written text otherwise. */
    protected abstract void restoreResult(ArrayList<String> resultData);

    /** The shared part of showing a question; subclasses call it from their invalidateData(). */
    protected void invalidateData() {
        TextView stem = findViewById(R.id.question_stem);
        if (stem != null) {
            String text = mChildQuestion.getStem() == null ? "" : mChildQuestion.getStem();
            if (mChildQuestion.getType() == HomeworkQuestionTypeBean.fill) {
                text = text.replace("[]", "____");
            }
            stem.setText(mIndex + "、" + text);
        }
        TextView type = findViewById(R.id.tv_type);
        if (type != null && mChildQuestion.getType() != null) {
            type.setText(DataUtils.INSTANCE.getTotalString(DataUtils.changeType(mChildQuestion.getType())));
        }
        TextView number = findViewById(R.id.tv_number);
        if (number != null) {
            number.setText(mIndex + "/" + mNotice);
        }
        TextView score = findViewById(R.id.tv_fesn);
        if (score != null) {
            score.setText(mChildQuestion.getStemScore() + "分");
        }
        hide(R.id.check_show_analysis);
        hide(R.id.ll_question_analysis);
        hide(R.id.tv_question_analysis);
        hide(R.id.iv_steam);
        initStemPictures();

        if (getContext() instanceof QuestionActivity) {
            List<HomeworkAnswerBean> answers = ((QuestionActivity) getContext()).answerList;
            int position = mIndex - 1;
            if (answers != null && position >= 0 && position < answers.size()) {
                ArrayList<String> data = answers.get(position).data;
                if (data != null && !data.isEmpty()) {
                    restoreResult(data);
                }
            }
        }
    }

    /**
     * Tells QuestionActivity the answer now given to this question (MessageEvent type 33, the same
     * Bundle keys as the choice and essay widgets).
     */
    protected void postAnswer(ArrayList<String> data) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", mIndex - 1);
        bundle.putSerializable("HomeworkQuestionTypeBean", mChildQuestion.getType());
        bundle.putStringArrayList("data", data);
        EventBus.getDefault().post(new MessageEvent<Bundle>(bundle, 33));
    }

    /**
     * Once the question has a graded result, inflates the layout's analysis stub (if it has one)
     * and fills it; returns whether the result is shown, so the subclass can lock its inputs.
     */
    protected boolean showResultAnalysis() {
        if (mChildQuestion.getResult() == null) {
            return false;
        }
        View stub = findViewById(R.id.quetion_choice_analysis);
        if (stub instanceof ViewStub) {
            mAnalysisVS = (ViewStub) stub;
            initResultAnalysis(mAnalysisVS.inflate());
        }
        return true;
    }

    /**
     * Fills the inflated analysis layout from the graded result: the answer given, and whether it
     * was right.
     */
    protected void initResultAnalysis(View inflated) {
        HomeworkItemResultBean result = mChildQuestion.getResult();
        if (result == null) {
            inflated.setVisibility(GONE);
            return;
        }
        HomeworkQuestionTypeBean questionType = mChildQuestion.getType();
        boolean choice = questionType == HomeworkQuestionTypeBean.single_choice
                || questionType == HomeworkQuestionTypeBean.choice
                || questionType == HomeworkQuestionTypeBean.determine;
        setVisible(inflated, R.id.ll_choice, choice);
        setVisible(inflated, R.id.ll_essay, questionType == HomeworkQuestionTypeBean.essay);
        setVisible(inflated, R.id.ll_fill, questionType == HomeworkQuestionTypeBean.fill);

        StringBuilder given = new StringBuilder();
        if (result.answer != null) {
            for (String answer : result.answer) {
                if (TextUtils.isEmpty(answer)) {
                    continue;
                }
                if (given.length() > 0) {
                    given.append(choice ? "" : "、");
                }
                given.append(choice ? letterOf(answer) : answer);
            }
        }
        TextView myAnswer = inflated.findViewById(R.id.tv_my_anwer);
        if (myAnswer != null) {
            myAnswer.setText("你的答案：" + (given.length() == 0 ? "未作答" : given));
        }
        TextView right = inflated.findViewById(R.id.tv_right);
        if (right != null) {
            if ("right".equals(result.status)) {
                right.setText("回答正确");
            } else if (result.status == null || "noAnswer".equals(result.status)) {
                right.setText("未作答");
            } else {
                right.setText("回答错误");
            }
        }
        // The graded result does not carry the right answer.
        setVisible(inflated, R.id.tv_right_anwer, false);
    }

    /** Shows the stem pictures (URLs separated by ";") in recycler_stem, three a row. */
    private void initStemPictures() {
        RecyclerView recycler = findViewById(R.id.recycler_stem);
        if (recycler == null) {
            return;
        }
        final List<String> urls = new ArrayList<>();
        String images = mChildQuestion.getStemImage();
        if (!TextUtils.isEmpty(images)) {
            for (String url : images.split(";")) {
                if (!TextUtils.isEmpty(url.trim())) {
                    urls.add(url.trim());
                }
            }
        }
        if (urls.isEmpty()) {
            recycler.setVisibility(GONE);
            return;
        }
        recycler.setVisibility(VISIBLE);
        recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        final int size = CommonUtil.dp2px(mContext, 100);
        final int pad = CommonUtil.dp2px(mContext, 4);
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setPadding(pad, pad, pad, pad);
                image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Glide.with(holder.itemView).load(urls.get(position)).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        });
    }

    private static String letterOf(String index) {
        try {
            int i = Integer.parseInt(index.trim());
            return i >= 0 && i < CHOICE_ANSWER.length ? CHOICE_ANSWER[i] : index;
        } catch (NumberFormatException e) {
            return index;
        }
    }

    private void hide(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(GONE);
        }
    }

    private static void setVisible(View root, int id, boolean visible) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
