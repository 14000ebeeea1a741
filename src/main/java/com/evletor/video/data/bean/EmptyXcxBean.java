package com.evletor.video.data.bean;

/**
 * A gateway (handle=...) reply whose data is not read: only whether it worked and its message.
 */
public class EmptyXcxBean {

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
