// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves. Written
// from this project's caller (SettingActivity): PlayerFactory.setPlayManager(kind.class).
package com.shuyu.gsyvideoplayer.player;

import android.util.Log;

/** Which player kind new playbacks use; the system player by default. */
public final class PlayerFactory {

    private static Class<? extends IPlayerManager> playManager = SystemPlayerManager.class;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager == null ? SystemPlayerManager.class : manager;
    }

    public static IPlayerManager getPlayManager() {
        try {
            return playManager.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            Log.w("PlayerFactory", "cannot create " + playManager.getName() + ", using the system player");
            return new SystemPlayerManager();
        }
    }
}
