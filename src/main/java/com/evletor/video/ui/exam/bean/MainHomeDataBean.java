package com.evletor.video.ui.exam.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Row of ExamResultAdapter, which has one layout, item type 1.
 */
public class MainHomeDataBean implements MultiItemEntity {

    private int itemType = 1;

    @Override
    public int getItemType() {
        return itemType;
    }
}
