/*
 * Holds the parameters of a quote request: type, name, payload, detail, message id and K-line
 * period, filled in through a fluent builder. create starts a fresh parameter object, and each
 * setter writes one field and returns the builder. build returns that same object, not a copy, so
 * setting fields after build still changes the params it returned.
 */
package com.nortevio.quotation;

import com.evbelia.tradecommon.proto.RaltarelMsgIDProto;

import quote.Service;

public class QuoteRequestOptions {

  public QuoteRequestParams params;

  public QuoteRequestOptions(QuoteRequestParams params) {
    this.params = params;
  }

  public static class QuoteRequestParams {
    public QuoteType type;
    public String name;
    public Object payload;
    public String detail;

    public RaltarelMsgIDProto.EnumMsgID msgId;

    public Service.PeriodType period;
  }

  public static class QuoteRequestParamsBuilder {

    private QuoteRequestParams params;

    /**
     * Private, so builders come only from create().
     */
    private QuoteRequestParamsBuilder() {
      params = new QuoteRequestParams();
    }

    public static QuoteRequestParamsBuilder create() {
      return new QuoteRequestParamsBuilder();
    }

    public QuoteRequestParamsBuilder setType(QuoteType type) {
      params.type = type;
      return this;
    }

    public QuoteRequestParamsBuilder setName(String name) {
      params.name = name;
      return this;
    }

    public QuoteRequestParamsBuilder setDetail(String detail) {
      params.detail = detail;
      return this;
    }

    public QuoteRequestParamsBuilder setMsgId(RaltarelMsgIDProto.EnumMsgID msgId) {
      params.msgId = msgId;
      return this;
    }

    public QuoteRequestParamsBuilder setPayload(Object payload) {
      params.payload = payload;
      return this;
    }

    public QuoteRequestParamsBuilder setPeriod(Service.PeriodType period) {
      params.period = period;
      return this;
    }

    public QuoteRequestParams build() {
      return params;
    }
  }
}
