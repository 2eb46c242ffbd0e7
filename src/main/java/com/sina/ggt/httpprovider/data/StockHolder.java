package com.sina.ggt.httpprovider.data;

import com.google.common.primitives.Doubles;

import java.math.BigDecimal;

/**
 * Holder values arrive as strings.
 */
public class StockHolder {


    public String rank;         //排名 	Number 	是 	2.5 	return
    public String sharestype;   //股份类型 	String 	是 	-- 	return
    public String shholdername; //股东名称 	String 	是 	-- 	return
    public String shholdertype; //股东性质 	String 	Y 	-- 	 return
    public String holderrto;    //比例 @string	持股比例 	String 	是 	-- 	return %
    public String holderamt;    //数量 	String 	是 	-- 	return 最新公告数量
    public String holdersumpre; //最近一次持有数量
    public String holdersumchg; //变化 String           增持/减持

    /**
     * Non-numeric or null change text is returned as is. Numbers are divided by 10000 and rounded
     * half up to two places, for example 125000 gives 增持12.50 and -5000 gives 减持0.50. Zero gives
     * 不变.
     */
    public String getholderStockChanged(){
        Double val = holdersumchg == null ? null : Doubles.tryParse(holdersumchg);
        if(val == null){
            return holdersumchg;
        }else{
            if(val>0){
                return "增持"+(new BigDecimal(val / 10000).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            }
            else if(val<0){
                return "减持"+(new BigDecimal(Math.abs(val) / 10000).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            }
        }
        return "不变";
    }
}
