/*
 * Defines the protobuf enum EnumMsgID, which gives each message kind a fixed integer, together
 * with the file descriptor that describes that enum at run time. When the class loads, the static
 * block parses the serialized descriptor in descriptorData once, and the assigner callback stores
 * the result in fileDescriptor. Every descriptor accessor in the file reads that one field. Number
 * lookups go through EnumMsgID.forNumber, either directly or through internalGetValueMap, and
 * getNumber goes the other way. The reflection methods getValueDescriptor and
 * valueOf(EnumValueDescriptor) pair constants with descriptor values by position, so the
 * declaration order of the constants and the order of values inside descriptorData must stay in
 * step.
 */
package com.evbelia.tradecommon.proto;

/**
 * Final and holding only static members, so callers reach the enum as RaltarelMsgIDProto.EnumMsgID
 * and the descriptor through the two static getters. Calling either getter, or
 * EnumMsgID.getDescriptor, initializes this class and so triggers the one-time parse in the static
 * block. EnumMsgID.forNumber and getNumber never refer to this outer class, so number lookups work
 * without parsing the descriptor.
 */
public final class RaltarelMsgIDProto {

    /**
     * Written exactly once, from inside the assigner callback during static initialization, and
     * read only through getFileDescriptor. It cannot be final because the assignment happens in a
     * method of an anonymous class rather than directly in the static block. Java's
     * class-initialization rules make the value written there visible to every thread that later
     * uses the class, so readers need no volatile or locking.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            fileDescriptor;

    static {
        // Serialized descriptor of the .proto file, written as Java string literals in which each
        // char carries one byte value through octal escapes. internalBuildGeneratedFileFrom joins
        // the array's elements and turns the chars back into bytes before parsing. Protobuf
        // descriptors record each enum value's name and number, so adding or renumbering an
        // EnumMsgID constant without replacing this data leaves the descriptor and the Java enum
        // disagreeing. That mismatch breaks the positional lookups in getValueDescriptor and
        // valueOf(EnumValueDescriptor).
        java.lang.String[] descriptorData = {
                "\n\013msgid.proto\022\007jcproto*\206>\n\tEnumMsgID\022\017\n\013Msg_R" +
                        "equest\020\001\022\020\n\014Msg_Response\020\002\022\017\n\013Msg_IndiReq\020" +
                        "\005\022\017\n\013Msg_IndiRsp\020\006\022\021\n\rMsg_StaticReq\020\007\022\021\n\rMs" +
                        "g_StaticRsp\020\010\022\021\n\rMsg_Heartbeat\020\t\022\023\n\017Msg_I" +
                        "nformation\020\n\022\017\n\013Msg_Collect\020\013\022\024\n\020Msg_User" +
                        "LoginReq\020\r\022\024\n\020Msg_UserLoginRsp\020\016\022\r\n\tMsg_LbR" +
                        "eq\020\017\022\r\n\tMsg_LbRsp\020\020\022\023\n\017Msg_MarketReset\020\021\022\030" +
                        "\n\024Msg_ClientInfoSetReq\020\023\022\030\n\024Msg_ClientInfo" +
                        "SetRsp\020\024\022\031\n\025Msg_UserHaviorDataReq\020\025\022\031\n\025Msg" +
                        "_UserHaviorDataRsp\020\026\022\020\n\014Msg_LoginReq\020e\022\020\n" +
                        "\014Msg_LoginRsp\020f\022\024\n\020Msg_ReqUpExchPwd\020g\022\024\n\020M" +
                        "sg_RspUpExchPwd\020h\022\024\n\020Msg_ReqUpFundPwd\020i\022\024" +
                        "\n\020Msg_RspUpFundPwd\020j\022\020\n\014Msg_ReqOrder\020k\022\020\n\014" +
                        "Msg_RspOrder\020l\022\026\n\022Msg_ReqCancelOrder\020m\022\026\n" +
                        "\022Msg_RspCancelOrder\020n\022\025\n\021Msg_ReqOrderQuer" +
                        "y\020o\022\025\n\021Msg_RspOrderQuery\020p\022\030\n\024Msg_ReqOrder" +
                        "HisQuery\020q\022\030\n\024Msg_RspOrderHisQuery\020r\022\025\n\021M" +
                        "sg_ReqMatchQuery\020s\022\025\n\021Msg_RspMatchQuery\020" +
                        "t\022\030\n\024Msg_ReqMatchHisQuery\020u\022\030\n\024Msg_RspMatc" +
                        "hHisQuery\020v\022\027\n\023Msg_ReqFundTransfer\020w\022\027\n\023M" +
                        "sg_RspFundTransfer\020x\022\024\n\020Msg_ReqFundQuery" +
                        "\020y\022\024\n\020Msg_RspFundQuery\020z\022\027\n\023Msg_ReqStorag" +
                        "eQuery\020{\022\027\n\023Msg_RspStorageQuery\020|\022\030\n\024Msg_" +
                        "ReqPositionQuery\020}\022\030\n\024Msg_RspPositionQue" +
                        "ry\020~\022\032\n\026Msg_ReqFundDetailQuery\020\177\022\033\n\026Msg_R" +
                        "spFundDetailQuery\020\200\001\022\036\n\031Msg_ReqFundDetai" +
                        "lHisQuery\020\201\001\022\036\n\031Msg_RspFundDetailHisQuery" +
                        "\020\202\001\022\027\n\022Msg_ReqNoticeQuery\020\203\001\022\027\n\022Msg_RspNoti" +
                        "ceQuery\020\204\001\022\025\n\020Msg_ReqRiskQuery\020\205\001\022\025\n\020Msg_R" +
                        "spRiskQuery\020\206\001\022\036\n\031Msg_ReqPositionSplitQu" +
                        "ery\020\207\001\022\036\n\031Msg_RspPositionSplitQuery\020\210\001\022\033\n" +
                        "\026Msg_ReqAcctNoInfoQuery\020\211\001\022\033\n\026Msg_RspAcctN" +
                        "oInfoQuery\020\212\001\022\032\n\025Msg_ReqOrderPageQuery\020\213\001" +
                        "\022\032\n\025Msg_RspOrderPageQuery\020\214\001\022\032\n\025Msg_ReqMat" +
                        "chPageQuery\020\215\001\022\032\n\025Msg_RspMatchPageQuery\020\216" +
                        "\001\022\037\n\032Msg_ReqFundDetailPageQuery\020\217\001\022\037\n\032Msg" +
                        "_RspFundDetailPageQuery\020\220\001\022\030\n\023Msg_ReqFun" +
                        "dHisQuery\020\221\001\022\030\n\023Msg_RspFundHisQuery\020\222\001\022#\n" +
                        "\036Msg_ReqFundDetailQuery20160510\020\223\001\022#\n\036Msg_" +
                        "RspFundDetailQuery20160510\020\224\001\022\'\n\"Msg_ReqF" +
                        "undDetailPageQuery20160510\020\225\001\022\'\n\"Msg_RspF" +
                        "undDetailPageQuery20160510\020\226\001\022\034\n\027Msg_OnRe" +
                        "cvRtnDeferOrder\020\227\001\022\034\n\027Msg_OnRecvRtnDeferM" +
                        "atch\020\230\001\022\037\n\032Msg_ReqBranchPositionQuery\020\231\001\022\037" +
                        "\n\032Msg_RspBranchPositionQuery\020\232\001\022\037\n\032Msg_Re" +
                        "qDailyStatementQuery\020\233\001\022\037\n\032Msg_RspDailyS" +
                        "tatementQuery\020\234\001\022!\n\034Msg_ReqMonthlyStateme" +
                        "ntQuery\020\235\001\022!\n\034Msg_RspMonthlyStatementQuery" +
                        "\020\236\001\022\"\n\035Msg_OnRecvRtnDeferOrderCancel\020\237\001\022\032" +
                        "\n\025Msg_ReqActualRecharge\020\240\001\022\032\n\025Msg_RspActua" +
                        "lRecharge\020\241\001\022\030\n\023Msg_ReqRemitOutBank\020\242\001\022\030\n" +
                        "\023Msg_RspRemitOutBank\020\243\001\022 \n\033Msg_ReqFundTran" +
                        "sfer20170707\020\244\001\022 \n\033Msg_RspFundTransfer2017" +
                        "0707\020\245\001\022\034\n\027Msg_ReqAcctBalanceQuery\020\246\001\022\034\n\027M" +
                        "sg_RspAcctBalanceQuery\020\247\001\022\037\n\032Msg_ReqActua" +
                        "lRechargeQuery\020\250\001\022\037\n\032Msg_RspActualRecharg" +
                        "eQuery\020\251\001\022\"\n\035Msg_ReqUserLoginPasswordReset" +
                        "\020\252\001\022\"\n\035Msg_RspUserLoginPasswordReset\020\253\001\022$\n" +
                        "\037Msg_ReqUserNoLoginPasswordReset\020\254\001\022$\n\037Msg" +
                        "_RspUserNoLoginPasswordReset\020\255\001\022!\n\034Config" +
                        "_ReqTradeBaseConfigSet\020\311\001\022!\n\034Config_RspTr" +
                        "adeBaseConfigSet\020\312\001\022!\n\034Config_ReqTradeBas" +
                        "eConfigGet\020\313\001\022!\n\034Config_RspTradeBaseConfig" +
                        "Get\020\314\001\022*\n%Config_ReqTradeReqGoldPriceWarni" +
                        "ngSet\020\315\001\022*\n%Config_RspTradeRspGoldPriceWa" +
                        "rningSet\020\316\001\022*\n%Config_ReqTradeReqGoldPrice" +
                        "WarningGet\020\317\001\022*\n%Config_RspTradeRspGoldPri" +
                        "ceWarningGet\020\320\001\022-\n(Config_ReqTradeReqGold" +
                        "PriceWarningDelete\020\321\001\022-\n(Config_RspTradeR" +
                        "spGoldPriceWarningDelete\020\322\001\022\'\n\"Config_Req" +
                        "TradeReqWarningResultGet\020\323\001\022\'\n\"Config_Rsp" +
                        "TradeReqWarningResultGet\020\324\001\022,\n\'Config_Req" +
                        "TradeReqWarningResultClearAll\020\325\001\022,\n\'Confi" +
                        "g_RspTradeRspWarningResultClearAll\020\326\001\022\'\n\"" +
                        "Config_ReqTradeReqBracketsOrderSet\020\327\001\022\'\n\"" +
                        "Config_RspTradeRspBracketsOrderSet\020\330\001\022\'\n\"" +
                        "Config_ReqTradeReqBracketsOrderGet\020\331\001\022\'\n\"" +
                        "Config_RspTradeRspBracketsOrderGet\020\332\001\022\"\n\035C" +
                        "onfig_ReqTradeReqBracketsGet\020\333\001\022\"\n\035Config" +
                        "_RspTradeRspBracketsGet\020\334\001\022\"\n\035Config_ReqT" +
                        "radeReqBracketsSet\020\335\001\022\"\n\035Config_RspTradeR" +
                        "spBracketsSet\020\336\001\022$\n\037Config_ReqActiveContra" +
                        "ctCodeGet\020\337\001\022$\n\037Config_RspActiveContractCo" +
                        "deGet\020\340\001\022\037\n\032Config_ReqOptionalShareSet\020\341\001\022" +
                        "\037\n\032Config_RspOptionalShareSet\020\342\001\022\037\n\032Config" +
                        "_ReqOptionalShareGet\020\343\001\022\037\n\032Config_RspOpti" +
                        "onalShareGet\020\344\001\022\"\n\035Config_ReqOptionalShare" +
                        "Delete\020\345\001\022\"\n\035Config_RspOptionalShareDelete" +
                        "\020\346\001\022&\n!Config_ReqBracketsOrderHistoryGet\020\347" +
                        "\001\022&\n!Config_RspBracketsOrderHistoryGet\020\350\001\022" +
                        "\021\n\014Msg_PushData\020\255\002\022\024\n\017Msg_PushDataRsp\020\256\002\022" +
                        "\023\n\016Msg_PushSubReq\020\257\002\022\023\n\016Msg_PushSubRsp\020\260\002" +
                        "\022\030\n\023Msg_ReqNodeRegister\020\221\003\022\030\n\023Msg_RspNodeR" +
                        "egister\020\222\003\022\026\n\021Msg_ReqNodeDelete\020\223\003\022\026\n\021Msg_" +
                        "RspNodeDelete\020\224\003\022\025\n\020Msg_ReqDataQuery\020\225\003\022\025" +
                        "\n\020Msg_RspDataQuery\020\226\003\022\023\n\016Msg_ReqDataSet\020\227\003" +
                        "\022\023\n\016Msg_RspDataSet\020\230\003\022\032\n\025Msg_ReqDataDistri" +
                        "bute\020\231\003\022\032\n\025Msg_RspDataDistribute\020\232\003\022\026\n\021Msg" +
                        "_ReqDataNotice\020\233\003\022\026\n\021Msg_RspDataNotice\020\234\003" +
                        "\022\025\n\020Msg_ReqGetNotice\020\235\003\022\025\n\020Msg_RspGetNotice" +
                        "\020\236\003\022 \n\033Config_ReqTransferFundLimit\020\360\001\022 \n\033C" +
                        "onfig_RspTransferFundLimit\020\361\001\022\"\n\035Config_R" +
                        "eqDefaultOpenCountSet\020\362\001\022\"\n\035Config_RspDef" +
                        "aultOpenCountSet\020\363\001\022\"\n\035Config_ReqDefaultO" +
                        "penCountGet\020\364\001\022\"\n\035Config_RspDefaultOpenCou" +
                        "ntGet\020\365\001\022\027\n\022Msg_ChallengeFirst\020\365\003\022\030\n\023Msg_Ch" +
                        "allengeSecond\020\366\003\022\027\n\022Msg_ChallengeThird\020\367\003\022" +
                        "\030\n\023Msg_Quotation_Start\020\200\010\022\032\n\025Msg_Quotation" +
                        "_ReqDyna\020\201\010\022\032\n\025Msg_Quotation_RspDyna\020\202\010\022\033" +
                        "\n\026Msg_Quotation_ReqKline\020\203\010\022\033\n\026Msg_Quotati" +
                        "on_RspKline\020\204\010\022\031\n\024Msg_Quotation_ReqMin\020\205\010\022" +
                        "\031\n\024Msg_Quotation_RspMin\020\206\010\022\032\n\025Msg_Quotatio" +
                        "n_ReqTick\020\207\010\022\032\n\025Msg_Quotation_RspTick\020\210\010\022" +
                        " \n\033Msg_Quotation_ReqStatistics\020\211\010\022 \n\033Msg_Q" +
                        "uotation_RspStatistics\020\212\010\022\031\n\024Msg_Quotation" +
                        "_ReqMMP\020\213\010\022\031\n\024Msg_Quotation_RspMMP\020\214\010\022\034\n\027" +
                        "Msg_Quotation_ReqStatic\020\215\010\022\034\n\027Msg_Quotatio" +
                        "n_RspStatic\020\216\010\022$\n\037Msg_Quotation_ReqInstrum" +
                        "entList\020\217\010\022$\n\037Msg_Quotation_RspInstrumentL" +
                        "ist\020\220\010\022&\n!Msg_Quotation_ReqInstrumentStatus" +
                        "\020\221\010\022&\n!Msg_Quotation_RspInstrumentStatus\020\222" +
                        "\010\022\"\n\035Msg_Quotation_ReqKlineIndicat\020\223\010\022\"\n\035M" +
                        "sg_Quotation_RspKlineIndicat\020\224\010\022&\n!Msg_Quo" +
                        "tation_ReqIndicatStatistic\020\225\010\022&\n!Msg_Quota" +
                        "tion_RspIndicatStatistic\020\226\010\022#\n\036Msg_Quotati" +
                        "on_ReqLuoPanIndicat\020\227\010\022#\n\036Msg_Quotation_Rs" +
                        "pLuoPanIndicat\020\230\010\022\037\n\032Msg_Quotation_ReqInd" +
                        "icatHL\020\231\010\022\037\n\032Msg_Quotation_RspIndicatHL\020\232\010\022" +
                        "$\n\037Msg_Quotation_ReqIndicatAvgLine\020\233\010\022$\n\037Ms" +
                        "g_Quotation_RspIndicatAvgLine\020\234\010\022#\n\036Msg_Qu" +
                        "otation_ReqIndicatCommon\020\235\010\022#\n\036Msg_Quotati" +
                        "on_RspIndicatCommon\020\236\010\022%\n Msg_Quotation_Re" +
                        "qInstrumentList2\020\237\010\022%\n Msg_Quotation_RspIn" +
                        "strumentList2\020\240\010\022\031\n\024Msg_JSB_SubGoldPrice\020" +
                        "\355\016\022\037\n\032Msg_JSB_CancelSubGoldPrice\020\356\016\022\025\n\020Msg" +
                        "_JSB_SubOrder\020\357\016\022\033\n\026Msg_JSB_CancelSubOrde" +
                        "r\020\360\016\022\026\n\021Msg_Quotation_End\020\200\020\022\022\n\rMsg_FRegis" +
                        "ter\020\325\004\022\021\n\014Msg_FConnect\020\326\004\022\031\n\024Msg_FReqAuthe" +
                        "nticate\020\327\004\022\023\n\016Msg_Disconnect\020\330\004\022\022\n\rMsg_FL" +
                        "oginReq\020\331\004\022\022\n\rMsg_FLoginRsp\020\332\004\022\023\n\016Msg_FLo" +
                        "goutReq\020\333\004\022\023\n\016Msg_FLogoutRsp\020\334\004\022\027\n\022Msg_FSe" +
                        "ttlementReq\020\335\004\022\027\n\022Msg_FSettlementRsp\020\336\004\022" +
                        "\036\n\031Msg_FSettlementConfirmReq\020\337\004\022\036\n\031Msg_FSe" +
                        "ttlementConfirmRsp\020\340\004\022!\n\034Msg_FQrySettleme" +
                        "ntConfirmReq\020\341\004\022!\n\034Msg_FQrySettlementConfir" +
                        "mRsp\020\342\004\022\032\n\025Msg_FUserPwdUpdateReq\020\343\004\022\032\n\025Msg" +
                        "_FUserPwdUpdateRsp\020\344\004\022\031\n\024Msg_FAccPwdUpdate" +
                        "Req\020\345\004\022\031\n\024Msg_FAccPwdUpdateRsp\020\346\004\022\034\n\027Msg_F" +
                        "QryContractBankReq\020\347\004\022\034\n\027Msg_FQryContractB" +
                        "ankRsp\020\350\004\022\036\n\031Msg_FQryTradingAccountReq\020\351\004\022" +
                        "\036\n\031Msg_FQryTradingAccountRsp\020\352\004\022 \n\033Msg_FQr" +
                        "yInvestorPositionReq\020\353\004\022 \n\033Msg_FQryInvest" +
                        "orPositionRsp\020\354\004\022&\n!Msg_FQryInvestorPositi" +
                        "onDetailReq\020\355\004\022&\n!Msg_FQryInvestorPosition" +
                        "DetailRsp\020\356\004\022-\n(Msg_FQryInvestorPositionCo" +
                        "mbineDetailReq\020\357\004\022-\n(Msg_FQryInvestorPosit" +
                        "ionCombineDetailRsp\020\360\004\022\030\n\023Msg_FOrderInser" +
                        "tReq\020\361\004\022\030\n\023Msg_FOrderInsertRsp\020\362\004\022\030\n\023Msg_F" +
                        "OrderActionReq\020\363\004\022\030\n\023Msg_FOrderActionRsp\020\364" +
                        "\004\022\036\n\031Msg_FParkedOrderInsertReq\020\365\004\022\036\n\031Msg_" +
                        "FParkedOrderInsertRsp\020\366\004\022\036\n\031Msg_FQryTransf" +
                        "erSerialReq\020\367\004\022\036\n\031Msg_FQryTransferSerialRs" +
                        "p\020\370\004\022\025\n\020Msg_FQryOrderReq\020\371\004\022\025\n\020Msg_FQryOrde" +
                        "rRsp\020\372\004\022\025\n\020Msg_FQryTradeReq\020\373\004\022\025\n\020Msg_FQry" +
                        "TradeRsp\020\374\004\022\032\n\025Msg_FQryInstrumentRep\020\375\004\022\032\n\025" +
                        "Msg_FQryInstrumentRsp\020\376\004\022\035\n\030Msg_FFromBankT" +
                        "oFutureRep\020\377\004\022\035\n\030Msg_FFromBankToFutureRsp\020" +
                        "\200\005\022\035\n\030Msg_FFromFutureToBankRep\020\201\005\022\035\n\030Msg_F" +
                        "FromFutureToBankRsp\020\202\005\022\037\n\032Msg_FQryAccount" +
                        "registerRep\020\203\005\022\037\n\032Msg_FQryAccountregisterR" +
                        "sp\020\204\005\022\032\n\025Msg_FQryMarginRateReq\020\205\005\022\032\n\025Msg_F" +
                        "QryMarginRateRsp\020\206\005\022\036\n\031Msg_FQryCommissionR" +
                        "ateReq\020\207\005\022\036\n\031Msg_FQryCommissionRateRsp\020\210\005\022" +
                        "\034\n\027Msg_FQryUnTradeOrderReq\020\211\005\022\034\n\027Msg_FQryU" +
                        "nTradeOrderRsp\020\212\005\022\035\n\030Msg_FPageQryTransHis" +
                        "tReq\020\213\005\022\035\n\030Msg_FPageQryTransHistRsp\020\214\005\022\035\n\030" +
                        "Msg_FNoLoginPwdUpdateReq\020\224\005\022\035\n\030Msg_FNoLogi" +
                        "nPwdUpdateRsp\020\225\005\022\034\n\027Msg_FQryUnTouchOrderRe" +
                        "q\020\226\005\022\034\n\027Msg_FQryUnTouchOrderRsp\020\227\005\022\032\n\025Msg_" +
                        "FQryTouchOrderReq\020\230\005\022\032\n\025Msg_FQryTouchOrder" +
                        "Rsp\020\231\005\022 \n\033Msg_FQryOrderExceptTouchReq\020\232\005\022 \n" +
                        "\033Msg_FQryOrderExceptTouchRsp\020\233\005\022\036\n\031Msg_FQr" +
                        "yQryAcctRegListReq\020\234\005\022\036\n\031Msg_FQryQryAcctRe" +
                        "gListRsp\020\235\005\022$\n\037Msg_FQryMasterTradingAccoun" +
                        "tReq\020\236\005\022$\n\037Msg_FQryMasterTradingAccountRsp\020" +
                        "\237\005\022\033\n\026Msg_FLocalConditionReq\020\240\005\022\033\n\026Msg_FLo" +
                        "calConditionRsp\020\241\005\022\036\n\031Msg_FQryLocalConditi" +
                        "onReq\020\242\005\022\036\n\031Msg_FQryLocalConditionRsp\020\243\005\022\022\n" +
                        "\rMsg_FOrderRtn\020\275\005\022\022\n\rMsg_FTradeRtn\020\276\005\022\025\n\020Ms" +
                        "g_FErrOrderRtn\020\277\005\022\026\n\021Msg_FErrActionRtn\020\300\005" +
                        "\022\025\n\020Msg_FBulletinRtn\020\301\005\022\033\n\026Msg_FLocalCond" +
                        "itionRtn\020\302\005B3\n\035com.evbelia.tradecommon." +
                        "protoB\022RaltarelMsgIDProto"
        };
        // Callback that the protobuf runtime invokes after it has built and cross-linked the
        // descriptor. It is the only place where the built FileDescriptor is handed back to this
        // class.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new
                com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    // Receives the finished root descriptor. Through its return value a file can
                    // ask for an ExtensionRegistry to be filled in for options that use
                    // extensions.
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf
                            .Descriptors.FileDescriptor root) {
                        // Publishes the descriptor to the static field. Until this line runs,
                        // getFileDescriptor would return null, but only code running inside this
                        // class's own initialization could observe that.
                        fileDescriptor = root;
                        // Null tells the runtime there is no extension registry to populate, so
                        // the build finishes right after this callback returns.
                        return null;
                    }
                };
        // Parses descriptorData and builds the FileDescriptor, then calls the assigner above. The
        // empty array means no other file descriptors are available for resolving references. If
        // the bytes fail to parse or validate, the library throws. Because this happens in a
        // static initializer, the JVM reports it as ExceptionInInitializerError on first use, and
        // as NoClassDefFoundError on every later attempt to use the class.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google
                .protobuf.Descriptors.FileDescriptor[]{}, assigner);
    }

    /**
     * Returns the descriptor stored by the assigner. Calling this method from outside first
     * completes class initialization, so the caller gets either the built descriptor or an
     * initialization error. The same instance comes back on every call, which lets callers compare
     * descriptors by reference.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    // The name that generated files call on the outer classes they import.
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        // Plain delegation, so both names return the identical FileDescriptor instance.
        return getFileDescriptor();
    }

    /**
     * <pre>
     **定义消息ID枚举
     * </pre>
     * <p>
     * Protobuf enum {@code calsator.EnumMsgID}
     */
    public enum EnumMsgID
            implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * <code>Msg_Request = 1;</code>
         */
        Msg_Request(1),
        /**
         * <code>Msg_Response = 2;</code>
         */
        Msg_Response(2),
        /**
         * <code>Msg_IndiReq = 5;</code>
         */
        Msg_IndiReq(5),
        /**
         * <code>Msg_IndiRsp = 6;</code>
         */
        Msg_IndiRsp(6),
        /**
         * <code>Msg_StaticReq = 7;</code>
         */
        Msg_StaticReq(7),
        /**
         * <code>Msg_StaticRsp = 8;</code>
         */
        Msg_StaticRsp(8),
        /**
         * <code>Msg_Heartbeat = 9;</code>
         */
        Msg_Heartbeat(9),
        /**
         * <code>Msg_Information = 10;</code>
         */
        Msg_Information(10),
        /**
         * <code>Msg_Collect = 11;</code>
         */
        Msg_Collect(11),
        /**
         * <code>Msg_UserLoginReq = 13;</code>
         */
        Msg_UserLoginReq(13),
        /**
         * <code>Msg_UserLoginRsp = 14;</code>
         */
        Msg_UserLoginRsp(14),
        /**
         * <code>Msg_LbReq = 15;</code>
         */
        Msg_LbReq(15),
        /**
         * <code>Msg_LbRsp = 16;</code>
         */
        Msg_LbRsp(16),
        /**
         * <code>Msg_MarketReset = 17;</code>
         */
        Msg_MarketReset(17),
        /**
         * <code>Msg_ClientInfoSetReq = 19;</code>
         */
        Msg_ClientInfoSetReq(19),
        /**
         * <code>Msg_ClientInfoSetRsp = 20;</code>
         */
        Msg_ClientInfoSetRsp(20),
        /**
         * <code>Msg_UserHaviorDataReq = 21;</code>
         */
        Msg_UserHaviorDataReq(21),
        /**
         * <code>Msg_UserHaviorDataRsp = 22;</code>
         */
        Msg_UserHaviorDataRsp(22),
        /**
         * <code>Msg_LoginReq = 101;</code>
         */
        Msg_LoginReq(101),
        /**
         * <code>Msg_LoginRsp = 102;</code>
         */
        Msg_LoginRsp(102),
        /**
         * <code>Msg_ReqUpExchPwd = 103;</code>
         */
        Msg_ReqUpExchPwd(103),
        /**
         * <code>Msg_RspUpExchPwd = 104;</code>
         */
        Msg_RspUpExchPwd(104),
        /**
         * <code>Msg_ReqUpFundPwd = 105;</code>
         */
        Msg_ReqUpFundPwd(105),
        /**
         * <code>Msg_RspUpFundPwd = 106;</code>
         */
        Msg_RspUpFundPwd(106),
        /**
         * <code>Msg_ReqOrder = 107;</code>
         */
        Msg_ReqOrder(107),
        /**
         * <code>Msg_RspOrder = 108;</code>
         */
        Msg_RspOrder(108),
        /**
         * <code>Msg_ReqCancelOrder = 109;</code>
         */
        Msg_ReqCancelOrder(109),
        /**
         * <code>Msg_RspCancelOrder = 110;</code>
         */
        Msg_RspCancelOrder(110),
        /**
         * <code>Msg_ReqOrderQuery = 111;</code>
         */
        Msg_ReqOrderQuery(111),
        /**
         * <code>Msg_RspOrderQuery = 112;</code>
         */
        Msg_RspOrderQuery(112),
        /**
         * <code>Msg_ReqOrderHisQuery = 113;</code>
         */
        Msg_ReqOrderHisQuery(113),
        /**
         * <code>Msg_RspOrderHisQuery = 114;</code>
         */
        Msg_RspOrderHisQuery(114),
        /**
         * <code>Msg_ReqMatchQuery = 115;</code>
         */
        Msg_ReqMatchQuery(115),
        /**
         * <code>Msg_RspMatchQuery = 116;</code>
         */
        Msg_RspMatchQuery(116),
        /**
         * <code>Msg_ReqMatchHisQuery = 117;</code>
         */
        Msg_ReqMatchHisQuery(117),
        /**
         * <code>Msg_RspMatchHisQuery = 118;</code>
         */
        Msg_RspMatchHisQuery(118),
        /**
         * <code>Msg_ReqFundTransfer = 119;</code>
         */
        Msg_ReqFundTransfer(119),
        /**
         * <code>Msg_RspFundTransfer = 120;</code>
         */
        Msg_RspFundTransfer(120),
        /**
         * <code>Msg_ReqFundQuery = 121;</code>
         */
        Msg_ReqFundQuery(121),
        /**
         * <code>Msg_RspFundQuery = 122;</code>
         */
        Msg_RspFundQuery(122),
        /**
         * <code>Msg_ReqStorageQuery = 123;</code>
         */
        Msg_ReqStorageQuery(123),
        /**
         * <code>Msg_RspStorageQuery = 124;</code>
         */
        Msg_RspStorageQuery(124),
        /**
         * <code>Msg_ReqPositionQuery = 125;</code>
         */
        Msg_ReqPositionQuery(125),
        /**
         * <code>Msg_RspPositionQuery = 126;</code>
         */
        Msg_RspPositionQuery(126),
        /**
         * <code>Msg_ReqFundDetailQuery = 127;</code>
         */
        Msg_ReqFundDetailQuery(127),
        /**
         * <code>Msg_RspFundDetailQuery = 128;</code>
         */
        Msg_RspFundDetailQuery(128),
        /**
         * <code>Msg_ReqFundDetailHisQuery = 129;</code>
         */
        Msg_ReqFundDetailHisQuery(129),
        /**
         * <code>Msg_RspFundDetailHisQuery = 130;</code>
         */
        Msg_RspFundDetailHisQuery(130),
        /**
         * <code>Msg_ReqNoticeQuery = 131;</code>
         */
        Msg_ReqNoticeQuery(131),
        /**
         * <code>Msg_RspNoticeQuery = 132;</code>
         */
        Msg_RspNoticeQuery(132),
        /**
         * <code>Msg_ReqRiskQuery = 133;</code>
         */
        Msg_ReqRiskQuery(133),
        /**
         * <code>Msg_RspRiskQuery = 134;</code>
         */
        Msg_RspRiskQuery(134),
        /**
         * <code>Msg_ReqPositionSplitQuery = 135;</code>
         */
        Msg_ReqPositionSplitQuery(135),
        /**
         * <code>Msg_RspPositionSplitQuery = 136;</code>
         */
        Msg_RspPositionSplitQuery(136),
        /**
         * <code>Msg_ReqAcctNoInfoQuery = 137;</code>
         */
        Msg_ReqAcctNoInfoQuery(137),
        /**
         * <code>Msg_RspAcctNoInfoQuery = 138;</code>
         */
        Msg_RspAcctNoInfoQuery(138),
        /**
         * <code>Msg_ReqOrderPageQuery = 139;</code>
         */
        Msg_ReqOrderPageQuery(139),
        /**
         * <code>Msg_RspOrderPageQuery = 140;</code>
         */
        Msg_RspOrderPageQuery(140),
        /**
         * <code>Msg_ReqMatchPageQuery = 141;</code>
         */
        Msg_ReqMatchPageQuery(141),
        /**
         * <code>Msg_RspMatchPageQuery = 142;</code>
         */
        Msg_RspMatchPageQuery(142),
        /**
         * <code>Msg_ReqFundDetailPageQuery = 143;</code>
         */
        Msg_ReqFundDetailPageQuery(143),
        /**
         * <code>Msg_RspFundDetailPageQuery = 144;</code>
         */
        Msg_RspFundDetailPageQuery(144),
        /**
         * <code>Msg_ReqFundHisQuery = 145;</code>
         */
        Msg_ReqFundHisQuery(145),
        /**
         * <code>Msg_RspFundHisQuery = 146;</code>
         */
        Msg_RspFundHisQuery(146),
        /**
         * <code>Msg_ReqFundDetailQuery20160510 = 147;</code>
         */
        Msg_ReqFundDetailQuery20160510(147),
        /**
         * <code>Msg_RspFundDetailQuery20160510 = 148;</code>
         */
        Msg_RspFundDetailQuery20160510(148),
        /**
         * <code>Msg_ReqFundDetailPageQuery20160510 = 149;</code>
         */
        Msg_ReqFundDetailPageQuery20160510(149),
        /**
         * <code>Msg_RspFundDetailPageQuery20160510 = 150;</code>
         */
        Msg_RspFundDetailPageQuery20160510(150),
        /**
         * <code>Msg_OnRecvRtnDeferOrder = 151;</code>
         */
        Msg_OnRecvRtnDeferOrder(151),
        /**
         * <code>Msg_OnRecvRtnDeferMatch = 152;</code>
         */
        Msg_OnRecvRtnDeferMatch(152),
        /**
         * <code>Msg_ReqBranchPositionQuery = 153;</code>
         */
        Msg_ReqBranchPositionQuery(153),
        /**
         * <code>Msg_RspBranchPositionQuery = 154;</code>
         */
        Msg_RspBranchPositionQuery(154),
        /**
         * <code>Msg_ReqDailyStatementQuery = 155;</code>
         */
        Msg_ReqDailyStatementQuery(155),
        /**
         * <code>Msg_RspDailyStatementQuery = 156;</code>
         */
        Msg_RspDailyStatementQuery(156),
        /**
         * <code>Msg_ReqMonthlyStatementQuery = 157;</code>
         */
        Msg_ReqMonthlyStatementQuery(157),
        /**
         * <code>Msg_RspMonthlyStatementQuery = 158;</code>
         */
        Msg_RspMonthlyStatementQuery(158),
        /**
         * <code>Msg_OnRecvRtnDeferOrderCancel = 159;</code>
         */
        Msg_OnRecvRtnDeferOrderCancel(159),
        /**
         * <code>Msg_ReqActualRecharge = 160;</code>
         */
        Msg_ReqActualRecharge(160),
        /**
         * <code>Msg_RspActualRecharge = 161;</code>
         */
        Msg_RspActualRecharge(161),
        /**
         * <code>Msg_ReqRemitOutBank = 162;</code>
         */
        Msg_ReqRemitOutBank(162),
        /**
         * <code>Msg_RspRemitOutBank = 163;</code>
         */
        Msg_RspRemitOutBank(163),
        /**
         * <code>Msg_ReqFundTransfer20170707 = 164;</code>
         */
        Msg_ReqFundTransfer20170707(164),
        /**
         * <code>Msg_RspFundTransfer20170707 = 165;</code>
         */
        Msg_RspFundTransfer20170707(165),
        /**
         * <code>Msg_ReqAcctBalanceQuery = 166;</code>
         */
        Msg_ReqAcctBalanceQuery(166),
        /**
         * <code>Msg_RspAcctBalanceQuery = 167;</code>
         */
        Msg_RspAcctBalanceQuery(167),
        /**
         * <code>Msg_ReqActualRechargeQuery = 168;</code>
         */
        Msg_ReqActualRechargeQuery(168),
        /**
         * <code>Msg_RspActualRechargeQuery = 169;</code>
         */
        Msg_RspActualRechargeQuery(169),
        /**
         * <code>Msg_ReqUserLoginPasswordReset = 170;</code>
         */
        Msg_ReqUserLoginPasswordReset(170),
        /**
         * <code>Msg_RspUserLoginPasswordReset = 171;</code>
         */
        Msg_RspUserLoginPasswordReset(171),
        /**
         * <code>Msg_ReqUserNoLoginPasswordReset = 172;</code>
         */
        Msg_ReqUserNoLoginPasswordReset(172),
        /**
         * <code>Msg_RspUserNoLoginPasswordReset = 173;</code>
         */
        Msg_RspUserNoLoginPasswordReset(173),
        /**
         * <code>Config_ReqTradeBaseConfigSet = 201;</code>
         */
        Config_ReqTradeBaseConfigSet(201),
        /**
         * <code>Config_RspTradeBaseConfigSet = 202;</code>
         */
        Config_RspTradeBaseConfigSet(202),
        /**
         * <code>Config_ReqTradeBaseConfigGet = 203;</code>
         */
        Config_ReqTradeBaseConfigGet(203),
        /**
         * <code>Config_RspTradeBaseConfigGet = 204;</code>
         */
        Config_RspTradeBaseConfigGet(204),
        /**
         * <code>Config_ReqTradeReqGoldPriceWarningSet = 205;</code>
         */
        Config_ReqTradeReqGoldPriceWarningSet(205),
        /**
         * <code>Config_RspTradeRspGoldPriceWarningSet = 206;</code>
         */
        Config_RspTradeRspGoldPriceWarningSet(206),
        /**
         * <code>Config_ReqTradeReqGoldPriceWarningGet = 207;</code>
         */
        Config_ReqTradeReqGoldPriceWarningGet(207),
        /**
         * <code>Config_RspTradeRspGoldPriceWarningGet = 208;</code>
         */
        Config_RspTradeRspGoldPriceWarningGet(208),
        /**
         * <code>Config_ReqTradeReqGoldPriceWarningDelete = 209;</code>
         */
        Config_ReqTradeReqGoldPriceWarningDelete(209),
        /**
         * <code>Config_RspTradeRspGoldPriceWarningDelete = 210;</code>
         */
        Config_RspTradeRspGoldPriceWarningDelete(210),
        /**
         * <code>Config_ReqTradeReqWarningResultGet = 211;</code>
         */
        Config_ReqTradeReqWarningResultGet(211),
        /**
         * <code>Config_RspTradeReqWarningResultGet = 212;</code>
         */
        Config_RspTradeReqWarningResultGet(212),
        /**
         * <code>Config_ReqTradeReqWarningResultClearAll = 213;</code>
         */
        Config_ReqTradeReqWarningResultClearAll(213),
        /**
         * <code>Config_RspTradeRspWarningResultClearAll = 214;</code>
         */
        Config_RspTradeRspWarningResultClearAll(214),
        /**
         * <code>Config_ReqTradeReqBracketsOrderSet = 215;</code>
         */
        Config_ReqTradeReqBracketsOrderSet(215),
        /**
         * <code>Config_RspTradeRspBracketsOrderSet = 216;</code>
         */
        Config_RspTradeRspBracketsOrderSet(216),
        /**
         * <code>Config_ReqTradeReqBracketsOrderGet = 217;</code>
         */
        Config_ReqTradeReqBracketsOrderGet(217),
        /**
         * <code>Config_RspTradeRspBracketsOrderGet = 218;</code>
         */
        Config_RspTradeRspBracketsOrderGet(218),
        /**
         * <code>Config_ReqTradeReqBracketsGet = 219;</code>
         */
        Config_ReqTradeReqBracketsGet(219),
        /**
         * <code>Config_RspTradeRspBracketsGet = 220;</code>
         */
        Config_RspTradeRspBracketsGet(220),
        /**
         * <code>Config_ReqTradeReqBracketsSet = 221;</code>
         */
        Config_ReqTradeReqBracketsSet(221),
        /**
         * <code>Config_RspTradeRspBracketsSet = 222;</code>
         */
        Config_RspTradeRspBracketsSet(222),
        /**
         * <code>Config_ReqActiveContractCodeGet = 223;</code>
         */
        Config_ReqActiveContractCodeGet(223),
        /**
         * <code>Config_RspActiveContractCodeGet = 224;</code>
         */
        Config_RspActiveContractCodeGet(224),
        /**
         * <code>Config_ReqOptionalShareSet = 225;</code>
         */
        Config_ReqOptionalShareSet(225),
        /**
         * <code>Config_RspOptionalShareSet = 226;</code>
         */
        Config_RspOptionalShareSet(226),
        /**
         * <code>Config_ReqOptionalShareGet = 227;</code>
         */
        Config_ReqOptionalShareGet(227),
        /**
         * <code>Config_RspOptionalShareGet = 228;</code>
         */
        Config_RspOptionalShareGet(228),
        /**
         * <code>Config_ReqOptionalShareDelete = 229;</code>
         */
        Config_ReqOptionalShareDelete(229),
        /**
         * <code>Config_RspOptionalShareDelete = 230;</code>
         */
        Config_RspOptionalShareDelete(230),
        /**
         * <code>Config_ReqBracketsOrderHistoryGet = 231;</code>
         */
        Config_ReqBracketsOrderHistoryGet(231),
        /**
         * <code>Config_RspBracketsOrderHistoryGet = 232;</code>
         */
        Config_RspBracketsOrderHistoryGet(232),
        /**
         * <code>Msg_PushData = 301;</code>
         */
        Msg_PushData(301),
        /**
         * <code>Msg_PushDataRsp = 302;</code>
         */
        Msg_PushDataRsp(302),
        /**
         * <code>Msg_PushSubReq = 303;</code>
         */
        Msg_PushSubReq(303),
        /**
         * <code>Msg_PushSubRsp = 304;</code>
         */
        Msg_PushSubRsp(304),
        /**
         * <code>Msg_ReqNodeRegister = 401;</code>
         */
        Msg_ReqNodeRegister(401),
        /**
         * <code>Msg_RspNodeRegister = 402;</code>
         */
        Msg_RspNodeRegister(402),
        /**
         * <code>Msg_ReqNodeDelete = 403;</code>
         */
        Msg_ReqNodeDelete(403),
        /**
         * <code>Msg_RspNodeDelete = 404;</code>
         */
        Msg_RspNodeDelete(404),
        /**
         * <code>Msg_ReqDataQuery = 405;</code>
         */
        Msg_ReqDataQuery(405),
        /**
         * <code>Msg_RspDataQuery = 406;</code>
         */
        Msg_RspDataQuery(406),
        /**
         * <code>Msg_ReqDataSet = 407;</code>
         */
        Msg_ReqDataSet(407),
        /**
         * <code>Msg_RspDataSet = 408;</code>
         */
        Msg_RspDataSet(408),
        /**
         * <code>Msg_ReqDataDistribute = 409;</code>
         */
        Msg_ReqDataDistribute(409),
        /**
         * <code>Msg_RspDataDistribute = 410;</code>
         */
        Msg_RspDataDistribute(410),
        /**
         * <code>Msg_ReqDataNotice = 411;</code>
         */
        Msg_ReqDataNotice(411),
        /**
         * <code>Msg_RspDataNotice = 412;</code>
         */
        Msg_RspDataNotice(412),
        /**
         * <code>Msg_ReqGetNotice = 413;</code>
         */
        Msg_ReqGetNotice(413),
        /**
         * <code>Msg_RspGetNotice = 414;</code>
         */
        Msg_RspGetNotice(414),
        /**
         * <code>Config_ReqTransferFundLimit = 240;</code>
         */
        Config_ReqTransferFundLimit(240),
        /**
         * <code>Config_RspTransferFundLimit = 241;</code>
         */
        Config_RspTransferFundLimit(241),
        /**
         * <code>Config_ReqDefaultOpenCountSet = 242;</code>
         */
        Config_ReqDefaultOpenCountSet(242),
        /**
         * <code>Config_RspDefaultOpenCountSet = 243;</code>
         */
        Config_RspDefaultOpenCountSet(243),
        /**
         * <code>Config_ReqDefaultOpenCountGet = 244;</code>
         */
        Config_ReqDefaultOpenCountGet(244),
        /**
         * <code>Config_RspDefaultOpenCountGet = 245;</code>
         */
        Config_RspDefaultOpenCountGet(245),
        /**
         * <code>Msg_ChallengeFirst = 501;</code>
         */
        Msg_ChallengeFirst(501),
        /**
         * <code>Msg_ChallengeSecond = 502;</code>
         */
        Msg_ChallengeSecond(502),
        /**
         * <code>Msg_ChallengeThird = 503;</code>
         */
        Msg_ChallengeThird(503),
        /**
         * <code>Msg_Quotation_Start = 1024;</code>
         */
        Msg_Quotation_Start(1024),
        /**
         * <code>Msg_Quotation_ReqDyna = 1025;</code>
         */
        Msg_Quotation_ReqDyna(1025),
        /**
         * <code>Msg_Quotation_RspDyna = 1026;</code>
         */
        Msg_Quotation_RspDyna(1026),
        /**
         * <code>Msg_Quotation_ReqKline = 1027;</code>
         */
        Msg_Quotation_ReqKline(1027),
        /**
         * <code>Msg_Quotation_RspKline = 1028;</code>
         */
        Msg_Quotation_RspKline(1028),
        /**
         * <code>Msg_Quotation_ReqMin = 1029;</code>
         */
        Msg_Quotation_ReqMin(1029),
        /**
         * <code>Msg_Quotation_RspMin = 1030;</code>
         */
        Msg_Quotation_RspMin(1030),
        /**
         * <code>Msg_Quotation_ReqTick = 1031;</code>
         */
        Msg_Quotation_ReqTick(1031),
        /**
         * <code>Msg_Quotation_RspTick = 1032;</code>
         */
        Msg_Quotation_RspTick(1032),
        /**
         * <code>Msg_Quotation_ReqStatistics = 1033;</code>
         */
        Msg_Quotation_ReqStatistics(1033),
        /**
         * <code>Msg_Quotation_RspStatistics = 1034;</code>
         */
        Msg_Quotation_RspStatistics(1034),
        /**
         * <code>Msg_Quotation_ReqMMP = 1035;</code>
         */
        Msg_Quotation_ReqMMP(1035),
        /**
         * <code>Msg_Quotation_RspMMP = 1036;</code>
         */
        Msg_Quotation_RspMMP(1036),
        /**
         * <code>Msg_Quotation_ReqStatic = 1037;</code>
         */
        Msg_Quotation_ReqStatic(1037),
        /**
         * <code>Msg_Quotation_RspStatic = 1038;</code>
         */
        Msg_Quotation_RspStatic(1038),
        /**
         * <code>Msg_Quotation_ReqInstrumentList = 1039;</code>
         */
        Msg_Quotation_ReqInstrumentList(1039),
        /**
         * <code>Msg_Quotation_RspInstrumentList = 1040;</code>
         */
        Msg_Quotation_RspInstrumentList(1040),
        /**
         * <code>Msg_Quotation_ReqInstrumentStatus = 1041;</code>
         */
        Msg_Quotation_ReqInstrumentStatus(1041),
        /**
         * <code>Msg_Quotation_RspInstrumentStatus = 1042;</code>
         */
        Msg_Quotation_RspInstrumentStatus(1042),
        /**
         * <code>Msg_Quotation_ReqKlineIndicat = 1043;</code>
         */
        Msg_Quotation_ReqKlineIndicat(1043),
        /**
         * <code>Msg_Quotation_RspKlineIndicat = 1044;</code>
         */
        Msg_Quotation_RspKlineIndicat(1044),
        /**
         * <code>Msg_Quotation_ReqIndicatStatistic = 1045;</code>
         */
        Msg_Quotation_ReqIndicatStatistic(1045),
        /**
         * <code>Msg_Quotation_RspIndicatStatistic = 1046;</code>
         */
        Msg_Quotation_RspIndicatStatistic(1046),
        /**
         * <code>Msg_Quotation_ReqLuoPanIndicat = 1047;</code>
         */
        Msg_Quotation_ReqLuoPanIndicat(1047),
        /**
         * <code>Msg_Quotation_RspLuoPanIndicat = 1048;</code>
         */
        Msg_Quotation_RspLuoPanIndicat(1048),
        /**
         * <code>Msg_Quotation_ReqIndicatHL = 1049;</code>
         */
        Msg_Quotation_ReqIndicatHL(1049),
        /**
         * <code>Msg_Quotation_RspIndicatHL = 1050;</code>
         */
        Msg_Quotation_RspIndicatHL(1050),
        /**
         * <code>Msg_Quotation_ReqIndicatAvgLine = 1051;</code>
         */
        Msg_Quotation_ReqIndicatAvgLine(1051),
        /**
         * <code>Msg_Quotation_RspIndicatAvgLine = 1052;</code>
         */
        Msg_Quotation_RspIndicatAvgLine(1052),
        /**
         * <code>Msg_Quotation_ReqIndicatCommon = 1053;</code>
         */
        Msg_Quotation_ReqIndicatCommon(1053),
        /**
         * <code>Msg_Quotation_RspIndicatCommon = 1054;</code>
         */
        Msg_Quotation_RspIndicatCommon(1054),
        /**
         * <code>Msg_Quotation_ReqInstrumentList2 = 1055;</code>
         */
        Msg_Quotation_ReqInstrumentList2(1055),
        /**
         * <code>Msg_Quotation_RspInstrumentList2 = 1056;</code>
         */
        Msg_Quotation_RspInstrumentList2(1056),
        /**
         * <code>Msg_JSB_SubGoldPrice = 1901;</code>
         */
        Msg_JSB_SubGoldPrice(1901),
        /**
         * <code>Msg_JSB_CancelSubGoldPrice = 1902;</code>
         */
        Msg_JSB_CancelSubGoldPrice(1902),
        /**
         * <code>Msg_JSB_SubOrder = 1903;</code>
         */
        Msg_JSB_SubOrder(1903),
        /**
         * <code>Msg_JSB_CancelSubOrder = 1904;</code>
         */
        Msg_JSB_CancelSubOrder(1904),
        /**
         * <code>Msg_Quotation_End = 2048;</code>
         */
        Msg_Quotation_End(2048),
        /**
         * <code>Msg_FRegister = 597;</code>
         */
        Msg_FRegister(597),
        /**
         * <code>Msg_FConnect = 598;</code>
         */
        Msg_FConnect(598),
        /**
         * <code>Msg_FReqAuthenticate = 599;</code>
         */
        Msg_FReqAuthenticate(599),
        /**
         * <code>Msg_Disconnect = 600;</code>
         */
        Msg_Disconnect(600),
        /**
         * <code>Msg_FLoginReq = 601;</code>
         */
        Msg_FLoginReq(601),
        /**
         * <code>Msg_FLoginRsp = 602;</code>
         */
        Msg_FLoginRsp(602),
        /**
         * <code>Msg_FLogoutReq = 603;</code>
         */
        Msg_FLogoutReq(603),
        /**
         * <code>Msg_FLogoutRsp = 604;</code>
         */
        Msg_FLogoutRsp(604),
        /**
         * <code>Msg_FSettlementReq = 605;</code>
         */
        Msg_FSettlementReq(605),
        /**
         * <code>Msg_FSettlementRsp = 606;</code>
         */
        Msg_FSettlementRsp(606),
        /**
         * <code>Msg_FSettlementConfirmReq = 607;</code>
         */
        Msg_FSettlementConfirmReq(607),
        /**
         * <code>Msg_FSettlementConfirmRsp = 608;</code>
         */
        Msg_FSettlementConfirmRsp(608),
        /**
         * <code>Msg_FQrySettlementConfirmReq = 609;</code>
         */
        Msg_FQrySettlementConfirmReq(609),
        /**
         * <code>Msg_FQrySettlementConfirmRsp = 610;</code>
         */
        Msg_FQrySettlementConfirmRsp(610),
        /**
         * <code>Msg_FUserPwdUpdateReq = 611;</code>
         */
        Msg_FUserPwdUpdateReq(611),
        /**
         * <code>Msg_FUserPwdUpdateRsp = 612;</code>
         */
        Msg_FUserPwdUpdateRsp(612),
        /**
         * <code>Msg_FAccPwdUpdateReq = 613;</code>
         */
        Msg_FAccPwdUpdateReq(613),
        /**
         * <code>Msg_FAccPwdUpdateRsp = 614;</code>
         */
        Msg_FAccPwdUpdateRsp(614),
        /**
         * <code>Msg_FQryContractBankReq = 615;</code>
         */
        Msg_FQryContractBankReq(615),
        /**
         * <code>Msg_FQryContractBankRsp = 616;</code>
         */
        Msg_FQryContractBankRsp(616),
        /**
         * <code>Msg_FQryTradingAccountReq = 617;</code>
         */
        Msg_FQryTradingAccountReq(617),
        /**
         * <code>Msg_FQryTradingAccountRsp = 618;</code>
         */
        Msg_FQryTradingAccountRsp(618),
        /**
         * <code>Msg_FQryInvestorPositionReq = 619;</code>
         */
        Msg_FQryInvestorPositionReq(619),
        /**
         * <code>Msg_FQryInvestorPositionRsp = 620;</code>
         */
        Msg_FQryInvestorPositionRsp(620),
        /**
         * <code>Msg_FQryInvestorPositionDetailReq = 621;</code>
         */
        Msg_FQryInvestorPositionDetailReq(621),
        /**
         * <code>Msg_FQryInvestorPositionDetailRsp = 622;</code>
         */
        Msg_FQryInvestorPositionDetailRsp(622),
        /**
         * <code>Msg_FQryInvestorPositionCombineDetailReq = 623;</code>
         */
        Msg_FQryInvestorPositionCombineDetailReq(623),
        /**
         * <code>Msg_FQryInvestorPositionCombineDetailRsp = 624;</code>
         */
        Msg_FQryInvestorPositionCombineDetailRsp(624),
        /**
         * <code>Msg_FOrderInsertReq = 625;</code>
         */
        Msg_FOrderInsertReq(625),
        /**
         * <code>Msg_FOrderInsertRsp = 626;</code>
         */
        Msg_FOrderInsertRsp(626),
        /**
         * <code>Msg_FOrderActionReq = 627;</code>
         */
        Msg_FOrderActionReq(627),
        /**
         * <code>Msg_FOrderActionRsp = 628;</code>
         */
        Msg_FOrderActionRsp(628),
        /**
         * <code>Msg_FParkedOrderInsertReq = 629;</code>
         */
        Msg_FParkedOrderInsertReq(629),
        /**
         * <code>Msg_FParkedOrderInsertRsp = 630;</code>
         */
        Msg_FParkedOrderInsertRsp(630),
        /**
         * <code>Msg_FQryTransferSerialReq = 631;</code>
         */
        Msg_FQryTransferSerialReq(631),
        /**
         * <code>Msg_FQryTransferSerialRsp = 632;</code>
         */
        Msg_FQryTransferSerialRsp(632),
        /**
         * <code>Msg_FQryOrderReq = 633;</code>
         */
        Msg_FQryOrderReq(633),
        /**
         * <code>Msg_FQryOrderRsp = 634;</code>
         */
        Msg_FQryOrderRsp(634),
        /**
         * <code>Msg_FQryTradeReq = 635;</code>
         */
        Msg_FQryTradeReq(635),
        /**
         * <code>Msg_FQryTradeRsp = 636;</code>
         */
        Msg_FQryTradeRsp(636),
        /**
         * <code>Msg_FQryInstrumentRep = 637;</code>
         */
        Msg_FQryInstrumentRep(637),
        /**
         * <code>Msg_FQryInstrumentRsp = 638;</code>
         */
        Msg_FQryInstrumentRsp(638),
        /**
         * <code>Msg_FFromBankToFutureRep = 639;</code>
         */
        Msg_FFromBankToFutureRep(639),
        /**
         * <code>Msg_FFromBankToFutureRsp = 640;</code>
         */
        Msg_FFromBankToFutureRsp(640),
        /**
         * <code>Msg_FFromFutureToBankRep = 641;</code>
         */
        Msg_FFromFutureToBankRep(641),
        /**
         * <code>Msg_FFromFutureToBankRsp = 642;</code>
         */
        Msg_FFromFutureToBankRsp(642),
        /**
         * <code>Msg_FQryAccountregisterRep = 643;</code>
         */
        Msg_FQryAccountregisterRep(643),
        /**
         * <code>Msg_FQryAccountregisterRsp = 644;</code>
         */
        Msg_FQryAccountregisterRsp(644),
        /**
         * <code>Msg_FQryMarginRateReq = 645;</code>
         */
        Msg_FQryMarginRateReq(645),
        /**
         * <code>Msg_FQryMarginRateRsp = 646;</code>
         */
        Msg_FQryMarginRateRsp(646),
        /**
         * <code>Msg_FQryCommissionRateReq = 647;</code>
         */
        Msg_FQryCommissionRateReq(647),
        /**
         * <code>Msg_FQryCommissionRateRsp = 648;</code>
         */
        Msg_FQryCommissionRateRsp(648),
        /**
         * <code>Msg_FQryUnTradeOrderReq = 649;</code>
         */
        Msg_FQryUnTradeOrderReq(649),
        /**
         * <code>Msg_FQryUnTradeOrderRsp = 650;</code>
         */
        Msg_FQryUnTradeOrderRsp(650),
        /**
         * <code>Msg_FPageQryTransHistReq = 651;</code>
         */
        Msg_FPageQryTransHistReq(651),
        /**
         * <code>Msg_FPageQryTransHistRsp = 652;</code>
         */
        Msg_FPageQryTransHistRsp(652),
        /**
         * <code>Msg_FNoLoginPwdUpdateReq = 660;</code>
         */
        Msg_FNoLoginPwdUpdateReq(660),
        /**
         * <code>Msg_FNoLoginPwdUpdateRsp = 661;</code>
         */
        Msg_FNoLoginPwdUpdateRsp(661),
        /**
         * <code>Msg_FQryUnTouchOrderReq = 662;</code>
         */
        Msg_FQryUnTouchOrderReq(662),
        /**
         * <code>Msg_FQryUnTouchOrderRsp = 663;</code>
         */
        Msg_FQryUnTouchOrderRsp(663),
        /**
         * <code>Msg_FQryTouchOrderReq = 664;</code>
         */
        Msg_FQryTouchOrderReq(664),
        /**
         * <code>Msg_FQryTouchOrderRsp = 665;</code>
         */
        Msg_FQryTouchOrderRsp(665),
        /**
         * <code>Msg_FQryOrderExceptTouchReq = 666;</code>
         */
        Msg_FQryOrderExceptTouchReq(666),
        /**
         * <code>Msg_FQryOrderExceptTouchRsp = 667;</code>
         */
        Msg_FQryOrderExceptTouchRsp(667),
        /**
         * <code>Msg_FQryQryAcctRegListReq = 668;</code>
         */
        Msg_FQryQryAcctRegListReq(668),
        /**
         * <code>Msg_FQryQryAcctRegListRsp = 669;</code>
         */
        Msg_FQryQryAcctRegListRsp(669),
        /**
         * <code>Msg_FQryMasterTradingAccountReq = 670;</code>
         */
        Msg_FQryMasterTradingAccountReq(670),
        /**
         * <code>Msg_FQryMasterTradingAccountRsp = 671;</code>
         */
        Msg_FQryMasterTradingAccountRsp(671),
        /**
         * <code>Msg_FLocalConditionReq = 672;</code>
         */
        Msg_FLocalConditionReq(672),
        /**
         * <code>Msg_FLocalConditionRsp = 673;</code>
         */
        Msg_FLocalConditionRsp(673),
        /**
         * <code>Msg_FQryLocalConditionReq = 674;</code>
         */
        Msg_FQryLocalConditionReq(674),
        /**
         * <code>Msg_FQryLocalConditionRsp = 675;</code>
         */
        Msg_FQryLocalConditionRsp(675),
        /**
         * <code>Msg_FOrderRtn = 701;</code>
         */
        Msg_FOrderRtn(701),
        /**
         * <code>Msg_FTradeRtn = 702;</code>
         */
        Msg_FTradeRtn(702),
        /**
         * <code>Msg_FErrOrderRtn = 703;</code>
         */
        Msg_FErrOrderRtn(703),
        /**
         * <code>Msg_FErrActionRtn = 704;</code>
         */
        Msg_FErrActionRtn(704),
        /**
         * <code>Msg_FBulletinRtn = 705;</code>
         */
        Msg_FBulletinRtn(705),
        /**
         * <code>Msg_FLocalConditionRtn = 706;</code>
         */
        Msg_FLocalConditionRtn(706),;

