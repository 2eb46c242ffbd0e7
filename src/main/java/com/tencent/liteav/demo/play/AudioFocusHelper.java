/*
 * Requests and releases media audio focus through the AudioManager it is given, and reports focus
 * gains and losses to one optional listener. On Android 8.0 and later it uses a single cached
 * AudioFocusRequest, and on older versions it uses the stream-based calls with this object as the
 * listener. The isOwnAudioFocus flag records whether focus is currently granted. Because of it, a
 * repeated request returns at once, an abandon only runs after a granted request, and a permanent
 * loss clears it.
 */
package com.tencent.liteav.demo.play;

import android.annotation.TargetApi;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.nortevio.logutil.LogUtil;

public class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    private String TAG = "AudioFocusHelper";
    private AudioManager audioManager;
    /**
     * This is true only after a request returned AUDIOFOCUS_REQUEST_GRANTED, and it is cleared by
     * abandonAudioFocus or by AUDIOFOCUS_LOSS.
     */
    private boolean isOwnAudioFocus;

    public AudioFocusHelper(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public interface AudioFocusListener {
        void onAudioFocus(boolean isFocus);
    }

    private AudioFocusListener listener;

    public void setListener(AudioFocusListener listener) {
        this.listener = listener;
    }

    /**
     * Built once so that requestAudioFocus and abandonAudioFocus pass the same request instance to
     * the system.
     */
    private AudioFocusRequest mAudioFocusRequest = null;  // for Android 8.0+

    public boolean requestAudioFocus() {
        // Skips a second system call while focus is held, and reports success as before.
        if (isOwnAudioFocus) {
            return true;
        }

        isOwnAudioFocus = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest audioFocusRequest = buildFocusRequester();
            // Only GRANTED counts as owning focus, so a delayed grant leaves the flag false even
            // though the request allows delayed gain.
            isOwnAudioFocus = (audioManager.requestAudioFocus(audioFocusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        } else {
            isOwnAudioFocus = (audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        }

        LogUtil.debugWithTag(TAG, "===requestAudioFocus, result: " + isOwnAudioFocus);
        return isOwnAudioFocus;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private AudioFocusRequest buildFocusRequester() {
        // This unlocked check is the fast path. The second check inside the lock makes sure that
        // concurrent first callers build only one request.
        if (mAudioFocusRequest != null) {
            return mAudioFocusRequest;
        }
        synchronized (this) {
            if (mAudioFocusRequest != null) {
                return mAudioFocusRequest;
            }

            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
            mAudioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setOnAudioFocusChangeListener(this).setAudioAttributes(attributes).setAcceptsDelayedFocusGain(true).build();
            mAudioFocusRequest.acceptsDelayedFocusGain();
            return mAudioFocusRequest;
        }
    }

    public void abandonAudioFocus() {
        // Without a granted request there is nothing to give back, so the system is not called.
        if (!isOwnAudioFocus) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest audioFocusRequest = buildFocusRequester();
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
        } else {
            audioManager.abandonAudioFocus(this);
        }
        // Cleared only after abandoning, so the next requestAudioFocus asks the system again.
        isOwnAudioFocus = false;
        LogUtil.debugWithTag(TAG, "===abandonAudioFocus");
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        LogUtil.debugWithTag(TAG, "===onAudioFocusChange, focusChange: " + focusChange);
        // A transient loss reports false but keeps the flag true, so requestAudioFocus will not
        // re-request during that pause. AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK reaches the default
        // case and is ignored.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                // A permanent loss is not given back, so a later request must ask the system again.
                isOwnAudioFocus = false;
                // fall through
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (listener != null) {
                    listener.onAudioFocus(false);
                }
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
            // A transient gain is reported to the listener just like a full gain.
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                if (listener != null) {
                    listener.onAudioFocus(true);
                }
                break;
            default:
                break;
        }
    }
}
