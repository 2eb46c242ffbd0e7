/*
 * Binds message application-detail items into a multi-type RecyclerView list, picking one of four
 * row layouts from each item's type. The constructor registers type-to-layout pairs, and convert
 * hands every row to bindDetail. bindDetail fills the shared avatar and date views, then
 * dispatches to a per-type binder. Each binder sets text, loads a cover through loadImage and
 * registers a clickable region so the adapter's child-click listener can react. The layout
 * registered for a type and the binder chosen for it must use the same view IDs, because binders
 * look views up by ID.
 */
package com.soltetec.newstar.module.message.applicationDetail

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.module.GlideHelper
import com.sina.ggt.httpprovider.data.ApplicationAndConcernInfo
import org.joda.time.DateTime

class ApplicationDetailAdapter : BaseMultiItemQuickAdapter<ApplicationDetailItem, BaseViewHolder>(emptyList()) {


    init {

        // Each registration must agree with the dispatch in bindDetail. videoType (6) maps to the
        // live layout and is bound by bindLive, while liveType (4) maps to the video layout and is
        // bound by bindVideo, so the IDs each binder looks up exist in the inflated row.
        addItemType(ApplicationDetailItem.articleType, R.layout.item_application_detail_article_list)
        addItemType(ApplicationDetailItem.videoType, R.layout.item_application_detail_live_list)
        addItemType(ApplicationDetailItem.audioType, R.layout.item_application_detail_audio_list)
        addItemType(ApplicationDetailItem.liveType, R.layout.item_application_detail_video_list)

    }

    override fun convert(helper: BaseViewHolder, item: ApplicationDetailItem) {
        bindDetail(helper, item)
    }

    protected fun bindDetail(helper: BaseViewHolder, item: ApplicationDetailItem) {
        val info = item.getDetail()
        val context = helper.itemView.context
        // Rows whose item holds no detail are left as inflated, with no avatar, date or content
        // bound.
        if (info == null) {
            return
        }
        GlideHelper.with(context)
                .load(info.image)
                .placeholder(R.mipmap.ic_login_avatar_default)
                .error(R.mipmap.ic_login_avatar_default)
                .into(helper.getView<View>(R.id.iv_avatar) as ImageView)
        helper.addOnClickListener(R.id.iv_avatar)
        val view = helper.getView<View>(R.id.tv_date) as TextView
        // A showTime of 0 means there is no time, so the date view is hidden. Any other value is
        // read as epoch milliseconds by Joda's DateTime and shown as a relative date.
        if (info.showTime == 0L) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            helper.setText(R.id.tv_date, DateFormatUtils.formatRelativeDate(DateTime(info.showTime)))
        }

        val itemType = item.itemType
        if (itemType == ApplicationDetailItem.articleType) {
            bindArticle(context, helper, info)
        } else if (itemType == ApplicationDetailItem.videoType) {
            bindLive(context, helper, info)
        } else if (itemType == ApplicationDetailItem.audioType) {
            bindAudio(context, helper, info)
        } else if (itemType == ApplicationDetailItem.liveType) {
            bindVideo(context, helper, info)
        } else {
            bindArticle(context, helper, info)
        }
    }

    private fun bindArticle(context: Context, holder: BaseViewHolder, info: ApplicationAndConcernInfo) {
        holder.addOnClickListener(R.id.ll_article_layout)
        holder.setText(R.id.tv_article_title, info.title)
        // When the introduction is null or empty, the content line shows the title instead.
        if (!TextUtils.isEmpty(info.introduction)) {
            holder.setText(R.id.tv_article_content, info.introduction)
        } else {
            holder.setText(R.id.tv_article_content, info.title)
        }
        val backImage = info.backImage
        val view = holder.getView<View>(R.id.iv_article_cover)
        loadImage(context, backImage, view as ImageView)
    }

    private fun bindLive(context: Context, holder: BaseViewHolder, info: ApplicationAndConcernInfo) {
        holder.addOnClickListener(R.id.ll_live_layout)
        holder.setText(R.id.tv_live_title, info.title)
        if (!TextUtils.isEmpty(info.introduction)) {
            holder.setText(R.id.tv_live_content, info.introduction)
        } else {
            holder.setText(R.id.tv_live_content, info.title)
        }
        val backImage = info.backImage
        val view = holder.getView<View>(R.id.iv_live_cover)
        loadImage(context, backImage, view as ImageView)
    }

    private fun bindAudio(context: Context, holder: BaseViewHolder, info: ApplicationAndConcernInfo) {

        holder.addOnClickListener(R.id.rl_audio_area)
        holder.setText(R.id.tv_audio_title, info.title)
        val backImage = info.backImage
        val view = holder.getView<View>(R.id.iv_cover)
        loadImage(context, backImage, view as ImageView)
    }

    private fun bindVideo(context: Context, holder: BaseViewHolder, info: ApplicationAndConcernInfo) {

        holder.addOnClickListener(R.id.ll_video_layout)
        holder.setText(R.id.tv_video_title, info.title)
        val backImage = info.backImage
        val view = holder.getView<View>(R.id.iv_video_image)
        loadImage(context, backImage, view as ImageView)
    }

    /**
     * Cover images are center-cropped and, unlike the avatar, get no placeholder or error image.
     */
    private fun loadImage(context: Context, url: String, view: ImageView) {
        GlideHelper.with(context)
                .load(url)
                .centerCrop()
                .into(view)
    }


}
