/*
 * Adds trading-signal, GKP and ambition-mark data to the daily bars of one instrument held by a
 * StockChartDataCache. For a normal daily query, fetchQuotes zips the K-line request with a
 * signal-list request. applyResult then copies each signal's bs value onto the matching bar,
 * starts fetchGkp and resets the ambition fetched flag. fetchAmbitionToday fetches today's mark
 * for a parameter pair; when that request ends and the stored pair differs, it calls
 * onSelectionChanged, which fetches the history marks for the cached range and writes
 * indexAmbition onto the cached daily bars. Results are written back into the provider's caches
 * and announced through provider.notifyDataReceived.
 */
package com.nortevio.stock.chart.quote;

import com.nortevio.stock.chart.network.ApiClient;
import com.nortevio.stock.chart.indicator.IndicatorCache;
import com.nortevio.stock.chart.model.FQType;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QueryType;
import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.model.QuoteDataList;
import com.nortevio.stock.chart.model.Result;
import com.nortevio.stock.chart.util.ChartDataUtil;
import com.nortevio.stock.chart.util.DateUtil;
import com.lorneza.data.GkpRequest;
import com.lorneza.data.GkpResponse;
import com.lorneza.data.index.ambition.IndexAmbtionHttpBean;
import com.lorneza.data.index.ambition.IndexAmbtionHttpResult;
import com.lorneza.httpprovider.ApiFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;

public class AmbitionDataLoader extends QuoteDataProxy {

    public AmbitionDataLoader(StockChartDataCache provider) {
        super(provider);
    }

    @Override
    public Observable<QuoteDataList> fetchQuotes(final QueryType queryType, final LineType lineType, final FQType fqType) {
        // Only a normal daily query gets signals; every other query goes straight to the inherited
        // fetch.
        if (lineType == LineType.k1d && queryType == QueryType.NORMAL) {
            String today = provider.getCurrentDate().toString();
            // A failed signal request is turned into a code 500 result, so the zip still emits;
            // applyResult then loads the quotes without signals only when the first bar is today.
            return Observable.zip(queryKline(lineType, fqType, 0L), ApiClient.getIndexApi().getIndexLongShortList(today, 250, provider.categoryInfo.id).onErrorReturn(r -> toErrorResult(true, r)), (List<QuoteData> quotes, Result<List<HashMap<String, String>>> r) -> applyResult(today, queryType, lineType, fqType, quotes, r)).map(this::wrapQuoteList);
        } else {
            return super.fetchQuotes(queryType, lineType, fqType);
        }
    }

    /**
     * With fatal set, the error is logged and replaced by a Result carrying code 500 and the
     * exception message, so the stream keeps going. Otherwise the error is rethrown wrapped, which
     * ends the stream with it. This class only uses the fatal form.
     */
    private static <T> Result<T> toErrorResult(boolean fatal, Throwable e) {
        if (fatal) {
            e.printStackTrace();
            Result<T> result = new Result<>();
            result.code = 500;
            result.message = e.getMessage();
            return result;
        } else {
            throw Exceptions.propagate(e);
        }
    }

