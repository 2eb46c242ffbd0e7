/*
 * Checks StockConverter's conversions between Quotation and Stock, its symbol normalising, its
 * market tests, its status and quote type codes, and its HSGT status caches. It also checks
 * StockColorUtils' choices of rise, fall and exchange label. Stocks are built field by field with
 * the stock helper, so a null exchange is set on purpose. The HSGT test depends on the order of
 * its marks, since markHsgt and markNotHsgt change what resolveStatusByCode later answers for the
 * same code.
 */
package com.soltetec.newstar.support.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lorneza.data.Stock;
import com.nortevio.ngt.quotation.data.Quotation;
import com.soltetec.newstar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Market and code conversions of StockConverter and the rise/fall colours of StockColorUtils. */
@RunWith(RobolectricTestRunner.class)
public class StockRulesTest {

    private static Stock stock(String market, String symbol, String exchange) {
        Stock stock = new Stock();
        stock.market = market;
        stock.symbol = symbol;
        stock.exchange = exchange;
        return stock;
    }

    @Test
    public void marketAndCodeConversions() {
        Quotation quotation = new Quotation();
        quotation.name = "浦发银行";
        quotation.market = "sh";
        quotation.code = "600000";
        // toStock upper-cases the market, sh to SH, and toQuotation lower-cases it back while
        // keeping the code.
        Stock stock = StockConverter.toStock(quotation);
        assertEquals("SH", stock.market);
        assertTrue(StockConverter.isShanghai(stock));
        assertEquals("sh", StockConverter.toQuotation(stock).market);
        assertEquals("600000", StockConverter.toQuotation(stock).code);

        // Every "sh"/"sz"/"hk" is stripped from the symbol; a market of "hk" becomes HKSE/HKEX.
        Stock hk = StockConverter.normalizeSymbol(stock("hk", "hk00700", null));
        assertEquals("00700", hk.symbol);
        assertEquals("HKSE", hk.market);
        assertEquals("HKEX", hk.exchange);
        Stock sz = StockConverter.normalizeSymbol(stock("SZ", "sz000001", null));
        assertEquals("000001", sz.symbol);
        // A null exchange here takes the market's value, so SZ gets exchange SZ.
        assertEquals("SZ", sz.exchange);

        assertTrue(StockConverter.isUsIndexCode("usdji"));
        assertTrue(StockConverter.isHkIndexCode("HKIDX.HSCE"));
        assertFalse(StockConverter.isHkIndexCode("hkHSX"));
        assertTrue(StockConverter.isUsMarket("nyse"));
        assertTrue(StockConverter.isHkMarket("HKINDEX"));
        // A null stock gives 2, the same as Au99.99, while Ag(T+D) on the same SSGE market gives
        // 0, so the symbol matters as well as the market.
        assertEquals(2, (int) StockConverter.getStockStatusCode(null));
        assertEquals(0, (int) StockConverter.getStockStatusCode(stock("SSGE", "Ag(T+D)", null)));
        assertEquals(2, (int) StockConverter.getStockStatusCode(stock("SSGE", "Au99.99", null)));
        assertEquals(3, (int) StockConverter.getStockStatusCode(stock("NASDAQ", "AAPL", "US")));
        assertEquals("index", StockConverter.getQuoteType(stock("SH", "000001", null)));
        assertEquals("gegu", StockConverter.getQuoteType(stock("SH", "600000", null)));

        // An HK index known by name takes the code, market and exchange of IndexCode.
        Stock hsi = stock("HK", "HSI", null);
        hsi.name = "恒生指数";
        StockConverter.resolveIndexInfo(hsi);
        assertEquals("HKIDX", hsi.market);
        assertEquals(".HSI", hsi.symbol);
        assertEquals("HKEX", hsi.exchange);
    }

    @Test
    public void hsgtStatusFollowsTheLastMark() {
        Quotation quotation = new Quotation();
        quotation.market = "SH";
        quotation.code = "601318";
        // No mark for this code is expected in the caches yet; the lookup takes the market and
        // code joined.
        assertEquals("not_in_cache", StockConverter.resolveStatusByCode("SH601318"));
        StockConverter.markHsgt(quotation);
        // The lookup ignores letter case: the mark came from market SH and the query uses sh.
        assertEquals("is_hsgt", StockConverter.resolveStatusByCode("sh601318"));
        StockConverter.markNotHsgt(quotation);
        // The later mark replaces the earlier one for the same code.
        assertEquals("is_a_not_hsgt", StockConverter.resolveStatusByCode("SH601318"));
        // Index codes are never HSGT, whatever the caches hold.
        assertEquals("is_a_not_hsgt", StockConverter.resolveStatusByCode("SH000001"));
    }

    @Test
    public void riseFallColoursOnEdgeValues() {
        Context context = RuntimeEnvironment.getApplication();
        int red = ContextCompat.getColor(context, R.color.ggt_stock_red_color);
        int green = ContextCompat.getColor(context, R.color.ggt_stock_green_color);
        int neutral = ContextCompat.getColor(context, R.color.ggt_stock_box_black_color);
        // The three colours must differ, or the assertions below could not tell the cases apart.
        assertTrue(red != green && red != neutral && green != neutral);

        // Double.MIN_VALUE, the smallest positive double, already counts as a rise; -0.0 is
        // neither below nor above zero, and NaN compares false with everything, so both get the
        // neutral colour.
        assertEquals(red, StockColorUtils.contextColorForChange(context, Double.MIN_VALUE));
        assertEquals(green, StockColorUtils.contextColorForChange(context, -Double.MIN_VALUE));
        assertEquals(neutral, StockColorUtils.contextColorForChange(context, 0.0));
        assertEquals(neutral, StockColorUtils.contextColorForChange(context, -0.0));
        assertEquals(neutral, StockColorUtils.contextColorForChange(context, Double.NaN));
        // colorForChange returns fixed ARGB values instead of resource colours, the same values
        // that SupportViewsTest's chart rows use.
        assertEquals(0xFFE63535, StockColorUtils.colorForChange(0.01));
        assertEquals(0xFF1BAA3C, StockColorUtils.colorForChange(-0.01));
        assertEquals(0xFF61697E, StockColorUtils.colorForChange(Double.NaN));

        assertEquals(R.mipmap.ggt_item_label_sh, StockColorUtils.exchangeLabelIcon(stock("SH", "600000", "SHA")));
        assertEquals(R.mipmap.ggt_item_label_sz, StockColorUtils.exchangeLabelIcon(stock("sz", "000001", "SZA")));
        // An HK index is told by its market code even without an HK exchange.
        assertEquals(R.mipmap.ggt_item_label_hk, StockColorUtils.exchangeLabelIcon(stock("HKINDEX", "HSI", null)));
        // COMEX gets the futures label although its exchange is US, so the futures market is
        // checked before the US exchange.
        assertEquals(R.mipmap.ggt_item_label_fu, StockColorUtils.exchangeLabelIcon(stock("COMEX", "GC", "US")));
        // A market and exchange matched by no rule fall back to the US label.
        assertEquals(R.mipmap.ggt_item_label_us, StockColorUtils.exchangeLabelIcon(stock("XX", "1", null)));
    }
}
