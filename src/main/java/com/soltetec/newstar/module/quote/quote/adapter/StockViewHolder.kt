/*
 * Binds one stock row: name, symbol, last price, exchange icon and change percent with a theme
 * colour. It then sets a row click that calls the supplied callback and reports the click to the
 * analytics SDK. A null stock leaves the text fields null or empty, and the change is computed
 * from zeros. bind must run for each stock shown, because the click listener captures the stock
 * passed in.
 */
package com.soltetec.newstar.module.quote.quote.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorneza.StockTextFormatter
import com.lorneza.data.Stock
import com.soltetec.mars.R
import com.soltetec.newstar.base.theme.ThemeResourceProvider
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.support.utils.StockColorUtils
import com.soltetec.newstar.support.widget.BaseViewHolder2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class StockViewHolder(
        itemView: View,
        val onStockClick: ((Stock?) -> Unit)?,
        private val themeResource: ThemeResourceProvider
) : BaseViewHolder2(NBApplication.getInstance(), itemView, -1) {

    private val tvStockName: TextView = itemView.findViewById(R.id.tv_stock_name)
    private val tvLastPrice: TextView = itemView.findViewById(R.id.tv_lastest_quoted_price)
    private val tvStockId: TextView = itemView.findViewById(R.id.tv_stock_id)
    private val tvChange: TextView = itemView.findViewById(R.id.tv_quoted_price_change)
    private val ivIcon: ImageView = itemView.findViewById(R.id.iv)

    /**
     * This id comes from the newstar R class, while the other views use ids from the mars R class.
     */
    private val bottomCutLine: View = itemView.findViewById(com.soltetec.newstar.R.id.v_bottom_cut_line)

    fun bind(stock: Stock?) {
        tvStockName.text = stock?.name
        tvStockId.text = stock?.symbol

        setLastPrice(tvLastPrice, stock)
        loadIcon(ivIcon, stock)

        with(tvChange) {
            // A missing last price or previous close becomes 0f before formatting, with 2 decimal
            // places requested.
            val changePercent = StockTextFormatter.formatChangePercent(stock?.dynaQuotation?.lastPrice?.toFloat()
                    ?: 0f, stock?.statistics?.preClosePrice?.toFloat() ?: 0f, 2)
            // Text and colour are set only when the view has a context. The colour key from the
            // formatter is resolved through the theme.
            context?.let {
                val changeColor = themeResource.getThemeColor(StockTextFormatter.getChangeColor(it, stock))
                text = changePercent
                setTextColor(changeColor)
            }
        }

        bindClick(stock)
    }

    fun setBottomCutLineVisible(visible: Boolean) {
        bottomCutLine.visibility = if (visible) View.INVISIBLE else View.VISIBLE
    }

    private fun bindClick(stock: Stock?) {
        itemView.setOnClickListener(View.OnClickListener {
            // The callback runs before the analytics event, and the click is still reported when
            // no callback is set.
            onStockClick?.invoke(stock)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
    }

    private fun loadIcon(view: ImageView?, stock: Stock?) {
        // The icon resource is chosen from the stock's exchange and resolved through the current
        // theme.
        view?.setImageDrawable(themeResource.getThemeMipmap(StockColorUtils.exchangeLabelIcon(stock)))
    }

    private fun setLastPrice(view: TextView?, stock: Stock?) {
        // Without a last price the text is blank. Otherwise the stock's decimalDigits is used, and
        // the !! is reached only when lastPrice is non-null, which means stock is non-null.
        val text = if (stock?.dynaQuotation?.lastPrice != null) {
            StockTextFormatter.formatValue(stock?.dynaQuotation?.lastPrice ?: 0.0, false, stock!!.decimalDigits)
        } else {
            ""
        }
        view?.text = text
    }


}
