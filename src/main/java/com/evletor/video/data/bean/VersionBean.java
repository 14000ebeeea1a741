/*
 * Holds the latest release as the server reports it: name, version, notes, size, download link and
 * two flags, one for whether the update is offered and one for whether it is forced.
 */
package com.evletor.video.data.bean;

/**
 * Latest app version (appversion/checkAppVersion), the same fields as UpdateVersion.Data, which
 * AboutActivity reads from the same endpoint.
 */
public class VersionBean {

    private String appName;
    /**
     * Text; splitting "1.2.1" on "." gives 1, 2 and 1, which must be parsed to numbers before the
     * parts are compared.
     */
    private String versionNumber; // e.g. "1.2.1"
    private String versionDesc;
    private String fileSize;
    private String fileDownLink; // APK download URL
    /**
     * Gson fills this from the JSON key isForceUpdate, by field name, while the setter is named
     * setForceUpdate.
     */
    private boolean isForceUpdate;
    private boolean isPop; // whether to offer the update

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileDownLink() {
        return fileDownLink;
    }

    public void setFileDownLink(String fileDownLink) {
        this.fileDownLink = fileDownLink;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public boolean isPop() {
        return isPop;
    }

    public void setPop(boolean isPop) {
        this.isPop = isPop;
    }
}
