/*
 * Presents big-expression chat rows: each message gets an EaseChatRowBigExpression, and the text
 * presenter's behavior is kept except on receive.
 */
package com.hyphenate.im.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.im.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.im.easeui.widget.chatrow.EaseChatRowBigExpression;

public class EaseChatBigExpressionPresenter extends EaseChatTextPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, final EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowBigExpression(cxt, message, position, adapter);
    }

    /**
     * Left empty, so a received big-expression message gets none of the text presenter's receive
     * handling.
     */
    @Override
    protected void handleReceiveMessage(EMMessage message) {
    }
}
