/*
 * Renders each stock as a colored name tag whose text color and background follow the sign of
 * updown, and forwards taps to onTagClickListener before recording the click for analytics.
 * HotTopicListAdapter creates one per topic row and sets the listener.
 */
package com.soltetec.newstar.module.quote.hottopic.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicStock
import org.jetbrains.anko.textColor

class HotTopicStockTagAdapter : BaseQuickAdapter<HotTopicStock, BaseViewHolder>(R.layout.item_hot_topic_stock_tag) {

    /**
     * Must be set before a tag is tapped, or the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onTagClickListener: (stock: HotTopicStock) -> Unit

    /**
     * 绑定数据
     */
    override fun convert(helper: BaseViewHolder, item: HotTopicStock) {
        val context = helper.itemView.context
        val name = helper.getView<TextView>(R.id.tv_tag_name)
        name.text = item.name

        // Zero and any other non-positive, non-negative value fall to the gray style.
        when {
            item.updown > 0 -> {
                name.textColor = context.resources.getColor(R.color.common_quote_red)
                name.background = context.resources.getDrawable(R.drawable.bg_hot_topic_stock_tag_red)
            }
            item.updown < 0 -> {
                name.textColor = context.resources.getColor(R.color.common_quote_green)
                name.background = context.resources.getDrawable(R.drawable.bg_hot_topic_stock_tag_green)
            }
            else -> {
                name.textColor = context.resources.getColor(R.color.common_quote_gray)
                name.background = context.resources.getDrawable(R.drawable.bg_hot_topic_stock_tag_gray)
            }
        }

        // Set on every bind, replacing the previous listener, so a recycled view always reports
        // its current item.
        name.setOnClickListener {
            onTagClickListener.invoke(item)
            // Analytics tracking runs after the callback, so it is skipped if the callback throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
