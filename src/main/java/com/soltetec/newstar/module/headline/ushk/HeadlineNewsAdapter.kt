/*
 * Base adapter that holds a mutable list of StockNews and adds one footer row after the news
 * whenever the list is non-empty. getItemCount and getItemViewType together put the footer at
 * index newsList.size. onCreateViewHolder builds footer holders and hands every other type to
 * createNormalViewHolder. onBindViewHolder sets up the footer's load-more control, then passes
 * NewsViewHolder rows to bindNormalViewHolder. replaceNews and appendNews change newsList and
 * redraw the whole list, and listener receives both item clicks from subclasses and load-more
 * clicks from the footer.
 */
package com.soltetec.newstar.module.headline.ushk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.newstar.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.StockNews

/**
 * 头条新闻列表适配器
 */
abstract class HeadlineNewsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The footer uses -1 so it never collides with normalViewType 0, which is the type passed to
     * subclasses.
     */
    private val footerViewType = -1
    private var normalViewType = 0

    /**
     * 点击监听器
     */
    var listener: OnNewsClickListener? = null

    /**
     * 是否显示FooterView
     */
    var showFooter = false

    /**
     * 新闻列表
     */
    val newsList = ArrayList<StockNews>()

    /**
     * 替换新闻数据
     */
    fun replaceNews(news: List<StockNews>) {
        // Clearing first and then going through appendNews means a replace triggers exactly one
        // notifyDataSetChanged.
        newsList.clear()
        appendNews(news)
    }

    /**
     * 追加新闻数据
     */
    fun appendNews(news: List<StockNews>) {
        newsList.addAll(news)
        // A full redraw makes RecyclerView ask getItemCount again, so the footer appears or
        // disappears when the list moves between empty and non-empty.
        notifyDataSetChanged()
    }

    /**
     * 刷新数据
     */
    fun refreshAll() {
        notifyDataSetChanged()
    }

    /**
     * 绑定view holder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This is null for any holder other than a FooterViewHolder.
        val viewHolder = holder.takeIf { it is FooterViewHolder }?.let {
            (it as FooterViewHolder)
        }
        // When showFooter is false, the footer is bound without touching seeMoreText, so it keeps
        // its visibility from the layout or from an earlier bind.
        if (viewHolder != null && showFooter) {
            // 列表满 20 条时才显示“查看更多”
            if (newsList.size == 20) {
                viewHolder.seeMoreText?.visibility = View.VISIBLE
                // listener is read when the click happens, so one set after binding still receives
                // onLoadMore.
                viewHolder.seeMoreText?.setOnClickListener {
                    listener?.onLoadMore()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            } else {
                // INVISIBLE rather than GONE keeps the footer's height unchanged.
                viewHolder.seeMoreText?.visibility = View.INVISIBLE
            }
        }

        // FooterViewHolder does not extend NewsViewHolder, so only news rows reach the subclass.
        if (holder is NewsViewHolder) {
            bindNormalViewHolder(holder, position)
        }
    }

    /**
     * 绑定普通条目，子类需要实现此方法
     */
    abstract fun bindNormalViewHolder(holder: NewsViewHolder?, position: Int)


    /**
     * 创建view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == footerViewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_common_footer, parent, false)
            return FooterViewHolder(view)
        }

        return createNormalViewHolder(parent, viewType)
    }

    /**
     * 子类需要实现此方法
     */
    abstract fun createNormalViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder

    /**
     * 获取数据个数
     */
    override fun getItemCount(): Int {
        // With 20 news this returns 21 and the footer sits at position 20. An empty list returns
        // 0, with no footer.
        return if (newsList.size > 0) newsList.size + 1 else newsList.size
    }

    /**
     * 获取类型
     */
    override fun getItemViewType(position: Int): Int {
        // position equals newsList.size only for the trailing footer slot.
        return if (newsList.size > 0 && position == newsList.size) {
            footerViewType
        } else {
            normalViewType
        }
    }

    /**
     * 获取新闻
     */
    fun getNewsAt(position: Int): StockNews? {
        // For an empty list the range 0..-1 is empty, so every position gives null.
        return if (position in (0..(newsList.size - 1))) {
            newsList[position]
        } else {
            null
        }
    }

    /**
     * 适配器点击监听器
     */
    interface OnNewsClickListener {

        fun onLoadMore()

        fun onItemClick(news: StockNews, newsType: String)


    }

    /**
     * view holder
     */
    abstract class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * This is nullable, so a footer layout without this id makes footer binding do nothing.
         */
        val seeMoreText: TextView? = itemView.findViewById(R.id.tv_see_more)

        private val refreshIcon: ImageView? = itemView.findViewById(R.id.iv_refresh_foot)
    }
}
