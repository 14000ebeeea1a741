package com.evletor.video.ui.exam.bean;

import java.util.ArrayList;

/**
 * The answer given to the question at index. data holds chosen option indexes as text ("0" is
 * A) for choices, or the written text for fill and essay questions.
 */
public class HomeworkAnswerBean {

    public boolean isAnswer;
    public int index;
    public ArrayList<String> data;

    public HomeworkAnswerBean(boolean isAnswer, int index, ArrayList<String> data) {
        this.isAnswer = isAnswer;
        this.index = index;
        this.data = data;
    }
}
