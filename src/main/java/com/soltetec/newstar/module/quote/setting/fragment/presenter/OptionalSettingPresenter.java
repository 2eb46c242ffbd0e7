/*
 * Loads a group's stocks off the main thread, keeps the delivered list in stocks, and applies pin,
 * unpin and delete edits to that same list before pushing it back to the fragment through
 * showStocks. The field stays null until the first load delivers, so toggleTop and deleteStocks
 * need loadStocks to have completed first.
 */
package com.soltetec.newstar.module.quote.setting.fragment.presenter;

import android.content.Context;

import com.nortevio.appframework.Presenter;
import com.lorneza.data.Stock;
import com.soltetec.newstar.module.quote.optional.StockComparators;
import com.soltetec.newstar.module.quote.optional.store.OptionalGroupCache;
import com.soltetec.newstar.module.quote.setting.fragment.OptionalSettingFragment;
import com.soltetec.newstar.module.quote.setting.fragment.model.StockListModel;
import com.soltetec.newstar.provider.framework.BaseSubscriber;

import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OptionalSettingPresenter extends Presenter<StockListModel, OptionalSettingFragment> {

    private final Context context;
    public List<Stock> stocks;

    public OptionalSettingPresenter(Context context, StockListModel model, OptionalSettingFragment view) {
        super(model, view);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void loadStocks(String dataType) {
        // The cache read runs on the io scheduler and delivery on the main thread, because onNext
        // updates views.
        model.loadStocksByMarket(dataType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Stock>>() {
                    @Override
                    public void onNext(List<Stock> stocks) {
                        OptionalSettingPresenter.this.stocks = stocks;
                        view.showStocks(OptionalSettingPresenter.this.stocks);
                    }
                });
    }

    /**
     * Pinning moves the stock to index 0 before sorting, while unpinning only clears the flag;
     * TopComparator then sets the final order. Example: pinning position 3 removes that entry and
     * inserts selectedStock at the front.
     */
    public void toggleTop(Stock selectedStock, int position) {
        if (selectedStock.isTop) {
            stocks.get(position).isTop = false;
        } else {
            // 设为置顶
            stocks.get(position).isTop = true;
            stocks.remove(position);
            stocks.add(0, selectedStock);
        }
        Collections.sort(stocks, new StockComparators.TopComparator());

        view.showStocks(stocks);
    }

    /**
     * Removes each matching entry from the local list and from the cache, then refreshes the view;
     * showStocks also rewrites the group in the cache with the shortened list.
     */
    public void deleteStocks(List<Stock> selected) {
        stocks.removeAll(selected);
        OptionalGroupCache.removeStocks(selected);
        view.showStocks(stocks);
    }
}
