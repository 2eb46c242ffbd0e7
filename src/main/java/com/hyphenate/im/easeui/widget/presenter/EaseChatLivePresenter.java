/*
 * Presents live-broadcast chat rows: onCreateChatRow supplies an EaseChatRowLive, and a bubble tap
 * reads live room details stored as JSON in the message's extension map and routes to the live
 * screen.
 */
package com.hyphenate.im.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.im.arouter.AppRouterManager;
import com.hyphenate.im.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.im.easeui.widget.chatrow.EaseChatRowLive;
import com.sina.ggt.httpprovider.data.me.message.ChatMessage;

public class EaseChatLivePresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowLive(cxt, message, position, adapter);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        // Only messages whose ext map holds a liveBean entry react to a tap; for all others the
        // tap does nothing.
        if (message.ext() != null && message.ext().containsKey("liveBean")) {
            Gson gson = new Gson();
            // The entry is a JSON string, which Gson turns into ChatMessage.LiveBean to supply the
            // roomNo and periodNo passed to the router.
            ChatMessage.LiveBean liveBean = gson.fromJson((String) message.ext().get("liveBean"), ChatMessage.LiveBean.class);
            AppRouterManager.INSTANCE.startLiveActivity(getContext(), liveBean.roomNo, liveBean.periodNo);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
