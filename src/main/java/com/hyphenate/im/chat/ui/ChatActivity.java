/*
 * onCreate reads the peer id and chat type, then opens the SDK conversation, creating it if it is
 * absent. It shows the local messages, then asks the app's IMService for one older page. By the
 * time that page arrives it has been stored in the conversation, so the list is simply reloaded
 * from the conversation. The adapter picks one of five row kinds for each message, and each kind
 * is drawn by a presenter kept in the row's tag. send builds a text message, sends it and appends
 * it to the list at once.
 */
package com.hyphenate.im.chat.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.im.R;
import com.hyphenate.im.chat.ApplicationHolder;
import com.hyphenate.im.easeui.widget.presenter.EaseChatLivePresenter;
import com.hyphenate.im.easeui.widget.presenter.EaseChatMinaPresenter;
import com.hyphenate.im.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.im.easeui.widget.presenter.EaseChatTextPresenter;
import com.hyphenate.im.easeui.widget.presenter.EaseChatTxtImagePresenter;
import com.hyphenate.im.easeui.widget.presenter.EaseChatTxtVoicePresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * The chat with one user or group: "userId" is the conversation's id, "chatType" 2 a group, 3 a
 * chat room, else a single chat. Shows the stored messages and then the server's history, each in
 * the row of its kind, and sends what is typed as a text message.
 */
public class ChatActivity extends Activity {

    /**
     * Values of the chatType extra. Any value other than 2 or 3, including a missing one, is
     * treated as a single chat.
     */
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;

    /**
     * How many messages are requested in each history page.
     */
    private static final int PAGE_SIZE = 20;

    private String userId;
    private int chatType;
    private EMConversation conversation;
    /**
     * The adapter's backing list. showStoredMessages replaces its contents, send appends to it,
     * and loadHistory treats its first element as the oldest message.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private EditText inputView;
    /**
     * Kept so onDestroy can cancel a pending history load, which stops its callback from reaching
     * the activity after it is destroyed.
     */
    private Subscription historySubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        userId = getIntent().getStringExtra("userId");
        chatType = getIntent().getIntExtra("chatType", CHATTYPE_SINGLE);
        ((TextView) findViewById(R.id.tv_chat_title)).setText(userId);
        inputView = findViewById(R.id.et_chat_input);
        adapter = new MessageAdapter();
        ((ListView) findViewById(R.id.lv_chat_messages)).setAdapter(adapter);
        findViewById(R.id.btn_chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });

        // Passing true makes the SDK create the conversation when none exists for this id, so a
        // brand-new chat also gets one.
        conversation = EMClient.getInstance().chatManager().getConversation(userId, conversationType(), true);
        // Local messages are shown first because loadHistory takes the oldest one's time as its
        // bound.
        showStoredMessages();
        loadHistory();
    }

    @Override
    protected void onDestroy() {
        if (historySubscription != null) {
            historySubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * For example, 3 gives ChatRoom, while 1 or any unknown value gives Chat.
     */
    private EMConversation.EMConversationType conversationType() {
        if (chatType == CHATTYPE_GROUP) {
            return EMConversation.EMConversationType.GroupChat;
        } else if (chatType == CHATTYPE_CHATROOM) {
            return EMConversation.EMConversationType.ChatRoom;
        }
        return EMConversation.EMConversationType.Chat;
    }

    private void showStoredMessages() {
        // The list is cleared and refilled rather than appended to, because after a history load
        // the conversation holds both the older and the newer messages.
        messages.clear();
        messages.addAll(conversation.getAllMessages());
        adapter.notifyDataSetChanged();
    }

    /**
     * The server's messages before the oldest one shown; they are stored in the conversation.
     */
    private void loadHistory() {
        // With no messages the bound is the current time, so the newest page is requested.
        // Otherwise the bound is the first message's time; for example, a first message at 1000
        // asks for messages older than 1000.
        long timestamp = messages.isEmpty() ? System.currentTimeMillis() : messages.get(0).getMsgTime();
        // Only group chats use the group call; chat rooms go through fetchHistoryMessages, the
        // same as single chats.
        Observable<List<EMMessage>> history = chatType == CHATTYPE_GROUP
                ? ApplicationHolder.imSrv.fetchGroupHistoryMessages(userId, PAGE_SIZE, conversation, timestamp)
                : ApplicationHolder.imSrv.fetchHistoryMessages(userId, PAGE_SIZE, conversation, timestamp);
        // observeOn delivers the result on the main thread, where the adapter may be changed.
        historySubscription = history.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<EMMessage>>() {
                    @Override
                    public void call(List<EMMessage> list) {
                        // The fetched list itself is not used, because the stored messages now
                        // include it.
                        showStoredMessages();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // the stored messages stay shown
                    }
                });
    }

    /**
     * Blank or whitespace-only input sends nothing and leaves the text box as it is.
     */
    private void send() {
        String text = inputView.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // createTxtSendMessage addresses the message to userId as a single chat; the group and
        // room types are set just after.
        EMMessage message = EMMessage.createTxtSendMessage(text, userId);
        if (chatType == CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        // The message is appended locally at once, without waiting for the send result.
        messages.add(message);
        adapter.notifyDataSetChanged();
        inputView.setText("");
    }

    /**
     * The kind of row a message is shown in, from its "type" attribute or its body.
     */
    private static int rowKind(EMMessage message) {
        // A missing attribute reads as "". The "type" attribute is checked before the body, so for
        // example a voice-body message tagged "miniProgram" gets kind 2.
        String type = message.getStringAttribute("type", "");
        if ("message_live".equals(type)) {
            return 1;
        } else if ("miniProgram".equals(type)) {
            return 2;
        } else if ("voice".equals(type) || message.getBody() instanceof EMVoiceMessageBody) {
            return 3;
        } else if ("img".equals(type) || "image".equals(type) || message.getBody() instanceof EMImageMessageBody) {
            return 4;
        }
        // 0 is the plain text row. Kinds run from 0 to 4, matching getViewTypeCount.
        return 0;
    }

    /**
     * Must stay in step with rowKind, because the adapter reuses a row only for a message of the
     * same kind.
     */
    private static EaseChatRowPresenter presenterOf(int kind) {
        switch (kind) {
            case 1:
                return new EaseChatLivePresenter();
            case 2:
                return new EaseChatMinaPresenter();
            case 3:
                return new EaseChatTxtVoicePresenter();
            case 4:
                return new EaseChatTxtImagePresenter();
            default:
                return new EaseChatTextPresenter();
        }
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids follow the position, so they change whenever the list is reloaded.
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // ListView requires every value from getItemViewType to be below this count, and
            // rowKind returns 0 to 4.
            return 5;
        }

        @Override
        public int getItemViewType(int position) {
            return rowKind(getItem(position));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            EaseChatRowPresenter presenter;
            // A new row gets the presenter for its kind, stored in the row's tag. ListView
            // recycles a row only for the same view type, so a recycled row's stored presenter
            // matches the message.
            if (convertView == null) {
                presenter = presenterOf(getItemViewType(position));
                convertView = presenter.createChatRow(ChatActivity.this, message, position, this);
                convertView.setTag(presenter);
            } else {
                presenter = (EaseChatRowPresenter) convertView.getTag();
            }
            // setup runs for new and recycled rows alike, binding the message at this position.
            presenter.setup(message);
            return convertView;
        }
    }
}
