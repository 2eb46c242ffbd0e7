/*
 * Converts between the quotation models (Quotation, QuotationInfo, LongQuotation, USIndex,
 * HKIndex, SimpleQuote) and Stock, and classifies market strings and symbol codes. It also keeps a
 * per-code status in two application-wide sets on NBApplication, selectedIds and blockedIds, keyed
 * by lowercased market code. markHsgt and markNotHsgt write those sets, and resolveCacheStatus
 * reads them, so a status is only known after one of the mark calls has run for that code. Most
 * converters build a fresh Stock. applyMarketIndex, normalizeSymbol and resolveIndexInfo change
 * and return the stock they are given.
 */
package com.soltetec.newstar.support.utils;

import android.content.Context;
import android.text.TextUtils;

import com.nortevio.ngt.quotation.data.HKIndex;
import com.nortevio.ngt.quotation.data.LongQuotation;
import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.data.QuotationInfo;
import com.nortevio.ngt.quotation.data.QuotationType;
import com.nortevio.ngt.quotation.data.USIndex;
import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.lorneza.StockTextFormatter;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.quote.optional.marketIndex.IndexCode;
import com.soltetec.newstar.module.quote.optional.marketIndex.IndexStockConverter;
import com.soltetec.newstar.module.quote.optional.marketIndex.IndexStockKind;
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter;
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote;
import com.soltetec.newstar.provider.event.StockPosition;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class StockConverter {
    /**
     * An index-type code, checked after lowercasing, returns "is_a_not_hsgt" at once and never
     * reads the caches. Every other code is resolved from the two sets.
     */
    public static String resolveStatusByCode(String code) {
        String resolvedStatus;
        if (QuotationUtils.typeOfMarketCode(code.toLowerCase()) == QuotationType.INDEX) {
            resolvedStatus = "is_a_not_hsgt";
        } else {
            //优先尝试从缓存中解析
            resolvedStatus = resolveCacheStatus(code);
        }
        return resolvedStatus;
    }

    /**
     * Truth table over the two sets: both gives "query_error", neither gives "not_in_cache", only
     * selectedIds gives "is_a_not_hsgt", only blockedIds gives "is_hsgt". The mark methods add to
     * one set and remove from the other, so they never leave a code in both.
     */
    public static String resolveCacheStatus(String code) {
        boolean inNotHsgtCache  = isInNotHsgtCache(code);
        boolean inHsgtCache = isInHsgtCache(code);
        if (inNotHsgtCache && inHsgtCache) {
            return "query_error";
        } else if (!inNotHsgtCache && !inHsgtCache) {
            return "not_in_cache";
        } else if (inNotHsgtCache) {
            return "is_a_not_hsgt";
        } else {
            return "is_hsgt";
        }
    }

    /**
     * The lookup lowercases the code to match the keys written by markHsgt and markNotHsgt. A
     * mixed-case code therefore still hits the cache.
     */
    private static boolean isInHsgtCache(String code) {
        return NBApplication.getInstance().blockedIds.contains(code.toLowerCase());
    }

    private static boolean isInNotHsgtCache(String code) {
        return NBApplication.getInstance().selectedIds.contains(code.toLowerCase());
    }

    /**
     * Moves the code into selectedIds and out of blockedIds. After this call, resolveCacheStatus
     * returns "is_a_not_hsgt" for that code.
     */
    public static void markNotHsgt(Quotation quotation) {
        NBApplication.getInstance().selectedIds.add(quotation.getMarketCode().toLowerCase());
        NBApplication.getInstance().blockedIds.remove(quotation.getMarketCode().toLowerCase());
    }

    public static void markHsgt(Quotation quotation) {
        NBApplication.getInstance().blockedIds.add(quotation.getMarketCode().toLowerCase());
        NBApplication.getInstance().selectedIds.remove(quotation.getMarketCode().toLowerCase());
    }

    /**
     * True if any of the three checks matches. The type check passes the code through unchanged,
     * unlike resolveStatusByCode, which lowercases it first.
     */
    public static boolean isIndexSymbol(String code) {
        return isIndexType(code) || isUsIndexCode(code) || isHkIndexCode(code);
    }

    public static boolean isIndexType(String code) {
        return QuotationUtils.typeOfMarketCode(code) == QuotationType.INDEX;
    }

    /**
     * The market is uppercased, so a null market throws NullPointerException. isFromSina is always
     * set to true here.
     */
    public static Stock toStock(Quotation quotation) {
        Stock stock = new Stock();
        stock.name = quotation.name;
        stock.market = quotation.market.toUpperCase();
        stock.exchange = quotation.exchange;
        stock.symbol = quotation.code;
        stock.isFromSina = true;
        stock.isTop = quotation.isTop;
        return stock;
    }

    /**
     * Returns a blank Stock rather than null when market or code is empty, so callers always get
     * an object back.
     */
    public static Stock toStock(QuotationInfo quotationInfo) {
        if (TextUtils.isEmpty(quotationInfo.market) || TextUtils.isEmpty(quotationInfo.code)) {
            return new Stock();
        } else {
            Stock stock = new Stock();
            stock.market = quotationInfo.market.toUpperCase();
            stock.symbol = quotationInfo.code;
            return stock;
        }
    }

    public static Stock toStock(LongQuotation longQuotation) {
        Stock stock = new Stock();
        stock.name = longQuotation.name;
        stock.market = longQuotation.market.toUpperCase();
        stock.symbol = longQuotation.code;
        stock.isFromSina = true;
        stock.isTop = longQuotation.isTop;
        return stock;
    }

    /**
     * Unlike toStock(Quotation), this keeps the market's case as it is, copies ei and leaves
     * isFromSina unset.
     */
    public static Stock toDetailedStock(Quotation quotation) {
        Stock stock = new Stock();
        stock.name = quotation.name;
        stock.symbol = quotation.code;
        stock.market = quotation.market;
        stock.exchange = quotation.exchange;
        stock.isTop = quotation.isTop;
        stock.ei = quotation.ei;
        return stock;
    }

    /**
     * Matches only "SZ", ignoring case. isShenzhenMarket also accepts "SZA".
     */
    public static boolean isShenzhen(Stock stock) {
        return "SZ".equalsIgnoreCase(stock.market);
    }

    public static boolean isShanghai(Stock stock) {
        return "SH".equalsIgnoreCase(stock.market);
    }

    /**
     * A null market gives false, because equalsIgnoreCase(null) returns false.
     */
    public static Boolean isUsMarket(String market) {
        return "US".equalsIgnoreCase(market) || "NASDAQ".equalsIgnoreCase(market) ||
                "NYSE".equalsIgnoreCase(market) || "AMEX".equalsIgnoreCase(market);
    }

    public static Boolean isHkMarket(String market) {
        return "HK".equalsIgnoreCase(market) || "HKEX".equalsIgnoreCase(market) ||
                "HKSE".equalsIgnoreCase(market) || "HKINDEX".equalsIgnoreCase(market);
    }

    public static Boolean isShenzhenMarket(String market) {
        return "SZ".equalsIgnoreCase(market) || "SZA".equalsIgnoreCase(market);
    }

    public static Boolean isShanghaiMarket(String market) {
        return "SH".equalsIgnoreCase(market) || "SHA".equalsIgnoreCase(market);
    }

    /**
     * Reverse of toStock. It reads through getCode and getMarket and lowercases the market, so
     * getMarket must not return null.
     */
    public static Quotation toQuotation(Stock stock) {
        Quotation quotation = new Quotation();
        quotation.name = stock.name;
        quotation.code = stock.getCode();
        quotation.market = stock.getMarket().toLowerCase();
        return quotation;
    }

    /**
     * Only lastPrice and preClosePrice are filled. toUsIndex reads these two back.
     */
    public static Stock toStock(USIndex usIndex) {
        Stock stock = new Stock();
        stock.name = usIndex.name;
        stock.market = usIndex.market.toUpperCase();
        stock.symbol = usIndex.code;
        stock.exchange = usIndex.exchange;
        DynaQuotation dynaQuotation = new DynaQuotation();
        dynaQuotation.lastPrice = usIndex.price;
        stock.dynaQuotation = dynaQuotation;
        Stock.Statistics statistics = new Stock.Statistics();
        statistics.preClosePrice = usIndex.preClose;
        stock.statistics = statistics;
        return stock;
    }

    public static Stock toStock(HKIndex hkIndex) {
        Stock stock = new Stock();
        stock.name = hkIndex.name;
        stock.market = hkIndex.market.toUpperCase();
        stock.symbol = hkIndex.code;
        stock.exchange = hkIndex.exchange;
        DynaQuotation dynaQuotation = new DynaQuotation();
        dynaQuotation.lastPrice = hkIndex.price;
        stock.dynaQuotation = dynaQuotation;
        Stock.Statistics statistics = new Stock.Statistics();
        statistics.preClosePrice = hkIndex.preClose;
        stock.statistics = statistics;
        return stock;
    }
    /**
     * Accepts both the short prefixed form and the long form of each code, ignoring case.
     */
    public static boolean isUsIndexCode(String code) {
        return code.equalsIgnoreCase("usDJI") || code.equalsIgnoreCase("USINDEXDJI") ||
                code.equalsIgnoreCase("usIXIC") || code.equalsIgnoreCase("USINDEXIXIC") ||
                code.equalsIgnoreCase("usINX") || code.equalsIgnoreCase("USINDEXINX");
    }
    public static boolean isHkIndexCode(String code) {
        return code.equalsIgnoreCase("hkHSI") || code.equalsIgnoreCase("HKINDEXHSI") ||
                code.equalsIgnoreCase("hkHSCEI") || code.equalsIgnoreCase("HKINDEXHSCEI") ||
                code.equalsIgnoreCase("hkHSCCI") || code.equalsIgnoreCase("HKINDEXHSCCI") ||
                code.equalsIgnoreCase("HKINDEXHSCE") || code.equalsIgnoreCase("HKINDEXHSCC") ||
                code.equalsIgnoreCase("HKIDX.HSI") || code.equalsIgnoreCase("HKIDX.HSCC") ||
                code.equalsIgnoreCase("HKIDX.HSCE");
    }

    /**
     * A plain substring test. Unlike the other code checks, it is case-sensitive.
     */
    public static boolean isSsgeCode(String code) {
        return code.contains("SSGE");
    }

    public static boolean isAgTPlusD(String name) {
        return "Ag(T+D)".equalsIgnoreCase(name);
    }

    /**
     * A null stock gives an empty USIndex. Price and preClose keep their defaults when their
     * sections are missing.
     */
    public static USIndex toUsIndex(Stock stock) {
        if (stock == null) {
            return new USIndex();
        }
        USIndex usIndex = new USIndex();
        usIndex.name = stock.name;
        usIndex.market = stock.market;
        usIndex.code = stock.symbol;
        usIndex.exchange = stock.exchange;
        if (stock.dynaQuotation != null) {
            DynaQuotation dyna = stock.dynaQuotation;
            usIndex.price = dyna.lastPrice;
        }
        if (stock.statistics != null) {
            Stock.Statistics statistics = stock.statistics;
            usIndex.preClose = statistics.preClosePrice;
        }
        return usIndex;
    }

    public static HKIndex toHkIndex(Stock stock) {
        if (stock == null) {
            return new HKIndex();
        }
        HKIndex hkIndex = new HKIndex();
        hkIndex.name = stock.name;
        hkIndex.market = stock.market;
        hkIndex.code = stock.symbol;
        hkIndex.exchange = stock.exchange;

        if (stock.dynaQuotation != null) {
            DynaQuotation dyna = stock.dynaQuotation;
            hkIndex.price = dyna.lastPrice;
            hkIndex.volume = dyna.volume;
            hkIndex.price = dyna.lastPrice;
            hkIndex.cje = dyna.amount;
            hkIndex.high = dyna.highestPrice;
            hkIndex.low = dyna.lowestPrice;
            // dyna.time is treated as seconds and scaled to milliseconds for DateTime. The 1000L
            // literal makes the product long, so a time of 60 becomes 60000.
            hkIndex.date = new DateTime(dyna.time * 1000L);
        }
        if (stock.statistics != null) {
            Stock.Statistics statistics = stock.statistics;
            hkIndex.preClose = statistics.preClosePrice;
            hkIndex.open = statistics.openPrice;
        }
        return hkIndex;
    }

    /**
     * Market and symbol are replaced by the IndexStockKind found for the stock's name, and the
     * same object is returned.
     */
    public static Stock applyMarketIndex(Stock stock) {
        IndexStockKind indexStockKind = IndexStockKind.findByName(stock.name);
        stock.market = indexStockKind.getMarket();
        stock.symbol = indexStockKind.getCode();
        return stock;
    }

    /**
     * The checks run in order: null gives 2, symbol "Ag(T+D)" gives 0, an SH or SZ market or a
     * market containing "SSGE" gives 2, and anything else gives 3. For example, market "US" gives
     * 3.
     */
    public static Integer getStockStatusCode(Stock stock) {
        if (stock == null) {
            return 2;
        }
        if (isAgTPlusD(stock.symbol)) {
            return 0;
        }
        return isShanghai(stock) || isShenzhen(stock) || isSsgeCode(stock.market) ? 2 : 3;
    }

    /**
     * A position whose count is 7 never matches. Otherwise both stocks must be non-null and their
     * lowercased market codes must be equal.
     */
    public static boolean isSameMarketCode(StockPosition position, Stock stock) {
        Stock posStock = position.stock;
        return position.count != 7 && posStock != null && stock != null
                && TextUtils.equals(posStock.getMarketCode().toLowerCase(), stock.getMarketCode().toLowerCase());
    }

    public static boolean isSuspended(Stock stock) {
        return stock.status == 3;
    }

    /**
     * An exact match on lowercased market+code wins first. If that fails and item2's market is a
     * HK exchange, the case-sensitive substring test below decides instead. This makes the method
     * asymmetric: code "hk00700" against "00700" on HK is true, but swapping the arguments can
     * give false.
     */
    public static boolean isSameQuoteItem(SimpleQuote item1, SimpleQuote item2) {
        if (item1 != null && item2 != null) {
            String adaptedQuoteCode1 = (item1.getMarket() + item1.getCode()).toLowerCase();
            String adaptedQuoteCode2 = (item2.getMarket() + item2.getCode()).toLowerCase();
            if (TextUtils.equals(adaptedQuoteCode1, adaptedQuoteCode2)) {
                return true;
            } else if (StockFormatter.INSTANCE.isHkExchange(item2.getMarket())) {
                return item1.getCode().contains(item2.getCode());
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * A null or empty input gives a new empty list. Each stock is passed through
     * IndexStockConverter.applyIndexCode, and that call's result is what gets added.
     */
    public static List<Stock> toIndexStockList(List<SimpleQuote> quoteList) {
        if (quoteList == null || quoteList.isEmpty()) {
            return new ArrayList<>();
        }
        List<Stock> stocks = new ArrayList<>(quoteList.size());
        for (SimpleQuote item : quoteList) {
            Stock stock = new Stock();
            stock.symbol = item.getCode();
            stock.market = item.getMarket();
            stock.name = item.getName();
            stocks.add(IndexStockConverter.applyIndexCode(stock));
        }
        return stocks;
    }

    /**
     * Price fields are filled only when the stock and both its dynaQuotation and statistics exist.
     * Otherwise they stay 0. Example: last 10.5 and pre-close 10 give change 0.5 and changePercent
     * 5.0.
     */
    public static SimpleQuote toQuoteItem(Stock stock) {
        String name, code, market;
        double lastPrice = 0;
        double changePercent = 0;
        double change = 0;
        double volume = 0;
        double amount = 0;
        double vip = 0;
        double prevPrice = 0;
        double zeroPrice = 0;
        if (stock != null && stock.dynaQuotation != null && stock.statistics != null) {
            DynaQuotation dyna = stock.dynaQuotation;
            Stock.Statistics stats = stock.statistics;

            lastPrice = dyna.lastPrice;
            changePercent = (lastPrice - stats.preClosePrice) * 100 / stats.preClosePrice;
            change = lastPrice - stats.preClosePrice;
            volume = dyna.volume;
            amount = dyna.amount;
            vip = dyna.d;
            zeroPrice = dyna.z;
            prevPrice = dyna.p;
        }
        // Null name, symbol or market become "" so the SimpleQuote never carries null strings. The
        // exchange is always passed as "" and the final flag as false.
        name = stock == null || stock.name == null ? "" : stock.name;
        code = stock == null || stock.symbol == null ? "" : stock.symbol;
        market = stock == null || stock.market == null ? "" : stock.market;
        return new SimpleQuote(name, code, market, "", lastPrice, changePercent, change, volume, amount, vip, prevPrice, zeroPrice, false);
    }

    /**
     * Returns "index" when the lowercased market code is index-type, and "gegu" otherwise.
     */
    public static String getQuoteType(Stock stock) {
        if (QuotationUtils.typeOfMarketCode(stock.getMarketCode().toLowerCase()) == QuotationType.INDEX) {
            return "index";
        } else {
            return "gegu";
        }
    }

    /**
     * The first matching branch wins. Because the ETF check comes first, an ETF is "guzhi"
     * whatever its market is. A stock that matches no branch stays "other".
     */
    public static String getMarketCategory(Stock stock) {
        String category = "other";
        if (StockFormatter.INSTANCE.isEtf(stock) || StockFormatter.INSTANCE.isFuExchange(stock.market)) {
            category = "guzhi";
        } else if (StockFormatter.INSTANCE.isUsExchange(stock.market)) {
            category = "meigu";
        } else if (StockFormatter.INSTANCE.isHkExchange(stock.market)) {
            category = "ganggu";
        } else if (StockFormatter.INSTANCE.isSsgeIndex(stock.market)) {
            category = "huangjin";
        } else if (StockFormatter.INSTANCE.isOtherMarket(stock.market)) {
            category = "hushen";
        }
        return category;
    }


    /**
     * replace removes every case-sensitive occurrence of "sh", then "sz", then "hk", anywhere in
     * the symbol; "sh600000" becomes "600000". The exchange is copied from the market before the
     * market is rewritten, and only an exact lowercase "hk" is rewritten, to HKSE/HKEX.
     */
    public static Stock normalizeSymbol(Stock stock) {
        stock.symbol = stock.symbol.replace("sh", "");
        stock.symbol = stock.symbol.replace("sz", "");
        stock.symbol = stock.symbol.replace("hk", "");
        stock.exchange = stock.market;
        if ("hk".equals(stock.market)) {
            stock.market = "HKSE";
            stock.exchange = "HKEX";
        }
        return stock;
    }

    /**
     * The listed statuses return the delist text before any price is read. Missing sections count
     * as 0, and both values are narrowed to float before formatting to 2 decimals.
     */
    public static String getChangeRateText(Stock stock, Context context) {
        if (stock.status == 17 ||
                stock.status == 16 ||
                stock.status == 20 ||
                stock.status == 18 ||
                stock.status == 21 ||
                stock.status == 6) {
            return context.getString(R.string.text_optional_stock_delist);
        }
        double lastPrice = stock.dynaQuotation == null ? 0 : stock.dynaQuotation.lastPrice;
        float preClosePrice = stock.statistics == null ? 0f : (float)stock.statistics.preClosePrice;
        return StockTextFormatter.formatChangePercent((float)lastPrice, preClosePrice, 2);
    }


    /**
     * There is no null or empty guard here, unlike toIndexStockList, so a null list throws
     * NullPointerException.
     */
    public static List<Stock> toStockList(List<SimpleQuote> simpleQuoteList) {
        List<Stock> stockList = new ArrayList<>();
        for (SimpleQuote simpleQuote : simpleQuoteList) {
            stockList.add(toStockFromQuoteItem(simpleQuote));
        }
        return stockList;
    }

    public static Stock toStockFromQuoteItem(SimpleQuote simpleQuote) {
        Stock stock = new Stock();
        stock.name = simpleQuote.getName();
        stock.market = simpleQuote.getMarket();
        stock.symbol = simpleQuote.getCode();
        stock.exchange = simpleQuote.getExchange();
        return stock;
    }

    public static List<Stock> toResolvedStockList(List<SimpleQuote> simpleQuoteList) {
        List<Stock> stockList = new ArrayList<>();
        for (SimpleQuote simpleQuote : simpleQuoteList) {
            stockList.add(toResolvedStock(simpleQuote));
        }
        return stockList;
    }

    /**
     * Only the name is copied. The result then depends on resolveIndexInfo's guard accepting a
     * stock whose market and symbol are unset.
     */
    public static Stock toResolvedStock(SimpleQuote simpleQuote) {
        Stock stock = new Stock();
        stock.name = simpleQuote.getName();
        return resolveIndexInfo(stock);
    }

    /**
     * The stock is returned unchanged when it is null or its name or market code is empty. Only
     * names that IndexCode treats as HK indexes get their exchange, market, symbol and display
     * name rewritten.
     */
    public static Stock resolveIndexInfo(Stock stock) {
        if (stock == null || TextUtils.isEmpty(stock.name) || TextUtils.isEmpty(stock.getMarketCode())) {
            return stock;
        }
        if (IndexCode.isHkIndex(stock.name)) {
            IndexCode indexCode = IndexCode.findByName(stock.name);
            stock.exchange = indexCode.getExchange();
            stock.market = indexCode.getMarket();
            stock.symbol = indexCode.getCode();
            stock.name = indexCode.getDisplayName();
        }
        return stock;
    }
}
