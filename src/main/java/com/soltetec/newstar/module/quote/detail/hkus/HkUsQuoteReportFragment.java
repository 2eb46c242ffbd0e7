/*
 * Lists one stock's notices with load-more paging and opens a tapped notice in a web view.
 * newInstance stores the stock under "stock_data", and getPresenter reads it back into the stock
 * field and builds a NoticeNewsPresenter with it. onItemClick uses that field, so taps do nothing
 * until the presenter exists.
 */
package com.soltetec.newstar.module.quote.detail.hkus;

import android.content.Intent;
import android.os.Bundle;

import com.nortevio.appframework.BasePresenter;
import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.favorite.NewsTracker;
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter;
import com.soltetec.newstar.module.quote.detail.hkus.adapter.HkUsEventAdapter;
import com.soltetec.newstar.module.quote.detail.hkus.presenter.BaseLoadMorePresenter;
import com.soltetec.newstar.module.quote.detail.hkus.presenter.NoticeNewsPresenter;
import com.soltetec.newstar.module.webview.WebViewActivityUtil;
import com.sina.ggt.httpprovider.data.quote.HkUsQuoteNews;

/**
 * 美股/港股公告
 *
 */

public class HkUsQuoteReportFragment extends BaseLoadMoreFragment {
    private Stock stock;

    public HkUsQuoteReportFragment() {
    }

    @Override
    public BasePresenter createPresenter() {
        return getPresenter();
    }

    /**
     * 创建实例
     */
    public static HkUsQuoteReportFragment newInstance(Stock stock) {
        HkUsQuoteReportFragment f = new HkUsQuoteReportFragment();
        Bundle b = new Bundle();
        b.putParcelable("stock_data", stock);
        f.setArguments(b);
        return f;
    }

    @Override
    public BaseLoadMorePresenter getPresenter() {
        Bundle args = getArguments();
        // Expects the arguments written by newInstance; presenter and click handler share this
        // stock.
        stock = args.getParcelable("stock_data");
        return new NoticeNewsPresenter(this, stock);
    }

    @Override
    public BaseListAdapter createAdapter() {
        // Sets the empty-list text from resources before the adapter is returned.
        progressContent.setEmptyText(getResources().getString(R.string.message_notice_remind_list_empty));
        return new HkUsEventAdapter();
    }

    @Override
    public void onItemClick(Object report) {
        // Every HkUsQuoteNews is handled as a notice, keyed by event id and event name, whatever
        // its type field says.
        if (report instanceof HkUsQuoteNews && stock != null) {
            HkUsQuoteNews quoteNews = (HkUsQuoteNews) report;
            // Returns before tracking when detached.
            if (getActivity() == null) return;
            NewsTracker.viewArticle("stockpage_gonggao", quoteNews.getEventId(),
                    quoteNews.getEventName(), "gonggao", "", "");
            Intent intent = WebViewActivityUtil.buildHkUsNoticeIntent(getActivity(), quoteNews, stock);
            getActivity().startActivity(intent);
        }
    }
}
