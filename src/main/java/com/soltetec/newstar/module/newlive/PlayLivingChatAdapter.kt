/*
 * Binds live chat comments into rows. Each row gets the sender name ("我" when createUser equals
 * the current user's room token), a teacher badge, emoticon text, an optional image, a bubble
 * color, a timestamp and an avatar. Every image URL bound so far is collected without duplicates,
 * so tapping an image opens a preview over all of them, starting at that image. The time label is
 * shown only when the row's time string differs from the previous row's.
 */
package com.soltetec.newstar.module.newlive

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.drawable
import com.soltetec.android.kotlin.ext.gone
import com.soltetec.android.kotlin.ext.setVisible
import com.soltetec.android.kotlin.ext.visible
import com.soltetec.newstar.R
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.support.helpers.image.bindSrcUrl
import com.soltetec.newstar.support.utils.TextSpanUtils
import com.soltetec.newstar.support.utils.image.imagepreview.ImagePreviewActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.NewLiveComment

class PlayLivingChatAdapter : BaseQuickAdapter<NewLiveComment, BaseViewHolder>(R.layout.play_living_list_item) {
    /**
     * Grows in the order rows are bound, which can differ from list order after scrolling or
     * prepending.
     */
    private val imageUrls: MutableList<String> = mutableListOf();

    override fun convert(holder: BaseViewHolder, item: NewLiveComment) {
        val isMine = UserHelper.getInstance().roomToken == item.createUser
        holder.setText(R.id.name_text, if (isMine) "我" else item.getChatDisplayName())
        // The badge is visible for teacher comments and gone otherwise.
        holder.setGone(R.id.vip_image, item.isTeacherComment())
        val textView = holder.getView<TextView>(R.id.content_text)
        val imageView = holder.getView<ImageView>(R.id.content_image)
        // Recycled holders keep the previous row's visibility, so every row starts from text shown
        // and image hidden.
        textView.visible()
        imageView.gone()
        val messageType = item.messageType
        // Text-image rows show both the title and the image URL. Image rows show only the image,
        // with content as its URL. Every other type is text only, and its empty URL becomes null
        // through ifEmpty.
        val imageUrl = if (messageType == NewLiveComment.TYPE_TEXT_IMAGE) {
            imageView.visible()
            TextSpanUtils.setEmoticonText(holder.itemView.context, textView, item.textImageJson?.title)
            item.textImageJson?.url ?: ""
        } else if (messageType == NewLiveComment.TYPE_IMG) {
            imageView.visible()
            textView.gone()
            item.content
        } else {
            TextSpanUtils.setEmoticonText(holder.itemView.context, textView, item.content)
            ""
        }.ifEmpty { null }

        imageUrl?.let {
            imageView.bindSrcUrl(it)
            addImageUrl(it)
        }

        // The preview receives the whole collected list and the index of this row's URL within it.
        imageView.setOnClickListener { view ->
            ImagePreviewActivity.start(holder.itemView.context, imageUrls, imageUrls.indexOf(imageUrl))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        holder.setBackgroundRes(com.soltetec.mars.R.id.content_layout, if (isMine) R.drawable.bg_living_chat_blue else R.drawable.bg_living_chat_white)
        val timeView = holder.getView<TextView>(R.id.time_text)
        timeView.visible()
        // Example: previous row "10:01", this row "10:01" hides the label; "10:02" shows it. The
        // first row always shows it.
        if (holder.layoutPosition > 0) {
            val prev = getItem(holder.layoutPosition - 1)
            timeView.setVisible((prev?.timeString ?: "") != item.timeString)
        } else {
            timeView.visible()
        }
        timeView.text = item.timeString

        holder.getView<ImageView>(R.id.avatar_image).bindSrcUrl(item.userAvatar ?: "", placeholder = holder.itemView.context.drawable(R.mipmap.ic_login_avatar_default))
    }

    private fun addImageUrl(it: String) {
        if (it.isNotEmpty() && !imageUrls.contains(it)) {
            imageUrls.add(it)
        }
    }

    /**
     * Sequence number of the first, oldest loaded comment, or 0 when the list is empty. The chat
     * fragment passes it when paging older history.
     */
    fun getFirstSequenceNo(): Long {
        return if (data.size == 0) {
            0
        } else {
            data[0].sequenceNo
        }
    }
}
