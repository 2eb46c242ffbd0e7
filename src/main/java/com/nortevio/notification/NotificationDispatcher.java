/*
 * Process-wide registry that sends each message to every registered handler accepting it, and
 * forwards notification-click broadcasts to a single receiver callback. NotificationReceiver calls
 * onReceive, so a click that arrives before setReceiverCallback is ignored.
 */
package com.nortevio.notification;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * 把消息分发给所有能处理它的 handler 发送，发送后通知 listener
 */
@SuppressWarnings({"unchecked", "rawtypes"}) public class NotificationDispatcher {
  // 点击通知栏，广播接收后处理的logic
  private ReceiverCallback receiverCallback;
  // 注册的通知处理器
  private List<NotificationHandler> handlers = new ArrayList<>();
  // 通知发送后的回调
  private NotificationListener listener;

  private NotificationDispatcher() {
  }

  private static NotificationDispatcher instance;

  public static NotificationDispatcher getInstance() {
    if (instance == null) {
      synchronized (NotificationDispatcher.class) {
        if (instance == null) {
          instance = new NotificationDispatcher();
        }
      }
    }
    return instance;
  }

  // Removes handlers only; the receiver callback and listener stay set.
  public void clear() {
    instance.handlers.clear();
  }

  public <T extends ReceiverCallback> void setReceiverCallback(T receiverCallback) {
    this.receiverCallback = receiverCallback;
  }

  final void onReceive(Context context, Intent intent) {
    if (receiverCallback != null) {
      receiverCallback.handle(context, intent);
    }
  }

  public void register(NotificationHandler handler) {
    // Duplicates are found with equals, so the same handler registered twice still sends once.
    if (handlers.contains(handler)) {
      return;
    }
    handlers.add(handler);
  }

  public <T extends NotificationMessage> void dispatch(T message) {
    for (NotificationHandler h : handlers) {
      if (h.canHandle(message)) {
        h.send(message);
        // The listener fires once per handler that sent, so two accepting handlers mean two onSent
        // calls for one message.
        if (listener != null) {
          listener.onSent(message);
        }
      }
    }
  }
}
