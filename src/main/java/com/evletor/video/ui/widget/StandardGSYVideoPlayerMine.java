package com.evletor.video.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;
import android.widget.Toast;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The course player's video view. isCompleteJin(true) forbids dragging the seek bar past the
 * furthest point already watched (a course must be watched through); dragging back stays free.
 * With false (the default) the seek bar is free.
 */
public class StandardGSYVideoPlayerMine extends StandardGSYVideoPlayer {

    private boolean forbidSeekAhead;
    // Furthest point watched, in percent of the video.
    private int maxWatchedProgress;

    public StandardGSYVideoPlayerMine(Context context) {
        super(context);
        setGSYVideoProgressListener(null);
    }

    public StandardGSYVideoPlayerMine(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGSYVideoProgressListener(null);
    }

    public void isCompleteJin(boolean forbid) {
        forbidSeekAhead = forbid;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        maxWatchedProgress = 0;
        return super.setUp(url, cacheWithPlay, title);
    }

    /** Keeps track of the furthest point watched, then reports to the given listener. */
    @Override
    public void setGSYVideoProgressListener(final GSYVideoProgressListener listener) {
        super.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            if (progress > maxWatchedProgress) {
                maxWatchedProgress = progress;
            }
            if (listener != null) {
                listener.onProgress(progress, secProgress, currentPosition, duration);
            }
        });
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (forbidSeekAhead && seekBar.getProgress() > maxWatchedProgress) {
            seekBar.setProgress(maxWatchedProgress);
            Toast.makeText(getContext(), "未学完的课程不能快进", Toast.LENGTH_SHORT).show();
        }
        super.onStopTrackingTouch(seekBar);
    }
}
