/*
 * Shows a stock's trading status as a small padded label on a fixed background. The init block
 * sets the background, font padding and a 2dp padding once. setStatus then takes the formatter's
 * status string, picks the text to show and switches the selected state on only while trading. The
 * view's selected drawable state therefore follows that flag.
 */
package com.soltetec.newstar.module.quote.optional.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lorneza.StockTextFormatter
import com.lorneza.data.Stock
import com.hyphenate.im.chat.utils.DisplayUtils
import com.soltetec.newstar.R

/**
 * 市场状态展示控件
 *
 */
class MarketStatusView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setBackgroundResource(R.drawable.market_status_bg)
        includeFontPadding = false
        DisplayUtils.dp2px(context, 2f).also {
            setPadding(it, it, it, it)
        }
    }

    /**
     * 设置stock对象更新状态
     */
    fun setStatus(stock: Stock?) {
        // An empty formatted status shows as "--". A null stock is passed to the formatter
        // unchanged.
        StockTextFormatter.formatTradeStatus(stock).let {
            (if (it.isEmpty()) {
                "--"
            } else {
                it
            }).let { originalStatus ->
                val isTrading = originalStatus == "盘中"
                text = if (isTrading) "交易中" else originalStatus
                isSelected = isTrading
            }
        }

    }

}
