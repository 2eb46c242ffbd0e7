/*
 * Plays voice messages through one shared MediaPlayer held by a lazily created singleton. play
 * resets the player, records the message id and the caller's listener, then prepares the url
 * asynchronously. Preparation starts playback, and completion resets the player before telling the
 * caller. The id stays set after playback ends or fails, which is how getCurrentPlayingId can
 * report the last message.
 */
package com.hyphenate.im.easeui.widget.chatrow;

import android.content.Context;
import android.media.MediaPlayer;

import com.hyphenate.chat.EMMessage;

/**
 * The one player of voice messages: plays one message at a time from its url and remembers which.
 */
public class EaseChatRowTxtVoicePlayer {

    private static EaseChatRowTxtVoicePlayer instance;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private String playingId;
    private MediaPlayer.OnCompletionListener onCompletionListener;

    public static synchronized EaseChatRowTxtVoicePlayer getInstance(Context context) {
        if (instance == null) {
            instance = new EaseChatRowTxtVoicePlayer();
        }
        return instance;
    }

    private EaseChatRowTxtVoicePlayer() {
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * The id of the message playing or last played.
     */
    public String getCurrentPlayingId() {
        return playingId;
    }

    /**
     * Plays the voice at url for msg, stopping what played before; listener hears the end.
     */
    public void play(EMMessage msg, String url, MediaPlayer.OnCompletionListener listener) {
        // The reset inside stop returns the player to its idle state, the only state where
        // setDataSource is allowed, so a second play call works while the first is still going.
        stop();
        playingId = msg.getMsgId();
        onCompletionListener = listener;
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                    if (onCompletionListener != null) {
                        onCompletionListener.onCompletion(mp);
                    }
                }
            });
            // Returns at once, and isPlaying stays false until onPrepared starts playback.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A bad url or state leaves the player reset but playingId still set, and the caller's
            // listener is not called.
            stop();
        }
    }

    public void stop() {
        // MediaPlayer.stop throws in the idle state, so it is called only while playing; reset is
        // valid in any state.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
    }
}
