/*
 * Fetches pages of news flashes for the view and keeps two cursors: newerTimestamp, the
 * sortTimestamp of the newest item held, and olderTimestamp, that of the oldest. loadNews replaces
 * the list with a fresh batch and, on success, starts a Handler loop that every 60 seconds asks
 * for items newer than newerTimestamp. loadOlderNews pages past olderTimestamp. Each kind of
 * request keeps its own Subscription, which is unsubscribed before a new one starts, and onDestroy
 * cancels all of them along with the loop.
 */
package com.soltetec.newstar.module.news.financialnews.realtimenews;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.nortevio.appframework.Presenter;
import com.soltetec.newstar.module.headline.HeadlineModel;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.sina.ggt.httpprovider.data.RecommendInfo;
import com.sina.ggt.httpprovider.data.Result;

import java.util.List;

import rx.Subscription;

/**
 * 实时快讯
 */
public class RealTimePresenter extends Presenter<HeadlineModel, RealTimeView> {

    private Context context;

    /**
     * 最新一条快讯
     */
    Long newerTimestamp = null;
    /**
     * 最早一条快讯
     */
    Long olderTimestamp = null;

    /**
     * The no-argument constructor binds to the Looper of the thread that creates the presenter, so
     * the presenter must be built on a Looper thread; posted tasks run there.
     */
    private Handler handler = new Handler();

    /**
     * Fetches newer items, then reposts itself 60000 ms later; the loop runs until
     * cancelAutoRefresh removes it.
     */
    private Runnable autoRefreshTask = new Runnable() {
        @Override
        public void run() {
            startAutoRefresh();
            handler.postDelayed(autoRefreshTask, 60000);
        }
    };

    /**
     * Used by loadOlderNews.
     */
    private Subscription newsRefreshSubscription;
    /**
     * Used by the auto-refresh request.
     */
    private Subscription olderNewsSubscription;
    /**
     * Used by loadNews.
     */
    private Subscription latestNewsSubscription;

    private int refreshCounter = 0;
    private String newerCursor = null;
    private String olderCursor = null;

    public RealTimePresenter(Context context, HeadlineModel model, RealTimeView view) {
        super(model, view);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribeQuietly(newsRefreshSubscription);
        unsubscribeQuietly(olderNewsSubscription);
        unsubscribeQuietly(latestNewsSubscription);
        cancelAutoRefresh();
        // Clearing both cursors makes hasCursors false for any callback that runs afterwards.
        newerTimestamp = null;
        olderTimestamp = null;
    }

    public void loadLatest() {
        loadNews(false);
    }

    public void loadNews(boolean isRefresh) {
        // A pull-to-refresh passes true, so the list stays on screen instead of the loading state.
        if (!isRefresh) {
            view.showRefreshLoading();
        }
        // Stops the loop and every in-flight request, so no older callback writes into the list
        // being replaced.
        cancelAutoRefresh();
        unsubscribeQuietly(olderNewsSubscription);
        unsubscribeQuietly(newsRefreshSubscription);
        unsubscribeQuietly(latestNewsSubscription);
        // The newer cursor is cleared first, so this request is sent with a null timestamp.
        newerTimestamp = null;
        latestNewsSubscription = model.getNewsFlash(newerTimestamp, "UP", 20)
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Result) o);
                    }

                    public void handleResult(Result<List<RecommendInfo>> result) {
                        // Ends the pull-to-refresh whatever the result.
                        view.onRefreshComplete();
                        if (result != null && result.isNewSuccess() && result.data != null && result.data.size() > 0) {
                            List<RecommendInfo> data = result.data;
                            view.hideLoadMoreLoading();
                            view.showLatestNews(data);
                            // The list is read newest-first: the first item sets the newer cursor
                            // and the last item sets the older one. The loop then starts 60
                            // seconds later.
                            newerTimestamp = data.get(0).sortTimestamp;
                            olderTimestamp = data.get(data.size() - 1).sortTimestamp;
                            handler.postDelayed(autoRefreshTask, 60000);
                        } else {
                            // On an empty or unsuccessful result, news is cleared when both
                            // cursors are set; otherwise the empty state is shown.
                            if (hasCursors()) {
                                view.clearNews();
                            } else {
                                view.showLoadMoreError();
                            }
                        }
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                        // Same choice on failure, with the network-error state in place of the
                        // empty state.
                        if (hasCursors()) {
                            view.clearNews();
                        } else {
                            view.hideRefreshLoading();
                        }
                    }
                });
    }

    private boolean hasCursors() {
        return newerTimestamp != null && olderTimestamp != null;
    }

    public void cancelAutoRefresh() {
        // Removes only pending posts; a request already in flight still delivers.
        handler.removeCallbacks(autoRefreshTask);
    }

    /**
     * The result goes to appendOlderNews and only newerTimestamp advances; an empty result calls
     * clearNews. Errors fall to the BaseSubscriber defaults.
     */
    private void startAutoRefresh() {
        unsubscribeQuietly(olderNewsSubscription);
        olderNewsSubscription = model.getNewsFlash(newerTimestamp, "UP", 20)
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Result) o);
                    }

                    public void handleResult(Result<List<RecommendInfo>> result) {
                        if (result != null && result.isNewSuccess() && result.data != null && result.data.size() > 0) {
                            List<RecommendInfo> data = result.data;
                            newerTimestamp = data.get(0).sortTimestamp;
                            view.appendOlderNews(data);

                        } else {
                            view.clearNews();
                        }
                    }
                });
    }

    public void loadOlderNews() {
        // These reset the loading view and the no-more footer before the request starts.
        view.finishRefresh();
        view.showEmptyState();
        unsubscribeQuietly(newsRefreshSubscription);
        newsRefreshSubscription = model.getNewsFlash(olderTimestamp, "DOWN", 20)
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Result) o);
                    }

                    public void handleResult(Result<List<RecommendInfo>> result) {
                        view.finishLoadMore();
                        if (result != null && result.isNewSuccess()) {
                            if (result.data == null || result.data.size() == 0) {
                                view.showNoMoreData();
                            } else {
                                view.appendNewerNews(result.data);
                                // Moves the older cursor to the last item, so the next call
                                // continues from there.
                                olderTimestamp = result.data.get(result.data.size() - 1).sortTimestamp;
                            }
                        }
                        // Runs after every response, whether it is empty, has items or is
                        // unsuccessful.
                        view.clearNews();
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                        view.finishLoadMore();
                        view.clearNews();
                    }
                });
    }

    private void unsubscribeQuietly(Subscription subscription) {
        // Skips null and already-finished subscriptions, so any field can be passed without
        // checking.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
