/*
 * Loads chart quotes for one stock from an HTTP quote API, keeps them current from socket pushes,
 * and feeds everything into a StockChartDataCache. Requests enter at fetchQuotes, which routes by
 * line type and query type to history k-line, minute or instrument-status queries. History loads
 * then open period push subscriptions through subscribePeriod. Pushed k-line, minute, statistics,
 * status and snapshot messages reach the socket listener, which updates the provider and a
 * per-line-type cache; hasCachedData later merges that cache with the provider's history and a
 * live bar built from the latest snapshot. start must run before pushes are handled and stop
 * cancels the push subscriptions, while a separate pair of range queries stores per-date indicator
 * beans in the provider.
 */
package com.nortevio.stock.chart.quote;

import android.util.Log;

import com.nortevio.stock.chart.util.ChartDataUtil;
import com.nortevio.stock.chart.util.QuoteDataHelper;
import com.nortevio.stock.chart.util.QuoteFormatter;
import com.nortevio.stock.chart.model.FQType;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QueryType;
import com.nortevio.stock.chart.model.QuotationType;
import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.model.QuoteDataList;
import com.lorneza.app.stock.protobuf.BaseProto;
import com.lorneza.app.stock.protobuf.MsgIDProto;
import com.lorneza.app.stock.protobuf.quote.KlineOuterClass;
import com.lorneza.app.stock.protobuf.quote.Service;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.FdzqQuotation;
import com.lorneza.data.Stock;
import com.lorneza.data.index.TJX.TJXHttpBean;
import com.lorneza.data.index.TJX.TJXHttpResult;
import com.lorneza.httpprovider.ApiFactory;
import com.lorneza.socketprovider.MessageConverter;
import com.lorneza.socketprovider.QuotationRequests;
import com.lorneza.socketprovider.QuoteRequestFactory;
import com.lorneza.socketprovider.SocketManager;
import com.lorneza.socketprovider.SocketMessage;
import com.lorneza.socketprovider.Subscription;
import com.lorneza.socketprovider.SubscriptionGroup;
import com.lorneza.socketprovider.message.MessageHandler;
import com.lorneza.socketprovider.message.QuotationDispatcher;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * History data loader, add minute subscription for realtime data.
 */
public class QuoteDataProxy {
    /**
     * Set by start and cleared by stop. While false, pushed k-lines and buildFqKey results still
     * update caches but skip notifyDataReceived.
     */
    public boolean running;
    /**
     * Holds the indicator refresh from buildFqKey. It is cancelled before each new refresh so only
     * the latest response is merged.
     */
    private rx.Subscription historySubscription;
    /**
     * Period push opened by subscribePeriod. Each call replaces it and stop cancels it.
     */
    private Subscription minuteSubscription;
    /**
     * Instrument-status push from queryInstrumentStatus. It is also registered in
     * marketSubscriptions, and onMin drops it once the market reports closed.
     */
    private Subscription statusSubscription;
    private Subscription pushSubscription;
    /**
     * Static quote batch for this proxy's single stock, opened by start and closed by stop.
     */
    private SubscriptionGroup quotePushSubscription;
    /**
     * Latest statistics push. Its preClosePrice feeds categoryInfo.preClose, and it combines with
     * dynaQuotation to build the live bar.
     */
    private Stock.Statistics statistics;
    /**
     * Latest snapshot push, null until the first one arrives. Its time decides whether cached
     * minute data belongs to an earlier trade date.
     */
    private com.lorneza.data.DynaQuotation dynaQuotation;
    /**
     * Owner of history data, display state and notifications. The listener and the request methods
     * read and write through it.
     */
    protected StockChartDataCache provider;
    /**
     * Indicator request from loadTjxData, cancelled before each new request.
     */
    private rx.Subscription klineSubscription;
    /**
     * Static, so every proxy shares it: it keeps one status subscription per market code. Opening
     * a new one for a market cancels any still-active one, even one from another proxy.
     */
    private static HashMap<String, Subscription> marketSubscriptions = new HashMap<>();
    /**
     * Pushed bars keyed by line type, kept apart from the provider's history and joined onto it in
     * hasCachedData. The avg entry is reset when its trade date goes stale.
     */
    private HashMap<LineType, List<QuoteData>> quoteCache = new HashMap<>();

