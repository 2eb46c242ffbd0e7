/*
 * Picks which cached stock group to load for a data-type label and wraps it in an Observable for
 * the presenter.
 */
package com.soltetec.newstar.module.quote.setting.fragment.model;

import android.text.TextUtils;

import com.nortevio.mvp.framework.model.ModelBase;
import com.lorneza.data.Stock;
import com.soltetec.newstar.module.quote.optional.store.OptionalGroupCache;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager.MarketGroup;

import java.util.List;

import rx.Observable;

public class StockListModel extends ModelBase {

  /**
   * Compares the label with HK, US, HS and HJ in turn and reads the cache under the matching
   * label; any other value, null included, reads the ALL group. Example: a label equal to
   * MarketGroup.US.label loads the US group.
   */
  public Observable<List<Stock>> loadStocksByMarket(String dataType) {
    if (TextUtils.equals(dataType, MarketGroup.HK.label)) {
      return toObservable(OptionalGroupCache.getGroupStocks(MarketGroup.HK.label));
    } else if (TextUtils.equals(dataType, MarketGroup.US.label)) {
      return toObservable(OptionalGroupCache.getGroupStocks(MarketGroup.US.label));
    } else if (TextUtils.equals(dataType, MarketGroup.HS.label)) {
      return toObservable(OptionalGroupCache.getGroupStocks(MarketGroup.HS.label));
    } else if (TextUtils.equals(dataType, MarketGroup.HJ.label)) {
      return toObservable(OptionalGroupCache.getGroupStocks(MarketGroup.HJ.label));
    } else {
      return toObservable(OptionalGroupCache.getGroupStocks(OptionalStockManager.MarketGroup.ALL.label));
    }
  }

}
