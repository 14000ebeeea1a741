/*
 * Maps the reply that opens a paper for answering: a list of questions in server order, each with
 * its type, stem, images, score, up to six option texts and the answer already saved for it.
 * Nothing here grades; correct answers and earned scores come back in a separate reply shape once
 * the paper is answered.
 */
package com.evletor.video.data.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * An exam paper to answer (exam/paper/{examId}): its questions with any answers already saved.
 */
public class ExamDetailPager {

    /**
     * Starts empty rather than null, so a reply without questions yields a list of size 0. The
     * getter hands out this same list, so changes made through it change the paper.
     */
    private List<QuestionsResultsBean> questionsResults = new ArrayList<>();

    public List<QuestionsResultsBean> getQuestionsResults() {
        return questionsResults;
    }

    public void setQuestionsResults(List<QuestionsResultsBean> questionsResults) {
        this.questionsResults = questionsResults;
    }

    /**
     * Static nested, so a question can be created on its own, without a paper instance.
     */
    public static class QuestionsResultsBean {

        private String id;
        private String examId;
        private String testPaperId;
        private String stemType; // SINGLE, MULTI, JUDGE, FILL or QA
        private String stem;
        /**
         * Splitting on ';' gives the URLs in order; a single image has no separator and splits to
         * one element.
         */
        private String stemImage; // image URLs separated by ";"
        /**
         * Whole points only: a fractional value in the reply fails parsing into an int.
         */
        private int stemScore;
        private String userAnswer; // saved answer: letters for choices ("A,C" for MULTI), text otherwise
        /**
         * Options A to F are six separate fields, so code that walks them pairs each letter with
         * its getter; a letter with no text in the reply stays null.
         */
        private String optionA;
        private String optionB;
        private String optionC;
        private String optionD;
        private String optionE;
        private String optionF;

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

        public String getStemType() {
            return stemType;
        }

        public void setStemType(String stemType) {
            this.stemType = stemType;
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

        public String getOptionA() {
            return optionA;
        }

        public void setOptionA(String optionA) {
            this.optionA = optionA;
        }

        public String getOptionB() {
            return optionB;
        }

        public void setOptionB(String optionB) {
            this.optionB = optionB;
        }

        public String getOptionC() {
            return optionC;
        }

        public void setOptionC(String optionC) {
            this.optionC = optionC;
        }

        public String getOptionD() {
            return optionD;
        }

        public void setOptionD(String optionD) {
            this.optionD = optionD;
        }

        public String getOptionE() {
            return optionE;
        }

        public void setOptionE(String optionE) {
            this.optionE = optionE;
        }

        public String getOptionF() {
            return optionF;
        }

        public void setOptionF(String optionF) {
            this.optionF = optionF;
        }
    }
}
