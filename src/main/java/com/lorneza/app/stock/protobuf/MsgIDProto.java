/*
 * Maps the integer message ids of a wire protocol to named enum constants and back, and exposes
 * protobuf reflection descriptors for them. Numbers go in through forNumber, either directly,
 * through the deprecated valueOf(int) or through the EnumLiteMap, and that switch returns the
 * constant or null. Constants go out through getNumber. The outer class's static block parses an
 * embedded serialized file descriptor and stores it in a static field through an assigner
 * callback, and EnumMsgID.getDescriptor reaches it through getDescriptor2. Value descriptors are
 * matched to constants by position, so the order in which the constants are declared must match
 * the order of values in that descriptor.
 */
package com.lorneza.app.stock.protobuf;

import com.google.protobuf.ProtocolMessageEnum;

/**
 * Holds the static file descriptor and nests the message-id enum; it has no instance members, so
 * it is used only through its static methods and the nested type.
 */
public final class MsgIDProto {
    /**
     * Each constant keeps its wire number in a final int field set by the private constructor.
     * Implementing ProtocolMessageEnum lets protobuf reflection code ask any constant for its
     * number and descriptors.
     */
    public enum EnumMsgID
            implements ProtocolMessageEnum {
        /**
         * Declaration order fixes ordinal(), which getValueDescriptor and
         * valueOf(EnumValueDescriptor) use as an index into the descriptor's value list, so
         * constants may be added or moved only in step with the embedded descriptor; Msg_Request
         * here has ordinal 0. The numbers are not contiguous: 3, 4 and 12 have no constant.
         */
        Msg_Request(1),
        Msg_Response(2),
        Msg_IndiReq(5),
        Msg_IndiRsp(6),
        Msg_StaticReq(7),
        Msg_StaticRsp(8),
        Msg_Heartbeat(9),
        Msg_Information(10),
        Msg_Collect(11),
        Msg_UserLoginReq(13),
        Msg_UserLoginRsp(14),
        Msg_LbReq(15),
        Msg_LbRsp(16),
        Msg_MarketReset(17),
        Msg_ClientInfoSetReq(19),
        Msg_ClientInfoSetRsp(20),
        Msg_UserHaviorDataReq(21),
        Msg_UserHaviorDataRsp(22),
        Msg_PushData(301),
        Msg_PushDataRsp(302),
        Msg_PushSubReq(303),
        Msg_PushSubRsp(304),
        Msg_ReqNodeRegister(401),
        Msg_RspNodeRegister(402),
        Msg_ReqNodeDelete(403),
        Msg_RspNodeDelete(404),
        Msg_ReqDataQuery(405),
        Msg_RspDataQuery(406),
        Msg_ReqDataSet(407),
        Msg_RspDataSet(408),
        Msg_ReqDataDistribute(409),
        Msg_RspDataDistribute(410),
        Msg_ReqDataNotice(411),
        Msg_RspDataNotice(412),
        Msg_ReqGetNotice(413),
        Msg_RspGetNotice(414),
        /**
         * Every Msg_Quotation_ constant has a number from 1024 to 2048 inclusive, with
         * Msg_Quotation_Start at the low end.
         */
        Msg_Quotation_Start(1024),
        Msg_Quotation_ReqDyna(1025),
        Msg_Quotation_RspDyna(1026),
        Msg_Quotation_ReqKline(1027),
        Msg_Quotation_RspKline(1028),
        Msg_Quotation_ReqMin(1029),
        Msg_Quotation_RspMin(1030),
        Msg_Quotation_ReqTick(1031),
        Msg_Quotation_RspTick(1032),
        Msg_Quotation_ReqStatistics(1033),
        Msg_Quotation_RspStatistics(1034),
        Msg_Quotation_ReqMMP(1035),
        Msg_Quotation_RspMMP(1036),
        Msg_Quotation_ReqStatic(1037),
        Msg_Quotation_RspStatic(1038),
        Msg_Quotation_ReqInstrumentList(1039),
        Msg_Quotation_RspInstrumentList(1040),
        Msg_Quotation_ReqInstrumentStatus(1041),
        Msg_Quotation_RspInstrumentStatus(1042),
        Msg_Quotation_ReqKlineIndicat(1043),
        Msg_Quotation_RspKlineIndicat(1044),
        Msg_Quotation_ReqLevel2(1045),
        Msg_Quotation_RspLevel2(1046),
        Msg_Quotation_ReqBrokerRow(1047),
        Msg_Quotation_RspBrokerRow(1048),
        /**
         * This is declared before the 1049 constant even though its number, 2048, is the largest,
         * so its ordinal is 61 while Msg_Quotation_ReqDynaPre gets 62. From here on ordinal order
         * and numeric order differ, and code must not assume VALUES is sorted by number.
         */
        Msg_Quotation_End(2048),
        Msg_Quotation_ReqDynaPre(1049),
        Msg_Quotation_RspDynaPre(1050),
        Msg_Quotation_ReqDynaPost(1051),
        Msg_Quotation_RspDynaPost(1052),
        Msg_Quotation_ReqMinPre(1053),
        Msg_Quotation_RspMinPre(1054),
        Msg_Quotation_ReqAuth(1057),
        Msg_Quotation_RspAuth(1058),
        Msg_Quotation_ReqDealTick(1705),
        Msg_Quotation_RspDealTick(1706),
        Msg_Quotation_ReqPriceLevelTenInfo(1707),
        Msg_Quotation_RspPriceLevelTenInfo(1708),
        Msg_Quotation_ReqEntrustPriceLevel(1709),
        Msg_Quotation_RspEntrustPriceLevel(1710),
        Msg_Quotation_ReqEntrustTransInfo(1711),
        Msg_Quotation_RspEntrustTransInfo(1712),
        ;

        /**
         * These fields repeat the constants' numbers as compile-time int constants, so they can
         * serve as case labels when switching on a raw int message id, which enum constants cannot
         * do. They are sorted by name, not by number, and a changed number has to be edited here,
         * in the constant list and in forNumber.
         */
        public static final int Msg_ClientInfoSetReq_VALUE = 19;
        public static final int Msg_ClientInfoSetRsp_VALUE = 20;
        public static final int Msg_Collect_VALUE = 11;
        public static final int Msg_Heartbeat_VALUE = 9;
        public static final int Msg_IndiReq_VALUE = 5;
        public static final int Msg_IndiRsp_VALUE = 6;
        public static final int Msg_Information_VALUE = 10;
        public static final int Msg_LbReq_VALUE = 15;
        public static final int Msg_LbRsp_VALUE = 16;
        public static final int Msg_MarketReset_VALUE = 17;
        public static final int Msg_PushDataRsp_VALUE = 302;
        public static final int Msg_PushData_VALUE = 301;
        public static final int Msg_PushSubReq_VALUE = 303;
        public static final int Msg_PushSubRsp_VALUE = 304;
        public static final int Msg_Quotation_End_VALUE = 2048;
        public static final int Msg_Quotation_ReqAuth_VALUE = 1057;
        public static final int Msg_Quotation_ReqBrokerRow_VALUE = 1047;
        public static final int Msg_Quotation_ReqDealTick_VALUE = 1705;
        public static final int Msg_Quotation_ReqDynaPost_VALUE = 1051;
        public static final int Msg_Quotation_ReqDynaPre_VALUE = 1049;
        public static final int Msg_Quotation_ReqDyna_VALUE = 1025;
        public static final int Msg_Quotation_ReqEntrustPriceLevel_VALUE = 1709;
        public static final int Msg_Quotation_ReqEntrustTransInfo_VALUE = 1711;
        public static final int Msg_Quotation_ReqInstrumentList_VALUE = 1039;
        public static final int Msg_Quotation_ReqInstrumentStatus_VALUE = 1041;
        public static final int Msg_Quotation_ReqKlineIndicat_VALUE = 1043;
        public static final int Msg_Quotation_ReqKline_VALUE = 1027;
        public static final int Msg_Quotation_ReqLevel2_VALUE = 1045;
        public static final int Msg_Quotation_ReqMMP_VALUE = 1035;
        public static final int Msg_Quotation_ReqMinPre_VALUE = 1053;
        public static final int Msg_Quotation_ReqMin_VALUE = 1029;
        public static final int Msg_Quotation_ReqPriceLevelTenInfo_VALUE = 1707;
        public static final int Msg_Quotation_ReqStatic_VALUE = 1037;
        public static final int Msg_Quotation_ReqStatistics_VALUE = 1033;
        public static final int Msg_Quotation_ReqTick_VALUE = 1031;
        public static final int Msg_Quotation_RspAuth_VALUE = 1058;
        public static final int Msg_Quotation_RspBrokerRow_VALUE = 1048;
        public static final int Msg_Quotation_RspDealTick_VALUE = 1706;
        public static final int Msg_Quotation_RspDynaPost_VALUE = 1052;
        public static final int Msg_Quotation_RspDynaPre_VALUE = 1050;
        public static final int Msg_Quotation_RspDyna_VALUE = 1026;
        public static final int Msg_Quotation_RspEntrustPriceLevel_VALUE = 1710;
        public static final int Msg_Quotation_RspEntrustTransInfo_VALUE = 1712;
        public static final int Msg_Quotation_RspInstrumentList_VALUE = 1040;
        public static final int Msg_Quotation_RspInstrumentStatus_VALUE = 1042;
        public static final int Msg_Quotation_RspKlineIndicat_VALUE = 1044;
        public static final int Msg_Quotation_RspKline_VALUE = 1028;
        public static final int Msg_Quotation_RspLevel2_VALUE = 1046;
        public static final int Msg_Quotation_RspMMP_VALUE = 1036;
        public static final int Msg_Quotation_RspMinPre_VALUE = 1054;
        public static final int Msg_Quotation_RspMin_VALUE = 1030;
        public static final int Msg_Quotation_RspPriceLevelTenInfo_VALUE = 1708;
        public static final int Msg_Quotation_RspStatic_VALUE = 1038;
        public static final int Msg_Quotation_RspStatistics_VALUE = 1034;
        public static final int Msg_Quotation_RspTick_VALUE = 1032;
        public static final int Msg_Quotation_Start_VALUE = 1024;
        public static final int Msg_ReqDataDistribute_VALUE = 409;
        public static final int Msg_ReqDataNotice_VALUE = 411;
        public static final int Msg_ReqDataQuery_VALUE = 405;
        public static final int Msg_ReqDataSet_VALUE = 407;
        public static final int Msg_ReqGetNotice_VALUE = 413;
        public static final int Msg_ReqNodeDelete_VALUE = 403;
        public static final int Msg_ReqNodeRegister_VALUE = 401;
        public static final int Msg_Request_VALUE = 1;
        public static final int Msg_Response_VALUE = 2;
        public static final int Msg_RspDataDistribute_VALUE = 410;
        public static final int Msg_RspDataNotice_VALUE = 412;
        public static final int Msg_RspDataQuery_VALUE = 406;
        public static final int Msg_RspDataSet_VALUE = 408;
        public static final int Msg_RspGetNotice_VALUE = 414;
        public static final int Msg_RspNodeDelete_VALUE = 404;
        public static final int Msg_RspNodeRegister_VALUE = 402;
        public static final int Msg_StaticReq_VALUE = 7;
        public static final int Msg_StaticRsp_VALUE = 8;
        public static final int Msg_UserHaviorDataReq_VALUE = 21;
        public static final int Msg_UserHaviorDataRsp_VALUE = 22;
        public static final int Msg_UserLoginReq_VALUE = 13;
        public static final int Msg_UserLoginRsp_VALUE = 14;

        /**
         * Returns the number given to the constructor; for example, Msg_Heartbeat.getNumber() is
         * 9, and forNumber(9) gives Msg_Heartbeat back.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * Only an alias that delegates to forNumber, so it has the same null result for unknown
         * numbers.
         */
        @java.lang.Deprecated
        public static EnumMsgID valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a wire number to its constant with an explicit switch rather than a scan of VALUES,
         * so the lookup does not depend on declaration order. For example, 1026 yields
         * Msg_Quotation_RspDyna and 2048 yields Msg_Quotation_End, while 12, 0 or any negative
         * number reaches the default branch.
         */
        public static EnumMsgID forNumber(int value) {
            switch (value) {
                case 1:
                    return Msg_Request;
                case 2:
                    return Msg_Response;
                case 5:
                    return Msg_IndiReq;
                case 6:
                    return Msg_IndiRsp;
                case 7:
                    return Msg_StaticReq;
                case 8:
                    return Msg_StaticRsp;
                case 9:
                    return Msg_Heartbeat;
                case 10:
                    return Msg_Information;
                case 11:
                    return Msg_Collect;
                case 13:
                    return Msg_UserLoginReq;
                case 14:
                    return Msg_UserLoginRsp;
                case 15:
                    return Msg_LbReq;
                case 16:
                    return Msg_LbRsp;
                case 17:
                    return Msg_MarketReset;
                case 19:
                    return Msg_ClientInfoSetReq;
                case 20:
                    return Msg_ClientInfoSetRsp;
                case 21:
                    return Msg_UserHaviorDataReq;
                case 22:
                    return Msg_UserHaviorDataRsp;
                case 301:
                    return Msg_PushData;
                case 302:
                    return Msg_PushDataRsp;
                case 303:
                    return Msg_PushSubReq;
                case 304:
                    return Msg_PushSubRsp;
                case 401:
                    return Msg_ReqNodeRegister;
                case 402:
                    return Msg_RspNodeRegister;
                case 403:
                    return Msg_ReqNodeDelete;
                case 404:
                    return Msg_RspNodeDelete;
                case 405:
                    return Msg_ReqDataQuery;
                case 406:
                    return Msg_RspDataQuery;
                case 407:
                    return Msg_ReqDataSet;
                case 408:
                    return Msg_RspDataSet;
                case 409:
                    return Msg_ReqDataDistribute;
                case 410:
                    return Msg_RspDataDistribute;
                case 411:
                    return Msg_ReqDataNotice;
                case 412:
                    return Msg_RspDataNotice;
                case 413:
                    return Msg_ReqGetNotice;
                case 414:
                    return Msg_RspGetNotice;
                case 1024:
                    return Msg_Quotation_Start;
                case 1025:
                    return Msg_Quotation_ReqDyna;
                case 1026:
                    return Msg_Quotation_RspDyna;
                case 1027:
                    return Msg_Quotation_ReqKline;
                case 1028:
                    return Msg_Quotation_RspKline;
                case 1029:
                    return Msg_Quotation_ReqMin;
                case 1030:
                    return Msg_Quotation_RspMin;
                case 1031:
                    return Msg_Quotation_ReqTick;
                case 1032:
                    return Msg_Quotation_RspTick;
                case 1033:
                    return Msg_Quotation_ReqStatistics;
                case 1034:
                    return Msg_Quotation_RspStatistics;
                case 1035:
                    return Msg_Quotation_ReqMMP;
                case 1036:
                    return Msg_Quotation_RspMMP;
                case 1037:
                    return Msg_Quotation_ReqStatic;
                case 1038:
                    return Msg_Quotation_RspStatic;
                case 1039:
                    return Msg_Quotation_ReqInstrumentList;
                case 1040:
                    return Msg_Quotation_RspInstrumentList;
                case 1041:
                    return Msg_Quotation_ReqInstrumentStatus;
                case 1042:
                    return Msg_Quotation_RspInstrumentStatus;
                case 1043:
                    return Msg_Quotation_ReqKlineIndicat;
                case 1044:
                    return Msg_Quotation_RspKlineIndicat;
                case 1045:
                    return Msg_Quotation_ReqLevel2;
                case 1046:
                    return Msg_Quotation_RspLevel2;
                case 1047:
                    return Msg_Quotation_ReqBrokerRow;
                case 1048:
                    return Msg_Quotation_RspBrokerRow;
                case 2048:
                    return Msg_Quotation_End;
                case 1049:
                    return Msg_Quotation_ReqDynaPre;
                case 1050:
                    return Msg_Quotation_RspDynaPre;
                case 1051:
                    return Msg_Quotation_ReqDynaPost;
                case 1052:
                    return Msg_Quotation_RspDynaPost;
                case 1053:
                    return Msg_Quotation_ReqMinPre;
                case 1054:
                    return Msg_Quotation_RspMinPre;
                case 1057:
                    return Msg_Quotation_ReqAuth;
                case 1058:
                    return Msg_Quotation_RspAuth;
                case 1705:
                    return Msg_Quotation_ReqDealTick;
                case 1706:
                    return Msg_Quotation_RspDealTick;
                case 1707:
                    return Msg_Quotation_ReqPriceLevelTenInfo;
                case 1708:
                    return Msg_Quotation_RspPriceLevelTenInfo;
                case 1709:
                    return Msg_Quotation_ReqEntrustPriceLevel;
                case 1710:
                    return Msg_Quotation_RspEntrustPriceLevel;
                case 1711:
                    return Msg_Quotation_ReqEntrustTransInfo;
                case 1712:
                    return Msg_Quotation_RspEntrustTransInfo;
                // An unknown number gives null instead of throwing, so callers must check the
                // result before they use it; any id not listed in the cases above ends up here.
                default:
                    return null;
            }
        }

        /**
         * Exposes the number-to-constant lookup as an EnumLiteMap for protobuf library code that
         * resolves enum numbers generically.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<EnumMsgID>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * A single stateless instance, created when the enum initializes; findValueByNumber
         * forwards to forNumber, so it also returns null for unknown numbers.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                EnumMsgID> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<EnumMsgID>() {
                    public EnumMsgID findValueByNumber(int number) {
                        return EnumMsgID.forNumber(number);
                    }
                };

        /**
         * Finds this constant's reflection descriptor by position: ordinal() indexes the
         * descriptor's value list, so the result is right only while declaration order matches the
         * descriptor's order. For example, Msg_Response, with ordinal 1, selects the second value.
         */
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        /**
         * Instance form of getDescriptor required by ProtocolMessageEnum; it returns the same
         * descriptor whichever constant it is called on.
         */
        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Takes the enum type at index 0 of the outer file descriptor, so the code assumes
         * EnumMsgID sits at that position. Calling it starts the outer class's static initializer
         * if that has not run yet, so the descriptor field is filled before getDescriptor2 reads
         * it.
         */
        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            return MsgIDProto.getDescriptor2().getEnumTypes().get(0);
        }

