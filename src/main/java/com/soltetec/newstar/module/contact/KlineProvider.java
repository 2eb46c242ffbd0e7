/*
 * Supplies K-line data for ChartManager from the quote service. fetchQuoteData maps the chart
 * period to a service period, records market, instrument and period as the single current
 * subscription, and sends a request through ContractQuoteManager. When the response arrives, its
 * name, detail and period are compared with the record: on a match it sends SubOn for the
 * response's instrument and converts the payload into a QuoteSeries; on a mismatch it sends SubOff
 * for the recorded subscription. unsubscribe sends SubOff for the record and clears it. Two static
 * tables convert periods between chart and service types.
 */
package com.soltetec.newstar.module.contact;

import com.nortevio.chart.data.Category;
import com.nortevio.chart.data.CategoryProvider;
import com.nortevio.chart.manager.ChartManager;
import com.nortevio.chart.model.InstrumentInfo;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.QuoteSeries;
import com.nortevio.chart.util.ChartMath;
import com.nortevio.logutil.LogUtil;
import com.nortevio.quotation.ContractInfo;
import com.nortevio.quotation.QuoteRequestOptions;
import com.nortevio.quotation.QuoteTimeHelper;
import com.nortevio.quotation.QuoteType;
import com.google.gson.Gson;
import com.soltetec.newstar.module.contact.quotation.ContractQuoteManager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import quote.KlineOuterClass;
import quote.Service;

public class KlineProvider extends ChartManager{
    private static final String TAG = "com.soltetec.newstar.module.contact.c";
    /**
     * Latest requested market, instrument and period; null before the first fetch and after
     * unsubscribe. Response callbacks read it when they run, so they see the newest request, not
     * the one that produced them.
     */
    private KlineSubscription subscription;

    /**
     * One mutable holder, overwritten in place by saveSubscription.
     */
    private static class KlineSubscription {
        protected String marketId;
        protected String instrumentCode;
        protected Service.PeriodType period;
    }

    @Override
    public Observable<QuoteSeries> fetchQuoteData(String marketId, String instrumentCode, PeriodType lineType, long end) {
        //Subscribe new instrument's kline, unsubscribe old one
        Service.PeriodType period = toServicePeriod(lineType);
        return subscribeKline(marketId, instrumentCode, period, end);
    }

    @Override
    public Observable<QuoteSeries> fetchQuoteData(String marketId, String instrumentCode, PeriodType lineType) {
        //Subscribe new instrument's kline, unsubscribe old one
        Service.PeriodType period = toServicePeriod(lineType);
        return subscribeKline(marketId, instrumentCode, period, 0);
    }

    @Override
    public void unsubscribe() {
        // With nothing recorded no SubOff is sent, so a second call after the first sends nothing.
        if (subscription == null) {
            return;
        }

        sendSubscription(QuoteType.KLINE, subscription.marketId, subscription.instrumentCode, Service.SubType.SubOff, subscription.period,0, 0);
        subscription = null;
    }

    /**
     * subscribeKline passes SubNone here; the SubOn is sent separately in toKline, only when the
     * response matches the recorded subscription.
     */
    private Observable<QuoteSeries> requestKline(QuoteType quoteType, final String token, final String instrumentCode, Service.SubType subscriptionType, Service.PeriodType period, long start, long end) {
        return ContractQuoteManager.getInstance().requestQuote(quoteType, subscriptionType, createSubscribeParams(instrumentCode, token), period, start, end).map(new Function<QuoteRequestOptions.QuoteRequestParams, QuoteSeries>() {
            @Override
            public QuoteSeries apply(QuoteRequestOptions.QuoteRequestParams quoteRequestParams) throws Exception {
                return toKline(quoteRequestParams);
            }

            public QuoteSeries toKline(QuoteRequestOptions.QuoteRequestParams quoteRequestParams) throws Exception {
                //global listen, if start listen new instrument, we should unlisten old one
                if (subscription != null && !isSameSubscription(quoteRequestParams.name, quoteRequestParams.detail, quoteRequestParams.period)) {
                    sendSubscription(QuoteType.KLINE, subscription.marketId, subscription.instrumentCode, Service.SubType.SubOff, subscription.period,0, 0);
                    return null;
                }

                sendSubscription(QuoteType.KLINE, quoteRequestParams.name, quoteRequestParams.detail, Service.SubType.SubOn, quoteRequestParams.period,0, 0);
                return toKlineData(quoteRequestParams, token, instrumentCode);
            }
        });
    }

    private boolean isSameSubscription(String token, String instrumentCode, Service.PeriodType period) {
        // Requires subscription to be non-null and all three arguments to be non-null, since each
        // is dereferenced with equals; the caller in toKline checks the first.
        return token.equals(subscription.marketId) && instrumentCode.equals(subscription.instrumentCode) && period.equals(subscription.period);
    }

    private void sendSubscription(QuoteType quoteType, String token, String instrumentCode, Service.SubType subType, Service.PeriodType period, long begin, long end) {
        ContractQuoteManager.getInstance().subscribe(quoteType, subType, createSubscribeParams(instrumentCode, token), period, begin, end);
    }

