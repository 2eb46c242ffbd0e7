/*
 * Abstract source of a recovery message: trySend sends getPackage's message while the config is
 * online and counts the attempt. canRetry stops once the count reaches getMaxRetry, and resetRetry
 * sets it back to zero.
 */
package com.nortevio.io;

public abstract class RetryTask
{
  private int retryCount;
  private IODispatcher dispatcher;

  final boolean trySend()
  {
    if ((this.dispatcher == null) || !this.dispatcher.getConfig().isOnline()) {
      return false;
    }
    Message2 message = getPackage();
    if ((this.dispatcher != null) && (message != null)) {
      this.retryCount += 1;
      this.dispatcher.send(new StateHolder(message));
      return true;
    }
    return false;
  }

  final void resetRetry() {
    this.retryCount = 0;
  }

  final boolean canRetry() {
    if (this.retryCount >= getMaxRetry()) return false;
    return trySend();
  }

  public abstract Message2 getPackage();

  public abstract int getMaxRetry();
}
