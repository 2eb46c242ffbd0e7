/*
 * Picks one of three color resources by comparing a price with the previous close: red for a rise,
 * green for a fall, and black for no change or missing data. Each getter subtracts preClosePrice
 * from one quote field and passes the result to getColorRes.
 */
package com.soltetec.newstar.module.quote.detail

import com.lorneza.data.Stock
import com.soltetec.newstar.R

/**
 *
 * 估值price颜色帮助类
 */
object PriceColorHelper {

    /**
     * 得到开盘价的颜色
     */
    fun getOpenColor(stock: Stock): Int {
        return stock.statistics?.run {
            // Scaling by 100 never changes the sign, so only the direction matters. For example,
            // open 10.5 against preClose 10.0 gives 50, which is red. Without statistics the
            // result is black.
            val diff = (openPrice - preClosePrice).toFloat()
            return getColorRes(diff * 100.0f)
        } ?: getColorRes(0.0f)
    }

    /**
     * 得到最高价的颜色
     */
    fun getHighColor(stock: Stock): Int {
        return if (stock.dynaQuotation != null && stock.statistics != null) {
            getColorRes((stock.dynaQuotation.highestPrice - stock.statistics.preClosePrice).toFloat() * 100.0f)
        } else getColorRes(0.0f)
    }

    /**
     * 得到最低价的颜色
     */
    fun getLowColor(stock: Stock): Int {
        return if (stock.dynaQuotation != null && stock.statistics != null) {
            getColorRes((stock.dynaQuotation.lowestPrice - stock.statistics.preClosePrice).toFloat() * 100.0f)
        } else getColorRes(0.0f)
    }

    /**
     * 得到均价的颜色
     */
    fun getAvgColor(stock: Stock): Int {
        return if (stock.dynaQuotation != null && stock.statistics != null) {
            getColorRes((stock.dynaQuotation.avg - stock.statistics.preClosePrice).toFloat() * 100.0f)
        } else getColorRes(0.0f)
    }

    /**
     * 得到最新价的颜色
     */
    @JvmStatic
    fun getLastPriceColor(stock: Stock): Int {
        return if (stock.dynaQuotation != null && stock.statistics != null) {
            getColorRes((stock.dynaQuotation.lastPrice - stock.statistics.preClosePrice).toFloat() * 100.0f)
        } else getColorRes(0.0f)
    }

    @JvmStatic
    fun getDiffColor(current: Float, base: Float): Int {
        // A current value of 0 or less is treated as missing and gives black, so current 0 against
        // base 5 is black, not green.
        return if (current <= 0.0f) {
            getColorRes(0.0f)
        } else {
            getColorRes(current - base)
        }
    }

    @JvmStatic
    fun getColorRes(value: Float): Int {
        // NaN fails both comparisons and falls through to black.
        return when {
            value > 0.0f -> {
                R.color.quotation_module_price_red_new
            }
            value < 0.0f -> {
                R.color.quotation_module_price_green_new
            }
            else -> {
                R.color.quotation_module_price_black_new
            }
        }
    }
}
