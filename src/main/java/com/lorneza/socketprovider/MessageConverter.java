/*
 * Converts quote-service protobuf responses into the app's data objects, and turns subscribing
 * requests into matching unsubscribe messages. Each single-object parser reads only the first
 * entry of the response's repeated data, while ticks, klines, minute bars and instrument lists are
 * converted whole. On an empty response, object parsers log a debug line and return null (0 for
 * the status type), and list parsers return an empty list. Every method is static and the class
 * holds no fields, so calls need no order. toUnsubscribeMsg picks the request type to decode from
 * the message ID in the head.
 */
package com.lorneza.socketprovider;

import com.lorneza.app.stock.protobuf.BaseProto;
import com.lorneza.app.stock.protobuf.quote.Brokerrow;
import com.lorneza.app.stock.protobuf.quote.DynaOuterClass;
import com.lorneza.app.stock.protobuf.quote.KlineOuterClass;
import com.lorneza.app.stock.protobuf.quote.Level2OuterClass;
import com.lorneza.app.stock.protobuf.quote.MinOuterClass;
import com.lorneza.app.stock.protobuf.quote.Service;
import quote.StaticOuterClass;
import com.lorneza.app.stock.protobuf.quote.StatisticsOuterClass;
import com.lorneza.app.stock.protobuf.quote.TickOuterClass;
import com.lorneza.data.Auth;
import com.lorneza.data.Broker;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.FdzqQuotation;
import com.lorneza.data.Mmp;
import com.lorneza.data.SectorSort;
import com.lorneza.data.Stock;
import com.lorneza.data.Tick;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

public class MessageConverter {

    /**
     * Copies every instrument string in response order. An empty response gives an empty list and,
     * unlike the other parsers, writes no log line.
     */
    public static List<String> parseInstrumentList(Service.ResponseInstrumentList resp){
        List<String> insts = new ArrayList<>();
        for (int i = 0; i < resp.getInstrumentDataList().size(); i++) {
            insts.add(resp.getInstrumentDataList().get(i));
        }

        return insts;
    }

    /**
     * Returns the numeric enum value of the first status entry's type. The result is 0 both for an
     * empty response and for a status type whose number is 0.
     */
    public static int parseInstStatusType(Service.ResponseInstStatus resp) {
        int state = 0;
        if (resp.getInstStatusDataCount() > 0) {
            state = resp.getInstStatusData(0).getStatusType().getNumber();
        } else {
            SocketLog.logDebug("handleInstStatusResponse empty");
        }

        return state;
    }

    /**
     * Fills a Stock.Static from the first static entry only; any further entries are ignored.
     */
    public static Stock.Static parseStatic(Service.ResponseStatic resp) {
        Stock.Static quotationStatic = null;
        if (resp.getStaticDataCount() > 0) {
            quotationStatic = new Stock.Static();
            StaticOuterClass.Static sStatic = resp.getStaticData(0);

            quotationStatic.name = sStatic.getInstrumentName();
            quotationStatic.exchange = sStatic.getExchangeID();
            quotationStatic.exchangeName = sStatic.getExchangeName();
            quotationStatic.decimalBitNum = sStatic.getPriceDecimalBitNum();
            quotationStatic.tradingUnit = sStatic.getTradingUnit();
            // Taking min and max here keeps minTradingUnit no larger than maxTradingUnit even if
            // the source fields arrive swapped, e.g. min 100 and max 10 give 10 and 100.
            quotationStatic.minTradingUnit = Math.min(sStatic.getMinTradingUnit(), sStatic.getMaxTradingUnit());
            quotationStatic.maxTradingUnit = Math.max(sStatic.getMinTradingUnit(), sStatic.getMaxTradingUnit());
            // The timezone is cast to int before it is stored.
            quotationStatic.timezone = (int) sStatic.getTradetime().getTimezone();

            // Durations are copied into a new ArrayList only when there is at least one, so an
            // empty source leaves duration at its default rather than an empty list.
            List<Long> ds = sStatic.getTradetime().getDurationList();
            if (ds != null && !ds.isEmpty()) {
                quotationStatic.duration = new ArrayList<>(ds);
            }
        } else {
            SocketLog.logDebug("handleStaticResponse empty");
        }

        return quotationStatic;
    }

