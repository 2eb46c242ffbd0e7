/*
 * Status-notice row that only forwards its context, message, position and adapter to EaseChatRow,
 * so all display comes from the base.
 */
package com.hyphenate.im.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * Row of a notice of the chat's status (muted, joined, ...).
 */
public class EaseChatRowStatusView extends EaseChatRow {

    public EaseChatRowStatusView(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }
}
