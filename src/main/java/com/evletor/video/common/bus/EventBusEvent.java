package com.evletor.video.common.bus;

/**
 * An event posted on the EventBus: code says what happened, data carries its payload.
 */
public class EventBusEvent<T> {

    private final int code;
    private final T data;

    public EventBusEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
