/*
 * Supplies the page-numbered news request for one stock to the shared load-more flow, passing
 * "1,2" as the last argument. A null stock is replaced by an empty Stock, so createObservable
 * never dereferences null.
 */
package com.soltetec.newstar.module.quote.detail.hkus.presenter;

import com.lorneza.data.Stock;
import com.soltetec.newstar.module.quote.detail.hkus.alarm.HkusListView;
import com.sina.ggt.httpprovider.HttpApiFactory;

import rx.Observable;

public class AllNewsPresenter extends BaseLoadMorePresenter {
    private Stock stock;

    public AllNewsPresenter(HkusListView view, Stock stock) {
        super(view);
        this.stock = stock;
        if (null == stock) this.stock = new Stock();
    }

    @Override
    public Observable createObservable() {
        return HttpApiFactory.getQuoteListApi().getNewsList(stock.market, stock.symbol, page, getPageSize(), "1,2");
    }

}
