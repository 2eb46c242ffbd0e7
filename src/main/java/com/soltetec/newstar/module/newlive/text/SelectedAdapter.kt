/*
 * Binds NewLiveComment rows: the avatar, the user name, a relative time, and either an image or
 * pattern-highlighted text depending on messageType. Stock mentions in the text are parsed when
 * tapped. getLastCommentTime returns the time of the last loaded comment as a paging cursor, or
 * the current time when the list is empty.
 */
package com.soltetec.newstar.module.newlive.text

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.support.widget.PatternTextView
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.support.widget.RoundedImageView
import com.sina.ggt.httpprovider.data.NewLiveComment

class SelectedAdapter : BaseQuickAdapter<NewLiveComment, BaseViewHolder>(R.layout.item_text_live_seleted) {

    override fun convert(holder: BaseViewHolder, item: NewLiveComment) {
        bindComment(holder, item)
    }

    /**
     * 绑定
     */
    protected fun bindComment(helper: BaseViewHolder, item: NewLiveComment) {

        // The avatar is decoded at 40dp converted to pixels on both sides. For example, at a
        // display density of 3.0 it becomes 120 by 120 px.
        Glide.with(helper.getView<ImageView>(R.id.civ_head_portrait).context)
                .load(item.userAvatar).apply(RequestOptions()
                        .override(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, NBApplication.getInstance().resources.displayMetrics).toInt(),
                                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, NBApplication.getInstance().resources.displayMetrics).toInt())
                        .placeholder(R.mipmap.ic_default_avatar_no_stroke)
                        .error(R.mipmap.ic_default_avatar_no_stroke))
                .into(helper.getView<ImageView>(R.id.civ_head_portrait))

        helper.setText(com.soltetec.mars.R.id.tv_name, item.userName)
        helper.setText(com.soltetec.mars.R.id.tv_time, DateFormatUtils.formatRelativeDay(item.time))

        val ivComment: RoundedImageView = helper.getView(com.soltetec.mars.R.id.iv_comment)
        val tvComment: PatternTextView = helper.getView(com.soltetec.mars.R.id.tv_comment)
        // Image and text views are both set every time because recycled rows may have shown the
        // other message type.
        if (item.messageType == NewLiveComment.TYPE_IMG) {
            ivComment.visibility = View.VISIBLE
            tvComment.visibility = View.GONE
            val content = item.content
            // For image messages, only the part of content before the first "###" is loaded as the
            // image. Empty trailing pieces are dropped by dropLastWhile.
            val split = content.split("###".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            Glide.with(ivComment.context).load(split[0]).into(ivComment)
        } else {
            ivComment.visibility = View.GONE
            tvComment.visibility = View.VISIBLE
            tvComment.setContentText(item.content)
        }

        tvComment.setStockClickListener {
            // The clicked text is read as one leading character, then the name up to "(", then the
            // code up to ")". For example, "$ABC(sh600000)" gives name "ABC" and code "sh600000".
            val name = it.substring(1, it.indexOf("(", 0, false))
            val code = it.substring(it.indexOf("(", 0, false) + 1, it.indexOf(")", 0, false))
            // A Stock is built only for codes starting with sh or sz, in any case. Its market is
            // the first two characters and its symbol is the rest, so "sh600000" gives market "sh"
            // and symbol "600000".
            if (code.toLowerCase().startsWith("sh") || code.toLowerCase().startsWith("sz")) {
                val stock = Stock()
                stock.name = name
                stock.market = code.substring(0, 2)
                stock.symbol = code.substring(2)
            }
        }

        // Taps on the comment image go to the adapter's item-child click listener, not the row
        // click.
        helper.addOnClickListener(com.soltetec.mars.R.id.iv_comment)
        // The divider is hidden only on the row that is last when it is bound. Rows added later do
        // not rebind the old last row.
        helper.setVisible(R.id.v_divider, helper.adapterPosition != itemCount - 1)
    }

    fun getLastCommentTime(): Long {
        return if (data != null && !data.isEmpty()) {
            getItem(data.size - 1)!!.time
        } else {
            System.currentTimeMillis()
        }
    }
}
