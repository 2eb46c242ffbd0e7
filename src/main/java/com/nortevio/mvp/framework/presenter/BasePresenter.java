/*
 * Holds a presenter's model and view and tracks its RxJava work so all of it can be cancelled at
 * once. RxJava 1 subscriptions go into a CompositeSubscription guarded by a lock.
 * clearSubscriptions unsubscribes that composite and also clears an RxJava 2 CompositeDisposable
 * when one exists. Subclasses call clearSubscriptions at the end of their lifecycle.
 */
package com.nortevio.mvp.framework.presenter;

import io.reactivex.disposables.CompositeDisposable;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.nortevio.mvp.framework.model.Model2;

public abstract class BasePresenter<M extends Model2, V extends ViewCallback> {
    protected M model;

    protected V view;
    /**
     * for rx2
     */
    private CompositeDisposable disposables;

    /**
     * for rx1
     */
    private CompositeSubscription subscriptions;

    /**
     * Guards the subscriptions field across threads; unsubscribe checks and ends its subscription
     * outside the lock.
     */
    private Object lock = new Object();

    /**
     * With this constructor the model stays null.
     */
    public BasePresenter(V view) {
        this.view = view;
    }

    public BasePresenter(M model, V view) {
        this(view);
        this.model = model;
    }

    public void addSubscription(Subscription subscription) {
        synchronized (lock) {
            // An unsubscribed CompositeSubscription would unsubscribe anything added to it
            // immediately, so a new one is created. As a result, subscriptions added after
            // clearSubscriptions are tracked again.
            if (subscriptions == null || subscriptions.isUnsubscribed()) {
                subscriptions = new CompositeSubscription();
            }
            subscriptions.add(subscription);
        }
    }

    /**
     * Ends one subscription (a null or finished one is left as it is) and stops tracking it.
     */
    public void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        removeSubscription(subscription);
    }

    public void removeSubscription(Subscription subscription) {
        synchronized (lock) {
            if (subscriptions != null && subscription != null) {
                // In RxJava 1, CompositeSubscription.remove also unsubscribes the removed
                // subscription, not only forgets it.
                subscriptions.remove(subscription);
            }
        }
    }

    public void clearSubscriptions() {
        synchronized (lock) {
            if (subscriptions != null) {
                // This marks the composite as finished, which is why addSubscription replaces it.
                // The disposables are cleared rather than disposed, so that container stays
                // usable.
                subscriptions.unsubscribe();
            }

            if (disposables != null) {
                disposables.clear();
            }
        }
    }

}
