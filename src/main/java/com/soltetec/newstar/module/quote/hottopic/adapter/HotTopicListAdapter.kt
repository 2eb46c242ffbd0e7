/*
 * Binds one row of the hot-topic list: rank badge, name, driving event, score, change percentage,
 * and a nested horizontal strip of stock tags. Taps on a tag flow from the inner
 * HotTopicStockTagAdapter through a forwarding lambda to onStockTagClickListener, which the owner
 * must set. Empty or zero fields fall back to "- -" or a hidden view.
 */
package com.soltetec.newstar.module.quote.hottopic.adapter

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicListInfo
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicStock

class HotTopicListAdapter : BaseQuickAdapter<HotTopicListInfo, BaseViewHolder>(R.layout.item_hot_topic_list) {

    /**
     * Must be assigned before any stock tag is tapped; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onStockTagClickListener: (stockInfo: HotTopicStock) -> Unit

    /**
     * 绑定数据
     */
    override fun convert(helper: BaseViewHolder, item: HotTopicListInfo) {
        val context = helper.itemView.context

        val rank = helper.getView<RelativeLayout>(R.id.rl_topic_rank)
        // Only adapter positions 0, 1 and 2 show the rank badge, so the top three rows read "1",
        // "2" and "3".
        rank.visibility = if (helper.adapterPosition < 3) View.VISIBLE else View.GONE

        val rankText = helper.getView<TextView>(R.id.tv_topic_rank)
        rankText.text = "${helper.adapterPosition + 1}"

        val topicName = helper.getView<TextView>(com.soltetec.mars.R.id.tv_topic_name)
        topicName.text = if (TextUtils.isEmpty(item.name)) "- -" else item.name

        val desc = helper.getView<TextView>(com.soltetec.mars.R.id.tv_topic_desc)
        if (TextUtils.isEmpty(item.event)) {
            desc.visibility = View.GONE
        } else {
            desc.visibility = View.VISIBLE
            desc.text = "驱动事件：${item.event}"
        }

        val hit = helper.getView<TextView>(com.soltetec.mars.R.id.tv_topic_hit)
        // A score of exactly 0 shows "- -" instead of "0".
        hit.text = if (item.score == 0L) "- -" else "${item.score}"

        val range = helper.getView<TextView>(com.soltetec.mars.R.id.tv_topic_range)
        // Two decimals with a "+" only for positive values: 1.234 gives "+1.23%", -0.5 gives
        // "-0.50%", 0 gives "0.00%". The color below follows the same sign test.
        range.text = if (item.updown > 0) "+${String.format("%.2f", item.updown)}%" else "${String.format("%.2f", item.updown)}%"
        if (item.updown > 0)
            range.setTextColor(context.resources.getColor(R.color.common_quote_red))
        else if (item.updown < 0)
            range.setTextColor(context.resources.getColor(R.color.common_quote_green))
        else
            range.setTextColor(context.resources.getColor(R.color.common_quote_gray))

        val stockList = helper.getView<RecyclerView>(R.id.rv_stock_list)
        // Each bind builds a new layout manager and tag adapter for the nested list; a null or
        // empty stocks list hides it.
        if (item.stocks != null && item.stocks.size > 0) {
            stockList.visibility = View.VISIBLE
            stockList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = HotTopicStockTagAdapter()
            adapter.setNewData(item.stocks)
            // The lambda reads onStockTagClickListener at tap time, not at bind time, so setting
            // it later still works.
            adapter.onTagClickListener = {stock: HotTopicStock -> onStockTagClickListener.invoke(stock)}
            stockList.adapter = adapter
        } else {
            stockList.visibility = View.GONE
        }
    }
}
