/*
 * Builds quote subscription requests, sends them as packets through the connector, and routes the
 * server's parsed responses back to callers. Each subscribe or build method combines instrument,
 * market, message type name and source id into a string key, gets a numeric request id for it from
 * the router and stores the request under that key. Each on...Response handler later uses the
 * response's request id to fetch that stored request and recover market and instrument. Results
 * then go through dispatchResult, which hands them to a waiting k-line emitter if one is
 * registered and otherwise posts them on the default EventBus, where ContractMessageCenter
 * receives them. A request must therefore be stored before its response arrives, or the handler
 * drops the response.
 */
package com.nortevio.quotation;

import com.nortevio.logutil.LogUtil;
import com.nortevio.quotation.QuoteRequestOptions.QuoteRequestParams;
import com.nortevio.quotation.QuoteRequestOptions.QuoteRequestParamsBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.evbelia.tradecommon.proto.RaltarelBaseProto.BaseBody;
import com.evbelia.tradecommon.proto.RaltarelBaseProto.BaseHead;
import com.evbelia.tradecommon.proto.RaltarelBaseProto.BaseMsg;
import com.evbelia.tradecommon.proto.RaltarelMsgIDProto.EnumMsgID;

import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.EventBus;

import quote.DynaOuterClass.Dyna;
import quote.DynaOuterClass.Mmp;
import quote.Inststatus.InstStatus;
import quote.KlineOuterClass.Kline;
import quote.Service.FrequencyType;
import quote.Service.PeriodType;
import quote.Service.RequestDyna;
import quote.Service.RequestInstStatus;
import quote.Service.RequestInstrumentList;
import quote.Service.RequestKline;
import quote.Service.RequestKlineIndicat;
import quote.Service.RequestMin;
import quote.Service.RequestMmp;
import quote.Service.RequestStatic;
import quote.Service.RequestStatistics;
import quote.Service.RequestTick;
import quote.Service.ResponseDyna;
import quote.Service.ResponseInstStatus;
import quote.Service.ResponseInstrumentList;
import quote.Service.ResponseKline;
import quote.Service.ResponseKlineIndicat;
import quote.Service.ResponseMin;
import quote.Service.ResponseMmp;
import quote.Service.ResponseStatic;
import quote.Service.ResponseStatistics;
import quote.Service.ResponseTick;
import quote.Service.SubType;
import quote.StaticOuterClass.Static;
import quote.StatisticsOuterClass.Statistics;

import socket.packet.Packet;
import socket.packet.PacketConfig;

/**
 * 构建并发送行情请求，分发行情应答
 */

public class CommQuoteHelper {

    /**
     * Turns string keys into request ids and looks stored requests up by id; every response
     * handler returns early when getValue finds nothing for its id.
     */
    private QuoteMessageRouter requestRegistry;//处理请求注册
    /**
     * Supplies the packet factory and message bus used by sendToServer and requestKline.
     */
    private QuoteClient connector;

    /**
     * Holds at most the ten most recent ticks per 'instrument.market' key; onTickResponse trims
     * it.
     */
    private Map<String, Queue<Map<String, Object>>> tickCache = new HashMap<>();
    /**
     * Holds the latest Mmp entry per 'instrument.market' key, overwritten on each MMP response.
     */
    private Map<String, Mmp> mmpCache = new HashMap<>();
    private Map<String, Dyna> dynaCache = new HashMap<>();
    /**
     * Emitters registered by requestKline, keyed by request id; dispatchResult removes one on the
     * first matching response, so each receives at most one result.
     */
    private Map<Long, ObservableEmitter<? super QuoteRequestParams>> klineEmitters = new HashMap();

    private static String TAG = "CommQuoteHelper";

    public CommQuoteHelper(QuoteMessageRouter requestRegistry, QuoteClient connector) {
        this.requestRegistry = requestRegistry;
        this.connector = connector;
    }

    /**
     * Parses the body first, so a malformed body throws before any lookup. An unknown request id
     * or an empty list returns without dispatching. The full Dyna list is passed on, and
     * ContractMessageCenter later caches only its first entry.
     */
    public void onDynaResponse(long reqId, EnumMsgID msgId, ByteString msgBody) throws InvalidProtocolBufferException {
        ResponseDyna response = ResponseDyna.parseFrom(msgBody);
        RequestDyna request = (RequestDyna) this.requestRegistry.getValue(reqId);
        if ((null == request) || (response.getDynaDataCount() <= 0))
            return;
        dispatchResult(reqId, QuoteType.DYNA_DATA, msgId, request.getMarket(), request.getInstrument(), null, response.getDynaDataList());
    }

