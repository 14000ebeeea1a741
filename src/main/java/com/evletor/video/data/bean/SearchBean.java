package com.evletor.video.data.bean;

/**
 * Entry of course/search. No screen reads its members (SearchActivity reads MainHomeRecords).
 */
public class SearchBean extends BaseEntity {
}