    /**
     * Fills Stock.Statistics field by field from the first statistics entry.
     */
    public static Stock.Statistics parseStatistics(Service.ResponseStatistics resp) {
        Stock.Statistics quotationStatistics = null;
        if (resp.getStatisticsDataCount() > 0) {
            quotationStatistics = new Stock.Statistics();
            StatisticsOuterClass.Statistics st = resp.getStatisticsData(0);

            quotationStatistics.tradingDay = st.getTradingDay();
            quotationStatistics.preTradingDay = st.getPreTradingDay();
            quotationStatistics.preSettlementPrice = st.getPreSettlementPrice();
            quotationStatistics.preClosePrice = st.getPreClosePrice();
            quotationStatistics.preOpenInterest = st.getPreOpenInterest();
            quotationStatistics.preDelta = st.getPreDelta();
            quotationStatistics.openPrice = st.getOpenPrice();
            quotationStatistics.closePrice = st.getClosePrice();
            quotationStatistics.upperLimitPrice = st.getUpperLimitPrice();
            quotationStatistics.lowerLimitPrice = st.getLowerLimitPrice();
            quotationStatistics.settlementPrice = st.getSettlementPrice();
            // prePrice is taken from the pre-close price, so it always equals preClosePrice.
            quotationStatistics.prePrice = st.getPreClosePrice();
            quotationStatistics.splitDate = st.getSplitDate();
            quotationStatistics.splitFrom = st.getSplitFrom();
            quotationStatistics.splitTo = st.getSplitTo();
            quotationStatistics.splitDirection = st.getSplitDirection();
            quotationStatistics.exDividendsDate = st.getExDividendsDate();
            quotationStatistics.exDividendsValue = st.getExDividendsValue();
        } else {
            SocketLog.logDebug("handleStatisticsResponse empty");
        }

        return quotationStatistics;
    }

