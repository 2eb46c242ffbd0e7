/*
 * Connects a message type to its row view. createChatRow must run first: it stores the context and
 * message, asks the subclass for the row, and wires the row's click and detach events to
 * onBubbleClick and onDetachedFromWindow. setup then binds a message to that row. For received
 * messages only, setup also calls handleReceiveMessage, which subclasses use to send read receipts
 * through ackRead.
 */
package com.hyphenate.im.easeui.widget.presenter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.im.easeui.widget.chatrow.EaseChatRow;

/**
 * Ties one kind of message to its row: builds the row, shows the message in it, handles a
 * received message and a tap on the row, and hears when the row leaves the window.
 */
public abstract class EaseChatRowPresenter {

    private EaseChatRow chatRow;
    private Context context;
    private EMMessage message;

    /**
     * Builds the row of the message at position in the chat list.
     */
    public EaseChatRow createChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        this.context = cxt;
        this.message = message;
        chatRow = onCreateChatRow(cxt, message, position, adapter);
        chatRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time, so once setup binds a new message, a tap reports
                // that message and not the one the row was built with.
                onBubbleClick(EaseChatRowPresenter.this.message);
            }
        });
        chatRow.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                onDetachedFromWindow();
            }
        });
        return chatRow;
    }

    /**
     * Shows message in the row; a received one also goes through handleReceiveMessage.
     */
    public void setup(EMMessage message) {
        this.message = message;
        // Throws if createChatRow has not run, since chatRow is still null.
        chatRow.updateView(message);
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            handleReceiveMessage(message);
        }
    }

    protected abstract EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter);

    protected void handleReceiveMessage(EMMessage message) {
    }

    public void onBubbleClick(EMMessage message) {
    }

    public void onDetachedFromWindow() {
    }

    protected EaseChatRow getChatRow() {
        return chatRow;
    }

    protected Context getContext() {
        return context;
    }

    /**
     * Tells the sender of a single-chat message that it was read, once.
     */
    protected void ackRead(EMMessage message) {
        // Skipped for group and other chat types and for messages already acked, so showing a
        // message again sends nothing more.
        if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (Exception e) {
                // not acknowledged now; the next time the message is shown tries again
            }
        }
    }
}
