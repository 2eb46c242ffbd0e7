/*
 * Request queue for the quote client. It sends only while the client is connected, marks sent
 * tasks with flag 2 and keeps them pending. Tasks with no response handler are completed as soon
 * as they are sent. On disconnect or error it clears the codec's listener, closes the channel and
 * resets the ready state. Responses go back to the client's onMessage for routing.
 */
package com.nortevio.quotation;

import java.util.Collection;

import com.nortevio.logutil.LogUtil;

import socket.client.RequestQueue;
import socket.client.SocketClient;
import socket.client.TaskItem;
import socket.message.BaseMessage;
import socket.message.Connection;

public class QuoteRequestQueue extends RequestQueue {
  /**
   * Set once the client reports a connection; the disconnect and error paths clear it, so send
   * refuses while it is false.
   */
  private boolean ready = false;

  public QuoteRequestQueue(SocketClient connection) {
    super(connection);
  }

  /**
   * The codec is cast to QuoteDataManager, the type QuoteClient.createCodec returns.
   */
  @Override public void onDisconnected() {
    ((QuoteDataManager) getClient().getCodec()).setListener(null);
    getClient().getChannel().close();
    ready = false;
  }

  @Override public void onError(Exception e) {
    ((QuoteDataManager) getClient().getCodec()).setListener(null);
    getClient().getChannel().close();
    ready = false;
  }

  @Override public boolean send(BaseMessage request) {
    if (!ready) {
      // While not ready, each send re-checks the connection, so the first send after a reconnect
      // turns ready back on.
      ready = getClient().isConnected();
    }
    if (!ready) {
      return false;
    }
    return super.send(request);
  }

  @Override public void process(TaskItem taskItem) {
    // The condition reduces to: flag 4 is set and the client is not connected. Such tasks are not
    // sent, and the queued tasks are only logged.
    if ((taskItem.getFlags() & 4) != 0 && ((taskItem.getFlags() & 4) == 0 || !getClient().isConnected())) {
      LogUtil.d("connect closed ,wait ... cmd: " + taskItem.getCommand());
      Collection<TaskItem> waits = filter(new TaskFilter() {
        @Override public boolean accept(TaskItem task) {
          return true;
        }
      });

      LogUtil.d(waits.toString());
    } else if (ready || getClient().isConnected()) {
      // Sending needs ready or a live connection; send itself still refuses if its own connection
      // check fails.
      if (send(taskItem.getRequest())) {
        // 2: 已发送标志
        taskItem.setFlags(taskItem.getFlags() | 2);
        addPending(taskItem);

        // 如果不需要响应, 则直接完成请求
        if (taskItem.getResponseHandler() == null) {
          complete(taskItem);
        }
      }
    } else {
      LogUtil.d("wait 8888 ... ");
    }
  }


  /**
   * Takes every task without the sent flag 2 and rebuilds its response from its stored bytes via
   * parseResponse, which gives null if they do not parse. Each task then runs through process
   * again.
   */
  @Override public void processPending() {

    Collection<TaskItem> ret = filter(new TaskFilter() {
      @Override public boolean accept(TaskItem task) {
        return (task.getFlags() & 2) == 0;
      }
    });

    LogUtil.d("执行队列中的所有请求: size " + ret.size() + " , " + ret);

    QuoteDataManager quoteDataManager = (QuoteDataManager) getClient().getCodec();
    for (TaskItem item : ret) {
      item.setResponse(quoteDataManager.parseResponse(item.getData()));
      process(item);
    }
  }

  @Override public void execute(BaseMessage request) {
    super.execute(request);
  }

  @Override public void onHeartbeat(Connection conn) {
  }

  @Override public void onResponse(BaseMessage request) {
    client.onMessage(request);
  }
}
