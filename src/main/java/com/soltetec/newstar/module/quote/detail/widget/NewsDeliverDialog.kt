/*
 * Shows one stock's earnings-disclosure entries and lets the user turn a calendar reminder on or
 * off for each one. A tap in the adapter goes to checkPermissionAndToggle, which asks for calendar
 * permission when it is missing. toggleSelected then flips the tapped view's isSelected flag, and
 * every later step reads that flag as the wanted new state. For logged-in users the server must
 * accept the change before updateLocalReminder writes or deletes the system calendar event and
 * refreshes the row. Logged-out users go straight to the calendar. Each dismiss also runs the
 * optional onDismiss callback.
 */
package com.soltetec.newstar.module.quote.detail.widget

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.CalendarHelper
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.quote.detail.adapter.NewsDeliverAdapter
import com.soltetec.newstar.provider.framework.error.ErrorHandlingObserver
import com.soltetec.newstar.provider.permission.PermissionHelper2
import com.soltetec.newstar.support.utils.AppUtils
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.quote.NewsDeliver
import com.sina.ggt.httpprovider.data.quote.select.StarStock
import com.sina.ggt.httpprovider.utils.ParamsCreator
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.Subscriber

/**
 * 财报披露提醒弹窗
 */
class NewsDeliverDialog(
    private val mContext: Context,
    private val starStock: StarStock,
    private val newsDeliverList: MutableList<NewsDeliver>,
    private val onDismiss: (() -> Unit)?
) : AppCompatDialog(mContext, R.style.GoldStockDialog) {

    private var recyclerView: RecyclerView? = null

    private var adapter: NewsDeliverAdapter? = null

    /**
     * Holds the latest reminder request so the next toggle can cancel it if it is still running.
     */
    private var subscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diglog_fragment_news_deliver)
        initView()
    }

    /**
     * Window settings are applied after super.show(): a transparent background, a 0.35 dim,
     * centred gravity and a y attribute of -100.
     */
    override fun show() {
        super.show()
        window?.let { it ->
            it.attributes.y = -100
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setDimAmount(0.35f)
            it.setGravity(Gravity.CENTER)
        }
    }

    private fun initView() {

        recyclerView = findViewById(com.soltetec.mars.R.id.recycle_view)

        // Each reminder tap in the adapter passes the tapped TextView and its entry to the
        // permission check.
        adapter = NewsDeliverAdapter(mContext, starStock.stock) { view, newsDeliver ->
            checkPermissionAndToggle(view, newsDeliver)
        }
        recyclerView!!.adapter = adapter
        adapter!!.setNewData(newsDeliverList)

    }

    /**
     * When permission is requested and granted, the toggle goes ahead. When it is refused, the
     * calendar app is opened instead and the view's state is not changed.
     */
    private fun checkPermissionAndToggle(view: TextView, newsDeliver: NewsDeliver) {
        // 检查是否有权限
        if (!CalendarHelper.hasPermission(context)) {
            // 请求权限
            PermissionHelper2.getInstance(context).request(*CalendarHelper.PERMISSIONS)
                .subscribe(object : ErrorHandlingObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        if (!t) {
                            // 没有权限
                            CalendarHelper.openCalendarApp(context)
                        } else {
                            // 有权限，切换选择状态
                            toggleSelected(view, newsDeliver)
                        }
                    }
                })
        } else {
            // 已有权限，直接切换选择状态
            toggleSelected(view, newsDeliver)
        }
    }

    /**
     * 切换提醒选中状态，添加或删除日历提醒
     * 用户登录的话，调用接口添加财报提醒，根据接口返回更新UI
     * 未登录或接口调用成功的话，使用系统日历添加或删除提醒，更新UI
     *
     * @param view          View
     * @param capitalFlowIndex  NewsDeliver
     */
    private fun toggleSelected(view: TextView, capitalFlowIndex: NewsDeliver) {
        // The flag is flipped before any request, so unselected becoming selected means "add the
        // reminder" for every step that follows.
        view.isSelected = !view.isSelected
        val userHelper = UserHelper.getInstance()
        if (userHelper.isLogin()) {
            subscribeReminder(view, capitalFlowIndex)
        } else {
            updateLocalReminder(view, capitalFlowIndex)
        }
    }

    /**
     * 添加财报提醒
     *
     * @param view          View
     * @param capitalFlowIndex  NewsDeliver
     */
    private fun subscribeReminder(view: TextView, capitalFlowIndex: NewsDeliver) {
        // The service id is the timeout-seconds value as a string. handler carries the entry's
        // date. status is 0 when the view is now selected and 1 when it is now unselected.
        val params = ParamsCreator.Builder()
            .withServiceId(AppUtils.getTimeoutSeconds().toString())
            .addParam("symbol", starStock.symbol)
            .addParam("market", starStock.market)
            .addParam("handler", capitalFlowIndex.date)
            .addParam("status", if (!view.isSelected) 1 else 0)
            .build()
        // Cancels a request that is still in flight, so only the latest toggle's response reaches
        // the view.
        subscription?.run {
            if (!isUnsubscribed) unsubscribe()
        }
        subscription = HttpApiFactory.getNewStockApi().addEarningsReport(params.createParams())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Result<String>>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable?) {
                    adapter!!.setRemindState(view, !view.isSelected)
                }

                override fun onNext(result: Result<String>) {
                    // On a non-success result the adapter gets the pre-toggle state; errors in
                    // onError do the same.
                    if (result.isSuccess || result.isNewSuccess) {
                        // The system calendar is changed only after the server reports success.
                        updateLocalReminder(view, capitalFlowIndex)
                    } else {
                        adapter!!.setRemindState(view, !view.isSelected)
                    }
                }

            })
    }

    /**
     * 更新本地提醒
     *
     * @param view          View
     * @param capitalFlowIndex  NewsDeliver
     */
    private fun updateLocalReminder(view: TextView, capitalFlowIndex: NewsDeliver) {
        // Add and remove both use uniquekey, so a later removal targets the event that this add
        // created.
        if (view.isSelected) {
            val title = buildReminderText(capitalFlowIndex)
            val timestamp = getReminderTime(capitalFlowIndex)
            CalendarHelper.addEvent(context, title, capitalFlowIndex.uniquekey, timestamp, 0)
        } else {
            CalendarHelper.removeEvent(context, capitalFlowIndex.uniquekey)
        }
        // The adapter and the toast both get the final flag, which is applied after the calendar
        // call.
        adapter!!.setRemindState(view, view.isSelected)
        showReminderToast(view.isSelected, capitalFlowIndex)
    }

    /**
     * 展示提醒消息
     *
     * @param show          true展示提醒，false移除提醒
     * @param capitalFlowIndex  NewsDeliver
     */
    private fun showReminderToast(show: Boolean, capitalFlowIndex: NewsDeliver) {
        val content = if (show) {
            "${capitalFlowIndex.date} 将会提醒您"
        } else {
            "已删除日历提醒"
        }
        CustomToastUtils.showCenterToast(content)
    }

    private fun getReminderTime(capitalFlowIndex: NewsDeliver): Long {
        // Puts the reminder nine hours (32,400,000 ms) after the millis parsed from the date. If
        // the parse gives midnight, the reminder fires at 09:00.
        return DateUtils2.parseDateToMillis(capitalFlowIndex.date) + 9 * 60 * 60 * 1000
    }

    private fun buildReminderText(capitalFlowIndex: NewsDeliver): String {
        val titleString = capitalFlowIndex.title
        // A suffix is added only when the title has the form "…将于<yyyy-m-d>披露…". The title is
        // split on every 披露, and the piece between the first and second occurrences is kept. For
        // example, "X将于<date>披露年报" gives "年报", so the event reads "【stock】date披露年报". Empty or
        // non-matching titles add nothing.
        val timeString = if (titleString.isNotEmpty() && Regex(".*将于\\d{4}-\\d{1,2}-\\d{1,2}披露.*").matches(titleString)) {
            val list = Regex("披露").split(titleString)
            list[1]
        } else {
            ""
        }
        return "【${starStock.stock}】${capitalFlowIndex.date}披露$timeString"
    }

    override fun dismiss() {
        // The callback runs after the dialog closes, on every dismiss call, whatever the reminder
        // state is.
        super.dismiss()
        onDismiss?.invoke()
    }
}
