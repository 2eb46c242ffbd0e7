/*
 * Loads the saved optional stock list for one market group and hands it to the presenter as an
 * Observable.
 */
package com.soltetec.newstar.module.quote.optional;

import android.text.TextUtils;

import com.nortevio.mvp.framework.model.ModelBase;
import com.lorneza.data.Stock;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockStore;

import java.util.List;

import rx.Observable;

public class OptionalModel extends ModelBase {

    public OptionalModel() {
    }

    /**
     * Compares market against the HK, US, HS and HJ labels in turn and loads that group from
     * OptionalStockStore; null, empty or any unmatched label falls through to the ALL group. The
     * store is read here, when the method is called and before the returned Observable is
     * subscribed, so the read happens on the caller's thread.
     */
    public Observable<List<Stock>> loadStocksByMarket(String market) {
        List<Stock> quotations = null;
        if (TextUtils.equals(market, OptionalStockManager.MarketGroup.HK.label)) {
            quotations = OptionalStockStore.loadStockListByType(OptionalStockManager.MarketGroup.HK);
        } else if (TextUtils.equals(market, OptionalStockManager.MarketGroup.US.label)) {
            quotations = OptionalStockStore.loadStockListByType(OptionalStockManager.MarketGroup.US);
        } else if (TextUtils.equals(market, OptionalStockManager.MarketGroup.HS.label)) {
            quotations = OptionalStockStore.loadStockListByType(OptionalStockManager.MarketGroup.HS);
        } else if (TextUtils.equals(market, OptionalStockManager.MarketGroup.HJ.label)) {
            quotations = OptionalStockStore.loadStockListByType(OptionalStockManager.MarketGroup.HJ);
        } else {
            quotations = OptionalStockStore.loadStockListByType(OptionalStockManager.MarketGroup.ALL);
        }
        return toObservable(quotations);
    }
}