    /**
     * Builds a DynaQuotation from the first dyna entry. stock may be null; it only decides how
     * share counts are scaled and whether sector ranking is read, and null takes the unscaled,
     * no-sector path.
     */
    public static DynaQuotation parseDyna(Service.ResponseDyna resp, Stock stock) {
        DynaQuotation dynaQuotation = null;
        if (resp.getDynaDataCount() > 0) {
            DynaOuterClass.Dyna dyna = resp.getDynaData(0);

            dynaQuotation = new DynaQuotation();
            dynaQuotation.tradingDay = dyna.getTradingDay();
            dynaQuotation.time = dyna.getTime();
            dynaQuotation.committee = dyna.getCommittee();
            dynaQuotation.ratio = dyna.getRatio();
            dynaQuotation.highestPrice = dyna.getHighestPrice();
            dynaQuotation.lastPrice = dyna.getLastPrice();
            dynaQuotation.lowestPrice = dyna.getLowestPrice();
            dynaQuotation.volume = dyna.getVolume();
            dynaQuotation.amount = dyna.getAmount();
            dynaQuotation.tickCount = dyna.getTickCount();
            dynaQuotation.totValue = dyna.getTotVal();
            dynaQuotation.cirValue = dyna.getCirVal();
            dynaQuotation.totStock = dyna.getTotStock();
            dynaQuotation.cirStock = dyna.getCirStock();
            dynaQuotation.turnoverRate = dyna.getTurnoverRate();
            dynaQuotation.np = dyna.getNP();
            dynaQuotation.wp = dyna.getWP();
            // The four order-book lists are assigned as returned by the protobuf getters, with no
            // copy made here.
            dynaQuotation.buyPriceList = dyna.getBuyPriceList();
            dynaQuotation.buyVolumeList = dyna.getBuyVolumeList();
            dynaQuotation.sellPriceList = dyna.getSellPriceList();
            dynaQuotation.sellVolumeList = dyna.getSellVolumeList();

            // Average price is amount over volume when volume is positive, with the cast forcing
            // floating-point division, e.g. amount 10500 over volume 1000 gives 10.5. With zero
            // volume the server's averagePrice field is used, so no division by zero happens.
            if (dyna.getVolume() > 0) {
                dynaQuotation.avg = dyna.getAmount() / ((double)dyna.getVolume());
            } else dynaQuotation.avg = dyna.getAveragePrice();

            dynaQuotation.wk52High = dyna.getWk52High();
            dynaQuotation.wk52Low = dyna.getWk52Low();
            dynaQuotation.peRatio = dyna.getPERatio();
            dynaQuotation.pes = dyna.getPES();
            dynaQuotation.z = dyna.getZ();
            dynaQuotation.d = dyna.getD();
            dynaQuotation.p = dyna.getP();
            // When isHsExchange is true, both share counts are multiplied by 10000, e.g. totStock
            // 52.5 becomes 525000.0; for other stocks or a null stock the raw counts are kept.
            if(stock!=null && stock.isHsExchange()){
                dynaQuotation.sharesOut = dyna.getTotStock() * 10000.0;
                dynaQuotation.sharesOutTotalFloat = dyna.getCirStock() * 10000.0;
            }else{
                dynaQuotation.sharesOut = dyna.getTotStock();
                dynaQuotation.sharesOutTotalFloat = dyna.getCirStock();
            }
            // Sector ranking is read only for plates or JF indexes; otherwise sectorSort stays
            // unset. Both max-up and max-down values are multiplied by 100, e.g. 0.035 becomes
            // 3.5, while names, exchanges and last prices are copied unchanged.
            if (stock != null && (stock.isPlate() || stock.isJFIndex())) {
                DynaOuterClass.SectorSort sectorSortPb = dyna.getSectorSortData();
                SectorSort sectorSort = new SectorSort();
                sectorSort.plateMaxDownInstru = sectorSortPb.getMaxDownInstru();
                sectorSort.plateMaxDownValue = sectorSortPb.getMaxDownValue() * 100.0;
                sectorSort.plateMaxDownInstruName = sectorSortPb.getMaxDownInstruName();
                sectorSort.plateMaxDownExchang = sectorSortPb.getMaxDownExchang();
                sectorSort.plateMaxDown = sectorSortPb.getMaxDown();
                sectorSort.plateMaxDownLastPrice = sectorSortPb.getMaxDownLastPrice();
                sectorSort.plateMaxUpInstru = sectorSortPb.getMaxUpInstru();
                sectorSort.plateMaxUpValue = sectorSortPb.getMaxUpValue() * 100.0;
                sectorSort.plateMaxUpInstruName = sectorSortPb.getMaxUpInstruName();
                sectorSort.plateMaxUpExchang = sectorSortPb.getMaxUpExchang();
                sectorSort.plateMaxUp = sectorSortPb.getMaxUp();
                sectorSort.plateMaxUpLastPrice = sectorSortPb.getMaxUpLastPrice();
                dynaQuotation.sectorSort = sectorSort;
            }
        } else {
            SocketLog.logDebug("handleDynaResponse empty");
        }

        return dynaQuotation;
    }

    /**
     * Reads only trading day, time and last price from the first dyna entry into a PreData.
     */
    public static DynaQuotation.PreData parsePreData(Service.ResponseDyna resp) {
        DynaQuotation.PreData preData = null;
        if (resp.getDynaDataCount() > 0) {
            preData = new DynaQuotation.PreData();
            DynaOuterClass.Dyna dyna = resp.getDynaData(0);

            preData.tradingDay = dyna.getTradingDay();
            preData.time = dyna.getTime();
            preData.lastPrice = dyna.getLastPrice();
        } else {
            SocketLog.logDebug("handleDynaPreStockResponse empty");
        }

        return preData;
    }