    /**
     * Receives every socket message. Only messages that pass matchesRequest reach the on*
     * callbacks, and each callback first calls the dispatcher's own handler.
     */
    private MessageHandler socketListener =
        new QuotationDispatcher() {
            @Override
            public boolean matchesRequest(SocketMessage message, BaseProto.BaseMsg baseMsg) {
                // Accepts a message only for the provider's stock, comparing market codes without
                // regard to case, and only for the six reply types handled here. A null message or
                // a null stock is rejected.
                return message != null
                    && message.getStock() != null
                    && message
                    .getStock()
                    .getMarketCode()
                    .toLowerCase()
                    .equals(provider.categoryInfo.getStock().getMarketCode().toLowerCase())
                    && (baseMsg.getHead().getMsgID() == MsgIDProto.EnumMsgID.Msg_Quotation_RspKline
                    || baseMsg.getHead().getMsgID() == MsgIDProto.EnumMsgID.Msg_Quotation_RspMin
                    || baseMsg.getHead().getMsgID() == MsgIDProto.EnumMsgID.Msg_Quotation_RspStatistics
                    || baseMsg.getHead().getMsgID() == MsgIDProto.EnumMsgID.Msg_Quotation_RspInstrumentStatus
                    || baseMsg.getHead().getMsgID() == MsgIDProto.EnumMsgID.Msg_Quotation_RspMinPre
                    || baseMsg.getHead().getMsgID() == MsgIDProto.EnumMsgID.Msg_Quotation_RspDyna);
            }

            @Override
            protected void onInstStatus(Stock stock, int status) {
                super.onInstStatus(stock, status);
                // Market status drives shouldSubscribePush and the closed check in onMin.
                provider.setMarketStatus(status);
            }

            @Override
            protected void onStatistics(Stock stock, Stock.Statistics statistics1) {
                super.onStatistics(stock, statistics1);
                statistics = statistics1;
                // Narrowed to float because categoryInfo.preClose is a float; hasCachedData copies
                // it onto the live bar.
                provider.categoryInfo.preClose = (float) statistics.preClosePrice;
            }

            @Override
            protected void onKline(Stock stock, Service.PeriodType periodType, List<FdzqQuotation> quotations) {
                super.onKline(stock, periodType, quotations);
                // An empty push has no bar to flag, and the get(size - 1) below would fail on it.
                if (quotations == null || quotations.isEmpty()) {
                    return;
                }
                // Maps the pushed period back to the chart line type that keys quoteCache.
                LineType lineType = fromPeriodType(periodType);
                List<QuoteData> dataList = ChartDataUtil.fromQuotations(quotations);
                // Only the newest bar carries the quotePrice flag. The flag therefore moves from
                // the old cache's last bar to the pushed batch's last bar.
                dataList.get(dataList.size() - 1).quotePrice = true;
                List<QuoteData> oldData = quoteCache.get(lineType);
                if (oldData != null && !oldData.isEmpty()) {
                    oldData.get(oldData.size() - 1).quotePrice = false;
                }
                // Fills the preClose of the new bars from the old cached bars before the two lists
                // are joined.
                ChartDataUtil.fillPreClose(dataList, oldData, QueryType.FUTURE);
                quoteCache.put(lineType, QuoteDataHelper.joinHistoryLines(lineType, oldData, dataList));

                // Only the pushed bars, not the whole joined cache, are passed on. This happens
                // only when the pushed period matches the line the provider shows.
                if (running && !dataList.isEmpty()) {
                    Log.i("onKlineDatas", "notify " + provider.lineType);
                    if (lineType == provider.lineType) {
                        provider.notifyDataReceived(dataList, lineType, QueryType.FUTURE, FQType.BFQ);
                    }
                }
            }

            @Override
            protected void onMin(Stock stock, List<FdzqQuotation> quotations) {
                super.onMin(stock, quotations);

                // Once the market is closed no more status changes are needed, so the status push
                // is dropped on the next minute batch.
                if (provider.getMarketStatus() != null && provider.getMarketStatus().isClosed()
                    && statusSubscription != null
                    && !statusSubscription.isUnsubscribed()) {
                    statusSubscription.unsubscribe();
                }

                // Logs the raw batch as JSON through the instrumented serializer.
                Gson gson = new Gson();
                Log.i("onMinDatas",
                    !(gson instanceof Gson) ?
                        gson.toJson(quotations) :
                        NBSGsonInstrumentation.toJson(gson, quotations));

                // Runs before the new bars are joined, so a batch from a new trade date is not
                // appended to the previous day's avg cache.
                clearStaleAvg();

                List<QuoteData> dataList = ChartDataUtil.fromQuotations(quotations);

                if (dataList != null && !dataList.isEmpty()) {
                    // Marks the newest minute bar as the live price.
                    dataList.get(dataList.size() - 1).quotePrice = true;
                    // Futures exchanges skip clearStaleAvg and instead compare the first incoming
                    // bar's date. A single-bar batch is compared as well.
                    if (provider.categoryInfo.getStock().isFuExchange()) {
                        clearAvgOnDateChange(dataList);
                    }
                }

                // The avg cache is always rebuilt and handed to the provider, whatever line is
                // shown. The incremental notifyDataReceived below fires only for avg and avg5d.
                quoteCache.put(
                    LineType.avg, QuoteDataHelper.joinHistoryLines(LineType.avg, quoteCache.get(LineType.avg), dataList));
                // Passes the whole joined avg cache, not just the batch, so the provider's avg
                // data matches quoteCache.
                provider.handleLoadedData(
                    provider.wrapQuoteList(quoteCache.get(LineType.avg)),
                    QueryType.NORMAL,
                    LineType.avg,
                    FQType.BFQ);

                // avg5d also takes the batch because hasCachedData builds its last day from the
                // avg data.
                if (provider.lineType == LineType.avg || provider.lineType == LineType.avg5d) {
                    provider.notifyDataReceived(dataList, provider.lineType, QueryType.FUTURE, FQType.BFQ);
                }
            }

            @Override
            protected void onDyna(Stock stock, DynaQuotation dynaQuotation1) {
                super.onDyna(stock, dynaQuotation1);
                // Kept for clearStaleAvg and hasCachedData, which both read the latest snapshot.
                dynaQuotation = dynaQuotation1;

                Gson gson = new Gson();
                Log.i("HKUSDataProxy",
                    !(gson instanceof Gson) ?
                        gson.toJson(dynaQuotation1) :
                        NBSGsonInstrumentation.toJson(gson, dynaQuotation1));

                // The check also runs on every snapshot, so a date change is caught even before
                // the first minute bar of the new day.
                clearStaleAvg();

                // The latest quote combines this snapshot with the last statistics push, which may
                // still be null.
                provider.setLatestQuote(QuoteDataHelper.fromQuotation(dynaQuotation, statistics));
                // totStock is multiplied by 10000 before it is stored as shareOut.
                provider.categoryInfo.shareOut = dynaQuotation1.totStock * 10000.0;
            }

            // Non-futures date check. The snapshot's time is converted from seconds to
            // milliseconds and compared, by date alone, with the first bar of the provider's avg
            // data and with the first bar of quoteCache's avg entry. Each is emptied on its own
            // when its date differs. With no snapshot yet, nothing is cleared.
            private void clearStaleAvg() {
                // Futures use clearAvgOnDateChange on the incoming bars instead.
                if (provider.categoryInfo.getStock().isFuExchange()) {
                    return;
                }

                List<QuoteData> oldData = provider.getData(LineType.avg, FQType.BFQ);
                if (dynaQuotation != null && oldData != null && !oldData.isEmpty()) {
                    if (DateTimeComparator.getDateOnlyInstance().compare(oldData.get(0).tradeDate,
                        new DateTime(dynaQuotation.time * 1000L)) != 0) {
                        provider.clearData(LineType.avg, FQType.BFQ);
                        Log.i("HKUSDataProxy", " not same trade date, clear ggtQuoteDataProvider avg datas");
                        // The five-day line is reloaded when it is shown, since its last day came
                        // from the cleared avg data.
                        if (provider.lineType == LineType.avg5d) {
                            provider.loadQuotes(LineType.avg5d, QueryType.NORMAL, FQType.BFQ);
                        }
                    }
                }

                List<QuoteData> cacheData = quoteCache.get(LineType.avg);
                if (dynaQuotation != null && cacheData != null && !cacheData.isEmpty()) {
                    if (DateTimeComparator.getDateOnlyInstance().compare(cacheData.get(0).tradeDate,
                        new DateTime(dynaQuotation.time * 1000L)) != 0) {
                        Log.i("HKUSDataProxy", " not same trade date, clear cache map avg datas");
                        // Replaced with an empty list so the next join starts a fresh day.
                        quoteCache.put(LineType.avg, new ArrayList<QuoteData>());
                    }
                }
            }
        };

