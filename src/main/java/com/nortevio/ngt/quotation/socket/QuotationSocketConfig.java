/*
 * Supplies the socket's keep-alive: a freshly built heartbeat message, sent every 20 seconds (20 ×
 * 1000 ms).
 */
package com.nortevio.ngt.quotation.socket;

import com.nortevio.io.Message2;
import com.nortevio.io.MessageCodec;

public class QuotationSocketConfig extends MessageCodec {

    @Override
    public Message2 getPackage() {
        return SocketMessage.createHeartbeat();
    }

    @Override
    public long getPeriod() {
        //每隔x毫秒发送心跳包
        return 20 * 1000;
    }

}