    /**
     * Wraps the response in QuoteRequestParams and picks one consumer: a live emitter stored for
     * reqId receives it and is then completed, otherwise the result is posted on the EventBus. The
     * emitter is removed before the check, so a second response for the same id goes to the
     * EventBus unless requestKline has registered a new emitter in the meantime.
     */
    private void dispatchResult(long reqId, QuoteType type, EnumMsgID msgId, String market, String detail, PeriodType period, Object data) {
        QuoteRequestParams params = QuoteRequestParamsBuilder.create()
                .setType(type)
                .setName(market)
                .setDetail(detail)
                .setMsgId(msgId)
                .setPeriod(period)
                .setPayload(data)
                .build();
        ObservableEmitter<? super QuoteRequestParams> emitter = this.klineEmitters.remove(reqId);
        if (emitter != null) {
            if (!emitter.isDisposed()) {
                emitter.onNext(params);
                emitter.onComplete();
            } else {
                // A disposed emitter has no subscriber left, so the result falls back to the bus
                // instead of being lost.
                EventBus.getDefault().post(new QuoteRequestOptions(params));
            }
        } else {
            EventBus.getDefault().post(new QuoteRequestOptions(params));
        }
    }

    /**
     * Only the first Mmp entry is used; it replaces the cached entry for its key before being
     * dispatched.
     */
    public void onMmpResponse(long reqId, EnumMsgID msgId, ByteString msgBody) throws InvalidProtocolBufferException {
        ResponseMmp response = ResponseMmp.parseFrom(msgBody);
        RequestMmp request = (RequestMmp) this.requestRegistry.getValue(reqId);
        if ((null == request) || (response.getMmpDataCount() <= 0))
            return;
        // The key is instrument then market with a dot, e.g. instrument C on market M gives C.M;
        // this differs from the registry key format.
        String key = request.getInstrument() + "." + request.getMarket();
        Mmp mmp = response.getMmpData(0);
        this.mmpCache.put(key, mmp);

        dispatchResult(reqId, QuoteType.MMP, msgId, request.getMarket(), request.getInstrument(), null, mmp);
    }

    /**
     * Merges the newest ticks into the per-contract queue and dispatches the whole queue, not just
     * this batch.
     */
    public void onTickResponse(long reqId, EnumMsgID msgId, ByteString msgBody) throws InvalidProtocolBufferException {
        ResponseTick response = ResponseTick.parseFrom(msgBody);
        RequestTick request = (RequestTick) this.requestRegistry.getValue(reqId);
        if ((null == request) || (response.getTickDataCount() <= 0))
            return;
        String key = request.getInstrument() + "." + request.getMarket();
        Queue queue = (Queue) this.tickCache.get(key);
        if (queue == null)
            queue = new ConcurrentLinkedQueue();
        int count = response.getTickDataCount();
        int start = 0;
        // Only the last ten ticks of a batch can survive the trim: with 15 ticks, start is 5 and
        // indices 5 to 14 are appended.
        if (count > 10) {
            start = count - 10;
        }
        for (int i = start; i < count; i++) {
            queue.add(response.getTickData(i));
        }

        // 只保留最近的 10 条
        count = queue.size() - 10;
        // If the queue already held 4 ticks and 10 were added, its size is 14, so the 4 oldest are
        // polled from the head, leaving 10.
        for (int i = 0; i < count; i++) {
            queue.poll();
        }
        // The put is needed when the queue was newly created. The dispatched payload is this same
        // queue object, so later responses add to and poll from what listeners already received.
        this.tickCache.put(key, queue);

        dispatchResult(reqId, QuoteType.TICK, msgId, request.getMarket(), request.getInstrument(), null, queue);
    }

    /**
     * Dispatches only the first Statistics entry; ContractMessageCenter routes STATISTIC results
     * to its snapshot path.
     */
    public void onStatisticsResponse(long reqId, EnumMsgID msgId, ByteString msgBody) throws InvalidProtocolBufferException {
        ResponseStatistics response = ResponseStatistics.parseFrom(msgBody);
        RequestStatistics request = (RequestStatistics) this.requestRegistry.getValue(reqId);
        if ((null == request) || (response.getStatisticsDataCount() <= 0))
            return;
        Statistics data = response.getStatisticsData(0);
        dispatchResult(reqId, QuoteType.STATISTIC, msgId, request.getMarket(), request.getInstrument(), null, data);
    }

