/*
 * Binds the comment list of a post, where each CommentPointComment's type picks the row kind: type
 * 1 is a comment-count header and type 2 is one comment. A comment row gets the creator's avatar
 * and name, with "(我)" added for the current user, plus an author tag. Replies get a reply prefix
 * and the parent's text. Each row also shows the time and like state. Reply taps go through the
 * adapter's child-click mechanism, while like taps call itemLikeClickListener, which must be
 * assigned before any comment row is bound.
 */
package com.soltetec.newstar.module.quote.stockbar.postdetail

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.dpToPx
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.support.utils.TextSpanUtils
import com.soltetec.newstar.support.widget.ExpandableTextView2
import com.soltetec.newstar.support.widget.LikeStatusCommentView
import com.sina.ggt.httpprovider.data.stockbar.CommentPointComment
import com.sina.ggt.httpprovider.data.stockbar.StockBarPoint
import de.hdodenhof.circleimageview.CircleImageView

class StockBarPointDetailAdapter :
    BaseMultiItemQuickAdapter<CommentPointComment, BaseViewHolder>(ArrayList()) {

    private val likePayload = "payload_like"

    /**
     * The ids 1 and 2 are the same values that convertItem switches on.
     */
    init {
        addItemType(1, R.layout.item_stock_bar_point_detail_comment_count)
        addItemType(2, R.layout.item_stock_bar_point_detail_comment_info)
    }

    override fun convert(holder: BaseViewHolder, item: CommentPointComment?) {
        convertItem(holder, item)
    }

    /**
     * The cast requires the avatar to sit inside a RelativeLayout. Reassigning layoutParams makes
     * the view apply the new margin: 0 for the first comment, otherwise 16 dp converted to pixels.
     */
    private fun setAvatarTopMargin(view: CircleImageView, isFirst: Boolean) {
        val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = if (isFirst) 0 else 16.dpToPx()
        view.layoutParams = layoutParams
    }


    private fun convertComment(
        comment: CommentPointComment?,
        helper: BaseViewHolder
    ) {
        // isFirst is true only at adapter position 2. Rows are recycled, so the margin is reset on
        // every bind.
        setAvatarTopMargin(helper.getView<View>(com.soltetec.mars.R.id.iv_avater) as CircleImageView, (helper.adapterPosition == 2))
        comment?.let {
            val creator = comment.reviewCeator
            if (creator != null) {
                GlideHelper.with(mContext).load(creator.image)
                    .placeholder(R.mipmap.ic_login_avatar_default)
                    .error(R.mipmap.ic_login_avatar_default)
                    .into(helper.getView<View>(com.soltetec.mars.R.id.iv_avater) as ImageView)
                // 设置用户信息
                val user = UserHelper.getInstance().user
                // 评论名字拼接(我)
                var replyName = creator.nickName
                if (comment.isMyself(user?.username)) {
                    replyName += "(我)"
                } else {
                    replyName = creator.nickName
                }
                helper.setText(com.soltetec.mars.R.id.tv_name, replyName)
            }

            // 是否作者
            helper.setGone(R.id.iv_author_tag, comment.getIsAuthor())
            // 父类评论不为空,需要显示,否则不显示
            val prefix = if (comment.hasReplay()) {
                // 作者状态的拼接
                if (comment.isParentAuthor()) {
                    // Example: for a parent named A who is the author, the inner format gives
                    // "A(作者) " and the outer gives "回复A(作者) : ". A non-author parent gives "回复 A:
                    // ". A null nickname is rendered as the text null.
                    String.format(
                        "回复%s: ",
                        String.format("%s(作者) ", comment.parentCeator?.nickName)
                    )
                } else {
                    "回复 " + comment.parentCeator?.nickName + ": "
                }
            } else {
                ""
            }

            // 评论内容
            helper.getView<ExpandableTextView2>(com.soltetec.mars.R.id.tv_content)
                .setTextColor(ContextCompat.getColor(mContext, R.color.common_text_deep_black))
            // The prefix built above is handed in separately from the comment body; for a
            // top-level comment it is empty.
            TextSpanUtils.setDefaultColorText(
                mContext,
                helper.getView<View>(com.soltetec.mars.R.id.tv_content) as TextView,
                comment.reviewContext,
                prefix
            )
            // 评论的时间
            helper.setText(com.soltetec.mars.R.id.tv_time, comment.createTime?.let { DateFormatUtils.formatRecent(it) })

            // 设置点赞状态
            bindLikeStatus(helper, comment)
            // Only other users' comments get a reply click listener and a visible reply button; on
            // the user's own comments the button is gone.
            if (!comment.isMyself(UserHelper.getInstance().user.username)) {
                helper.addOnClickListener(R.id.tv_replay)
            }

            helper.setGone(R.id.tv_replay, !comment.isMyself(UserHelper.getInstance().user.username))
            // 如果是回复别人的评论，则显示被回复者的内容
            helper.setGone(R.id.tv_parent_content, comment.hasReplay())
            // The parent's text is shown and filled only for replies, and hidden otherwise.
            if (comment.hasReplay()) {
                TextSpanUtils.setEmoticonText(
                    mContext,
                    helper.getView(R.id.tv_parent_content),
                    comment.parentContext
                )
            }

            // A new listener is attached on every bind. adapterPosition is read at click time, so
            // it matches the row's current position. Reading the lateinit listener before it is
            // assigned throws.
            helper.getView<LikeStatusCommentView>(R.id.ll_like).setOnClickListener {
                itemLikeClickListener(comment, helper.adapterPosition)
            }
        }
    }

    /**
     * A count of 0 shows only the label. Any other count is formatted by NumberFormatter and
     * wrapped in full-width parentheses.
     */
    fun setCommentHeader(helper: BaseViewHolder, count: Long) {
        if (count == 0L) {
            helper.setText(R.id.commet_header, "评论")
        } else {
            helper.setText(R.id.commet_header, "评论（" + NumberFormatter.formatNumberOrEmpty(count) + "）")
        }
    }

    /**
     * Receives the tapped comment and its adapter position; it must be set before the first
     * comment row is bound.
     */
    lateinit var itemLikeClickListener: (CommentPointComment, Int) -> Unit

    /**
     * Hands supportCount and the result of support() to the like view.
     */
    private fun bindLikeStatus(holder: BaseViewHolder, point: StockBarPoint) {
        holder.getView<LikeStatusCommentView>(R.id.ll_like)
            .like(point.supportCount, point.support())
    }

    protected fun convertItem(helper: BaseViewHolder, comment: CommentPointComment?) {
        comment?.let {
            when (comment.type) {
                // reviewCount is force-unwrapped, so a header row must carry a count. A null item
                // or any other type binds nothing.
                1 -> setCommentHeader(helper, comment.reviewCount!!.toLong())
                2 -> convertComment(comment, helper)
            }
        }

    }
}
