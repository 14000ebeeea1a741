// Stand-in for Umeng's Xiaomi push channel (org.android.agoo.xiaomi), which no registry here
// serves. Written from this project's caller (UMengApp): MiPushRegistar.register(ctx, appId, appKey).
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public final class MiPushRegistar {

    private MiPushRegistar() {
    }

    /** The Xiaomi channel is not in this build: pushes come through Umeng's own channel only. */
    public static void register(Context context, String xiaomiId, String xiaomiKey) {
        Log.i("MiPushRegistar", "Xiaomi push channel is not available in this build");
    }
}
