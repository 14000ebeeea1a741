// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves. Written
// from this project's caller (CoursePlayerActivity): GSYVideoOptionBuilder().setThumbImageView(..)
// .setIsTouchWiget(..).setRotateViewAuto(..).setLockLand(..).setAutoFullWithSize(..)
// .setShowFullAnimation(..).setNeedLockFull(..).setUrl(..).setCacheWithPlay(..).setVideoTitle(..)
// .setVideoAllCallBack(..).setLockClickListener { .. }.build(player).
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Collects the options and applies them to a player with build(). The stand-in player has no
 * touch-gesture layer, play cache, fullscreen animation or rotation of its own (rotation is
 * OrientationUtils' and the activity's), so isTouchWiget, cacheWithPlay, showFullAnimation,
 * rotateViewAuto, lockLand and autoFullWithSize are kept here but change nothing.
 */
public class GSYVideoOptionBuilder {

    protected View thumbImageView;
    protected String url;
    protected String videoTitle;
    protected boolean cacheWithPlay;
    protected boolean isTouchWiget = true;
    protected boolean rotateViewAuto = true;
    protected boolean lockLand;
    protected boolean autoFullWithSize;
    protected boolean showFullAnimation = true;
    protected boolean needLockFull;
    protected GSYSampleCallBack videoAllCallBack;
    protected LockClickListener lockClickListener;

    public GSYVideoOptionBuilder setThumbImageView(View view) {
        this.thumbImageView = view;
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    /** Shows a lock button while in fullscreen. */
    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.videoAllCallBack = callBack;
        return this;
    }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener listener) {
        this.lockClickListener = listener;
        return this;
    }

    /** Sets the player up with these options; any playback it had is released. */
    public void build(StandardGSYVideoPlayer player) {
        player.setThumbImageView(thumbImageView);
        player.setNeedLockFull(needLockFull);
        player.setVideoAllCallBack(videoAllCallBack);
        player.setLockClickListener(lockClickListener);
        player.setUp(url, cacheWithPlay, videoTitle);
    }
}
