// Stand-in for Umeng's Huawei push channel (org.android.agoo.huawei), which no registry here
// serves. Written from this project's caller (UMengApp): HuaWeiRegister.register(application).
package org.android.agoo.huawei;

import android.content.Context;
import android.util.Log;

public final class HuaWeiRegister {

    private HuaWeiRegister() {
    }

    /** The Huawei channel is not in this build: pushes come through Umeng's own channel only. */
    public static void register(Context context) {
        Log.i("HuaWeiRegister", "Huawei push channel is not available in this build");
    }
}
