/*
 * Bridges a MainThreadCallback to an RxJava subscriber, emitting one result and then completing,
 * and unsubscribing any attached request after either a result or completion.
 */
package com.lorneza.socketprovider;

import rx.Subscriber;

class SubscriberAdapter<T> extends MainThreadCallback<T> {

    private Subscriber<? super T> subscriber;

    private Subscription request;

    public void setRequest(Subscription request) {
        this.request = request;
    }

    public SubscriberAdapter(Subscriber<? super T> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    protected void onResult(T data) {
        try {
            subscriber.onNext(data);
            subscriber.onCompleted();
        } catch (Throwable e) {
            // An exception thrown from onNext or onCompleted is routed to onError.
            subscriber.onError(e);
        } finally {
            if (request != null) {
                request.unsubscribe();
            }
        }
    }

    @Override
    protected void onComplete() {
        super.onComplete();
        // Completion without a result ends the stream with onError.
        subscriber.onError(new Exception("error"));
        if (request != null) {
            request.unsubscribe();
        }
    }
}
