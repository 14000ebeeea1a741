// Stand-in for MyOkHttp (com.tsy.sdk.myokhttp): the request builder shared by get() and post(),
// written from this project's callers (.url, .tag, .addHeader, .addParam, .enqueue).
package com.tsy.sdk.myokhttp.builder;

import android.os.Handler;
import android.os.Looper;

import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.IResponseHandler;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final MyOkHttp myOkHttp;
    protected String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    OkHttpRequestBuilder(MyOkHttp myOkHttp) {
        this.myOkHttp = myOkHttp;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T url(String url) {
        this.url = url;
        return self();
    }

    /** Tags the OkHttp request (e.g. with the calling screen). */
    public T tag(Object tag) {
        this.tag = tag;
        return self();
    }

    /** A null value leaves the header out. */
    public T addHeader(String name, String value) {
        if (name != null && value != null) {
            headers.put(name, value);
        }
        return self();
    }

    /** A null value is sent as an empty string. */
    public T addParam(String key, String value) {
        if (key != null) {
            params.put(key, value == null ? "" : value);
        }
        return self();
    }

    /** Builds the request; returns null when the url is missing or invalid. */
    protected abstract Request buildRequest();

    protected Request.Builder requestBuilder() {
        Request.Builder builder = new Request.Builder();
        if (tag != null) {
            builder.tag(tag);
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        return builder;
    }

    /**
     * Sends the request. onFailure runs on the main thread (status 0 when no HTTP reply came);
     * onSuccess(Response) runs on OkHttp's thread and the response is closed when it returns.
     */
    public void enqueue(final IResponseHandler handler) {
        final Request request;
        try {
            request = buildRequest();
        } catch (IllegalArgumentException e) {
            postFailure(handler, 0, "fail build request: " + e.getMessage());
            return;
        }
        if (request == null) {
            postFailure(handler, 0, "invalid url: " + url);
            return;
        }
        myOkHttp.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFailure(handler, 0, "fail status=0, " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        postFailure(handler, response.code(), "fail status=" + response.code());
                        return;
                    }
                    if (handler != null) {
                        handler.onSuccess(response);
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void postFailure(final IResponseHandler handler, final int statusCode, final String msg) {
        if (handler == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                handler.onFailure(statusCode, msg);
            }
        });
    }
}
