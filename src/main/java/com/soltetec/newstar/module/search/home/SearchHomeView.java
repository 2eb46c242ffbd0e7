/*
 * Callbacks through which the presenter hands the fragment hot quotations, stored search history,
 * or chat-mode watchlist stocks to display.
 */
package com.soltetec.newstar.module.search.home;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.nortevio.ngt.quotation.data.Quotation;
import com.lorneza.data.Stock;

import java.util.List;

public interface SearchHomeView extends ViewCallback {
    void showHotStocks(List<Quotation> stocks);

    void showSearchResult(List<Stock> stocks);

    void showChatResult(List<Stock> stocks);
}
