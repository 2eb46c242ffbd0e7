/*
 * Handles pushed quotation messages from the socket listener and turns each useful one into an
 * update of the shared stock cache plus an EventBus event. For quotes, quotation info and index
 * pushes, the message is converted to a Stock, swapped for the instance the application resolves,
 * given its price fields, saved to StockCache and then posted to subscribers. Market status is
 * kept on NBApplication, and the quote callbacks read it to decide whether a stock's status may be
 * overwritten, so a status push changes how later quotes are handled. Ranking, index-zdp, min-line
 * and NWP callbacks have empty bodies and do not call the superclass, so those pushes are dropped
 * here.
 */
package com.soltetec.newstar.module.quote;

import com.nortevio.ngt.quotation.data.AmplitudeRank;
import com.nortevio.ngt.quotation.data.HKIndex;
import com.nortevio.ngt.quotation.data.IndexZdp;
import com.nortevio.ngt.quotation.data.LongQuotation;
import com.nortevio.ngt.quotation.data.MarketStatus;
import com.nortevio.ngt.quotation.data.MinLine;
import com.nortevio.ngt.quotation.data.NWPResult;
import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.data.QuotationInfo;
import com.nortevio.ngt.quotation.data.TurnoverRateRank;
import com.nortevio.ngt.quotation.data.USIndex;
import com.nortevio.ngt.quotation.data.UpDownRank;
import com.nortevio.ngt.quotation.socket.QuotationListener;
import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.Stock;
import com.lorneza.db.StockCache;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.provider.event.HkIndexEvent;
import com.soltetec.newstar.provider.event.MarketStatusEvent;
import com.soltetec.newstar.provider.event.QuotationEvent;
import com.soltetec.newstar.provider.event.QuotationInfoEvent;
import com.soltetec.newstar.provider.event.UsIndexEvent;
import com.soltetec.newstar.support.utils.StockConverter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuoteSocketHandler extends QuotationListener {

    @Override
    protected void onTurnoverRateRanks(List<TurnoverRateRank> quotes) {
    }

    /**
     * Stores the latest non-null status on the application object when there is one, then
     * broadcasts it. Later onQuotation and onLongQuotation calls read the stored value.
     */
    @Override
    protected void onMarketStatus(MarketStatus marketStatus) {
        super.onMarketStatus(marketStatus);
        if (marketStatus != null) {
            NBApplication nbApplication = NBApplication.getInstance();
            if (nbApplication != null) {
                nbApplication.marketStatus = marketStatus;
            }
            EventBus.getDefault().post(new MarketStatusEvent(marketStatus));
        }
    }

    @Override
    protected void onAmplitudeRanks(List<AmplitudeRank> quotes) {
    }

    @Override
    protected void onUpRanks(List<UpDownRank> quotes) {
    }

    @Override
    protected void onDownRanks(List<UpDownRank> quotes) {

    }

    @Override
    protected void onIndexZdp(IndexZdp indexZdp) {
    }

    @Override
    protected void onMinLine(MinLine minLine) {
    }

    /**
     * Fills the share and ratio fields of the resolved stock from the info message. A
     * DynaQuotation is created when the resolved stock has none, so the field writes never hit
     * null.
     */
    @Override
    protected void onQuotationInfo(QuotationInfo quotationInfo) {
        super.onQuotationInfo(quotationInfo);
        if (quotationInfo != null) {
            Stock stock = StockConverter.toStock(quotationInfo);
            stock = NBApplication.getInstance().resolveStock(stock);
            if (stock.dynaQuotation == null) {
                stock.dynaQuotation = new DynaQuotation();
            }
            // flowMoney is written to the float-shares field and totalMoney to the total-shares
            // field, as the code assigns them.
            stock.dynaQuotation.sharesOutTotalFloat = quotationInfo.flowMoney;
            stock.dynaQuotation.sharesOut = quotationInfo.totalMoney;
            // The ratio uses whatever lastPrice the resolved stock already holds. In this class
            // lastPrice is only set by the quotation and index callbacks, so the result depends on
            // an earlier price push for the same stock.
            stock.dynaQuotation.peRatio = QuotationUtils.volumeRatio(quotationInfo.totalMoney, quotationInfo.yearTotalProfit, stock.dynaQuotation.lastPrice);
            // The cache is saved before the event is posted, so a subscriber that reads StockCache
            // on the event already sees the new values.
            StockCache.getInstance().saveStock(stock);
            EventBus.getDefault().post(new QuotationInfoEvent(quotationInfo));
        }
    }

    /**
     * Copies the full price set, including volume, high, low, amount and open, onto the resolved
     * stock. onQuotation copies only the last and previous-close prices.
     */
    @Override
    protected void onLongQuotation(LongQuotation longQuotation) {
        super.onLongQuotation(longQuotation);
        if (longQuotation != null) {
            Stock stock = StockConverter.toStock(longQuotation);
            stock = NBApplication.getInstance().resolveStock(stock);
            stock.name = longQuotation.name;
            MarketStatus marketStatus = NBApplication.getInstance().marketStatus;
            // The status flag is changed only while the stored market status is not CLOSE_MARKET.
            // If no status has arrived yet (null), the check also passes.
            if (marketStatus == null || marketStatus != MarketStatus.CLOSE_MARKET) {
                // Status becomes 6 only for a non-null state that is none of NORMAL, NO_IN_MARKET,
                // EXIT_MARKET and NO_DATA. In every other case the status that resolveStock
                // returned is kept.
                if (longQuotation.state != null && longQuotation.state != Quotation.STATE.NORMAL
                        && longQuotation.state != Quotation.STATE.NO_IN_MARKET
                        && longQuotation.state != Quotation.STATE.EXIT_MARKET
                        && longQuotation.state != Quotation.STATE.NO_DATA) {
                    stock.status = 6;
                }
            }
            if (stock.dynaQuotation == null) {
                stock.dynaQuotation = new DynaQuotation();
            }
            stock.dynaQuotation.lastPrice = longQuotation.now;
            // The cast to long drops any fractional part of the pushed volume.
            stock.dynaQuotation.volume = (long) longQuotation.volumn;
            stock.dynaQuotation.highestPrice = longQuotation.high;
            stock.dynaQuotation.lowestPrice = longQuotation.low;
            stock.dynaQuotation.amount = longQuotation.money;

            // Statistics is created lazily in the same way as DynaQuotation, so the previous close
            // and open can always be written.
            if (stock.statistics == null) {
                stock.statistics = new Stock.Statistics();
            }
            stock.statistics.preClosePrice = longQuotation.close;
            stock.statistics.openPrice = longQuotation.open;
            StockCache.getInstance().saveStock(stock);
            EventBus.getDefault().post(new QuotationEvent(longQuotation));
        }
    }

    /**
     * Same flow as onLongQuotation, but only the name, status, last price and previous close are
     * updated. Every other cached field keeps its earlier value.
     */
    @Override
    protected void onQuotation(Quotation quote) {
        super.onQuotation(quote);
        if (quote != null) {
            Stock stock = StockConverter.toStock(quote);
            stock = NBApplication.getInstance().resolveStock(stock);
            stock.name = quote.name;
            MarketStatus marketStatus = NBApplication.getInstance().marketStatus;
            if (marketStatus == null || marketStatus != MarketStatus.CLOSE_MARKET) {
                if (quote.state != null && quote.state != Quotation.STATE.NORMAL
                        && quote.state != Quotation.STATE.NO_IN_MARKET
                        && quote.state != Quotation.STATE.EXIT_MARKET
                        && quote.state != Quotation.STATE.NO_DATA) {
                    stock.status = 6;
                }
            }
            if (stock.dynaQuotation == null) {
                stock.dynaQuotation = new DynaQuotation();
            }
            stock.dynaQuotation.lastPrice = quote.now;
            if (stock.statistics == null) {
                stock.statistics = new Stock.Statistics();
            }
            stock.statistics.preClosePrice = quote.close;
            StockCache.getInstance().saveStock(stock);
            EventBus.getDefault().post(new QuotationEvent(quote));
        }
    }

    @Override
    protected void onNwpResult(NWPResult nwpResult) {

    }

    /**
     * Index pushes carry no status, so only the last price and previous close are refreshed.
     */
    @Override
    protected void onHkIndex(HKIndex hkIndex) {
        super.onHkIndex(hkIndex);
        if (hkIndex != null) {
            // The market is written onto the incoming object before conversion, so the converter
            // builds the stock under this market. The same changed object is what the HkIndexEvent
            // carries.
            hkIndex.market = "HKINDEX";
            Stock stock = StockConverter.toStock(hkIndex);
            stock = NBApplication.getInstance().resolveStock(stock);
            if (stock.dynaQuotation == null) {
                stock.dynaQuotation = new DynaQuotation();
            }
            stock.dynaQuotation.lastPrice = hkIndex.price;
            if (stock.statistics == null) {
                stock.statistics = new Stock.Statistics();
            }
            stock.statistics.preClosePrice = hkIndex.preClose;
            StockCache.getInstance().saveStock(stock);
            EventBus.getDefault().post(new HkIndexEvent(hkIndex));
        }
    }

    @Override
    protected void onUsIndex(USIndex usIndex) {
        super.onUsIndex(usIndex);
        if (usIndex != null) {
            // Same as onHkIndex, with the market set to "USINDEX" before conversion and the event.
            usIndex.market = "USINDEX";
            Stock stock = StockConverter.toStock(usIndex);
            stock = NBApplication.getInstance().resolveStock(stock);
            if (stock.dynaQuotation == null) {
                stock.dynaQuotation = new DynaQuotation();
            }
            stock.dynaQuotation.lastPrice = usIndex.price;
            if (stock.statistics == null) {
                stock.statistics = new Stock.Statistics();
            }
            stock.statistics.preClosePrice = usIndex.preClose;
            StockCache.getInstance().saveStock(stock);
            EventBus.getDefault().post(new UsIndexEvent(usIndex));
        }
    }
}