    /**
     * Cleans the bars, then aligns signals from the newest end. If the newest signal's date string
     * does not contain the newest bar's yyyy-MM-dd day, that signal is dropped. After that, the
     * i-th bar from the end takes the bs of the i-th signal from the end. For example, 5 bars and
     * 3 signals whose newest matches give bs to bars 4, 3 and 2 (0-based), while bars 0 and 1 keep
     * their previous bs.
     */
    private List<QuoteData> applyResult(String today, QueryType queryType, LineType lineType, FQType fqType, List<QuoteData> quotes, Result result) {
        if (quotes != null) {
            // Null entries are removed first so every later index points at a real bar.
            quotes.removeAll(Collections.singleton(null));
            //剔除无效数据
            ChartDataUtil.removeInvalidLast(quotes);
        }
        // The propagated exception fails the zipped stream, so a failed signal request with an
        // outdated first bar yields no quotes at all. With null or empty quotes nothing is thrown.
        if (!result.isSuccess() && quotes != null && !quotes.isEmpty() && DateTimeComparator.getDateOnlyInstance().compare(quotes.get(0).tradeDate, today) != 0) {
            //只取首个数据做比较
            throw Exceptions.propagate(new Exception());
        }

        // Alignment is skipped when the result's data is null or empty, as with the code 500
        // result built by toErrorResult.
        List datas = (List) result.data;
        if (quotes != null && datas != null && quotes.size() > 0 && datas.size() > 0) {
            for (int i = 0; i < quotes.size(); i++) {
                if (i == 0) {
                    // 最后一条与本地最后一条不是同一天时去掉
                    if (!((String) ((HashMap) datas.get(datas.size() - 1)).get("date")).contains(quotes.get(quotes.size() - 1).tradeDate.toString("yyyy-MM-dd"))) {
                        // The removal happens once, at i == 0, before any bs is copied, so the
                        // shortened list is the one that gets aligned.
                        datas.remove(datas.size() - 1);
                    }
                }

                if (i < datas.size()) {
                    quotes.get(quotes.size() - i - 1).bs = (String) ((HashMap) datas.get(datas.size() - i - 1)).get("bs");
                }
                // Whenever both lists are nonempty, every bar is tagged with HFQ's value, whatever
                // fqType was requested.
                quotes.get(i).fqType = FQType.HFQ.getValue();
            }
        }
        // GKP is fetched asynchronously; the quotes are returned without waiting for it.
        if (quotes != null && !quotes.isEmpty() && provider.categoryInfo.showGkp) {
            fetchGkp(quotes, queryType, lineType, fqType);
        }
        if (quotes != null && !quotes.isEmpty() && provider.categoryInfo.showIndexAmbition) {
            // Resets the flag that fetchAmbitionToday sets when it starts a today request.
            provider.getIndexAmbitionParameter().haveFetchTodayAndHistory = false;
        }
        return quotes;
    }

    /**
     * The wrapped list takes its info from the provider's current lineType, not from the query's
     * line type.
     */
    private QuoteDataList wrapQuoteList(List<QuoteData> quotes) {
        return provider.wrapQuoteList(quotes);
    }

