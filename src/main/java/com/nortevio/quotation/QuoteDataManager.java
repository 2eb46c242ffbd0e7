/*
 * Codec for quote messages. encode wraps a request body in a QuoteRequest with a fresh request id
 * and a total length that counts a 24-byte header. decode reads one length-prefixed frame from the
 * client's channel input stream and parses it as a protobuf BaseMsg. parseResponse, which
 * QuoteRequestQueue also uses for queued data, copies the request id, message id and body bytes
 * into a new QuoteRequest. The sequence counter is static and shared by every instance.
 */
package com.nortevio.quotation;

import com.evbelia.tradecommon.proto.RaltarelBaseProto.BaseHead;
import com.evbelia.tradecommon.proto.RaltarelBaseProto.BaseMsg;
import com.evbelia.tradecommon.proto.RaltarelMsgIDProto.EnumMsgID;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSource;
import okio.ByteString;

import org.json.JSONObject;

import com.nortevio.logutil.LogUtil;

import socket.message.BaseMessage;
import socket.message.MessageCodec;
import socket.message.RequestSpec;

/**
 * QuoteDataManager对于消息体的装包解包负责，即：解码和编码的工作。
 */
public class QuoteDataManager extends MessageCodec {
  private static final String TAG = "l";

  private static int sequence = 1;

  private QuoteResult listener;
  /**
   * Reused by each decode call and reset at its start.
   */
  private ByteArrayOutputStream buffer = new ByteArrayOutputStream(48);
  private final QuoteClient client;

  public QuoteDataManager(QuoteClient client) {
    super();
    this.client = client;
  }

  /**
   * Returns 1 up to Integer.MAX_VALUE - 1. Once the counter reaches MAX_VALUE it restarts at 1, so
   * the increment never overflows. The method is synchronized because the counter is static.
   */
  private static synchronized int nextSequence() {
    if (sequence == Integer.MAX_VALUE) {
      sequence = 1;
    }

    return sequence++;
  }

  public void setListener(QuoteResult listener) {
    this.listener = listener;
  }

  @Override public BaseMessage encode(BaseMessage request, RequestSpec mode) {
    QuoteRequest quoteRequest = new QuoteRequest();
    String data;
    if (mode.getBody() != null) {
      data = mode.getBody().utf8();
    } else {
      JSONObject dataJSON = new JSONObject();
      data = dataJSON instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(dataJSON) : dataJSON.toString();
    }

    // The id is one above the sequence value, so ids run from 2 to Integer.MAX_VALUE.
    quoteRequest.requestId = nextSequence() + 1;
    quoteRequest.msgType = mode.getType();
    // 24 字节报文头 + 数据长度
    quoteRequest.totalLength = ByteString.encodeUtf8(data).size() + 24;
    quoteRequest.body = data;
    quoteRequest.setType(mode.getType());

    return quoteRequest;
  }

  @Override
  public BaseMessage decode(BaseMessage request, BufferedSource source) throws IOException {
    buffer.reset();
    byte[] ff = new byte[4];
    InputStream inputStream = client.getChannel().getInputStream();
    // A single read may return fewer than 4 bytes, so reading repeats until the prefix is complete.
    int headerRead = 0;
    int n;
    while (headerRead < 4 && (n = inputStream.read(ff, headerRead, 4 - headerRead)) > 0) {
      headerRead += n;
    }
    // Frames from 1 byte up to 5 MiB (5 * 1024 * 1024 = 5242880 bytes) are read; a length of zero,
    // below zero or above that returns null without reading a body.
    int frameLength = FrameCodec.decodeLength(ff);
    if(frameLength > 0 && frameLength <= 5 * 1024 * 1024) {
      byte[] result = new byte[frameLength];
      int readLength = 0;
      int tempLength;
      // Reads repeat until frameLength bytes have arrived or read returns 0 or -1; each chunk is
      // copied into buffer from the offset where it was read.
      while ((readLength < frameLength) && (tempLength = inputStream.read(result, readLength, frameLength - readLength)) > 0) {
        readLength += tempLength;
        buffer.write(result, readLength - tempLength, tempLength);
      }
      buffer.flush();
      buffer.close();
      // A short read leaves only part of a frame here, which may fail to parse and then yields
      // null.
      return parseResponse(buffer.toByteArray());
    } else {
      return null;
    }
  }

  /**
   * Returns null if the bytes do not parse as a BaseMsg or reading the head fails, because every
   * exception is caught and only logged.
   */
  public QuoteRequest parseResponse(byte[] ret) {
    QuoteRequest quoteRequest = null;
    try {
      int size = ret.length;
      BaseMsg baseMsg = BaseMsg.parseFrom(ret);
      BaseHead baseHead = baseMsg.getHead();
      EnumMsgID msgID = baseHead.getMsgID();
      com.google.protobuf.ByteString msgDataBuffer = baseMsg.getBody().getMsgData();
      //requestId
      long requestId = baseHead.getReqID();
      LogUtil.d(Thread.currentThread().getName() + "  requestId:" + requestId + ",len:" + size + ",msgID:" + msgID + ",retcode:" + baseHead.getError().getCode());

      quoteRequest = new QuoteRequest();
      quoteRequest.setRequestId(requestId);
      quoteRequest.setMsgId(msgID);
      quoteRequest.setData(msgDataBuffer);
    } catch (Exception e) {
      LogUtil.d("QuoteDataManager parse protobuf error " + e.getMessage());
    }
    return quoteRequest;
  }

}
