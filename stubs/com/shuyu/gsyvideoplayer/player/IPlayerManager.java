// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves: the
// common type of the player kinds that SettingActivity passes to PlayerFactory.setPlayManager.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;

public interface IPlayerManager {
    /** A new, idle player for one video. */
    MediaPlayer createPlayer(Context context);
}
