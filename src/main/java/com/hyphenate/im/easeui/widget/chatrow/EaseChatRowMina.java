/*
 * Mini-program card row with no behaviour of its own: the constructor hands all four arguments
 * unchanged to EaseChatRow.
 */
package com.hyphenate.im.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * Row of a mini-program card; a tap hands it to the app.
 */
public class EaseChatRowMina extends EaseChatRow {

    public EaseChatRowMina(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }
}
