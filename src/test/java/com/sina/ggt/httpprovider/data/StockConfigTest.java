/*
 * Parses a stock_config JSON array with Gson into StockConfig's stockConfig list and expects
 * market "sh" and symbol "000001" to join into the market code "sh000001".
 */
package com.sina.ggt.httpprovider.data;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class StockConfigTest {

    /** The config's stocks, listed under stock_config, are read into its list. */
    @Test
    public void theConfiguredStocksAreRead() {
        StockConfig config = new Gson().fromJson("{\"stock_config\":[{\"id\":\"1\",\"name\":\"上证指数\","
                + "\"market\":\"sh\",\"symbol\":\"000001\"}],\"count\":1}", StockConfig.class);
        assertEquals(1, config.stockConfig.size());
        assertEquals("sh000001", config.stockConfig.get(0).getMarketCode());
    }
}
