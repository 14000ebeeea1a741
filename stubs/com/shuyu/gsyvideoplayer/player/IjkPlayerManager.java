// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves. Written
// from this project's caller: PlayerFactory.setPlayManager(IjkPlayerManager.class).
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

/** The native ijk player is not in this build: this kind falls back to the system MediaPlayer. */
public class IjkPlayerManager extends SystemPlayerManager {

    @Override
    public MediaPlayer createPlayer(Context context) {
        Log.w("IjkPlayerManager", "ijk player is not available in this build, using android.media.MediaPlayer");
        return super.createPlayer(context);
    }
}
