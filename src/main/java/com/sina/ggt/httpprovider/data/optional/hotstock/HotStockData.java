/*
 * Wraps the hot stock list in a single stockList field.
 */
package com.sina.ggt.httpprovider.data.optional.hotstock;

import java.util.List;

/** The hot stocks. */
public class HotStockData {
    public List<HotStockBean> stockList;
}
