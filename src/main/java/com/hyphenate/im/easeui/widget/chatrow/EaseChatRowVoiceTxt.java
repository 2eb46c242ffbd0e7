/*
 * Voice-with-text row whose play mark is just voiceView's visibility: startVoicePlayAnimation
 * shows it and stopVoicePlayAnimation removes it, with no animation running.
 */
package com.hyphenate.im.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * Row of a voice message with its text; a mark beside it shows while the voice plays.
 */
public class EaseChatRowVoiceTxt extends EaseChatRow {

    public EaseChatRowVoiceTxt(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    public void startVoicePlayAnimation() {
        voiceView.setVisibility(View.VISIBLE);
    }

    public void stopVoicePlayAnimation() {
        // GONE rather than INVISIBLE, so the mark takes no space while stopped.
        voiceView.setVisibility(View.GONE);
    }
}
