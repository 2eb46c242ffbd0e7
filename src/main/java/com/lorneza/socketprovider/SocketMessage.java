/*
 * Wraps one quote-socket request for the socket library's Message2 interface. It holds either a
 * head plus a protobuf request object, turned into a BaseMsg on demand, or a ready-made BaseMsg.
 * buildMessage serializes the request into the body once and caches the result in msg, and
 * getPriority and getRequestId read from msg when no head is stored. Static factories build heads
 * from a request id and an EnumMsgID, and createWithNextId draws the id from SocketManager. The
 * optional Stock travels alongside but is never written into the wire message.
 */
package com.lorneza.socketprovider;

import com.nortevio.socket.core.Message2;
import com.lorneza.app.stock.protobuf.BaseProto.BaseBody;
import com.lorneza.app.stock.protobuf.BaseProto.BaseHead;
import com.lorneza.app.stock.protobuf.BaseProto.BaseMsg;
import com.lorneza.app.stock.protobuf.MsgIDProto.EnumMsgID;
import com.lorneza.app.stock.protobuf.quote.Service.RequestAuth;
import com.lorneza.app.stock.protobuf.quote.Service.RequestBrokerRow;
import com.lorneza.app.stock.protobuf.quote.Service.RequestDyna;
import com.lorneza.app.stock.protobuf.quote.Service.RequestInstStatus;
import com.lorneza.app.stock.protobuf.quote.Service.RequestInstrumentList;
import com.lorneza.app.stock.protobuf.quote.Service.RequestKline;
import com.lorneza.app.stock.protobuf.quote.Service.RequestLevel2;
import com.lorneza.app.stock.protobuf.quote.Service.RequestMin;
import com.lorneza.app.stock.protobuf.quote.Service.RequestMmp;
import com.lorneza.app.stock.protobuf.quote.Service.RequestStatic;
import com.lorneza.app.stock.protobuf.quote.Service.RequestStatistics;
import com.lorneza.app.stock.protobuf.quote.Service.RequestTick;
import com.lorneza.app.stock.protobuf.quote.Service.SubType;
import com.lorneza.data.Stock;
import com.google.protobuf.ByteString;

// @formatter:off
public class SocketMessage implements Message2 {
    /**
     * The stock this message concerns. It is kept beside the message and not serialized into it.
     */
    private Stock stock;
    private BaseHead head;
    /**
     * The protobuf request, held as Object. Only the Request types tested in serializeRequest
     * become body bytes, and any other type yields a head-only message.
     */
    private Object request;
    /**
     * Defaults to 1 and is read or changed only through the package-private accessors.
     */
    private int sendMode = 1;
    /**
     * The cached wire message. The BaseMsg constructor sets it directly, and otherwise the first
     * buildMessage call fills it.
     */
    private BaseMsg msg;

    public SocketMessage(BaseHead head, Object request) {
        this.head = head;
        this.request = request;
    }

    /**
     * head and request stay null here, so getPriority and getRequestId fall back to msg's head.
     */
    public SocketMessage(BaseMsg msg) {
        this.msg = msg;
    }

    public Stock getStock() {
        return stock;
    }

    public Object getRequest() {
        return request;
    }

    public void setStock(Stock stock) {
        this.stock = stock;
    }

    final int getSendMode() {
        return sendMode;
    }

    final void setSendMode(int sendMode) {
        this.sendMode = sendMode;
    }


    /**
     * Return the subscribe state of the request
     */
    public boolean isSubscribed() {
        // A request counts as subscribed only when it is one of the eleven listed types and its
        // sub field equals SubOn. RequestAuth, unknown types and null all give false.
        if (null == request) {
            return false;
        }
        if (request instanceof RequestInstrumentList) {
            return ((RequestInstrumentList) request).getSub() == SubType.SubOn;
        } else if (request instanceof RequestInstStatus) {
            return ((RequestInstStatus) request).getSub() == SubType.SubOn;
        } else if (request instanceof RequestStatic) {
            return ((RequestStatic) request).getSub() == SubType.SubOn;
        } else if (request instanceof RequestStatistics) {
            return ((RequestStatistics) request).getSub() == SubType.SubOn;
        } else if (request instanceof RequestDyna) {
            return ((RequestDyna) request).getSub() == SubType.SubOn;
        } else if (request instanceof RequestTick) {
            return ((RequestTick) request).getSub() == SubType.SubOn;
        } else if (request instanceof RequestMmp) {
            return ((RequestMmp) request).getSub() == SubType.SubOn;
        } else if (request instanceof RequestLevel2) {
            return ((RequestLevel2) request).getSub() == SubType.SubOn;
        } else if (request instanceof RequestBrokerRow) {
            return ((RequestBrokerRow) request).getSub() == SubType.SubOn;
        } else if (request instanceof RequestKline) {
            return ((RequestKline) request).getSub() == SubType.SubOn;
        } else if (request instanceof RequestMin) {
            return ((RequestMin) request).getSub() == SubType.SubOn;
        }
        return false;
    }