    /**
     * Precondition: dataList is non-empty, since its first element is read. The provider's avg
     * data and this proxy's avg cache are each cleared when their date differs.
     */
    private void clearAvgOnDateChange(List<QuoteData> dataList) {
        // Clear the cached minute data when the new data belongs to another trade date.
        List<QuoteData> cacheData = quoteCache.get(LineType.avg);
        // The comparison looks at the date only, so different times on the same day count as
        // equal. Example: a cache starting at 09:30 and a batch at 14:00 on the same day leave the
        // cache intact.
        if (cacheData != null && !cacheData.isEmpty()
            && DateTimeComparator.getDateOnlyInstance().compare(cacheData.get(0).tradeDate,
            dataList.get(0).tradeDate) != 0) {
            quoteCache.put(LineType.avg, new ArrayList<QuoteData>());
        }
        // The provider's copy is checked separately because its first bar may differ from
        // quoteCache's.
        List<QuoteData> oldData = provider.getData(LineType.avg, FQType.BFQ);
        if (oldData != null && !oldData.isEmpty()) {
            if (DateTimeComparator.getDateOnlyInstance().compare(oldData.get(0).tradeDate,
                dataList.get(0).tradeDate) != 0) {
                provider.clearData(LineType.avg, FQType.BFQ);
                // Five-day data includes the cleared day, so it is fetched again when it is shown.
                if (provider.lineType == LineType.avg5d) {
                    provider.loadQuotes(LineType.avg5d, QueryType.NORMAL, FQType.BFQ);
                }
            }
        }
    }

    /**
     * categoryInfo on the provider is read by the listener callbacks and request methods without
     * null checks.
     */
    public QuoteDataProxy(StockChartDataCache provider) {
        this.provider = provider;
    }

    /**
     * Builds the display list for a line type from three sources: the provider's history,
     * quoteCache's pushed bars and a live bar made from the latest snapshot and statistics. avg
     * merges the live bar into the minute line, and avg5d joins today's minute line onto the
     * five-day history and may trim it. k1d, k1w and k1M merge the live bar into day, week or
     * month bars, with k1d optionally tagged by applyIndexAmbition; other types merge by line
     * type.
     */
    public List<QuoteData> hasCachedData(LineType lineType, FQType fqType) {
        QuoteData item = QuoteDataHelper.fromQuotation(dynaQuotation, statistics);
        if (item != null) {
            // The live bar takes categoryInfo.preClose, which the statistics push keeps current.
            item.preClose = provider.categoryInfo.preClose;
        }

        if (lineType == LineType.avg) {
            return QuoteDataHelper.mergeMinuteLine(provider.getData(lineType, fqType), item);

        } else if (lineType == LineType.avg5d) {
            // For 5days minute line, join the current minute line to the history.
            List<QuoteData> historyData = provider.getData(LineType.avg5d, fqType);
            List<QuoteData> minuteData = QuoteDataHelper.mergeMinuteLine(provider.getData(LineType.avg, fqType), item);
            List<QuoteData> dataList = QuoteDataHelper.joinHistoryLines(LineType.avg5d, historyData, minuteData);

            // With no five-day history, the joined list is returned without trimming.
            if (historyData != null && !historyData.isEmpty()) {
                QuoteData last = dataList.get(dataList.size() - 1);
                QuoteData first = dataList.get(0);
                // If the first and last bars share a date, the list holds a single day, so for
                // non-futures stocks it is returned as is.
                if (last != null
                    && DateTimeComparator.getDateOnlyInstance()
                    .compare(last.tradeDate, first.tradeDate)
                    == 0
                    && !provider.categoryInfo.getStock().isFuExchange()) {
                    return dataList;
                }

                int historySize = historyData.size();
                if (historySize > provider.categoryInfo.getDaySize() * 4) {
                    // Keep only the last four days of the history data.
                    int keepDays = historySize / provider.categoryInfo.getDaySize() - 4;
                    return QuoteDataHelper.joinHistoryLines(
                        LineType.avg5d, historyData.subList(provider.categoryInfo.getDaySize() * keepDays, historySize), minuteData);
                }
                return QuoteDataHelper.joinHistoryLines(LineType.avg5d, historyData, minuteData);
            }
            return dataList;
        } else {
            List<QuoteData> historyData = provider.getData(lineType, fqType);
            if (lineType == LineType.k1d) {
                if (!provider.categoryInfo.showIndexAmbition) {
                    return QuoteDataHelper.mergeDayLine(
                        QuoteDataHelper.joinHistoryLines(lineType, historyData, quoteCache.get(lineType)),
                        item);
                } else {
                    // With the index flag on, the newest day bar is tagged from today's map.
                    return applyIndexAmbition(QuoteDataHelper.mergeDayLine(
                        QuoteDataHelper.joinHistoryLines(lineType, historyData, quoteCache.get(lineType)),
                        item), provider.getIndexAmbitionParameter().getTodayHashMap());
                }
            } else if (lineType == LineType.k1w) {
                return QuoteDataHelper.mergeWeekLine(
                    QuoteDataHelper.joinHistoryLines(lineType, historyData, quoteCache.get(lineType)), item);
            } else if (lineType == LineType.k1M) {
                return QuoteDataHelper.mergeMonthLine(
                    QuoteDataHelper.joinHistoryLines(lineType, historyData, quoteCache.get(lineType)), item);
            } else {
                return QuoteDataHelper.mergeByLineType(
                    QuoteDataHelper.joinHistoryLines(lineType, historyData, quoteCache.get(lineType)), item, lineType);
            }
        }
    }

