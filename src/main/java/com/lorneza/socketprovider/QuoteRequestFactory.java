/*
 * Builds protobuf quotation requests for a Stock or Industry, wraps each in a SocketMessage with
 * the next message id, and sends it through SocketManager, returning a Subscription handle. Each
 * single-request method picks the message id, the market string, and whether the server should
 * keep pushing updates (SubType.SubOn) or answer once (SubType.SubNone). The build* methods
 * combine several requests per stock into a SubscriptionGroup so callers can cancel them together.
 * They always pass a null callback, so no per-request callback is attached. Delayed variants send
 * the market through marketOf, which prefixes "DELAY_".
 */
package com.lorneza.socketprovider;

import android.text.TextUtils;

import com.lorneza.app.stock.protobuf.MsgIDProto.EnumMsgID;
import com.lorneza.app.stock.protobuf.quote.Service.FrequencyType;
import com.lorneza.app.stock.protobuf.quote.Service.PeriodType;
import com.lorneza.app.stock.protobuf.quote.Service.RequestAuth;
import com.lorneza.app.stock.protobuf.quote.Service.RequestBrokerRow;
import com.lorneza.app.stock.protobuf.quote.Service.RequestDyna;
import com.lorneza.app.stock.protobuf.quote.Service.RequestInstStatus;
import com.lorneza.app.stock.protobuf.quote.Service.RequestInstrumentList;
import com.lorneza.app.stock.protobuf.quote.Service.RequestKline;
import com.lorneza.app.stock.protobuf.quote.Service.RequestMin;
import com.lorneza.app.stock.protobuf.quote.Service.RequestStatic;
import com.lorneza.app.stock.protobuf.quote.Service.RequestStatistics;
import com.lorneza.app.stock.protobuf.quote.Service.RequestTick;
import com.lorneza.app.stock.protobuf.quote.Service.SubType;
import com.lorneza.data.Auth;
import com.lorneza.data.Broker;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.FdzqQuotation;
import com.lorneza.data.Industry;
import com.lorneza.data.Mmp;
import com.lorneza.data.Stock;
import com.lorneza.data.Tick;

import java.util.List;

public class QuoteRequestFactory {

    /**
     * Batch subscribe for quotations.
     * <Li> 市场状态
     * <li> 个股统计
     * <li> 动态统计
     * <li> 美股盘前 (US stocks only)
     * <li> 美股盘后 (US stocks only)
     * <li> 基本信息 (when not loaded yet, without subscribing)
     */
    public static SubscriptionGroup buildQuoteBatch(List<Stock> stocks) {
        // Per stock, in order: status (via requestInstStatusSimple, so SubOn only for HS or US
        // listings), subscribed statistics, and subscribed dyna; then subscribed pre and post dyna
        // for US listings, and a one-time static request when the name is missing.
        SubscriptionGroup batch = new SubscriptionGroup();
        for (Stock stock : stocks) {
            Subscription instStatusSubscription = requestInstStatusSimple(stock, false, null);
            Subscription statisticsSubscription = requestStatistics(stock, true, false, null);
            Subscription dynaSubscription = requestDyna(stock, true, false, null);

            batch.add(instStatusSubscription);
            batch.add(statisticsSubscription);
            batch.add(dynaSubscription);
            // Pre and post dyna exist only for US listings, so those stocks contribute two more
            // entries than others.
            if (stock.isUsExchange()) {
                Subscription dynaPreSubscription = requestDynaPre(stock, true, false, null);
                Subscription dynaPostSubscription = requestDynaPost(stock, true, false, null);

                batch.add(dynaPreSubscription);
                batch.add(dynaPostSubscription);
            }
            // A stock whose astatic is null or has an empty name gets one static request sent with
            // SubNone. For example, three US stocks with no names yield 3 × 6 = 18 entries, and
            // three named non-US stocks yield 3 × 3 = 9.
            if (stock.astatic != null && !TextUtils.isEmpty(stock.astatic.name)) {
                continue;
            }
            Subscription staticSubscription = requestStatic(stock, false, false, null);
            batch.add(staticSubscription);
        }

        return batch;
    }

