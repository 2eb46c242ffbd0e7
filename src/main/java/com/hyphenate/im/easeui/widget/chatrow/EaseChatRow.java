/*
 * Inflates one shared message layout into the row and keeps its text, picture and voice views for
 * subclasses. The constructor stores the message, its position and the adapter, and onSetUpView
 * fills in the text. updateView swaps in a new message and redraws the row on the UI thread.
 */
package com.hyphenate.im.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.im.R;

/**
 * One message of the chat list: its text, and for some kinds a picture. Each kind of message has
 * its subclass; its presenter refreshes it with updateView when the message's status changes.
 */
public class EaseChatRow extends LinearLayout {

    protected EMMessage message;
    protected int position;
    protected BaseAdapter adapter;

    protected TextView contentView;
    protected ImageView imageView;
    protected ImageView voiceView;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        // Because a root is passed, the layout is attached to this row itself, so the findViewById
        // calls below find its views.
        LayoutInflater.from(context).inflate(R.layout.ease_row_chat_message, this);
        contentView = findViewById(R.id.tv_chatcontent);
        imageView = findViewById(R.id.iv_chat_image);
        voiceView = findViewById(R.id.iv_voice);
    }

    /**
     * Shows the message as it is now. Status callbacks come on the SDK's threads, so the views
     * are set on the UI thread.
     */
    public void updateView(final EMMessage msg) {
        // The message swap and the redraw both run inside the posted task, so a redraw never sees
        // a message it was not given.
        post(new Runnable() {
            @Override
            public void run() {
                message = msg;
                onSetUpView();
            }
        });
    }

    /**
     * The text of a text message, else the "msg" attribute the server's messages carry.
     */
    protected void onSetUpView() {
        if (message.getBody() instanceof EMTextMessageBody) {
            contentView.setText(((EMTextMessageBody) message.getBody()).getMessage());
        } else {
            // When the attribute is missing the row shows empty text.
            contentView.setText(message.getStringAttribute("msg", ""));
        }
    }
}
