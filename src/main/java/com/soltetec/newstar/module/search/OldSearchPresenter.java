/*
 * Search presenter that holds a Subscription and unsubscribes from it in onDestroy, after the base
 * presenter's own teardown.
 */
package com.soltetec.newstar.module.search;

import com.soltetec.newstar.provider.framework.NBActivityPresenter;

import com.nortevio.mvp.framework.callback.ViewCallback;

import rx.Subscription;

@Deprecated
public class OldSearchPresenter extends NBActivityPresenter<SearchModel,ViewCallback>{
    private Subscription subscription;

    protected OldSearchPresenter(){
        // Passes null for both constructor arguments of the base presenter.
        super(null,null);
    }

    public void cancelSubscription(Subscription subscription) {
        // Only an active subscription is unsubscribed, so null or repeated calls do nothing.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelSubscription(subscription);
    }
}