        /**
         * <code>Msg_Request = 1;</code>
         */
        public static final int Msg_Request_VALUE = 1;
        /**
         * <code>Msg_Response = 2;</code>
         */
        public static final int Msg_Response_VALUE = 2;
        /**
         * <code>Msg_IndiReq = 5;</code>
         */
        public static final int Msg_IndiReq_VALUE = 5;
        /**
         * <code>Msg_IndiRsp = 6;</code>
         */
        public static final int Msg_IndiRsp_VALUE = 6;
        /**
         * <code>Msg_StaticReq = 7;</code>
         */
        public static final int Msg_StaticReq_VALUE = 7;
        /**
         * <code>Msg_StaticRsp = 8;</code>
         */
        public static final int Msg_StaticRsp_VALUE = 8;
        /**
         * <code>Msg_Heartbeat = 9;</code>
         */
        public static final int Msg_Heartbeat_VALUE = 9;
        /**
         * <code>Msg_Information = 10;</code>
         */
        public static final int Msg_Information_VALUE = 10;
        /**
         * <code>Msg_Collect = 11;</code>
         */
        public static final int Msg_Collect_VALUE = 11;
        /**
         * <code>Msg_UserLoginReq = 13;</code>
         */
        public static final int Msg_UserLoginReq_VALUE = 13;
        /**
         * <code>Msg_UserLoginRsp = 14;</code>
         */
        public static final int Msg_UserLoginRsp_VALUE = 14;
        /**
         * <code>Msg_LbReq = 15;</code>
         */
        public static final int Msg_LbReq_VALUE = 15;
        /**
         * <code>Msg_LbRsp = 16;</code>
         */
        public static final int Msg_LbRsp_VALUE = 16;
        /**
         * <code>Msg_MarketReset = 17;</code>
         */
        public static final int Msg_MarketReset_VALUE = 17;
        /**
         * <code>Msg_ClientInfoSetReq = 19;</code>
         */
        public static final int Msg_ClientInfoSetReq_VALUE = 19;
        /**
         * <code>Msg_ClientInfoSetRsp = 20;</code>
         */
        public static final int Msg_ClientInfoSetRsp_VALUE = 20;
        /**
         * <code>Msg_UserHaviorDataReq = 21;</code>
         */
        public static final int Msg_UserHaviorDataReq_VALUE = 21;
        /**
         * <code>Msg_UserHaviorDataRsp = 22;</code>
         */
        public static final int Msg_UserHaviorDataRsp_VALUE = 22;
        /**
         * <code>Msg_LoginReq = 101;</code>
         */
        public static final int Msg_LoginReq_VALUE = 101;
        /**
         * <code>Msg_LoginRsp = 102;</code>
         */
        public static final int Msg_LoginRsp_VALUE = 102;
        /**
         * <code>Msg_ReqUpExchPwd = 103;</code>
         */
        public static final int Msg_ReqUpExchPwd_VALUE = 103;
        /**
         * <code>Msg_RspUpExchPwd = 104;</code>
         */
        public static final int Msg_RspUpExchPwd_VALUE = 104;
        /**
         * <code>Msg_ReqUpFundPwd = 105;</code>
         */
        public static final int Msg_ReqUpFundPwd_VALUE = 105;
        /**
         * <code>Msg_RspUpFundPwd = 106;</code>
         */
        public static final int Msg_RspUpFundPwd_VALUE = 106;
        /**
         * <code>Msg_ReqOrder = 107;</code>
         */
        public static final int Msg_ReqOrder_VALUE = 107;
        /**
         * <code>Msg_RspOrder = 108;</code>
         */
        public static final int Msg_RspOrder_VALUE = 108;
        /**
         * <code>Msg_ReqCancelOrder = 109;</code>
         */
        public static final int Msg_ReqCancelOrder_VALUE = 109;
        /**
         * <code>Msg_RspCancelOrder = 110;</code>
         */
        public static final int Msg_RspCancelOrder_VALUE = 110;
        /**
         * <code>Msg_ReqOrderQuery = 111;</code>
         */
        public static final int Msg_ReqOrderQuery_VALUE = 111;
        /**
         * <code>Msg_RspOrderQuery = 112;</code>
         */
        public static final int Msg_RspOrderQuery_VALUE = 112;
        /**
         * <code>Msg_ReqOrderHisQuery = 113;</code>
         */
        public static final int Msg_ReqOrderHisQuery_VALUE = 113;
        /**
         * <code>Msg_RspOrderHisQuery = 114;</code>
         */
        public static final int Msg_RspOrderHisQuery_VALUE = 114;
        /**
         * <code>Msg_ReqMatchQuery = 115;</code>
         */
        public static final int Msg_ReqMatchQuery_VALUE = 115;
        /**
         * <code>Msg_RspMatchQuery = 116;</code>
         */
        public static final int Msg_RspMatchQuery_VALUE = 116;
        /**
         * <code>Msg_ReqMatchHisQuery = 117;</code>
         */
        public static final int Msg_ReqMatchHisQuery_VALUE = 117;
        /**
         * <code>Msg_RspMatchHisQuery = 118;</code>
         */
        public static final int Msg_RspMatchHisQuery_VALUE = 118;
        /**
         * <code>Msg_ReqFundTransfer = 119;</code>
         */
        public static final int Msg_ReqFundTransfer_VALUE = 119;
        /**
         * <code>Msg_RspFundTransfer = 120;</code>
         */
        public static final int Msg_RspFundTransfer_VALUE = 120;
        /**
         * <code>Msg_ReqFundQuery = 121;</code>
         */
        public static final int Msg_ReqFundQuery_VALUE = 121;
        /**
         * <code>Msg_RspFundQuery = 122;</code>
         */
        public static final int Msg_RspFundQuery_VALUE = 122;
        /**
         * <code>Msg_ReqStorageQuery = 123;</code>
         */
        public static final int Msg_ReqStorageQuery_VALUE = 123;
        /**
         * <code>Msg_RspStorageQuery = 124;</code>
         */
        public static final int Msg_RspStorageQuery_VALUE = 124;
        /**
         * <code>Msg_ReqPositionQuery = 125;</code>
         */
        public static final int Msg_ReqPositionQuery_VALUE = 125;
        /**
         * <code>Msg_RspPositionQuery = 126;</code>
         */
        public static final int Msg_RspPositionQuery_VALUE = 126;
        /**
         * <code>Msg_ReqFundDetailQuery = 127;</code>
         */
        public static final int Msg_ReqFundDetailQuery_VALUE = 127;
        /**
         * <code>Msg_RspFundDetailQuery = 128;</code>
         */
        public static final int Msg_RspFundDetailQuery_VALUE = 128;
        /**
         * <code>Msg_ReqFundDetailHisQuery = 129;</code>
         */
        public static final int Msg_ReqFundDetailHisQuery_VALUE = 129;
        /**
         * <code>Msg_RspFundDetailHisQuery = 130;</code>
         */
        public static final int Msg_RspFundDetailHisQuery_VALUE = 130;
        /**
         * <code>Msg_ReqNoticeQuery = 131;</code>
         */
        public static final int Msg_ReqNoticeQuery_VALUE = 131;
        /**
         * <code>Msg_RspNoticeQuery = 132;</code>
         */
        public static final int Msg_RspNoticeQuery_VALUE = 132;
        /**
         * <code>Msg_ReqRiskQuery = 133;</code>
         */
        public static final int Msg_ReqRiskQuery_VALUE = 133;
        /**
         * <code>Msg_RspRiskQuery = 134;</code>
         */
        public static final int Msg_RspRiskQuery_VALUE = 134;
        /**
         * <code>Msg_ReqPositionSplitQuery = 135;</code>
         */
        public static final int Msg_ReqPositionSplitQuery_VALUE = 135;
        /**
         * <code>Msg_RspPositionSplitQuery = 136;</code>
         */
        public static final int Msg_RspPositionSplitQuery_VALUE = 136;
        /**
         * <code>Msg_ReqAcctNoInfoQuery = 137;</code>
         */
        public static final int Msg_ReqAcctNoInfoQuery_VALUE = 137;
        /**
         * <code>Msg_RspAcctNoInfoQuery = 138;</code>
         */
        public static final int Msg_RspAcctNoInfoQuery_VALUE = 138;
        /**
         * <code>Msg_ReqOrderPageQuery = 139;</code>
         */
        public static final int Msg_ReqOrderPageQuery_VALUE = 139;
        /**
         * <code>Msg_RspOrderPageQuery = 140;</code>
         */
        public static final int Msg_RspOrderPageQuery_VALUE = 140;
        /**
         * <code>Msg_ReqMatchPageQuery = 141;</code>
         */
        public static final int Msg_ReqMatchPageQuery_VALUE = 141;
        /**
         * <code>Msg_RspMatchPageQuery = 142;</code>
         */
        public static final int Msg_RspMatchPageQuery_VALUE = 142;
        /**
         * <code>Msg_ReqFundDetailPageQuery = 143;</code>
         */
        public static final int Msg_ReqFundDetailPageQuery_VALUE = 143;
        /**
         * <code>Msg_RspFundDetailPageQuery = 144;</code>
         */
        public static final int Msg_RspFundDetailPageQuery_VALUE = 144;
        /**
         * <code>Msg_ReqFundHisQuery = 145;</code>
         */
        public static final int Msg_ReqFundHisQuery_VALUE = 145;
        /**
         * <code>Msg_RspFundHisQuery = 146;</code>
         */
        public static final int Msg_RspFundHisQuery_VALUE = 146;
        /**
         * <code>Msg_ReqFundDetailQuery20160510 = 147;</code>
         */
        public static final int Msg_ReqFundDetailQuery20160510_VALUE = 147;
        /**
         * <code>Msg_RspFundDetailQuery20160510 = 148;</code>
         */
        public static final int Msg_RspFundDetailQuery20160510_VALUE = 148;
        /**
         * <code>Msg_ReqFundDetailPageQuery20160510 = 149;</code>
         */
        public static final int Msg_ReqFundDetailPageQuery20160510_VALUE = 149;
        /**
         * <code>Msg_RspFundDetailPageQuery20160510 = 150;</code>
         */
        public static final int Msg_RspFundDetailPageQuery20160510_VALUE = 150;
        /**
         * <code>Msg_OnRecvRtnDeferOrder = 151;</code>
         */
        public static final int Msg_OnRecvRtnDeferOrder_VALUE = 151;
        /**
         * <code>Msg_OnRecvRtnDeferMatch = 152;</code>
         */
        public static final int Msg_OnRecvRtnDeferMatch_VALUE = 152;
        /**
         * <code>Msg_ReqBranchPositionQuery = 153;</code>
         */
        public static final int Msg_ReqBranchPositionQuery_VALUE = 153;
        /**
         * <code>Msg_RspBranchPositionQuery = 154;</code>
         */
        public static final int Msg_RspBranchPositionQuery_VALUE = 154;
        /**
         * <code>Msg_ReqDailyStatementQuery = 155;</code>
         */
        public static final int Msg_ReqDailyStatementQuery_VALUE = 155;
        /**
         * <code>Msg_RspDailyStatementQuery = 156;</code>
         */
        public static final int Msg_RspDailyStatementQuery_VALUE = 156;
        /**
         * <code>Msg_ReqMonthlyStatementQuery = 157;</code>
         */
        public static final int Msg_ReqMonthlyStatementQuery_VALUE = 157;
        /**
         * <code>Msg_RspMonthlyStatementQuery = 158;</code>
         */
        public static final int Msg_RspMonthlyStatementQuery_VALUE = 158;
        /**
         * <code>Msg_OnRecvRtnDeferOrderCancel = 159;</code>
         */
        public static final int Msg_OnRecvRtnDeferOrderCancel_VALUE = 159;
        /**
         * <code>Msg_ReqActualRecharge = 160;</code>
         */
        public static final int Msg_ReqActualRecharge_VALUE = 160;
        /**
         * <code>Msg_RspActualRecharge = 161;</code>
         */
        public static final int Msg_RspActualRecharge_VALUE = 161;
        /**
         * <code>Msg_ReqRemitOutBank = 162;</code>
         */
        public static final int Msg_ReqRemitOutBank_VALUE = 162;
        /**
         * <code>Msg_RspRemitOutBank = 163;</code>
         */
        public static final int Msg_RspRemitOutBank_VALUE = 163;
        /**
         * <code>Msg_ReqFundTransfer20170707 = 164;</code>
         */
        public static final int Msg_ReqFundTransfer20170707_VALUE = 164;
        /**
         * <code>Msg_RspFundTransfer20170707 = 165;</code>
         */
        public static final int Msg_RspFundTransfer20170707_VALUE = 165;
        /**
         * <code>Msg_ReqAcctBalanceQuery = 166;</code>
         */
        public static final int Msg_ReqAcctBalanceQuery_VALUE = 166;
        /**
         * <code>Msg_RspAcctBalanceQuery = 167;</code>
         */
        public static final int Msg_RspAcctBalanceQuery_VALUE = 167;
        /**
         * <code>Msg_ReqActualRechargeQuery = 168;</code>
         */
        public static final int Msg_ReqActualRechargeQuery_VALUE = 168;
        /**
         * <code>Msg_RspActualRechargeQuery = 169;</code>
         */
        public static final int Msg_RspActualRechargeQuery_VALUE = 169;
        /**
         * <code>Msg_ReqUserLoginPasswordReset = 170;</code>
         */
        public static final int Msg_ReqUserLoginPasswordReset_VALUE = 170;
        /**
         * <code>Msg_RspUserLoginPasswordReset = 171;</code>
         */
        public static final int Msg_RspUserLoginPasswordReset_VALUE = 171;
        /**
         * <code>Msg_ReqUserNoLoginPasswordReset = 172;</code>
         */
        public static final int Msg_ReqUserNoLoginPasswordReset_VALUE = 172;
        /**
         * <code>Msg_RspUserNoLoginPasswordReset = 173;</code>
         */
        public static final int Msg_RspUserNoLoginPasswordReset_VALUE = 173;
        /**
         * <code>Config_ReqTradeBaseConfigSet = 201;</code>
         */
        public static final int Config_ReqTradeBaseConfigSet_VALUE = 201;
        /**
         * <code>Config_RspTradeBaseConfigSet = 202;</code>
         */
        public static final int Config_RspTradeBaseConfigSet_VALUE = 202;
        /**
         * <code>Config_ReqTradeBaseConfigGet = 203;</code>
         */
        public static final int Config_ReqTradeBaseConfigGet_VALUE = 203;
        /**
         * <code>Config_RspTradeBaseConfigGet = 204;</code>
         */
        public static final int Config_RspTradeBaseConfigGet_VALUE = 204;
        /**
         * <code>Config_ReqTradeReqGoldPriceWarningSet = 205;</code>
         */
        public static final int Config_ReqTradeReqGoldPriceWarningSet_VALUE = 205;
        /**
         * <code>Config_RspTradeRspGoldPriceWarningSet = 206;</code>
         */
        public static final int Config_RspTradeRspGoldPriceWarningSet_VALUE = 206;
        /**
         * <code>Config_ReqTradeReqGoldPriceWarningGet = 207;</code>
         */
        public static final int Config_ReqTradeReqGoldPriceWarningGet_VALUE = 207;
        /**
         * <code>Config_RspTradeRspGoldPriceWarningGet = 208;</code>
         */
        public static final int Config_RspTradeRspGoldPriceWarningGet_VALUE = 208;
        /**
         * <code>Config_ReqTradeReqGoldPriceWarningDelete = 209;</code>
         */
        public static final int Config_ReqTradeReqGoldPriceWarningDelete_VALUE = 209;
        /**
         * <code>Config_RspTradeRspGoldPriceWarningDelete = 210;</code>
         */
        public static final int Config_RspTradeRspGoldPriceWarningDelete_VALUE = 210;
        /**
         * <code>Config_ReqTradeReqWarningResultGet = 211;</code>
         */
        public static final int Config_ReqTradeReqWarningResultGet_VALUE = 211;
        /**
         * <code>Config_RspTradeReqWarningResultGet = 212;</code>
         */
        public static final int Config_RspTradeReqWarningResultGet_VALUE = 212;
        /**
         * <code>Config_ReqTradeReqWarningResultClearAll = 213;</code>
         */
        public static final int Config_ReqTradeReqWarningResultClearAll_VALUE = 213;
        /**
         * <code>Config_RspTradeRspWarningResultClearAll = 214;</code>
         */
        public static final int Config_RspTradeRspWarningResultClearAll_VALUE = 214;
        /**
         * <code>Config_ReqTradeReqBracketsOrderSet = 215;</code>
         */
        public static final int Config_ReqTradeReqBracketsOrderSet_VALUE = 215;
        /**
         * <code>Config_RspTradeRspBracketsOrderSet = 216;</code>
         */
        public static final int Config_RspTradeRspBracketsOrderSet_VALUE = 216;
        /**
         * <code>Config_ReqTradeReqBracketsOrderGet = 217;</code>
         */
        public static final int Config_ReqTradeReqBracketsOrderGet_VALUE = 217;
        /**
         * <code>Config_RspTradeRspBracketsOrderGet = 218;</code>
         */
        public static final int Config_RspTradeRspBracketsOrderGet_VALUE = 218;
        /**
         * <code>Config_ReqTradeReqBracketsGet = 219;</code>
         */
        public static final int Config_ReqTradeReqBracketsGet_VALUE = 219;
        /**
         * <code>Config_RspTradeRspBracketsGet = 220;</code>
         */
        public static final int Config_RspTradeRspBracketsGet_VALUE = 220;
        /**
         * <code>Config_ReqTradeReqBracketsSet = 221;</code>
         */
        public static final int Config_ReqTradeReqBracketsSet_VALUE = 221;
        /**
         * <code>Config_RspTradeRspBracketsSet = 222;</code>
         */
        public static final int Config_RspTradeRspBracketsSet_VALUE = 222;
        /**
         * <code>Config_ReqActiveContractCodeGet = 223;</code>
         */
        public static final int Config_ReqActiveContractCodeGet_VALUE = 223;
        /**
         * <code>Config_RspActiveContractCodeGet = 224;</code>
         */
        public static final int Config_RspActiveContractCodeGet_VALUE = 224;
        /**
         * <code>Config_ReqOptionalShareSet = 225;</code>
         */
        public static final int Config_ReqOptionalShareSet_VALUE = 225;
        /**
         * <code>Config_RspOptionalShareSet = 226;</code>
         */
        public static final int Config_RspOptionalShareSet_VALUE = 226;
        /**
         * <code>Config_ReqOptionalShareGet = 227;</code>
         */
        public static final int Config_ReqOptionalShareGet_VALUE = 227;
        /**
         * <code>Config_RspOptionalShareGet = 228;</code>
         */
        public static final int Config_RspOptionalShareGet_VALUE = 228;
        /**
         * <code>Config_ReqOptionalShareDelete = 229;</code>
         */
        public static final int Config_ReqOptionalShareDelete_VALUE = 229;
        /**
         * <code>Config_RspOptionalShareDelete = 230;</code>
         */
        public static final int Config_RspOptionalShareDelete_VALUE = 230;
        /**
         * <code>Config_ReqBracketsOrderHistoryGet = 231;</code>
         */
        public static final int Config_ReqBracketsOrderHistoryGet_VALUE = 231;
        /**
         * <code>Config_RspBracketsOrderHistoryGet = 232;</code>
         */
        public static final int Config_RspBracketsOrderHistoryGet_VALUE = 232;
        /**
         * <code>Msg_PushData = 301;</code>
         */
        public static final int Msg_PushData_VALUE = 301;
        /**
         * <code>Msg_PushDataRsp = 302;</code>
         */
        public static final int Msg_PushDataRsp_VALUE = 302;
        /**
         * <code>Msg_PushSubReq = 303;</code>
         */
        public static final int Msg_PushSubReq_VALUE = 303;
        /**
         * <code>Msg_PushSubRsp = 304;</code>
         */
        public static final int Msg_PushSubRsp_VALUE = 304;
        /**
         * <code>Msg_ReqNodeRegister = 401;</code>
         */
        public static final int Msg_ReqNodeRegister_VALUE = 401;
        /**
         * <code>Msg_RspNodeRegister = 402;</code>
         */
        public static final int Msg_RspNodeRegister_VALUE = 402;
        /**
         * <code>Msg_ReqNodeDelete = 403;</code>
         */
        public static final int Msg_ReqNodeDelete_VALUE = 403;
        /**
         * <code>Msg_RspNodeDelete = 404;</code>
         */
        public static final int Msg_RspNodeDelete_VALUE = 404;
        /**
         * <code>Msg_ReqDataQuery = 405;</code>
         */
        public static final int Msg_ReqDataQuery_VALUE = 405;
        /**
         * <code>Msg_RspDataQuery = 406;</code>
         */
        public static final int Msg_RspDataQuery_VALUE = 406;
        /**
         * <code>Msg_ReqDataSet = 407;</code>
         */
        public static final int Msg_ReqDataSet_VALUE = 407;
        /**
         * <code>Msg_RspDataSet = 408;</code>
         */
        public static final int Msg_RspDataSet_VALUE = 408;
        /**
         * <code>Msg_ReqDataDistribute = 409;</code>
         */
        public static final int Msg_ReqDataDistribute_VALUE = 409;
        /**
         * <code>Msg_RspDataDistribute = 410;</code>
         */
        public static final int Msg_RspDataDistribute_VALUE = 410;
        /**
         * <code>Msg_ReqDataNotice = 411;</code>
         */
        public static final int Msg_ReqDataNotice_VALUE = 411;
        /**
         * <code>Msg_RspDataNotice = 412;</code>
         */
        public static final int Msg_RspDataNotice_VALUE = 412;
        /**
         * <code>Msg_ReqGetNotice = 413;</code>
         */
        public static final int Msg_ReqGetNotice_VALUE = 413;
        /**
         * <code>Msg_RspGetNotice = 414;</code>
         */
        public static final int Msg_RspGetNotice_VALUE = 414;
        /**
         * <code>Config_ReqTransferFundLimit = 240;</code>
         */
        public static final int Config_ReqTransferFundLimit_VALUE = 240;
        /**
         * <code>Config_RspTransferFundLimit = 241;</code>
         */
        public static final int Config_RspTransferFundLimit_VALUE = 241;
        /**
         * <code>Config_ReqDefaultOpenCountSet = 242;</code>
         */
        public static final int Config_ReqDefaultOpenCountSet_VALUE = 242;
        /**
         * <code>Config_RspDefaultOpenCountSet = 243;</code>
         */
        public static final int Config_RspDefaultOpenCountSet_VALUE = 243;
        /**
         * <code>Config_ReqDefaultOpenCountGet = 244;</code>
         */
        public static final int Config_ReqDefaultOpenCountGet_VALUE = 244;
        /**
         * <code>Config_RspDefaultOpenCountGet = 245;</code>
         */
        public static final int Config_RspDefaultOpenCountGet_VALUE = 245;
        /**
         * <code>Msg_ChallengeFirst = 501;</code>
         */
        public static final int Msg_ChallengeFirst_VALUE = 501;
        /**
         * <code>Msg_ChallengeSecond = 502;</code>
         */
        public static final int Msg_ChallengeSecond_VALUE = 502;
        /**
         * <code>Msg_ChallengeThird = 503;</code>
         */
        public static final int Msg_ChallengeThird_VALUE = 503;
        /**
         * <code>Msg_Quotation_Start = 1024;</code>
         */
        public static final int Msg_Quotation_Start_VALUE = 1024;
        /**
         * <code>Msg_Quotation_ReqDyna = 1025;</code>
         */
        public static final int Msg_Quotation_ReqDyna_VALUE = 1025;
        /**
         * <code>Msg_Quotation_RspDyna = 1026;</code>
         */
        public static final int Msg_Quotation_RspDyna_VALUE = 1026;
        /**
         * <code>Msg_Quotation_ReqKline = 1027;</code>
         */
        public static final int Msg_Quotation_ReqKline_VALUE = 1027;
        /**
         * <code>Msg_Quotation_RspKline = 1028;</code>
         */
        public static final int Msg_Quotation_RspKline_VALUE = 1028;
        /**
         * <code>Msg_Quotation_ReqMin = 1029;</code>
         */
        public static final int Msg_Quotation_ReqMin_VALUE = 1029;
        /**
         * <code>Msg_Quotation_RspMin = 1030;</code>
         */
        public static final int Msg_Quotation_RspMin_VALUE = 1030;
        /**
         * <code>Msg_Quotation_ReqTick = 1031;</code>
         */
        public static final int Msg_Quotation_ReqTick_VALUE = 1031;
        /**
         * <code>Msg_Quotation_RspTick = 1032;</code>
         */
        public static final int Msg_Quotation_RspTick_VALUE = 1032;
        /**
         * <code>Msg_Quotation_ReqStatistics = 1033;</code>
         */
        public static final int Msg_Quotation_ReqStatistics_VALUE = 1033;
        /**
         * <code>Msg_Quotation_RspStatistics = 1034;</code>
         */
        public static final int Msg_Quotation_RspStatistics_VALUE = 1034;
        /**
         * <code>Msg_Quotation_ReqMMP = 1035;</code>
         */
        public static final int Msg_Quotation_ReqMMP_VALUE = 1035;
        /**
         * <code>Msg_Quotation_RspMMP = 1036;</code>
         */
        public static final int Msg_Quotation_RspMMP_VALUE = 1036;
        /**
         * <code>Msg_Quotation_ReqStatic = 1037;</code>
         */
        public static final int Msg_Quotation_ReqStatic_VALUE = 1037;
        /**
         * <code>Msg_Quotation_RspStatic = 1038;</code>
         */
        public static final int Msg_Quotation_RspStatic_VALUE = 1038;
        /**
         * <code>Msg_Quotation_ReqInstrumentList = 1039;</code>
         */
        public static final int Msg_Quotation_ReqInstrumentList_VALUE = 1039;
        /**
         * <code>Msg_Quotation_RspInstrumentList = 1040;</code>
         */
        public static final int Msg_Quotation_RspInstrumentList_VALUE = 1040;
        /**
         * <code>Msg_Quotation_ReqInstrumentStatus = 1041;</code>
         */
        public static final int Msg_Quotation_ReqInstrumentStatus_VALUE = 1041;
        /**
         * <code>Msg_Quotation_RspInstrumentStatus = 1042;</code>
         */
        public static final int Msg_Quotation_RspInstrumentStatus_VALUE = 1042;
        /**
         * <code>Msg_Quotation_ReqKlineIndicat = 1043;</code>
         */
        public static final int Msg_Quotation_ReqKlineIndicat_VALUE = 1043;
        /**
         * <code>Msg_Quotation_RspKlineIndicat = 1044;</code>
         */
        public static final int Msg_Quotation_RspKlineIndicat_VALUE = 1044;
        /**
         * <code>Msg_Quotation_ReqIndicatStatistic = 1045;</code>
         */
        public static final int Msg_Quotation_ReqIndicatStatistic_VALUE = 1045;
        /**
         * <code>Msg_Quotation_RspIndicatStatistic = 1046;</code>
         */
        public static final int Msg_Quotation_RspIndicatStatistic_VALUE = 1046;
        /**
         * <code>Msg_Quotation_ReqLuoPanIndicat = 1047;</code>
         */
        public static final int Msg_Quotation_ReqLuoPanIndicat_VALUE = 1047;
        /**
         * <code>Msg_Quotation_RspLuoPanIndicat = 1048;</code>
         */
        public static final int Msg_Quotation_RspLuoPanIndicat_VALUE = 1048;
        /**
         * <code>Msg_Quotation_ReqIndicatHL = 1049;</code>
         */
        public static final int Msg_Quotation_ReqIndicatHL_VALUE = 1049;
        /**
         * <code>Msg_Quotation_RspIndicatHL = 1050;</code>
         */
        public static final int Msg_Quotation_RspIndicatHL_VALUE = 1050;
        /**
         * <code>Msg_Quotation_ReqIndicatAvgLine = 1051;</code>
         */
        public static final int Msg_Quotation_ReqIndicatAvgLine_VALUE = 1051;
        /**
         * <code>Msg_Quotation_RspIndicatAvgLine = 1052;</code>
         */
        public static final int Msg_Quotation_RspIndicatAvgLine_VALUE = 1052;
        /**
         * <code>Msg_Quotation_ReqIndicatCommon = 1053;</code>
         */
        public static final int Msg_Quotation_ReqIndicatCommon_VALUE = 1053;
        /**
         * <code>Msg_Quotation_RspIndicatCommon = 1054;</code>
         */
        public static final int Msg_Quotation_RspIndicatCommon_VALUE = 1054;
        /**
         * <code>Msg_Quotation_ReqInstrumentList2 = 1055;</code>
         */
        public static final int Msg_Quotation_ReqInstrumentList2_VALUE = 1055;
        /**
         * <code>Msg_Quotation_RspInstrumentList2 = 1056;</code>
         */
        public static final int Msg_Quotation_RspInstrumentList2_VALUE = 1056;
        /**
         * <code>Msg_JSB_SubGoldPrice = 1901;</code>
         */
        public static final int Msg_JSB_SubGoldPrice_VALUE = 1901;
        /**
         * <code>Msg_JSB_CancelSubGoldPrice = 1902;</code>
         */
        public static final int Msg_JSB_CancelSubGoldPrice_VALUE = 1902;
        /**
         * <code>Msg_JSB_SubOrder = 1903;</code>
         */
        public static final int Msg_JSB_SubOrder_VALUE = 1903;
        /**
         * <code>Msg_JSB_CancelSubOrder = 1904;</code>
         */
        public static final int Msg_JSB_CancelSubOrder_VALUE = 1904;
        /**
         * <code>Msg_Quotation_End = 2048;</code>
         */
        public static final int Msg_Quotation_End_VALUE = 2048;
        /**
         * <code>Msg_FRegister = 597;</code>
         */
        public static final int Msg_FRegister_VALUE = 597;
        /**
         * <code>Msg_FConnect = 598;</code>
         */
        public static final int Msg_FConnect_VALUE = 598;
        /**
         * <code>Msg_FReqAuthenticate = 599;</code>
         */
        public static final int Msg_FReqAuthenticate_VALUE = 599;
        /**
         * <code>Msg_Disconnect = 600;</code>
         */
        public static final int Msg_Disconnect_VALUE = 600;
        /**
         * <code>Msg_FLoginReq = 601;</code>
         */
        public static final int Msg_FLoginReq_VALUE = 601;
        /**
         * <code>Msg_FLoginRsp = 602;</code>
         */
        public static final int Msg_FLoginRsp_VALUE = 602;
        /**
         * <code>Msg_FLogoutReq = 603;</code>
         */
        public static final int Msg_FLogoutReq_VALUE = 603;
        /**
         * <code>Msg_FLogoutRsp = 604;</code>
         */
        public static final int Msg_FLogoutRsp_VALUE = 604;
        /**
         * <code>Msg_FSettlementReq = 605;</code>
         */
        public static final int Msg_FSettlementReq_VALUE = 605;
        /**
         * <code>Msg_FSettlementRsp = 606;</code>
         */
        public static final int Msg_FSettlementRsp_VALUE = 606;
        /**
         * <code>Msg_FSettlementConfirmReq = 607;</code>
         */
        public static final int Msg_FSettlementConfirmReq_VALUE = 607;
        /**
         * <code>Msg_FSettlementConfirmRsp = 608;</code>
         */
        public static final int Msg_FSettlementConfirmRsp_VALUE = 608;
        /**
         * <code>Msg_FQrySettlementConfirmReq = 609;</code>
         */
        public static final int Msg_FQrySettlementConfirmReq_VALUE = 609;
        /**
         * <code>Msg_FQrySettlementConfirmRsp = 610;</code>
         */
        public static final int Msg_FQrySettlementConfirmRsp_VALUE = 610;
        /**
         * <code>Msg_FUserPwdUpdateReq = 611;</code>
         */
        public static final int Msg_FUserPwdUpdateReq_VALUE = 611;
        /**
         * <code>Msg_FUserPwdUpdateRsp = 612;</code>
         */
        public static final int Msg_FUserPwdUpdateRsp_VALUE = 612;
        /**
         * <code>Msg_FAccPwdUpdateReq = 613;</code>
         */
        public static final int Msg_FAccPwdUpdateReq_VALUE = 613;
        /**
         * <code>Msg_FAccPwdUpdateRsp = 614;</code>
         */
        public static final int Msg_FAccPwdUpdateRsp_VALUE = 614;
        /**
         * <code>Msg_FQryContractBankReq = 615;</code>
         */
        public static final int Msg_FQryContractBankReq_VALUE = 615;
        /**
         * <code>Msg_FQryContractBankRsp = 616;</code>
         */
        public static final int Msg_FQryContractBankRsp_VALUE = 616;
        /**
         * <code>Msg_FQryTradingAccountReq = 617;</code>
         */
        public static final int Msg_FQryTradingAccountReq_VALUE = 617;
        /**
         * <code>Msg_FQryTradingAccountRsp = 618;</code>
         */
        public static final int Msg_FQryTradingAccountRsp_VALUE = 618;
        /**
         * <code>Msg_FQryInvestorPositionReq = 619;</code>
         */
        public static final int Msg_FQryInvestorPositionReq_VALUE = 619;
        /**
         * <code>Msg_FQryInvestorPositionRsp = 620;</code>
         */
        public static final int Msg_FQryInvestorPositionRsp_VALUE = 620;
        /**
         * <code>Msg_FQryInvestorPositionDetailReq = 621;</code>
         */
        public static final int Msg_FQryInvestorPositionDetailReq_VALUE = 621;
        /**
         * <code>Msg_FQryInvestorPositionDetailRsp = 622;</code>
         */
        public static final int Msg_FQryInvestorPositionDetailRsp_VALUE = 622;
        /**
         * <code>Msg_FQryInvestorPositionCombineDetailReq = 623;</code>
         */
        public static final int Msg_FQryInvestorPositionCombineDetailReq_VALUE = 623;
        /**
         * <code>Msg_FQryInvestorPositionCombineDetailRsp = 624;</code>
         */
        public static final int Msg_FQryInvestorPositionCombineDetailRsp_VALUE = 624;
        /**
         * <code>Msg_FOrderInsertReq = 625;</code>
         */
        public static final int Msg_FOrderInsertReq_VALUE = 625;
        /**
         * <code>Msg_FOrderInsertRsp = 626;</code>
         */
        public static final int Msg_FOrderInsertRsp_VALUE = 626;
        /**
         * <code>Msg_FOrderActionReq = 627;</code>
         */
        public static final int Msg_FOrderActionReq_VALUE = 627;
        /**
         * <code>Msg_FOrderActionRsp = 628;</code>
         */
        public static final int Msg_FOrderActionRsp_VALUE = 628;
        /**
         * <code>Msg_FParkedOrderInsertReq = 629;</code>
         */
        public static final int Msg_FParkedOrderInsertReq_VALUE = 629;
        /**
         * <code>Msg_FParkedOrderInsertRsp = 630;</code>
         */
        public static final int Msg_FParkedOrderInsertRsp_VALUE = 630;
        /**
         * <code>Msg_FQryTransferSerialReq = 631;</code>
         */
        public static final int Msg_FQryTransferSerialReq_VALUE = 631;
        /**
         * <code>Msg_FQryTransferSerialRsp = 632;</code>
         */
        public static final int Msg_FQryTransferSerialRsp_VALUE = 632;
        /**
         * <code>Msg_FQryOrderReq = 633;</code>
         */
        public static final int Msg_FQryOrderReq_VALUE = 633;
        /**
         * <code>Msg_FQryOrderRsp = 634;</code>
         */
        public static final int Msg_FQryOrderRsp_VALUE = 634;
        /**
         * <code>Msg_FQryTradeReq = 635;</code>
         */
        public static final int Msg_FQryTradeReq_VALUE = 635;
        /**
         * <code>Msg_FQryTradeRsp = 636;</code>
         */
        public static final int Msg_FQryTradeRsp_VALUE = 636;
        /**
         * <code>Msg_FQryInstrumentRep = 637;</code>
         */
        public static final int Msg_FQryInstrumentRep_VALUE = 637;
        /**
         * <code>Msg_FQryInstrumentRsp = 638;</code>
         */
        public static final int Msg_FQryInstrumentRsp_VALUE = 638;
        /**
         * <code>Msg_FFromBankToFutureRep = 639;</code>
         */
        public static final int Msg_FFromBankToFutureRep_VALUE = 639;
        /**
         * <code>Msg_FFromBankToFutureRsp = 640;</code>
         */
        public static final int Msg_FFromBankToFutureRsp_VALUE = 640;
        /**
         * <code>Msg_FFromFutureToBankRep = 641;</code>
         */
        public static final int Msg_FFromFutureToBankRep_VALUE = 641;
        /**
         * <code>Msg_FFromFutureToBankRsp = 642;</code>
         */
        public static final int Msg_FFromFutureToBankRsp_VALUE = 642;
        /**
         * <code>Msg_FQryAccountregisterRep = 643;</code>
         */
        public static final int Msg_FQryAccountregisterRep_VALUE = 643;
        /**
         * <code>Msg_FQryAccountregisterRsp = 644;</code>
         */
        public static final int Msg_FQryAccountregisterRsp_VALUE = 644;
        /**
         * <code>Msg_FQryMarginRateReq = 645;</code>
         */
        public static final int Msg_FQryMarginRateReq_VALUE = 645;
        /**
         * <code>Msg_FQryMarginRateRsp = 646;</code>
         */
        public static final int Msg_FQryMarginRateRsp_VALUE = 646;
        /**
         * <code>Msg_FQryCommissionRateReq = 647;</code>
         */
        public static final int Msg_FQryCommissionRateReq_VALUE = 647;
        /**
         * <code>Msg_FQryCommissionRateRsp = 648;</code>
         */
        public static final int Msg_FQryCommissionRateRsp_VALUE = 648;
        /**
         * <code>Msg_FQryUnTradeOrderReq = 649;</code>
         */
        public static final int Msg_FQryUnTradeOrderReq_VALUE = 649;
        /**
         * <code>Msg_FQryUnTradeOrderRsp = 650;</code>
         */
        public static final int Msg_FQryUnTradeOrderRsp_VALUE = 650;
        /**
         * <code>Msg_FPageQryTransHistReq = 651;</code>
         */
        public static final int Msg_FPageQryTransHistReq_VALUE = 651;
        /**
         * <code>Msg_FPageQryTransHistRsp = 652;</code>
         */
        public static final int Msg_FPageQryTransHistRsp_VALUE = 652;
        /**
         * <code>Msg_FNoLoginPwdUpdateReq = 660;</code>
         */
        public static final int Msg_FNoLoginPwdUpdateReq_VALUE = 660;
        /**
         * <code>Msg_FNoLoginPwdUpdateRsp = 661;</code>
         */
        public static final int Msg_FNoLoginPwdUpdateRsp_VALUE = 661;
        /**
         * <code>Msg_FQryUnTouchOrderReq = 662;</code>
         */
        public static final int Msg_FQryUnTouchOrderReq_VALUE = 662;
        /**
         * <code>Msg_FQryUnTouchOrderRsp = 663;</code>
         */
        public static final int Msg_FQryUnTouchOrderRsp_VALUE = 663;
        /**
         * <code>Msg_FQryTouchOrderReq = 664;</code>
         */
        public static final int Msg_FQryTouchOrderReq_VALUE = 664;
        /**
         * <code>Msg_FQryTouchOrderRsp = 665;</code>
         */
        public static final int Msg_FQryTouchOrderRsp_VALUE = 665;
        /**
         * <code>Msg_FQryOrderExceptTouchReq = 666;</code>
         */
        public static final int Msg_FQryOrderExceptTouchReq_VALUE = 666;
        /**
         * <code>Msg_FQryOrderExceptTouchRsp = 667;</code>
         */
        public static final int Msg_FQryOrderExceptTouchRsp_VALUE = 667;
        /**
         * <code>Msg_FQryQryAcctRegListReq = 668;</code>
         */
        public static final int Msg_FQryQryAcctRegListReq_VALUE = 668;
        /**
         * <code>Msg_FQryQryAcctRegListRsp = 669;</code>
         */
        public static final int Msg_FQryQryAcctRegListRsp_VALUE = 669;
        /**
         * <code>Msg_FQryMasterTradingAccountReq = 670;</code>
         */
        public static final int Msg_FQryMasterTradingAccountReq_VALUE = 670;
        /**
         * <code>Msg_FQryMasterTradingAccountRsp = 671;</code>
         */
        public static final int Msg_FQryMasterTradingAccountRsp_VALUE = 671;
        /**
         * <code>Msg_FLocalConditionReq = 672;</code>
         */
        public static final int Msg_FLocalConditionReq_VALUE = 672;
        /**
         * <code>Msg_FLocalConditionRsp = 673;</code>
         */
        public static final int Msg_FLocalConditionRsp_VALUE = 673;
        /**
         * <code>Msg_FQryLocalConditionReq = 674;</code>
         */
        public static final int Msg_FQryLocalConditionReq_VALUE = 674;
        /**
         * <code>Msg_FQryLocalConditionRsp = 675;</code>
         */
        public static final int Msg_FQryLocalConditionRsp_VALUE = 675;
        /**
         * <code>Msg_FOrderRtn = 701;</code>
         */
        public static final int Msg_FOrderRtn_VALUE = 701;
        /**
         * <code>Msg_FTradeRtn = 702;</code>
         */
        public static final int Msg_FTradeRtn_VALUE = 702;
        /**
         * <code>Msg_FErrOrderRtn = 703;</code>
         */
        public static final int Msg_FErrOrderRtn_VALUE = 703;
        /**
         * <code>Msg_FErrActionRtn = 704;</code>
         */
        public static final int Msg_FErrActionRtn_VALUE = 704;
        /**
         * <code>Msg_FBulletinRtn = 705;</code>
         */
        public static final int Msg_FBulletinRtn_VALUE = 705;
        /**
         * <code>Msg_FLocalConditionRtn = 706;</code>
         */
        public static final int Msg_FLocalConditionRtn_VALUE = 706;
        /**
         * Adapter through which the protobuf runtime turns a wire number back into a constant
         * without knowing this enum's concrete type; internalGetValueMap exposes it. Enum
         * constants are initialized before the other static fields of an enum, so every constant
         * already exists when this map is created.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<EnumMsgID>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<EnumMsgID>() {
                    // Delegates to forNumber, so a number with no case, such as 3, yields null
                    // here as well, and whoever calls the map must handle that null.
                    public EnumMsgID findValueByNumber(int number) {
                        return EnumMsgID.forNumber(number);
                    }
                };
        /**
         * Cached copy of values(), which returns a fresh array on every call.
         * valueOf(EnumValueDescriptor) indexes it by descriptor position, so index i holds the
         * i-th declared constant; for example, VALUES[0] is Msg_Request because it is declared
         * first.
         */
        private static final EnumMsgID[] VALUES = EnumMsgID.values();
        /**
         * The protobuf number of this constant, fixed at declaration and independent of ordinal().
         * For example, Msg_Request has ordinal 0 but value 1. Config_ReqTransferFundLimit,
         * numbered 240, is declared after Msg_RspGetNotice, numbered 414, so ordinals do not
         * follow number order.
         */
        private final int value;

