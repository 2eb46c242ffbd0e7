/*
 * Message types of the quote protocol, each with a numeric code and a display label.
 */
package com.nortevio.quotation;

/**
 * 行情协议中的报文类型。
 */
public enum QuoteType {
  UNKNOWN(-1, ""),
  DYNA_DATA(0, "动态行情数据"),
  KLINE(1, "K线"),
  MIN(2, "分时图"),
  TICK(3, "明显"),
  STATIC(4, "静态码表"),
  STATISTIC(5, "动态码表"),
  MMP(6, "买卖盘口"),
  INSTRUMENTSTATUS(7, "订购合约交易状态"),
  INSTRUMENTLIST(8, "合约交易列表"),

  HEARTBEAT(9, "心跳");

  private int code;
  private String label;

  QuoteType(int code, String label) {
    this.code = code;
    this.label = label;
  }

  /**
   * Linear search over values(): codes 0 to 9 and -1 match a constant, and any other code, such as
   * 10, returns UNKNOWN.
   */
  public static QuoteType fromCode(int code) {
    for (QuoteType quoteType : QuoteType.values()) {
      if (quoteType.getCode() == code) {
        return quoteType;
      }
    }

    return UNKNOWN;
  }

  public int getCode() {
    return code;
  }

  public String getLabel() {
    return label;
  }
}