    /**
     * Dispatches only the first Static entry, after the same registration and empty checks as the
     * other handlers.
     */
    public void onStaticResponse(long reqId, EnumMsgID msgId, ByteString msgBody) throws InvalidProtocolBufferException {
        ResponseStatic response = ResponseStatic.parseFrom(msgBody);
        RequestStatic request = (RequestStatic) this.requestRegistry.getValue(reqId);
        if ((null == request) || (response.getStaticDataCount() <= 0))
            return;
        Static data = response.getStaticData(0);
        dispatchResult(reqId, QuoteType.STATIC, msgId, request.getMarket(), request.getInstrument(), null, data);
    }

    /**
     * Unlike the other handlers, there is no empty check; a response for an unregistered reqId
     * is dropped.
     */
    public void onInstrumentListResponse(long reqId, EnumMsgID msgId, ByteString msgBody) throws InvalidProtocolBufferException {
        ResponseInstrumentList response = ResponseInstrumentList.parseFrom(msgBody);
        RequestInstrumentList request = (RequestInstrumentList) this.requestRegistry.getValue(reqId);
        if (null == request)
            return;

        // Instrument lists carry no instrument, so detail is an empty string and the whole list is
        // the payload.
        dispatchResult(reqId, QuoteType.INSTRUMENTLIST, msgId, request.getMarket(), "", null, response.getInstrumentDataList());
    }

    /**
     * Dispatches only the first InstStatus entry.
     */
    public void onInstStatusResponse(long reqId, EnumMsgID msgId, ByteString msgBody) throws InvalidProtocolBufferException {
        ResponseInstStatus response = ResponseInstStatus.parseFrom(msgBody);
        RequestInstStatus request = (RequestInstStatus) this.requestRegistry.getValue(reqId);
        if ((null == request) || (response.getInstStatusDataCount() <= 0))
            return;
        InstStatus data = response.getInstStatusData(0);
        dispatchResult(reqId, QuoteType.INSTRUMENTSTATUS, msgId, request.getMarket(), request.getInstrument(), null, data);
    }

    /**
     * Sends the request built by buildStatisticsRequest as a STATISTIC-type packet.
     */
    public void subscribeStatistics(String id, SubType sub, String market, String detail) throws IOException {

        BaseMsg msg = buildStatisticsRequest(id, sub, market, detail);
        if (null != msg)
            sendToServer(msg, QuoteType.STATISTIC);
    }

    /**
     * 构建统计报板请求
     *
     * @param id     请求源ID
     * @param sub    订阅类型
     * @param market 市场类型
     * @param detail 合约详细
     * @return 请求报文
     */
    public BaseMsg buildStatisticsRequest(String id, SubType sub, String market, String detail) {
        // There are no separators between the parts; getOrAssignId turns the key into the request
        // id carried in the header.
        String key = detail + market + EnumMsgID.Msg_Quotation_ReqStatistics.name() + id;

        long reqId = requestRegistry.getOrAssignId(key);

        RequestStatistics request = RequestStatistics.newBuilder()
                .setInstrument(detail)
                .setMarket(market)
                .setSub(sub)
                .build();
        // Stored before the message is returned and sent, so the response handler can recover
        // market and instrument by request id.
        requestRegistry.putValue(key, request);
        BaseHead head = FrameCodec.buildHead(reqId, EnumMsgID.Msg_Quotation_ReqStatistics);
        BaseBody body = BaseBody.newBuilder().setMsgData(request.toByteString()).build();
        return FrameCodec.buildMsg(head, body);
    }

