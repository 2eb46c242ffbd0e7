/*
 * Live-room card row that adds nothing to the base row, passing its context, message, position and
 * adapter straight to EaseChatRow.
 */
package com.hyphenate.im.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * Row of a live-room card; a tap opens the room.
 */
public class EaseChatRowLive extends EaseChatRow {

    public EaseChatRowLive(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }
}
