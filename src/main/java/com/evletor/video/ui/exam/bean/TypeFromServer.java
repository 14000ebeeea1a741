package com.evletor.video.ui.exam.bean;

/**
 * The server's question type codes (stemType), in the order of the review layouts: single choice,
 * multiple choice, judge, fill in the blank, question and answer.
 */
public final class TypeFromServer {

    public static final String[] TY = {"SINGLE", "MULTI", "JUDGE", "FILL", "QA"};

    private TypeFromServer() {
    }
}
