/*
 * Sends JSON POSTs to the app server through one shared OkHttpClient and keeps the cookies its
 * replies set, per host, in a static map that clearCookies empties. The cookie jar merges each
 * reply's cookies into that host's list and sends the host's whole list with every request. A new
 * cookie replaces a stored one with the same name, domain and path. post reads the reply envelope
 * off the main thread. It passes either the "data" field, converted to the callback's type, or the
 * envelope's code and message to SimpleCallback, which delivers them on the main thread.
 */
package cn.brimetec.chat.kit.net;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Calls to the app server (the IM login), keeping the cookies its replies set, by host. A reply is
 * the app's envelope: its data on success, else its code and message.
 */
public class OKHttpHelper {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    /**
     * Keyed by host name only; a ConcurrentHashMap because OkHttp calls the jar from its worker
     * threads.
     */
    private static final Map<String, List<Cookie>> cookieStore = new ConcurrentHashMap<>();
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .cookieJar(new CookieJar() {
                @Override
                public void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
                    // A new list is built on every save and the stored one is never edited, so a
                    // list already handed out by loadForRequest does not change under a request.
                    List<Cookie> merged = new ArrayList<>();
                    List<Cookie> existing = cookieStore.get(url.host());
                    if (existing != null) {
                        for (Cookie old : existing) {
                            if (!replacedBy(old, cookies)) {
                                merged.add(old);
                            }
                        }
                    }
                    // New cookies go after the kept ones: stored [a, b] plus a reply [b2] that
                    // matches b gives [a, b2].
                    merged.addAll(cookies);
                    cookieStore.put(url.host(), merged);
                }

                @NonNull
                @Override
                public List<Cookie> loadForRequest(@NonNull HttpUrl url) {
                    List<Cookie> cookies = cookieStore.get(url.host());
                    // A host with nothing stored sends no cookies.
                    return cookies != null ? cookies : Collections.emptyList();
                }
            })
            .build();

    private static boolean replacedBy(Cookie old, List<Cookie> cookies) {
        for (Cookie c : cookies) {
            // Replacement needs name, domain and path all equal; a same-named cookie for another
            // path is kept alongside the new one.
            if (c.name().equals(old.name()) && c.domain().equals(old.domain()) && c.path().equals(old.path())) {
                return true;
            }
        }
        return false;
    }

    /** POSTs the params as JSON. */
    public static <T> void post(String url, Map<String, Object> params, SimpleCallback<T> callback) {
        // Each entry of params becomes a field of the JSON object sent as the body.
        Request request = new Request.Builder().url(url).post(RequestBody.create(GSON.toJson(params), JSON)).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Network errors, where no reply arrived, report code -1 with the exception's
                // message.
                callback.onFailure(-1, e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                JsonObject reply;
                boolean success;
                int code = 0;
                String msg = null;
                try {
                    // A body that is not a JSON object, or lacks "success", or on failure lacks
                    // "code" or "msg", throws a RuntimeException that is caught below.
                    reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    success = reply.get("success").getAsBoolean();
                    if (!success) {
                        code = reply.get("code").getAsInt();
                        msg = reply.get("msg").getAsString();
                    }
                } catch (RuntimeException e) {
                    // An unreadable envelope falls back to the HTTP status; for example, a 502
                    // error page that is not JSON reaches onFailure with 502.
                    callback.onFailure(response.code(), response.message());
                    return;
                }
                if (success) {
                    // The target type comes from SimpleCallback.getType, which is the type
                    // argument the callback's subclass gives for T.
                    callback.onSuccess(GSON.fromJson(reply.get("data"), callback.getType()));
                } else {
                    callback.onFailure(code, msg);
                }
            }
        });
    }

    /** Forgets the app server's cookies (its session). */
    public static void clearCookies() {
        // Drops every host's cookies, so the next request goes out without any.
        cookieStore.clear();
    }
}
