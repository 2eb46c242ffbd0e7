/*
 * Binds video rows in a multi-type recommendation list. It reuses the parent adapter's video
 * binding and then adds a date, a play count and a like count. The init block maps each item type
 * to a row layout. bindVideo runs for each video row after super.bindVideo has filled the shared
 * fields. Whether the date shows depends on which screen hosts the adapter.
 */
package com.soltetec.newstar.module.headline.publisher

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.module.headline.publisher.feed.RecommendItem
import com.soltetec.newstar.module.main.MainActivity
import com.sina.ggt.httpprovider.data.RecommendInfo

/**
 *
 *  Describe:视频adapter
 *
 */
class PublisherMomentVideoAdapter(activity: Activity, showAuthor: Boolean) : PublisherMomentAdapter(activity, showAuthor) {

    /**
     * TYPE_TOP and TYPE_NONE share the article layout, and TYPE_BOTTOM gets the audio list layout.
     */
    init {
        addItemType(RecommendItem.TYPE_TOP, R.layout.item_recommend_article)
        addItemType(RecommendItem.TYPE_MIDDLE, R.layout.item_recommend_video_list)
        addItemType(RecommendItem.TYPE_BOTTOM, R.layout.item_publisher_audio_list)
        addItemType(RecommendItem.TYPE_SPECIAL, R.layout.item_recommend_advert)
        addItemType(RecommendItem.TYPE_NONE, R.layout.item_recommend_article)
    }

    override fun bindVideo(helper: BaseViewHolder, data: RecommendInfo) {
        val context = helper.itemView.context
        super.bindVideo(helper, data)
        // The date appears only when the host is a PublisherHomeActivity or a MainActivity, and it
        // is hidden on every other screen.
        if (activity is PublisherHomeActivity || activity is MainActivity) {
            helper.setVisible(R.id.tv_date, true)
            helper.setText(R.id.tv_date, DateFormatUtils.formatRecent(data.showTime))
        } else {
            helper.setVisible(R.id.tv_date, false)
        }

        val hitCountStr = context.getString(R.string.video_play_times, NumberFormatter.formatNumber(data.hitCount))
        helper.setText(com.soltetec.mars.R.id.tv_times, hitCountStr)

        // A positive count always gets the 赞 suffix, so the label is never empty when praisesCount
        // is above zero. A zero or negative count gives an empty label, which hides both the like
        // text and the video_line divider below.
        val likeCountStr = if (data.praisesCount > 0) {
            NumberFormatter.formatNumberOrEmpty(data.praisesCount) + "赞"
        } else {
            ""
        }

        if (!TextUtils.isEmpty(likeCountStr)) {
            helper.setText(R.id.like, likeCountStr)
            helper.setVisible(R.id.like, true)
            helper.getView<View>(R.id.video_line).visibility = View.VISIBLE
        } else {
            helper.setVisible(R.id.like, false)
            helper.getView<View>(R.id.video_line).visibility = View.GONE
        }
    }
}
