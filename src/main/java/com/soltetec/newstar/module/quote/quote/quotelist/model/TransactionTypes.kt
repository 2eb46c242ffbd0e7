/*
 * Supplies the selectable transaction-rule lists for rise, fall and capital-flow filters, and maps
 * one rule code to its label. Each list call builds a new mutable list, so changes to one returned
 * list do not reach another. The first entry of every list joins all of that list's codes into one
 * comma-separated string and is the only entry created with true.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.model

import com.sina.ggt.httpprovider.data.TransactionTypeData

object TransactionTypes {

    @JvmStatic
    fun getRiseRules(): MutableList<TransactionTypeData> {
        val list = mutableListOf<TransactionTypeData>()
        // This select-all string must match the single entries below; adding a rule means updating
        // it, these entries and getRuleName together.
        list.add(TransactionTypeData("1,3,7,9,15,17,19,21", "全选", true))
        list.add(TransactionTypeData("1", "股价发射", false))
        list.add(TransactionTypeData("3", "快速反弹", false))
        list.add(TransactionTypeData("7", "封涨停板", false))
        list.add(TransactionTypeData("9", "打开涨停", false))
        list.add(TransactionTypeData("15", "竞价上涨", false))
        list.add(TransactionTypeData("17", "高开5日线", false))
        list.add(TransactionTypeData("19", "向上缺口", false))
        list.add(TransactionTypeData("21", "60日新高", false))
        return list
    }

    @JvmStatic
    fun getFallRules(): MutableList<TransactionTypeData> {
        val list = mutableListOf<TransactionTypeData>()
        // Each fall code is its rise code plus one, for example 1 with 2 and 21 with 22.
        list.add(TransactionTypeData("2,4,8,10,16,18,20,22", "全选", true))
        list.add(TransactionTypeData("2", "股价坠落", false))
        list.add(TransactionTypeData("4", "高台跳水", false))
        list.add(TransactionTypeData("8", "封跌停板", false))
        list.add(TransactionTypeData("10", "打开跌停", false))
        list.add(TransactionTypeData("16", "竞价下跌", false))
        list.add(TransactionTypeData("18", "低开5日线", false))
        list.add(TransactionTypeData("20", "向下缺口", false))
        list.add(TransactionTypeData("22", "60日新低", false))
        return list
    }

    @JvmStatic
    fun getCapitalFlowRules(): MutableList<TransactionTypeData> {
        val list = mutableListOf<TransactionTypeData>()
        // Codes 5, 6 and 11 to 14 fill the numbers the rise and fall lists leave unused, so the
        // three lists cover 1 to 22 once each.
        list.add(TransactionTypeData("5,6,11,12,13,14", "全选", true))
        list.add(TransactionTypeData("5", "大笔买入", false))
        list.add(TransactionTypeData("6", "大笔卖出", false))
        list.add(TransactionTypeData("11", "超大笔买入", false))
        list.add(TransactionTypeData("12", "超大笔卖出", false))
        list.add(TransactionTypeData("13", "有大买盘", false))
        list.add(TransactionTypeData("14", "有大卖盘", false))
        return list
    }

    @JvmStatic
    fun getRuleName(ruleType: String): String {
        // Labels repeat those in the three lists; a combined select-all string or any unknown code
        // returns an empty string, so "1,3" gives "".
        return when (ruleType) {
            "1" -> "股价发射"
            "2" -> "股价坠落"
            "3" -> "快速反弹"
            "4" -> "高台跳水"
            "5" -> "大笔买入"
            "6" -> "大笔卖出"
            "7" -> "封涨停板"
            "8" -> "封跌停板"
            "9" -> "打开涨停"
            "10" -> "打开跌停"
            "11" -> "超大笔买入"
            "12" -> "超大笔卖出"
            "13" -> "有大买盘"
            "14" -> "有大卖盘"
            "15" -> "竞价上涨"
            "16" -> "竞价下跌"
            "17" -> "高开5日线"
            "18" -> "低开5日线"
            "19" -> "向上缺口"
            "20" -> "向下缺口"
            "21" -> "60日新高"
            "22" -> "60日新低"
            else -> ""
        }
    }
}
