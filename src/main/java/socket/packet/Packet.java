/*
 * Outgoing message whose type is fixed at construction; setMessage stores the frame and copies its
 * request id and message id from the frame's head.
 */
package socket.packet;

import com.evbelia.tradecommon.proto.RaltarelBaseProto.BaseMsg;

import socket.message.BaseMessage;

/** An outgoing protobuf frame of a packet type. */
public class Packet extends BaseMessage {
    public Packet(int type) {
        setType(type);
    }

    public void setMessage(BaseMsg msg) {
        setBaseMsg(msg);
        setRequestId(msg.getHead().getReqID());
        setMsgId(msg.getHead().getMsgID());
    }
}
