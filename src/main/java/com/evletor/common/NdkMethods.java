/*
 * Declares Java entry points whose bodies are all native, served by a library that is loaded once
 * when the class is first initialized.
 */
package com.evletor.common;

import android.content.Context;

public class NdkMethods {
    static {
        // Runs during class initialization, before any native method below can be called; if the
        // library cannot be found, the class fails to initialize with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    public static native String getDESEncryptKey();

    public static native String getSHA256SecretKey();


    public static native String getPreferencesPd();

    public static native String getUmengAppKey();

    public static native String getUmengAppSecret();

    public static native String getAMapKey();

    public static native String signatureParams(String params);

    public static native void signatureVerify(Context context);

    public static native String md5Str(String content);

    public static native String getDESIV();

    public static native String getSecretKey();

}
