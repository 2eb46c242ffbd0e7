/*
 * Carries one socket message in either direction. Outgoing messages wrap a protobuf BaseMsg frame,
 * which Packet also mines for its ids; incoming ones keep the ids and payload set by the codec.
 * The empty hooks onStart, onSuccess and onFinish are called by RequestQueue around a send, for
 * subclasses to override.
 */
package socket.message;

import com.evbelia.tradecommon.proto.RaltarelBaseProto.BaseMsg;
import com.evbelia.tradecommon.proto.RaltarelMsgIDProto.EnumMsgID;
import com.google.protobuf.ByteString;

/**
 * A message of the socket: sent (the protobuf frame in {@link #getBaseMsg()}) or received (request
 * id, message id and body data of the frame).
 */
public class BaseMessage {
    /**
     * Set by Packet's constructor; TaskItem reports it as the command.
     */
    private int type;
    private String description;
    /**
     * When true, TaskItem hands out no response handler, so the queue completes the request right
     * after sending it.
     */
    private boolean noResponse;
    private BaseMsg baseMsg;
    private long requestId;
    private EnumMsgID msgId;
    private ByteString data;

    public String getContent() {
        // Null when no frame is set, as for a message that only carries received data.
        return baseMsg == null ? null : baseMsg.toString();
    }

    public String getRequestKey() {
        // The key is the decimal text of requestId, for example 42 gives "42"; messages whose id
        // is never set all share the key "0".
        return String.valueOf(requestId);
    }

    public byte[] toBytes() {
        // Without a frame, this returns an empty array, so writing such a message sends no bytes.
        return baseMsg == null ? new byte[0] : baseMsg.toByteArray();
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void onStart() {
    }

    public void onFinish() {
    }

    public void onSuccess() {
    }

    public void onFail() {
    }

    public BaseMsg getBaseMsg() {
        return baseMsg;
    }

    public void setBaseMsg(BaseMsg baseMsg) {
        this.baseMsg = baseMsg;
    }

    public boolean isNoResponse() {
        return noResponse;
    }

    public void setNoResponse(boolean noResponse) {
        this.noResponse = noResponse;
    }

    public long getRequestId() {
        return requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public EnumMsgID getMsgId() {
        return msgId;
    }

    public void setMsgId(EnumMsgID msgId) {
        this.msgId = msgId;
    }

    public ByteString getData() {
        return data;
    }

    public void setData(ByteString data) {
        this.data = data;
    }

    @Override public String toString() {
        return "BaseMessage{type=" + type + ", requestId=" + requestId + ", msgId=" + msgId + "}";
    }
}
