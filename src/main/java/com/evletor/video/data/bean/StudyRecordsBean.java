package com.evletor.video.data.bean;

/**
 * Entry of studyProgress/getStudyProgress. No screen reads its members.
 */
public class StudyRecordsBean extends BaseEntity {
}
