package com.evletor.video.data.bean;

/**
 * Reply of saving or submitting a store check summary (SUMMER_HE, handle=edit).
 */
public class UploadSumHe {

    private boolean success;
    private String msg; // the reason when success is false

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
