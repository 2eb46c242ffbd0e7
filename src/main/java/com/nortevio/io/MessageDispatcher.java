/*
 * Public face of the IO layer: it owns an IODispatcher built around itself and forwards
 * configuration and lifecycle calls to it. It wraps outgoing messages in StateHolders and passes
 * each delivered holder's helper to the registered MessageSender.
 */
package com.nortevio.io;

public class MessageDispatcher
{
  private MessageSender callback;
  private IODispatcher dispatcher;
  public IOConfig config = new IOConfig();

  public MessageDispatcher()
  {
    this.dispatcher = new IODispatcher(this);
    this.dispatcher.setConfig(this.config);
  }
  public void setCallback(MessageSender callback) {
    this.callback = callback;
  }
  /**
   * Both the public field and the inner dispatcher get the config; a null one is stored here but
   * ignored by the dispatcher.
   */
  public void setConfig(IOConfig config) {
    this.config = config;
    this.dispatcher.setConfig(config);
  }
  public void setListener(SocketClient listener) {
    this.dispatcher.setListener(listener);
  }
  public void setHeartBeat(MessageCodec heartBeat) {
    this.dispatcher.setHeartBeat(heartBeat);
  }
  public void start() {
    this.dispatcher.start();
  }
  public void stop() {
    this.dispatcher.stop();
  }
  public void clear() {
    this.dispatcher.clear();
  }
  public void send(Message2 message) {
    this.dispatcher.send(new StateHolder(message));
  }
  public void resend(Message2 message) {
    this.dispatcher.sendPackage(message);
  }
  void deliver(StateHolder holder) {
    if (this.callback != null)
      this.callback.deliver(holder.getHelper());
  }
}
