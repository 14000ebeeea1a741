package com.evletor.video.data.bean;

/**
 * Reply of courseModule/findAll/{majorClassId}. No screen reads its members.
 */
public class AllCourseBean extends BaseEntity {
}
