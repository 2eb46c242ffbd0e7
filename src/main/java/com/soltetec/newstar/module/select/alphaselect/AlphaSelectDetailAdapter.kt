/*
 * Binds SpecialStock rows of a stock list, with a follow button, a price colored by the sign of
 * the change and a market label, and supplies sticky headers that either group rows by entry day
 * or show one shared title. Colors and drawables load from resources on the first bind and are
 * reused afterwards. updateQuote writes live quote values into matching rows and rebinds them, so
 * convert redraws from the updated fields. The header mode from setShowDateHeaders is read on
 * every header query.
 */
package com.soltetec.newstar.module.select.alphaselect

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.logutil.LogUtil
import com.nortevio.ngt.quotation.utils.QuotationUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.StockTextFormatter
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.module.quote.optional.store.OptionalStockStore
import com.soltetec.newstar.support.utils.StockUtils
import com.sina.ggt.httpprovider.data.SpecialStock
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.textColorResource
import org.joda.time.DateTime

class AlphaSelectDetailAdapter : BaseQuickAdapter<SpecialStock, BaseViewHolder>(R.layout.item_alpha_select_stock_list)
    , StickyRecyclerHeadersAdapter<AlphaSelectDetailAdapter.HeaderViewHolder> {

    private var logTag: String = "AlphaSelectDetailAdapter"
    private var showDateHeaders: Boolean = false
    private var selectedDrawable: Drawable? = null
    private var normalDrawable: Drawable? = null
    /**
     * -1 marks a color not yet loaded from resources.
     */
    private var redColor = -1
    private var greenColor = -1
    private var grayColor = -1

    override fun convert(helper: BaseViewHolder, stock: SpecialStock) {
        bindStock(helper, stock)
    }

    fun setShowDateHeaders(b: Boolean) {
        this.showDateHeaders = b
    }

    protected fun bindStock(helper: BaseViewHolder, stock: SpecialStock){
        val currentTime = System.currentTimeMillis()
        LogUtil.d(logTag,"convert")

        val context = helper.itemView.context
        val resources = context.resources

        if (redColor == -1 || greenColor == -1 || grayColor == -1){
            redColor = resources.getColor(R.color.common_quote_red)
            greenColor = resources.getColor(R.color.common_quote_green)
            grayColor = resources.getColor(R.color.common_quote_gray)
        }

        if (selectedDrawable == null || normalDrawable == null) {
            selectedDrawable = resources.getDrawable(R.drawable.bg_a_select_add_selected)
            normalDrawable = resources.getDrawable(R.drawable.bg_a_select_add_normal)
        }

        // Clicks on the row content and on the follow button go to the item-child click listener
        // that the host sets on this adapter.
        helper.addOnClickListener(R.id.ll_content)
                .addOnClickListener(R.id.tv_state)

        //是否已加入自选
        val tvState = helper.getView<TextView>(R.id.tv_state)
        // Followed state is looked up by market plus inst; a followed stock gets a disabled
        // button, so it cannot be added again.
        if (OptionalStockStore.containsMarket("${stock.market}${stock.inst}")) {
            tvState.text = "已关注"
            tvState.isEnabled = false
            tvState.backgroundDrawable = selectedDrawable
            tvState.textColorResource = R.color.common_text_grey
        } else {
            tvState.text = "+ 自选"
            tvState.isEnabled = true
            tvState.backgroundDrawable = normalDrawable
            tvState.textColorResource = R.color.common_brand_blue
        }


        helper.setText(com.soltetec.mars.R.id.tv_stock_id, stock.inst)
                .setText(com.soltetec.mars.R.id.tv_stock_name, stock.name)
                .setText(com.soltetec.mars.R.id.tv_current_price, if (TextUtils.isEmpty(stock.price)) "--" else stock.price)//实时价
                .setText(com.soltetec.mars.R.id.tv_up_down_percent, stock.upDownVal)

        // Color follows the sign of the parsed change: zero, including the "--" case from
        // updateQuote, is gray, positive is red and negative is green.
        if (stock.upDownFloatVal == 0f){
            helper.setTextColor(com.soltetec.mars.R.id.tv_current_price, grayColor)
            helper.setTextColor(com.soltetec.mars.R.id.tv_up_down_percent, grayColor)
        }else if (stock.upDownFloatVal > 0){
            helper.setTextColor(com.soltetec.mars.R.id.tv_current_price, redColor)
            helper.setTextColor(com.soltetec.mars.R.id.tv_up_down_percent, redColor)
        }else{
            helper.setTextColor(com.soltetec.mars.R.id.tv_current_price, greenColor)
            helper.setTextColor(com.soltetec.mars.R.id.tv_up_down_percent, greenColor)
        }

        //显示市场标签
        if (StockUtils.isHkExchange(stock.exchange)) {
            // If none of the four exchange checks matches, the market image is not set here.
            helper.setImageResource(R.id.iv_stock_market, R.mipmap.ggt_item_label_hk)
        } else if (StockUtils.isUsExchange(stock.exchange)) {
            helper.setImageResource(R.id.iv_stock_market, R.mipmap.ggt_item_label_us)
        } else if (StockUtils.isShExchange(stock.exchange)) {
            helper.setImageResource(R.id.iv_stock_market, R.mipmap.ggt_item_label_sh)
        } else if (StockUtils.isSzExchange(stock.exchange)) {
            helper.setImageResource(R.id.iv_stock_market, R.mipmap.ggt_item_label_sz)
        }
        // Logs how long this bind took, in milliseconds.
        LogUtil.d(logTag, "${System.currentTimeMillis() - currentTime}豪秒")
    }

    fun updateQuote(stock: Stock){
        // Every row whose inst equals the quote's symbol, ignoring case, is updated, not only the
        // first.
        for ((index, specialStock) in data.withIndex()){
            if (specialStock.inst.equals(stock.symbol, true)) {
                specialStock.upDownVal = StockTextFormatter.formatChangeRate(stock)
                specialStock.upDownFloatVal = if (specialStock.upDownVal != "--"){
                    // Drops the last character of the formatted rate before parsing, so "+2.35%"
                    // gives 2.35f; "--" maps to 0f.
                    specialStock.upDownVal.substring(0, specialStock.upDownVal.length -1).toFloat()
                }else{
                    0f
                }

                // Without dynamic quotation data, the price keeps its previous text.
                if (stock.dynaQuotation != null){
                    specialStock.price = QuotationUtils.formatNumber(stock.dynaQuotation.lastPrice, false, 2)
                }
                // Rebinding the row runs bindStock with the new values.
                notifyItemChanged(index)
            }
        }
    }

    override fun getHeaderId(position: Int): Long {
        // Positions outside the data get -1; otherwise every row shares id 1 when date headers are
        // off, or gets its entry day's id.
        return if (position >= 0 && position < data.size) {
            if (!showDateHeaders) 1L else getInDateId(position)
        } else {
            -1L
        }
    }

    private fun getInDateId(position: Int): Long {
        // Converts inTime to a day in the default time zone and reads its yyyyMMdd digits as a
        // number, so rows entered on the same day share one header id.
        val display = DateTime(data[position].inTime)
        return display.toString("yyyyMMdd").toLong()
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
        return HeaderViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_real_time_header, parent, false))
    }

    override fun onBindHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
        if (position >= 0 && position < data.size) {
            if (showDateHeaders) {
                // Header text matches getHeaderId: the formatted entry time in date mode, a fixed
                // title otherwise.
                holder.dateView.text = DateFormatUtils.dateFormat.format(data[position].inTime)
            } else {
                holder.dateView.text = "当前精选"
            }
        }
    }

    /**
     * Holds the header's date text view, looked up once when the header view is created.
     */
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateView: TextView = itemView.findViewById(R.id.tv_head_date)
    }
}
