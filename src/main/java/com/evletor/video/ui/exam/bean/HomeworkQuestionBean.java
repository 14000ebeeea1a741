/*
 * Holds one question's data behind plain getters and setters: the pager reads type to choose a
 * layout, the widgets read the stem, pictures, score and result, and a material question carries
 * its sub-questions in items.
 */
package com.evletor.video.ui.exam.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A question as the exam screen shows it, built by QuestionActivity from the paper's
 * ExamDetailPager.QuestionsResultsBean.
 */
public class HomeworkQuestionBean {

    private String id;
    private String examId;
    private String testPaperId;
    /**
     * A null type gets the essay layout and leaves the type label unset.
     */
    private HomeworkQuestionTypeBean type;
    /**
     * For fill questions each "[]" marks a blank: the fill widget makes one input per occurrence,
     * and the stem shows each as ____.
     */
    private String stem;
    private String stemImage; // image URLs separated by ";"
    /**
     * Shown as the number followed by 分.
     */
    private int stemScore;
    private String userAnswer; // answer saved on the server before this visit
    private List<String> metas; // option texts, A first
    /**
     * Starts as an empty list, but setItems can put null here; the material widget checks for null
     * and skips nested material items.
     */
    private List<HomeworkQuestionBean> items = new ArrayList<>(); // sub-questions of a material question
    /**
     * A non-null result makes showResultAnalysis show the analysis; the fill widget then disables
     * its inputs.
     */
    private HomeworkItemResultBean result; // null until graded

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getTestPaperId() {
        return testPaperId;
    }

    public void setTestPaperId(String testPaperId) {
        this.testPaperId = testPaperId;
    }

    public HomeworkQuestionTypeBean getType() {
        return type;
    }

    public void setType(HomeworkQuestionTypeBean type) {
        this.type = type;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public String getStemImage() {
        return stemImage;
    }

    public void setStemImage(String stemImage) {
        this.stemImage = stemImage;
    }

    public int getStemScore() {
        return stemScore;
    }

    public void setStemScore(int stemScore) {
        this.stemScore = stemScore;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public List<String> getMetas() {
        return metas;
    }

    public void setMetas(List<String> metas) {
        this.metas = metas;
    }

    public List<HomeworkQuestionBean> getItems() {
        return items;
    }

    public void setItems(List<HomeworkQuestionBean> items) {
        this.items = items;
    }

    public HomeworkItemResultBean getResult() {
        return result;
    }

    public void setResult(HomeworkItemResultBean result) {
        this.result = result;
    }
}
