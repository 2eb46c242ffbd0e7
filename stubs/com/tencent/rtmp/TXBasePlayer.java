/* Stand-in for the Tencent LiteAV player SDK (not served by the registry): no decoder and no network; it keeps the player state and reports to the listener the caller sets. */
package com.tencent.rtmp;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Common state of the two players. While playing, the position follows the clock (times the
 * rate) and is reported once a second. There is no media, so the duration stays 0 (unknown) unless
 * a caller knows it; with a known duration the end is reported when the position reaches it.
 */
public abstract class TXBasePlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXPlayListener listener;
    private TXCloudVideoView view;
    private String url;
    private boolean playing;
    private boolean mute;
    private int renderMode;
    private float rate = 1.0f;
    private float position;
    private float duration;
    private long clockStart;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            float now = currentPosition();
            if (duration > 0 && now >= duration) {
                position = duration;
                playing = false;
                report(TXPlayListener.EVT_PLAY_PROGRESS);
                report(TXPlayListener.EVT_PLAY_END);
                return;
            }
            report(TXPlayListener.EVT_PLAY_PROGRESS);
            handler.postDelayed(this, 1000);
        }
    };

    public void setPlayListener(TXPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public TXCloudVideoView getPlayerView() {
        return view;
    }

    public int startPlay(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        stopPlay(false);
        this.url = url;
        position = 0;
        // LOADING and BEGIN both reach the listener during this call, one right after the other;
        // the SDK reports them later, as the stream loads and starts playing.
        report(TXPlayListener.EVT_PLAY_LOADING);
        run();
        report(TXPlayListener.EVT_PLAY_BEGIN);
        return 0;
    }

    /**
     * clearLastFrame is ignored here, where the SDK clears the last frame from the video view when
     * it is true.
     */
    public int stopPlay(boolean clearLastFrame) {
        halt();
        url = null;
        position = 0;
        return 0;
    }

    public void pause() {
        if (playing) {
            halt();
            report(TXPlayListener.EVT_PLAY_PAUSE);
        }
    }

    public void resume() {
        if (!playing && url != null) {
            run();
            report(TXPlayListener.EVT_PLAY_BEGIN);
        }
    }

    public void seek(float seconds) {
        position = Math.max(0, duration > 0 ? Math.min(seconds, duration) : seconds);
        clockStart = SystemClock.uptimeMillis();
        report(TXPlayListener.EVT_SEEK_COMPLETE);
        report(TXPlayListener.EVT_PLAY_PROGRESS);
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getCurrentPlaybackTime() {
        return playing ? currentPosition() : position;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float seconds) {
        duration = seconds;
    }

    public void setRate(float rate) {
        position = getCurrentPlaybackTime();
        clockStart = SystemClock.uptimeMillis();
        this.rate = rate;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }

    /**
     * Only stored and handed back; nothing is rendered, where the SDK applies the mode to the
     * picture in the view.
     */
    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    private float currentPosition() {
        return position + (SystemClock.uptimeMillis() - clockStart) * rate / 1000f;
    }

    private void run() {
        playing = true;
        clockStart = SystemClock.uptimeMillis();
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    private void halt() {
        if (playing) {
            position = currentPosition();
        }
        playing = false;
        handler.removeCallbacks(tick);
    }

    private void report(int event) {
        if (listener != null) {
            listener.onPlayEvent(this, event, getCurrentPlaybackTime(), duration);
        }
    }
}
