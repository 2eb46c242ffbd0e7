/*
 * Shows Stock items as RecyclerView rows with an exchange badge, name, symbol, last price and
 * change percentage, and reports row taps. The owner passes a whole list to setStocks.
 * onBindViewHolder then looks each stock up through getStockAt and hands it to the three bind
 * methods of StockViewHolder, which take colors from the injected ThemeResourceProvider.
 */
package com.soltetec.newstar.module.quote.detail.plate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorneza.StockTextFormatter
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.base.theme.ThemeResourceProvider
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.support.utils.StockConverter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.plate_stock_rv_item.*

class PlateStockAdapter(private val themeResource: ThemeResourceProvider) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    // Replaced as a whole by setStocks and never changed here; it starts empty, so getItemCount is
    // 0 until a list arrives.
    private var stocks: List<Stock> = emptyList()
    // Set by the owner; while it is null, taps are still tracked but nothing else happens.
    var onItemClick: ((Stock) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.plate_stock_rv_item, parent, false)
        return StockViewHolder(parent.context, view, themeResource)
    }

    override fun getItemCount(): Int = stocks.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StockViewHolder) {
            // The stock is looked up again at tap time using the position captured at bind time;
            // if that index is outside the current list the callback is skipped, but the click is
            // still tracked.
            holder.itemView.setOnClickListener {
                getStockAt(position)?.let {
                    onItemClick?.invoke(it)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            getStockAt(position)?.let {
                holder.bindExchangeLabel(it)
                holder.bindNameAndPrice(it)
                holder.bindChangeRate(it)
            }
        }

    }

    // Returns null instead of throwing for any index outside 0 until size, e.g. -1 or size itself.
    fun getStockAt(position: Int): Stock? {
        return stocks.takeIf { position in 0 until it.size }?.get(position)
    }
    // A null list is ignored and the current rows stay; otherwise the given list is kept and every
    // row is redrawn.
    fun setStocks(list:List<Stock>?) {
        if (null == list) {
            return
        }
        stocks=list
        notifyDataSetChanged()
    }

    // LayoutContainer lets the synthetic view properties such as iv and tv_stock_name resolve
    // against containerView.
    class StockViewHolder(context: Context, override val containerView: View, private val themeResource: ThemeResourceProvider) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * US and HK are checked on the Stock itself before StockConverter checks Shanghai and
         * Shenzhen; if nothing matches, iv keeps its earlier image, which on a recycled row is the
         * previous stock's badge.
         */
        fun bindExchangeLabel(stock: Stock?) {
            if (stock != null && stock.isUsExchange()) {
                iv.setImageResource(R.mipmap.ggt_item_label_us)
            } else if (stock != null && stock.isHkExchange()) {
                iv.setImageResource(R.mipmap.ggt_item_label_hk)
            } else if (StockConverter.isShanghai(stock)) {
                iv.setImageResource(R.mipmap.ggt_item_label_sh)
            } else if (StockConverter.isShenzhen(stock)) {
                iv.setImageResource(R.mipmap.ggt_item_label_sz)
            }

        }

        /**
         * A null stock leaves the row unchanged; a stock without dynaQuotation shows a price of
         * 0.0.
         */
        fun bindNameAndPrice(stock: Stock?) {
            stock?.let {
                tv_stock_name.text = it.name
                tv_stock_id.text = it.symbol
                val open = if (it.dynaQuotation == null) 0.0 else it.dynaQuotation.lastPrice
                tv_lastest_quoted_price.text = StockTextFormatter.formatValue(open, false, 3)
            }
        }

        /**
         * Any of the six listed status codes shows the text_optional_stock_delist string in gray;
         * otherwise the theme color comes from getChangeColor and the percent compares lastPrice
         * with preClosePrice, each falling back to 0 when its source is missing.
         */
        fun bindChangeRate(stock: Stock?) {
            stock?.let {
                if (it.status == 17 || it.status == 16 || it.status == 20 ||
                        it.status == 18 || it.status == 21 || it.status == 6) {
                    tv_quoted_price_change.text = tv_quoted_price_change.context?.resources?.getString(R.string.text_optional_stock_delist)
                    val color = ContextCompat.getColor(tv_quoted_price_change.context, R.color.op_s_list_item_gray_text_color)
                    tv_quoted_price_change.setTextColor(color)
                } else {
                    tv_quoted_price_change.setTextColor(themeResource.getThemeColor(StockTextFormatter.getChangeColor(NBApplication.getInstance(), it)))
                    val open = if (it.dynaQuotation == null) 0.0 else it.dynaQuotation.lastPrice
                    val change = if (it.statistics == null) 0.0F else it.statistics.preClosePrice
                    tv_quoted_price_change.text = StockTextFormatter.formatChangePercent(open.toFloat(), change.toFloat(), 2)
                }

            }
        }
    }
}
