/*
 * Holds a display entry made of a name, a text and two int values, filled either by the
 * four-argument constructor or by setters after the empty constructor.
 */
package com.evletor.video.data.bean;

public class WorkSpaceBean {

    private String name;
    private int resourseId;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResourseId() {
        return resourseId;
    }

    public void setResourseId(int resourseId) {
        this.resourseId = resourseId;
    }

    /**
     * The argument order is name, resourseId, wenNei, picture; swapping the two ints still
     * compiles, because both are int.
     */
    public WorkSpaceBean(String name, int resourseId, String wenNei,int picture) {
        this.name = name;
        this.resourseId = resourseId;
        this.wenNei = wenNei;
        this.picture = picture;
    }

    private String wenNei;

    public String getWenNei() {
        return wenNei;
    }

    public void setWenNei(String wenNei) {
        this.wenNei = wenNei;
    }

    /**
     * Leaves name and wenNei null and both ints at 0 until the setters run.
     */
    public WorkSpaceBean() {
    }

    public int getPicture() {
        return picture;
    }

    public void setPicture(int picture) {
        this.picture = picture;
    }

    private int picture;
}
