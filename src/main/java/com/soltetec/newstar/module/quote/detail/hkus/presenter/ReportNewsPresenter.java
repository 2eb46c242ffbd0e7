/*
 * Supplies the page-numbered news request for one stock to the shared load-more flow, passing "1"
 * as the last argument. The stock must be non-null, because createObservable reads its market and
 * symbol.
 */
package com.soltetec.newstar.module.quote.detail.hkus.presenter;

import com.lorneza.data.Stock;
import com.soltetec.newstar.module.quote.detail.hkus.alarm.HkusListView;
import com.sina.ggt.httpprovider.HttpApiFactory;

import rx.Observable;

public class ReportNewsPresenter extends BaseLoadMorePresenter {
    private Stock stock;

    public ReportNewsPresenter(HkusListView view, Stock stock) {
        super(view);
        this.stock = stock;
    }

    @Override
    public Observable createObservable() {
        return HttpApiFactory.getQuoteListApi().getNewsList(stock.market, stock.symbol, page, getPageSize(), "1");
    }

}
