package com.evletor.video.data.bean;

/**
 * Entry of searchWords/findAll. No screen reads its members.
 */
public class SearchHotWordBean extends BaseEntity {
}
