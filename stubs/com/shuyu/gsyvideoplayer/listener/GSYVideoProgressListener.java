// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves. Written
// from this project's caller: detailPlayer.setGSYVideoProgressListener { progress, secProgress,
// currentPosition, duration -> }.
package com.shuyu.gsyvideoplayer.listener;

/** Playback progress: percent played, percent buffered, position and duration in ms. */
public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
