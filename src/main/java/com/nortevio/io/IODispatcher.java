/*
 * Coordinates outgoing messages for a MessageDispatcher: send arms a timeout for each StateHolder
 * and queues it on a PackageSender. Timeouts, failures and acknowledgements come back through
 * onAcked, RetryManager and retry. Finished holders return to the owning MessageDispatcher through
 * deliver. start and stop drive the sender, the optional heartbeat timer and the RetryTask, all
 * governed by the shared IOConfig.
 */
package com.nortevio.io;

import java.util.ArrayList;
import java.util.Iterator;

class IODispatcher
{
  private RetryTask retryTask;
  private MessageCodec heartBeat;
  private IOConfig config;
  private SocketClient listener;
  private MessageDispatcher channel;
  private PackageSender sender;
  private TimeoutManager timeout;
  private RetryManager retryManager;

  public IOConfig getConfig()
  {
    return this.config;
  }
  /**
   * A null config is ignored, so the default built in the constructor stays in place.
   */
  public void setConfig(IOConfig config) {
    if (config != null)
      this.config = config;
  }

  public void setHeartBeat(MessageCodec heartBeat) {
    this.heartBeat = heartBeat;
  }

  public IODispatcher(MessageDispatcher channel) {
    this.channel = channel;
    this.sender = new PackageSender(this);
    this.config = new IOConfig();
    this.timeout = new TimeoutManager(this);
    this.retryManager = new RetryManager(this);
  }

  public SocketClient getListener() {
    return this.listener;
  }
  public void setListener(SocketClient listener) {
    this.listener = listener;
  }
  /**
   * When offline the sender is started but paused at once; the heartbeat runs only if a codec was
   * set and the config enables it.
   */
  public void start() {
    Logger.log("----start");
    this.sender.start();
    if (!this.config.isOnline()) {
      this.sender.setPaused(true);
    }
    if ((this.heartBeat != null) && (this.config.isHeartBeat())) {
      this.heartBeat.setDispatcher(this);
      this.heartBeat.startTimer();
    }
    if ((this.retryTask != null) && (this.config.isOnline()))
      this.retryTask.trySend();
  }
  public void stop() {
    Logger.log("----stop");
    this.sender.stop();
    if (this.heartBeat != null)
      this.heartBeat.stopTimer();
  }
  public void clear() {
    Logger.log("----clear");
    this.sender.clear();
    this.timeout.clear();
  }

  public void send(StateHolder holder) {
    if (holder != null) {
      // Restarting cancels any earlier timer for this holder before arming a new one, so a resent
      // holder keeps just one.
      this.timeout.restartTimeout(holder);
      this.sender.enqueue(holder);
    }
  }
  void deliver(StateHolder holder) {
    this.channel.deliver(holder);
  }
  /**
   * Each holder's timeout is cancelled, but only holders not marked dirty are delivered, because
   * TimeoutManager already delivered any holder it marked dirty.
   */
  void clearUpPackages(ArrayList<StateHolder> holders) {
    if ((holders == null) || (holders.isEmpty()))
      return;
    Iterator iterator = holders.iterator();
    while (iterator.hasNext()) {
      StateHolder holder = (StateHolder)iterator.next();
      Logger.log("clearup IOPackage: " + holder.getLabel());
      this.timeout.onAcked(holder);
      if (!holder.isDirty())
        this.channel.deliver(holder);
    }
  }
  void handleFailure(StateHolder holder)
  {
    this.timeout.onAcked(holder);
    this.retryManager.retryOrFail(holder);
  }
  void handleTimeout(StateHolder holder) {
    this.timeout.onAcked(holder);
    this.retryManager.retryOrFail(holder);
  }
  void sendPackage(Message2 message) {
    if (message != null) {
      this.timeout.onAcked(new StateHolder(message));
      // A type 2 message also resets the retry task's counter, so canRetry may try again up to
      // getMaxRetry times.
      if ((message.getType() == 2) && (this.retryTask != null))
        this.retryTask.resetRetry();
    }
  }
  // State 2 packages are handed over only once the retry task gives up
  public void retry(StateHolder holder) {
    if ((holder.getState() != 2) || (this.retryTask == null) || (!this.retryTask.canRetry()))
      this.channel.deliver(holder);
  }
}
