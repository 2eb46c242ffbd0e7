/*
 * Round-trips generated protobuf quote messages through their byte form. Each test builds a
 * message with builders, serializes it with toByteArray and parses it back with that type's
 * parseFrom. It then checks whole-message equality and selected fields. The first test also wraps
 * a response in a BaseMsg whose body holds the inner message as bytes, so reading it takes two
 * parses. Data, DynaOuterClass, StaticOuterClass and Inststatus have no import and resolve in
 * package quote, which is why the same-named types from the other package are written with their
 * full package name.
 */
package quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import calsator.Fsquote;
import com.lorneza.app.stock.protobuf.BaseProto;
import com.lorneza.app.stock.protobuf.MsgIDProto;
import com.lorneza.app.stock.protobuf.quote.Level2OuterClass;
import com.raltarel.Service.protobuf.RaltarelServiceProto;
import com.raltarel.quote.protobuf.RaltarelQuoteCpProto;
import landania.Datadyna;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The quote sockets hand these messages over as bytes: each one is built with the fields the
 * quote jobs read, written, parsed back with the class's own parser and read again.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteMessagesRoundTripTest {

    @Test
    public void lornezaQuoteDataKeepsDynaMmpStaticStatusAndLevel2() throws Exception {
        // Kept in a local because it is checked again after being nested twice, inside QuoteData
        // and inside the ResponseDyna bytes.
        com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna dyna =
                com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna.newBuilder()
                        .setTradingDay(20261214L).setTime(93000L).setLastPrice(12.5).setHighestPrice(13.1)
                        .setLowestPrice(11.9).setVolume(1200L).setAmount(15000.0).setTickCount(7L)
                        .addBuyPrice(12.4).addBuyVolume(300L).addSellPrice(12.6).addSellVolume(200L).build();
        com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Mmp mmp =
                com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Mmp.newBuilder()
                        .setTime(93001L).addBuyPrice(12.4).addBuyPrice(12.3).addBuyVolume(300L)
                        .addSellPrice(12.6).addSellVolume(200L).build();
        // add also accepts a builder, so the nested Static, InstStatus and Level2 entries are
        // passed without calling build.
        com.lorneza.app.stock.protobuf.quote.Data.QuoteData sent =
                com.lorneza.app.stock.protobuf.quote.Data.QuoteData.newBuilder()
                        .addDynaData(dyna).addMmpData(mmp)
                        .addStaticData(StaticOuterClass.Static.newBuilder().setInstrumentName("Gold")
                                .setExchangeID("SGE").setPriceDecimalBitNum(2).setTradingUnit(1000)
                                .setMinTradingUnit(1).setMaxTradingUnit(100))
                        .addInstStatusData(Inststatus.InstStatus.newBuilder()
                                .setStatusType(Inststatus.TypeInstStatus.TypeInst_Trade_Ing))
                        .addLevel2Data(Level2OuterClass.Level2.newBuilder().setTime(93002L)
                                .addBuyPrice(12.4).addBuyVolume(5L).addSellPrice(12.6))
                        .build();

        com.lorneza.app.stock.protobuf.quote.Data.QuoteData got =
                com.lorneza.app.stock.protobuf.quote.Data.QuoteData.parseFrom(sent.toByteArray());

        // Generated messages compare by field values, so this one check covers every field set
        // above; the reads below pin selected values.
        assertEquals(sent, got);
        com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna d = got.getDynaData(0);
        assertEquals(20261214L, d.getTradingDay());
        assertEquals(12.5, d.getLastPrice(), 0);
        assertEquals(1200L, d.getVolume());
        assertEquals(12.6, d.getSellPrice(0), 0);
        com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Mmp m = got.getMmpData(0);
        // Two buy prices but one buy volume: repeated fields are separate lists, and their lengths
        // come back as sent.
        assertEquals(2, m.getBuyPriceCount());
        assertEquals(12.3, m.getBuyPrice(1), 0);
        assertEquals(1, m.getBuyVolumeCount());
        assertEquals("Gold", got.getStaticData(0).getInstrumentName());
        assertEquals(100, got.getStaticData(0).getMaxTradingUnit(), 0);
        assertEquals(Inststatus.TypeInstStatus.TypeInst_Trade_Ing, got.getInstStatusData(0).getStatusType());
        assertEquals(5L, got.getLevel2Data(0).getBuyVolume(0));

        // The socket frames a response the same way: head with the message id, body with the bytes.
        BaseProto.BaseMsg frame = BaseProto.BaseMsg.newBuilder()
                .setHead(BaseProto.BaseHead.newBuilder().setReqID(42L)
                        .setMsgID(MsgIDProto.EnumMsgID.Msg_Quotation_RspDyna))
                .setBody(BaseProto.BaseBody.newBuilder().setMsgData(
                        com.lorneza.app.stock.protobuf.quote.Service.ResponseDyna.newBuilder()
                                .setResult(com.lorneza.app.stock.protobuf.quote.Service.ServiceError.ErrServiceOK)
                                .setSub(com.lorneza.app.stock.protobuf.quote.Service.SubType.SubOn)
                                .addDynaData(dyna).build().toByteString()))
                .build();
        // The outer frame is parsed first; its body's msgData is still raw bytes, which a second
        // parseFrom turns into ResponseDyna.
        BaseProto.BaseMsg frameBack = BaseProto.BaseMsg.parseFrom(frame.toByteArray());
        assertEquals(MsgIDProto.EnumMsgID.Msg_Quotation_RspDyna, frameBack.getHead().getMsgID());
        com.lorneza.app.stock.protobuf.quote.Service.ResponseDyna rsp =
                com.lorneza.app.stock.protobuf.quote.Service.ResponseDyna.parseFrom(frameBack.getBody().getMsgData());
        assertEquals(com.lorneza.app.stock.protobuf.quote.Service.SubType.SubOn, rsp.getSub());
        // The Dyna nested through those bytes comes back equal to the local one built at the top.
        assertEquals(dyna, rsp.getDynaData(0));
    }

    @Test
    public void quoteDataKeepsDynaInstrumentsAndStatus() throws Exception {
        Data.QuoteData sent = Data.QuoteData.newBuilder()
                .addDynaData(DynaOuterClass.Dyna.newBuilder().setTime(93000L).setLastPrice(3.25)
                        .addBuyPrice(3.2).addBuyVolume(10L))
                .addInstrumentData("SH600000")
                .addInstStatusData(Inststatus.InstStatus.newBuilder()
                        .setStatusType(Inststatus.TypeInstStatus.TypeInst_Trade_Close))
                .build();

        // Same round trip on the package-local QuoteData, which also carries plain instrument
        // strings.
        Data.QuoteData got = Data.QuoteData.parseFrom(sent.toByteArray());

        assertEquals(sent, got);
        assertEquals(3.25, got.getDynaData(0).getLastPrice(), 0);
        assertEquals(10L, got.getDynaData(0).getBuyVolume(0));
        assertEquals("SH600000", got.getInstrumentData(0));
        assertEquals(Inststatus.TypeInstStatus.TypeInst_Trade_Close, got.getInstStatusData(0).getStatusType());
    }

    @Test
    public void futuresAndCompactQuotesKeepTheirFields() throws Exception {
        // Only some fields are set; the rest keep their defaults and are not compared.
        Fsquote.FsDyna fs = Fsquote.FsDyna.newBuilder().setID(1L).setInstrumentID("au2612").setLastPrice(452.3)
                .setVolume(88L).setBidPrice1(452.2).setAskVolume10(4L).build();
        Fsquote.FsDyna fsBack = Fsquote.FsDyna.parseFrom(fs.toByteArray());
        assertEquals("au2612", fsBack.getInstrumentID());
        assertEquals(452.2, fsBack.getBidPrice1(), 0);
        assertEquals(4L, fsBack.getAskVolume10());
        // hasAskVolume10 exists only because the field tracks presence; it is true because the
        // value was set, and would be false for an unset field.
        assertTrue(fsBack.hasAskVolume10());

        // Each InstDyna pairs an instrument id string with a DataDyna under dataQuote.
        Datadyna.InstDynas dynas = Datadyna.InstDynas.newBuilder()
                .addDaynas(Datadyna.InstDyna.newBuilder().setInstrumentID("ag")
                        .setDataQuote(Datadyna.DataDyna.newBuilder().setID(1L).setTime(2L).setLastPrice(5.5)
                                .setSellVolume5(9L).setTradingDay("20261214")))
                .build();
        // Parses the whole InstDynas and reads the first entry's DataDyna, so both nesting levels
        // are decoded.
        Datadyna.DataDyna dd = Datadyna.InstDynas.parseFrom(dynas.toByteArray()).getDaynas(0).getDataQuote();
        assertEquals(5.5, dd.getLastPrice(), 0);
        assertEquals(9L, dd.getSellVolume5());
        assertEquals("20261214", dd.getTradingDay());

        RaltarelServiceProto.Response response = RaltarelServiceProto.Response.newBuilder()
                .setResult(RaltarelServiceProto.ServiceError.ErrServiceOK)
                .setService(RaltarelServiceProto.ServiceType.ServiceTick)
                .addDataCP(RaltarelQuoteCpProto.QuoteDataCP.newBuilder().setObj("SH600000").setObjCodeId(600000L)
                        .setTicks(RaltarelQuoteCpProto.QuoteTickCP.newBuilder().addTime(93000L).addTime(93003L)
                                .addPrice(-325L).addVolume(100L).addProperty(1L)))
                .build();
        // The compact data sits inside a service Response, so its fields are read only after the
        // outer message is parsed.
        RaltarelQuoteCpProto.QuoteDataCP cp =
                RaltarelServiceProto.Response.parseFrom(response.toByteArray()).getDataCP(0);
        assertEquals(600000L, cp.getObjCodeId());
        assertEquals(93003L, cp.getTicks().getTime(1));
        assertEquals(-325L, cp.getTicks().getPrice(0));
    }
}
