/*
 * Abstract heartbeat source: once it has a dispatcher, startTimer asks the subclass for a period.
 * Every period it wraps getPackage's message in a StateHolder and sends it through the dispatcher.
 * stopTimer cancels and drops the timer, so a later startTimer builds a fresh one.
 */
package com.nortevio.io;

import java.util.Timer;
import java.util.TimerTask;

public abstract class MessageCodec
{
  private IODispatcher dispatcher;
  private Timer timer;

  public void setDispatcher(IODispatcher dispatcher)
  {
    this.dispatcher = dispatcher;
  }

  final void stopTimer() {
    if (this.timer != null) {
      this.timer.cancel();
      this.timer = null;
    }
  }

  final void startTimer() {
    long period = getPeriod();
    // A period under one second is only logged; the timer still runs with it.
    if (period < 1000L) {
      Logger.log("----HeartBeatHandler: period is too small, " + period);
    }
    if (this.timer == null) {
      this.timer = new Timer();
    }
    this.timer.schedule(new TimerTask()
    {
      @Override
      public void run() {
        Message2 message = MessageCodec.this.getPackage();
        if (MessageCodec.this.dispatcher == null) {
          Logger.log("----HeartBeatHandler: ioPackageManager is null ");
          return;
        }
        if (message == null) {
          Logger.log("----HeartBeatHandler: ioPackage is null ");
          return;
        }
        MessageCodec.this.dispatcher.send(new StateHolder(message));
      }
    }
    , period, period);
  }

  public abstract Message2 getPackage();

  public abstract long getPeriod();
}
