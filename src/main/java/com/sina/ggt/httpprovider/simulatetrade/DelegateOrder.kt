/*
 * Holds one simulated-trade order record, with nullable plan, fill and name fields, and turns its
 * integer status and direction codes into Chinese display labels through two `when` lookups.
 */
package com.sina.ggt.httpprovider.simulatetrade

//委托单
data class DelegateOrder(
        val createTime:Long? ,          //创建时间
        val dealNum:Int?,                //Int	成交股数
        val dealPrice:Double? ,          //成交价格
        val dealTime:Long? ,             //成交时间
        val id:String ,                 //String	记录ID
        val market:String ,             //String	市场(美股,A股等)
        val planTradeNum:Int ?,          //Int	计划买入或卖出股票数量
        val planTradePrice:Double? ,    //计划交易价格
        val stockCode:String ?,          //股票代码
        val stockName:String ? ,         //String	股票名称
        val tradeStatus:Int ,            //状态【0 未成交、未部成  1 已成  2 主动撤销 3 系统撤销 4 部分成交】
        val tradeWay:Int ,              //交易方式
        val updateTime:Long              //更新时间
) {
    /**
     * 委托单交易状态
     */
    fun getTradeStateText(): String = when (tradeStatus) {
        // Code 0 covers orders with nothing filled yet; any status outside 0 to 4 falls through to
        // an empty label.
        0 -> "委托中"
        1 -> "已成交"
        2 -> "主动撤销"
        3 -> "系统撤销"
        4 -> "部分成交"
        else -> ""
    }

    /**
     * 委托单交易类型 //0 买入 , 1 卖出
     */
    fun getTradeWayText(): String = when (tradeWay) {
        // Only 0 (buy) and 1 (sell) get a label; every other tradeWay code yields an empty string.
        0 -> "买入"
        1 -> "卖出"
        else -> ""
    }

}