    /**
     * fetch index ambition marks for the cached daily quotes
     * @param parameterOne index ambition parameter one
     * @param parameterTwo index ambition parameter two
     */
    protected void onSelectionChanged(final int parameterOne, final int parameterTwo) {
        // Bars are read from the forward-adjusted daily cache; if none are cached, no request is
        // made.
        if (!provider.categoryInfo.showIndexAmbition)
            return;
        final List<QuoteData> l = provider.getData(LineType.k1d, FQType.QFQ);
        if (l != null && l.size() > 0) {
            long startTime = 0;
            long endTime = 0;
            QuoteData firstQuote = l.get(0);
            QuoteData lastQuote = l.get(l.size() - 1);
            if(firstQuote!=null){
                // The request range is in milliseconds: toSeconds times 1000. A null first or last
                // bar leaves that bound at 0.
                startTime = provider.toSeconds(firstQuote.tradeDate)*1000L;
            }
            if(lastQuote!=null){
                endTime = provider.toSeconds(lastQuote.tradeDate)*1000L;
            }

            String pId = provider.categoryInfo.getCode();
            ApiFactory.getBaseApi().getEducationHistory(parameterOne, parameterTwo, pId, startTime, endTime)
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request still applies a new parameter pair: the pair is
                            // stored and every cached bar's mark is reset to 0. A failure for the
                            // pair already stored changes nothing.
                            if (!provider.getIndexAmbitionParameter().parameterIsEqual(parameterOne, parameterTwo)) {
                                provider.getIndexAmbitionParameter().setParameterValue(parameterOne, parameterTwo);
                                if (l != null) {
                                    for (QuoteData quoteData : l) {
                                        quoteData.indexAmbition = 0;
                                    }
                                    if (provider.isCacheable(LineType.k1d, QueryType.NORMAL, FQType.QFQ)) {
                                        provider.handleLoadedData(provider.wrapQuoteList(l), QueryType.NORMAL, LineType.k1d, FQType.QFQ);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onNext(Object result) {
                            handleResult((IndexAmbtionHttpResult<List<IndexAmbtionHttpBean>>) result);
                        }

                        // The pair is stored before the marks are written. The daily list is read
                        // again here rather than using the one captured when the request was sent.
                        public void handleResult(IndexAmbtionHttpResult<List<IndexAmbtionHttpBean>> result) {
                            provider.getIndexAmbitionParameter().setParameterValue(parameterOne, parameterTwo);
                            List<QuoteData> l = provider.getData(LineType.k1d, FQType.QFQ);
                            HashMap<String, Boolean> map = new HashMap<>();
                            if (result != null && result.data != null && result.data.size() > 0) {
                                for (IndexAmbtionHttpBean indexAmbtionHttpBean : result.data) {
                                    if (indexAmbtionHttpBean != null && indexAmbtionHttpBean.tradeDate != 0) {
                                        DateTime date = DateUtil.fromMillis(indexAmbtionHttpBean.tradeDate);
                                        // Keys combine year and day of year, so a mark matches the
                                        // bar of the same day whatever the time of day in either
                                        // timestamp. Beans with tradeDate 0 are skipped.
                                        map.put(date.getYear() + "-" + date.getDayOfYear(), true);
                                    }
                                }
                            }
                            if (l != null) {
                                for (QuoteData quoteData : l) {
                                    DateTime date = quoteData.tradeDate;
                                    if (map.containsKey(date.getYear() + "-" + date.getDayOfYear())) {
                                        quoteData.indexAmbition = 1;
                                    } else {
                                        quoteData.indexAmbition = 0;
                                    }
                                }
                                if (provider.isCacheable(LineType.k1d, QueryType.NORMAL, FQType.QFQ)) {
                                    provider.handleLoadedData(provider.wrapQuoteList(l), QueryType.NORMAL, LineType.k1d, FQType.QFQ);
                                }
                            }
                            // The cached AMBITION indicator for this instrument is dropped after
                            // the marks change, and listeners then receive the updated list.
                            IndicatorCache.removeIndicator(provider.categoryInfo.id, "AMBITION");
                            provider.notifyDataReceived(l, LineType.k1d, QueryType.NORMAL, FQType.QFQ);
                        }
                    });
        }
    }

    /**
     * call this, when index ambition parameterOne or parameterTwo changed
     * @param parameterOne index ambition parameter one
     * @param parameterTwo index ambition parameter two
     */
    protected void fetchAmbitionToday(final int parameterOne, final int parameterTwo) {
        if (!provider.categoryInfo.showIndexAmbition)
            return;
        // A request is made only when the pair differs from the stored one or no today mark is
        // held. An unchanged pair that already has a stored mark returns at once.
        if (!provider.getIndexAmbitionParameter().parameterIsEqual(parameterOne, parameterTwo) || provider.getIndexAmbitionParameter().getTodayHashMap().size() <= 0) {
            provider.categoryInfo.indexAmbtionDefaultParameterOne = parameterOne;
            provider.categoryInfo.indexAmbtionDefaultParameterTwo = parameterTwo;
            // The stored pair itself is not updated here; it changes only in onSelectionChanged's
            // callbacks. That is what lets the completion checks below detect a new pair.
            if (!provider.getIndexAmbitionParameter().parameterIsEqual(parameterOne, parameterTwo)) {
                IndicatorCache.removeIndicator(provider.categoryInfo.id, "AMBITION");
            }
            provider.getIndexAmbitionParameter().haveFetchTodayAndHistory = true;
            // The today map is emptied before the request, so no mark from the previous pair
            // remains while it runs.
            provider.getIndexAmbitionParameter().setTodayHashMap(new HashMap<>());
            String pId = provider.categoryInfo.getCode();
            ApiFactory.getBaseApi().getTodayEducation(parameterOne, parameterTwo, pId)
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                            // Completion and error both lead to the history fetch when the pair is
                            // new, so the history request follows the today request instead of
                            // running alongside it.
                            if (!provider.getIndexAmbitionParameter().parameterIsEqual(parameterOne, parameterTwo)) {
                                onSelectionChanged(parameterOne, parameterTwo);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (!provider.getIndexAmbitionParameter().parameterIsEqual(parameterOne, parameterTwo)) {
                                onSelectionChanged(parameterOne, parameterTwo);
                            }
                        }

                        @Override
                        public void onNext(Object result) {
                            handleResult((IndexAmbtionHttpResult<List<IndexAmbtionHttpBean>>) result);
                        }

                        public void handleResult(IndexAmbtionHttpResult<List<IndexAmbtionHttpBean>> result) {
                            HashMap<String, Boolean> map = new HashMap<>();
                            if (result != null && result.data != null && result.data.size() > 0) {
                                // Only the first bean is used, and its tradeTime (not tradeDate)
                                // gives the single day key. An empty response stores an empty map,
                                // which makes the next call fetch again.
                                IndexAmbtionHttpBean indexAmbtionHttpBean = result.data.get(0);
                                DateTime date = DateUtil.fromMillis(indexAmbtionHttpBean.tradeTime);
                                map.put(date.getYear() + "-" + date.getDayOfYear(), true);
                            }
                            provider.getIndexAmbitionParameter().setTodayHashMap(map);
                        }
                    });
        }
    }

    /**
     * fetch gkp data and align it with the local K-line entries
     * @param localList local quote data
     * @param queryType fetch Type
     * @param LineType line type
     * @param fqType fq type
     */
    protected void fetchGkp(List<QuoteData> localList, QueryType queryType, LineType LineType, FQType fqType) {
        // Bounds here are in seconds, unlike the millisecond bounds of the ambition history
        // request.
        long start = 0;
        long end = 0;
        if (localList != null && localList.size() > 0) {
            QuoteData firstQuote = localList.get(0);
            QuoteData lastQuote = localList.get(localList.size() - 1);
            if (firstQuote != null) {
                start = provider.toSeconds(firstQuote.tradeDate);
            }
            if (lastQuote != null) {
                end = provider.toSeconds(lastQuote.tradeDate);
            }
        }
        String pId = provider.getCategoryId();
        if (queryType == QueryType.NORMAL || queryType == QueryType.FUTURE) {
            // Normal and future queries send end as 0 instead of the last bar's time.
            end = 0;
        }
        final GkpRequest gkpRequest = new GkpRequest(pId, start, end, 0);
        ApiFactory.getStockApi().queryGkpIndex(gkpRequest).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object result) {
                handleResponse((GkpResponse) result);
            }

            public void handleResponse(GkpResponse gkpResponse) {
                // Works on the cache's current list for the requested type, not on localList.
                List<QuoteData> list = provider.getData(LineType, fqType);
                List<GkpResponse.DataBean> lastResponseData = new ArrayList<>();
                List<GkpResponse.DataBean> cachedGkpList = provider.getGkpDataList();
                boolean localCacheEmpty = cachedGkpList == null || cachedGkpList.isEmpty();

                // Only the leading bars not covered by the cached GKP list are aligned. For
                // example, 10 bars with 4 cached entries align bars 0 to 5, and the 4 cached
                // entries are appended afterwards, giving one entry per bar.
                int localSize = list.size();
                if (!localCacheEmpty) {
                    localSize -= cachedGkpList.size();
                }
                boolean responseNotEmpty = gkpResponse != null && gkpResponse != null && gkpResponse.getData() != null && !gkpResponse.getData().isEmpty();
                List<GkpResponse.DataBean> data = responseNotEmpty ? gkpResponse.getData() : null;
                DateTime firstData = responseNotEmpty ? DateUtil.parseCompactDate(data.get(0).getTradingDay()) : null;
                DateTime lastData = responseNotEmpty ? DateUtil.parseCompactDate(data.get(data.size() - 1).getTradingDay()) : null;
                // For each bar, the scan resumes at the last matched response index and stops at
                // the first later response day. This pairs each bar with its day when both lists
                // ascend by date.
                int lastMatch = 0;
                for (int i = 0; i < localSize; i++) {
                    DateTime dateTime = list.get(i).tradeDate;
                    String localDataKey = dateTime.getYear() + "-" + dateTime.getDayOfYear();
                    // 早于接口首条数据的日期加个空的GkpResponse.DataBean对象
                    if (firstData != null && (firstData == null || !dateTime.isBefore(firstData))) {
                        boolean hasFound = false;
                        //局部数据存在于请求范围内
                        if (firstData != null && (dateTime.isAfter(firstData.minusDays(1)) && (dateTime.isBefore(lastData.plusDays(1))))) {
                            // 匹配当前日期的gkp数据
                            for (int k = lastMatch; k < data.size(); k++) {
                                GkpResponse.DataBean dataBean = data.get(k);
                                DateTime zeroData = DateUtil.parseCompactDate(dataBean.getTradingDay());
                                String DataCach = zeroData.getYear() + "-" + zeroData.getDayOfYear() + "";
                                if (DataCach.equals(localDataKey)) {
                                    // The matched bean's day is rewritten to the bar's own day as
                                    // yyyyMMdd before it is stored.
                                    dataBean.setTradingDay(dateTime.toString("yyyyMMdd"));
                                    lastResponseData.add(dataBean);
                                    hasFound = true;
                                    lastMatch = k;
                                    break;
                                }
                                if (!zeroData.isBefore(dateTime) && zeroData.isAfter(dateTime)) {
                                    // 当前数据大于了局部数据，那么就没有匹配的元素啦
                                    break;
                                }
                            }
                        }
                        if (!hasFound) {
                            // 未匹配时用默认值
                            GkpResponse.DataBean dataBean = new GkpResponse.DataBean();
                            dataBean.setTradingDay(dateTime.toString("yyyyMMdd"));
                            lastResponseData.add(dataBean);
                        }
                    } else {
                        // Bars before the first response day, or every bar when the response is
                        // empty, get an empty bean with only the day set, keeping one entry per
                        // bar.
                        GkpResponse.DataBean dataBean = new GkpResponse.DataBean();
                        dataBean.setTradingDay(dateTime.toString("yyyyMMdd"));
                        lastResponseData.add(dataBean);
                    }
                }

                // 接口最后一条晚于本地最后一条时追加
                if (responseNotEmpty) {
                    // Only the single newest response entry can be appended, and only when it is
                    // later than the newest local bar.
                    GkpResponse.DataBean dataBean = data.get(data.size() - 1);
                    QuoteData localLastData = list.get(list.size() - 1);
                    if (DateUtil.parseCompactDate(dataBean.getTradingDay()).isAfter(localLastData.tradeDate)) {
                        lastResponseData.add(dataBean);
                    }
                }
                if (!localCacheEmpty) {
                    // Cached entries go after the newly aligned ones, in the positions of the
                    // later bars they already covered.
                    lastResponseData.addAll(cachedGkpList);
                }
                provider.setGkpDataList(lastResponseData);
                // The aligned list is stored even when the loader has stopped; only the
                // notification is skipped.
                if (!running) {
                    return;
                }
                if (list != null && !list.isEmpty()) {
                    // Listeners are told the data is a forward-adjusted history load with the
                    // provider's current lineType, whatever type was requested.
                    provider.notifyDataReceived(list, provider.lineType, QueryType.HISTORY, FQType.QFQ);
                }
            }
        });

    }

}