        /**
         * Each constant passes its own number here, and nothing here checks that numbers are
         * distinct. The switch in forNumber can map a number to only one constant, so a second
         * constant given the same number would never be returned by it.
         */
        private EnumMsgID(int value) {
            this.value = value;
        }

        /**
         * Returns the number used on the wire, never the ordinal. This enum has no catch-all
         * constant for unrecognized input, so every constant carries a real number from its
         * declaration.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static EnumMsgID valueOf(int value) {
            // Kept only as an alias that forwards to forNumber. It therefore returns null for an
            // unknown number, whereas the built-in valueOf(String) throws for an unknown name.
            return forNumber(value);
        }

        /**
         * Maps a protobuf number to its constant, or to null when no constant has that number, so
         * callers must check the result before dereferencing it. Example: forNumber(9) returns
         * Msg_Heartbeat, while forNumber(0), forNumber(-1) and forNumber(3) all return null. For a
         * constant c, forNumber(c.getNumber()) == c holds only while c has a case here, so every
         * new constant needs a matching case.
         */
        public static EnumMsgID forNumber(int value) {
            // The order of the cases does not affect the result. Here the cases for 240 to 245
            // come before 301 even though those constants are declared after 414, and the cases
            // for 597 to 706 come after 2048. Each number appears at most once, because Java
            // rejects duplicate case labels.
            switch (value) {
                // 1 and 2 are the lowest numbers in use. The numbers 3 and 4 have no case and fall
                // through to the default null, as do 12 and 18 further down. Because of these
                // gaps, a range check such as 1 <= n <= 22 does not prove that forNumber(n) is
                // non-null.
                case 1:
                    return Msg_Request;
                case 2:
                    return Msg_Response;
                // From 5 to 8, the request sits on the odd number and the response on the next
                // even one. So 5 gives Msg_IndiReq and 6 gives Msg_IndiRsp, and 7 and 8 form the
                // Static pair.
                case 5:
                    return Msg_IndiReq;
                case 6:
                    return Msg_IndiRsp;
                case 7:
                    return Msg_StaticReq;
                case 8:
                    return Msg_StaticRsp;
                // 9, 10 and 11 are single entries with no paired response. Adding one to 9
                // therefore lands on 10, which returns Msg_Information, not a reply constant for
                // Msg_Heartbeat.
                case 9:
                    return Msg_Heartbeat;
                case 10:
                    return Msg_Information;
                case 11:
                    return Msg_Collect;
                // 12 has no case, so forNumber(12) reaches the default and returns null. The
                // odd-request, even-response pairs resume at 13 and 14.
                case 13:
                    return Msg_UserLoginReq;
                case 14:
                    return Msg_UserLoginRsp;
                case 15:
                    return Msg_LbReq;
                case 16:
                    return Msg_LbRsp;
                // 17 is an unpaired entry, and 18 has no case, so forNumber(18) returns null.
                // Pairs resume at 19 and 20 and end at 21 and 22.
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
                // 23 through 100 have no cases, so any number in that span returns null. From 101
                // to 150, each odd number maps to a name carrying Req and the next even number to
                // the matching Rsp name. For example, 107 gives Msg_ReqOrder and 108 gives
                // Msg_RspOrder.
                case 101:
                    return Msg_LoginReq;
                case 102:
                    return Msg_LoginRsp;
                case 103:
                    return Msg_ReqUpExchPwd;
                case 104:
                    return Msg_RspUpExchPwd;
                case 105:
                    return Msg_ReqUpFundPwd;
                case 106:
                    return Msg_RspUpFundPwd;
                case 107:
                    return Msg_ReqOrder;
                case 108:
                    return Msg_RspOrder;
                case 109:
                    return Msg_ReqCancelOrder;
                case 110:
                    return Msg_RspCancelOrder;
                case 111:
                    return Msg_ReqOrderQuery;
                case 112:
                    return Msg_RspOrderQuery;
                case 113:
                    return Msg_ReqOrderHisQuery;
                case 114:
                    return Msg_RspOrderHisQuery;
                case 115:
                    return Msg_ReqMatchQuery;
                case 116:
                    return Msg_RspMatchQuery;
                case 117:
                    return Msg_ReqMatchHisQuery;
                case 118:
                    return Msg_RspMatchHisQuery;
                // The pair 119 and 120 is separate from 164 and 165, even though those names share
                // the FundTransfer stem with a numeric suffix added. forNumber(119) and
                // forNumber(164) return distinct constants, so a handler keyed on one never sees
                // the other.
                case 119:
                    return Msg_ReqFundTransfer;
                case 120:
                    return Msg_RspFundTransfer;
                case 121:
                    return Msg_ReqFundQuery;
                case 122:
                    return Msg_RspFundQuery;
                case 123:
                    return Msg_ReqStorageQuery;
                case 124:
                    return Msg_RspStorageQuery;
                case 125:
                    return Msg_ReqPositionQuery;
                case 126:
                    return Msg_RspPositionQuery;
                // As a protobuf varint, 127 fits in one byte while 128 needs two. forNumber,
                // however, receives the already decoded int and treats both alike, so
                // forNumber(128) simply returns Msg_RspFundDetailQuery.
                case 127:
                    return Msg_ReqFundDetailQuery;
                case 128:
                    return Msg_RspFundDetailQuery;
                case 129:
                    return Msg_ReqFundDetailHisQuery;
                case 130:
                    return Msg_RspFundDetailHisQuery;
                case 131:
                    return Msg_ReqNoticeQuery;
                case 132:
                    return Msg_RspNoticeQuery;
                case 133:
                    return Msg_ReqRiskQuery;
                case 134:
                    return Msg_RspRiskQuery;

                case 135:
                    return Msg_ReqPositionSplitQuery;
                case 136:
                    return Msg_RspPositionSplitQuery;

                case 137:
                    return Msg_ReqAcctNoInfoQuery;
                case 138:
                    return Msg_RspAcctNoInfoQuery;

                case 139:
                    return Msg_ReqOrderPageQuery;
                case 140:
                    return Msg_RspOrderPageQuery;
                case 141:
                    return Msg_ReqMatchPageQuery;
                case 142:
                    return Msg_RspMatchPageQuery;
                case 143:
                    return Msg_ReqFundDetailPageQuery;
                case 144:
                    return Msg_RspFundDetailPageQuery;
                case 145:
                    return Msg_ReqFundHisQuery;
                case 146:
                    return Msg_RspFundHisQuery;
                // 147 to 150 are distinct numbers from 127, 128, 143 and 144, even though their
                // names share stems with those constants. Each suffixed name has its own number
                // and is not an alias, so forNumber(127) and forNumber(147) return different
                // constants.
                case 147:
                    return Msg_ReqFundDetailQuery20160510;
                case 148:
                    return Msg_RspFundDetailQuery20160510;
                case 149:
                    return Msg_ReqFundDetailPageQuery20160510;
                case 150:
                    return Msg_RspFundDetailPageQuery20160510;

                // 151 and 152 break the request/response pairing, since neither name carries Req
                // or Rsp. The add-one rule used from 101 to 150 does not apply to them.
                case 151:
                    return Msg_OnRecvRtnDeferOrder;
                case 152:
                    return Msg_OnRecvRtnDeferMatch;
                // After the two unpaired entries at 151 and 152, odd-request pairing resumes. 153
                // gives the request and 154 its response, and the pattern continues through 157
                // and 158.
                case 153:
                    return Msg_ReqBranchPositionQuery;
                case 154:
                    return Msg_RspBranchPositionQuery;
                case 155:
                    return Msg_ReqDailyStatementQuery;
                case 156:
                    return Msg_RspDailyStatementQuery;
                case 157:
                    return Msg_ReqMonthlyStatementQuery;
                case 158:
                    return Msg_RspMonthlyStatementQuery;
                // 159 is a single entry, and it shifts the parity for the rest of this range. From
                // 160 to 173, requests sit on even numbers and responses on the following odd
                // ones, so 160 gives Msg_ReqActualRecharge and 161 gives Msg_RspActualRecharge.
                case 159:
                    return Msg_OnRecvRtnDeferOrderCancel;
                case 160:
                    return Msg_ReqActualRecharge;
                case 161:
                    return Msg_RspActualRecharge;
                case 162:
                    return Msg_ReqRemitOutBank;
                case 163:
                    return Msg_RspRemitOutBank;
                case 164:
                    return Msg_ReqFundTransfer20170707;
                case 165:
                    return Msg_RspFundTransfer20170707;
                case 166:
                    return Msg_ReqAcctBalanceQuery;
                case 167:
                    return Msg_RspAcctBalanceQuery;
                case 168:
                    return Msg_ReqActualRechargeQuery;
                case 169:
                    return Msg_RspActualRechargeQuery;
                case 170:
                    return Msg_ReqUserLoginPasswordReset;
                case 171:
                    return Msg_RspUserLoginPasswordReset;
                case 172:
                    return Msg_ReqUserNoLoginPasswordReset;
                // 173 is the top of this range. The numbers 174 through 200 have no cases and
                // return null.
                case 173:
                    return Msg_RspUserNoLoginPasswordReset;

                // Config constants start at 201, with the request on each odd number and the
                // response on the next even one, up to 232. For example, 203 gives
                // Config_ReqTradeBaseConfigGet and 204 gives Config_RspTradeBaseConfigGet.
                case 201:
                    return Config_ReqTradeBaseConfigSet;
                case 202:
                    return Config_RspTradeBaseConfigSet;
                case 203:
                    return Config_ReqTradeBaseConfigGet;
                case 204:
                    return Config_RspTradeBaseConfigGet;
                case 205:
                    return Config_ReqTradeReqGoldPriceWarningSet;
                case 206:
                    return Config_RspTradeRspGoldPriceWarningSet;
                case 207:
                    return Config_ReqTradeReqGoldPriceWarningGet;
                case 208:
                    return Config_RspTradeRspGoldPriceWarningGet;
                case 209:
                    return Config_ReqTradeReqGoldPriceWarningDelete;
                case 210:
                    return Config_RspTradeRspGoldPriceWarningDelete;
                case 211:
                    return Config_ReqTradeReqWarningResultGet;
                // 212 maps to a constant whose name contains Req after Rsp. Refer to it by its
                // exact name or by Config_RspTradeReqWarningResultGet_VALUE, because a name built
                // from the pattern of its neighbours would not exist.
                case 212:
                    return Config_RspTradeReqWarningResultGet;
                case 213:
                    return Config_ReqTradeReqWarningResultClearAll;
                case 214:
                    return Config_RspTradeRspWarningResultClearAll;
                // 215 to 222 keep the odd-request pattern. Adding one to
                // Config_ReqTradeReqBracketsOrderSet_VALUE (215) gives 216, the number of
                // Config_RspTradeRspBracketsOrderSet.
                case 215:
                    return Config_ReqTradeReqBracketsOrderSet;
                case 216:
                    return Config_RspTradeRspBracketsOrderSet;
                case 217:
                    return Config_ReqTradeReqBracketsOrderGet;
                case 218:
                    return Config_RspTradeRspBracketsOrderGet;
                case 219:
                    return Config_ReqTradeReqBracketsGet;
                case 220:
                    return Config_RspTradeRspBracketsGet;
                case 221:
                    return Config_ReqTradeReqBracketsSet;
                case 222:
                    return Config_RspTradeRspBracketsSet;
                case 223:
                    return Config_ReqActiveContractCodeGet;
                case 224:
                    return Config_RspActiveContractCodeGet;
                case 225:
                    return Config_ReqOptionalShareSet;
                case 226:
                    return Config_RspOptionalShareSet;
                case 227:
                    return Config_ReqOptionalShareGet;
                case 228:
                    return Config_RspOptionalShareGet;
                case 229:
                    return Config_ReqOptionalShareDelete;
                case 230:
                    return Config_RspOptionalShareDelete;
                // 232 ends the first Config run. The next Config numbers, 240 to 245, follow a gap
                // in which 233 to 239 return null.
                case 231:
                    return Config_ReqBracketsOrderHistoryGet;
                case 232:
                    return Config_RspBracketsOrderHistoryGet;

                // The cases for 240 to 245 are listed here in number order, although their
                // constants are declared after 414; that changes their ordinals but not this
                // lookup. In this stretch requests sit on even numbers, so 242 gives
                // Config_ReqDefaultOpenCountSet and 243 gives its response.
                case 240:
                    return Config_ReqTransferFundLimit;
                case 241:
                    return Config_RspTransferFundLimit;
                case 242:
                    return Config_ReqDefaultOpenCountSet;
                case 243:
                    return Config_RspDefaultOpenCountSet;
                case 244:
                    return Config_ReqDefaultOpenCountGet;
                case 245:
                    return Config_RspDefaultOpenCountGet;


                // 246 through 300 return null. 301 and 302 pair a push entry with its reply, and
                // 303 and 304 pair a subscription request with its reply.
                case 301:
                    return Msg_PushData;
                case 302:
                    return Msg_PushDataRsp;
                case 303:
                    return Msg_PushSubReq;

                case 304:
                    return Msg_PushSubRsp;

                // 305 through 400 return null. From 401 to 414, odd numbers are requests and the
                // next even number is the response, so 405 gives Msg_ReqDataQuery and 406 gives
                // Msg_RspDataQuery.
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

                // 415 through 500 return null. 501, 502 and 503 are three consecutive single
                // entries rather than request/response pairs, and 504 returns null.
                case 501:
                    return Msg_ChallengeFirst;
                case 502:
                    return Msg_ChallengeSecond;
                case 503:
                    return Msg_ChallengeThird;

                // Numbers 504 to 596 return null; 597 and above are handled by the cases placed
                // after 2048. 1024 maps to Msg_Quotation_Start. From 1025 to 1056, odd numbers are
                // requests and the next even number the response, so 1027 gives
                // Msg_Quotation_ReqKline and 1028 gives Msg_Quotation_RspKline.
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
                    return Msg_Quotation_ReqIndicatStatistic;

                case 1046:
                    return Msg_Quotation_RspIndicatStatistic;
                case 1047:
                    return Msg_Quotation_ReqLuoPanIndicat;
                case 1048:
                    return Msg_Quotation_RspLuoPanIndicat;
                case 1049:
                    return Msg_Quotation_ReqIndicatHL;
                case 1050:
                    return Msg_Quotation_RspIndicatHL;
                case 1051:
                    return Msg_Quotation_ReqIndicatAvgLine;
                case 1052:
                    return Msg_Quotation_RspIndicatAvgLine;
                case 1053:
                    return Msg_Quotation_ReqIndicatCommon;
                case 1054:
                    return Msg_Quotation_RspIndicatCommon;
                // The constants at 1055 and 1056, whose names end in 2, are separate from those at
                // 1039 and 1040. The numbers 1057 through 1900 return null.
                case 1055:
                    return Msg_Quotation_ReqInstrumentList2;
                case 1056:
                    return Msg_Quotation_RspInstrumentList2;

                // 1901 to 1904 lie numerically between Msg_Quotation_Start_VALUE (1024) and
                // Msg_Quotation_End_VALUE (2048). Any test of the form 1024 <= n <= 2048 therefore
                // matches them as well as the 1025 to 1056 entries. Their names alternate Sub and
                // CancelSub rather than Req and Rsp.
                case 1901:
                    return Msg_JSB_SubGoldPrice;
                case 1902:
                    return Msg_JSB_CancelSubGoldPrice;
                case 1903:
                    return Msg_JSB_SubOrder;
                case 1904:
                    return Msg_JSB_CancelSubOrder;
                // 2048 is the largest number in use. 1905 to 2047, and every number above 2048,
                // return null.
                case 2048:
                    return Msg_Quotation_End;

                // 597 to 600 are single entries. From 601 to 652, odd numbers are requests and the
                // next even number the response, so 601 gives Msg_FLoginReq and 602 gives
                // Msg_FLoginRsp.
                case 597:
                    return Msg_FRegister;
                case 598:
                    return Msg_FConnect;
                case 599:
                    return Msg_FReqAuthenticate;
                case 600:
                    return Msg_Disconnect;
                case 601:
                    return Msg_FLoginReq;
                case 602:
                    return Msg_FLoginRsp;
                case 603:
                    return Msg_FLogoutReq;
                case 604:
                    return Msg_FLogoutRsp;
                // 605 to 610 follow the odd-request pattern. 607 gives Msg_FSettlementConfirmReq
                // and 608 its response, while 609 and 610 form a separate query pair.
                case 605:
                    return Msg_FSettlementReq;
                case 606:
                    return Msg_FSettlementRsp;
                case 607:
                    return Msg_FSettlementConfirmReq;
                case 608:
                    return Msg_FSettlementConfirmRsp;
                case 609:
                    return Msg_FQrySettlementConfirmReq;
                case 610:
                    return Msg_FQrySettlementConfirmRsp;
                case 611:
                    return Msg_FUserPwdUpdateReq;
                case 612:
                    return Msg_FUserPwdUpdateRsp;
                case 613:
                    return Msg_FAccPwdUpdateReq;
                case 614:
                    return Msg_FAccPwdUpdateRsp;
                case 615:
                    return Msg_FQryContractBankReq;
                case 616:
                    return Msg_FQryContractBankRsp;
                case 617:
                    return Msg_FQryTradingAccountReq;
                case 618:
                    return Msg_FQryTradingAccountRsp;
                case 619:
                    return Msg_FQryInvestorPositionReq;
                case 620:
                    return Msg_FQryInvestorPositionRsp;
                case 621:
                    return Msg_FQryInvestorPositionDetailReq;
                case 622:
                    return Msg_FQryInvestorPositionDetailRsp;
                case 623:
                    return Msg_FQryInvestorPositionCombineDetailReq;
                case 624:
                    return Msg_FQryInvestorPositionCombineDetailRsp;
                case 625:
                    return Msg_FOrderInsertReq;
                case 626:
                    return Msg_FOrderInsertRsp;
                case 627:
                    return Msg_FOrderActionReq;
                case 628:
                    return Msg_FOrderActionRsp;
                case 629:
                    return Msg_FParkedOrderInsertReq;
                case 630:
                    return Msg_FParkedOrderInsertRsp;
                case 631:
                    return Msg_FQryTransferSerialReq;
                case 632:
                    return Msg_FQryTransferSerialRsp;
                case 633:
                    return Msg_FQryOrderReq;
                case 634:
                    return Msg_FQryOrderRsp;
                case 635:
                    return Msg_FQryTradeReq;
                case 636:
                    return Msg_FQryTradeRsp;
                // The request names at 637, 639, 641 and 643 contain Rep where other requests in
                // this range use Req. forNumber looks only at the number, so 637 still pairs with
                // 638 in the odd-then-even pattern.
                case 637:
                    return Msg_FQryInstrumentRep;
                case 638:
                    return Msg_FQryInstrumentRsp;
                case 639:
                    return Msg_FFromBankToFutureRep;
                case 640:
                    return Msg_FFromBankToFutureRsp;
                case 641:
                    return Msg_FFromFutureToBankRep;
                case 642:
                    return Msg_FFromFutureToBankRsp;
                case 643:
                    return Msg_FQryAccountregisterRep;
                case 644:
                    return Msg_FQryAccountregisterRsp;
                case 645:
                    return Msg_FQryMarginRateReq;
                case 646:
                    return Msg_FQryMarginRateRsp;
                case 647:
                    return Msg_FQryCommissionRateReq;
                case 648:
                    return Msg_FQryCommissionRateRsp;
                case 649:
                    return Msg_FQryUnTradeOrderReq;
                case 650:
                    return Msg_FQryUnTradeOrderRsp;
                case 651:
                    return Msg_FPageQryTransHistReq;
                // 652 is the last number of the odd-request run that starts at 601.
                case 652:
                    return Msg_FPageQryTransHistRsp;
                // 653 through 659 return null. From 660 to 675, requests sit on even numbers and
                // responses on the following odd ones, so 660 gives Msg_FNoLoginPwdUpdateReq and
                // 661 its Rsp.
                case 660:
                    return Msg_FNoLoginPwdUpdateReq;
                case 661:
                    return Msg_FNoLoginPwdUpdateRsp;
                case 662:
                    return Msg_FQryUnTouchOrderReq;
                case 663:
                    return Msg_FQryUnTouchOrderRsp;
                case 664:
                    return Msg_FQryTouchOrderReq;
                case 665:
                    return Msg_FQryTouchOrderRsp;
                case 666:
                    return Msg_FQryOrderExceptTouchReq;
                case 667:
                    return Msg_FQryOrderExceptTouchRsp;
                case 668:
                    return Msg_FQryQryAcctRegListReq;
                case 669:
                    return Msg_FQryQryAcctRegListRsp;
                case 670:
                    return Msg_FQryMasterTradingAccountReq;
                case 671:
                    return Msg_FQryMasterTradingAccountRsp;
                // 672 and 673 form a request/response pair, and 674 and 675 a query pair.
                // Msg_FLocalConditionRtn at 706 shares their name stem but is a separate constant
                // with an unrelated number.
                case 672:
                    return Msg_FLocalConditionReq;
                case 673:
                    return Msg_FLocalConditionRsp;
                case 674:
                    return Msg_FQryLocalConditionReq;
                case 675:
                    return Msg_FQryLocalConditionRsp;
                // 676 through 700 return null. 701 to 706 are single entries, each named with Rtn,
                // with no request/response pairing.
                case 701:
                    return Msg_FOrderRtn;
                case 702:
                    return Msg_FTradeRtn;
                case 703:
                    return Msg_FErrOrderRtn;
                case 704:
                    return Msg_FErrActionRtn;
                case 705:
                    return Msg_FBulletinRtn;
                case 706:
                    return Msg_FLocalConditionRtn;
                // Any number without a case returns null rather than throwing, including 0,
                // negative values and every gap noted above. Both direct callers and
                // internalValueMap receive that null and must handle it.
                default:
                    return null;
            }
        }

