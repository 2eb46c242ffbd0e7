/*
 * Binds topic news rows in one of three layouts, chosen by each item's image count. convert passes
 * each row to convertTopicItem. That method fills the title, date, top label, read count and click
 * target shared by all layouts, then loads one or three images depending on the item type. Clicks
 * on cl_news_container reach the fragment's item child click listener.
 */
package com.soltetec.newstar.module.home.topicdetail

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.setVisible
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.support.helpers.image.bindSrcUrl
import com.sina.ggt.httpprovider.data.TopicDetailInfo

class TopicDetailMultiAdapter(private val activity:Activity) : BaseMultiItemQuickAdapter<TopicDetailMultipleItem, BaseViewHolder>(ArrayList()) {

    /**
     * Each type constant is mapped to a layout, so TopicDetailMultipleItem.getItemType decides
     * which layout each row inflates.
     */
    init {
        addItemType(TopicDetailMultipleItem.TYPE_NO_PIC, R.layout.item_topic_detail_no_pic)
        addItemType(TopicDetailMultipleItem.TYPE_ONE_PIC, R.layout.item_topic_detail)
        addItemType(TopicDetailMultipleItem.TYPE_THREE_PICS, R.layout.item_topic_detail_with_pics)
    }

    override fun convert(helper: BaseViewHolder, item: TopicDetailMultipleItem) {
        convertTopicItem(helper, item);
    }

    protected fun convertTopicItem(helper: BaseViewHolder, item: TopicDetailMultipleItem) {
        val newsInfo = item.info
        helper.getView<TextView>(R.id.tv_title).apply {
            // Top items get eight leading spaces, which is the same case in which tv_label is made
            // visible.
            text = if (newsInfo.isTop()) "        ${newsInfo.title}" else newsInfo.title
            // The selected state marks read items, and the fragment sets isRead when the row is
            // clicked.
            isSelected = newsInfo.isRead
        }

        //发布时间
        helper.setText(R.id.tv_date, DateFormatUtils.formatTimeOrDate(newsInfo.showTime))

        //置顶标签
        helper.setVisible(R.id.tv_label, newsInfo.isTop())
        //添加点击
        helper.addOnClickListener(R.id.cl_news_container)

        //浏览数据
        val readCount = newsInfo.hitCount + newsInfo.baseHitCount
        // The count is the sum of the two hit counts. For example, 120 + 30 shows "150阅", and a
        // sum of zero hides the view.
        val textView = helper.getView<TextView>(R.id.tv_read_num)
        textView.setVisible(readCount != 0L)
        textView.text = "${readCount}阅"

        when (item.itemType) {
            TopicDetailMultipleItem.TYPE_THREE_PICS -> {
                loadThreeImages(helper, newsInfo)
            }
            // TYPE_NO_PIC also calls loadFirstImage, but with a null or empty url list that call
            // binds nothing.
            TopicDetailMultipleItem.TYPE_ONE_PIC, TopicDetailMultipleItem.TYPE_NO_PIC -> {
                loadFirstImage(helper, newsInfo)
            }
            else -> {
                loadFirstImage(helper, newsInfo)
            }
        }
    }

    private fun loadFirstImage(holder: BaseViewHolder, info: TopicDetailInfo) {
        // The first url is bound only when the list has at least one entry.
        if (info.appImageUrlList.isNullOrEmpty().not()) {
            val view = holder.getView<ImageView>(R.id.img1)
            view.bindSrcUrl(info.appImageUrlList!![0])
        }
    }

    /**
     * This is reached only for TYPE_THREE_PICS, where getItemType has seen at least three urls, so
     * indexes 0 to 2 exist.
     */
    private fun loadThreeImages(holder: BaseViewHolder, info: TopicDetailInfo) {
        run {
            val view = holder.getView<ImageView>(R.id.img1)
            view.bindSrcUrl(info.appImageUrlList!![0])
        }

        run {
            val view = holder.getView<ImageView>(R.id.img2)
            view.bindSrcUrl(info.appImageUrlList!![1])
        }

        run {
            val view = holder.getView<ImageView>(R.id.img3)
            view.bindSrcUrl(info.appImageUrlList!![2])
        }
    }

}
