package com.evletor.video.ui.exam.bean;

/**
 * Kind of an exam question. The server names them SINGLE, MULTI, JUDGE, FILL and QA
 * (DataUtils.changeType); material is a question made of sub-questions (getItems()).
 */
public enum HomeworkQuestionTypeBean {
    single_choice,
    choice,
    determine,
    fill,
    essay,
    material
}