    /**
     * Builds and sends a tick request inline, following the same key, store, frame and send order
     * as buildStatisticsRequest.
     */
    public void subscribeTick(String id, SubType sub, String market, String detail) throws IOException {
        String key = detail + market + EnumMsgID.Msg_Quotation_ReqTick.name() + id;

        long reqId = this.requestRegistry.getOrAssignId(key);

        // Sets the OnceIn1Second frequency and a limits value of -10, which are passed to the
        // server unchanged.
        RequestTick request = RequestTick.newBuilder()
                .setInstrument(detail)
                .setMarket(market)
                .setSub(sub)
                .setFrequency(FrequencyType.OnceIn1Second)
                .setLimits(-10)
                .build();

        this.requestRegistry.putValue(key, request);
        BaseHead head = FrameCodec.buildHead(reqId, EnumMsgID.Msg_Quotation_ReqTick);
        BaseBody body = BaseBody.newBuilder().setMsgData(request.toByteString()).build();
        BaseMsg msg = FrameCodec.buildMsg(head, body);
        sendToServer(msg, QuoteType.TICK);
    }

    /**
     * Logs each arrival and the drop case; the whole Min list is dispatched.
     */
    public void onMinResponse(long reqId, EnumMsgID msgId, ByteString msgBody) throws InvalidProtocolBufferException {
        ResponseMin response = ResponseMin.parseFrom(msgBody);
        RequestMin request = (RequestMin) this.requestRegistry.getValue(reqId);
        LogUtil.d("----接收分时数据");
        if ((null == request) || (response.getMinDataCount() <= 0)) {
            LogUtil.d("----接收分时数据为null");
            return;
        }
        dispatchResult(reqId, QuoteType.MIN, msgId, request.getMarket(), request.getInstrument(), null, response.getMinDataList());
    }

    /**
     * Wraps an already built BaseMsg in a Packet typed with the QuoteType code and hands it to the
     * connector's bus; it does not touch the registry.
     */
    private void sendToServer(BaseMsg msg, QuoteType quoteType) {
        Packet message = this.connector.getMessageFactory().create(new PacketConfig.Builder().setType(quoteType.getCode()).build());
        message.setMessage(msg);
        this.connector.getMessageBus().send(message);
    }

    /**
     * Follows the same pattern as subscribeTick for MMP requests, without setting limits.
     */
    public void subscribeMmp(String id, SubType sub, String market, String detail) throws IOException {
        String key = detail + market + EnumMsgID.Msg_Quotation_ReqMMP.name() + id;
        long reqId = this.requestRegistry.getOrAssignId(key);
        RequestMmp request = RequestMmp.newBuilder()
                .setInstrument(detail)
                .setMarket(market)
                .setSub(sub)
                .setFrequency(FrequencyType.OnceIn1Second)
                .build();

        this.requestRegistry.putValue(key, request);
        BaseHead head = FrameCodec.buildHead(reqId, EnumMsgID.Msg_Quotation_ReqMMP);
        BaseBody body = BaseBody.newBuilder().setMsgData(request.toByteString()).build();
        BaseMsg msg = FrameCodec.buildMsg(head, body);
        sendToServer(msg, QuoteType.MMP);
    }

    /**
     * Sends one Dyna request per contract, each with its own key and request id; an empty list
     * sends nothing.
     */
    public void subscribeDynaList(String id, SubType sub, List<ContractInfo> list) throws IOException {
        for (ContractInfo info : list) {
            BaseMsg msg = buildDynaRequest(id, sub, info.getMarket(), info.getCode());
            sendToServer(msg, QuoteType.DYNA_DATA);
        }
    }

    /**
     * 构建dyna请求
     *
     * @param id     请求源id
     * @param sub    订阅类型
     * @param market 市场名
     * @param detail 合约种类
     * @return msg
     */
    public BaseMsg buildDynaRequest(String id, SubType sub, String market, String detail) {
        // Logs the key, then frames the request; the caller sends it, as subscribeDynaList does.
        String key = detail + market + EnumMsgID.Msg_Quotation_ReqDyna.name() + id;
        long reqId = requestRegistry.getOrAssignId(key);
        RequestDyna request = RequestDyna.newBuilder()
                .setInstrument(detail)
                .setMarket(market)
                .setSub(sub)
                .setFrequency(FrequencyType.OnceIn1Second)
                .build();
        requestRegistry.putValue(key, request);
        LogUtil.d(TAG, "subscribeDynaeDyna:" + key);
        BaseHead head = FrameCodec.buildHead(reqId, EnumMsgID.Msg_Quotation_ReqDyna);
        BaseBody body = BaseBody.newBuilder().setMsgData(request.toByteString()).build();
        return FrameCodec.buildMsg(head, body);
    }