    /**
     * Tags only the last bar: indexAmbition becomes 1 when the map holds true for the bar's key,
     * and 0 otherwise. The key is the bar's year and day of year joined by a dash, so the 45th day
     * of a year gives the year followed by -45, not a month-day form. The list is changed in
     * place, and a null or empty list or map returns it unchanged.
     */
    public List<QuoteData> applyIndexAmbition(List<QuoteData> itemDatas, HashMap<String, Boolean> todayHashMap) {
        if (itemDatas != null && itemDatas.size() > 0 && todayHashMap != null && todayHashMap.size() > 0) {
            DateTime dateTime = itemDatas.get(itemDatas.size() - 1).tradeDate;
            String key = dateTime.getYear() + "-" + dateTime.getDayOfYear();
            itemDatas.get(itemDatas.size() - 1).indexAmbition = todayHashMap.containsKey(key) && todayHashMap.get(key).booleanValue() ? 1 : 0;
        }
        return itemDatas;
    }

    /**
     * Registers the socket listener and subscribes the quote push.
     */
    public void start() {
        // running is raised before the listener is added, so the first pushed batch is already
        // forwarded.
        running = true;
        SocketManager.getInstance().addMessageListener(socketListener);
        quotePushSubscription = QuoteRequestFactory.buildStaticBatch(Collections.singletonList(provider.categoryInfo.getStock()));
    }

    /**
     * Cancels all push subscriptions and removes the socket listener.
     */
    public void stop() {
        // Cleared first so callbacks that still arrive stop notifying the provider.
        running = false;
        if (minuteSubscription != null) {
            minuteSubscription.unsubscribe();
        }
        if (null != statusSubscription) {
            statusSubscription.unsubscribe();
        }
        if (null != pushSubscription) {
            pushSubscription.unsubscribe();
        }
        if (null != quotePushSubscription) {
            quotePushSubscription.close();
        }
        // The listener is removed last. The static marketSubscriptions entry is left in the map,
        // although its subscription was cancelled above.
        SocketManager.getInstance().removeMessageListener(socketListener);
    }

    private String getMarket() {
        return provider.categoryInfo.getMarket();
    }

    private String getCode() {
        return provider.categoryInfo.getCode();
    }

    /**
     * Maps a line type to the period name the HTTP k-line API takes. Any unlisted type, such as
     * avg or avg5d, gives null.
     */
    private String fromPeriodTypeName(LineType lineType) {
        switch (lineType) {
            case k1m:
                return "Min1";
            case k5m:
                return "Min5";
            case k15m:
                return "Min15";
            case k30m:
                return "Min30";
            case k60m:
                return "Min60";
            case k1d:
                return "Day";
            case k1w:
                return "Week";
            case k1M:
                return "Month";
            default:
                return null;
        }
    }

    /**
     * Numeric period codes for socket k-line requests. subscribePeriod handles codes of 10 and
     * above (day, week, month) apart from the intraday ones, and 0 means no request.
     */
    private int toPeriodValue(LineType lineType) {
        switch (lineType) {
            case k1m:
                return 1;
            case k5m:
                return 3;
            case k15m:
                return 4;
            case k30m:
                return 5;
            case k60m:
                return 6;
            case k1d:
                return 10;
            case k1w:
                return 11;
            case k1M:
                return 12;
            default:
                return 0;
        }
    }

    /**
     * Reverse mapping for pushed messages. Unlisted periods give null.
     */
    private LineType fromPeriodType(Service.PeriodType periodType) {
        switch (periodType) {
            case Min1:
                return LineType.k1m;
            case Min5:
                return LineType.k5m;
            case Min15:
                return LineType.k15m;
            case Min30:
                return LineType.k30m;
            case Min60:
                return LineType.k60m;
            case Day:
                return LineType.k1d;
            case Week:
                return LineType.k1w;
            case Month:
                return LineType.k1M;
            default:
                return null;
        }
    }

    /// ------------------------Request trunk----------------------------------

    /**
     * Fetch new quotes
     */
    public Observable<QuoteDataList> fetchQuotes(
        QueryType queryType, final LineType lineType, final FQType fqType) {
        // No bars are fetched here for avg. A FUTURE query opens the status push, both cases
        // return an empty list, and the minute bars come from socket pushes.
        if (lineType == LineType.avg) {
            return queryInstrumentStatus(queryType);

        } else if (lineType == LineType.avg5d) {
            // avg5d fetches minute history only for NORMAL queries; any other query yields an
            // empty list.
            if (queryType == QueryType.NORMAL) {
                return queryMinData().map(new Func1<List<QuoteData>, QuoteDataList>() {
                    @Override
                    public QuoteDataList call(List<QuoteData> resp) {
                        return toKlineDataList(resp);
                    }
                });
            }
            return Observable.just(provider.createEmptyList());

        } else if (queryType == QueryType.NORMAL) {
            // Other line types load the full history on NORMAL and only newer bars on FUTURE. Any
            // other query type gives an empty list.
            return getQuoteData(lineType, fqType);

        } else if (queryType == QueryType.FUTURE) {
            return loadLocalData(lineType, fqType);
        }

        return Observable.just(provider.createEmptyList());
    }

    private QuoteDataList toKlineDataList(List<QuoteData> dataList) {
        return provider.wrapQuoteList(dataList);
    }

