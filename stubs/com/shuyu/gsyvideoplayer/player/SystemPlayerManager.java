// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves. Written
// from this project's caller: PlayerFactory.setPlayManager(SystemPlayerManager.class).
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;

/** Plays through the system's android.media.MediaPlayer. */
public class SystemPlayerManager implements IPlayerManager {

    @Override
    public MediaPlayer createPlayer(Context context) {
        return new MediaPlayer();
    }
}
