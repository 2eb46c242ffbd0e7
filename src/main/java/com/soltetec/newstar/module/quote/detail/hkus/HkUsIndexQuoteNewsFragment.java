/*
 * Shows news for a Hong Kong or US stock on top of BaseLoadMoreFragment. getPresenter reads the
 * stock from the arguments and picks the "usstock" or "hkstock" feed for the presenter,
 * StockNewsAdapter renders the items, and a click opens the article in a web view with analytics
 * fields attached.
 */
package com.soltetec.newstar.module.quote.detail.hkus;

import android.os.Bundle;

import com.nortevio.appframework.BasePresenter;
import com.lorneza.data.Stock;
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter;
import com.soltetec.newstar.module.quote.detail.hkus.adapter.StockNewsAdapter;
import com.soltetec.newstar.module.quote.detail.hkus.presenter.BaseLoadMorePresenter;
import com.soltetec.newstar.module.quote.detail.hkus.presenter.HkUsNewsPresenter;
import com.soltetec.newstar.module.webview.WebViewActivityUtil;
import com.sina.ggt.httpprovider.data.StockNews;

import java.util.HashMap;

public class HkUsIndexQuoteNewsFragment extends BaseLoadMoreFragment {
    /**
     * Set as a side effect of getPresenter; onItemClick ignores clicks while it is null.
     */
    private Stock stock;

    @Override
    public BasePresenter createPresenter() {
        return getPresenter();
    }

    public static HkUsIndexQuoteNewsFragment newInstance(Stock data) {
        HkUsIndexQuoteNewsFragment fragment = new HkUsIndexQuoteNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("stock_data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseLoadMorePresenter getPresenter() {
        // Needs arguments from newInstance holding a non-null stock, because isUsExchange is
        // called on it next.
        stock = getArguments().getParcelable("stock_data");
        String type = stock.isUsExchange() ?"usstock" :"hkstock";
        return new HkUsNewsPresenter(this, type);
    }

    @Override
    public BaseListAdapter createAdapter() {
        return new StockNewsAdapter();
    }

    @Override
    public void onItemClick(Object any) {
        // Clicks on anything other than StockNews, or arriving before the stock is known or after
        // the fragment is detached, are ignored.
        if (any instanceof StockNews && stock != null  && getActivity() != null) {
            StockNews stockNews = (StockNews) any;
            // Analytics fields sent with the article: its id, URL and title plus fixed type and
            // source values.
            HashMap<String, String> sensorsData = new HashMap<>();
            sensorsData.put("news_id", stockNews.newsId);
            sensorsData.put("url", stockNews.attribute.url);
            sensorsData.put("title", stockNews.title);
            sensorsData.put("type", "zixun");
            sensorsData.put("source", "stockpage_news");

            startActivity(WebViewActivityUtil.buildUsHkArticleIntent(getActivity(), "资讯", stockNews.newsType,
                    stockNews.attribute.url, sensorsData));
        }
    }

}
