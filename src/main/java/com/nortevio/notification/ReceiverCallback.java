/*
 * Handles a notification-click broadcast forwarded by the dispatcher, which holds one instance.
 */
package com.nortevio.notification;

import android.content.Context;
import android.content.Intent;

/**
 * 注册的广播回调
 */
public interface ReceiverCallback {
  void handle(Context context, Intent intent);
}
