/*
 * Callback the dispatcher runs after a handler has sent a message.
 */
package com.nortevio.notification;

public interface NotificationListener<T extends NotificationMessage> {
    void onSent(T notification);
}
