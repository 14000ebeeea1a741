package com.evletor.video.data.bean;

/**
 * One file of a course (trainSubjectFiles/list): a video, document, article, series or exam.
 * CoursePlayerActivity also builds entries itself with the no-argument constructor.
 */
public class CoursePlayerBean {

    private String id;
    private String subjectId;
    private String examId; // set on exam entries (fileType 5)
    private String title;
    private String subtitle;
    private int fileType; // 1 video, 2 document, 3 article, 4 series, 5 exam
    private String fileUrl; // may hold several URLs separated by commas
    private String textContent; // article body for fileType 3
    private String displayPic;
    private String courseTime; // video length in seconds, as text
    private Integer latestProcess; // last play position, null when never played
    private String processPercent; // e.g. "35%"
    private boolean isFileFinish; // fileType 1-3 finished
    private boolean isFinish; // fileType 4 (series) finished
    private Integer isPassExam; // fileType 5: 0 not passed (yet), 1 passed, 2 locked
    private Object repairExamNum; // retakes left; Gson gives a Double

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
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

    public String getDisplayPic() {
        return displayPic;
    }

    public void setDisplayPic(String displayPic) {
        this.displayPic = displayPic;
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

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public Integer getIsPassExam() {
        return isPassExam;
    }

    public void setIsPassExam(Integer isPassExam) {
        this.isPassExam = isPassExam;
    }

    public Object getRepairExamNum() {
        return repairExamNum;
    }

    public void setRepairExamNum(Object repairExamNum) {
        this.repairExamNum = repairExamNum;
    }
}
