/*
 * Shows a paged list of live-stream appointments and lets the user open a live room or book an
 * appointment from a row. Pages are fetched by createRequest with a start-time cursor:
 * lastStartTime is -1 after a refresh, so the request sends the current time, and each loaded page
 * moves it to its last item's start time. setData and appendData pass every non-empty page through
 * updateOrderTimes before handing it to the base list, which fills each item's day flags and
 * formatted date and time. A tap on the booking button goes through reserveOrder, whose response
 * feeds updateOrderState to patch that row in place.
 */
package com.soltetec.newstar.module.living.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.dp2px
import com.soltetec.android.kotlin.ext.string
import com.soltetec.newstar.R
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent
import com.soltetec.newstar.base.router.AppRouterFacade
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.util.DateUtils
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.base.support.util.NotificationUtils
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity
import com.soltetec.newstar.liveroom.support.LiveApiHolder
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.living.adapter.LivOrderAdapter
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.support.AutoLoadListFragment
import com.soltetec.newstar.module.support.AutoLoadListFragmentPresent
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.nortevio.stock.chart.widget.FixedRecycleView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sina.ggt.httpprovider.data.ReservationInfo
import com.sina.ggt.httpprovider.data.home.LivingOrder
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * 预约
 */
class LivOrderFragment : AutoLoadListFragment<LivingOrder>() {
    /**
     * Pending booking request; it is replaced on each tap, so this fragment holds at most one.
     */
    private var subscription: Subscription? = null
    /**
     * Start-time cursor for the next page; -1 means none, so createRequest falls back to the
     * current time.
     */
    private var lastStartTime = -1L
    private var latestOrder: LivingOrder? = null


    /**
     * Row clicks are routed by view id: the content area opens the live room, and the booking
     * button books or asks the user to log in.
     */
    override fun createAdapter(): BaseQuickAdapter<LivingOrder, BaseViewHolder> = LivOrderAdapter { item, viewId, position ->
        when (viewId) {
            com.soltetec.mars.R.id.liv_order_content -> {
                startActivity(
                    PopularLiveRoomActivity.createIntent(
                        requireContext(),
                        "other",
                        item.roomNo,
                        item.periodNo,
                        item.liveRoomDetail,
                        item.configRecord
                    )
                )
            }

            com.soltetec.mars.R.id.tv_order -> {
                val context = requireContext()
                // Booking needs a logged-in user; otherwise the one-key login flow starts, and the
                // tap is not retried afterwards.
                if (UserHelper.getInstance().isLogin) {
                    reserveOrder(item, position, item.roomNo, item.periodNo)
                } else {
                    OneKeyLoginManager.getInstance().login(context as Activity, "other")
                }
            }
        }
    }

    override fun getEmptyText(): String {
        return requireActivity().string(R.string.progress_empty_str)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registration lasts until onDestroy, but the view can be created again before that, so
        // this check keeps the fragment from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        view.findViewById<ProgressContent>(R.id.progress_content).setBackgroundColor(Color.WHITE)
        initRecyclerView()
        initRefreshLayout()
        initProgressContent()
        adapter
        // Lets rows scroll through the top padding set by applyTopPadding instead of being clipped
        // at it.
        view.findViewById<FixedRecycleView>(R.id.recycle_view).clipToPadding = false
        view.findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener { refreshList() }
    }

    /**
     * 应用顶部间距
     * 主要是应用推送 提示的顶部间距
     */
    fun applyTopPadding() {
        // Only the top padding changes, to 16 dp; the other sides keep their current values. The
        // parent calls this once its notification tip is hidden.
        val recycleView = requireView().findViewById<FixedRecycleView>(R.id.recycle_view)
        recycleView.setPadding(recycleView.paddingLeft, 16.dp2px(), recycleView.paddingRight, recycleView.paddingBottom)
    }

    /**
     * Any BooleanEvent, whatever its value, shows the progress view and reloads from the first
     * page.
     */
    @Subscribe
    fun onLoginEvent(event: BooleanEvent) {
        requireView().findViewById<ProgressContent>(R.id.progress_content).showProgress()
        refreshList()
    }

    private fun refreshList() {
        // Both resets are needed: without clearing the cursor, a refresh would reuse the last
        // page's start time instead of the current time.
        lastStartTime = -1
        currentPage = firstPage
        (presenter as AutoLoadListFragmentPresent<*>).refresh()
    }

    /**
     * The first load waits until the fragment is first visible to the user rather than starting in
     * onViewCreated.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        showLoading()
        val present = presenter as AutoLoadListFragmentPresent<*>
        present.requestData()
    }


    /**
     * Example: after a refresh the cursor is -1 and the current time is sent; if that page ends
     * with an item starting at T, the next call sends T.
     */
    override fun createRequest(): Observable<Result<List<LivingOrder>>> {
        return ApiFactory.getLiveApi().getAppointmentList(
            0,
            if (lastStartTime == -1L) System.currentTimeMillis() else lastStartTime,
            UserHelper.getInstance().roomToken
        ) as Observable<Result<List<LivingOrder>>>
    }

    override fun setData(data: List<LivingOrder>, isRefreshing: Boolean) {
        if (data.isNotEmpty()) {
            updateOrderTimes(data, true)
        }
        super.setData(data, isRefreshing)
    }