    /**
     * The payload is cast without a check to a list of Kline messages, so any other payload type
     * fails when it is read.
     */
    public static QuoteSeries toKlineData(QuoteRequestOptions.QuoteRequestParams quoteRequestParams, String token, String instrumentCode) {
        List<KlineOuterClass.Kline> klineList = (List<KlineOuterClass.Kline>) quoteRequestParams.payload;
        LogUtil.debug("----getQuoteDataList: receive data:"+klineList.size());

        QuoteSeries quoteSeries = new QuoteSeries();
        quoteSeries.info = new InstrumentInfo();
        quoteSeries.points = new ArrayList<>();

        Category category = CategoryProvider.getCategory(token, instrumentCode);
        int tradingUnit = category.getTradingUnit();
        // A trading unit of 0 is replaced by 1, so the divisor built in fillKlineItem never drops
        // to zero on that account; for example, 0 becomes 1 and 100 stays 100.
        tradingUnit = (tradingUnit == 0) ? 1 : tradingUnit;

        for (KlineOuterClass.Kline kline : klineList) {
            fillKlineItem(kline, quoteSeries, category, tradingUnit);
        }

        LogUtil.debug("----getQuoteDataList:"+new Gson().toJson(quoteSeries));

        return quoteSeries;
    }
    private static void fillKlineItem(KlineOuterClass.Kline result, QuoteSeries quoteSeries, Category category, int tradingUnit) {
        QuotePoint point = new QuotePoint();
        // updateTime comes from the bar's trading day and time from the bar's own time, both
        // converted by QuoteTimeHelper.toDateTime.
        point.updateTime = QuoteTimeHelper.toDateTime(result.getTradingDay());
        point.time = QuoteTimeHelper.toDateTime(result.getTime());

        point.low = (float) result.getHigh();
        point.open = (float) result.getOpen();
        point.close = (float) result.getLow();
        point.volume = (float) result.getClose();
        point.amount = result.getVolume();
        float amount = (float) result.getAmount();
        point.changeRate = amount;
        // average is only computed when changeRate, taken from getAmount, is non-zero; it divides
        // changeRate by amount (from getVolume) times tradingUnit, with category.getDecimalDigits
        // passed to ChartMath.divide. For example, 5000 / (10 * 100) = 5.
        if (point.changeRate != 0) {
            point.average = (float) ChartMath.divide(point.changeRate, point.amount * tradingUnit, category.getDecimalDigits());
        }
        quoteSeries.points.add(point);
    }

    /**
     * Builds a one-element list whose ContractInfo gets an empty first argument, then the
     * instrument code, then the market token.
     */
    private List<ContractInfo> createSubscribeParams(String code, String token) {
        List<ContractInfo> inList = new ArrayList<>();
        inList.add(new ContractInfo("", code, token ));
        return inList;
    }
    private Observable<QuoteSeries> subscribeKline(String marketId, String instrumentCode, Service.PeriodType period, long end) {
        // The record is written before the request is sent, so the response callback compares
        // against the newest fetch.
        saveSubscription(marketId, instrumentCode, period);
        return requestKline(QuoteType.KLINE,marketId, instrumentCode, Service.SubType.SubNone, period, end, QuoteTimeHelper.getMaxTimestamp());
    }
    private void saveSubscription(String marketId, String instrumentCode, Service.PeriodType period) {
        // The holder is created only once and then reused.
        if (subscription == null) {
            subscription = new KlineSubscription ();
        }
        subscription.marketId = marketId;
        subscription.instrumentCode = instrumentCode;
        subscription.period = period;
    }

    /**
     * Returns null for a null or unlisted type; both avg and k1m map to Min1.
     */
    private Service.PeriodType toServicePeriod(PeriodType lineType) {
        if (lineType == null) {
            return null;
        }
        LogUtil.debug("-----period="+lineType);
        if (lineType == PeriodType.avg) {
            return Service.PeriodType.Min1;
        } else if (lineType == PeriodType.k1m) {
            return Service.PeriodType.Min1;
        } else if (lineType == PeriodType.k5m) {
            return Service.PeriodType.Min5;
        } else if (lineType == PeriodType.k15m) {
            return Service.PeriodType.Min15;
        } else if (lineType == PeriodType.k30m) {
            return Service.PeriodType.Min30;
        } else if (lineType == PeriodType.k60m) {
            return Service.PeriodType.Min60;
        } else if (lineType == PeriodType.k120m) {
            return Service.PeriodType.Min120;
        } else if (lineType == PeriodType.k180m) {
            return Service.PeriodType.Min180;
        } else if (lineType == PeriodType.k240m) {
            return Service.PeriodType.Min240;
        } else if (lineType == PeriodType.k1d) {
            return Service.PeriodType.Day;
        } else if (lineType == PeriodType.k1w) {
            return Service.PeriodType.Week;
        } else if (lineType == PeriodType.k1M) {
            return Service.PeriodType.Month;
        }
        LogUtil.warn("lineType："+ lineType +" not support");
        return null;
    }

    /**
     * Min1 maps back to avg, not k1m, so k1m converted to the service type and back yields avg;
     * unlisted or null types give null.
     */
    public static PeriodType toChartPeriod(Service.PeriodType lineType) {
        if (lineType == null) {
            return null;
        }
        LogUtil.debug("-----period="+lineType);
        if (lineType == Service.PeriodType.Min1) {
            return PeriodType.avg;
        } else if (lineType == Service.PeriodType.Min5) {
            return PeriodType.k5m;
        } else if (lineType == Service.PeriodType.Min15) {
            return PeriodType.k15m;
        } else if (lineType == Service.PeriodType.Min30) {
            return PeriodType.k30m;
        } else if (lineType == Service.PeriodType.Min60) {
            return PeriodType.k60m;
        } else if (lineType == Service.PeriodType.Min120) {
            return PeriodType.k120m;
        } else if (lineType == Service.PeriodType.Min180) {
            return PeriodType.k180m;
        } else if (lineType == Service.PeriodType.Min240) {
            return PeriodType.k240m;
        } else if (lineType == Service.PeriodType.Day) {
            return PeriodType.k1d;
        } else if (lineType == Service.PeriodType.Week) {
            return PeriodType.k1w;
        } else if (lineType == Service.PeriodType.Month) {
            return PeriodType.k1M;
        }
        LogUtil.warn("lineType："+ lineType +" not support");
        return null;
    }
}
