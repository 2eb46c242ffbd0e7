/*
 * Maps a price change rate to a red, green or neutral color, and a stock's exchange to a label
 * icon. The three color methods apply the same sign rule to different sources: theme resources,
 * the Context's resources, or fixed ARGB literals. For example, 0.012 yields red, -0.3 green, and
 * 0.0 or NaN the neutral color, because NaN fails both comparisons.
 */
package com.soltetec.newstar.support.utils

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.base.theme.ThemeResourceProvider
object StockColorUtils {

    @JvmStatic
    fun themeColorForChange(themeResource: ThemeResourceProvider, changeRate: Double): Int {
        return when {
            changeRate > 0 -> themeResource.getThemeColor(R.color.ggt_stock_red_color)
            changeRate < 0 -> themeResource.getThemeColor(R.color.ggt_stock_green_color)
            else -> themeResource.getThemeColor(R.color.ggt_stock_box_black_color)
        }
    }

    @JvmStatic
    fun contextColorForChange(context: Context, changeRate: Double): Int {
        return when {
            changeRate > 0 -> ContextCompat.getColor(context, R.color.ggt_stock_red_color)
            changeRate < 0 -> ContextCompat.getColor(context, R.color.ggt_stock_green_color)
            else -> ContextCompat.getColor(context, R.color.ggt_stock_box_black_color)
        }
    }

    @JvmStatic
    fun colorForChange(changeRate: Double): Int {
        return when {
            changeRate > 0 -> Color.parseColor("#FFE63535")
            changeRate < 0 -> Color.parseColor("#FF1BAA3C")
            else -> Color.parseColor("#FF61697E")
        }
    }

    //根据股票所属的交易所返回对应的标识图标
    @JvmStatic
    fun exchangeLabelIcon(stock: Stock?): Int {
        // The checks run top-down: futures win first, then the US and HK tests come before
        // Shanghai and Shenzhen, and anything unmatched gets the US icon. A null stock throws
        // NullPointerException at the !!.
        return when {
            //期货特殊标签
            stock!!.isFuExchange() -> R.mipmap.ggt_item_label_fu
            //先按交易所或指数的marketCode判断美股、港股
            stock.isUsExchange() || StockConverter.isUsIndexCode(stock.marketCode) -> R.mipmap.ggt_item_label_us
            stock.isHkExchange() || StockConverter.isHkIndexCode(stock.marketCode) -> R.mipmap.ggt_item_label_hk
            // 沪市
            StockConverter.isShanghai(stock) -> R.mipmap.ggt_item_label_sh
            // 深市
            StockConverter.isShenzhen(stock) -> R.mipmap.ggt_item_label_sz
            //其他情况，统一给成美股的图标
            else -> R.mipmap.ggt_item_label_us
        }
    }
}
