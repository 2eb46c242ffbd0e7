/*
 * Callbacks the optional stock presenter drives: lists arrive already sorted by its current key,
 * and the two sort setters update the change and price column indicators.
 */
package com.soltetec.newstar.module.quote.optional;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.lorneza.data.Stock;
import com.soltetec.newstar.module.quote.QuoteSortOrder;

import java.util.List;

public interface OptionalView extends ViewCallback {

    /**
     * 刷新自选股列表
     */
    public void refreshStocks(List<Stock> stocks);
    /**
     * 展示自选股列表
     */
    public void showStocks(List<Stock> stocks);
    /**
     * 设置涨跌幅排列方式的显示
     */
    public void setChangeSortType(QuoteSortOrder type);
    /**
     * 设置价格排列方式的显示
     */
    public void setPriceSortType(QuoteSortOrder type);

    /**
     * Called from the presenter's handler after kick and permission events.
     */
    public void reloadView();

}
