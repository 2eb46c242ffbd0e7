/*
 * Presents voice messages that carry text, extending the file presenter. onCreateChatRow must run
 * first, because it obtains the EaseChatRowTxtVoicePlayer that the click and detach handlers use.
 * A tap posts a FlagEvent telling whether audio was playing and stops any current playback. Unless
 * the tap was on the message already playing, it then plays a received message from its url
 * attribute while the row animates. Detaching the row stops playback.
 */
package com.hyphenate.im.easeui.widget.presenter;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.BaseAdapter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.im.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.im.easeui.widget.chatrow.EaseChatRowTxtVoicePlayer;
import com.hyphenate.im.easeui.widget.chatrow.EaseChatRowVoiceTxt;
import com.soltetec.newstar.base.provider.eventbus.FlagEvent;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 语音消息
 */
public class EaseChatTxtVoicePresenter extends EaseChatFilePresenter {
    private static final String TAG = "EaseChatTxtVoicePresenter";

    /**
     * used for audio play
     */
    private EaseChatRowTxtVoicePlayer voicePlayer;

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        // get instance of voice player
        voicePlayer = EaseChatRowTxtVoicePlayer.getInstance(cxt);
        // create chat row
        return new EaseChatRowVoiceTxt(cxt, message, position, adapter);
    }

    @Override
    protected void handleReceiveMessage(final EMMessage message) {
        // Parent receive handling runs before the row is redrawn and the status callbacks are
        // attached; each callback redraws the row again.
        super.handleReceiveMessage(message);
        getChatRow().updateView(message);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                getChatRow().updateView(message);
            }

            @Override
            public void onError(int i, String s) {
                getChatRow().updateView(message);
            }

            @Override
            public void onProgress(int i, String s) {
                getChatRow().updateView(message);
            }
        });

    }

    @Override
    public void onBubbleClick(EMMessage message) {
        new SensorsDataHelper
        .SensorsDataBuilder("NativeAppClick")
        .withElementContent("click_play_chat_voice")
                .track();

        String voiceUrl = message.getStringAttribute("url", null);

        String playingId = message.getMsgId();
        // The event reports the state before this tap changes anything: true if audio was playing
        // when the bubble was tapped, false otherwise.
        if(voicePlayer.isPlaying()){
            EventBus.getDefault().post(new FlagEvent(true));
        }else {
            EventBus.getDefault().post(new FlagEvent(false));
        }
        // stop the current playback; a second click on the same message only stops it
        if (voicePlayer.isPlaying()) {
            voicePlayer.stop();
            ((EaseChatRowVoiceTxt) getChatRow()).stopVoicePlayAnimation();
            if (playingId.equals(voicePlayer.getCurrentPlayingId())) {
                return;
            }
        }
        // Only received messages start playback; tapping a sent message can stop other audio but
        // never plays it.
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            playVoice(message, voiceUrl);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops audio when the row leaves the window, so playback does not outlive the row that
        // started it.
        if (voicePlayer.isPlaying()) {
            voicePlayer.stop();
        }
    }

    /**
     * play voice
     */
    private void playVoice(EMMessage message, String voiceUrl) {
        ((EaseChatRowVoiceTxt) getChatRow()).startVoicePlayAnimation();
        // The completion listener ends the animation started just above, so the row stops
        // animating when the clip finishes on its own.
        voicePlayer.play(message, voiceUrl, new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                ((EaseChatRowVoiceTxt) getChatRow()).stopVoicePlayAnimation();
            }
        });
    }
}
