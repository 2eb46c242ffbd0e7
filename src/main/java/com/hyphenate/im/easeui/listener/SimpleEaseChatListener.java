package com.hyphenate.im.easeui.listener;

import com.hyphenate.chat.EMMessage;

/**
 * 聊天时候的监听
 */

public interface SimpleEaseChatListener {

    /**
     * 消息点击监听
     * @param message
     */
    void onMessageClick(EMMessage message);

}
