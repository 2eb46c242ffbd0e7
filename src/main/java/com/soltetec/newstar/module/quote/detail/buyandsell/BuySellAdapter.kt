/*
 * Renders one side of the order book as a fixed number of rows. Each row shows its side and level,
 * a price coloured against basePrice, and a volume. The row count comes from setItemCount, not
 * from the data, so rows past the list keep their label but have empty price and volume.
 * setBasePrice, setDecimals and setItemCount do not refresh anything; they take effect on the next
 * bind, such as after setDataList.
 */
package com.soltetec.newstar.module.quote.detail.buyandsell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorneza.StockTextFormatter
import com.lorneza.data.Mmp
import com.soltetec.newstar.R
import com.soltetec.newstar.base.theme.ThemeResourceProvider

/**
 * 买卖档适配器
 *
 */
class BuySellAdapter(
    private val themeResource: ThemeResourceProvider, private val isBuy: Boolean
) : RecyclerView.Adapter<BuySellAdapter.BuySellViewHolder>() {

    private var basePrice = 0.0
    /**
     * Defaults to five levels and is independent of dataList.size.
     */
    private var itemCount = 5
    private var decimals = 3
    private val dataList = ArrayList<Mmp.Data>()

    override fun onBindViewHolder(holder: BuySellViewHolder, position: Int) {
        val data = getData(position)
        holder.volumeView?.setTextColor(themeResource.getThemeColor(R.color.ggt_buy_sell_volume_color))
        if (data != null) {
            holder.tagView?.text = getLevelLabel(position)
            holder.priceView?.text = StockTextFormatter.formatValue(data.price, false, decimals)
            // The colour comes from comparing price with basePrice, both narrowed to Float, and is
            // then mapped through the theme.
            holder.priceView?.setTextColor(
                themeResource.getThemeColor(
                    StockTextFormatter.getColorByDiff(
                        holder.itemView?.context,
                        data.price.toFloat(),
                        basePrice.toFloat()
                    )
                )
            )
            holder.volumeView?.text = StockTextFormatter.formatAmount(data.volume.toDouble())
        } else {
            holder.tagView?.text = getLevelLabel(position)
            holder.priceView?.text = ""
            holder.volumeView?.text = ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuySellViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_buy_sell, parent, false)
        return BuySellViewHolder(itemView);
    }


    fun setBasePrice(basePrice: Double) {
        this.basePrice = basePrice
    }

    fun setItemCount(itemCount: Int) {
        this.itemCount = itemCount
    }

    fun setDecimals(decimals: Int) {
        this.decimals = decimals
    }

    override fun getItemCount(): Int {
        return itemCount
    }


    private fun getData(position: Int): Mmp.Data? {
        return if (position >= 0 && position < dataList.size) {
            dataList[position]
        } else null
    }

    /**
     * A null list is ignored and the previous rows stay; otherwise the contents are replaced and
     * every row is rebound.
     */
    fun setDataList(dataList: List<Mmp.Data>?) {
        dataList?.let {
            this.dataList.clear()
            this.dataList.addAll(dataList)
            notifyDataSetChanged()
        }
    }


    /**
     * Joins the side character with a level numeral for positions 0 to 4; any other position falls
     * back to the first-level numeral, so position 7 on the buy side reads the same as position 0.
     */
    fun getLevelLabel(position: Int): String {
        val label = if (isBuy) "买" else "卖"
        val sequenceLabel = when (position) {
            0 -> "一"
            1 -> "二"
            2 -> "三"
            3 -> "四"
            4 -> "五"
            else -> "一"
        };
        return "$label$sequenceLabel"
    }

    class BuySellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tagView: TextView? = itemView.findViewById(R.id.tv_tag)
        val priceView: TextView? = itemView.findViewById(R.id.tv_price);
        val volumeView: TextView? = itemView.findViewById(R.id.tv_volume)
    }
}
