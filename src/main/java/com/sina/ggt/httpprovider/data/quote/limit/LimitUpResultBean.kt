/*
 * Holds the six stock lists and six totals of one limit response and turns each list into the
 * shared CommonLimitUpResult shape on demand. Each numbered getter pairs one list with one count
 * and converts every entry to a CommonLimitUpItemResult. It then caches the result in its own
 * private field, so the getters can be called in any order and repeat calls return the same
 * object.
 */
package com.sina.ggt.httpprovider.data.quote.limit

/**
 * 涨停数据模型数据
 */
data class LimitUpResultBean(
        val ztCount: Int = 0, //标识涨停的总数
        val ztContinueCount: Int = 0, //标识连涨停的总数
        val ztOpencount: Int = 0, //标识炸板的总数
        val dtCount: Int = 0, //标识跌停的总数
        val dtContinueCount: Int = 0, //标识连跌停的总数
        val dtOpencount: Int = 0, //标识炸板的总数

        val ztStockList: List<ZtStockList>? = null, //标识涨停股票列表
        val ztStockOpenList: List<ZtStockOpenList>? = null, //标识炸板股票列表
        val ztStockContinueList: List<ZtStockContinueList>? = null, //标识连续涨停股票列表
        val dtStockList: List<DtStockList>? = null, //标识跌停股票列表
        val dtStockOpenList: List<DtStockOpenList>? = null, //标识炸板股票列表
        val dtStockContinueList: List<DtStockContinueList>? = null //标识连续跌停股票列表
) {

    /**
     * The caches sit in the class body rather than the constructor, so the data class equals,
     * hashCode, toString and copy ignore them; a copied bean starts with empty caches.
     */
    private var commonLimitUpResult1: CommonLimitUpResult? = null
    private var commonLimitUpResult2: CommonLimitUpResult? = null
    private var commonLimitUpResult3: CommonLimitUpResult? = null
    private var commonLimitUpResult4: CommonLimitUpResult? = null
    private var commonLimitUpResult5: CommonLimitUpResult? = null
    private var commonLimitUpResult6: CommonLimitUpResult? = null

    /**
     * The result is built on the first call only; a null or empty ztStockList gives an empty item
     * list that still carries ztCount.
     */
    fun getCommonLimitUpResult1(): CommonLimitUpResult {
        if (commonLimitUpResult1 == null) {
            val list = ArrayList<CommonLimitUpItemResult>()
            ztStockList?.forEach {
                // Only this getter passes the entry's content as the last argument; the other five
                // pass null there.
                list.add(
                    CommonLimitUpItemResult(
                        it.getStock(),
                        it.zdf,
                        it.price,
                        it.getOther1(),
                        it.getOther2(),
                        it.content
                    )
                )
            }
            // The total comes from ztCount, not from the list size, so a count of 50 with 20
            // entries yields 20 items and a count of 50.
            commonLimitUpResult1 = CommonLimitUpResult(list, ztCount)
        }
        // The assertion holds because the branch above always assigns the field when it is null.
        return commonLimitUpResult1!!
    }

    /**
     * Pairs ztStockOpenList with ztOpencount, using the same build-once pattern.
     */
    fun getCommonLimitUpResult2(): CommonLimitUpResult {
        if (commonLimitUpResult2 == null) {
            val list = ArrayList<CommonLimitUpItemResult>()
            ztStockOpenList?.forEach {
                list.add(CommonLimitUpItemResult(it.getStock(), it.zdf, it.price, it.getOther1(), it.getOther2(), null))
            }
            commonLimitUpResult2 = CommonLimitUpResult(list, ztOpencount)
        }
        return commonLimitUpResult2!!
    }

    /**
     * Pairs ztStockContinueList with ztContinueCount.
     */
    fun getCommonLimitUpResult3(): CommonLimitUpResult {
        if (commonLimitUpResult3 == null) {
            val list = ArrayList<CommonLimitUpItemResult>()
            ztStockContinueList?.forEach {
                list.add(CommonLimitUpItemResult(it.getStock(), it.zdf, it.price, it.getOther1(), it.getOther2(), null))
            }
            commonLimitUpResult3 = CommonLimitUpResult(list, ztContinueCount)
        }
        return commonLimitUpResult3!!
    }

    /**
     * Pairs dtStockList with dtCount.
     */
    fun getCommonLimitUpResult4(): CommonLimitUpResult {
        if (commonLimitUpResult4 == null) {
            val list = ArrayList<CommonLimitUpItemResult>()
            dtStockList?.forEach {
                list.add(CommonLimitUpItemResult(it.getStock(), it.zdf, it.price, it.getOther1(), it.getOther2(), null))
            }
            commonLimitUpResult4 = CommonLimitUpResult(list, dtCount)
        }
        return commonLimitUpResult4!!
    }


    /**
     * Pairs dtStockOpenList with dtOpencount.
     */
    fun getCommonLimitUpResult5(): CommonLimitUpResult {
        if (commonLimitUpResult5 == null) {
            val list = ArrayList<CommonLimitUpItemResult>()
            dtStockOpenList?.forEach {
                list.add(CommonLimitUpItemResult(it.getStock(), it.zdf, it.price, it.getOther1(), it.getOther2(), null))
            }
            commonLimitUpResult5 = CommonLimitUpResult(list, dtOpencount)
        }
        return commonLimitUpResult5!!
    }

    /**
     * Pairs dtStockContinueList with dtContinueCount.
     */
    fun getCommonLimitUpResult6(): CommonLimitUpResult {
        if (commonLimitUpResult6 == null) {
            val list = ArrayList<CommonLimitUpItemResult>()
            dtStockContinueList?.forEach {
                list.add(CommonLimitUpItemResult(it.getStock(), it.zdf, it.price, it.getOther1(), it.getOther2(), null))
            }
            commonLimitUpResult6 = CommonLimitUpResult(list, dtContinueCount)
        }
        return commonLimitUpResult6!!
    }
}