    /**
     * Only end bounds this request, because queryMinuteKline asks from 0.
     */
    protected Observable<QuoteDataList> fetchRangeQuotes(long start, long end) {
        return queryMinuteKline(start, end).map(
            new Func1<List<QuoteData>, QuoteDataList>() {
                @Override
                public QuoteDataList call(List<QuoteData> resp) {
                    return toMinDataList(resp);
                }
            });
    }

    private QuoteDataList toMinDataList(List<QuoteData> resp) {
        return provider.wrapQuoteList(resp);
    }

    protected Observable<QuoteDataList> getQuoteData(
        final LineType type, final FQType fqType) {
        // Loads history from time 0 up to now, and onHistoryLoaded runs as each result passes.
        Observable<List<QuoteData>> observable =
            queryKline(type, fqType, 0)
                .doOnNext(
                    new Action1<List<QuoteData>>() {
                        @Override
                        public void call(List<QuoteData> quoteData) {
                            onHistoryLoaded(type, fqType, quoteData);
                        }
                    });

        // Daily types also fetch the realtime bars after the last history bar and join them on.
        if (ChartDataUtil.isDailyType(type)) {
            observable =
                observable.flatMap(
                    new Func1<List<QuoteData>, Observable<List<QuoteData>>>() {
                        @Override
                        public Observable<List<QuoteData>> call(List<QuoteData> quoteData) {
                            return attachPreClose(type, quoteData);
                        }
                    });
        }
        return observable.map(
            new Func1<List<QuoteData>, QuoteDataList>() {
                @Override
                public QuoteDataList call(List<QuoteData> quoteData) {
                    return toDayDataList(quoteData);
                }
            });
    }

    private void onHistoryLoaded(LineType type, FQType fqType, List<QuoteData> data) {
        // Plate stocks subscribe with start 0, which subscribePeriod accepts only for plates.
        if (provider.categoryInfo.isPlate) {
            // Subscribe the plate index data
            subscribePeriod(type, 0, fqType);
        }
    }

    private Observable<List<QuoteData>> attachPreClose(
        final LineType type, final List<QuoteData> quoteData) {
        // With empty history, lastDate 0 asks for realtime bars from the start, and the first
        // realtime bar gets preClose 0.
        float preClose = 0;
        long lastDate = 0L;
        if (quoteData != null && !quoteData.isEmpty()) {
            QuoteData last = quoteData.get(quoteData.size() - 1);
            // Converts milliseconds to seconds, the unit queryRealtimeKline passes on.
            lastDate = last.tradeDate.getMillis() / 1000;
            preClose = last.close;
        }

        final float lastClose = preClose;
        return queryRealtimeKline(type, lastDate)
            .map(
                new Func1<List<QuoteData>, List<QuoteData>>() {
                    @Override
                    public List<QuoteData> call(List<QuoteData> realtimeData) {
                        return mergePreClose(lastClose, type, quoteData, realtimeData);
                    }
                });
    }

    /**
     * Sets the first realtime bar's preClose to the last history close, then joins the two lists.
     * The realtime list is changed in place.
     */
    private static List<QuoteData> mergePreClose(
        float lastClose, LineType type, List<QuoteData> quoteData, List<QuoteData> realtimeData) {
        if (realtimeData != null && !realtimeData.isEmpty()) {
            // The first realtime quote takes the last history close as its preClose.
            realtimeData.get(0).preClose = lastClose;
        }
        return QuoteDataHelper.joinHistoryLines(type, quoteData, realtimeData);
    }

    private QuoteDataList toDayDataList(List<QuoteData> dataList) {
        return provider.wrapQuoteList(dataList);
    }

    /**
     * Load the quotes newer than the last cached one, then subscribe the period push.
     */
    public Observable<QuoteDataList> loadLocalData(
        final LineType type, final FQType fqType) {
        // Without a cached bar there is no start time, so nothing is fetched and no push is
        // opened.
        final QuoteData lastQuote = provider.getLastQuote(type, fqType);
        if (lastQuote == null) {
            return Observable.just(provider.createEmptyList());
        }

        // Asks for bars from the last cached bar's time, in seconds, up to now.
        return queryKline(type, fqType, lastQuote.tradeDate.getMillis() / 1000L)
            .map(
                new Func1<List<QuoteData>, QuoteDataList>() {
                    @Override
                    public QuoteDataList call(List<QuoteData> resp) {
                        return mergeAndConvert(type, fqType, resp);
                    }
                })
            .doOnNext(
                new Action1<QuoteDataList>() {
                    @Override
                    public void call(QuoteDataList resp) {
                        onQuoteDataLoaded(type, fqType, resp);
                    }
                });
    }

