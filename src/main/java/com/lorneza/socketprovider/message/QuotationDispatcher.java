/*
 * Turns incoming quotation protobuf messages into typed callbacks. onMessage first drops any
 * message whose request ID does not match the one set through setRequestId. It then switches on
 * the head's message ID, parses the body bytes into the matching Service response, converts it
 * with MessageConverter and passes the result to one of the protected hooks. Every hook, as well
 * as onConnected and onFailure, does nothing by default, so subclasses override only the ones they
 * need. Error results and any throwable raised while parsing, converting or running a hook are
 * reported through onFailure.
 */
package com.lorneza.socketprovider.message;

import com.lorneza.app.stock.protobuf.BaseProto;
import com.lorneza.app.stock.protobuf.quote.Service;
import com.lorneza.data.Auth;
import com.lorneza.data.Broker;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.FdzqQuotation;
import com.lorneza.data.Mmp;
import com.lorneza.data.Stock;
import com.lorneza.data.Tick;
import com.lorneza.socketprovider.MessageConverter;
import com.lorneza.socketprovider.SocketMessage;

import java.util.List;

public class QuotationDispatcher implements MessageHandler {

    /**
     * When null, every message is accepted; once set, only messages whose head carries this
     * request ID reach the hooks. The field is an Integer rather than an int so that null can mean
     * no filter.
     */
    private Integer requestId = null;

    /**
     * Passing null turns the filter off again; the field is read on each onMessage call, so it may
     * change between messages.
     */
    public void setRequestId(Integer requestId) {
        this.requestId = requestId;
    }

