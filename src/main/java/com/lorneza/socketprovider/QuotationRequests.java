/*
 * Wraps QuoteRequestFactory calls as RxJava 1 Observables: each subscription sends a request, and
 * a SubscriberAdapter forwards the reply to the subscriber. For klines the returned request handle
 * is kept, so it is unsubscribed both after a result and when the subscriber unsubscribes first.
 */
package com.lorneza.socketprovider;

import com.lorneza.data.FdzqQuotation;
import com.lorneza.data.Industry;
import com.lorneza.data.Stock;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;

public class QuotationRequests {

    public static Observable<List<String>> getIndustrySymbols(final Industry industry, final long start, final long end) {
        return Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                QuoteRequestFactory.requestIndustryList(industry, start, end, new SubscriberAdapter<>(subscriber));
            }
        });
    }

    public static Observable<List<FdzqQuotation>> getKlinesFrom(final Stock stock, final int type, final long timestamp) {
        // A one-element array lets both anonymous classes share the handle; it holds the handle
        // from the most recent subscription.
        final Subscription[] request = {null};
        Observable<List<FdzqQuotation>> observable = Observable.create(new Observable.OnSubscribe<List<FdzqQuotation>>() {
            @Override
            public void call(Subscriber<? super List<FdzqQuotation>> subscriber) {
                SubscriberAdapter<List<FdzqQuotation>> subscriberAdapter = new SubscriberAdapter<>(subscriber);
                request[0] = QuoteRequestFactory.requestKlineFrom(stock, type, timestamp, true, subscriberAdapter);
                // Giving the handle to the adapter lets it end the server-side subscription (sent
                // with isSubscribe true) once the first result arrives.
                subscriberAdapter.setRequest(request[0]);
            }
        });
        // Covers unsubscription before any reply, when the adapter never got to cancel the request
        // itself.
        return observable.doOnUnsubscribe(new Action0() {
            @Override
            public void call() {
                if (request[0] != null) {
                    request[0].unsubscribe();
                }
            }
        });
    }
}
