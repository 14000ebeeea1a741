package com.evletor.video.common.util.tbsfile.utils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file over HTTP into a folder. The listener is called on OkHttp's worker thread:
 * progress in whole percent (only when the server sends a length), then success with the saved
 * file or failure. A failed download leaves no partial file behind.
 */
public final class DownloadUtil {

    private static DownloadUtil instance;

    private final OkHttpClient okHttpClient;

    private DownloadUtil() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized DownloadUtil get() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * @param url      file to fetch
     * @param saveDir  folder to save into; created when missing
     * @param fileName name of the saved file; an existing file of that name is replaced
     */
    public Call download(final String url, final String saveDir, final String fileName,
                         final OnDownloadListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onDownloadFailed(e);
            return null;
        }
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                File file = new File(saveDir, fileName);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " " + url);
                    }
                    File dir = new File(saveDir);
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + saveDir);
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int lastPercent = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            done += len;
                            if (total > 0) {
                                int percent = (int) (done * 100 / total);
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    listener.onDownloading(percent);
                                }
                            }
                        }
                        out.flush();
                    }
                } catch (Exception e) {
                    //noinspection ResultOfMethodCallIgnored
                    file.delete();
                    listener.onDownloadFailed(e);
                    return;
                }
                listener.onDownloadSuccess(file);
            }
        });
        return call;
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        /** progress in percent, 0 to 100 */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
