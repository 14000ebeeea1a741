// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves. Written
// from this project's caller (CoursePlayerActivity overrides onPrepared and onQuitFullscreen).
package com.shuyu.gsyvideoplayer.listener;

/**
 * Playback callbacks of StandardGSYVideoPlayer, all on the main thread. url is "" when none was
 * set; objects hold the title and the player.
 */
public class GSYSampleCallBack {

    public void onPrepared(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onPlayError(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
