/*
 * Decides whether a failed or timed-out holder is sent again or handed to IODispatcher.retry,
 * using the dispatcher's config.
 */
package com.nortevio.io;

public class RetryManager
{
  private IODispatcher dispatcher;

  public RetryManager(IODispatcher dispatcher)
  {
    this.dispatcher = dispatcher;
  }

  public void retryOrFail(StateHolder packet) {
    // Dirty holders were already delivered on timeout, so they are dropped here.
    if (packet.isDirty())
      return;
    if (dispatcher.getConfig().isRetryEnabled()) {
      if (packet.isReady()) {
        retryPackage(packet);
        return;
      }
    }
    dispatcher.retry(packet);
  }

  private void retryPackage(StateHolder packet) {
    int limit = dispatcher.getConfig().getRetryLimit();
    boolean enabled = dispatcher.getConfig().isRetryEnabled();

    int index = packet.getIndex();
    // The index counts resends: with a limit of 3, indexes 0, 1 and 2 are resent and index 3 goes
    // to retry.
    if ((enabled == true) && (limit > 0) && (index < limit)) {
      packet.setIndex(index + 1);
      dispatcher.send(packet);
    }
    else
      dispatcher.retry(packet);
  }
}
