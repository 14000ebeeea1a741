package com.evletor.common.interfaces;

/**
 * Result of a request made with OkHttpUtils, delivered on the main thread. onSuccess gets the
 * reply parsed into T; onError gets a reply the server marked as failed (its code and message);
 * onFailure gets a request that did not complete (network error, unreadable reply). A listener
 * overrides only what it needs.
 */
public interface OkHttpCallback<T> {

    void onSuccess(T bean);

    default void onError(int code, String msg) {
    }

    default void onFailure(Exception e) {
    }
}
