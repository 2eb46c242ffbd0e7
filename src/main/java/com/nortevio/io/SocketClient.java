/*
 * Receiver for incoming messages; onPackage may throw any Exception.
 */
package com.nortevio.io;

public abstract interface SocketClient
{
  public abstract void onPackage(Message2 message)
    throws Exception;
}