    override fun appendData(data: List<LivingOrder>, hasMore: Boolean) {
        if (data.isNotEmpty()) {
            updateOrderTimes(data, false)
        }
        super.appendData(data, hasMore)
    }


    override fun showEmpty() {
        // An empty page appended to a loaded list keeps the list on screen; the empty state
        // appears only when nothing is shown or on the first page.
        if (adapter.itemCount <= 0 || currentPage == firstPage) {
            requireView().findViewById<ProgressContent>(R.id.progress_content).showEmpty()
        }
    }


    /**
     * Sets the day-grouping flags on each new item: "first" means the item shares a day with the
     * one before it, and "last" means it shares a day with the one after it. On a refresh, the
     * first item of the page has no predecessor. On an append, its predecessor is the last item of
     * the previous page, which prevBean holds from the start.
     */
    private fun updateOrderTimes(list: List<LivingOrder>, isRefreshing: Boolean) {
        // The next createRequest sends this value, so each page continues from its last item's
        // start time.
        lastStartTime = list[list.size - 1].startTime
        // prevBean starts as the adapter's tail, so on an append item 0 is compared with the last
        // item of the previous page.
        var prevBean: LivingOrder? = if (!isRefreshing && adapter.data.isNotEmpty()) adapter.data[adapter.data.size - 1] else null
        latestOrder = list[list.size - 1]
        //先查看有没有未做完的上一页最后一个
        if (adapter.data.isNotEmpty() && !isRefreshing) {
            val lastPageLastBean = adapter.data[adapter.data.size - 1]
            val isLastTheSameDay =
                DateUtils2.isSameDay(lastPageLastBean.startTime, list[0].startTime)
            lastPageLastBean.last = isLastTheSameDay //判断上一条是否有线
            adapter.notifyItemChanged(adapter.data.size - 1)
        }
        for (i in list.indices) {
            val thisBean = list[i]
            val nextBean = if (i < list.size - 1) list[i + 1] else null

            // Example: items at D 10:00, D 14:00 and D+1 09:00 give item 0 first=false, last=true;
            // item 1 first=true, last=false; item 2 first=false.
            if (i == 0 && isRefreshing) {
                //第一条特殊处理
                thisBean.first = false
                if (nextBean != null) {
                    thisBean.last = DateUtils2.isSameDay(nextBean.startTime, thisBean.startTime)
                }
            } else {
                if (prevBean != null) {
                    thisBean.first = DateUtils2.isSameDay(prevBean.startTime, thisBean.startTime)
                }
                // The final item has no next item, so its last flag stays as it was until the next
                // append sets it in the block above.
                if (nextBean != null) {
                    thisBean.last = DateUtils2.isSameDay(nextBean.startTime, thisBean.startTime)
                }
            }
            // The day label and time string are stored on the item for display.
            thisBean.date = DateUtils.formatDayLabel(thisBean.startTime)
            thisBean.formatStartTime = DateUtils.formatTime(thisBean.startTime)
            prevBean = thisBean
        }
    }

    //预约
    fun reserveOrder(order: LivingOrder, pos: Int, roomId: String, periodNo: String) {
        // Cancels any earlier booking request, so a late response cannot overwrite the row after a
        // newer tap.
        unsubscribeQuietly(subscription)
        subscription = LiveApiHolder.getLiveApi()
            .makeAppointment(roomId, AppRouterFacade.getUser().roomToken, periodNo)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<com.sina.ggt.httpprovider.data.Result<ReservationInfo>>() {
                private fun handleResult(result: com.sina.ggt.httpprovider.data.Result<ReservationInfo>) {
                    val code = result.data
                    // A result without data changes nothing: no count, no status, no toast and no
                    // row update.
                    if (code != null) {
                        order.appointmentCount = code.count.toLong()
                        order.appointmentStatus = code.status
                        // The response decides the new state, so the same button both books and
                        // cancels depending on what the server returns.
                        updateOrderState(pos, code.isOrder())
                    }

                }

                override fun onNext(o: com.sina.ggt.httpprovider.data.Result<ReservationInfo>) {
                    handleResult(o)
                }

            })
    }

    //预约或取消预约
    fun updateOrderState(pos: Int, order: Boolean) {
        CustomToastUtils.showCenterToast(if (order) "预约成功" else "取消预约")
        if (order) {
            // After a successful booking, if the app's notifications are off, the system
            // notification settings are opened.
            if (!NotificationUtils.isNotificationEnabled(requireContext()) && childFragmentManager != null) {
                com.soltetec.newstar.support.utils.NotificationUtils.openNotificationSettings(requireContext())
            }
        }
        val item = adapter.data[pos]
        item?.isOrder = order
        // pos indexes the data list, so the header count is added to get the adapter position; the
        // payload 1 marks a partial update.
        adapter.notifyItemChanged(adapter.headerLayoutCount + pos, 1)//局部刷新
        adapter.notifyDataSetChanged()// 刷新布局
    }


    private fun unsubscribeQuietly(s: Subscription?) {
        // Null subscriptions and those already unsubscribed are skipped.
        if (s != null && !s.isUnsubscribed) {
            s.unsubscribe()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated.
        EventBus.getDefault().unregister(this)
    }
}
