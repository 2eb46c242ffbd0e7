/*
 * Quote message carrying a header of total length, command, request id, flags and option, plus a
 * text body. toBytes writes these as 4+4+4+1+4 bytes followed by 7 reserved bytes, 24 header bytes
 * in all, then the UTF-8 body. Setting the type also sets quoteType, which heartbeats use to skip
 * the base start and finish hooks.
 */
package com.nortevio.quotation;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;

import socket.message.BaseMessage;

public class QuoteRequest extends BaseMessage {
  public QuoteType quoteType;
  public int totalLength;//总长度
  public int msgType;//命令字
  public int requestId;//流水号
  public byte flags;//标志
  public int option;//调用接口
  /**
   * Static, so every instance writes the same 7 bytes.
   */
  public static byte[] reserved = new byte[7];//保留字段
  public String body;

  @Override public String getContent() {
    return body;
  }

  @Override public String getRequestKey() {
    return String.valueOf(requestId);
  }

  @Override public byte[] toBytes() {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    BufferedSink sink = Okio.buffer(Okio.sink(bos));

    try {
      // okio writes each int as 4 big-endian bytes.
      sink.writeInt(totalLength);
      sink.writeInt(msgType);
      sink.writeInt(requestId);
      sink.writeByte(flags);
      sink.writeInt(option);
      sink.write(reserved, 0, 7);

      if (body != null) {
        sink.write(ByteString.encodeUtf8(body));
      }

      sink.flush();
    } catch (IOException e) {
      e.printStackTrace();
    }

    return bos.toByteArray();
  }

  @Override public void setType(int type) {
    // An unknown code maps to QuoteType.UNKNOWN, while msgType keeps the raw value.
    this.quoteType = QuoteType.fromCode(type);
    this.msgType = type;
    super.setType(type);
  }

  @Override public String getDescription() {
    String label = super.getDescription();
    if (TextUtils.isEmpty(label)) {
      // Falls back to the quote type's label when the base description is empty.
      label = this.quoteType.getLabel();
    }
    return label;
  }

  @Override public void onSuccess() {
    //nothing to do for quote request
  }

  @Override public void onFail() {
    //nothing to do for quote request
  }

  @Override public void onStart() {
    // Heartbeats skip the base start hook; onFinish does the same.
    if (quoteType == QuoteType.HEARTBEAT) {
      return;
    }
    super.onStart();
  }

  @Override public void onFinish() {
    if (quoteType == QuoteType.HEARTBEAT) {
      return;
    }
    super.onFinish();
  }
}
