/*
 * Holds two independent version strings with plain accessors; both stay null until set, and
 * nothing here compares them.
 */
package com.evletor.video.data.bean;

public class VersionData {
    private String wxH5Ver;

    private String wxH5DevVer;

    public String getWxH5Ver() {
        return wxH5Ver;
    }

    public void setWxH5Ver(String wxH5Ver) {
        this.wxH5Ver = wxH5Ver;
    }

    public String getWxH5DevVer() {
        return wxH5DevVer;
    }

    public void setWxH5DevVer(String wxH5DevVer) {
        this.wxH5DevVer = wxH5DevVer;
    }

}
