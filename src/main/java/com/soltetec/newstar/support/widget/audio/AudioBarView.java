/*
 * Drives a floating audio bar. It inflates and caches its view once and binds the play and close
 * buttons to the shared float-window playback controller. It updates the title, play button and
 * time label from player callbacks and from a repeating progress timer. createView must run before
 * onViewAdded, because both reach setupPlayer, which reads the root view's context. Showing and
 * hiding fade the bar in and out, and the hiding flag makes repeated show or hide calls no-ops.
 * The screen position lives in one array, created on first request and then overwritten by
 * setOffset.
 */
package com.soltetec.newstar.support.widget.audio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzx.starrysky.manager.MusicManager;
import com.lzx.starrysky.manager.OnPlayerEventListener;
import com.lzx.starrysky.utils.TimerTaskManager;
import com.lzx.starrysky.model.SongInfo;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.DateFormatUtils;
import com.soltetec.newstar.liveroom.support.widget.FloatLiveRoomManager;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.support.utils.tracking.PlayTracker;
import com.soltetec.newstar.support.window.AudioBarCallback;
import com.soltetec.newstar.support.window.FloatWindowController;
import com.soltetec.newstar.support.window.FloatWindowManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

/**
 * 音频播放器控制栏
 */
public class AudioBarView implements OnPlayerEventListener, AudioBarCallback {

    private ImageView closeButton;
    private ImageView playButton;
    private ImageView loadingView;
    private TextView titleText;
    private TextView timeText;

    private View rootView;
    /**
     * Holds x and y. It is created lazily by getInitialPosition and written by setOffset, so the
     * last saved offset is what the next request returns.
     */
    private int[] location;
    private TimerTaskManager progressTimer;
    private RotateAnimation rotateAnimation;

    private FloatWindowController audioManager;
    /**
     * Set true by onShown once a fade-in is started or scheduled, and cleared by onHidden; each
     * method checks it to skip a repeated call.
     */
    private boolean hiding;
    /**
     * The fade currently running, if any. It is cancelled before a new fade starts, so two alpha
     * animations never drive the view at once.
     */
    private Animator animator;

    public AudioBarView() {
        audioManager = FloatWindowController.getInstance();
    }

