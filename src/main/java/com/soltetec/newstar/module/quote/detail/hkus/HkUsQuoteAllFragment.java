/*
 * Shows one stock's news and notices together in a load-more list and opens a tapped item in a web
 * view. newInstance puts the stock into the arguments under "stock_data". getPresenter reads it
 * back into the stock field and builds an AllNewsPresenter around it. onItemClick relies on that
 * same field, so taps do nothing until the presenter has been created.
 */
package com.soltetec.newstar.module.quote.detail.hkus;

import android.content.Intent;
import android.os.Bundle;

import com.nortevio.appframework.BasePresenter;
import com.lorneza.data.Stock;
import com.soltetec.newstar.module.favorite.NewsTracker;
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter;
import com.soltetec.newstar.module.quote.detail.hkus.adapter.HkUsMixedNewsAdapter;
import com.soltetec.newstar.module.quote.detail.hkus.presenter.AllNewsPresenter;
import com.soltetec.newstar.module.quote.detail.hkus.presenter.BaseLoadMorePresenter;
import com.soltetec.newstar.module.webview.WebViewActivityUtil;
import com.sina.ggt.httpprovider.data.quote.HkUsQuoteNews;

/**
 * 美股、港股综合资讯
 *
 */

public class HkUsQuoteAllFragment extends BaseLoadMoreFragment {
    /**
     * Set in getPresenter and passed to the presenter and to the web view intents.
     */
    private Stock stock;

    public HkUsQuoteAllFragment() {
    }

    @Override
    public BasePresenter createPresenter() {
        return getPresenter();
    }

    /**
     * 创建实例
     */
    public static HkUsQuoteAllFragment newInstance(Stock stock) {
        HkUsQuoteAllFragment f = new HkUsQuoteAllFragment();
        Bundle b = new Bundle();
        b.putParcelable("stock_data", stock);
        f.setArguments(b);
        return f;
    }

    @Override
    public BaseLoadMorePresenter getPresenter() {
        Bundle args = getArguments();
        // Expects the arguments written by newInstance; the same stock instance is then shared by
        // the presenter and the click handler.
        stock = args.getParcelable("stock_data");
        return new AllNewsPresenter(this, stock);
    }

    @Override
    public BaseListAdapter createAdapter() {
        return new HkUsMixedNewsAdapter();
    }

    @Override
    public void onItemClick(Object news) {
        if (news instanceof HkUsQuoteNews && stock != null) {
            HkUsQuoteNews quoteNews = (HkUsQuoteNews) news;
            // Checked after the type test, so a tap that arrives while detached neither tracks nor
            // navigates.
            if (getActivity() == null) return;
            // Type 1 items are tracked and opened as news, by news id and title. Type 2 items are
            // tracked and opened as notices, by event id and name. Any other type is ignored.
            if (quoteNews.getType() == 1) {
                NewsTracker.viewArticle("stockpage_news", quoteNews.getNews_id(), quoteNews.getTitle(),
                        "zixun", "", "");
                Intent intent = WebViewActivityUtil.buildHkUsNewsIntent(getActivity(), quoteNews, stock);
                getActivity().startActivity(intent);
            } else if (quoteNews.getType() == 2) {
                NewsTracker.viewArticle("stockpage_gonggao", quoteNews.getEventId(), quoteNews.getEventName(),
                        "gonggao", "", "");
                Intent intent = WebViewActivityUtil.buildHkUsNoticeIntent(getActivity(), quoteNews, stock);
                getActivity().startActivity(intent);
            }
        }
    }
}
