/*
 * Fills one row of the rise/fall breakdown list: the item's type string picks a color swatch and a
 * Chinese label, and its count is written beside them. The adapter keeps no state of its own
 * beyond what BaseQuickAdapter holds.
 */
package com.soltetec.newstar.module.quote.hottopic.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicChartListInfo
import org.jetbrains.anko.backgroundColor

class HotTopicChartListAdapter : BaseQuickAdapter<HotTopicChartListInfo, BaseViewHolder>(R.layout.item_hot_topic_chart_list) {

    /**
     * 绑定数据
     */
    override fun convert(helper: BaseViewHolder, item: HotTopicChartListInfo) {
        val context = helper.itemView.context

        val tagColor = helper.getView<View>(R.id.tag_color)
        val tagName = helper.getView<TextView>(R.id.tag_name)

        // Type strings match exactly and case-sensitively, and there is no else branch, so a row
        // with any other type keeps whatever swatch color and label its recycled views last
        // showed.
        when(item.type){
            "up" -> {
                tagColor.backgroundColor = context.resources.getColor(R.color.common_quote_red)
                tagName.text = "涨家数："
            }
            "down" -> {
                tagColor.backgroundColor = context.resources.getColor(R.color.common_quote_green)
                tagName.text = "跌家数："
            }
            "flat" -> {
                tagColor.backgroundColor = context.resources.getColor(R.color.common_pager_divide_light)
                tagName.text = "持平家数："
            }
            "stop" -> {
                tagColor.backgroundColor = context.resources.getColor(R.color.common_quote_title_grey)
                tagName.text = "停牌家数："
            }
        }

        val tagCount = helper.getView<TextView>(R.id.tag_count)
        // The count is shown as a plain integer string with no grouping or placeholder, so zero
        // shows as "0".
        tagCount.text = item.count.toString()
    }
}
