package com.evletor.video.data.bean;

import java.io.Serializable;

/**
 * Envelope of every ApiService reply: {"code":200,"success":true,"msg":"...","data":...}.
 * The text may come as msg or as message; message() returns whichever is set.
 * Same shape as com.evletor.common.bean.BaseBean, but typed, so data needs no cast.
 */
public class BaseBean<T> implements Serializable {
    public static final int CODE_OK = 200;

    private int code;
    private boolean success;
    private String msg;
    private String message;
    private T data;

    /**
     * A reply counts as successful when the server says so, either with success=true or with
     * code 200.
     */
    public boolean success() {
        return success || code == CODE_OK;
    }

    public String message() {
        return msg != null && !msg.isEmpty() ? msg : message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseBean{code=" + code + ", success=" + success + ", msg=" + message() + ", data=" + data + "}";
    }
}
