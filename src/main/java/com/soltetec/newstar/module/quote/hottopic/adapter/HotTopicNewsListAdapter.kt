/*
 * Binds a news row of the topic-detail page: title, publish source, and a publish date whose
 * format depends on whether it falls in the current year.
 */
package com.soltetec.newstar.module.quote.hottopic.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicDetailNewsInfo

class HotTopicNewsListAdapter : BaseQuickAdapter<HotTopicDetailNewsInfo, BaseViewHolder>(R.layout.item_hot_topic_detail_news_list) {

    /**
     * 绑定数据
     */
    override fun convert(helper: BaseViewHolder, item: HotTopicDetailNewsInfo) {
        val title = helper.getView<TextView>(com.soltetec.mars.R.id.tv_title)
        title.text = item.newsTitle

        val date = helper.getView<TextView>(R.id.tv_date)
        // The same-year check decides between the month-day format and the full date format from
        // DateFormatUtils.
        date.text = if (DateFormatUtils.isSameYear(item.publishTime)) DateFormatUtils.monthDayFormat.format(item.publishTime) else DateFormatUtils.dateFormat.format(item.publishTime)

        val source = helper.getView<TextView>(R.id.tv_source)
        // Source text is set as received, with no placeholder when it is empty.
        source.text = item.newsPulishSite
    }
}