    /**
     * Batch subscribe for quotations.
     *
     * <Li> 个股统计
     * <li> 动态统计
     */
    public static SubscriptionGroup buildDynaBatch(List<Stock> records) {
        // Only statistics and dyna, both subscribed: two entries per stock, and an empty group for
        // an empty list.
        SubscriptionGroup batch = new SubscriptionGroup();
        for (Stock stock : records) {
            Subscription statisticsSubscription = requestStatistics(stock, true, false, null);
            Subscription dynaSubscription = requestDyna(stock, true, false, null);

            batch.add(statisticsSubscription);
            batch.add(dynaSubscription);
        }

        return batch;
    }

    /**
     * Single subscribe for quotation
     * <li> 个股统计
     * <li> 动态统计
     */
    public static SubscriptionGroup buildSubscribeSingle(Stock stock) {
        // The same two subscribed requests as buildDynaBatch, for one stock, giving a group of
        // exactly two.
        SubscriptionGroup batch = new SubscriptionGroup();
        Subscription statisticsSubscription = requestStatistics(stock, true, false, null);
        Subscription dynaSubscription = requestDyna(stock, true, false, null);
        batch.add(statisticsSubscription);
        batch.add(dynaSubscription);
        return batch;
    }


    /**
     * Single subscribe for quotations, same set as {@link #buildQuoteBatch(List)}.
     */
    public static SubscriptionGroup buildQuoteSubscription(Stock stock) {
        // The same per-stock sequence as buildQuoteBatch; the early return plays the role of that
        // loop's continue, so a named stock yields 3 entries (5 if US) and an unnamed one adds the
        // static request.
        SubscriptionGroup batch = new SubscriptionGroup();
        Subscription instStatusSubscription = requestInstStatusSimple(stock, false, null);
        Subscription statisticsSubscription = requestStatistics(stock, true, false, null);
        Subscription dynaSubscription = requestDyna(stock, true, false, null);

        batch.add(instStatusSubscription);
        batch.add(statisticsSubscription);
        batch.add(dynaSubscription);
        if (stock.isUsExchange()) {
            Subscription dynaPreSubscription = requestDynaPre(stock, true, false, null);
            Subscription dynaPostSubscription = requestDynaPost(stock, true, false, null);
            batch.add(dynaPreSubscription);
            batch.add(dynaPostSubscription);
        }
        if (stock.astatic != null && !TextUtils.isEmpty(stock.astatic.name)) {
            return batch;
        }
        Subscription staticSubscription = requestStatic(stock, false, false, null);
        batch.add(staticSubscription);

        return batch;
    }

    /**
     * Batch request for quotations, without subscribing.
     * <Li> 市场状态
     * <li> 个股统计
     * <li> 动态统计
     * <li> 美股盘前 (US stocks only)
     * <li> 美股盘后 (US stocks only)
     * <li> 基本信息 (when not loaded yet)
     *
     * @param stocks The stocks to request.
     */
    public static SubscriptionGroup buildStaticBatch(List<Stock> stocks) {
        // Unlike buildQuoteBatch, every request here, including status, goes out with SubNone, so
        // each yields a single reply and no stream of updates.
        SubscriptionGroup batch = new SubscriptionGroup();

        for (Stock stock : stocks) {
            Subscription instStatusSubscription = requestInstStatus(stock, false, false, null);
            Subscription statisticsSubscription = requestStatistics(stock, false, false, null);
            Subscription dynaSubscription = requestDyna(stock, false, false, null);

            batch.add(instStatusSubscription);
            batch.add(statisticsSubscription);
            batch.add(dynaSubscription);
            if (stock.isUsExchange()) {
                Subscription dynaPreSubscription = requestDynaPre(stock, false, false, null);
                Subscription dynaPostSubscription = requestDynaPost(stock, false, false, null);

                batch.add(dynaPreSubscription);
                batch.add(dynaPostSubscription);
            }
            if (stock.astatic != null && !TextUtils.isEmpty(stock.astatic.name)) {
                continue;
            }
            Subscription staticSubscription = requestStatic(stock, false, false, null);
            batch.add(staticSubscription);
        }
        return batch;
    }

