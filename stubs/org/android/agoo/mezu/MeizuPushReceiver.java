// Stand-in for Umeng's Meizu push channel receiver (org.android.agoo.mezu), which no registry
// here serves. Written from this project's caller: com.evletor.umeng.MeizuTestReceiver extends it
// and overrides nothing.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class MeizuPushReceiver extends BroadcastReceiver {

    /** The Meizu channel is not in this build: a broadcast that reaches it is only logged. */
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("MeizuPushReceiver", "Meizu push channel is not available in this build, ignored "
                + (intent == null ? null : intent.getAction()));
    }
}
