/*
 * Integer codes for instrument trading states, numbered 1 to 21 with no gaps and shared as
 * interface constants; codes 16 to 20 are further halted states.
 */
package com.lorneza.data;

public interface Status {

    /**
     * No state uses 0, which is also an int field's default, so an unset status matches none of
     * these codes.
     */
    int TypeInst_Trade_Invalid = 1;
    int TypeInst_Trade_Start = 2;
    int TypeInst_Trade_Ing = 3;
    int TypeInst_Trade_Close = 4;
    int TypeInst_Trade_Rest = 5;
    int TypeInst_Trade_Halted = 6;
    int TypeInst_Trade_OpenAuction = 7;
    int TypeInst_Trade_VolatilityAuction = 8;
    int TypeInst_Trade_IntradayAuction = 9;
    int TypeInst_Trade_ClosingAuction = 10;
    int TypeInst_Trade_NoActiveSession = 11;
    int TypeInst_Trade_PreMarket = 12;
    int TypeInst_Trade_PostMarket = 13;
    int TypeInst_Trade_IntradayClose = 14;
    int TypeInst_Trade_QuotationOnly = 15;

    // 停牌剩余的时间.
    int TypeInst_Trade_Halted_OneHour = 16;
    int TypeInst_Trade_Halted_OneDay = 17;
    int TypeInst_Trade_Halted_Continuity = 18;
    int TypeInst_Trade_Halted_Middle = 19;
    int TypeInst_Trade_Halted_HalfDay = 20;
    int TypeInst_Trade_Pause = 21;
}
