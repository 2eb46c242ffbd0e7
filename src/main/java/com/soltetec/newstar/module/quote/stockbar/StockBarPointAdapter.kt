/*
 * Binds each StockBarPoint into an item_view_stock_bar row; BaseQuickAdapter calls convert, which
 * hands off to convertPoint to fill the views. A row shows the name, the title with a top icon,
 * the avatar, emoticon content, a relative time, the like state, a teacher tag and a comment
 * count. A like tap goes to itemLikeClickListener with a data index that skips header rows. Taps
 * on the comment, title, content and container views are registered as child clicks.
 * itemLikeClickListener must be set before the first like tap.
 */
package com.soltetec.newstar.module.quote.stockbar

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.support.utils.TextSpanUtils
import com.soltetec.newstar.support.widget.ExpandableTextView2
import com.soltetec.newstar.support.widget.LikeStatusTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.stockbar.StockBarPoint

class StockBarPointAdapter : BaseQuickAdapter<StockBarPoint, BaseViewHolder>(R.layout.item_view_stock_bar) {
    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException, so a like tap before setup would crash.
     */
    lateinit var itemLikeClickListener: ((StockBarPoint, position: Int) -> Unit)

    override fun convert(helper: BaseViewHolder, item: StockBarPoint?) {
        convertPoint(helper, item)
    }

    protected fun convertPoint(helper: BaseViewHolder, item: StockBarPoint?) {
        item?.let {
            //自己发布的观点在昵称后标注（我）
            helper.setText(R.id.tv_name,
                    if (it.isMyselfPoint())
                        it.nickName + " (我)"
                    else it.nickName)

            //标题重新绘制
            if (it.isTop()) {
                // Top points get two leading spaces before the title; both branches pass the same
                // icon, flag and empty last argument.
                TextSpanUtils.setViewPointText(mContext, helper.getView<TextView>(R.id.tv_title), "  " + it.title, R.mipmap.icon_view_point_top, it.isTop(), "")
            } else {
                TextSpanUtils.setViewPointText(mContext, helper.getView<TextView>(R.id.tv_title), it.title, R.mipmap.icon_view_point_top, it.isTop(), "")
            }

            val contentTv = helper.getView<ExpandableTextView2>(R.id.tv_content)
            // The content view is set up before its text is assigned further down.
            contentTv.setNeedExpanedClick(false)
            contentTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))

            //头像
            GlideHelper
                    .with(mContext)
                    .load(it.image)
                    .placeholder(R.mipmap.ic_login_avatar_default)
                    .error(R.mipmap.ic_login_avatar_default)
                    .into(helper.getView<ImageView>(R.id.iv_avater))

            //内容
            TextSpanUtils.setEmoticonText(mContext, helper.getView<TextView>(R.id.tv_content), it.content)
            //时间
            helper.setText(R.id.tv_time, it.createTime?.let { createTime -> DateFormatUtils.formatRecent(createTime) })

            bindLikeStatus(helper, it)
            // A new listener is set on every bind, so it captures the point bound now, not one
            // from an earlier recycle of this holder.
            helper.getView<LikeStatusTextView>(R.id.tv_like).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // adapterPosition minus headerLayoutCount gives the data index: with one
                    // header, adapterPosition 3 gives index 2. A header row or NO_POSITION (-1)
                    // gives a negative value, which skips the listener but still records the
                    // click.
                    if (helper.adapterPosition - headerLayoutCount >= 0) {
                        itemLikeClickListener.invoke(it, helper.adapterPosition - headerLayoutCount)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })

            val ivTeacherTag = helper.getView<ImageView>(R.id.iv_teacher_tag)
            ivTeacherTag.visibility = if(it.isTeacher()) View.VISIBLE else View.GONE

            //评论
            helper.addOnClickListener(R.id.tv_comment)
            // These ids fire the adapter's item child click listener, which is handled by whoever
            // owns this adapter.
            helper.addOnClickListener(R.id.tv_title)
            helper.addOnClickListener(R.id.tv_content)
            helper.addOnClickListener(R.id.ll_container)

            // A null reviewCount sets null text; a count of 0 shows the plain label instead of a
            // number; any other count goes through NumberFormatter.
            helper.setText(R.id.tv_comment, item.reviewCount?.let {
                if (it == 0L) {
                    "评论"
                } else {
                    item.reviewCount?.let { them -> NumberFormatter.formatNumberOrEmpty(them) }
                }
            })
        }
    }

    private fun bindLikeStatus(helper: BaseViewHolder, point: StockBarPoint) {
        // Passes the count, the current support flag and true to the like view.
        helper.getView<LikeStatusTextView>(R.id.tv_like).like(point.supportCount, point.support(), true)
    }


    /**
     * Rebinds every row, for example after toggleSupport has changed a point's count and flag in
     * place.
     */
    fun refresh() {
        notifyDataSetChanged()
    }


}
