/*
 * Lists one stock's news with load-more paging and opens a tapped item as a news article in a web
 * view. newInstance stores the stock under "stock_data", and getPresenter reads it back into the
 * stock field before building a ReportNewsPresenter. onItemClick needs that field to be set.
 */
package com.soltetec.newstar.module.quote.detail.hkus;

import android.content.Intent;
import android.os.Bundle;

import com.nortevio.appframework.BasePresenter;
import com.lorneza.data.Stock;
import com.soltetec.newstar.module.favorite.NewsTracker;
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter;
import com.soltetec.newstar.module.quote.detail.hkus.adapter.HkUsMediaNewsAdapter;
import com.soltetec.newstar.module.quote.detail.hkus.presenter.BaseLoadMorePresenter;
import com.soltetec.newstar.module.quote.detail.hkus.presenter.ReportNewsPresenter;
import com.soltetec.newstar.module.webview.WebViewActivityUtil;
import com.sina.ggt.httpprovider.data.quote.HkUsQuoteNews;

/**
 * 美股、港股资讯
 *
 */

public class HkUsQuoteNewsFragment extends BaseLoadMoreFragment {
    private Stock stock;

    public HkUsQuoteNewsFragment() {
    }

    @Override
    public BasePresenter createPresenter() {
        return getPresenter();
    }

    /**
     * 创建实例
     */
    public static HkUsQuoteNewsFragment newInstance(Stock stock) {
        HkUsQuoteNewsFragment f = new HkUsQuoteNewsFragment();
        Bundle b = new Bundle();
        b.putParcelable("stock_data", stock);
        f.setArguments(b);
        return f;
    }

    @Override
    public BaseLoadMorePresenter getPresenter() {
        Bundle args = getArguments();
        // Expects the arguments from newInstance; the same stock instance feeds both the presenter
        // and later clicks.
        stock = args.getParcelable("stock_data");
        return new ReportNewsPresenter(this, stock);
    }


    @Override
    public BaseListAdapter createAdapter() {
        // Sets the text shown when the list is empty before handing out the adapter.
        progressContent.setEmptyText("暂无资讯");
        return new HkUsMediaNewsAdapter();
    }

    @Override
    public void onItemClick(Object news) {
        // Items are not type-checked, so every HkUsQuoteNews is tracked and opened as news by its
        // news id and title.
        if (news instanceof HkUsQuoteNews && stock != null) {
            HkUsQuoteNews quoteNews = (HkUsQuoteNews) news;
            // Returns before tracking when the fragment is detached.
            if (getActivity() == null) return;
            NewsTracker.viewArticle("stockpage_news", quoteNews.getNews_id(), quoteNews.getTitle(),
                    "zixun", "", "");
            Intent intent = WebViewActivityUtil.buildHkUsNewsIntent(getActivity(), quoteNews, stock);
            getActivity().startActivity(intent);
        }
    }
}
