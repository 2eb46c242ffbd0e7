package com.soltetec.newstar.module.search;

import com.soltetec.newstar.provider.framework.NBActivityPresenter;

import rx.m;

@Deprecated
public class OldSearchPresenter extends NBActivityPresenter<SearchModel,Object>{
    private m subscription;

    protected OldSearchPresenter(){
        super(null,null);
    }

    public void cancelSubscription(m subscription) {
        // This only unsubscribes a live subscription. Null or already finished subscriptions are
        // ignored, so repeated calls are harmless.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription is cancelled after the base teardown, so no result arrives after
        // destroy.
        cancelSubscription(subscription);
    }
}