    public ByteString serializeRequest() {
        // Returns null for a null request and for an unlisted type, and buildMessage treats both
        // as having no body. Unlike isSubscribed, this also accepts RequestAuth.
        if (null == request) {
            return null;
        }
        if (request instanceof RequestInstrumentList) {
            return ((RequestInstrumentList) request).toByteString();
        } else if (request instanceof RequestInstStatus) {
            return ((RequestInstStatus) request).toByteString();
        } else if (request instanceof RequestStatic) {
            return ((RequestStatic) request).toByteString();
        } else if (request instanceof RequestStatistics) {
            return ((RequestStatistics) request).toByteString();
        } else if (request instanceof RequestDyna) {
            return ((RequestDyna) request).toByteString();
        } else if (request instanceof RequestTick) {
            return ((RequestTick) request).toByteString();
        } else if (request instanceof RequestMmp) {
            return ((RequestMmp) request).toByteString();
        } else if (request instanceof RequestLevel2) {
            return ((RequestLevel2) request).toByteString();
        } else if (request instanceof RequestBrokerRow) {
            return ((RequestBrokerRow) request).toByteString();
        } else if (request instanceof RequestKline) {
            return ((RequestKline) request).toByteString();
        } else if (request instanceof RequestMin) {
            return ((RequestMin) request).toByteString();
        } else if (request instanceof RequestAuth) {
            return ((RequestAuth) request).toByteString();
        }
        return null;
    }


    public BaseMsg buildMessage() {
        // Builds at most once. Later calls return the cached msg without serializing the request
        // again.
        if (null != msg) {
            return msg;
        }
        ByteString data = serializeRequest();
        BaseMsg.Builder builder = BaseMsg.newBuilder().setHead(head);
        // The body is attached only when serialization produced bytes, so null or unrecognized
        // requests are sent with just the head.
        if (null != data && null != request) {
            builder.setBody(BaseBody.newBuilder().setMsgData(data).build());
        }
        msg = builder.build();
        return msg;
    }

    @Override
    public int getPriority() {
        // heartbeats go first
        if ((null != msg ? msg.getHead() : head).getMsgID() == EnumMsgID.Msg_Heartbeat) {
            return 1;
        }
        return 3;
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public String getRequestId() {
        // Prefers the stored head, and wrapped messages use msg's head instead. The long reqID
        // becomes its decimal string, for example 42 gives "42".
        if (null != head) {
            return head.getReqID() + "";
        }
        return msg.getHead().getReqID() + "";
    }

    public static BaseMsg newMessageWithData(long token, EnumMsgID msgId, ByteString data) {
        // A null data produces a head-only message. Otherwise data becomes the body's msgData.
        BaseBody body = null != data ? BaseBody.newBuilder().setMsgData(data).build() : null;
        return newMessage(token, msgId, body);
    }


    public static BaseMsg newMessage(long token, EnumMsgID msgId, BaseBody body) {
        // token becomes the head's reqID, and the body is set only when non-null.
        BaseMsg.Builder builder = BaseMsg.newBuilder()
                .setHead(BaseHead.newBuilder().setReqID(token)
                        .setMsgID(msgId).build());
        if (null != body) {
            builder.setBody(body);
        }
        return builder.build();
    }

    public static SocketMessage create(int requestId, EnumMsgID msgId, Object request, Stock stock) {
        // The int requestId widens into the head's reqID. A null stock just leaves the field at
        // its default null.
        BaseHead head = BaseHead.newBuilder().setReqID(requestId).setMsgID(msgId).build();
        SocketMessage res = new SocketMessage(head, request);
        if (null != stock) {
            res.setStock(stock);
        }
        return res;
    }

    public static SocketMessage createWithNextId(EnumMsgID msgId, Object request, Stock stock) {
        // The id comes from the SocketManager singleton's sequence rather than from the caller.
        return create(SocketManager.getInstance().nextRequestId(), msgId, request, stock);
    }

    public static SocketMessage wrap(BaseMsg msg, Stock stock) {
        // Unlike create, this sets stock unconditionally and leaves head and request null.
        // isSubscribed therefore returns false, and buildMessage returns the given msg as is.
        SocketMessage res = new SocketMessage(msg);
        res.setStock(stock);
        return res;
    }
}
