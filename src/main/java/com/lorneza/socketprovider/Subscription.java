/*
 * Handle for one sent request. Cancelling marks the request as cancelled so a pending send aborts,
 * removes it from SocketManager, and sends an unsubscribe message when the request is live on the
 * server.
 */
package com.lorneza.socketprovider;

import com.lorneza.app.stock.protobuf.BaseProto;

/**
 * Description:
 * 单个请求的订阅，取消时移除请求，必要时发送取消订阅消息
 */
public class Subscription {
    private SocketMessage request;
    private boolean unsubscribed;

    Subscription(SocketMessage request) {
        this.request = request;
        // A null request counts as already unsubscribed, so cancelling it does nothing.
        this.unsubscribed = request == null;
    }

    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    public void unsubscribe() {
        cancelRequest(false);
    }

    public void cancelRequest(final boolean onlyForeground){


        if (unsubscribed || request == null) {
            return;
        }

        unsubscribed = true;

        // 发送模式: 1 发送中, 2 已取消
        int oldMode;
        // Mode 1 never goes back, so the fast path skips the lock. Any other mode is read and
        // changed under the same lock that send uses.
        if (request.getSendMode() == 1) {
            request.setSendMode(2);
            oldMode = 1;
        } else {
            synchronized (request) {
                oldMode = request.getSendMode();
                request.setSendMode(2);
            }
        }

        // Only a request already handed to send (mode 1) needs a server-side cancel. unsubscribe
        // passes false, so only subscriptions get the unsubscribe message.
        if (oldMode == 1 && (onlyForeground || request.isSubscribed())) {
            SocketManager.getInstance().postTask(new Runnable() {
                @Override
                public void run() {
                    try {
                        SocketManager.getInstance().removeRequest((int) request.buildMessage().getHead().getReqID());
                        BaseProto.BaseMsg baseMsg = MessageConverter.toUnsubscribeMsg(request.buildMessage());
                        if (baseMsg != null) {
                            SocketMessage message = SocketMessage.wrap(baseMsg, null);
                            SocketManager.getInstance().sendMessage(message);
                        } else {
                            SocketLog.logInfo("unsubscribe baseMsg is null");
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    request = null;
                }
            });

            return;
        } else {
            // A request that was never sent is only dropped locally, and its pending send will
            // abort because the mode is now 2.
            SocketManager.getInstance().removeRequest((int) request.buildMessage().getHead().getReqID());
        }

        request = null;


    }

}
