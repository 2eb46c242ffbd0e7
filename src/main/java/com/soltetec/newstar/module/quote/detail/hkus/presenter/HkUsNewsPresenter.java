/*
 * Loads the latest news for a keyword using a time cursor instead of a page number. Each
 * HkUsStockNews item is converted into a StockNews, so the base class's list path binds the items.
 * That path takes the last item's sortTimestamp as the next cursor. The new-style success check is
 * switched on through isNewResultMode.
 */
package com.soltetec.newstar.module.quote.detail.hkus.presenter;

import com.soltetec.newstar.module.quote.detail.hkus.alarm.HkusListView;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.HkUsStockNews;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.StockNews;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 美股或者港股最新资讯
 */
public class HkUsNewsPresenter extends BaseLoadMorePresenter {
    private String keyword;

    public HkUsNewsPresenter(HkusListView view, String keyword) {
        super(view);
        this.keyword = keyword;
    }

    @Override
    public Observable createObservable() {
        // A zero timestamp is sent as null, so the request goes without a cursor.
        return HttpApiFactory.getNewStockApi()
          .getHkUsNewsList(keyword, timestamp == 0 ? null : timestamp).map(result -> convertNews(result));
    }

    /**
     * code and message are copied so the base class's status check sees the original values. A
     * failed response still yields an empty list and never a null one.
     */
    private static Result convertNews(Result result) {
        Result newsResult = new Result();
        newsResult.code = result.code;
        newsResult.message = result.message;
        List<StockNews> newsList = new ArrayList<>();
        if (result.isNewSuccess()) {
            for (HkUsStockNews stockNews : (List<HkUsStockNews>) result.data) {
                StockNews stockNews1 = new StockNews();
                stockNews1.attribute = new StockNews.AttributeBean();
                stockNews1.attribute.imageUrl = stockNews.p_url;
                stockNews1.title = stockNews.title;
                stockNews1.attribute.url = stockNews.url;
                // order fills all three time fields; sortTimestamp is the one the base class reads
                // back as the next cursor.
                stockNews1.sortTimestamp = stockNews.order;
                stockNews1.showTime = stockNews.order;
                stockNews1.publishTime = stockNews.order;
                stockNews1.source = stockNews.source;
                newsList.add(stockNews1);
            }
        }
        newsResult.data = newsList;
        return newsResult;
    }

    @Override
    public boolean isNewResultMode() {
        return true;
    }
}