    /**
     * Mirrors parsePreData field for field but fills a PostData; its empty-response log text is
     * the same as parsePreData's.
     */
    public static DynaQuotation.PostData parsePostData(Service.ResponseDyna resp) {
        DynaQuotation.PostData postData = null;
        if (resp.getDynaDataCount() > 0) {
            postData = new DynaQuotation.PostData();
            DynaOuterClass.Dyna dyna = resp.getDynaData(0);

            postData.tradingDay = dyna.getTradingDay();
            postData.time = dyna.getTime();
            postData.lastPrice = dyna.getLastPrice();
        } else {
            SocketLog.logDebug("handleDynaPreStockResponse empty");
        }

        return postData;
    }

    /**
     * Converts every tick in response order, one Tick per entry. An empty response logs and
     * returns an empty list, never null.
     */
    public static List<Tick> parseTicks(Service.ResponseTick resp) {
        List<Tick> ticks = new ArrayList<>();

        if (resp.getTickDataCount() > 0) {
            for (TickOuterClass.Tick item : resp.getTickDataList()) {
                Tick tick = new Tick();
                tick.id = item.getID();
                tick.time = item.getTime();
                tick.price = item.getPrice();
                tick.volume = item.getVolume();
                tick.property = item.getProperty();
                ticks.add(tick);
            }
        } else {
            SocketLog.logDebug("handleTickResponse empty");
        }

        return ticks;
    }

    /**
     * Builds buy and sell levels from the first Mmp entry. Each level's name is its 1-based
     * position, so index 0 is named "1", and buy and sell names restart independently.
     */
    public static Mmp parseMmp(Service.ResponseMmp resp) {
        Mmp mmp = null;

        if (resp.getMmpDataCount() > 0) {
            mmp = new Mmp();
            DynaOuterClass.Mmp m = resp.getMmpData(0);

            mmp.time = m.getTime();

            List<Mmp.Data> datas = new ArrayList<>();
            // The loop is driven by the price count, so volumes beyond the last price are dropped.
            for (int i = 0; i < m.getBuyPriceCount(); i++) {
                Mmp.Data data = new Mmp.Data();
                data.isBuy = true;
                data.name = String.valueOf(i + 1);
                data.price = m.getBuyPrice(i);
                // A price without a matching volume gets volume 0 instead of an index error, e.g.
                // three buy prices with two volumes give the third level volume 0.
                data.volume = m.getBuyVolumeCount() > i ? m.getBuyVolume(i) : 0;
                datas.add(data);
            }

            List<Mmp.Data> sellDatas = new ArrayList<>();
            for (int i = 0; i < m.getSellPriceCount(); i++) {
                Mmp.Data data = new Mmp.Data();
                data.isBuy = false;
                data.name = String.valueOf(i + 1);
                data.price = m.getSellPrice(i);
                data.volume = m.getSellVolumeCount() > i ? m.getSellVolume(i) : 0;
                sellDatas.add(data);
            }

            mmp.buyDatas = datas;
            mmp.sellDatas = sellDatas;
        } else {
            SocketLog.logDebug("handleMmpResponse empty");
        }

        return mmp;
    }

    /**
     * Same level building as parseMmp, but from the first Level2 entry; only the source type and
     * log text differ, so a change to one usually belongs in both.
     */
    public static Mmp parseLevel2Mmp(Service.ResponseLevel2 resp) {
        Mmp mmp = null;

        if (resp.getLevel2DataCount() > 0) {
            mmp = new Mmp();
            Level2OuterClass.Level2 m = resp.getLevel2Data(0);

            mmp.time = m.getTime();

            List<Mmp.Data> datas = new ArrayList<>();
            for (int i = 0; i < m.getBuyPriceCount(); i++) {
                Mmp.Data data = new Mmp.Data();
                data.isBuy = true;
                data.name = String.valueOf(i + 1);
                data.price = m.getBuyPrice(i);
                data.volume = m.getBuyVolumeCount() > i ? m.getBuyVolume(i) : 0;
                datas.add(data);
            }

            List<Mmp.Data> sellDatas = new ArrayList<>();
            for (int i = 0; i < m.getSellPriceCount(); i++) {
                Mmp.Data data = new Mmp.Data();
                data.isBuy = false;
                data.name = String.valueOf(i + 1);
                data.price = m.getSellPrice(i);
                data.volume = m.getSellVolumeCount() > i ? m.getSellVolume(i) : 0;
                sellDatas.add(data);
            }

            mmp.buyDatas = datas;
            mmp.sellDatas = sellDatas;
        } else {
            SocketLog.logDebug("handleMmpLevel2Response empty");
        }

        return mmp;
    }

