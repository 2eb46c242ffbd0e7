/*
 * Serves quote lists for several stock types through the single-value CacheRepository by keying an
 * LruCache on the stockType field. getQuotes sets that field and calls getData; both the cache
 * lookup (getCached) and the fetch (fetchRemote) read the field. Type 0 loads the 50-stock list,
 * and any other value is a bitmask of boards sent to the filter endpoint. Both responses map each
 * HotStock into a Quotation by splitting its marketCode. One lastUpdateTime covers all types.
 */
package com.soltetec.newstar.provider.repository;

import android.util.LruCache;

import com.nortevio.ngt.quotation.data.Quotation;
import com.soltetec.newstar.provider.framework.ApiException;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.HotStock;
import com.sina.ggt.httpprovider.data.Result;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Caches one quote list per stockType in an LruCache, keyed by the stockType of the request that
 * fetched it.
 */
public class QuotationListRepository extends CacheRepository {

    /**
     * LruCache's default sizeOf counts each entry as 1, so this holds up to 1048576 lists before
     * it evicts the least recently used one.
     */
    private LruCache<Integer, List<Quotation>> cache = new LruCache<>(1024 * 1024);
    private int stockType;

    @Override
    protected void setCache(Object data) {
        // fetchRemote's own doOnNext has already stored the list under the captured type before
        // this runs, so the list is found here and is not put again under a stockType that may
        // have changed. containsValue compares with equals, so an equal list stored under any key
        // also skips the put.
        if (!cache.snapshot().containsValue(data)) {
            setCachedList((List<Quotation>) data);
        }
    }

    @Override
    protected List<Quotation> getCached() {
        return getCachedList();
    }

    /**
     * getData reads the stockType field when called; a fetched list is cached under the type that
     * fetched it, even if another type was asked for meanwhile.
     */
    public Observable<List<Quotation>> getQuotes(int stockType) {
        this.stockType = stockType;
        return getData();
    }

    @Override
    protected boolean isExpired() {
        // Thirty minutes, which is 1800000 ms, counted from the last fetch of any type.
        long timeout = 30 * 60 * 1000;
        return Math.abs(System.currentTimeMillis() - lastUpdateTime) > timeout;
    }

    protected List<Quotation> getCachedList() {
        return cache.get(stockType);
    }

    protected void setCachedList(List<Quotation> list) {
        cache.put(stockType, list);
    }

    @Override
    protected Observable<List<Quotation>> fetchRemote() {
        // Captured now so the list is stored under the type that was requested, even if getQuotes
        // changes stockType before the response arrives.
        final int type = stockType;
        if (stockType == 0) {
            return fetchStock50().doOnNext(list -> cache.put(type, list));
        } else {
            return fetchFiltered().doOnNext(list -> cache.put(type, list));
        }
    }

    private Observable<List<Quotation>> fetchFiltered() {
        // Each bit of stockType selects a board: 1 is main, 2 is small and 4 is tech. For
        // stockType 5: 5|1 is 5 so main is 1, 5|2 is 7 so small is 0, and 5|4 is 5 so tech is 1.
        // The API takes the flags in the order tech, small, main.
        int mainBoard = (stockType | 1) == stockType ? 1 : 0;
        int smallBoard = (stockType | 2) == stockType ? 1 : 0;
        int techBoard = (stockType | 4) == stockType ? 1 : 0;
        return HttpApiFactory.getQuoteListApi()
                .getStockFilterList(techBoard, smallBoard, mainBoard)
                .flatMap(QuotationListRepository::toFilteredQuotations);
    }

    private static Observable toFilteredQuotations(Result result) {
        List<Quotation> data = new ArrayList<>();
        if (result.isSuccess()) {
            List<HotStock> temp = (List<HotStock>) result.data;
            for (HotStock stock : temp) {
                Quotation quotation = new Quotation();
                // For example, a marketCode of sh600000 gives market sh and code 600000. A
                // marketCode shorter than two characters makes substring throw.
                quotation.market = stock.marketCode.substring(0, 2);
                quotation.code = stock.marketCode.substring(2);
                quotation.selectPrice = stock.selectPrice;
                quotation.selectDate = stock.chooseDate;
                data.add(quotation);
            }
            return Observable.just(data);
        } else {
            return Observable.error(new ApiException(new Throwable(), new Result()));
        }
    }

    private Observable<List<Quotation>> fetchStock50() {
        return HttpApiFactory.getQuoteListApi()
                .getStock50List()
                .flatMap(QuotationListRepository::toQuotations);
    }

    private static Observable toQuotations(Result result) {
        if (result.isSuccess()) {
            List<Quotation> data = new ArrayList<>();
            List<HotStock> temp = (List<HotStock>) result.data;
            for (HotStock stock : temp) {
                Quotation quotation = new Quotation();
                // Uses the same two-character split of marketCode as toFilteredQuotations.
                quotation.market = stock.marketCode.substring(0, 2);
                quotation.code = stock.marketCode.substring(2);
                quotation.selectPrice = stock.selectPrice;
                quotation.selectDate = stock.chooseDate;
                data.add(quotation);
            }
            return Observable.just(data);
        } else {
            return Observable.error(new ApiException(new Throwable(), new Result()));
        }
    }
}
