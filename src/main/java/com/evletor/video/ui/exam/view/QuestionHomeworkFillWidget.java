/*
 * Builds a fill-in question page. invalidateData counts the "[]" markers in the stem, inflates one
 * numbered row per blank into question_fill_layout and keeps the inputs in blanks, in order. The
 * base class then fills the stem and puts back a saved answer through restoreResult. After that, a
 * graded result disables the inputs; otherwise one shared TextWatcher is attached to each. An edit
 * in any blank posts the whole list of trimmed texts, so entry i of the posted list is blank i.
 */
package com.evletor.video.ui.exam.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletor.video.R;
import com.evletor.video.common.util.tbsfile.utils.DataUtils;
import com.evletor.video.ui.exam.bean.HomeworkQuestionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fill-in question: one input per "[]" in the stem (at least one), numbered "（1）", "（2）"...
 * Every change sends the texts of all blanks, in order.
 */
public class QuestionHomeworkFillWidget extends BaseHomeworkQuestionWidget {

    private LinearLayout fillLayout;
    /**
     * Inputs in blank order; restoreResult and the watcher both depend on this order.
     */
    private final List<EditText> blanks = new ArrayList<>();

    /**
     * One watcher shared by all blanks; it does not look at which blank changed and reads them
     * all.
     */
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            ArrayList<String> result = new ArrayList<>();
            for (EditText blank : blanks) {
                // Trimmed, so a blank holding only spaces is posted as an empty string.
                result.add(blank.getText().toString().trim());
            }
            postAnswer(result);
        }
    };

    public QuestionHomeworkFillWidget(@NonNull Context context) {
        super(context);
    }

    public QuestionHomeworkFillWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setData(HomeworkQuestionBean questionTypeBean, int index, int notice) {
        super.setData(questionTypeBean, index, notice);
        // Each call rebuilds the rows from scratch, because invalidateData first clears the old
        // rows and inputs.
        invalidateData();
    }

    @Override
    protected void invalidateData() {
        fillLayout = findViewById(R.id.question_fill_layout);
        fillLayout.removeAllViews();
        blanks.clear();
        // The max keeps one input when the count is 0: a stem "a [] b []" gives 2 inputs, a stem
        // with no "[]" gives 1.
        int count = Math.max(1, DataUtils.getCount(mChildQuestion.getStem(), "[]"));
        for (int number = 1; number <= count; number++) {
            View row = LayoutInflater.from(mContext).inflate(R.layout.item_homework_question_fill, fillLayout, false);
            TextView tvNum = row.findViewById(R.id.tv_num);
            tvNum.setText(String.format("（%d）", number));
            row.findViewById(R.id.tvDa).setVisibility(GONE);
            row.findViewById(R.id.et_reply).setVisibility(GONE); // the review's answer, read by GetTextPagerAdapter
            EditText input = row.findViewById(R.id.et_content);
            input.setHint("请输入答案");
            blanks.add(input);
            fillLayout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Restores the saved blanks before the watchers are attached, so nothing is re-sent.
        super.invalidateData();
        // A graded question disables the inputs and never gets the watcher, so showing a result
        // posts nothing.
        if (showResultAnalysis()) {
            for (EditText blank : blanks) {
                blank.setEnabled(false);
            }
            return;
        }
        for (EditText blank : blanks) {
            blank.addTextChangedListener(watcher);
        }
    }

    @Override
    protected void restoreResult(ArrayList<String> resultData) {
        // Stops at the shorter list: two saved texts for three blanks fill the first two and leave
        // the third empty, and extra saved texts are dropped.
        for (int i = 0; i < blanks.size() && i < resultData.size(); i++) {
            blanks.get(i).setText(resultData.get(i));
        }
    }

    /**
     * Runs from the base constructor, before this class's field initializers, so blanks and
     * watcher would still be null here.
     */
    @Override
    protected void initView(AttributeSet attrs) {

    }
}