    /**
     * Single request for quotations, without subscribing.
     */
    public static SubscriptionGroup buildStaticSubscription(Stock stock) {
        // Single-stock form of buildStaticBatch, with the same SubNone requests and the same name
        // check for the static request.
        SubscriptionGroup batch = new SubscriptionGroup();

        Subscription instStatusSubscription = requestInstStatus(stock, false, false, null);
        Subscription statisticsSubscription = requestStatistics(stock, false, false, null);
        Subscription dynaSubscription = requestDyna(stock, false, false, null);

        batch.add(instStatusSubscription);
        batch.add(statisticsSubscription);
        batch.add(dynaSubscription);

        if (stock.isUsExchange()) {
            Subscription dynaPreSubscription = requestDynaPre(stock, false, false, null);
            Subscription dynaPostSubscription = requestDynaPost(stock, false, false, null);
            batch.add(dynaPreSubscription);
            batch.add(dynaPostSubscription);
        }
        if (stock.astatic != null && !TextUtils.isEmpty(stock.astatic.name)) {
            return batch;
        }

        Subscription staticSubscription = requestStatic(stock, false, false, null);
        batch.add(staticSubscription);

        return batch;
    }

    /**
     * Batch request for delayed quotations, without subscribing.
     * <Li> 市场状态
     * <li> 个股统计
     * <li> 动态统计
     * <li> 美股盘前 (US stocks only)
     * <li> 美股盘后 (US stocks only)
     * <li> 基本信息 (when not loaded yet)
     */
    public static SubscriptionGroup buildDelayedBatch(List<Stock> stocks) {
        // Matches buildStaticBatch but with isDelay true, so every market goes through marketOf as
        // "DELAY_" plus the stock's market; for example "HK" becomes "DELAY_HK".
        SubscriptionGroup batch = new SubscriptionGroup();
        for (Stock stock : stocks) {
            Subscription instStatusSubscription = requestInstStatus(stock, false, true, null);
            Subscription statisticsSubscription = requestStatistics(stock, false, true, null);
            Subscription dynaSubscription = requestDyna(stock, false, true, null);

            batch.add(instStatusSubscription);
            batch.add(statisticsSubscription);
            batch.add(dynaSubscription);
            if (stock.isUsExchange()) {
                Subscription dynaPreSubscription = requestDynaPre(stock, false, true, null);
                Subscription dynaPostSubscription = requestDynaPost(stock, false, true, null);

                batch.add(dynaPreSubscription);
                batch.add(dynaPostSubscription);
            }
            if (stock.astatic != null && !TextUtils.isEmpty(stock.astatic.name)) {
                continue;
            }
            Subscription staticSubscription = requestStatic(stock, false, true, null);
            batch.add(staticSubscription);
        }
        return batch;
    }


    public static Subscription requestIndustryList(Industry industry, long start, long end, MainThreadCallback<List<String>> callback) {
        RequestInstrumentList.Builder builder;
        String industryString = null;
        // The industry filter depends on the market string. "HKSECTOR", "USSECTOR" and any market
        // starting with "HK" send the industry symbol; markets starting with "SZ" or "SH" send the
        // fixed value "GT"; any other market leaves industryString null, and no filter is set.
        if (industry.getMarket().equals("HKSECTOR")) {
            industryString = industry.getSymbol();
        } else if (industry.getMarket().equals("USSECTOR")) {
            industryString = industry.getSymbol();
        } else if (industry.getMarket().startsWith("HK")) {
            industryString = industry.getSymbol();
        } else if (industry.getMarket().startsWith("SZ") || industry.getMarket().startsWith("SH")) {
            industryString = "GT";
        }

        // Always SubNone: the list is fetched once. start and end bound the reply by id range.
        builder = RequestInstrumentList.newBuilder()
                .setMarket(industry.getMarket()).setSub(SubType.SubNone)
                .setStartID(start).setEndID(end);

        // Sorting is added only when upDown is non-empty, and its text must be an integer; a value
        // like "1" orders by UPDOWN with 1, while non-numeric text makes Integer.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(industry.getUpDown())) {
            builder.setSortField("UPDOWN").setOrderBy(Integer.valueOf(industry.getUpDown()));
        }