    /**
     * Builds an InstStatus subscription with no frequency set and sends it as an INSTRUMENTSTATUS
     * packet.
     */
    public void subscribeInstStatus(String id, SubType sub, String market, String detail) {
        String key = detail + market + EnumMsgID.Msg_Quotation_ReqInstrumentStatus.name() + id;
        long reqId = this.requestRegistry.getOrAssignId(key);
        RequestInstStatus request = RequestInstStatus.newBuilder()
                .setInstrument(detail)
                .setMarket(market)
                .setSub(sub)
                .build();
        this.requestRegistry.putValue(key, request);
        BaseHead head = FrameCodec.buildHead(reqId, EnumMsgID.Msg_Quotation_ReqInstrumentStatus);
        BaseBody body = BaseBody.newBuilder().setMsgData(request.toByteString()).build();
        BaseMsg msg = FrameCodec.buildMsg(head, body);

        sendToServer(msg, QuoteType.INSTRUMENTSTATUS);
    }

    /**
     * 订阅k线
     *
     * @param qry       请求来源
     * @param contract  合约信息
     * @param period    周期
     * @param beginTime 起始时间
     * @param endTime   结束时间
     * @param sub       订阅或取消订阅
     * @param limits    数据条目数
     * @param frequency K线回调间隔
     * @param emitter   返回数据回调
     */
    public void requestKline(String qry, ContractInfo contract, PeriodType period, long beginTime, long endTime, SubType sub, long limits, FrequencyType frequency, ObservableEmitter emitter) {
        RequestKline request = RequestKline.newBuilder()
                .setMarket(contract.getMarket())
                .setInstrument(contract.getCode())
                .setPeriod(period)
                .setBegintime(beginTime)
                .setEndtime(endTime)
                .setSub(sub)
                .setLimits(limits)
                .setFrequency(frequency)
                .build();
        // The key includes sub, period and frequency but not begin time, end time or limits. Two
        // requests for the same contract and period that differ only in time range therefore share
        // one key, and the later request replaces the stored one.
        String requestId = contract.getCode() + contract.getMarket() + EnumMsgID.Msg_Quotation_ReqKline.name() + sub.name() + period.name() + frequency.name();
        long reqId = this.requestRegistry.getOrAssignId(requestId);

        this.requestRegistry.putValue(requestId, request);
        if (emitter != null) {
            // If a new emitter arrives for an id that still has a live one, the old emitter is
            // completed without data, so its subscriber sees an empty stream instead of waiting.
            ObservableEmitter<? super QuoteRequestParams> previous = this.klineEmitters.put(reqId, emitter);
            if (previous != null && previous != emitter && !previous.isDisposed()) {
                previous.onComplete();
            }
        }
        // Builds the frame inline rather than through FrameCodec, with the same head and body
        // layout, and sends it as a KLINE packet.
        BaseHead head = BaseHead.newBuilder().setReqID(reqId).setMsgID(EnumMsgID.Msg_Quotation_ReqKline).build();
        BaseBody body = BaseBody.newBuilder().setMsgData(request.toByteString()).build();
        BaseMsg msg = BaseMsg.newBuilder().setHead(head).setBody(body).build();
        Packet message = this.connector.getMessageFactory().create(new PacketConfig.Builder().setType(QuoteType.KLINE.getCode()).build());
        message.setMessage(msg);
        this.connector.getMessageBus().send(message);
    }

    /**
     * Unlike most handlers, an empty k-line list is still dispatched, so a waiting emitter
     * receives an empty list and completes. The period is taken from the stored request and
     * attached to the result.
     */
    public void onKlineResponse(long reqId, EnumMsgID msgId, ByteString msgBody) throws InvalidProtocolBufferException {
        ResponseKline response = ResponseKline.parseFrom(msgBody);
        RequestKline request = (RequestKline) this.requestRegistry.getValue(reqId);
        if (request == null) {
            return;
        }
        List<Kline> data = response.getKlineDataList();
        PeriodType period = request.getPeriod();
        dispatchResult(reqId, QuoteType.KLINE, msgId, request.getMarket(), request.getInstrument(), period, data);
    }

    public void onKlineIndicatResponse(long reqId, ByteString msgBody) throws InvalidProtocolBufferException {
        ResponseKlineIndicat response = ResponseKlineIndicat.parseFrom(msgBody);
        RequestKlineIndicat request = (RequestKlineIndicat) this.requestRegistry.getValue(reqId);
        if ((null == request) || (response.getIndicatDataCount() <= 0))
            return;
    }
}