        /**
         * Static accessor through which the protobuf runtime obtains the number-to-constant map
         * for this enum. It returns the same internalValueMap instance on every call.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<EnumMsgID>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Reaches into the outer class, so the first call initializes RaltarelMsgIDProto and
         * parses descriptorData if that has not happened yet. The result is looked up on each call
         * rather than cached in this enum.
         */
        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 0 selects the first enum type in the file's list. If another enum were placed
            // before EnumMsgID in descriptorData, this would return the wrong type.
            return RaltarelMsgIDProto.getFileDescriptor().getEnumTypes().get(0);
        }

        /**
         * Converts a reflection descriptor back into its constant. Passing null fails with a
         * NullPointerException at desc.getType().
         */
        public static EnumMsgID valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // A reference comparison suffices because the built file holds a single EnumDescriptor
            // object for each enum type. A value descriptor from any other enum fails this check,
            // even one with the same numbers.
            if (desc.getType() != getDescriptor()) {
                // Rejects descriptors of other enum types instead of returning a constant picked
                // by an unrelated index.
                throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Uses the value's position within the enum's descriptor, not its number. If a value
            // sits at index 5 in the descriptor, this returns VALUES[5], the sixth declared
            // constant, whatever its number. This works only while the constants are declared in
            // the same order as the values inside descriptorData.
            return VALUES[desc.getIndex()];
        }

        /**
         * Reverse of valueOf(EnumValueDescriptor). It uses ordinal() as the index into the
         * descriptor's value list, so the same declaration-order rule applies, and getNumber plays
         * no part.
         */
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Example: for Msg_Request, ordinal() is 0, so this returns the first value in the
            // descriptor's list.
            return getDescriptor().getValues().get(ordinal());
        }

        /**
         * Instance form of getDescriptor required by ProtocolMessageEnum. Every constant returns
         * the same EnumDescriptor.
         */
        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        // @@protoc_insertion_point(enum_scope:calsator.EnumMsgID)
    }

    // @@protoc_insertion_point(outer_class_scope)
}