    /**
     * Fills the preClose of the new bars from the provider's stored data before wrapping them. An
     * empty or null result becomes an empty list.
     */
    private QuoteDataList mergeAndConvert(LineType type, FQType fqType, List<QuoteData> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            ChartDataUtil.fillPreClose(dataList, provider.getData(type, fqType), QueryType.FUTURE);
            return provider.wrapQuoteList(dataList);
        }
        return provider.createEmptyList();
    }

    private void onQuoteDataLoaded(LineType type, FQType fqType, QuoteDataList resp) {
        // Start time for the push: the newest loaded bar, else the last cached bar, else 0. With
        // 0, subscribePeriod opens nothing for a non-plate stock.
        long lastTime = 0;
        if (resp.data != null && !resp.data.isEmpty()) {
            lastTime = resp.data.get(resp.data.size() - 1).tradeDate.getMillis() / 1000L;
        } else {
            QuoteData lastQuote = provider.getLastQuote(type, fqType);
            if (lastQuote != null) {
                lastTime = lastQuote.tradeDate.getMillis() / 1000L;
            }
        }

        // Subscribe the push starting from the last loaded quote.
        subscribePeriod(type, lastTime, fqType);
    }

    /// ------------------------Push trunk----------------------------------

    /**
     * Subscribe the period push for the given line type.
     */
    protected void subscribePeriod(LineType type, long start, FQType fqType) {
        // Only one period push exists at a time. The previous one is cancelled even when no new
        // one opens.
        if (minuteSubscription != null) {
            minuteSubscription.unsubscribe();
        }

        // A start of 0 opens nothing unless the stock is a plate.
        if (start > 0 || provider.categoryInfo.isPlate) {
            int period = toPeriodValue(type);
            Stock stock = provider.categoryInfo.getStock();

            // Codes of 10 and up are requested without a start time. Intraday codes from 1 to 9
            // are requested from start.
            if (period >= 10) {
                minuteSubscription = QuoteRequestFactory.requestKline(stock, period, shouldSubscribePush(), null);

            } else if (period > 0) {
                // With the market closed, or its status unknown, a one-shot fetch runs instead of
                // a push subscription.
                if (shouldSubscribePush()) {
                    minuteSubscription = QuoteRequestFactory.requestKlineFrom(stock, period, start, true, null);
                } else {
                    QuotationRequests.getKlinesFrom(stock, period, start).subscribe(new Observer<List<FdzqQuotation>>() {
                        @Override
                        public void onNext(List<FdzqQuotation> quotationList) {
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
                }
            }
        }
    }

    /**
     * Subscribe the instrument status of the current stock.
     */
    protected Observable<QuoteDataList> queryInstrumentStatus(QueryType queryType) {
        // NORMAL queries never open the status push.
        if (queryType == QueryType.NORMAL) {
            return Observable.just(provider.wrapQuoteList(new ArrayList()));
        }

        if (null != statusSubscription) {
            statusSubscription.unsubscribe();
        }
        Stock stock = provider.categoryInfo.getStock();

        if (stock != null) {
            // A still-active subscription for the same market, possibly opened by another proxy,
            // is cancelled and removed before the new one takes its place.
            if (marketSubscriptions.get(stock.getMarketCode()) != null) {
                if (!marketSubscriptions.get(stock.getMarketCode()).isUnsubscribed()) {
                    marketSubscriptions.get(stock.getMarketCode()).unsubscribe();
                    marketSubscriptions.remove(stock.getMarketCode());
                }
            }
        }

        // Stored both here and in the static map, so stop and later proxies can cancel it.
        this.statusSubscription = QuoteRequestFactory.requestInstStatusSimple(stock, true, null);
        marketSubscriptions.put(stock.getMarketCode(), statusSubscription);
        return Observable.just(provider.wrapQuoteList(new ArrayList()));
    }

    /**
     * Get real time KLINE data
     */
    private Observable<List<QuoteData>> queryRealtimeKline(final LineType type, long lastTime) {
        int period = toPeriodValue(type);
        // Requests socket quotations from lastTime using the mapped period code.
        return QuotationRequests.getKlinesFrom(provider.categoryInfo.getStock(), period, lastTime)
            .map(
                new Func1<List<FdzqQuotation>, List<QuoteData>>() {
                    @Override
                    public List<QuoteData> call(List<FdzqQuotation> resp) {
                        return setGkpDataList(resp);
                    }
                });
    }

    /**
     * Converts socket quotations and marks only the last one as the live price. A null or empty
     * result is returned unflagged.
     */
    private static List<QuoteData> setGkpDataList(List<FdzqQuotation> resp) {
        List<QuoteData> dataList = ChartDataUtil.fromQuotations(resp);
        if (dataList != null && !dataList.isEmpty()) dataList.get(dataList.size() - 1).quotePrice = true;
        return dataList;
    }

    /**
     * Get realtime minute data
     */
    protected Observable<List<QuoteData>> queryMinuteKline(long start, long end) {
        // Asks for 1-minute bars from 0 to end with a fixed count argument.
        return ApiFactory.getHqApi()
            .fetchKline(getMarket(), getCode(), fromPeriodTypeName(LineType.k1m), 0, end, "-241")
            .map(
                new Func1<Service.ResponseKline, List<QuoteData>>() {
                    @Override
                    public List<QuoteData> call(Service.ResponseKline resp) {
                        return parseKlineData(resp);
                    }
                });
    }

    /**
     * Copies OHLC and volume, turns seconds into a DateTime, and chains each bar's preClose from
     * the previous bar's close. The first bar keeps the default preClose, and an empty response
     * gives an empty list.
     */
    private static List<QuoteData> parseKlineData(Service.ResponseKline resp) {
        List<QuoteData> dataList = new ArrayList<>();
        if (resp.getKlineDataCount() > 0) {
            QuoteData last = null;
            for (KlineOuterClass.Kline kLine : resp.getKlineDataList()) {
                QuoteData data = new QuoteData();
                data.high = (float) kLine.getHigh();
                data.open = (float) kLine.getOpen();
                data.low = (float) kLine.getLow();
                data.close = (float) kLine.getClose();
                data.volume = kLine.getVolume();
                data.tradeDate = new DateTime(kLine.getTime() * 1000L);

                if (last != null) {
                    data.preClose = last.close;
                }
                dataList.add(data);
                last = data;
            }
        }
        return dataList;
    }

    protected Observable<List<QuoteData>> queryKline(
        final LineType type, final FQType fqType, long start) {
        // The end is the current time in seconds, so a start of 0 asks for the full history up to
        // now.
        return ApiFactory.getHqApi()
            .fetchKline(getMarket(), getCode(), fromPeriodTypeName(type),
                start, (System.currentTimeMillis() / 1000L), "-1500")
            .map(
                new Func1<Service.ResponseKline, List<QuoteData>>() {
                    @Override
                    public List<QuoteData> call(Service.ResponseKline resp) {
                        return parseKline(resp);
                    }
                });
    }

    /**
     * Each bar after the first takes its preClose from the bar before it. Example: closes of 10.0
     * and 10.5 give the second bar a preClose of 10.0.
     */
    private static List<QuoteData> parseKline(Service.ResponseKline resp) {
        List<QuoteData> dataList = new ArrayList<>();
        if (resp.getKlineDataCount() > 0) {
            QuoteData last = null;
            for (KlineOuterClass.Kline kLine : resp.getKlineDataList()) {
                QuoteData quoteData = new QuoteData();
                quoteData.high = (float) kLine.getHigh();
                quoteData.open = (float) kLine.getOpen();
                quoteData.low = (float) kLine.getLow();
                quoteData.close = (float) kLine.getClose();
                quoteData.volume = kLine.getVolume();
                quoteData.tradeDate = new DateTime(kLine.getTime() * 1000L);

                if (last != null) {
                    quoteData.preClose = last.close;
                }
                dataList.add(quoteData);
                last = quoteData;
            }
        }
        return dataList;
    }

    private Observable<List<QuoteData>> queryMinData() {
        // The end is the provider's current date in seconds.
        return ApiFactory.getHqApi()
            .fetchMinute(getMarket(), getCode(), 0, provider.getCurrentDate().getMillis() / 1000L)
            .map(
                new Func1<Service.ResponseMin, List<QuoteData>>() {
                    @Override
                    public List<QuoteData> call(Service.ResponseMin resp) {
                        return parseMinResponse(resp);
                    }
                });
    }

    /**
     * An empty response gives an empty list without parsing; otherwise the minute data goes
     * through socket-format conversion.
     */
    private static List<QuoteData> parseMinResponse(Service.ResponseMin resp) {
        List<QuoteData> dataList = new ArrayList<>();
        if (resp.getMinDataCount() > 0) {
            List<FdzqQuotation> rawData = MessageConverter.parseMin(resp);
            dataList = ChartDataUtil.fromQuotations(rawData);
        }
        return dataList;
    }

    /**
     * Pushes are wanted only when the market status is known and not closed. An unknown status
     * counts the same as closed.
     */
    private boolean shouldSubscribePush() {
        if (provider == null) {
            return false;
        }
        if (provider.getMarketStatus() == null) {
            return false;
        }
        return !provider.getMarketStatus().isClosed();
    }

    /**
     * Fetches indicator beans covering the span of the given bars, stores them in the provider
     * keyed by formatted date, then calls buildFqKey. The range parameter is 5 for k1d, 2 for k15m
     * and 4 otherwise, and beans whose period differs from it are dropped. An error ends the chain
     * with nothing stored.
     */
    protected void loadTjxData(final List<QuoteData> minutes, final LineType type, final FQType fqType) {
        if (provider == null || provider.categoryInfo == null
            || minutes == null || minutes.size() == 0) {
            return;
        }
        long start = 0;
        long end = 0;
        if (minutes != null && minutes.size() > 0) {
            final QuoteData firstQuoteData = minutes.get(0);
            final QuoteData lastQuoteData = minutes.get(minutes.size() - 1);

            // toSeconds times 1000 gives milliseconds. A null first or last bar leaves its bound
            // at 0.
            start = firstQuoteData != null ? provider.toSeconds(firstQuoteData.tradeDate) * 1000L : 0;
            end = lastQuoteData != null ? provider.toSeconds(lastQuoteData.tradeDate) * 1000L : 0;
        }

        // Only the newest indicator request survives.
        cancel(this.klineSubscription);
        final HashMap<String, Object> stringObjectHashMap = new HashMap<>();//请求参数
        stringObjectHashMap.put("range", LineType.k1d.equals(type) ? 5 : LineType.k15m.equals(type) ? 2 : 4);
        // The type parameter is 2 for individual quotations and 4 otherwise, unlike the values
        // buildFqKey sends.
        stringObjectHashMap.put("type", QuoteFormatter.quotationTypeOf(provider.categoryInfo.id) != QuotationType.INDIVIDUAL ? 4 : 2);
        stringObjectHashMap.put("stockCode", provider.categoryInfo.getCode());
        stringObjectHashMap.put("market", provider.categoryInfo.getMarket());
        stringObjectHashMap.put("startDate", start);
        stringObjectHashMap.put("endDate", end);

        this.klineSubscription =
            ApiFactory.getBaseApi()
                .getTaijiRange(stringObjectHashMap)
                .flatMap(
                    new Func1<TJXHttpResult<List<TJXHttpBean>>, Observable<TJXHttpBean>>() {
                        @Override
                        public Observable<TJXHttpBean> call(TJXHttpResult<List<TJXHttpBean>> tjxHttpResult) {
                            return toBeanObservable(tjxHttpResult);
                        }
                    })
                .filter(
                    new Func1<TJXHttpBean, Boolean>() {
                        @Override
                        public Boolean call(TJXHttpBean tjxHttpBean) {
                            return matchPeriodStatic(stringObjectHashMap, tjxHttpBean);
                        }
                    })
                .toList()
                .flatMap(
                    new Func1<List<TJXHttpBean>, Observable<HashMap<String, TJXHttpBean>>>() {
                        @Override
                        public Observable<HashMap<String, TJXHttpBean>> call(List<TJXHttpBean> list) {
                            return mapByDateStatic(type, list);
                        }
                    })
                .subscribe(
                    new Subscriber<HashMap<String, TJXHttpBean>>() {
                        @Override
                        public void onNext(HashMap<String, TJXHttpBean> _tjxBeans) {
                            // The map stored here is a new one from mapByDateStatic, so it
                            // replaces the provider's earlier map for this type.
                            if (_tjxBeans != null) {
                                provider.setTjxData(type, _tjxBeans);
                            }
                            if (minutes != null && minutes.size() > 0) {
                                buildFqKey(type, fqType);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onCompleted() {
                        }
                    });
    }

    private static Observable<TJXHttpBean> toBeanObservable(TJXHttpResult<List<TJXHttpBean>> result) {
        return Observable.from(result.data);
    }

    private static Boolean matchPeriodStatic(HashMap<String, Object> stringObjectHashMap, TJXHttpBean tjxHttpBean) {
        return tjxHttpBean.period == (int) stringObjectHashMap.get("range");
    }

    /**
     * Daily beans are keyed by tradedate as yyyy-MM-dd, and other types by tradetime to the
     * minute. Both are read as epoch milliseconds in the device's default time zone, and a later
     * bean with the same key overwrites an earlier one.
     */
    private static Observable mapByDateStatic(LineType type, List<TJXHttpBean> tjxHttpBeans) {
        HashMap<String, TJXHttpBean> _tjxBeans = new HashMap<>();
        if (tjxHttpBeans != null && tjxHttpBeans.size() > 0) {
            for (int index = 0; index < tjxHttpBeans.size(); index++) {
                if (LineType.k1d.equals(type)) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    _tjxBeans.put(simpleDateFormat.format(Long.valueOf(tjxHttpBeans.get(index).tradedate)), tjxHttpBeans.get(index));
                } else {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    _tjxBeans.put(simpleDateFormat.format(Long.valueOf(tjxHttpBeans.get(index).tradetime)), tjxHttpBeans.get(index));
                }
            }
        }
        return Observable.just(_tjxBeans);
    }

    /**
     * Refreshes the indicator beans for an already loaded type and adds them to the provider's
     * map. It returns early when the provider is absent, the type is unsupported, the last load
     * was under 3000 ms ago, or no beans are stored yet, so it only runs once loadTjxData has
     * filled the map.
     */
    protected void buildFqKey(final LineType type, final FQType fqType) {
        if (provider == null) {
            return;
        }
        if (!provider.supportsTjx(type)) {
            return;
        }
        // Example: with the last load at t, a call at t + 2000 ms returns without a request.
        if ((System.currentTimeMillis() - provider.getLastLoadTime(type) < 3000)) {
            return;
        }
        if (provider.getTjxData(type) == null || provider.getTjxData(type).size() == 0) {
            return;
        }
        // A pending refresh is cancelled so only the latest response is merged.
        cancel(historySubscription);

        final HashMap<String, Object> stringObjectHashMap = new HashMap<>();//请求参数
        stringObjectHashMap.put("range", LineType.k1d.equals(type) ? 5 : LineType.k15m.equals(type) ? 2 : 4);
        stringObjectHashMap.put(
            "type", QuoteFormatter.quotationTypeOf(provider.categoryInfo.id) == QuotationType.INDIVIDUAL ? 1 : 3);
        stringObjectHashMap.put("stockCode", provider.categoryInfo.getCode());
        stringObjectHashMap.put("market", provider.categoryInfo.getMarket());

        historySubscription =
            ApiFactory.getBaseApi()
                .getTaijiRange(stringObjectHashMap)
                .flatMap(
                    new Func1<TJXHttpResult<List<TJXHttpBean>>, Observable<TJXHttpBean>>() {
                        @Override
                        public Observable<TJXHttpBean> call(TJXHttpResult<List<TJXHttpBean>> tjxHttpResult) {
                            return toBeans(tjxHttpResult);
                        }
                    })
                .filter(
                    new Func1<TJXHttpBean, Boolean>() {
                        @Override
                        public Boolean call(TJXHttpBean tjxHttpBean) {
                            return matchPeriod(stringObjectHashMap, tjxHttpBean);
                        }
                    })
                .toList()
                .flatMap(
                    new Func1<List<TJXHttpBean>, Observable<HashMap<String, TJXHttpBean>>>() {
                        @Override
                        public Observable<HashMap<String, TJXHttpBean>> call(List<TJXHttpBean> list) {
                            return mapByDate(type, list);
                        }
                    })
                .subscribe(
                    new Subscriber<HashMap<String, TJXHttpBean>>() {
                        @Override
                        public void onNext(HashMap<String, TJXHttpBean> _tjxBeans) {
                            List<QuoteData> datas = provider.getData(type, fqType);
                            if (_tjxBeans != null) {
                                provider.setTjxData(type, _tjxBeans);
                            }
                            if (running && !datas.isEmpty()) {
                                // The chart is notified only on the first load for the type, while
                                // getLastLoadTime is still 0. Later refreshes only update the map
                                // and the timestamp.
                                if (provider.getLastLoadTime(type) == 0) {
                                    provider.notifyDataReceived(
                                        datas, provider.lineType, QueryType.HISTORY, fqType);
                                }
                            }
                            // Recorded even when nothing was notified, which starts the 3000 ms
                            // throttle.
                            provider.setLastLoadTime(type, System.currentTimeMillis());
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // On failure the chart still receives the existing data, without new
                            // beans.
                            List<QuoteData> datas = provider.getData(type, fqType);
                            if (running && !datas.isEmpty()) {
                                provider.notifyDataReceived(
                                    datas, provider.lineType, QueryType.HISTORY, fqType);
                            }
                        }

                        @Override
                        public void onCompleted() {
                        }
                    });
    }

    private static Observable<TJXHttpBean> toBeans(TJXHttpResult<List<TJXHttpBean>> result) {
        return Observable.from(result.data);
    }

    private static Boolean matchPeriod(
        HashMap<String, Object> stringObjectHashMap, TJXHttpBean tjxHttpBean) {
        return tjxHttpBean.period == (int) stringObjectHashMap.get("range");
    }

    /**
     * Unlike mapByDateStatic, this adds to the provider's existing map for the type, which
     * buildFqKey has checked to be non-null. Keys use the same date formats.
     */
    private Observable mapByDate(final LineType type, List<TJXHttpBean> tjxHttpBeans) {
        HashMap<String, TJXHttpBean> _tjxBeans = provider.getTjxData(type);
        if (tjxHttpBeans != null && tjxHttpBeans.size() > 0) {
            for (int index = 0; index < tjxHttpBeans.size(); index++) {
                if (LineType.k1d.equals(type)) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    _tjxBeans.put(simpleDateFormat.format(Long.valueOf(tjxHttpBeans.get(index).tradedate)), tjxHttpBeans.get(index));
                } else {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                    _tjxBeans.put(simpleDateFormat.format(Long.valueOf(tjxHttpBeans.get(index).tradetime)), tjxHttpBeans.get(index));
                }
            }
        }
        return Observable.just(_tjxBeans);
    }

    /**
     * Accepts null and skips subscriptions that are already unsubscribed.
     */
    private void cancel(rx.Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void prepare() {
    }

    public void release() {
    }
}