    /**
     * Builds a Broker from the first row entry, turning bid rows into buy entries and ask rows
     * into sell entries.
     */
    public static Broker parseBroker(Service.ResponseBrokerRow resp) {
        Broker broker = null;

        if (resp.getBrokerRowDataCount() > 0) {
            Brokerrow.BrokerRow row = resp.getBrokerRowData(0);

            broker = new Broker();
            broker.id = row.getID();
            broker.time = row.getTime();
            broker.tradingDay = row.getTradingDay();

            List<Broker.Data> datas = new ArrayList<>();

            for (int i = 0; i < row.getBidRowIDCount(); i++) {
                Broker.Data data = new Broker.Data();
                data.isBuy = true;
                data.rowID = row.getBidRowID(i);
                // The loop counts IDs, so a bid ID without a matching name gets an empty string
                // and names beyond the last ID are dropped; the ask loop below follows the same
                // rule.
                data.rowName = row.getBidRowNameCount() > i ? row.getBidRowName(i) : "";
                datas.add(data);
            }

            List<Broker.Data> sellDatas = new ArrayList<>();

            for (int i = 0; i < row.getAskRowIDCount(); i++) {
                Broker.Data data = new Broker.Data();
                data.isBuy = false;
                data.rowID = row.getAskRowID(i);
                data.rowName = row.getAskRowNameCount() > i ? row.getAskRowName(i) : "";
                sellDatas.add(data);
            }

            broker.buyDatas = datas;
            broker.sellDatas = sellDatas;

        } else {
            SocketLog.logDebug("handleBrokerResponse empty");
        }

        return broker;
    }

    /**
     * Converts every kline in order and gives each bar the previous bar's close as preClose.
     */
    public static List<FdzqQuotation> parseKlines(Service.ResponseKline resp) {
        List<FdzqQuotation> list = new ArrayList<>();

        // NaN marks that no earlier bar exists, so the first quotation keeps its default preClose.
        double preClose = Double.NaN;

        if (resp.getKlineDataCount() > 0) {
            for (KlineOuterClass.Kline item : resp.getKlineDataList()) {
                FdzqQuotation quotation = new FdzqQuotation();

                quotation.time = item.getTime();
                quotation.open = item.getOpen();
                quotation.close = item.getClose();
                quotation.high = item.getHigh();
                quotation.low = item.getLow();
                quotation.volumn = item.getVolume();
                quotation.amount = item.getAmount();
                // e.g. closes 10, 11, 12 give preClose unset, 10, 11.
                if (!Double.isNaN(preClose)) {
                    quotation.preClose = preClose;
                }
                preClose = quotation.close;

                list.add(quotation);
            }
        } else {
            SocketLog.logDebug("handleKLineResponse empty");
        }

        return list;
    }

    /**
     * Wraps an auth result code in an Auth object; no protobuf is involved.
     */
    public static Auth createAuth(int result) {
        Auth auth = new Auth();
        auth.result = result;
        return auth;
    }

