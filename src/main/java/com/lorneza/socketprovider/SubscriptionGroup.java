/*
 * Collects subscriptions so they can all be cancelled with one close, which runs once and
 * unsubscribes each member.
 */
package com.lorneza.socketprovider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Description: 用来管理一组订阅
 */

public class SubscriptionGroup {
    private List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private volatile boolean closed;

    public void add(Subscription subscription) {
        // After close, new subscriptions are ignored rather than cancelled, so callers must cancel
        // late arrivals themselves.
        if (closed) {
            return;
        }
        subscriptions.add(subscription);
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        if (!closed) {
            closed = true;
            for (Subscription subscription : subscriptions) {
                subscription.unsubscribe();
            }
        }
    }
}