    /**
     * Declared final so that the order of filtering, parsing, result check and hook call stays
     * fixed; subclasses change behaviour only through the hooks.
     */
    @Override
    public final void onMessage(SocketMessage response, BaseProto.BaseMsg msg) {
        try {
            // The stock comes from the SocketMessage wrapper, not from the parsed body, and stays
            // null when no wrapper is given; in that case every hook receives a null stock.
            Stock s = null;
            if (response != null) {
                s = response.getStock();
            }

            // A rejected message is dropped silently, without calling onFailure.
            if (!matchesRequest(response, msg)) {
                return;
            }

            // Message IDs that have no case below are ignored.
            switch (msg.getHead().getMsgID()) {
                case Msg_Quotation_RspStatic: {
                    // parseFrom throws on malformed body bytes; the catch at the end turns that
                    // into an onFailure call.
                    Service.ResponseStatic rspstatic = Service.ResponseStatic.parseFrom(msg.getBody().getMsgData());
                    if (rspstatic.getResult() == Service.ServiceError.ErrServiceOK) {
                        // A reply with an OK result and SubOff calls neither the hook nor
                        // onFailure. The same rule holds in every case below except the auth
                        // reply.
                        if (rspstatic.getSub() != Service.SubType.SubOff) {
                            onStatic(s, MessageConverter.parseStatic(rspstatic));
                        }
                    } else {
                        // A non-OK result reports the original wrapper and message, not the parsed
                        // response.
                        onFailure(response, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspStatistics: {
                    Service.ResponseStatistics statistics = Service.ResponseStatistics.parseFrom(msg.getBody().getMsgData());
                    if (statistics.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (statistics.getSub() != Service.SubType.SubOff) {
                            onStatistics(s, MessageConverter.parseStatistics(statistics));
                        }
                    } else {
                        onFailure(response, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspDyna: {
                    Service.ResponseDyna rspdiyna = Service.ResponseDyna.parseFrom(msg.getBody().getMsgData());
                    if (rspdiyna.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (rspdiyna.getSub() != Service.SubType.SubOff) {
                            // Unlike the other converters, parseDyna also receives the stock from
                            // the wrapper.
                            onDyna(s, MessageConverter.parseDyna(rspdiyna, s));
                        }
                    } else {
                        onFailure(response, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspTick: {
                    Service.ResponseTick rspTick = Service.ResponseTick.parseFrom(msg.getBody().getMsgData());
                    if (rspTick.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (rspTick.getSub() != Service.SubType.SubOff) {
                            onTick(s, MessageConverter.parseTicks(rspTick));
                        }
                    } else {
                        onFailure(response, msg);
                    }
                    break;
                }
                case Msg_Quotation_RspMMP: {
                    Service.ResponseMmp rspMMP = Service.ResponseMmp.parseFrom(msg.getBody().getMsgData());
                    if (rspMMP.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (rspMMP.getSub() != Service.SubType.SubOff) {
                            onMmp(s, MessageConverter.parseMmp(rspMMP));
                        }
                    } else {
                        onFailure(response, msg);
                    }
                    break;
                }
                case Msg_Quotation_RspLevel2: {
                    Service.ResponseLevel2 rspLevel2 = Service.ResponseLevel2.parseFrom(msg.getBody().getMsgData());
                    if (rspLevel2.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (rspLevel2.getSub() != Service.SubType.SubOff) {
                            onLevel2(s, MessageConverter.parseLevel2Mmp(rspLevel2));
                        }
                    } else {
                        onFailure(response, msg);
                    }
                    break;
                }
                case Msg_Quotation_RspBrokerRow: {
                    Service.ResponseBrokerRow rspBroker = Service.ResponseBrokerRow.parseFrom(msg.getBody().getMsgData());
                    if (rspBroker.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (rspBroker.getSub() != Service.SubType.SubOff) {
                            onBroker(s, MessageConverter.parseBroker(rspBroker));
                        }
                    } else {
                        onFailure(response, msg);
                    }
                    break;
                }
                case Msg_Quotation_RspKline: {
                    Service.ResponseKline rspKline = Service.ResponseKline.parseFrom(msg.getBody().getMsgData());
                    if (rspKline.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (rspKline.getSub() != Service.SubType.SubOff) {
                            // The kline reply does not carry its period, so the period is taken
                            // from the request stored on the wrapper. If that request is missing
                            // or of another type, onKline receives a null period.
                            Service.RequestKline request = null;
                            if (response != null && response.getRequest() != null && response.getRequest() instanceof Service.RequestKline) {
                                request = (Service.RequestKline) response.getRequest();
                            }
                            onKline(s, request != null ? request.getPeriod() : null, MessageConverter.parseKlines(rspKline));
                        }
                    } else {
                        onFailure(response, msg);
                    }
                    break;
                }
                case Msg_Quotation_RspInstrumentStatus: {
                    Service.ResponseInstStatus status = Service.ResponseInstStatus.parseFrom(msg.getBody().getMsgData());
                    if (status.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (status.getSub() != Service.SubType.SubOff) {
                            onInstStatus(s, MessageConverter.parseInstStatusType(status));
                        }
                    } else {
                        onFailure(response, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspMin: {
                    Service.ResponseMin min = Service.ResponseMin.parseFrom(msg.getBody().getMsgData());
                    if (min.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (min.getSub() != Service.SubType.SubOff) {
                            onMin(s, MessageConverter.parseMin(min));
                        }
                    } else {
                        onFailure(response, msg);
                    }
                    break;
                }
                case Msg_Quotation_RspDynaPre: {
                    // The pre-market and post-market replies use the same ResponseDyna body as the
                    // regular dyna reply; only the converter and the hook differ.
                    Service.ResponseDyna r = Service.ResponseDyna.parseFrom(msg.getBody().getMsgData());
                    if (r.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (r.getSub() != Service.SubType.SubOff) {
                            onDynaPre(s, MessageConverter.parsePreData(r));
                        }
                    } else {
                        onFailure(response, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspDynaPost: {
                    Service.ResponseDyna r = Service.ResponseDyna.parseFrom(msg.getBody().getMsgData());
                    if (r.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (r.getSub() != Service.SubType.SubOff) {
                            onDynaPost(s, MessageConverter.parsePostData(r));
                        }
                    } else {
                        onFailure(response, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspMinPre: {
                    // This reply is parsed with the same converter as the regular minute reply and
                    // differs only in the hook it calls.
                    Service.ResponseMin min = Service.ResponseMin.parseFrom(msg.getBody().getMsgData());
                    if (min.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (min.getSub() != Service.SubType.SubOff) {
                            onMinPre(s, MessageConverter.parseMin(min));
                        }
                    } else {
                        onFailure(response, msg);
                    }
                    break;
                }

                case Msg_Quotation_RspAuth: {
                    Service.ResponseAuth auth = Service.ResponseAuth.parseFrom(msg.getBody().getMsgData());
                    // The auth reply skips the SubOff check and never calls onFailure. onAuth
                    // always runs, with the OK error number on success or the code 1 for any other
                    // result.
                    if (auth.getResult() == Service.ServiceError.ErrServiceOK) {
                        onAuth(MessageConverter.createAuth(Service.ServiceError.ErrServiceOK.getNumber()));
                    } else {
                        onAuth(MessageConverter.createAuth(1));
                    }
                    break;
                }
                case Msg_Quotation_RspInstrumentList: {
                    Service.ResponseInstrumentList rspQuota = Service.ResponseInstrumentList.parseFrom(msg.getBody().getMsgData());
                    if (rspQuota.getResult() == Service.ServiceError.ErrServiceOK) {
                        if (rspQuota.getSub() != Service.SubType.SubOff) {
                            onInstrumentList(s, MessageConverter.parseInstrumentList(rspQuota));
                        }
                    } else {
                        onFailure(response, msg);
                    }
                    break;
                }
            }
        } catch (Throwable e) {
            // Catching Throwable also covers exceptions raised inside subclass hooks, so a failing
            // hook is reported as onFailure with the same response and msg after the stack trace
            // is printed.
            e.printStackTrace();
            onFailure(response, msg);
        }
    }

    /**
     * Default no-op hooks. Each runs only for an OK, subscribed reply with its own message ID and
     * receives the wrapper's stock, which may be null.
     */
    protected void onStatic(Stock stock, Stock.Static data) {

    }

    protected void onStatistics(Stock stock, Stock.Statistics data) {

    }

    protected void onDyna(Stock stock, DynaQuotation data) {

    }

    protected void onTick(Stock stock, List<Tick> data) {

    }

    protected void onMmp(Stock stock, Mmp data) {

    }

    protected void onLevel2(Stock stock, Mmp data) {

    }

    protected void onBroker(Stock stock, Broker data) {

    }

    /**
     * period is null when the wrapper holds no RequestKline, as handled in the kline case.
     */
    protected void onKline(Stock stock, Service.PeriodType period, List<FdzqQuotation> klines) {

    }

    /**
     * Receives the instrument status as the int produced by parseInstStatusType.
     */
    protected void onInstStatus(Stock stock, int data) {

    }

    protected void onInstrumentList(Stock stock, List<String> list) {

    }

    protected void onMin(Stock stock, List<FdzqQuotation> klines) {

    }

    /**
     * Takes no stock, because the auth case never passes one.
     */
    protected void onAuth(Auth auth) {

    }

    // 盘前接口
    protected void onDynaPre(Stock stock, DynaQuotation.PreData data) {

    }

    protected void onDynaPost(Stock stock, DynaQuotation.PostData data) {

    }

    protected void onMinPre(Stock stock, List<FdzqQuotation> klines) {

    }

    /**
     * Not called anywhere in this class; it does nothing by default.
     */
    @Override
    public void onConnected(SocketMessage message) {

    }

    /**
     * Called from onMessage for non-OK results and for caught throwables; the arguments are
     * exactly what onMessage received, so response may be null.
     */
    @Override
    public void onFailure(SocketMessage message, BaseProto.BaseMsg msg) {

    }

    /**
     * Example: with requestId 7, a head reqID of 7 returns true and 8 returns false, and onMessage
     * then drops the message. With requestId null, every message passes.
     */
    public boolean matchesRequest(SocketMessage message, BaseProto.BaseMsg msg) {
        if (requestId == null) {
            return true;
        }
        if (msg.getHead().getReqID() != requestId) {
            return false;
        }
        return true;
    }
}
