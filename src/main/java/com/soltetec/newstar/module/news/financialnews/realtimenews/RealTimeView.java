/*
 * Callbacks for the real-time news list. The latest page is kept apart from the older and newer
 * additions. Each loading indicator has its own finishing call, and clearing, the empty state and
 * the no-more state are separate calls.
 */
package com.soltetec.newstar.module.news.financialnews.realtimenews;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.sina.ggt.httpprovider.data.RecommendInfo;

import java.util.List;

/**
 * 实时快讯 list as RealTimePresenter drives it.
 */
public interface RealTimeView extends ViewCallback {
    void showLatestNews(List<RecommendInfo> data);

    void appendOlderNews(List<RecommendInfo> data);

    void appendNewerNews(List<RecommendInfo> data);

    void showRefreshLoading();

    void hideRefreshLoading();

    void showLoadMoreError();

    void hideLoadMoreLoading();

    void finishRefresh();

    void finishLoadMore();

    void clearNews();

    void showEmptyState();

    void showNoMoreData();

    void onRefreshComplete();
}
