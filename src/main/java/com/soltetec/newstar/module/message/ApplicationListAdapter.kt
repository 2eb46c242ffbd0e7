/*
 * Binds each ApplicationAndConcernInfo entry into an item_application_list_info row with name and
 * title text, a relative time, an unread marker and a rounded avatar loaded through GlideHelper.
 * Clicks on the row layout are not handled here; they are reported through the BaseQuickAdapter's
 * item-child click callback to whoever owns the adapter.
 */
package com.soltetec.newstar.module.message

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.module.GlideHelper
import com.sina.ggt.httpprovider.data.ApplicationAndConcernInfo

class ApplicationListAdapter : BaseQuickAdapter<ApplicationAndConcernInfo, BaseViewHolder>(R.layout.item_application_list_info) {
    /**
     * BaseQuickAdapter calls this for each bound position, and all of the binding is delegated to
     * bindItem.
     */
    override fun convert(helper: BaseViewHolder, item: ApplicationAndConcernInfo) {
        bindItem(helper, item)
    }

    protected fun bindItem(helper: BaseViewHolder, item: ApplicationAndConcernInfo) {
        val context = helper.itemView.context
        val avatar = helper.getView<ImageView>(R.id.avatar)
        val tvName = helper.getView<TextView>(R.id.name)
        val tvTime = helper.getView<TextView>(R.id.time)
        val tvMessage = helper.getView<TextView>(R.id.message)
        val tvCount = helper.getView<TextView>(R.id.unread_msg_number)
        tvName.text = item.colName
        tvMessage.text = item.title
        // INVISIBLE, unlike GONE, keeps the time slot's space, so rows without a title keep the
        // same layout. The time is formatted only when a title exists.
        if (TextUtils.isEmpty(item.title)) {
            tvTime.visibility = View.INVISIBLE
        } else {
            tvTime.visibility = View.VISIBLE
            tvTime.text = DateFormatUtils.formatTimeAgo(item.showTime)
        }
        // Only a noRead value of exactly "1" hides the badge. Any other value, null included,
        // shows it with blank text, so it works as a plain marker with no count.
        if ("1" == item.noRead) {
            tvCount.visibility = View.GONE
        } else {
            tvCount.visibility = View.VISIBLE
            tvCount.text = "  "
        }
        // RoundedCorners(20) is a Glide bitmap transform applied to the avatar; its argument is passed as
        // given.
        GlideHelper.with(context)
                .load(item.image)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                .into(avatar)

        // Registers the row layout as a child-click target, which the owner receives through the
        // adapter's item-child click listener.
        helper.addOnClickListener(R.id.list_itease_layout)

    }
}
