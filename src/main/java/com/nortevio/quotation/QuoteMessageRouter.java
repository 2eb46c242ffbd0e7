/*
 * Routes decoded quote messages by message id to the shared CommQuoteHelper and answers server
 * heartbeats directly. Each response handler gets the request id and the raw body bytes; ids with
 * no case are dropped silently. The router also keeps a name-to-id table and a value cache.
 * getOrAssignId gives names numeric ids, and getValue goes from id to name and then into the
 * cache. A value is therefore found only when the name has an id and putValue has stored something
 * under that name.
 */
package com.nortevio.quotation;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.evbelia.tradecommon.proto.RaltarelBaseProto.BaseHead;
import com.evbelia.tradecommon.proto.RaltarelBaseProto.BaseMsg;
import com.evbelia.tradecommon.proto.RaltarelMsgIDProto.EnumMsgID;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import com.nortevio.logutil.LogUtil;

import socket.message.BaseMessage;
import socket.message.RequestSpec;

public class QuoteMessageRouter {
  private QuoteClient client;
  private CommQuoteHelper dispatcher;
  /**
   * Two-way map between assigned ids and names, so lookups work from either side.
   */
  private BiMap<Long, String> nameIds = HashBiMap.create();
  private Map<String, Object> cache = new HashMap<>();
  /**
   * Ids start above 1000: the first new name gets 1001.
   */
  private AtomicLong idCounter = new AtomicLong(1000L);
  private long lastId = -1L;

  public QuoteMessageRouter(QuoteClient client) {
    this.client = client;
    this.dispatcher = new CommQuoteHelper(this, client);
  }

  public void dispatchMessage(BaseMessage request) throws InvalidProtocolBufferException {
    long requestId = request.getRequestId();
    ByteString data = request.getData();
    LogUtil.d("---msg", "---msgID: " + request.getMsgId() + ", msgData" + data.toString());
    EnumMsgID msgID = request.getMsgId();
    switch (msgID) {
    //heart beat
      case Msg_Heartbeat:
        // A heartbeat from the server is answered with one of our own; its body is not read.
        sendHeartbeat();
        break;
      case Msg_Quotation_RspDyna:
        dispatcher.onDynaResponse(requestId, msgID, data);
        break;
      case Msg_Quotation_RspKline:
        dispatcher.onKlineResponse(requestId, msgID, data);
        break;
      case Msg_Quotation_RspKlineIndicat:
        // Unlike the other handlers, this one receives no message id.
        dispatcher.onKlineIndicatResponse(requestId, data);
        break;
      case Msg_Quotation_RspMin:
        dispatcher.onMinResponse(requestId, msgID, data);
        break;
      case Msg_Quotation_RspMMP:
        dispatcher.onMmpResponse(requestId, msgID, data);
        break;
      case Msg_Quotation_RspTick:
        dispatcher.onTickResponse(requestId, msgID, data);
        break;
      case Msg_Quotation_RspStatistics:
        dispatcher.onStatisticsResponse(requestId, msgID, data);
        break;
      case Msg_Quotation_RspStatic:
        dispatcher.onStaticResponse(requestId, msgID, data);
        break;
      //全部合约列表
      case Msg_Quotation_RspInstrumentList:
        dispatcher.onInstrumentListResponse(requestId, msgID, data);
        break;
      //订阅合约交易状态
      case Msg_Quotation_RspInstrumentStatus:
        dispatcher.onInstStatusResponse(requestId, msgID, data);
        break;
      default:
        break;
    }
  }

  private void sendHeartbeat() {
    // The head is filled with 12 and the heartbeat id; the message carries no body.
    BaseHead baseHead = FrameCodec.buildHead(12, EnumMsgID.Msg_Heartbeat);
    BaseMsg baseMsg = BaseMsg.newBuilder()
        .setHead(baseHead).build();
    BaseMessage req = client.getCodec().newRequest(new RequestSpec.Builder().setType(QuoteType.HEARTBEAT.getCode()).build());
    req.setBaseMsg(baseMsg);
    // Marked as needing no reply, so the request does not wait for a response.
    req.setNoResponse(true);
    client.getChannel().send(req);
  }

  /**
   * Returns the existing id for a known name; otherwise the next counter value is taken. If the
   * counter has gone negative, it is set back to 1000 and the value read before that reset becomes
   * the id.
   */
  public Long getOrAssignId(String name) {
    Long id = nameIds.inverse().get(name);
    if (id == null) {
      if (idCounter.get() < 0) {
        id = idCounter.getAndSet(1000);
      } else {
        id = idCounter.incrementAndGet();
      }
      this.nameIds.forcePut(id, name);
    }

    return id;
  }

  public CommQuoteHelper getDispatcher() {
    return dispatcher;
  }

  /**
   * Returns null both for an id with no name and for a name with nothing cached.
   */
  public Object getValue(long id) {
    String name = this.nameIds.get(id);
    if (name == null) {
      return null;
    }

    return cache.get(name);
  }

  public void putValue(String name, Object value) {
    this.cache.put(name, value);
  }
}
