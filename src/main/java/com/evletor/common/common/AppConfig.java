package com.evletor.common.common;

/**
 * The build's identity (application id, version, release flag) and the one setting the app's
 * servers come from: serverUrl, the address of the company's server. It is read once, from the
 * Java system property "evletor.server" (default http://127.0.0.1:8089, a server on this machine);
 * every base URL of the app is derived from it.
 */
public final class AppConfig {

    public static final String packageName = "com.evletor.video";

    public static final int versionCode = 21;

    public static final String versionName = "1.2.1";

    /** A release build: the crash screen offers only "close", without the error log. */
    public static final boolean isPublishRelease = true;

    /** Scheme, host and port of the server, without a trailing slash. */
    public static final String serverUrl = trimEnd(System.getProperty("evletor.server", "http://127.0.0.1:8089"));

    private AppConfig() {
    }

    public static String getVersionName() {
        return versionName;
    }

    private static String trimEnd(String url) {
        String trimmed = url.trim();
        while (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        return trimmed;
    }
}
