/*
 * Lays out the order-book broker queue as fixed-count cells whose width and style depend on the
 * side flag. In sell-side mode each cell is an eighth of the screen wide, shows only the
 * right-aligned broker id, and takes a background that alternates every ten positions. Otherwise
 * each cell is half the screen wide, shows both id and name, and is coloured by the broker's own
 * buy flag. screenWidth is read only in onCreateViewHolder, so binding relies on a holder having
 * been created first.
 */
package com.soltetec.newstar.module.quote.detail.buyandsell

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.ytxemotionkeyboard.util.DensityUtils
import com.lorneza.data.Broker
import com.soltetec.newstar.R
import com.soltetec.newstar.base.theme.ThemeResourceProvider

/**
 * 买卖盘经纪队列adapter
 *
 */
class BuySellEconomicsAdapter(private val themeResource: ThemeResourceProvider) :
    RecyclerView.Adapter<BuySellEconomicsAdapter.BrokerViewHolder>() {
    /**
     * Zero until onCreateViewHolder runs; all cell widths are derived from it.
     */
    private var screenWidth = 0
    private var itemCount = 5
    private val brokerList = ArrayList<Broker.Data>()
    private var sellSide = false

    override fun onBindViewHolder(holder: BrokerViewHolder, position: Int) {
        val broker = getBroker(position)
        if (broker != null) {
            val id = broker.rowID
            // Ids starting with "s" are shown with every "s" removed, so "s1234" becomes "1234".
            if (id != null && id.startsWith("s")) {
                holder.idView?.text = id.replace("s", "")
            } else {
                holder.idView?.text = broker.rowID
            }
            holder.nameView?.text = broker.rowName.trim()
            holder.nameView?.setTextColor(themeResource.getThemeColor(R.color.ggt_buy_sell_economics_color))
            holder.idView?.setTextColor(themeResource.getThemeColor(R.color.ggt_buy_sell_economics_color))
            if (sellSide) {
                var layoutParams = holder.itemView?.layoutParams as RecyclerView.LayoutParams
                // Eighth-screen width: with screenWidth 1080, (1080 + 0.1) / 8 = 135.0125, which
                // truncates to 135 pixels.
                layoutParams.width = ((screenWidth + 0.1f) / 8).toInt()
                holder.itemView?.layoutParams = layoutParams
                holder.nameView?.visibility = View.GONE
                holder.idView?.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                var idLayParams = holder.idView?.layoutParams as RelativeLayout.LayoutParams
                // A left margin of 9 dp, converted to pixels with the device display metrics.
                idLayParams.setMargins(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        9f,
                        holder.itemView.context!!.resources.displayMetrics
                    ).toInt(), 0, 0, 0
                )
                holder.idView?.layoutParams = idLayParams
                // The background alternates in blocks of ten: positions 0-9 and 20-29 use the
                // buy-grid colour, 10-19 and 30-39 the sell colour, and positions from 40 on get
                // no colour here.
                if (position in 0..9) {
                    holder.itemView?.setBackgroundColor(
                        themeResource.getThemeColor(
                            R.color.ggt_broker_layout_bg_buy_grid
                        )
                    )
                } else if (10 <= position && 19 >= position) {
                    holder.itemView?.setBackgroundColor(
                        themeResource.getThemeColor(
                            R.color.ggt_broker_layout_bg_sell
                        )
                    )
                } else if (20 <= position && 29 >= position) {
                    holder.itemView?.setBackgroundColor(
                        themeResource.getThemeColor(
                            R.color.ggt_broker_layout_bg_buy_grid
                        )
                    )
                } else if (30 <= position && 39 >= position) {
                    holder.itemView?.setBackgroundColor(
                        themeResource.getThemeColor(
                            R.color.ggt_broker_layout_bg_sell
                        )
                    )
                }
            } else {
                var layoutParams = holder.itemView?.layoutParams as RecyclerView.LayoutParams
                // Half-screen width: with screenWidth 1080, 1080.1 / 2 truncates to 540 pixels.
                layoutParams.width = ((screenWidth + 0.1f) / 2).toInt()
                holder.itemView?.layoutParams = layoutParams
                holder.nameView?.visibility = View.VISIBLE
                holder.idView?.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                var idLayParams = holder.idView?.layoutParams as RelativeLayout.LayoutParams
                // This mode uses a wider 12 dp left margin beside the visible name.
                idLayParams.setMargins(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        holder.itemView.context!!.resources.displayMetrics
                    ).toInt(), 0, 0, 0
                )
                holder.idView?.layoutParams = idLayParams
                holder.itemView?.setBackgroundColor(
                    themeResource.getThemeColor(if (broker.isBuy) R.color.ggt_broker_layout_bg_buy else R.color.ggt_broker_layout_bg_sell)
                )
            }
        } else {
            // Positions past the list get placeholder texts; only the texts are set here, not the
            // width, margins or background.
            holder.idView?.text = "--"
            holder.nameView?.text = "--"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrokerViewHolder {
        screenWidth = DensityUtils.getScreenWidth(parent.context)
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_buy_sell_economics, parent, false)
        return BrokerViewHolder(itemView)
    }

    /**
     * A null list is ignored; otherwise the contents are replaced and every cell is rebound.
     */
    fun setBrokerList(brokerList: List<Broker.Data>?) {
        brokerList?.let {
            this.brokerList.clear()
            this.brokerList.addAll(brokerList)
            notifyDataSetChanged()
        }
    }

    /**
     * Does not refresh; the new mode applies from the next bind.
     */
    fun setSellSide(sellSide: Boolean) {
        this.sellSide = sellSide
    }

    fun setItemCount(itemCount: Int) {
        this.itemCount = itemCount
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    private fun getBroker(position: Int): Broker.Data? {
        return if (position < 0 || position >= brokerList.size) {
            null
        } else brokerList.get(position)
    }


    class BrokerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val idView: TextView? = itemView.findViewById(R.id.tv_id);
        val nameView: TextView? = itemView.findViewById(R.id.tv_name);
    }

}
