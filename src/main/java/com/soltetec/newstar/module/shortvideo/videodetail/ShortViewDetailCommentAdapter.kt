/*
 * Binds each row of the short-video comment list: avatar, a name with a self or author suffix,
 * reply prefix, quoted parent text, relative time, like state and the reply entry. Items are
 * stored as Any and cast to CommentPointComment, so only that type may be added. Reply and like
 * views are registered for the adapter's item-child click listener. The row, header and avatar are
 * registered for its long-click listener. A plain avatar click is handled by TeacherClickListener,
 * which opens the creator's publisher page when the creator is a teacher.
 */
package com.soltetec.newstar.module.shortvideo.videodetail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.color
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.module.headline.publisher.PublisherHomeActivity
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.support.utils.TextSpanUtils
import com.soltetec.newstar.support.widget.LikeStatusCommentView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.stockbar.CommentPointComment
import com.sina.ggt.httpprovider.data.stockbar.StockBarPoint
import de.hdodenhof.circleimageview.CircleImageView
import org.jetbrains.anko.textColor

class ShortViewDetailCommentAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_view_point_detail_comment_info) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Any other item type throws ClassCastException at this cast.
        bindComment(helper, item as CommentPointComment)
    }

    protected fun bindComment(helper: BaseViewHolder, item: CommentPointComment) {

        // Avatar, name and teacher tag are bound only when reviewCeator is non-null.
        item.reviewCeator?.apply {
            GlideHelper.with(mContext)
                    .load(image)
                    .placeholder(com.soltetec.newstar.R.mipmap.ic_login_avatar_default)
                    .error(com.soltetec.newstar.R.mipmap.ic_login_avatar_default)
                    .into(helper.getView<ImageView>(com.soltetec.mars.R.id.iv_avater))

            val view = helper.getView<TextView>(com.soltetec.mars.R.id.tv_name)
            // The self check comes first, so the user's own comment gets the （我） suffix in the
            // default color even if they are also the author. Author comments get the 1055A3
            // color.
            if (item.isMyself(UserHelper.getInstance().user?.username)) {
                view.text = "$nickName（我）"
                view.textColor = mContext.color(com.soltetec.newstar.R.color.color_333333)
            } else if (item.getIsAuthor()) {
                view.text = "$nickName（作者）"
                view.textColor = mContext.color(com.soltetec.newstar.R.color.color_1055A3)
            } else {
                view.text = nickName
                view.textColor = mContext.color(com.soltetec.newstar.R.color.color_333333)
            }
            // setGone's second argument means visible, so the tag shows only for teachers.
            helper.setGone(com.soltetec.mars.R.id.iv_teacher_tag, isTeacher())
        }

        // Prefix for comments that reply to another. With parent nickname A who is the author, the
        // nested format gives "回复A(作者) : ", including a space before the colon. A non-author
        // parent gives "回复 A: ". A null nickname is written as "null".
        val replyPrefix = when {
            item.hasReplay() -> {
                if (item.isParentAuthor()) {
                    String.format("回复%s: ", String.format("%s(作者) ", item.parentCeator?.nickName))
                } else {
                    "回复 ${item.parentCeator?.nickName}: "
                }
            }
            else -> ""
        }
        // reviewContext and the prefix go to TextSpanUtils for the content view, and the next line
        // then forces the deep-black text color.
        TextSpanUtils.setDefaultColorText(mContext, helper.getView(com.soltetec.mars.R.id.tv_content), item.reviewContext, replyPrefix)
        helper.setTextColor(com.soltetec.mars.R.id.tv_content, mContext.color(com.soltetec.newstar.R.color.common_text_deep_black))

        //时间
        helper.setText(com.soltetec.mars.R.id.tv_time, item.createTime?.let { DateFormatUtils.formatRecent(it) })

        //点赞数量
        bindSupportCount(helper, item)

        //回复的入口
        if (!item.isMyself(UserHelper.getInstance().user?.username)) {
            // Reply taps are routed to the item-child click listener only for other users'
            // comments. On the user's own comments the next line also hides the reply view.
            helper.addOnClickListener(com.soltetec.newstar.R.id.tv_replay)
        }
        helper.setGone(com.soltetec.newstar.R.id.tv_replay, !item.isMyself(UserHelper.getInstance().user?.username))

        //父节点叠加
        helper.setGone(com.soltetec.newstar.R.id.tv_parent_content, item.hasReplay())
        // Quoted parent text is shown and filled only for replies. For other rows the view is gone
        // and its text is not set.
        if (item.hasReplay()) {
            TextSpanUtils.setEmoticonText(mContext, helper.getView<TextView>(com.soltetec.newstar.R.id.tv_parent_content), item.parentContext)
        }

        //支持
        helper.getView<LikeStatusCommentView>(com.soltetec.newstar.R.id.ll_like).like(item.supportCount, item.support())
        // Like taps go to the item-child click listener that CommentAdapterFactory installs.
        helper.addOnClickListener(com.soltetec.newstar.R.id.ll_like)

        // Long presses on the row, the header block and the avatar all reach the long-click
        // listener that the factory points at copyCommentAt.
        helper.addOnLongClickListener(com.soltetec.newstar.R.id.rl_item)
        helper.addOnLongClickListener(com.soltetec.newstar.R.id.cl_top)
        helper.addOnLongClickListener(com.soltetec.mars.R.id.iv_avater)
        // Avatar clicks are handled by this listener directly, not through the adapter's
        // item-child click listener.
        helper.getView<CircleImageView>(com.soltetec.mars.R.id.iv_avater).setOnClickListener(TeacherClickListener(item, this, item, helper))
    }

    /**
     * Takes the StockBarPoint supertype, so it reads only the support count and support state.
     */
    private fun bindSupportCount(holder: BaseViewHolder, point: StockBarPoint) {
        holder.getView<LikeStatusCommentView>(com.soltetec.newstar.R.id.ll_like).like(point.supportCount, point.support())
    }


    /**
     * A new instance is created on every bind and holds the bound comment together with the
     * adapter that provides mContext.
     */
    private class TeacherClickListener(private val comment: CommentPointComment, private val adapter: ShortViewDetailCommentAdapter, private val item: CommentPointComment, private val holder: BaseViewHolder) : View.OnClickListener {
        override fun onClick(v: View) {
            comment.reviewCeator?.apply {
                // Opens the publisher home page only when the creator is a teacher with a non-null
                // teacherCode, passing video_detailpage as the source.
                if (comment.reviewCeator!!.isTeacher() && comment.reviewCeator?.teacherCode != null) {
                    PublisherHomeActivity.start(adapter.mContext, comment.reviewCeator!!.teacherCode!!, "video_detailpage")
                }
            }
            // Reports the click to Sensors Data tracking, whether or not a page was opened.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
