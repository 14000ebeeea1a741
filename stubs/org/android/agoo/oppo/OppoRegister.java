// Stand-in for Umeng's OPPO push channel (org.android.agoo.oppo), which no registry here serves.
// Written from this project's caller (UMengApp): OppoRegister.register(ctx, appKey, appSecret).
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public final class OppoRegister {

    private OppoRegister() {
    }

    /** The OPPO channel is not in this build: pushes come through Umeng's own channel only. */
    public static void register(Context context, String appKey, String appSecret) {
        Log.i("OppoRegister", "OPPO push channel is not available in this build");
    }
}
