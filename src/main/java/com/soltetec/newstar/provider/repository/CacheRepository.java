/*
 * Keeps one remotely fetched value and serves it as an Observable. When a value is cached, getData
 * returns it at once and, if it has gone stale, starts preload to refresh it in the background;
 * with no cached value it returns the fetch itself. fetchAndCache wraps the subclass's fetchRemote
 * so that each emitted item goes through setCache, and any error resets lastUpdateTime so the next
 * getData counts the data as expired.
 */
package com.soltetec.newstar.provider.repository;

import com.nortevio.logutil.LogUtil;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;

import rx.Observable;
import rx.functions.Action1;

public abstract class CacheRepository<T> {

    protected T cachedValue;
    /**
     * Stamped when a fetch observable is built, not when the fetch succeeds. It is zero until
     * then, so the first isExpired check returns true.
     */
    protected long lastUpdateTime;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    CacheRepository() {
    }

    protected T getCached() {
        return cachedValue;
    }

    public final boolean hasCache() {
        return cachedValue != null;
    }

    public final void preload() {
        // Subscribing is what runs the request. The item reaches setCache through fetchAndCache's
        // doOnNext, so onNext here only logs.
        fetchAndCache().subscribe(new BaseSubscriber<T>() {
            @Override
            public void onRequestError(ApiException e) {
                super.onRequestError(e);
                LogUtil.debugWithTag("CacheRepository", CacheRepository.this.getClass().getName() + " init data error");
            }

            @Override
            public void onNext(T t) {
                LogUtil.debugWithTag("CacheRepository", CacheRepository.this.getClass().getName() + " init data success");
            }
        });
    }

    protected boolean isExpired() {
        // Five minutes, which is 300000 ms. Math.abs also counts a clock moved backwards by more
        // than that as expired.
        long timeout = 5 * 60 * 1000;
        return Math.abs(System.currentTimeMillis() - lastUpdateTime) > timeout;
    }

    public final Observable<T> getData() {
        return getData(isExpired());
    }

    public final Observable<T> getData(boolean shouldPreload) {
        T cached = getCached();
        if (cached == null) {
            return fetchAndCache();
        } else {
            if (shouldPreload) {
                // Returns the stale value now while the refresh fills the cache for later calls.
                preload();
            }
            return Observable.just(cached);
        }
    }

    private Observable<T> fetchAndCache() {
        Observable<T> observable = fetchRemote();
        if (observable != null) {
            lastUpdateTime = System.currentTimeMillis();
            return observable
                    .doOnNext((Action1<T>) this::onFetchSuccess)
                    .doOnError((Action1<Throwable>) this::onFetchError);
        }
        // With no remote observable, subscribers get completion without an item and nothing is
        // cached.
        return Observable.empty();
    }

    private void onFetchSuccess(T t) {
        setCache(t);
    }

    /**
     * Stores the fetched object; subclasses may keep it elsewhere.
     *
     * @param data the object last fetched from remote
     */
    protected void setCache(T data) {
        cachedValue = data;
    }

    /**
     * Clears the update time so that the data counts as expired.
     *
     * @param throwable represents any error occurred
     */
    private void onFetchError(Throwable throwable) {
        lastUpdateTime = 0;
    }

    /**
     * 从网络获取
     *
     * @return Observable of type {@link T}
     */
    protected abstract Observable<T> fetchRemote();
}
