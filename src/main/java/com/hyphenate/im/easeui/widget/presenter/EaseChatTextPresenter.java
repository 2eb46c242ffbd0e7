/*
 * Default presenter: builds a plain EaseChatRow and acknowledges every received message through
 * ackRead. Presenters of other text-like types override onCreateChatRow to supply their own row.
 */
package com.hyphenate.im.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.im.easeui.widget.chatrow.EaseChatRow;

/**
 * Presenter of text messages, and base of those of other text-like ones: a received one is
 * acknowledged as read.
 */
public class EaseChatTextPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRow(cxt, message, position, adapter);
    }

    @Override
    protected void handleReceiveMessage(EMMessage message) {
        ackRead(message);
    }
}
