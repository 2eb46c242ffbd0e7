/*
 * Presents rows that combine text and an image. Received messages keep the text presenter's
 * handling, and the row is also redrawn now and on each status change. Tapping the bubble opens
 * EaseShowBigImageActivity with the message's url attribute when one is set.
 */
package com.hyphenate.im.easeui.widget.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.BaseAdapter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.im.easeui.ui.EaseShowBigImageActivity;
import com.hyphenate.im.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.im.easeui.widget.chatrow.EaseChatRowImageTxt;

public class EaseChatTxtImagePresenter extends EaseChatTextPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, final EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowImageTxt(cxt, message, position, adapter);
    }

    @Override
    protected void handleReceiveMessage(final EMMessage message) {
        // Parent handling runs first, then the row is redrawn so it shows the message as received.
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
        // A missing attribute yields null through the default; null or an empty string leaves the
        // tap without effect.
        String bigImgUrl = message.getStringAttribute("url", null);
        if (bigImgUrl != null && !TextUtils.isEmpty(bigImgUrl)) {
            Intent intent = new Intent(getContext(), EaseShowBigImageActivity.class);
            // The full-size image screen reads its address from the key_image_url extra.
            intent.putExtra("key_image_url", bigImgUrl);
            getContext().startActivity(intent);
        }
    }
}
