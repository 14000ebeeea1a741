// Stand-in for MyOkHttp (com.tsy.sdk.myokhttp): the raw response callback, written from this
// project's caller (SettingActivity overrides all three methods).
package com.tsy.sdk.myokhttp.response;

import okhttp3.Response;

public interface IResponseHandler {

    /** A 2xx reply. Runs on OkHttp's thread; the response is closed when this returns. */
    void onSuccess(Response response);

    /** Runs on the main thread; statusCode is 0 when no HTTP reply came. */
    void onFailure(int statusCode, String error_msg);

    /** Transfer progress; the plain get/post requests here do not report any. */
    void onProgress(long currentBytes, long totalBytes);
}
