/*
 * Binds news delivery items for one stock into rows of time, unread dot, category, text and
 * reminder button. convert fills each row and passes the button to bindRemindView. That method
 * shows the button only for qualifying disclosure news, reads its state from the device calendar
 * and sends clicks to the constructor callback. setRemindState is public so the callback can
 * repaint the button after it changes the calendar.
 */
package com.soltetec.newstar.module.quote.detail.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.setVisible
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.soltetec.newstar.base.support.util.CalendarHelper
import com.sina.ggt.httpprovider.data.quote.NewsDeliver

class NewsDeliverAdapter(
    private val context: Context,
    private val stockName: String,
    onRemindCLick: (remindView: TextView, deliver: NewsDeliver) -> Unit
) : BaseQuickAdapter<NewsDeliver, BaseViewHolder>(R.layout.item_quote_news_deliver) {

    val onRemindClick: (remindView: TextView, deliver: NewsDeliver) -> Unit = onRemindCLick
    /**
     * Built once and reused for every row's unread dot.
     */
    private val dotDrawable: Drawable = ShapeDrawables.createBuilder(context)
        .setFillColorRes(R.color.deliver_dot_color)
        .setRadius(4f)
        .build()

    override fun convert(helper: BaseViewHolder, item: NewsDeliver) {
        helper.setText(R.id.tv_time, item.date)
        helper.setVisible(R.id.iv_dot, item.haveNoReadMsg)
        helper.setImageDrawable(R.id.iv_dot, dotDrawable)
        helper.setText(R.id.tv_name, item.catename)
        // TextUtils.isEmpty treats null and empty alike, so a row without content shows the title
        // instead.
        if (!TextUtils.isEmpty(item.content)) {
            helper.setText(R.id.tv_content, item.content)
        } else {
            helper.setText(R.id.tv_content, item.title)
        }
        bindRemindView(helper.getView(R.id.tv_remind), item)
    }

    private fun bindRemindView(remindText: TextView, item: NewsDeliver) {
        remindText.setVisible(isPerformanceNews(item))
        // The button shows the reminded state only when calendar permission is granted and an
        // event keyed by the item's uniquekey exists; without permission the lookup is skipped.
        val isRemind =
            CalendarHelper.hasPermission(context) && CalendarHelper.hasEvent(context, item.uniquekey)
        setRemindState(remindText, isRemind)
        remindText.setOnClickListener {
            onRemindClick.invoke(remindText, item)
        }
    }

    /**
     * Keeps the selected flag, text colour, label and border in step; the border stroke reuses the
     * text colour, so a new background is built on each call.
     */
    fun setRemindState(remindText: TextView, isRemind: Boolean) {
        val textColor = if (isRemind) R.color.color_999999 else R.color.deliver_dot_color
        val text = if (isRemind) "已加提醒" else "提醒"
        val color = ContextCompat.getColor(context, textColor)
        remindText.isSelected = isRemind
        remindText.setTextColor(color)
        remindText.text = text
        remindText.background = ShapeDrawables.createBuilder(context)
            .setStrokeWidth(0.5f)
            .setStrokeColor(color)
            .setPressedEnabled(false)
            .setRippleEnabled(false)
            .setRadius(2f)
            .setFillColor(Color.WHITE)
            .build()
    }

    /**
     * True only for the disclosure category when the whole title matches. The title must hold a
     * date between the two fixed phrases, written as four digits, a dash, one or two digits, a
     * dash and one or two digits.
     */
    private fun isPerformanceNews(deliver: NewsDeliver) =
        "业绩披露" == deliver.catename && ".*将于\\d{4}-\\d{1,2}-\\d{1,2}披露.*".toRegex()
            .matches(deliver.title)
}
