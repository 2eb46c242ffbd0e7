/*
 * Base presenter for file-like rows: every received message bound through setup goes to ackRead,
 * which sends a single-chat read receipt.
 */
package com.hyphenate.im.easeui.widget.presenter;

import com.hyphenate.chat.EMMessage;

/**
 * Base of the presenters of file-like messages: a received one is acknowledged as read.
 */
public abstract class EaseChatFilePresenter extends EaseChatRowPresenter {

    @Override
    protected void handleReceiveMessage(EMMessage message) {
        ackRead(message);
    }
}
