/*
 * Holds one board entry as mutable fields: writer's avatar and name, text, like count and like
 * flag. Replies are nested as the same type, so one class describes both levels and a reply could
 * have replies of its own.
 */
package com.evletor.video.ui.messageboard.bean;

import java.util.List;

/**
 * A message-board comment with its replies.
 */
public class FirstLevelBean {

    private String headImg;
    private String userName;
    private String content;
    /**
     * Defaults to 0 until set.
     */
    private int likeCount;
    private int isLike; // 0 not liked by me, 1 liked
    private List<FirstLevelBean> secondLevelBeans; // replies, same shape; null when none

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public List<FirstLevelBean> getSecondLevelBeans() {
        // Returns the stored list itself, so changes made through it change this bean.
        return secondLevelBeans;
    }

    public void setSecondLevelBeans(List<FirstLevelBean> secondLevelBeans) {
        this.secondLevelBeans = secondLevelBeans;
    }
}
