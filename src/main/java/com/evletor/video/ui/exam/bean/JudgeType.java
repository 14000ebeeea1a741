package com.evletor.video.ui.exam.bean;

/**
 * One cell of the exam result table. type picks the colour: 1 right, 2 wrong or unanswered,
 * 3 heading; type_no is the question type code ("FILL", "QA") for the cells that need it.
 */
public class JudgeType {

    private String name;
    private int type;
    private String type_no;

    public JudgeType(String name, int type) {
        this(name, type, null);
    }

    public JudgeType(String name, int type, String type_no) {
        this.name = name;
        this.type = type;
        this.type_no = type_no;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getType_no() {
        return type_no;
    }
}
