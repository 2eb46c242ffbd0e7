package com.nortevio.ngt.quotation.socket;

import com.nortevio.socket.api.Message2;
import com.nortevio.socket.api.MessageCodec;

public class QuotationSocketConfig extends MessageCodec {

    @Override
    public Message2 getHeartbeatMessage() {
        return SocketMessage.createHeartbeat();
    }

    @Override
    public long getHeartbeatInterval() {
        //每隔x毫秒发送心跳包
        return 20 * 1000;
    }

}
