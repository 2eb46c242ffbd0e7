/*
 * Drives paged loading for an HkusListView, with each subclass supplying the request through
 * createObservable. loadData either resets page to firstPage or advances it, then subscribes and
 * passes the result to bindPageData when the data is an L page or to bindListData when it is a
 * plain List. The fields page, timestamp and noMore are shared with subclasses, which read page or
 * timestamp when they build a request. loadingMore is set when the subscription starts and cleared
 * on completion or error. Subclasses can change getPageSize, isNewResultMode and isResultValid.
 */
package com.soltetec.newstar.module.quote.detail.hkus.presenter;

import com.nortevio.appframework.Presenter;
import com.nortevio.logutil.LogUtil;
import com.nortevio.mvp.framework.model.ModelBase;
import com.soltetec.newstar.module.quote.detail.hkus.alarm.HkusListView;
import com.sina.ggt.httpprovider.data.QuoteAlarm;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.StockNews;
import com.sina.ggt.httpprovider.data.quote.L;

import java.text.SimpleDateFormat;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public abstract class BaseLoadMorePresenter extends Presenter<ModelBase, HkusListView> {
    protected int firstPage = 0;
    protected int page = 0;
    /**
     * A refresh sets this to the current time in milliseconds, but after a non-empty list it holds
     * the last item's time, which the log treats as seconds.
     */
    protected long timestamp = 0;
    volatile boolean refreshing;
    /**
     * Volatile so the guard in loadData sees the value written by the subscriber callbacks.
     */
    volatile boolean loadingMore;
    private boolean noMore = false;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public BaseLoadMorePresenter(HkusListView view) {
        super(view);
    }

    public void loadData(boolean needLoadMore) {
        refreshing = !needLoadMore;
        // A call is ignored while a request is running, and a load-more call is ignored once a short
        // page has marked the end; a reset still gets past this check and clears noMore.
        if (!loadingMore && (!needLoadMore || !isNoMore())) {
            if (needLoadMore) {
                // The page is advanced before createObservable runs, so page-numbered subclasses
                // request the next page.
                page++;
                view.showContent();
            } else {
                timestamp = currentTime();
                page = firstPage;
                noMore = false;
                view.hideLoading();
            }
            // Results are observed on the main thread, so every view call in the subscriber runs
            // there.
            addSubscription(createObservable()
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSubscribe(() -> setLoadingMore())
              .subscribe(new Subscriber<Result>() {
                  @Override
                  public void onCompleted() {
                      loadingMore = false;
                      LogUtil.log("BaseLoadMorePresenter", "onCompleted ");
                  }

                  @Override
                  public void onError(Throwable e) {
                      LogUtil.log("BaseLoadMorePresenter", "onError " + e.getLocalizedMessage());
                      view.showError();
                      loadingMore = false;
                  }

                  @Override
                  public void onNext(Result result) {
                      LogUtil.log("BaseLoadMorePresenter", "onNext ");
                      // isNewResultMode picks the status check: isResultValid (isNewSuccess by
                      // default) or the older isSuccess.
                      if (isNewResultMode() ? isResultValid(result) : result.isSuccess()) {
                          // Data that is neither an L page nor a List leaves the view and noMore
                          // unchanged.
                          if (result.data instanceof L) {
                              L pageData = (L) result.data;
                              bindPageData(pageData, !needLoadMore);
                          } else if (result.data instanceof List) {
                              List list = (List) result.data;
                              bindListData(list, !needLoadMore);
                          }
                      } else {
                          view.showError();
                      }
                  }
              }));

        }

    }

    public abstract Observable<Result> createObservable();

    private void setLoadingMore() {
        loadingMore = true;
    }

    public long currentTime() {
        return System.currentTimeMillis();
    }

    private void bindListData(List newsData, boolean refresh) {
        if (null != newsData && !newsData.isEmpty()) {
            // With the default page size of 20, a list of 15 sets noMore, and a list of 20 clears
            // it.
            noMore = newsData.size() < getPageSize();
            if (refresh) {
                view.showList(newsData);
            } else {
                view.showMoreList(newsData);
            }
            // The last item's time becomes the cursor for timestamp-based subclasses; items of
            // other types leave timestamp as it was.
            Object last = newsData.get(newsData.size() - 1);
            if (last instanceof QuoteAlarm) {
                timestamp = ((QuoteAlarm) last).AlarmTime;
            } else if (last instanceof StockNews) {
                timestamp = ((StockNews) last).sortTimestamp;
            }
            LogUtil.log("BaseLoadMorePresenter", "timestamp = " + dateFormat.format(timestamp * 1000));
            view.hideContent();
        } else {
            if (refresh) {
                view.showEmpty();
            } else {
                view.showLoading();
            }
            // A null list leaves noMore unchanged, while an empty list marks the end.
            if (null != newsData) noMore = true;
        }
    }

    private void bindPageData(L pageData, boolean refresh) {
        if (null != pageData && !pageData.isListEmpty()) {
            List newsData = pageData.getList();
            // This is the same short-page rule as the plain-list path: fewer than getPageSize
            // items means no more pages.
            noMore = pageData.list.size() >= getPageSize() ? false : true;
            if (refresh) {
                view.showList(newsData);
            } else {
                view.showMoreList(newsData);
            }
            view.hideContent();
        } else {
            if (refresh) {
                view.showEmpty();
            } else {
                view.showLoading();
            }
            // A null L page leaves noMore as it was, while an empty page sets it.
            if (null != pageData) noMore = true;
        }
    }


    /**
     * Subclasses send this value with their requests, and it is also the size below which a page
     * marks the end.
     */
    public int getPageSize() {
        return 20;
    }

    public boolean isNewResultMode() {
        return false;
    }

    public boolean isResultValid(Result result) {
        return result.isNewSuccess();
    }

    public boolean isNoMore() {
        return noMore;
    }
}
