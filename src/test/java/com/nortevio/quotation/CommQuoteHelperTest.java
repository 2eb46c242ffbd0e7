/*
 * Checks that the contract quote helper settles pending K-line requests when one server answer
 * arrives. Two identical day K-line requests are made, the router is asked for the id their shared
 * key maps to, and a single empty answer under that id must complete both observers. The first
 * observer only has to complete, while the second must also get exactly one value. An
 * instrument-list answer under an id with no pending request must pass without throwing.
 */
package com.nortevio.quotation;

import com.evbelia.tradecommon.proto.RaltarelMsgIDProto.EnumMsgID;
import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.observers.TestObserver;
import quote.Service.FrequencyType;
import quote.Service.PeriodType;
import quote.Service.ResponseKline;
import quote.Service.SubType;

/** Answers of the contract quote server matched back to their requests. */
@RunWith(RobolectricTestRunner.class)
public class CommQuoteHelperTest {

    private static final ContractInfo GOLD = new ContractInfo("黄金", "Au(T+D)", "SGE");

    /**
     * Wraps requestKline in an Observable so the helper receives the emitter and can emit into it
     * later. test() subscribes at once, so the request is registered before this returns.
     */
    private static TestObserver<Object> requestDayKline(final CommQuoteHelper helper) {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override public void subscribe(ObservableEmitter<Object> emitter) {
                helper.requestKline("chart", GOLD, PeriodType.Day, 0, 0, SubType.SubNone, 0, FrequencyType.FreqDefault, emitter);
            }
        }).test();
    }

    @Test
    public void repeatedKlineRequestEndsBothObserversAndUnknownInstrumentListIsDropped() throws Exception {
        // Both client arguments are null: no socket is used, and answers are fed straight into the
        // helper.
        QuoteMessageRouter router = new QuoteMessageRouter(new QuoteClient(null, null));
        CommQuoteHelper helper = router.getDispatcher();

        TestObserver<Object> first = requestDayKline(helper);
        TestObserver<Object> second = requestDayKline(helper);
        // The key concatenates instrument, market, request message name, subscription, period and
        // frequency. The test relies on this call returning the id that both requests above were
        // given.
        long reqId = router.getOrAssignId("Au(T+D)SGE" + EnumMsgID.Msg_Quotation_ReqKline.name() + "SubNoneDayFreqDefault");
        // An empty ResponseKline is enough, because matching goes by the id and the message id,
        // not by content.
        helper.onKlineResponse(reqId, EnumMsgID.Msg_Quotation_RspKline, ResponseKline.getDefaultInstance().toByteString());

        first.assertComplete();
        second.assertValueCount(1).assertComplete();

        // No instrument list was asked for under this id.
        helper.onInstrumentListResponse(reqId + 1, EnumMsgID.Msg_Quotation_RspInstrumentList, ByteString.EMPTY);
    }
}