        // An unmatched market or an empty symbol leaves the industry field unset, so the server
        // gets no filter.
        if (!TextUtils.isEmpty(industryString)) {
            builder.setIndustry(industryString);
        }

        RequestInstrumentList reqInstrumentList = builder.build();
        SocketMessage req = SocketMessage.createWithNextId(EnumMsgID.Msg_Quotation_ReqInstrumentList, reqInstrumentList, null);
        return SocketManager.getInstance().sendRequest(req, callback);
    }

    /**
     * The deviceID goes into the token field and the accessKey into the tag field; the app type is
     * always "android". No stock is attached to the message.
     */
    public static Subscription requestAuth(String appName, String appVer, String deviceID, String orgCode, String accessKey, MainThreadCallback<Auth> mainThreadCallback) {
        RequestAuth.Builder builder = RequestAuth.newBuilder().setAppName(appName)
                .setAppVer(appVer).setOrgCode(orgCode).setAppType("android")
                .setToken(deviceID).setTag(accessKey);

        SocketMessage request = SocketMessage.createWithNextId(EnumMsgID.Msg_Quotation_ReqAuth, builder.build(), null);
        return SocketManager.getInstance().sendRequest(request, mainThreadCallback);
    }

    /**
     * Always asks to subscribe; requestInstStatus still downgrades this to SubNone for stocks that
     * are neither HS nor US listings.
     */
    public static Subscription requestInstStatusSimple(Stock stock, boolean isDelay, MainThreadCallback<Integer> callback) {
        return requestInstStatus(stock, true, isDelay, callback);
    }

    public static Subscription requestInstStatus(Stock stock, boolean isSubscribe, boolean isDelay, MainThreadCallback<Integer> callback) {
        RequestInstStatus reqInstStatus = RequestInstStatus.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(marketOf(stock, isDelay))
                .setSub(isSubscribe && (stock.isHsExchange() || stock.isUsExchange()) ? SubType.SubOn : SubType.SubNone).build();
        SocketMessage request = SocketMessage.createWithNextId(EnumMsgID.Msg_Quotation_ReqInstrumentStatus, reqInstStatus, stock);
        return SocketManager.getInstance().sendRequest(request, callback);
    }

    public static Subscription requestStatic(Stock stock, boolean isSubscribe, boolean isDelay, MainThreadCallback<Stock.Static> callback) {
        RequestStatic reqStatic = RequestStatic.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(marketOf(stock, isDelay))
                .setSub(isSubscribe ? SubType.SubOn : SubType.SubNone).build();
        // The stock is attached to the SocketMessage here and in the other per-stock requests,
        // alongside its code and market in the payload.
        SocketMessage request = SocketMessage.createWithNextId(EnumMsgID.Msg_Quotation_ReqStatic, reqStatic, stock);
        return SocketManager.getInstance().sendRequest(request, callback);
    }

    public static Subscription requestStatistics(Stock stock, boolean isSubscribe, boolean isDelay, MainThreadCallback<Stock.Statistics> callback) {
        RequestStatistics reqStatistics = RequestStatistics.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(marketOf(stock, isDelay))
                .setSub(isSubscribe ? SubType.SubOn : SubType.SubNone).build();
        SocketMessage request = SocketMessage.createWithNextId(EnumMsgID.Msg_Quotation_ReqStatistics, reqStatistics, stock);
        return SocketManager.getInstance().sendRequest(request, callback);
    }

    /**
     * Dyna, DynaPre and DynaPost all ask for updates at most once per second, and all honour
     * isDelay through marketOf.
     */
    public static Subscription requestDyna(Stock stock, boolean isSubscribe, boolean isDelay, MainThreadCallback<DynaQuotation> callback) {
        RequestDyna reqDyna = RequestDyna.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(marketOf(stock, isDelay))
                .setSub(isSubscribe ? SubType.SubOn : SubType.SubNone)
                .setFrequency(FrequencyType.OnceIn1Second).build();
        SocketMessage request = SocketMessage.createWithNextId(EnumMsgID.Msg_Quotation_ReqDyna, reqDyna, stock);
        return SocketManager.getInstance().sendRequest(request, callback);
    }

    /**
     * Its body is identical to requestDyna's; only the message id Msg_Quotation_ReqDynaPre, and
     * the callback type, differ.
     */
    public static Subscription requestDynaPre(Stock stock, boolean isSubscribe, boolean isDelay, MainThreadCallback<DynaQuotation.PreData> callback) {
        RequestDyna reqDynaPre = RequestDyna.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(marketOf(stock, isDelay))
                .setSub(isSubscribe ? SubType.SubOn : SubType.SubNone)
                .setFrequency(FrequencyType.OnceIn1Second).build();
        SocketMessage request = SocketMessage.createWithNextId(EnumMsgID.Msg_Quotation_ReqDynaPre, reqDynaPre, stock);
        return SocketManager.getInstance().sendRequest(request, callback);
    }

    /**
     * Again the same body as requestDyna; the message id Msg_Quotation_ReqDynaPost sets it apart.
     */
    public static Subscription requestDynaPost(Stock stock, boolean isSubscribe, boolean isDelay, MainThreadCallback<DynaQuotation.PostData> callback) {
        RequestDyna reqDynaPost = RequestDyna.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(marketOf(stock, isDelay))
                .setSub(isSubscribe ? SubType.SubOn : SubType.SubNone)
                .setFrequency(FrequencyType.OnceIn1Second).build();
        SocketMessage request = SocketMessage.createWithNextId(EnumMsgID.Msg_Quotation_ReqDynaPost, reqDynaPost, stock);
        return SocketManager.getInstance().sendRequest(request, callback);
    }


    /**
     * A positive endTimestamp asks for a one-time page ending at that id, with no subscription; 0
     * or less subscribes to live ticks. The limit is fixed at -100. From here on, requests use
     * stock.getMarket() directly, so none of them has a delayed form.
     */
    public static Subscription requestTicks(Stock stock, long endTimestamp, MainThreadCallback<List<Tick>> callback) {
        RequestTick.Builder builder = RequestTick.newBuilder()
                .setInstrument(stock.getCode())
                .setMarket(stock.getMarket())
                .setFrequency(FrequencyType.OnceIn1Second).setLimits(-100);
        if (endTimestamp > 0) {
            builder.setEndID(endTimestamp);
            builder.setSub(SubType.SubNone);
        } else {
            builder.setSub(SubType.SubOn);
        }

        SocketMessage request = SocketMessage.createWithNextId(EnumMsgID.Msg_Quotation_ReqTick, builder.build(), stock);
        return SocketManager.getInstance().sendRequest(request, callback);
    }

    public static Subscription requestLatestTicks(Stock stock, long latestID, MainThreadCallback<List<Tick>> callback) {
        return requestTickRange(stock, true, latestID, callback);
    }

    /**
     * Starts from latestID with a limit of 0; requestLatestTicks is this method with isSubscribe
     * fixed to true.
     */
    public static Subscription requestTickRange(Stock stock, boolean isSubscribe, long latestID, MainThreadCallback<List<Tick>> callback) {
        RequestTick reqTick = RequestTick.newBuilder()
                .setInstrument(stock.getCode()).setMarket(stock.getMarket())
                .setSub(isSubscribe ? SubType.SubOn : SubType.SubNone).setStartID(latestID).setLimits(0)
                .setFrequency(FrequencyType.OnceIn1Second).build();
        SocketMessage request = SocketMessage.createWithNextId(EnumMsgID.Msg_Quotation_ReqTick, reqTick, stock);
        return SocketManager.getInstance().sendRequest(request, callback);
    }


    /**
     * Builds a RequestMin payload; the message id Msg_Quotation_ReqMMP is what tells it apart from
     * requestMinuteBars.
     */
    public static Subscription requestMmp(Stock stock, boolean isSubscribe, MainThreadCallback<Mmp> callback) {
        RequestMin reqMin = RequestMin.newBuilder()
                .setInstrument(stock.getCode()).setMarket(stock.getMarket())
                .setSub(isSubscribe ? SubType.SubOn : SubType.SubNone)
                .setFrequency(FrequencyType.OnceIn1Second).build();
        SocketMessage request = SocketMessage.createWithNextId(EnumMsgID.Msg_Quotation_ReqMMP, reqMin, stock);
        return SocketManager.getInstance().sendRequest(request, callback);
    }

    public static Subscription requestBrokerRows(Stock stock, boolean isSubscribe, MainThreadCallback<Broker> callback) {
        RequestBrokerRow reqBrokerRow = RequestBrokerRow.newBuilder()
                .setInstrument(stock.getCode()).setMarket(stock.getMarket())
                .setSub(isSubscribe ? SubType.SubOn : SubType.SubNone)
                .setFrequency(FrequencyType.OnceIn1Second).build();
        SocketMessage request = SocketMessage.createWithNextId(EnumMsgID.Msg_Quotation_ReqBrokerRow, reqBrokerRow, stock);
        return SocketManager.getInstance().sendRequest(request, callback);
    }

    /**
     * type is mapped with the protobuf PeriodType.valueOf(int), which returns null for an unknown
     * number; the builder setter then throws NullPointerException.
     */
    public static Subscription requestKline(Stock stock, int type, boolean isSubscribe, MainThreadCallback<List<FdzqQuotation>> callback) {
        RequestKline reqKline = RequestKline.newBuilder()
                .setInstrument(stock.getCode()).setMarket(stock.getMarket())
                .setPeriod(PeriodType.valueOf(type))
                .setSub(isSubscribe ? SubType.SubOn : SubType.SubNone)
                .setFrequency(FrequencyType.OnceIn1Second).build();
        SocketMessage request = SocketMessage.createWithNextId(EnumMsgID.Msg_Quotation_ReqKline, reqKline, stock);
        return SocketManager.getInstance().sendRequest(request, callback);
    }

    /**
     * Same as requestKline plus a begin time, which is the form QuotationRequests.getKlinesFrom
     * uses with isSubscribe true.
     */
    public static Subscription requestKlineFrom(Stock stock, int type, long timestamp, boolean isSubscribe, MainThreadCallback<List<FdzqQuotation>> callback) {
        RequestKline reqKline = RequestKline.newBuilder()
                .setInstrument(stock.getCode()).setMarket(stock.getMarket())
                .setPeriod(PeriodType.valueOf(type))
                .setSub(isSubscribe ? SubType.SubOn : SubType.SubNone)
                .setBegintime(timestamp)
                .setFrequency(FrequencyType.OnceIn1Second).build();
        SocketMessage request = SocketMessage.createWithNextId(EnumMsgID.Msg_Quotation_ReqKline, reqKline, stock);
        return SocketManager.getInstance().sendRequest(request, callback);
    }

    /**
     * Same payload as requestMmp, sent with Msg_Quotation_ReqMin instead.
     */
    public static Subscription requestMinuteBars(Stock stock, boolean isSubscribe, MainThreadCallback<List<FdzqQuotation>> callback) {
        RequestMin reqMin = RequestMin.newBuilder()
                .setInstrument(stock.getCode()).setMarket(stock.getMarket())
                .setSub(isSubscribe ? SubType.SubOn : SubType.SubNone)
                .setFrequency(FrequencyType.OnceIn1Second).build();
        SocketMessage request = SocketMessage.createWithNextId(EnumMsgID.Msg_Quotation_ReqMin, reqMin, stock);
        return SocketManager.getInstance().sendRequest(request, callback);
    }

    /**
     * For example, market "US" gives "DELAY_US" when delayed and "US" otherwise.
     */
    private static String marketOf(Stock stock, boolean delayed) {
        return delayed ? "DELAY_" + stock.getMarket() : stock.getMarket();
    }


}
