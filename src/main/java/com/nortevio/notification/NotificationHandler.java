/*
 * Contract used by the dispatcher: canHandle filters, then send posts the message.
 */
package com.nortevio.notification;

/**
 * 通知处理器：判断能否处理消息并发送通知
 */
public interface NotificationHandler<T extends NotificationMessage> {
  boolean canHandle(T message);

  void send(T message);
}
