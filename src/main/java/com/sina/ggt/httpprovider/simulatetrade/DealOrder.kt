package com.sina.ggt.httpprovider.simulatetrade

 /**
  * Only market, totalMoney and tradeWay are required; other fields may be null.
  */
 data class DealOrder(
        val dealNum: Int?,           //成交成功的数量
        val dealPrice: Double?,      //成交成功的平均价格
        val dealTime: Long?,         //成交的时间
        val market: String,          //交易市场
        val stockCode: String?,      //股票代码
        val stockName: String?,      //股票名称
        val totalMoney: Double,      //总额
        val tradeWay: Int)           //交易方向（买还是卖）
