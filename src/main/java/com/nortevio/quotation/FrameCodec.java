/*
 * Static helpers for the wire format, which is a 4-byte big-endian length prefix followed by a
 * serialized BaseMsg, plus builders for BaseHead and BaseMsg.
 */
package com.nortevio.quotation;

import com.evbelia.tradecommon.proto.RaltarelBaseProto.BaseBody;
import com.evbelia.tradecommon.proto.RaltarelBaseProto.BaseHead;
import com.evbelia.tradecommon.proto.RaltarelBaseProto.BaseMsg;
import com.evbelia.tradecommon.proto.RaltarelMsgIDProto.EnumMsgID;

import java.io.IOException;
import java.io.OutputStream;

public class FrameCodec {
    /**
     * 将报文长度编码成byte[]
     *
     * @param i      长度值
     * @param length 字节数，1 或 4
     * @return 编码后的字节
     */
    public static byte[] encodeLength(int i, int length) {
        // Big-endian encoding: 300 (0x012C) encodes as 0, 0, 1, 44. With length 1 only the low
        // byte is kept, so 300 becomes 44. Any length other than 1 is treated as 4.
        byte[] bytes;
        if (length == 1) {
            bytes = new byte[length];
            bytes[0] = (byte) (i & 0xFF);
        } else {
            bytes = new byte[length];
            bytes[0] = (byte) (i >>> 24 & 0xFF);
            bytes[1] = (byte) (i >>> 16 & 0xFF);
            bytes[2] = (byte) (i >>> 8 & 0xFF);
            bytes[3] = (byte) (i & 0xFF);
        }
        return bytes;
    }

    /**
     * 解码4字节长度
     *
     * @param data byte[]
     * @return 长度
     */
    public static int decodeLength(byte[] data) {
        int len;
        if (data.length == 1) {
            len = data[0] & 0xFF;
        } else {
            // Reverses the 4-byte encoding, so bytes 0, 0, 1, 44 give 300; a one-byte array
            // returns its value from 0 to 255.
            len = (data[0] & 0xFF) << 8 | data[1] & 0xFF;
            len = len << 8 | data[2] & 0xFF;
            len = len << 8 | data[3] & 0xFF;
        }
        return len;
    }

    public static BaseHead buildHead(long requestId, EnumMsgID enumMsgId) {
        return BaseHead.newBuilder().setReqID(requestId).setMsgID(enumMsgId).build();
    }

    public static BaseMsg buildMsg(BaseHead head, BaseBody body) {
        return BaseMsg.newBuilder().setHead(head).setBody(body).build();
    }

    public static void writeFrame(OutputStream os, BaseMsg msg) throws IOException {
        if (msg == null) return;
        // Flushes pending output first, then writes the prefix and the body back to back; a null
        // message writes nothing.
        os.flush();
        os.write(encodeLength(msg.getSerializedSize(), 4));
        msg.writeTo(os);
    }
}
