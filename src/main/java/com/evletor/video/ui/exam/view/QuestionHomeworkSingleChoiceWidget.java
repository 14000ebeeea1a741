/*
 * Builds one row per non-blank option, keeps at most one row highlighted, and sends the tapped
 * row's index to postAnswer as a one-item list. setData hands the question to the base class and
 * then calls invalidateData. invalidateData reads mChildQuestion to rebuild the rows, runs the
 * base refresh, and then reads showResultAnalysis into locked. restoreResult highlights the rows
 * whose index is in a saved list, whether or not locked is set.
 */
package com.evletor.video.ui.exam.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletor.video.R;
import com.evletor.video.ui.exam.bean.HomeworkQuestionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice question: one row per option in quetion_choice_group; tapping a row selects it
 * alone and sends its option index ("0" is A). Options with no text are left out.
 */
public class QuestionHomeworkSingleChoiceWidget extends BaseHomeworkQuestionWidget implements View.OnClickListener {

    /**
     * Opaque ARGB color for a chosen row. An unchosen row gets 0, which is a transparent
     * background.
     */
    private static final int SELECTED_COLOR = 0xFFE8F1FF;

    protected RadioGroup radioGroup;
    /**
     * Set at the end of each invalidateData. While it is true, taps change nothing and post
     * nothing.
     */
    private boolean locked;

    public QuestionHomeworkSingleChoiceWidget(@NonNull Context context) {
        super(context);
    }

    public QuestionHomeworkSingleChoiceWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setData(HomeworkQuestionBean questionTypeBean, int index, int notice) {
        super.setData(questionTypeBean, index, notice);
        // Runs after super.setData, so each new question rebuilds its rows.
        invalidateData();
    }

    @Override
    protected void invalidateData() {
        radioGroup = findViewById(R.id.quetion_choice_group);
        // Clearing first stops repeated calls from stacking duplicate rows.
        radioGroup.removeAllViews();
        List<String> metas = mChildQuestion.getMetas();
        if (metas != null) {
            // Stops at the shorter of metas and CHOICE_ANSWER, since initRow takes its letter from
            // CHOICE_ANSWER[i]. For example, 6 metas and 4 letters give at most 4 rows.
            for (int i = 0; i < metas.size() && i < CHOICE_ANSWER.length; i++) {
                String text = optionText(metas.get(i), i);
                // A skipped option still uses up its index. Metas ["x", "", "z"] give rows tagged
                // 0 and 2.
                if (text == null) {
                    continue;
                }
                View row = initRow(text, i);
                row.setOnClickListener(this);
                radioGroup.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        super.invalidateData();
        // Read after the base refresh, so it matches whatever state that call leaves.
        locked = showResultAnalysis();
    }

    /** The text shown for option index, or null to leave the option out. */
    protected String optionText(String meta, int index) {
        // Returns null for null or whitespace-only text, and otherwise the meta untrimmed.
        // Subclasses may override this to change the shown text.
        return meta == null || meta.trim().isEmpty() ? null : meta;
    }

    private View initRow(String content, int index) {
        // The parent is passed only so the row's layout params resolve. addView attaches the row
        // later.
        View row = LayoutInflater.from(mContext).inflate(R.layout.item_homework_question_checkbox, radioGroup, false);
        View pictures = row.findViewById(R.id.recycler);
        if (pictures != null) {
            pictures.setVisibility(GONE);
        }
        TextView tvTag = row.findViewById(R.id.tv_meta_num);
        TextView tvContent = row.findViewById(R.id.tv_content);
        tvTag.setText(CHOICE_ANSWER[index]);
        tvContent.setText(content);
        // The tag is the option index as an Integer. restoreResult and onClick compare it as a
        // string, so index 2 becomes "2".
        row.setTag(index);
        return row;
    }

    private void setRowSelected(View row, boolean selected) {
        row.setSelected(selected);
        row.findViewById(R.id.tv_meta_num).setSelected(selected);
        row.findViewById(R.id.tv_content).setSelected(selected);
        // Marking the children selected lets any selector drawables in the row restyle them.
        row.setBackgroundColor(selected ? SELECTED_COLOR : 0);
    }

    @Override
    protected void restoreResult(ArrayList<String> resultData) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View row = radioGroup.getChildAt(i);
            // Every row whose tag string is in resultData is highlighted, so a list holding "0"
            // and "2" lights two rows.
            setRowSelected(row, resultData.contains(String.valueOf(row.getTag())));
        }
    }

    @Override
    public void onClick(View view) {
        if (locked) {
            return;
        }
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View row = radioGroup.getChildAt(i);
            // Compares by identity, so only the tapped row stays selected.
            setRowSelected(row, row == view);
        }
        ArrayList<String> result = new ArrayList<>();
        result.add(String.valueOf(view.getTag()));
        postAnswer(result);
    }

    @Override
    protected void initView(AttributeSet attrs) {

    }
}
