package com.evletor.video.data.bean;

/**
 * Entry of courseModule/getHomePageMenu and trainTwoCategory/list/{categoryId}. No screen reads its members.
 */
public class MainHomeTopFromALlCourseBean extends BaseEntity {
}
