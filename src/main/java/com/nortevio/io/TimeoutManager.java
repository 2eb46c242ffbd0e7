/*
 * Bridges IODispatcher and TimeoutScheduler: holders are armed and cancelled only when timeouts
 * are enabled and the holder is busy. An expired holder is marked dirty and delivered, so later
 * clean-up and retries skip it.
 */
package com.nortevio.io;

public class TimeoutManager
  implements TimeoutScheduler.TimeoutCallback
{
  private IODispatcher dispatcher;
  private TimeoutScheduler scheduler;

  public TimeoutManager(IODispatcher dispatcher)
  {
    this.dispatcher = dispatcher;
    this.scheduler = new TimeoutScheduler(dispatcher);
    this.scheduler.setCallback(this);
  }

  public void restartTimeout(StateHolder packet) {
    cancelTimeout(packet);
    startTimeout(packet);
  }

  public void onAcked(StateHolder packet) {
    cancelTimeout(packet);
  }
  public void clear() {
    this.scheduler.cancelAll();
  }

  private void startTimeout(StateHolder packet) {
    if ((this.dispatcher.getConfig().isTimeoutEnabled()) && (packet.isBusy()))
      this.scheduler.schedule(packet);
  }
  private void cancelTimeout(StateHolder packet) {
    if ((this.dispatcher.getConfig().isTimeoutEnabled()) && (packet.isBusy()))
      this.scheduler.cancel(packet);
  }

  @Override
  public void onTimeout(StateHolder packet) {
    // The fired task does not remove itself, so cancelling first drops it from the scheduler's
    // pending map.
    cancelTimeout(packet);
    Logger.log("send text time out, primaryKey = " + packet.getLabel());
    packet.setDirty(true);
    this.dispatcher.deliver(packet);
  }
}
