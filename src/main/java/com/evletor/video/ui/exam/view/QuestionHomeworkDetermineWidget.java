package com.evletor.video.ui.exam.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * True/false question: a single choice whose first two options read "正确" and "错误" when the
 * paper gives them no text; further options only when they have text.
 */
public class QuestionHomeworkDetermineWidget extends QuestionHomeworkSingleChoiceWidget {

    public QuestionHomeworkDetermineWidget(@NonNull Context context) {
        super(context);
    }

    public QuestionHomeworkDetermineWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String optionText(String meta, int index) {
        if (meta != null && !meta.trim().isEmpty()) {
            return meta;
        }
        if (index == 0) {
            return "正确";
        }
        if (index == 1) {
            return "错误";
        }
        return null;
    }
}