    @Override
    public View createView(ViewGroup parent) {
        // Views and click listeners are created only on the first call. Later calls reuse the
        // cached root and only restart the player wiring.
        if (rootView == null) {
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_audio_bar, parent, false);
            closeButton = rootView.findViewById(R.id.img_close);
            playButton = rootView.findViewById(R.id.btn_play);
            timeText = rootView.findViewById(com.soltetec.mars.R.id.tv_time);
            titleText = rootView.findViewById(com.soltetec.mars.R.id.tv_title);
            loadingView = rootView.findViewById(R.id.iv_loading);

            playButton.setOnClickListener(this::onPlayClick);
            closeButton.setOnClickListener(v -> onCloseClick(v));
        }
        setupPlayer();
        return rootView;
    }

    private void onPlayClick(View v) {
        // The button's selected state changes before the controller call. Pausing reports the
        // exit-audio event, and playing reports a play click.
        if (audioManager.isPlaying()) {
            playButton.setSelected(false);
            audioManager.pause();
            trackPopupShow();
        } else {
            playButton.setSelected(true);
            audioManager.play();
            trackPlayClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCloseClick(View v) {
        // Stops playback, reports exit and close events, registers with the controller again and
        // hides the float window.
        NBApplication.isAppInitialized = true;
        MusicManager.getInstance().stopMusic();
        trackPopupShow();
        audioManager.addCallback(this);
        FloatWindowManager.getInstance().hide();
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_close_player").track();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 播放按钮点击跟踪
     */
    private void trackPlayClick() {
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_audioplay")
                .withParam("source", "popup_audio")
                .track();
    }

    /**
     * 上报音频浮窗的播放统计
     */
    private void trackPopupShow() {
        PlayTracker.AudioAnalytics.trackExitAudio("popup_audio");
    }

    @Override
    public void onViewAdded() {
        setupPlayer();
    }

    @Override
    public void release() {
        if (progressTimer != null) {
            progressTimer.removeUpdateProgressTask();
        }
    }

    private void setupPlayer() {
        // Any earlier timer is stopped before a new timer replaces the field.
        if (progressTimer != null) {
            progressTimer.removeUpdateProgressTask();
        }
        // The new timer calls onProgress repeatedly to refresh the time label. The rotate
        // animation is reloaded with a linear interpolator, so the loading spinner turns at
        // constant speed.
        progressTimer = new TimerTaskManager();
        progressTimer.setUpdateProgressTask(this::onProgress);
        progressTimer.startToUpdateProgress();
        rotateAnimation = (RotateAnimation) AnimationUtils.loadAnimation(rootView.getContext(), R.anim.audio_rotate_anim);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        refreshInfo();
    }

    private void onProgress() {
        //更新播放时间
        updateTimeText(audioManager.getCurrentPosition(), audioManager.getDuration());
    }

    /**
     * 获得上次位置
     */
    @Override
    public int[] getInitialPosition(Context context) {
        if (location == null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            //设置默认位置
            location = new int[]{0, (int) (displayMetrics.heightPixels - displayMetrics.density * 130)};
        }
        return location;
    }

    /**
     * 保存位置信息
     */
    @Override
    public void setOffset(int x, int y) {
        // This assumes getInitialPosition ran first. Before that, location is null and these writes
        // throw.
        location[0] = x;
        location[1] = y;
    }

    /**
     * 入场渐变动画
     */
    @Override
    public void onShown() {
        // Showing the audio bar closes a visible floating live room first.
        if (FloatLiveRoomManager.Companion.getInstance().isShowing()) {
            FloatLiveRoomManager.Companion.getInstance().close(true);
        }
        NBApplication.isAppInitialized = false;
        audioManager.addCallback(this);  //添加播放监听
        // The live-room close and the registration happen before these early returns, so they run
        // even when no fade starts.
        if (hiding) {
            return;
        } else if (rootView == null) {
            return;
        }
        hiding = true;
        // Cancelling a running fade-out fires its cancel listener, which sets the view GONE.
        // animateAlpha then sets it VISIBLE again, so this order matters.
        if (animator != null) {
            animator.cancel();
        }
        // A view with no height has not been laid out yet. The fade therefore waits for the first
        // layout pass that gives it a height, then detaches the listener.
        if (rootView.getHeight() > 0) {
            animateAlpha(true);
        } else {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (rootView.getHeight() > 0) {
                        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        animateAlpha(true);
                    }
                }
            });
        }
    }

    private void animateAlpha(boolean isShow) {
        if (isShow) {
            rootView.setVisibility(View.VISIBLE);
            animator = ObjectAnimator.ofFloat(rootView, "alpha", 0f, 1f);
        } else {
            // The view is hidden both on end and on cancel, so an interrupted fade-out still
            // leaves the bar GONE.
            animator = ObjectAnimator.ofFloat(rootView, "alpha", 1f, 0f);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    rootView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    rootView.setVisibility(View.GONE);
                }
            });
        }
        animator.setInterpolator(new AccelerateInterpolator());
        // Both directions run for 250 ms with an accelerating curve.
        animator.setDuration(250);
        animator.start();
    }

    /**
     * 出场渐变动画
     */
    @Override
    public void onHidden() {
        // Only a bar marked as shown fades out. Any running animator is cancelled and dropped
        // before the fade-out starts.
        if (!hiding) {
            return;
        }
        hiding = false;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        animateAlpha(false);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean shouldRestore() {
        // True once createView has inflated the layout, since titleText is only assigned there.
        return titleText != null;
    }

    /**
     * 音频播放器自身的监听
     */
    @Override
    public void onMusicSwitch(SongInfo songInfo) {
        // Restarts progress updates for the new track, which onPlaybackStopped may have stopped.
        if (progressTimer != null) {
            progressTimer.startToUpdateProgress();
        }
    }

    /**
     * 音频播放器的回调
     */
    @Override
    public void onPlayerStart(SongInfo songInfo) {
        refreshInfo();
    }

    @Override
    public void onPlayerPause() {
        onPlaybackStopped();
    }


    @Override
    public void onPlayerStop() {
        onPlaybackStopped();
    }

    @Override
    public void onPlayCompletion(SongInfo songInfo) {
        onPlaybackStopped();
    }

    @Override
    public void onBuffering() {
        refreshInfo();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        onPlaybackStopped();
    }

    /**
     * Pause, stop, completion and error all end here. The title and button are refreshed, and
     * progress updates stop until a track switch or setupPlayer restarts them.
     */
    private void onPlaybackStopped() {
        refreshInfo();
        if (progressTimer != null) {
            progressTimer.stopToUpdateProgress();
        }
    }

    private void refreshInfo() {
        // Player callbacks can arrive before createView, so nothing is touched without a root
        // view. A null current song leaves the previous title in place.
        if (rootView == null || rootView.getContext() == null) {
            return;
        }
        SongInfo songInfo = (SongInfo) audioManager.getCurrentSong();
        if (songInfo != null) {
            titleText.setText(songInfo.getSongName());
        }
        updatePlayButton();
    }

    private void updatePlayButton() {
        int state = audioManager.getPlayerStatus();
        // Playing shows the pause icon. Buffering, no state, connecting and the skipping states
        // all count as loading and spin the overlay. Any other state shows the play icon.
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            playButton.setImageResource(R.mipmap.ic_audio_float_pause);
            loadingView.setVisibility(View.GONE);
            loadingView.clearAnimation();
        } else if (state == PlaybackStateCompat.STATE_BUFFERING ||
                state == PlaybackStateCompat.STATE_NONE ||
                state == PlaybackStateCompat.STATE_CONNECTING ||
                state == PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS ||
                state == PlaybackStateCompat.STATE_SKIPPING_TO_NEXT ||
                state == PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM) {
            playButton.setImageResource(R.mipmap.ic_audio_float_loading);
            loadingView.setVisibility(View.VISIBLE);
            loadingView.startAnimation(rotateAnimation);
        } else {
            playButton.setImageResource(R.mipmap.ic_audio_float_play);
            loadingView.clearAnimation();
            loadingView.setVisibility(View.GONE);
        }
    }

    private void updateTimeText(int position, int duration) {
        String strPos = DateFormatUtils.formatMinSec(position / 1000);
        String strDur = DateFormatUtils.formatMinSec(duration);
        // In the stopped state the elapsed part is forced to 00:00, while the total still comes
        // from the player's duration.
        if (audioManager.getPlayerStatus() == PlaybackStateCompat.STATE_STOPPED) {
            timeText.setText("00:00/" + strDur);
        } else {
            timeText.setText(strPos + "/" + strDur);
        }
    }
}
