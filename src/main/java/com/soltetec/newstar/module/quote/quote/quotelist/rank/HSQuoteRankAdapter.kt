/*
 * Fills each row of a hot-rank quote list with name, code, price fields and up/down colours, and
 * keeps the horizontal scroll offset of every row in step. When the price is zero, the row shows
 * the previous close as its price and "--" in its market fields. Each bind passes the row's scroll
 * view and divider to bindScrollView, which records them in shared sets and brings the row to the
 * last known offset. Scrolling any row updates scrollPosition, publishes it to ScrollOffsetHolder,
 * moves every recorded row and toggles the dividers.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.show
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.StockCloudFormatUtils
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.soltetec.newstar.module.quote.quote.quotelist.widget.ScrollOffsetHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.HSHotRankQuote
import java.util.HashSet

/**
 * 沪深行情适配器
 */
class HSQuoteRankAdapter :
    BaseQuickAdapter<HSHotRankQuote, BaseViewHolder>(R.layout.item_quote_rank_hs) {

    /**
     * Last horizontal offset reported by any row's scroll listener; rows bound later are moved to
     * it so all columns line up.
     */
    private var scrollPosition = 0
    /**
     * Every scroll view and divider ever bound goes into these sets; a recycled row that is bound
     * again is not added twice, and nothing here removes entries.
     */
    private val scrollViews = HashSet<NewHorizontalScrollView>()
    private val dividerViews = HashSet<View>()

    /**
     * Must be assigned before the first tap on a row, otherwise reading this lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var clickListener: ((HSHotRankQuote) -> Unit)

    override fun convert(holder: BaseViewHolder, item: HSHotRankQuote) {
        bindItem(holder, item)
    }

    protected fun bindItem(helper: BaseViewHolder, item: HSHotRankQuote) {
        val context = helper.itemView.context
        helper.itemView.setOnClickListener { view ->
            clickListener(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // The inner container sends the same item to clickListener as the whole row does.
        helper.getView<LinearLayout>(R.id.ll_other_container).setOnClickListener { view ->
            clickListener(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        helper.setImageResource(R.id.iv_tag, StockFormatter.getExchangeLabel(item.getExchange()))

        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_code, item.getCode())

        var price = item.price.toDouble()
        val priceLimit = item.priceLimit.toDouble()
        val changeAmount = item.changeAmount.toDouble()

        // 停牌
        if (price == 0.toDouble()) {
            // A zero price is handled as a suspension: the displayed price falls back to the
            // previous close, so price 0 with prevClose 10.5 shows 10.5 in tv_price and "--" in
            // the other market fields.
            price = item.prevClose.toDouble()
            helper.setText(R.id.tv_percent, "--")
            helper.setText(R.id.tv_change, "--")
            helper.setText(R.id.tv_open, "--")
            helper.setText(R.id.tv_high, "--")
            helper.setText(R.id.tv_low, "--")
            helper.setText(R.id.tv_total_volume, "--")
            helper.setText(R.id.tv_total_amount, "--")
        } else {
            //行情
            helper.setText(R.id.tv_percent, StockFormatter.formatSigned(priceLimit))
            helper.setText(
                R.id.tv_change,
                StockFormatter.formatSignedByExchange(item.getExchange(), changeAmount)
            )
            helper.setText(
                R.id.tv_open,
                StockFormatter.formatByExchange(item.getExchange(), item.open.toDouble())
            )
            helper.setText(
                R.id.tv_high,
                StockFormatter.formatByExchange(item.getExchange(), item.highest.toDouble())
            )
            helper.setText(
                R.id.tv_low,
                StockFormatter.formatByExchange(item.getExchange(), item.lowest.toDouble())
            )
            helper.setText(
                R.id.tv_total_volume,
                StockCloudFormatUtils.formatVolumeWhole(item.formatVolume, 0)
            )
            helper.setText(
                R.id.tv_total_amount,
                StockCloudFormatUtils.formatVolumeTwoDecimals(item.amount.toDouble())
            )
        }

        //公共
        helper.setText(R.id.tv_price, StockFormatter.formatByExchange(item.getExchange(), price))
        helper.setText(
            R.id.tv_prev_close,
            StockFormatter.formatByExchange(item.getExchange(), item.prevClose.toDouble())
        )
        // The colour comes from priceLimit rather than price, so it is computed the same way for
        // suspended rows.
        val priceColor: Int = StockFormatter.getPriceColor(context, item.priceLimit.toDouble())
        helper.setTextColor(R.id.tv_price, priceColor)
        helper.setTextColor(R.id.tv_percent, priceColor)
        helper.setTextColor(R.id.tv_change, priceColor)


        // Open, high and low are coloured by comparing each against the previous close, even when
        // their text is "--".
        val openColor = StockFormatter.getColorByCompare(context, item.open.toDouble(), item.prevClose.toDouble())
        val highColor = StockFormatter.getColorByCompare(context, item.highest.toDouble(), item.prevClose.toDouble())
        val lowColor = StockFormatter.getColorByCompare(context, item.lowest.toDouble(), item.prevClose.toDouble())
        helper.setTextColor(R.id.tv_open, openColor)
        helper.setTextColor(R.id.tv_high, highColor)
        helper.setTextColor(R.id.tv_low, lowColor)

        val scrollView = helper.getView<NewHorizontalScrollView>(R.id.scroll_view)
        val divider = helper.getView<View>(R.id.divider)
        bindScrollView(scrollView, divider)
    }

    fun bindScrollView(scrollView: NewHorizontalScrollView, dividerView: View) {
        // The scroll is posted to run later on the view's queue, and scrollPosition is read when
        // the runnable runs, so it applies the newest offset.
        if (scrollView.scrollX != scrollPosition) {
            scrollView.post(Runnable {
                scrollView.scrollTo(scrollPosition, 0)
            })
        }
        // Each bind replaces this view's listener. A scroll on any row becomes the shared position
        // and is applied to every recorded row.
        scrollView.setScrollListener { scrollXParam, scrollYParam, oldScrollXParam, oldScrollYParam ->
            scrollPosition = scrollXParam
            ScrollOffsetHolder.getInstance().setOffset(scrollPosition)
            scrollAllTo(scrollXParam)
        }

        scrollViews.add(scrollView)
        dividerViews.add(dividerView)
    }

    /**
     * Publishes the stored offset to ScrollOffsetHolder without moving any rows.
     */
    fun syncScrollPosition() {
        ScrollOffsetHolder.getInstance().setOffset(scrollPosition)
    }

    private fun scrollAllTo(x: Int, y: Int = 0) {
        for (scrollView in scrollViews) {
            scrollView.scrollTo(x, y)
        }

        // Dividers are hidden only at the left edge: x = 0 hides them, and x = 35 shows them.
        updateDividers(x == 0)
    }

    /**
     * True means the rows are scrolled to offset 0.
     */
    private fun updateDividers(valuse: Boolean) {
        for (dividerView in dividerViews) {
            if (valuse) {
                dividerView.hide()
            } else {
                dividerView.show()
            }
        }
    }
}
