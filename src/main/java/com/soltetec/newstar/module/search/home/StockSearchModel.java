/*
 * Supplies the presenter's two data sources: hot quotations from the shared stock repository,
 * delivered on the main thread, and stored search history read through SearchHistoryUtils under a
 * given label.
 */
package com.soltetec.newstar.module.search.home;

import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.mvp.framework.model.ModelBase;
import com.lorneza.data.Stock;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.provider.repository.RepositoryHolder;
import com.soltetec.newstar.support.utils.SearchHistoryUtils;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class StockSearchModel extends ModelBase {
    public Observable<List<Quotation>> loadHotQuotes() {
        return RepositoryHolder.getInstance().getStockRepository()
                .loadHotQuotations()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits one list through onNext and calls neither onCompleted nor onError.
     */
    private static void emitLocalSearch(String searchContent, Subscriber<? super List<Stock>> subscriber) {
        subscriber.onNext(SearchHistoryUtils.getSearchHistory(NBApplication.getInstance(), searchContent));
    }

    public Observable<List<Stock>> searchStocks(String searchContent) {
        // The history is read anew on every subscription, synchronously on the subscribing thread.
        return Observable.create((Observable.OnSubscribe<List<Stock>>) s -> emitLocalSearch(searchContent, s));
    }
}
