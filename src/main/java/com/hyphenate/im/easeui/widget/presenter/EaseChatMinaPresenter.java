/*
 * Presents mini-program chat rows on top of the text presenter. onCreateChatRow builds an
 * EaseChatRowMina. On receive, the row is redrawn at once and again on each status callback of the
 * message. A bubble tap logs an analytics click before handing the whole message to
 * ApplicationHolder.imSrv.
 */
package com.hyphenate.im.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.im.chat.ApplicationHolder;
import com.hyphenate.im.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.im.easeui.widget.chatrow.EaseChatRowMina;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

public class EaseChatMinaPresenter extends EaseChatTextPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, final EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowMina(cxt, message, position, adapter);
    }

    @Override
    protected void handleReceiveMessage(final EMMessage message) {
        getChatRow().updateView(message);
        // Success, error and progress all do the same thing: redraw the row from the message's
        // current state.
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
        .withElementContent("click_small_program_event")
                .track();

        ApplicationHolder.imSrv.handleExtEMMessage(message);
    }

}
