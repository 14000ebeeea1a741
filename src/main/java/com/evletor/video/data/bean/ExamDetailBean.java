/*
 * Carries one exam's settings and the current user's state for it as plain fields, plus a list of
 * per-part answer records in AnswerRecordsBean. Every accessor reads or writes exactly one field.
 * Nothing computes pass status, time left or counts from other fields, so stored values can
 * disagree with each other. Primitive int fields default to 0 and reference fields to null when a
 * setter is never called.
 */
package com.evletor.video.data.bean;

import java.util.List;

public class ExamDetailBean {

    private String id;
    private String examName;
    private String examExplain;
    /**
     * totalScore and passScore are independent ints. For example, a stored userExamPoint of 75
     * against a passScore of 60 does not set isPassExam; that flag only changes through its own
     * setter.
     */
    private int totalScore;
    private int passScore;
    private int isLimitDuration;
    /**
     * The zero default means an unset duration cannot be told apart from an explicit 0.
     */
    private int duration;
    /**
     * Both time fields are kept as raw text, and this class never parses them or checks that the
     * start comes before the end.
     */
    private String openStartTime;//考试开始时间
    private String openEndTime;//考试结束时间
    private int isOpen;
    private int answerStatus;
    private int isOutTime;// 0 未过期，1已过期
    private int repairExamStatus;//补考限制，0是不可补考，1是可补考
    /**
     * Declared as Object, so it accepts any value type; callers must check the runtime type before
     * casting, or a ClassCastException follows.
     */
    private Object repairExamNum;
    private String orderStatus;
    private String examClient;
    private String reviewUser;
    private String showScope;
    private int surplusRepairNum;
    /**
     * Only a getter and a setter exist, and each int value's meaning is decided outside this
     * class.
     */
    private int countdown;//判断当前状态
    private int isPassExam;
    private int userExamPoint;// isPassExam=1的时候是这个
    private int examTotalTime;//过程中考试时间
    private String testPaperId;
    private String testPaperName;
    /**
     * Kept as a String while the score fields are ints, so it needs parsing before any numeric
     * use.
     */
    private String totalNum;
    private int isHandPaper;
    /**
     * Null until setAnswerRecords runs, and that setter keeps the caller's list rather than a
     * copy.
     */
    private List<AnswerRecordsBean> answerRecords;//判断当前状态

    /**
     * Separate from openStartTime; nothing here relates the two values.
     */
    private String examStartTime;

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public int getIsOutTime() {
        return isOutTime;
    }

    public String getTestPaperId() {
        return testPaperId;
    }

    public void setTestPaperId(String testPaperId) {
        this.testPaperId = testPaperId;
    }

    public void setIsOutTime(int isOutTime) {
        this.isOutTime = isOutTime;
    }

    /**
     * Reads latestQuestionId, whose field is declared further down; Java allows a method body to
     * use a field declared later in the class.
     */
    public String getLatestQuestionId() {
        return latestQuestionId;
    }

    public void setLatestQuestionId(String latestQuestionId) {
        this.latestQuestionId = latestQuestionId;
    }

    private String latestQuestionId;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getExamExplain() {
        return examExplain;
    }

    public void setExamExplain(String examExplain) {
        this.examExplain = examExplain;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getPassScore() {
        return passScore;
    }

    public void setPassScore(int passScore) {
        this.passScore = passScore;
    }

    public int getIsLimitDuration() {
        return isLimitDuration;
    }

    public void setIsLimitDuration(int isLimitDuration) {
        this.isLimitDuration = isLimitDuration;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getOpenStartTime() {
        return openStartTime;
    }

    public void setOpenStartTime(String openStartTime) {
        this.openStartTime = openStartTime;
    }

    public String getOpenEndTime() {
        return openEndTime;
    }

    public void setOpenEndTime(String openEndTime) {
        this.openEndTime = openEndTime;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getAnswerStatus() {
        return answerStatus;
    }

    public void setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
    }

    public int getRepairExamStatus() {
        return repairExamStatus;
    }

    public void setRepairExamStatus(int repairExamStatus) {
        this.repairExamStatus = repairExamStatus;
    }

    public Object getRepairExamNum() {
        return repairExamNum;
    }

    public void setRepairExamNum(Object repairExamNum) {
        this.repairExamNum = repairExamNum;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getExamClient() {
        return examClient;
    }

    public void setExamClient(String examClient) {
        this.examClient = examClient;
    }

    public String getReviewUser() {
        return reviewUser;
    }

    public void setReviewUser(String reviewUser) {
        this.reviewUser = reviewUser;
    }

    public String getShowScope() {
        return showScope;
    }

    public void setShowScope(String showScope) {
        this.showScope = showScope;
    }

    public int getSurplusRepairNum() {
        return surplusRepairNum;
    }

    public void setSurplusRepairNum(int surplusRepairNum) {
        this.surplusRepairNum = surplusRepairNum;
    }

    public int getIsPassExam() {
        return isPassExam;
    }

    public void setIsPassExam(int isPassExam) {
        this.isPassExam = isPassExam;
    }

    public int getUserExamPoint() {
        return userExamPoint;
    }

    public void setUserExamPoint(int userExamPoint) {
        this.userExamPoint = userExamPoint;
    }

    public int getExamTotalTime() {
        return examTotalTime;
    }

    public void setExamTotalTime(int examTotalTime) {
        this.examTotalTime = examTotalTime;
    }

    public String getTestPaperName() {
        return testPaperName;
    }

    public void setTestPaperName(String testPaperName) {
        this.testPaperName = testPaperName;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public List<AnswerRecordsBean> getAnswerRecords() {
        return answerRecords;
    }

    public void setAnswerRecords(List<AnswerRecordsBean> answerRecords) {
        this.answerRecords = answerRecords;
    }

    public int getIsHandPaper() {
        return isHandPaper;
    }

    public void setIsHandPaper(int isHandPaper) {
        this.isHandPaper = isHandPaper;
    }

    public String getExamStartTime() {
        return examStartTime;
    }

    public void setExamStartTime(String examStartTime) {
        this.examStartTime = examStartTime;
    }

    /**
     * Static nested so records can be built on their own; its testPaperId is never compared with
     * the outer bean's testPaperId.
     */
    public static class AnswerRecordsBean {

        private String testPaperId;
        private String examId;
        /**
         * isOk, noOk and noDo are stored separately and never summed here, so their total is not
         * checked against totalNum.
         */
        private int isOk;// 正确试题
        private int noOk;//错误试题
        /**
         * answerScore is not added into the outer userExamPoint by this class.
         */
        private int answerScore;//得分
        private int noDo;//未作答试题
        private String stemType;// 题库id  testPaperId

        public int getNoDo() {
            return noDo;
        }

        public void setNoDo(int noDo) {
            this.noDo = noDo;
        }

        public String getStemType() {
            return stemType;
        }

        public void setStemType(String stemType) {
            this.stemType = stemType;
        }

        public String getTestPaperId() {
            return testPaperId;
        }

        public void setTestPaperId(String testPaperId) {
            this.testPaperId = testPaperId;
        }

        public String getExamId() {
            return examId;
        }

        public void setExamId(String examId) {
            this.examId = examId;
        }

        public int getIsOk() {
            return isOk;
        }

        public void setIsOk(int isOk) {
            this.isOk = isOk;
        }

        public int getNoOk() {
            return noOk;
        }

        public void setNoOk(int noOk) {
            this.noOk = noOk;
        }

        public int getAnswerScore() {
            return answerScore;
        }

        public void setAnswerScore(int answerScore) {
            this.answerScore = answerScore;
        }
    }
}