    /**
     * Converts minute entries whose volume and amount are running totals, keeping the totals and
     * deriving each minute's own volume and amount by subtracting the previous entry's totals.
     */
    public static List<FdzqQuotation> parseMin(Service.ResponseMin resp) {
        List<FdzqQuotation> list = new ArrayList<>();

        if (resp.getMinDataCount() > 0) {
            for (int ii = 0; ii < resp.getMinDataCount(); ii++) {
                MinOuterClass.Min item = resp.getMinData(ii);
                FdzqQuotation quotation = new FdzqQuotation();
                quotation.time = item.getTime();
                quotation.close = item.getPrice();
                quotation.high = item.getHigh();
                quotation.low = item.getLow();
                quotation.totalAmount = item.getAmount();
                quotation.totalVolumn = item.getVolume();
                quotation.UnmismatchFlag = item.getUnmismatchFlag();
                quotation.UnmismatchVolume = item.getUnmismatchVolume();

                // When this average comes out NaN, e.g. a zero amount over a zero volume in
                // floating point, the minute's price is used as the average instead.
                double avg = quotation.totalAmount / quotation.totalVolumn;
                if (Double.isNaN(avg)) {
                    quotation.avg = quotation.close;
                } else {
                    quotation.avg = avg;
                }

                // The first minute takes its totals as they are. Later minutes subtract the
                // previous entry's totals, e.g. running volumes 100, 250, 400 become 100, 150,
                // 150. list.get(ii - 1) is valid because every earlier entry has already been
                // added, so list index matches ii.
                if (ii == 0) {
                    quotation.volumn = item.getVolume();
                    quotation.amount = item.getAmount();
                } else {
                    quotation.volumn = item.getVolume() - list.get(ii - 1).totalVolumn;
                    quotation.amount = item.getAmount() - list.get(ii - 1).totalAmount;
                    // Only minutes after the first get a preClose, taken from the previous
                    // minute's price.
                    quotation.preClose = list.get(ii - 1).close;
                }

                list.add(quotation);
            }
        } else {
            SocketLog.logDebug("handleMinResponse empty");
        }

        return list;
    }



