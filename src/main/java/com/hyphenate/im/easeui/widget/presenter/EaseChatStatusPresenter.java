/*
 * Presents status rows: it only supplies an EaseChatRowStatusView per message and takes all click
 * and receive behavior from EaseChatRowPresenter.
 */
package com.hyphenate.im.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.im.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.im.easeui.widget.chatrow.EaseChatRowStatusView;

public class EaseChatStatusPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowStatusView(cxt, message, position, adapter);
    }

}
