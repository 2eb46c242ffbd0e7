/*
 * Adds nothing to EaseChatRow: it passes its arguments to the parent and keeps the parent's layout
 * and text display unchanged.
 */
package com.hyphenate.im.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * Row of a big expression, shown by its text.
 */
public class EaseChatRowBigExpression extends EaseChatRow {

    public EaseChatRowBigExpression(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }
}
