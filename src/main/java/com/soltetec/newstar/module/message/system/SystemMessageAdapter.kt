/*
 * Feeds a RecyclerView from one list of push messages and, once that list has at least one
 * message, adds a single footer row after the last message. Callers fill the list through
 * addMessages or replaceMessages, and each of these redraws the whole list. onBindViewHolder then
 * fills a message row and sends its clicks to the registered OnMessageClickListener. It also picks
 * which date header, time header and divider to show by comparing the row's createTime with the
 * previous row's. displayMode is fixed at construction and chooses between the default layout and
 * the alternate one.
 */
package com.soltetec.newstar.module.message.system

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.soltetec.android.kotlin.ext.getColorCompat
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.support.utils.AppUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.me.message.PushMessageResult

import kotlinx.android.extensions.LayoutContainer

/**
 * 系统信息适配器
 */
class SystemMessageAdapter(private val displayMode: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list in display order; it is changed only by addMessages and replaceMessages, and
     * each change is followed by a full notifyDataSetChanged.
     */
    private var messages: ArrayList<PushMessageResult.PushMessageBean> = ArrayList()
    /**
     * Stays null until setMessageCenterListener is called; until then, row clicks are dropped.
     */
    private var listener: OnMessageClickListener? = null

    /**
     * View type -1 inflates the shared footer layout; every other type gets a message row that
     * carries this adapter's displayMode.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // -1 为底部"没有更多"视图类型
        return if (viewType == -1) {
            FooterViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.home_common_footer,
                    parent, false
                )
            )
        } else {
            NewsViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_system_message,
                    parent, false
                ), displayMode
            )
        }
    }

    /**
     * A footer slot is added only when there is at least one message: 5 messages give 6 items with
     * the footer at position 5, and an empty list gives 0 items, so there is no footer.
     */
    override fun getItemCount(): Int {
        val count = messages.size
        return if (count > 0) {
            count + 1
        } else {
            count
        }
    }

    /**
     * Must match getItemCount: with 5 messages, position 5 returns -1 (the footer) and positions 0
     * to 4 return 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (messages.size > 0 && position == messages.size)
            -1
        else
            0
    }

    /**
     * Redraws every row from the current list without changing it.
     */
    fun refreshItems() {
        notifyDataSetChanged()
    }

    /**
     * Appends in order with no duplicate check, so a batch added twice shows up twice.
     */
    fun addMessages(news: List<PushMessageResult.PushMessageBean>) {
        messages.addAll(news)
        notifyDataSetChanged()
    }

    /**
     * Clears first and then reuses addMessages, so only one notifyDataSetChanged fires.
     */
    fun replaceMessages(news: List<PushMessageResult.PushMessageBean>) {
        messages.clear()
        addMessages(news)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewsViewHolder -> {
                // A position outside the list leaves the row unbound instead of throwing.
                val messageBean = getMessage(position) ?: return
                holder.bindNews(messageBean)

                // The listener is set again on every bind, so a recycled row always reports the
                // message it shows now; the click is also passed to the analytics helper.
                holder.containerView.findViewById<LinearLayout>(R.id.rl_push_message).setOnClickListener {
                    notifyClick(messageBean)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

                val monthDayTimeTv = holder.containerView.findViewById<TextView>(R.id.tv_month_day_time)
                val hourMinutesTimeTv = holder.containerView.findViewById<TextView>(R.id.tv_hour_minutes_time)

                // The first row always shows both its date and its time; every later row is
                // compared with the row above it.
                if (position == 0) {
                    monthDayTimeTv.visibility = View.VISIBLE
                    hourMinutesTimeTv.visibility = View.VISIBLE
                } else {
                    val previousItem = getMessage(position - 1)
                    val currentItem = getMessage(position)
                    // Example: if the previous row is at 10:05 and this one is at 10:05 on the
                    // same day, both headers are hidden. If this one is at 10:07, only the time
                    // shows. On a different day, both show. A missing message counts as createTime
                    // 0.
                    if (DateUtils2.isSameDay(
                            previousItem?.createTime ?: 0,
                            currentItem?.createTime ?: 0
                        )
                    ) {
                        monthDayTimeTv.visibility = View.GONE

                        // Times are compared as formatted HH:mm strings, so messages in the same
                        // minute share one time header.
                        if (DateUtils2.formatTimeWithPattern(previousItem?.createTime ?: 0, "HH:mm") == DateUtils2.formatTimeWithPattern(
                                currentItem?.createTime ?: 0,
                                "HH:mm"
                            )
                        ) {
                            hourMinutesTimeTv.visibility = View.GONE
                        } else {
                            hourMinutesTimeTv.visibility = View.VISIBLE
                        }
                    } else {
                        monthDayTimeTv.visibility = View.VISIBLE
                        hourMinutesTimeTv.visibility = View.VISIBLE
                    }
                }

                // The divider shows only when the date header is hidden, that is, when the row
                // continues the same day. Default mode uses the system divider and hides the stock
                // one; any other mode does the reverse.
                if (displayMode == DISPLAY_MODE_DEFAULT) {
                    holder.containerView.findViewById<View>(R.id.line_divider_system).visibility =
                        if (monthDayTimeTv.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    holder.containerView.findViewById<View>(R.id.line_divider_stock).visibility = View.GONE
                } else {
                    holder.containerView.findViewById<View>(R.id.line_divider_system).visibility =
                        View.GONE
                    holder.containerView.findViewById<View>(R.id.line_divider_stock).visibility =
                        if (monthDayTimeTv.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
            is FooterViewHolder -> {
                // The footer's background, text and text color are set again on every bind, using
                // a fixed literal rather than a string resource.
                holder.containerView.findViewById<ConstraintLayout>(R.id.cs_common_footer)
                    .setBackgroundColor(NBApplication.getInstance().getColorCompat(R.color.window_background))
                holder.containerView.findViewById<TextView>(R.id.tv_common_footer).apply {
                    text = "没有更多了"
                    setTextColor(Color.parseColor("#FF98A0B3"))
                }
            }
        }
    }

    /**
     * Does nothing when no listener has been set.
     */
    private fun notifyClick(pushMessageBean: PushMessageResult.PushMessageBean) {
        listener?.onMessageClick(pushMessageBean)
    }

    /**
     * Keeps displayMode so that bindNews can show or hide the title without reaching back into the
     * adapter.
     */
    class NewsViewHolder(override val containerView: View, private val displayMode : Int) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        @SuppressLint("SetTextI18n")
        fun bindNews(newsItem: PushMessageResult.PushMessageBean) {
            containerView.findViewById<TextView>(R.id.tv_title).apply {
                // In default mode, an empty or null title falls back to the application name; in
                // any other mode the title view is hidden.
                if (displayMode == DISPLAY_MODE_DEFAULT) {
                    visibility = View.VISIBLE
                    if (TextUtils.isEmpty(newsItem.messageTitle)) {
                        text = AppUtils.getAppName(NBApplication.instance)
                    } else {
                        text = newsItem.messageTitle
                    }
                } else {
                    visibility = View.GONE
                }
            }

            containerView.findViewById<TextView>(R.id.tv_content).apply {
                // Empty or null content is replaced by a fixed prompt text.
                if (TextUtils.isEmpty(newsItem.messageContent)) {
                    text = "点击查看更多内容"
                } else {
                    text = newsItem.messageContent
                }
            }

            // Both headers are always filled here; onBindViewHolder hides the ones that repeat the
            // previous row.
            containerView.findViewById<TextView>(R.id.tv_month_day_time).apply {
                text = DateUtils2.formatTimeWithPattern(newsItem.createTime, "yyyy年M月d日")
            }

            containerView.findViewById<TextView>(R.id.tv_hour_minutes_time).apply {
                text = DateUtils2.formatTimeWithPattern(newsItem.createTime, "HH:mm")
            }
        }
    }

    class FooterViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer

    /**
     * Any index outside 0 until messages.size, including -1 and the footer position, returns null
     * instead of throwing.
     */
    fun getMessage(index: Int): PushMessageResult.PushMessageBean? {
        if (index in 0 until messages.size) {
            return messages[index]
        }
        return null
    }

    interface OnMessageClickListener {
        /**
         * 点击消息监听
         */
        fun onMessageClick(pushMessageBean: PushMessageResult.PushMessageBean)
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setMessageCenterListener(messageCenterListener: OnMessageClickListener) {
        this.listener = messageCenterListener
    }

    /**
     * Only the default value is named; the adapter treats any other displayMode as the alternate
     * layout.
     */
    companion object {
        /**
         * 默认模式
         */
        const val DISPLAY_MODE_DEFAULT = 0
    }
}
