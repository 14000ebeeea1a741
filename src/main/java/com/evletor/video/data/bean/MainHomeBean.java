/*
 * Describes one course as the lists show it and as study history stores it: display text and
 * picture, play count, what kind of item it is (classification, then fileType), where its content
 * lives (fileUrl or textContent), and the user's progress. Two members are typed Object because
 * Gson decodes a JSON number there as a Double, so code that tests them must compare numerically,
 * not with equals against an Integer.
 */
package com.evletor.video.data.bean;

/**
 * One course in the home, search, study-record and history lists (MainHomeRecords.records).
 * Study history keeps these as JSON through Gson.
 */
public class MainHomeBean {

    /**
     * Gson matches fields by name, so renaming any field here leaves that value unread from
     * history already saved under the old name.
     */
    private String id;
    private String title;
    private String subtitle;
    private String description;
    private String displayPic;
    private String subjectNumInfo; // e.g. "共5节"
    private int subjectPlayCounts;
    /**
     * A classification of 1 arrives as 1.0, so Integer.valueOf(1).equals(classification) is false;
     * check that it is a Number, then compare ((Number) classification).intValue() == 1.
     */
    private Object classification; // 1 training, 2 series, empty for a single file; Gson gives a Double
    /**
     * An int, so a reply without it gives 0, which matches none of the listed types.
     */
    private int fileType; // used when classification is empty: 1 video, 2 document, 3 article, 5 exam
    private String fileUrl;
    private String textContent;
    /**
     * Text, so "90" must be parsed to 90 seconds before any arithmetic.
     */
    private String courseTime; // video length in seconds, as text
    /**
     * Boxed, so it is null when the reply omits it; unboxing that null into an int throws
     * NullPointerException.
     */
    private Integer latestProcess;
    private String processPercent;
    /**
     * Gson maps the JSON key isFileFinish straight to this field, whatever the accessors are
     * called.
     */
    private boolean isFileFinish;
    /**
     * Two retakes left arrive as 2.0; read it through Number.intValue() once it is known not to be
     * null.
     */
    private Object repairExamNum; // retakes left; Gson gives a Double
    private String categoryId; // second-level category
    private String homeCategoryId; // top-level category

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayPic() {
        return displayPic;
    }

    public void setDisplayPic(String displayPic) {
        this.displayPic = displayPic;
    }

    public String getSubjectNumInfo() {
        return subjectNumInfo;
    }

    public void setSubjectNumInfo(String subjectNumInfo) {
        this.subjectNumInfo = subjectNumInfo;
    }

    public int getSubjectPlayCounts() {
        return subjectPlayCounts;
    }

    public void setSubjectPlayCounts(int subjectPlayCounts) {
        this.subjectPlayCounts = subjectPlayCounts;
    }

    public Object getClassification() {
        return classification;
    }

    public void setClassification(Object classification) {
        this.classification = classification;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    public Integer getLatestProcess() {
        return latestProcess;
    }

    public void setLatestProcess(Integer latestProcess) {
        this.latestProcess = latestProcess;
    }

    public String getProcessPercent() {
        return processPercent;
    }

    public void setProcessPercent(String processPercent) {
        this.processPercent = processPercent;
    }

    public boolean isFileFinish() {
        return isFileFinish;
    }

    public void setFileFinish(boolean isFileFinish) {
        this.isFileFinish = isFileFinish;
    }

    public Object getRepairExamNum() {
        return repairExamNum;
    }

    public void setRepairExamNum(Object repairExamNum) {
        this.repairExamNum = repairExamNum;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getHomeCategoryId() {
        return homeCategoryId;
    }

    public void setHomeCategoryId(String homeCategoryId) {
        this.homeCategoryId = homeCategoryId;
    }
}
