// Stand-in for MyOkHttp (com.tsy.sdk.myokhttp): the JSON response callback, written from this
// project's callers, which override onSuccess(int, JSONObject), onSuccess(int, JSONArray) and
// onFailure(int, String).
package com.tsy.sdk.myokhttp.response;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads a 2xx body as a JSON object or array and delivers it on the main thread. A body that is
 * neither (or can't be read) goes to onFailure with the reply's status code.
 */
public abstract class JsonResponseHandler implements IResponseHandler {

    private static final String TAG = "JsonResponseHandler";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public final void onSuccess(Response response) {
        final int code = response.code();
        ResponseBody body = response.body();
        final String text;
        try {
            text = body == null ? "" : body.string().trim();
        } catch (IOException e) {
            postFailure(code, "fail read response body: " + e.getMessage());
            return;
        }
        try {
            if (text.startsWith("{")) {
                final JSONObject object = new JSONObject(text);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        onSuccess(code, object);
                    }
                });
                return;
            }
            if (text.startsWith("[")) {
                final JSONArray array = new JSONArray(text);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        onSuccess(code, array);
                    }
                });
                return;
            }
        } catch (JSONException e) {
            Log.e(TAG, "fail parse json: " + e.getMessage());
        }
        postFailure(code, "fail parse jsonobject, body=" + text);
    }

    private void postFailure(final int code, final String msg) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                onFailure(code, msg);
            }
        });
    }

    public void onSuccess(int statusCode, JSONObject response) {
        Log.w(TAG, "onSuccess(int, JSONObject) not overridden, status=" + statusCode);
    }

    public void onSuccess(int statusCode, JSONArray response) {
        Log.w(TAG, "onSuccess(int, JSONArray) not overridden, status=" + statusCode);
    }

    @Override
    public abstract void onFailure(int statusCode, String error_msg);

    @Override
    public void onProgress(long currentBytes, long totalBytes) {
    }
}
