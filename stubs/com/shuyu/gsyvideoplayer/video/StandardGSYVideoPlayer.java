// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer), which no
// registry here serves. Written from this project's callers: the project's
// StandardGSYVideoPlayerMine extends it, and CoursePlayerActivity calls onConfigurationChanged(..),
// findViewById(R.id.layout_top) (a RelativeLayout child), onStopTrackingTouch(seekBar),
// backButton, fullscreenButton, currentPlayer.onVideoResume/onVideoPause/release,
// startWindowFullscreen(..), setGSYVideoProgressListener { .. } and setSeekOnStart(..).
package com.shuyu.gsyvideoplayer.video;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.IOException;
import java.util.Locale;

/**
 * A video view built in code: the picture (a TextureView), a thumb shown until playback starts,
 * a top bar (back button, title; id R.id.layout_top) and a bottom bar (play time, seek bar,
 * duration, fullscreen button), a centre start/pause button and, in fullscreen, a lock button.
 * The native ijk player is not here: playback goes through android.media.MediaPlayer, made by
 * the PlayerFactory's manager. Window fullscreen moves this view into the activity's content
 * view and back.
 */
public class StandardGSYVideoPlayer extends FrameLayout
        implements SeekBar.OnSeekBarChangeListener, TextureView.SurfaceTextureListener {

    private static final String TAG = "StandardGSYVideoPlayer";

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    /**
     * The buffering state (3) that GSYVideoPlayer defines is absent from this stub. Buffering
     * shows here only as the seek bar's secondary progress, and the state stays PLAYING.
     */
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final int PROGRESS_INTERVAL_MS = 500;

    protected FrameLayout mTextureViewContainer;
    protected TextureView mTextureView;
    protected FrameLayout mThumbImageViewLayout;
    protected RelativeLayout mControlLayout;
    protected LinearLayout mTopContainer;
    protected LinearLayout mBottomContainer;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected ImageView mStartButton;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;

    protected String mUrl;
    protected String mTitle;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected long mSeekOnStart;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected boolean mIfCurrentIsFullscreen;
    protected GSYSampleCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    /**
     * Each view here creates and owns its own MediaPlayer. In GSYVideoPlayer, by contrast, the
     * GSYVideoManager singleton holds one shared player, so starting a video in a second view
     * stops the first.
     */
    private MediaPlayer mMediaPlayer;
    private SurfaceTexture mSavedTexture;
    private Surface mSurface;
    private int mBufferPercent;
    private int mPausePosition;
    private boolean mPauseBeforePrepared;
    private boolean mTouchingProgressBar;
    private int mVideoWidth;
    private int mVideoHeight;

    // Where this view sat before window fullscreen; a placeholder with the same id keeps its slot.
    private boolean mMoving;
    private ViewGroup mOriginParent;
    private ViewGroup.LayoutParams mOriginLayoutParams;
    private View mPlaceholder;
    private boolean mFullHideActionBar;
    private boolean mFullHideStatusBar;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            reportProgress();
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        int bar = dp(44);

        mTextureViewContainer = new FrameLayout(context);
        addView(mTextureViewContainer, new LayoutParams(match, match));

        mThumbImageViewLayout = new FrameLayout(context);
        mThumbImageViewLayout.setOnClickListener(v -> clickStart());
        addView(mThumbImageViewLayout, new LayoutParams(match, match));

        mControlLayout = new RelativeLayout(context);
        addView(mControlLayout, new LayoutParams(match, match));

        mTopContainer = new LinearLayout(context);
        // The project reads this bar by the app's R.id.layout_top and sets its top margin.
        mTopContainer.setId(com.evletor.video.R.id.layout_top);
        mTopContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTopContainer.setGravity(Gravity.CENTER_VERTICAL);
        mTopContainer.setBackgroundColor(0x66000000);
        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(match, bar);
        topParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        mControlLayout.addView(mTopContainer, topParams);

        mBackButton = icon(context, android.R.drawable.ic_menu_revert);
        mTopContainer.addView(mBackButton, new LinearLayout.LayoutParams(bar, bar));
        mTitleTextView = text(context);
        mTopContainer.addView(mTitleTextView, new LinearLayout.LayoutParams(0, wrap, 1f));

        mBottomContainer = new LinearLayout(context);
        mBottomContainer.setOrientation(LinearLayout.HORIZONTAL);
        mBottomContainer.setGravity(Gravity.CENTER_VERTICAL);
        mBottomContainer.setBackgroundColor(0x66000000);
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(match, bar);
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mControlLayout.addView(mBottomContainer, bottomParams);

        mCurrentTimeTextView = text(context);
        mCurrentTimeTextView.setText(formatTime(0));
        mBottomContainer.addView(mCurrentTimeTextView, new LinearLayout.LayoutParams(wrap, wrap));
        mProgressBar = new SeekBar(context);
        mProgressBar.setMax(100);
        mProgressBar.setOnSeekBarChangeListener(this);
        mBottomContainer.addView(mProgressBar, new LinearLayout.LayoutParams(0, wrap, 1f));
        mTotalTimeTextView = text(context);
        mTotalTimeTextView.setText(formatTime(0));
        mBottomContainer.addView(mTotalTimeTextView, new LinearLayout.LayoutParams(wrap, wrap));
        mFullscreenButton = icon(context, android.R.drawable.ic_menu_zoom);
        mBottomContainer.addView(mFullscreenButton, new LinearLayout.LayoutParams(bar, bar));

        mStartButton = icon(context, android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(v -> clickStart());
        RelativeLayout.LayoutParams startParams = new RelativeLayout.LayoutParams(dp(56), dp(56));
        startParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mControlLayout.addView(mStartButton, startParams);

        mLockScreen = icon(context, android.R.drawable.ic_partial_secure);
        mLockScreen.setVisibility(GONE);
        mLockScreen.setOnClickListener(v -> toggleLock());
        RelativeLayout.LayoutParams lockParams = new RelativeLayout.LayoutParams(bar, bar);
        lockParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lockParams.addRule(RelativeLayout.CENTER_VERTICAL);
        lockParams.leftMargin = dp(12);
        mControlLayout.addView(mLockScreen, lockParams);

        // A tap on the picture shows or hides the bars (not while locked).
        setOnClickListener(v -> {
            if (!mLockCurScreen) {
                setBarsVisible(mTopContainer.getVisibility() != VISIBLE);
            }
        });
    }

    // ---- set-up (used by GSYVideoOptionBuilder.build) ----

    /** Releases any playback and sets the video to play; a null url leaves only the thumb. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        // The cacheWithPlay argument is ignored in this stub, and every url is streamed directly.
        // GSYVideoPlayer plays through a local cache when this argument is true.
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        mProgressBar.setProgress(0);
        mProgressBar.setSecondaryProgress(0);
        mCurrentTimeTextView.setText(formatTime(0));
        mTotalTimeTextView.setText(formatTime(0));
        mThumbImageViewLayout.setVisibility(VISIBLE);
        return true;
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mThumbImageViewLayout.addView(view, new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        updateLockVisibility();
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    /** Position in ms to start the next playback at. */
    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    // ---- views ----

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getStartButton() {
        return mStartButton;
    }

    /** The player showing the video: this view, also in window fullscreen. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        // Returns this view in every case. GSYVideoPlayer instead returns the separate fullscreen
        // player while in fullscreen. Code that pauses or releases through this call therefore
        // always reaches this view here.
        return this;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    // ---- playback ----

    /** Prepares the url and plays it once prepared. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            Log.w(TAG, "no url to play");
            return;
        }
        releasePlayer();
        if (mTextureView == null) {
            addTextureView();
        }
        mPauseBeforePrepared = false;
        MediaPlayer player = PlayerFactory.getPlayManager().createPlayer(getContext());
        mMediaPlayer = player;
        player.setOnPreparedListener(this::onMediaPrepared);
        player.setOnCompletionListener(mp -> onMediaCompletion());
        player.setOnErrorListener((mp, what, extra) -> {
            onMediaError("what=" + what + ", extra=" + extra);
            return true;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> mBufferPercent = percent);
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            mVideoWidth = width;
            mVideoHeight = height;
            fitTexture();
        });
        try {
            player.setDataSource(getContext(), Uri.parse(mUrl));
            if (mSurface != null) {
                player.setSurface(mSurface);
            }
            setState(CURRENT_STATE_PREPAREING);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            onMediaError(String.valueOf(e));
        }
    }

    private void onMediaPrepared(MediaPlayer mp) {
        if (mp != mMediaPlayer) {
            return;
        }
        if (mSeekOnStart > 0) {
            mp.seekTo((int) mSeekOnStart);
            mSeekOnStart = 0;
        }
        mThumbImageViewLayout.setVisibility(GONE);
        if (mPauseBeforePrepared) {
            mPausePosition = mp.getCurrentPosition();
            setState(CURRENT_STATE_PAUSE);
        } else {
            mp.start();
            setState(CURRENT_STATE_PLAYING);
        }
        reportProgress();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(urlText(), titleText(), this);
        }
    }

    private void onMediaCompletion() {
        setState(CURRENT_STATE_AUTO_COMPLETE);
        reportProgress();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(urlText(), titleText(), this);
        }
    }

    private void onMediaError(String why) {
        Log.e(TAG, "play error " + why + ": " + mUrl);
        releasePlayer();
        setState(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(urlText(), titleText(), this);
        }
    }

    /** The start button: play, pause, resume or replay by the current state. */
    protected void clickStart() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume(false);
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                if (mMediaPlayer != null) {
                    mMediaPlayer.start(); // starts again from the beginning
                    setState(CURRENT_STATE_PLAYING);
                } else {
                    startPlayLogic();
                }
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startPlayLogic();
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        } else if (mCurrentState == CURRENT_STATE_PLAYING && mMediaPlayer != null) {
            mMediaPlayer.pause();
            mPausePosition = mMediaPlayer.getCurrentPosition();
            setState(CURRENT_STATE_PAUSE);
        }
    }

    /** Resumes a paused playback; with seek, from the position where it was paused. */
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE && mMediaPlayer != null) {
            if (seek && mPausePosition > 0) {
                mMediaPlayer.seekTo(mPausePosition);
            }
            mMediaPlayer.start();
            setState(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops and frees the player and the picture; leaves fullscreen first. */
    public void release() {
        if (mIfCurrentIsFullscreen) {
            clearFullscreenLayout();
        }
        releasePlayer();
        removeTextureView();
        setState(CURRENT_STATE_NORMAL);
        mThumbImageViewLayout.setVisibility(VISIBLE);
    }

    private void releasePlayer() {
        mHandler.removeCallbacks(mProgressTask);
        if (mMediaPlayer != null) {
            MediaPlayer player = mMediaPlayer;
            mMediaPlayer = null;
            try {
                player.reset();
            } catch (RuntimeException ignored) {
                // already unusable; release below
            }
            player.release();
        }
        mBufferPercent = 0;
    }

    private void setState(int state) {
        mCurrentState = state;
        mStartButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        setKeepScreenOn(state == CURRENT_STATE_PLAYING);
        mHandler.removeCallbacks(mProgressTask);
        if (state == CURRENT_STATE_PLAYING) {
            mHandler.postDelayed(mProgressTask, PROGRESS_INTERVAL_MS);
        }
    }

    private void reportProgress() {
        MediaPlayer player = mMediaPlayer;
        if (player == null) {
            return;
        }
        int position;
        int duration;
        try {
            position = player.getCurrentPosition();
            duration = player.getDuration();
        } catch (IllegalStateException e) {
            return;
        }
        if (duration <= 0) {
            duration = 0;
        }
        if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE && duration > 0) {
            position = duration;
        }
        int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
        if (!mTouchingProgressBar) {
            mProgressBar.setProgress(progress);
            mCurrentTimeTextView.setText(formatTime(position));
        }
        mProgressBar.setSecondaryProgress(mBufferPercent);
        mTotalTimeTextView.setText(formatTime(duration));
        if (mGSYVideoProgressListener != null) {
            mGSYVideoProgressListener.onProgress(progress, mBufferPercent, position, duration);
        }
    }

    // ---- seek bar ----

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mMediaPlayer != null && mCurrentState != CURRENT_STATE_PREPAREING) {
            mCurrentTimeTextView.setText(formatTime((int) ((long) mMediaPlayer.getDuration() * progress / 100)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
    }

    /** Seeks to the bar's position once a video is prepared. */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        if (mMediaPlayer == null || mCurrentState == CURRENT_STATE_PREPAREING
                || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            return;
        }
        int duration = mMediaPlayer.getDuration();
        if (duration > 0) {
            mMediaPlayer.seekTo((int) ((long) duration * seekBar.getProgress() / seekBar.getMax()));
        }
    }

    // ---- picture ----

    private void addTextureView() {
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(this);
        mTextureViewContainer.addView(mTextureView, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    private void removeTextureView() {
        if (mTextureView != null) {
            mTextureViewContainer.removeView(mTextureView);
            mTextureView = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        if (mSavedTexture != null) {
            mSavedTexture.release();
            mSavedTexture = null;
        }
        mVideoWidth = 0;
        mVideoHeight = 0;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (mSavedTexture == null) {
            mSavedTexture = surface;
            mSurface = new Surface(surface);
            if (mMediaPlayer != null) {
                mMediaPlayer.setSurface(mSurface);
            }
        } else if (mTextureView != null && mSavedTexture != surface) {
            // Back from a move (window fullscreen): keep drawing on the same texture.
            mTextureView.setSurfaceTexture(mSavedTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    /** The texture is kept (and freed in release()) so a move to and from fullscreen keeps the picture. */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::fitTexture);
    }

    /** Sizes the picture to the video's aspect ratio inside this view. */
    private void fitTexture() {
        if (mTextureView == null || mVideoWidth <= 0 || mVideoHeight <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / mVideoWidth, (float) getHeight() / mVideoHeight);
        LayoutParams params = (LayoutParams) mTextureView.getLayoutParams();
        params.width = Math.round(mVideoWidth * scale);
        params.height = Math.round(mVideoHeight * scale);
        params.gravity = Gravity.CENTER;
        mTextureView.setLayoutParams(params);
    }

    /** Leaving the window for good (not a fullscreen move) frees the player and the picture. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!mMoving) {
            releasePlayer();
            removeTextureView();
            setState(CURRENT_STATE_NORMAL);
        }
    }

    // ---- fullscreen ----

    /**
     * Moves this view into the activity's content view over everything; hides the action bar
     * and/or the status bar as asked. Returns the fullscreen player (this view).
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        ViewGroup parent = (ViewGroup) getParent();
        if (mIfCurrentIsFullscreen || activity == null || parent == null) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        mOriginParent = parent;
        mOriginLayoutParams = getLayoutParams();
        int index = parent.indexOfChild(this);
        mPlaceholder = new View(getContext());
        mPlaceholder.setId(getId());

        // This stub moves this same view into the content view and later back again, so state,
        // listeners and the texture carry over unchanged. GSYVideoPlayer instead creates a new
        // player instance for fullscreen and copies the state across.
        mMoving = true;
        parent.removeView(this);
        parent.addView(mPlaceholder, index, mOriginLayoutParams);
        content.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mMoving = false;

        mFullHideActionBar = actionBar;
        mFullHideStatusBar = statusBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (actionBar) {
            setActionBarVisible(activity, false);
        }
        mIfCurrentIsFullscreen = true;
        updateLockVisibility();
        post(this::fitTexture);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(urlText(), titleText(), this);
        }
        return this;
    }

    /** Brings this view back from window fullscreen into its place in the layout. */
    public void clearFullscreenLayout() {
        if (!mIfCurrentIsFullscreen) {
            return;
        }
        Activity activity = findActivity(getContext());
        mMoving = true;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (mOriginParent != null) {
            int index = mOriginParent.indexOfChild(mPlaceholder);
            if (index >= 0) {
                mOriginParent.removeViewAt(index);
                mOriginParent.addView(this, index, mOriginLayoutParams);
            } else {
                mOriginParent.addView(this, mOriginLayoutParams);
            }
        }
        mMoving = false;
        mOriginParent = null;
        mPlaceholder = null;

        if (activity != null) {
            if (mFullHideStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (mFullHideActionBar) {
                setActionBarVisible(activity, true);
            }
        }
        mIfCurrentIsFullscreen = false;
        mLockCurScreen = false;
        updateLockVisibility();
        setBarsVisible(true);
        post(this::fitTexture);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(urlText(), titleText(), this);
        }
    }

    /**
     * To be called from the activity's onConfigurationChanged: landscape enters window
     * fullscreen, portrait leaves it. The rotation itself is the OrientationUtils' (not used here).
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        // The orientationUtils argument is not read in this stub, so calling this method never
        // enables or disables rotation following.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (mIfCurrentIsFullscreen) {
            clearFullscreenLayout();
        }
    }

    private void toggleLock() {
        mLockCurScreen = !mLockCurScreen;
        mLockScreen.setImageResource(mLockCurScreen ? android.R.drawable.ic_secure : android.R.drawable.ic_partial_secure);
        setBarsVisible(!mLockCurScreen);
        if (mLockClickListener != null) {
            mLockClickListener.onClick(mLockScreen, mLockCurScreen);
        }
    }

    private void updateLockVisibility() {
        mLockScreen.setVisibility(mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        mLockScreen.setImageResource(mLockCurScreen ? android.R.drawable.ic_secure : android.R.drawable.ic_partial_secure);
    }

    private void setBarsVisible(boolean visible) {
        int visibility = visible ? VISIBLE : GONE;
        mTopContainer.setVisibility(visibility);
        mBottomContainer.setVisibility(visibility);
        mStartButton.setVisibility(visibility);
    }

    private static void setActionBarVisible(Activity activity, boolean visible) {
        if (activity instanceof AppCompatActivity) {
            androidx.appcompat.app.ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                if (visible) {
                    bar.show();
                } else {
                    bar.hide();
                }
            }
            return;
        }
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            if (visible) {
                bar.show();
            } else {
                bar.hide();
            }
        }
    }

    // ---- helpers ----

    private String urlText() {
        return mUrl == null ? "" : mUrl;
    }

    private String titleText() {
        return mTitle == null ? "" : mTitle;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private ImageView icon(Context context, int resId) {
        ImageView view = new ImageView(context);
        view.setImageResource(resId);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int pad = dp(8);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private TextView text(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        int pad = dp(6);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    private static String formatTime(int ms) {
        int total = Math.max(ms, 0) / 1000;
        int hours = total / 3600;
        int minutes = total / 60 % 60;
        int seconds = total % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
