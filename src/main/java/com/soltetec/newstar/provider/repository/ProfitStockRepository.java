/*
 * Caches the ProfitStock data from the quote list API's getStock50FreeList. A successful response
 * is unwrapped to result.result.data, and the data is refreshed after thirty minutes.
 */
package com.soltetec.newstar.provider.repository;

import com.soltetec.newstar.provider.framework.ApiException;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.ProfitStock;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.SinaResult;

import rx.Observable;

public class ProfitStockRepository extends CacheRepository<ProfitStock> {

    @Override
    protected boolean isExpired() {
        // Thirty minutes, which is 1800000 ms, instead of the base class's five.
        long timeout = 30 * 60 * 1000;
        return Math.abs(System.currentTimeMillis() - lastUpdateTime) > timeout;
    }

    @Override
    protected Observable<ProfitStock> fetchRemote() {
        return HttpApiFactory.getQuoteListApi()
                .getStock50FreeList()
                .flatMap(ProfitStockRepository::toProfitStocks);
    }

    private static Observable toProfitStocks(SinaResult result) {
        if (result.isSuccess()) {
            return Observable.just(result.result.data);
        } else {
            // A failed response becomes an ApiException that wraps a new Throwable and a new
            // Result, so the server's own result is not carried to subscribers.
            return Observable.error(new ApiException(new Throwable(), new Result()));
        }
    }
}
