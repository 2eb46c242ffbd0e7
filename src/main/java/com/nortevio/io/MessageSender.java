/*
 * Callback that receives each finished message from MessageDispatcher.
 */
package com.nortevio.io;

public abstract interface MessageSender<T extends Message2>
{
  public abstract void deliver(T message);
}
