// Stand-in for MyOkHttp (com.tsy.sdk.myokhttp), which no registry here serves. Written from this
// project's callers: App.okHttp is a MyOkHttp(OkHttpClient), used as
// App.okHttp.get()/.post().url(..).tag(..).addHeader(..).addParam(..)/.jsonParams(..).enqueue(handler).
package com.tsy.sdk.myokhttp;

import com.tsy.sdk.myokhttp.builder.GetBuilder;
import com.tsy.sdk.myokhttp.builder.PostBuilder;

import okhttp3.OkHttpClient;

public class MyOkHttp {

    private final OkHttpClient okHttpClient;

    public MyOkHttp(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** A GET request; params go into the query string. */
    public GetBuilder get() {
        return new GetBuilder(this);
    }

    /** A POST request; params go into a form body, or jsonParams(..) sends a JSON body. */
    public PostBuilder post() {
        return new PostBuilder(this);
    }
}
