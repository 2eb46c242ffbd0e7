/*
 * Finds the last trade date that goes with a market's current trade date, from an in-memory cache,
 * then from shared preferences, then from the trading-day API. requestLastTradeDate answers at
 * once on a cache hit; otherwise it starts one network request and delivers the result on the main
 * thread. Each fetched result is written to both caches, stored as the trade date's millis and the
 * last trade date's millis joined by "_". A cached entry counts only while its stored trade date
 * equals the one asked for. getTradeDateBundle reads the caches only and never fetches.
 */
package com.soltetec.newstar.module.contact.detail.model;

import android.content.Context;
import android.text.TextUtils;

import com.nortevio.logutil.LogUtil;
import com.nortevio.mvp.frameworks.model.Model;
import com.nortevio.quotation.QuoteTimeHelper;
import com.nortevio.support.core.utils.SpUtils;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.contact.api.TradingDayApi;
import com.soltetec.newstar.module.contact.detail.data.LastTradeDateResult;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.sina.ggt.domain.config.ServerType;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.TradeDateBundle;

import io.reactivex.functions.Consumer;

import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.DateTime;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LastTradeDateModel implements Model {
    /**
     * Static, so every instance of the model shares one entry per market.
     */
    private static volatile ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();
    private BaseSubscriber subscriber;
    private Context context = NBApplication.getInstance();

    /**
     * The callback runs either right away on the caller's thread on a cache hit, or later on the
     * main thread after a fetch; when the request fails it is not called at all.
     */
    public void requestLastTradeDate(String marketId, String instrumentId, DateTime tradeDate, Consumer<TradeDateBundle> callback) {
        DateTime lastTradeDate = getCachedTradeDate(marketId, tradeDate);
        if (lastTradeDate != null) {
            LogUtil.log("BaseContractModel", String.format("find cached lastTradeDate, marketId:%s, tradeDate:%s", marketId, tradeDate));
            try {
                callback.accept(new TradeDateBundle(tradeDate, lastTradeDate));
            } catch (Exception e) {
                LogUtil.errorWithTagThrowable("BaseContractModel", e.getMessage(), e);
            }
        } else {
            // Starting a new fetch drops any fetch still in flight, so only the latest request can
            // reach its callback.
            cancelRequest();
            subscriber = new BaseSubscriber() {
                @Override
                public void onNext(Object o) {
                    handleResult((LastTradeDateResult)o);
                }

                public void handleResult(LastTradeDateResult lastTradeDateResult) {
                    // A null result is dropped without a callback and without touching the cache.
                    if (lastTradeDateResult == null) {
                        return;
                    }
                    DateTime lastTradeDate = null;
                    // A non-positive trading date means the server had none, so the trade date
                    // itself is used as the last trade date and cached like any other result.
                    if(lastTradeDateResult.getTradingDate() > 0) {
                        lastTradeDate = new DateTime(lastTradeDateResult.getTradingDate());
                    }else {
                        LogUtil.d("BaseContractModel", String.format("%s lastTradeDate not found", marketId));
                        lastTradeDate = tradeDate;
                    }
                    if (lastTradeDate != null) {
                        LogUtil.log("BaseContractModel", String.format("fetch lastTradeDate success, marketId:%s, tradeDate:%s, lastTradeDate:%s", marketId, tradeDate, lastTradeDate));
                        // The cache key uses the original marketId, so SSGE results are stored
                        // under the SSGE key even though the query goes out as SGE.
                        saveTradeDate(marketId, tradeDate, lastTradeDate);
                        try {
                            callback.accept(new TradeDateBundle(tradeDate, lastTradeDate));
                        } catch (Exception e) {
                            LogUtil.errorWithTagThrowable("BaseContractModel", e.getMessage(), e);
                        }
                    }
                }

                @Override
                public void onRequestError(ApiException e) {
                    super.onRequestError(e);
                }
            };
            // the SSGE market is queried as SGE
            String queryMarketId = "SSGE".equals(marketId) ? "SGE" : marketId;
            ((TradingDayApi) HttpApiFactory.getApi(ServerType.TD_QUOTE_WARNING, TradingDayApi.class))
                    .queryLastTradeDate(queryMarketId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(subscriber);
        }
    }

    /**
     * Safe to call when no request is pending; the subscriber is cleared so a later call does
     * nothing.
     */
    public void cancelRequest() {
        if (subscriber != null) {
            subscriber.unsubscribe();
            subscriber = null;
        }
    }

    private void saveTradeDate(String marketId, DateTime tradeDate, DateTime lastTradeDate) {
        String key = cacheKey(marketId);
        // For example, a trade date of 1000 ms and a last trade date of 900 ms are stored as
        // "1000_900".
        String value = tradeDate.getMillis() + "_" + lastTradeDate.getMillis();
        cache.put(key, value);
        SpUtils.putCache(context, key, value);
    }

    private DateTime getCachedTradeDate(String marketId, DateTime tradeDate) {
        String key = cacheKey(marketId);
        String lastTradeDate = cache.get(key);
        // On a memory miss, shared preferences are read and a non-empty value is copied back into
        // memory for later lookups.
        if (TextUtils.isEmpty(lastTradeDate)) {
            lastTradeDate = (String) SpUtils.getCache(context, key, "");
            if (!TextUtils.isEmpty(lastTradeDate)) {
                cache.put(key, lastTradeDate);
            }
        }
        if (TextUtils.isEmpty(lastTradeDate)) {
            return null;
        }
        String[] timePair = lastTradeDate.split("_");
        long cachedTradeDate = Long.parseLong(timePair[0]);
        // A stale entry, one saved for another trade date, yields null, so the caller fetches
        // again and overwrites it.
        if (cachedTradeDate != tradeDate.getMillis()) {
            return null;
        }
        return new DateTime(Long.parseLong(timePair[1]));
    }

    private String cacheKey(String marketId) {
        // For marketId "SGE" this gives "last_trade_key_SGE".
        return String.format("last_trade_key_%s", marketId);
    }

    /**
     * Returns null when no last update time is known for the market or when the cache holds no
     * matching entry; it never starts a request.
     */
    public TradeDateBundle getTradeDateBundle(String marketId, String origin) {
        DateTime tradeDate = QuoteTimeHelper.getLastUpdateTime(marketId, origin);
        if (tradeDate == null) {
            return null;
        }
        DateTime lastTradeDate = getCachedTradeDate(marketId, tradeDate);
        if (lastTradeDate == null) {
            return null;
        }
        return new TradeDateBundle(tradeDate, lastTradeDate);
    }
}
