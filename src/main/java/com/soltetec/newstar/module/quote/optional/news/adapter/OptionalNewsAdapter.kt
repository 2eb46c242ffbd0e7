/*
 * Shows stock-related news and notice rows in a RecyclerView, with one footer row after them
 * whenever the list is non-empty. Item data comes through setNews or appendNews. Quote data
 * arrives separately through setStocks into a map keyed by trimmed, lowercased market plus symbol,
 * and each row looks it up with the same key when bound. A row without a matching quote shows "--"
 * placeholders. Taps on a row's two regions go to the registered listener with an intent type and
 * the bind-time position.
 */
package com.soltetec.newstar.module.quote.optional.news.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorneza.StockPriceChange
import com.lorneza.StockTextFormatter
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.module.quote.optional.news.fragment.OptionalNewsIntentType
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.support.utils.StockColorUtils
import com.soltetec.newstar.support.utils.StockUtils
import com.soltetec.newstar.support.widget.BaseViewHolder2
import com.soltetec.newstar.support.widget.DinlTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.optional.optionalNews.OptionalNewsReponseListBean
import kotlinx.android.extensions.LayoutContainer

/**
 * desc:新闻公告适配器
 */
class OptionalNewsAdapter(private var pageType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds item rows only, because the footer is not stored. An item's adapter position therefore
     * equals its index here.
     */
    private val news: MutableList<OptionalNewsReponseListBean> = mutableListOf()
    private var listener: OnNewsItemClickListener? = null
    /**
     * Kept distinct from itemViewType so onCreateViewHolder can tell the footer from item rows.
     */
    private val FOOTER_VIEW_TYPE = -1
    private var itemViewType = 0
    /**
     * Maps keys to quotes; for example, market " SH " and symbol "600000" give "sh600000". A later
     * stock with the same key replaces the earlier one, and setStocks never removes entries.
     */
    private val stockMap = HashMap<String, Stock>()

    fun setStocks(stocks: List<Stock>?) {
        // A null or empty list leaves both the cached quotes and the display unchanged.
        if (stocks.isNullOrEmpty()) return
        // Any exception while building keys ends the loop silently. Entries stored before it stay
        // in the map, but the list is not redrawn.
        try {
            for (item in stocks) {
                val key = (item.market.trim() + item.symbol.trim()).toLowerCase()
                stockMap[key] = item
            }
            notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        if (viewType == FOOTER_VIEW_TYPE) {
            val view = LayoutInflater.from(context).inflate(R.layout.home_common_footer, parent, false)
            return BaseViewHolder2.create(context, view)
        }

        val view = LayoutInflater.from(context).inflate(R.layout.item_optional_notice, parent, false)

        return NewsViewHolder(view)
    }

    /**
     * Counts the items plus one footer. For example, 10 items give 11 rows with the footer at
     * position 10, and an empty list gives 0 rows and no footer.
     */
    override fun getItemCount(): Int {
        if (news.size > 0) {
            return news.size + 1
        }
        return news.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only position news.size, one past the last item, is the footer.
        return if (news.size > 0 && position == news.size) FOOTER_VIEW_TYPE else itemViewType
    }

    /**
     * 刷新列表
     */
    fun refresh() {
        // Redraws rows without changing data, for example after an item's read flag has been
        // changed in place.
        notifyDataSetChanged()
    }

    /**
     * 追加
     */
    fun appendNews(news: List<OptionalNewsReponseListBean>) {
        this.news.addAll(news)
        notifyDataSetChanged()
    }

    fun setNews(news: List<OptionalNewsReponseListBean>) {
        // Clearing first and then delegating means the replacement triggers only the single notify
        // inside appendNews.
        this.news.clear()
        this.appendNews(news)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewsViewHolder -> {
                // Out-of-range positions yield null, so nothing is bound for them.
                val item = getNewsItem(position)
                if (item != null) {
                    // bindInfo writes the percent text from priceLimit before bindQuote runs. When
                    // a cached quote exists, bindQuote overwrites that text, so this order decides
                    // what is shown.
                    holder.bindMarket(item)
                    holder.bindInfo(item)
                    holder.bindQuote(item, stockMap)
                    // Listeners are set again on every bind and capture the item and position
                    // current at bind time.
                    holder.containerView.findViewById<RelativeLayout>(R.id.optional_news_and_notice_item)
                            .setOnClickListener {
                                notifyListener(item, OptionalNewsIntentType.NEW_OR_NOTICE_DETAIL, position)
                                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            }

                    holder.containerView.findViewById<RelativeLayout>(R.id.optional_news_and_notice_stock_item)
                            .setOnClickListener {
                                notifyListener(item, OptionalNewsIntentType.STOCK_DETAIL_ACTIVITY, position)
                                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            }
                }
            }
        }
    }

    /**
     * With no listener set, taps are ignored.
     */
    private fun notifyListener(bean: OptionalNewsReponseListBean, type: OptionalNewsIntentType, position: Int) {
        listener?.onNewsItemClick(bean, type, position)
    }

    fun getNewsItem(position: Int): OptionalNewsReponseListBean? {
        return if (position >= 0 && position < news.size) news[position] else null
    }

    fun setListener(optionalNewsAndNoticeListener: OnNewsItemClickListener) {
        this.listener = optionalNewsAndNoticeListener
    }

    interface OnNewsItemClickListener {
        fun onNewsItemClick(newOrNotice: OptionalNewsReponseListBean, type: OptionalNewsIntentType, position: Int)
    }

    /**
     * Looks up its child views with findViewById on each bind call.
     */
    class NewsViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bindMarket(newsItem: OptionalNewsReponseListBean) {
            // The logo resource is chosen by StockFormatter from the stock's market.
            containerView.findViewById<ImageView>(R.id.iv_item_market_logo).setImageResource(StockFormatter.getExchangeLabel(newsItem.stock.market))
        }

        fun bindInfo(newsItem: OptionalNewsReponseListBean) {
            // An empty priceLimit shows "--". Otherwise a percent sign is added, so "1.23" becomes
            // "1.23%".
            if (TextUtils.isEmpty(newsItem.stock.priceLimit)) {
                containerView.findViewById<DinlTextView>(R.id.tv_up_down_percent).text = "--"
            } else {
                containerView.findViewById<DinlTextView>(R.id.tv_up_down_percent).text = newsItem.stock.priceLimit + "%"
            }
            // The selected state mirrors the read flag, which lets the layout style titles that
            // have been read.
            containerView.findViewById<TextView>(R.id.tv_title).isSelected = newsItem.isRead
            // Type 2 is labeled with fixed text and uses the event name and event date. Every
            // other type uses the media name, the title and ctime_str, and the two paths pass
            // different flags to formatRelativeTime.
            if (newsItem.type.toInt() == 2) {
                containerView.findViewById<TextView>(R.id.tv_optional_type).text = "公告"
                containerView.findViewById<TextView>(R.id.tv_title).text = newsItem.eventName
                containerView.findViewById<TextView>(R.id.tv_time).text = DateFormatUtils.formatRelativeTime(newsItem.eventDate, false)
            } else {
                containerView.findViewById<TextView>(R.id.tv_optional_type).text = newsItem.media
                containerView.findViewById<TextView>(R.id.tv_title).text = newsItem.title
                containerView.findViewById<TextView>(R.id.tv_time).text = DateFormatUtils.formatRelativeTime(newsItem.ctime_str, true)
            }
        }

        fun bindQuote(newsItem: OptionalNewsReponseListBean, cacheStockMap: HashMap<String, Stock>) {
            try {
                // 去掉空格+转小写为key
                val key = (newsItem.stock.market.trim() + newsItem.stock.symbol.trim()).toLowerCase()
                val simpleStock = cacheStockMap[key]

                if (simpleStock != null) {
                    containerView.findViewById<DinlTextView>(R.id.tv_up_down_percent).setTextColor(StockColorUtils.colorForChange(StockPriceChange.getPriceChange(simpleStock)))
                    // The percent comes from last price against previous close, each defaulting to
                    // 0.0 when absent, formatted to 2 decimals.
                    containerView.findViewById<DinlTextView>(R.id.tv_up_down_percent).text = StockTextFormatter.formatChangePercent((simpleStock.dynaQuotation?.lastPrice
                            ?: 0.0).toFloat(), (simpleStock.statistics?.preClosePrice
                            ?: 0.0).toFloat(), 2)
                    // Shows the name and code separated by one space.
                    containerView.findViewById<TextView>(R.id.tv_company_name).text = simpleStock.name + " " + simpleStock.code
                    containerView.findViewById<DinlTextView>(R.id.tv_up_down_price).setTextColor(StockColorUtils.contextColorForChange(containerView.context, StockPriceChange.getPriceChange(simpleStock)))
                    // The number of decimals depends on the stock's market, via
                    // StockUtils.getFixNumByMarket.
                    containerView.findViewById<DinlTextView>(R.id.tv_up_down_price).text = StockTextFormatter.formatValue(simpleStock.dynaQuotation?.lastPrice
                            ?: 0.0, false, StockUtils.getFixNumByMarket(simpleStock))
                } else {
                    showEmptyQuote()
                }
            } catch (e: Exception) {
                showEmptyQuote()
            }
        }

        /**
         * Resets the percent, name and price views to "--" in the color for a change of 0.0. This
         * replaces any priceLimit text that bindInfo wrote.
         */
        private fun showEmptyQuote() {
            containerView.findViewById<DinlTextView>(R.id.tv_up_down_percent).text = "--"
            containerView.findViewById<DinlTextView>(R.id.tv_up_down_percent).setTextColor(StockColorUtils.colorForChange(0.0))
            containerView.findViewById<TextView>(R.id.tv_company_name).text = "--"
            containerView.findViewById<DinlTextView>(R.id.tv_up_down_price).text = "--"
            containerView.findViewById<DinlTextView>(R.id.tv_up_down_price).setTextColor(StockColorUtils.colorForChange(0.0))
        }
    }
}
