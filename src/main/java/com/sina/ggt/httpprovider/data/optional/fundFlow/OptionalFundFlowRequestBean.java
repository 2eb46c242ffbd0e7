/*
 * Request object built once through its constructor. The stocks array is stored as given, not
 * copied, so later changes to that array show up in the request.
 */
package com.sina.ggt.httpprovider.data.optional.fundFlow;

import com.sina.ggt.httpprovider.data.optional.optionalNews.OptionalNewsStockBean;

/** Fund flow query of the watchlist: sort key, sort direction and the stocks. */
public class OptionalFundFlowRequestBean {
    public int level;
    public int rankType;
    public OptionalNewsStockBean[] stocks;

    public OptionalFundFlowRequestBean(int level, int rankType, OptionalNewsStockBean[] stocks) {
        this.level = level;
        this.rankType = rankType;
        this.stocks = stocks;
    }
}