        /**
         * Copy of values() taken once when the class initializes, because values() returns a new
         * array on each call; valueOf(EnumValueDescriptor) indexes into it.
         */
        private static final EnumMsgID[] VALUES = values();

        /**
         * Turns a reflection value descriptor back into its constant, the reverse of
         * getValueDescriptor.
         */
        public static EnumMsgID valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // This is an identity comparison, so a descriptor from any other enum type is rejected
            // with IllegalArgumentException, even one whose value names match, and an index from
            // the wrong type is never applied to VALUES.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // getIndex is the value's position in the descriptor, and it lines up with ordinal
            // only while declaration order matches; for example, index 61 gives Msg_Quotation_End.
            return VALUES[desc.getIndex()];
        }

        /**
         * Wire number of the constant, fixed at construction; getNumber returns it unchanged.
         */
        private final int value;

        /**
         * Enum constructors are implicitly private, so only the constant list above can create
         * instances.
         */
        private EnumMsgID(int value) {
            this.value = value;
        }
    }


    /**
     * Holds the parsed file descriptor. It is not final because it is set from inside the assigner
     * callback during the static block below, and it is null until that block has run.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized descriptor of the proto file, split into concatenated literals and parsed as
        // it stands. Its enum values and their order must stay in step with the constant list,
        // because the index-based lookups above depend on it.
        String[] descriptorData = {
                "\n\013msgid.proto\022\007jcproto*\355\020\n\tEnumMsgID\022\017\n\013" +
                "Msg_Request\020\001\022\020\n\014Msg_Response\020\002\022\017\n\013Msg_I" +
                "ndiReq\020\005\022\017\n\013Msg_IndiRsp\020\006\022\021\n\rMsg_StaticR" +
                "eq\020\007\022\021\n\rMsg_StaticRsp\020\010\022\021\n\rMsg_Heartbeat" +
                "\020\t\022\023\n\017Msg_Information\020\n\022\017\n\013Msg_Collect\020\013" +
                "\022\024\n\020Msg_UserLoginReq\020\r\022\024\n\020Msg_UserLoginRs" +
                "p\020\016\022\r\n\tMsg_LbReq\020\017\022\r\n\tMsg_LbRsp\020\020\022\023\n\017Msg" +
                "_MarketReset\020\021\022\030\n\024Msg_ClientInfoSetReq\020\023" +
                "\022\030\n\024Msg_ClientInfoSetRsp\020\024\022\031\n\025Msg_UserHa" +
                "viorDataReq\020\025\022\031\n\025Msg_UserHaviorDataRsp\020\026" +
                "\022\021\n\014Msg_PushData\020\255\002\022\024\n\017Msg_PushDataRsp\020\256" +
                "\002\022\023\n\016Msg_PushSubReq\020\257\002\022\023\n\016Msg_PushSubRsp\020" +
                "\260\002\022\030\n\023Msg_ReqNodeRegister\020\221\003\022\030\n\023Msg_RspNo" +
                "deRegister\020\222\003\022\026\n\021Msg_ReqNodeDelete\020\223\003\022\026\n\021M" +
                "sg_RspNodeDelete\020\224\003\022\025\n\020Msg_ReqDataQuery\020\225" +
                "\003\022\025\n\020Msg_RspDataQuery\020\226\003\022\023\n\016Msg_ReqDataSe" +
                "t\020\227\003\022\023\n\016Msg_RspDataSet\020\230\003\022\032\n\025Msg_ReqDataDi" +
                "stribute\020\231\003\022\032\n\025Msg_RspDataDistribute\020\232\003\022\026\n" +
                "\021Msg_ReqDataNotice\020\233\003\022\026\n\021Msg_RspDataNotice" +
                "\020\234\003\022\025\n\020Msg_ReqGetNotice\020\235\003\022\025\n\020Msg_RspGetNo" +
                "tice\020\236\003\022\030\n\023Msg_Quotation_Start\020\200\010\022\032\n\025Msg_Q" +
                "uotation_ReqDyna\020\201\010\022\032\n\025Msg_Quotation_RspD" +
                "yna\020\202\010\022\033\n\026Msg_Quotation_ReqKline\020\203\010\022\033\n\026Msg" +
                "_Quotation_RspKline\020\204\010\022\031\n\024Msg_Quotation_R" +
                "eqMin\020\205\010\022\031\n\024Msg_Quotation_RspMin\020\206\010\022\032\n\025Ms" +
                "g_Quotation_ReqTick\020\207\010\022\032\n\025Msg_Quotation_" +
                "RspTick\020\210\010\022 \n\033Msg_Quotation_ReqStatistics" +
                "\020\211\010\022 \n\033Msg_Quotation_RspStatistics\020\212\010\022\031\n\024M" +
                "sg_Quotation_ReqMMP\020\213\010\022\031\n\024Msg_Quotation_" +
                "RspMMP\020\214\010\022\034\n\027Msg_Quotation_ReqStatic\020\215\010\022\034" +
                "\n\027Msg_Quotation_RspStatic\020\216\010\022$\n\037Msg_Quotat" +
                "ion_ReqInstrumentList\020\217\010\022$\n\037Msg_Quotation" +
                "_RspInstrumentList\020\220\010\022&\n!Msg_Quotation_Re" +
                "qInstrumentStatus\020\221\010\022&\n!Msg_Quotation_Rsp" +
                "InstrumentStatus\020\222\010\022\"\n\035Msg_Quotation_ReqK" +
                "lineIndicat\020\223\010\022\"\n\035Msg_Quotation_RspKlineI" +
                "ndicat\020\224\010\022\034\n\027Msg_Quotation_ReqLevel2\020\225\010\022\034\n" +
                "\027Msg_Quotation_RspLevel2\020\226\010\022\037\n\032Msg_Quotati" +
                "on_ReqBrokerRow\020\227\010\022\037\n\032Msg_Quotation_RspBro" +
                "kerRow\020\230\010\022\026\n\021Msg_Quotation_End\020\200\020\022\035\n\030Msg_" +
                "Quotation_ReqDynaPre\020\231\010\022\035\n\030Msg_Quotation_" +
                "RspDynaPre\020\232\010\022\036\n\031Msg_Quotation_ReqDynaPost" +
                "\020\233\010\022\036\n\031Msg_Quotation_RspDynaPost\020\234\010\022\034\n\027Ms" +
                "g_Quotation_ReqMinPre\020\235\010\022\034\n\027Msg_Quotation" +
                "_RspMinPre\020\236\010\022\032\n\025Msg_Quotation_ReqAuth\020\241\010\022" +
                "\032\n\025Msg_Quotation_RspAuth\020\242\010\022\036\n\031Msg_Quotati" +
                "on_ReqDealTick\020\251\r\022\036\n\031Msg_Quotation_RspDea" +
                "lTick\020\252\r\022\'\n\"Msg_Quotation_ReqPriceLevelTe" +
                "nInfo\020\253\r\022\'\n\"Msg_Quotation_RspPriceLevelTe" +
                "nInfo\020\254\r\022\'\n\"Msg_Quotation_ReqEntrustPrice" +
                "Level\020\255\r\022\'\n\"Msg_Quotation_RspEntrustPrice" +
                "Level\020\256\r\022&\n!Msg_Quotation_ReqEntrustTrans" +
                "Info\020\257\r\022&\n!Msg_Quotation_RspEntrustTrans" +
                "Info\020\260\rB)\n\033com.fdzq.app.stock.protobufB\n" +
                "MsgIDProto"
        };
        // Callback that the protobuf library calls with the FileDescriptor it builds; the static
        // field is filled only through this callback.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        // Stores the root in the field that getDescriptor2 returns, so every
                        // descriptor lookup in this file depends on this assignment having run.
                        descriptor = root;
                        // Returning null passes no extension registry back to the library.
                        return null;
                    }
                };
        // Parses descriptorData against an empty dependency array, so the file is built without
        // imports of other descriptors. An exception thrown here would stop the class from
        // initializing, and every later use of the descriptors would fail.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                        }, assigner);
    }

    /**
     * Returns the descriptor stored by the assigner; EnumMsgID.getDescriptor reaches the file
     * through this method.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor2() {
        return descriptor;
    }

    // The name that generated files call on the outer classes they import.
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        // Delegates to getDescriptor2, so both methods return the same FileDescriptor instance.
        return getDescriptor2();
    }


}