    /**
     * Rebuilds a request as its unsubscribe counterpart: the body is decoded with the request type
     * matching the head's message ID, and if its sub flag is SubOn a copy with SubOff is
     * re-encoded. Returns null when the ID is not handled, when the request was not subscribing,
     * and for auth requests. A body that fails to decode throws InvalidProtocolBufferException.
     */
    public static BaseProto.BaseMsg toUnsubscribeMsg(BaseProto.BaseMsg msg) throws InvalidProtocolBufferException {
        ByteString b = null;

        // There is no default branch, so any message ID not listed leaves b null and the method
        // returns null.
        switch (msg.getHead().getMsgID()) {
            // MinPre bodies are decoded as RequestMin, the same type ReqMin uses.
            case Msg_Quotation_ReqMinPre:
            {
                Service.RequestMin req = Service.RequestMin.parseFrom(msg.getBody().getMsgData());
                if (req.getSub() == Service.SubType.SubOn) {
                    b = req.toBuilder().setSub(Service.SubType.SubOff).build().toByteString();
                }
            }
            break;
            case Msg_Quotation_ReqTick:
            {
                Service.RequestTick req = Service.RequestTick.parseFrom(msg.getBody().getMsgData());
                if (req.getSub() == Service.SubType.SubOn) {
                    b = req.toBuilder().setSub(Service.SubType.SubOff).build().toByteString();
                }
            }
            break;
            case Msg_Quotation_ReqStatic:
            {
                Service.RequestStatic req = Service.RequestStatic.parseFrom(msg.getBody().getMsgData());
                if (req.getSub() == Service.SubType.SubOn) {
                    b = req.toBuilder().setSub(Service.SubType.SubOff).build().toByteString();
                }
            }
            break;
            case Msg_Quotation_ReqStatistics:
            {
                Service.RequestStatistics req = Service.RequestStatistics.parseFrom(msg.getBody().getMsgData());
                if (req.getSub() == Service.SubType.SubOn) {
                    b = req.toBuilder().setSub(Service.SubType.SubOff).build().toByteString();
                }
            }
            break;
            case Msg_Quotation_ReqDyna:
            {
                Service.RequestDyna req = Service.RequestDyna.parseFrom(msg.getBody().getMsgData());
                if (req.getSub() == Service.SubType.SubOn) {
                    b = req.toBuilder().setSub(Service.SubType.SubOff).build().toByteString();
                }
            }
            break;
            case Msg_Quotation_ReqMin:
            {
                Service.RequestMin req = Service.RequestMin.parseFrom(msg.getBody().getMsgData());
                if (req.getSub() == Service.SubType.SubOn) {
                    b = req.toBuilder().setSub(Service.SubType.SubOff).build().toByteString();
                }
            }
            break;
            case Msg_Quotation_ReqKline:
            {
                Service.RequestKline req = Service.RequestKline.parseFrom(msg.getBody().getMsgData());
                if (req.getSub() == Service.SubType.SubOn) {
                    b = req.toBuilder().setSub(Service.SubType.SubOff).build().toByteString();
                }
            }
            break;
            case Msg_Quotation_ReqKlineIndicat:
            {
                Service.RequestKlineIndicat req = Service.RequestKlineIndicat.parseFrom(msg.getBody().getMsgData());
                if (req.getSub() == Service.SubType.SubOn) {
                    b = req.toBuilder().setSub(Service.SubType.SubOff).build().toByteString();
                }
            }
            break;
            case Msg_Quotation_ReqMMP:
            {
                Service.RequestMmp req = Service.RequestMmp.parseFrom(msg.getBody().getMsgData());
                if (req.getSub() == Service.SubType.SubOn) {
                    b = req.toBuilder().setSub(Service.SubType.SubOff).build().toByteString();
                }
            }
            break;
            case Msg_Quotation_ReqBrokerRow:
            {
                Service.RequestBrokerRow req = Service.RequestBrokerRow.parseFrom(msg.getBody().getMsgData());
                if (req.getSub() == Service.SubType.SubOn) {
                    b = req.toBuilder().setSub(Service.SubType.SubOff).build().toByteString();
                }
            }
            break;
            case Msg_Quotation_ReqLevel2:
            {
                Service.RequestLevel2 req = Service.RequestLevel2.parseFrom(msg.getBody().getMsgData());
                if (req.getSub() == Service.SubType.SubOn) {
                    b = req.toBuilder().setSub(Service.SubType.SubOff).build().toByteString();
                }
            }
            break;
            case Msg_Quotation_ReqInstrumentList:
            {
                Service.RequestInstrumentList req = Service.RequestInstrumentList.parseFrom(msg.getBody().getMsgData());
                if (req.getSub() == Service.SubType.SubOn) {
                    b = req.toBuilder().setSub(Service.SubType.SubOff).build().toByteString();
                }
            }
            break;
            case Msg_Quotation_ReqInstrumentStatus:
            {
                Service.RequestInstStatus req = Service.RequestInstStatus.parseFrom(msg.getBody().getMsgData());
                if (req.getSub() == Service.SubType.SubOn) {
                    b = req.toBuilder().setSub(Service.SubType.SubOff).build().toByteString();
                }
            }
            break;
            case Msg_Quotation_ReqAuth:
            {
                // Auth bodies are parsed, which throws on malformed data, but they never set b, so
                // they never produce an unsubscribe message.
                Service.RequestAuth.parseFrom(msg.getBody().getMsgData());
            }
            break;
            // DynaPre and DynaPost are decoded as RequestDyna, like ReqDyna.
            case Msg_Quotation_ReqDynaPre:
            {
                Service.RequestDyna req = Service.RequestDyna.parseFrom(msg.getBody().getMsgData());
                if (req.getSub() == Service.SubType.SubOn) {
                    b = req.toBuilder().setSub(Service.SubType.SubOff).build().toByteString();
                }
            }
            break;
            case Msg_Quotation_ReqDynaPost:
            {
                Service.RequestDyna req = Service.RequestDyna.parseFrom(msg.getBody().getMsgData());
                if (req.getSub() == Service.SubType.SubOn) {
                    b = req.toBuilder().setSub(Service.SubType.SubOff).build().toByteString();
                }
            }
            break;
        }

        BaseProto.BaseMsg m = null;
        if (b != null) {
            // The new message keeps the original request ID and message ID; only the body is
            // replaced.
            m = SocketMessage.newMessageWithData(msg.getHead().getReqID(), msg.getHead().getMsgID(), b);
        }

        return m;
    }
}
