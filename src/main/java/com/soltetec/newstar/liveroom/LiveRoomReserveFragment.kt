/*
 * Shows the reservation screen for a live-room period that has not started yet: a countdown to the
 * start, the period title and date, a blurred author backdrop, the teacher info panel, and a
 * remind button with the reservation count. onViewCreated reads the room and author from the
 * arguments, then fetches the current reservation state. onResume binds the teacher panel,
 * requests the recommended author and starts the countdown; onPause cancels the pending requests
 * and the timer. Tapping remind must pass login and notification checks before the presenter is
 * asked for reservation info, and the view-interface overrides write the reservation and follow
 * results back into the views and onto EventBus.
 */
package com.soltetec.newstar.liveroom

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nortevio.appframework.BasePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.soltetec.android.kotlin.ext.setInVisible
import com.soltetec.newstar.base.provider.eventbus.ConcernEvent
import com.soltetec.newstar.base.provider.eventbus.EventBusUtil
import com.soltetec.newstar.base.provider.eventbus.PeriodEvent
import com.soltetec.newstar.base.router.AppRouterFacade
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.base.support.util.NotificationUtils
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.liveroom.livemain.LiveRoomInfoPresenter
import com.soltetec.newstar.liveroom.livemain.LiveRoomInfoView
import com.soltetec.newstar.liveroom.livemain.LiveRoomMainTeacherInfoDialogFragment
import com.soltetec.newstar.liveroom.livemain.RecommendAuthorView
import com.soltetec.newstar.liveroom.livemain.TeacherInfoDelegate
import com.soltetec.newstar.liveroom.net.ResultSubscriber
import com.soltetec.newstar.liveroom.support.LiveApiHolder
import com.soltetec.newstar.support.widget.BlurTransformation
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.ReservationInfo
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import kotlinx.android.synthetic.main.fragment_live_room_reserve.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class LiveRoomReserveFragment : BaseLiveRoomFragment<LiveRoomInfoPresenter>(), RecommendAuthorView, LiveRoomInfoView, TeacherInfoDelegate.AuthorInfoListener {

    private var liveRoom: NewLiveRoom? = null//房间信息
    private var author: RecommendAuthor? = null//老师信息

    private var dataSubscription: Subscription? = null//页面数据相关的订阅
    private var followSubscription: Subscription? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by both the initial appointment load and showReservationInfo. While it is false and
     * notifications are disabled, tapping remind shows the reminder dialog instead of reserving.
     */
    private var reserved: Boolean = false//是否已经预约过

    /**
     * Lazy because the constructor calls requireActivity(), which throws before the fragment is
     * attached; the first use is in onResume.
     */
    private val teacherInfoPresenter: TeacherInfoDelegate by lazy {
        TeacherInfoDelegate(requireActivity(), this, this)
    }

    /**
     * Writes straight into the fragment's synthetic views, so it has to be cancelled while those
     * views exist, which onPause does.
     */
    private class LiveRoomReserveCountDownTimer(
            private val startTime: Long?,
            millisInFuture: Long,
            countDownInterval: Long,
            private val fragment: LiveRoomReserveFragment
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // The formatted time is split on ":" into hour, minute and second; formatDuration gives
            // only the day count from a day on, so it formats what is left under a day and the hour
            // field counts all the hours.
            val time = DateUtils2.formatDuration(millisUntilFinished % 86400000L)
            val split = time.split(":")
            if (split.size >= 3) {
                // Example: 90,061,000 ms left is one day, one hour, one minute and one second. The
                // hour label shows 90061000 / 3600000 = 25, while minute and second come from the
                // remainder of 3,661,000 ms. padStart turns 5 into 05 but leaves 125 unchanged.
                fragment.tv_hour.text = (millisUntilFinished / 3600000L).toString().padStart(2, '0')
                fragment.tv_minute.text = split[1]
                fragment.tv_second.text = split[2]
            }
        }

        /**
         * CountDownTimer also calls this directly from start() when the duration is zero or
         * negative, for example when the start time is missing or already past.
         */
        override fun onFinish() {
            EventBus.getDefault().post(EventBusUtil())
        }
    }

    companion object {
        /**
         * The bundle keys must match the ones loadArguments reads back.
         */
        fun newInstance(room: NewLiveRoom?, author: RecommendAuthor?): LiveRoomReserveFragment {
            return LiveRoomReserveFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("new_live_room", room)
                    putParcelable("recommendAuthor", author)
                }
            }
        }
    }

    override fun createPresenter(): LiveRoomInfoPresenter {
        return createRoomPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PlayerCache.stopPlayers(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_live_room_reserve, container, false)
    }

    /**
     * The register call pairs with the unregister in onDestroyView. loadArguments has to run first
     * because setupViews and loadReserveStatus both read liveRoom and author.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        loadArguments()
        setupViews()
        loadReserveStatus()
        trackEnter()
    }

    private fun trackEnter() {
        SensorsBaseEvent.onEvent("enter_broadcast_yuyuepage", "room_id", liveRoom?.roomId)
    }

    open fun createRoomPresenter(): LiveRoomInfoPresenter {
        return LiveRoomInfoPresenter(this)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        teacherInfoPresenter.pauseAndStop()
    }

    override fun onResume() {
        super.onResume()

        // When no room was passed in, nothing here runs, so no countdown is started.
        liveRoom?.let { liveRoom ->
            (presenter as LiveRoomInfoPresenter).loadRecommendAuthor(liveRoom.roomId)
            teacherInfoPresenter.attach(context, fl_teacher_info)
            teacherInfoPresenter.bindData(author!!, liveRoom)
            teacherInfoPresenter.updateRoomStatus(author?.concernCount?.toInt() ?: 0, liveRoom.roomType)

            val startTime = liveRoom.periodBean?.startTime
            // The remaining time is recomputed on every resume; for example, a start 90 s ahead
            // gives 90,000 ms. With no period or no start time, trackTime is null and the timer
            // gets 0 ms, so it finishes at once.
            val trackTime = if (liveRoom.periodBean != null && startTime != null) {
                startTime - System.currentTimeMillis()
            } else {
                null
            }
            // Replaces the timer that onPause cancelled, ticking once per second.
            countDownTimer = LiveRoomReserveCountDownTimer(trackTime, trackTime ?: 0, 1000, this)
            countDownTimer?.start()
        }
    }

    private fun updateRemindView(text: String, selected: Boolean) {
        tv_remind.text = text
        tv_remind.isSelected = selected
    }

    private fun loadArguments() {
        arguments?.run {
            liveRoom = getParcelable("new_live_room")
            author = getParcelable("recommendAuthor")
        }
    }

    private fun setupViews() {
        iv_close.setOnClickListener {
            activity?.finish()
        }
        tv_period_name.text = liveRoom?.periodBean?.title
        // A missing start time is formatted as 0 ms.
        tv_start_time.text = DateFormatUtils.formatMonthDayRelative(liveRoom?.periodBean?.startTime ?: 0)
        tv_remind.setOnClickListener {
            if (!AppRouterFacade.isLogin()) {
                OneKeyLoginManager.getInstance().login(activity, "jb_broadcast_appointment")
                return@setOnClickListener
            }

            // The notification check applies only while not reserved, so a user who has already
            // reserved can still send the request with notifications off.
            if (!NotificationUtils.isNotificationEnabled(requireContext()) && !reserved) {
                fragmentManager?.let {
                    SetRemindDialogFragment.showIfNeeded(it, false)
                }
                return@setOnClickListener
            }

            requestReserve()
        }
        // RGB_565 uses two bytes per pixel instead of four, halving the memory of the blurred
        // backdrop. The loading image is shown while loading and also when the logo is null or
        // fails.
        Glide.with(this)
                .load(author?.logo)
                .format(DecodeFormat.PREFER_RGB_565)
                .transform(BlurTransformation(1f, 50, 6))
                .placeholder(R.mipmap.ic_live_room_bg_loading)
                .error(R.mipmap.ic_live_room_bg_loading)
                .into(iv_bg_image)
    }

    /**
     * 添加关注回调
     */
    override fun setRecommendAuthor(author: RecommendAuthor?) {
        (presenter as LiveRoomInfoPresenter).loadRecommendAuthor(liveRoom?.roomId ?: "")
        // The reload above runs for every result, falling back to an empty room id. Only a
        // non-null author copies its follow flag onto the cached author, the teacher panel and
        // LiveRoomMainTeacherInfoDialogFragment.updateAuthor.
        if (author != null) {
            CustomToastUtils.showCenterToast("关注成功")
            this.author?.isConcern = author.isConcern
            teacherInfoPresenter.updateConcernState(this.author)
            LiveRoomMainTeacherInfoDialogFragment.updateAuthor(requireActivity().supportFragmentManager, this.author!!)
        }
    }

    override fun showRecommendAuthor(recommendAuthor: RecommendAuthor) {
        liveRoom?.run {
            teacherInfoPresenter.bindData(recommendAuthor, this)
        }
    }

    /**
     * Unlike loadReserveStatus, this path shows a toast and posts a PeriodEvent carrying the new
     * order flag, the room id and the period number. It does nothing when no room is set.
     */
    override fun showReservationInfo(reservationInfo: ReservationInfo) {
        liveRoom?.run {
            EventBus.getDefault().post(PeriodEvent(reservationInfo.isOrder(), this.roomId, this.getPeriodNo()))
            this@LiveRoomReserveFragment.reserved = reservationInfo.isOrder()
            if (reservationInfo.isOrder()) {
                CustomToastUtils.showCenterToast("设置成功")
                SensorsBaseEvent.onEvent("click_broadcast_yuyue", "room_id", this.roomId, "position", "detailpage")
                updateRemindView("已设置提醒", true)
            } else {
                CustomToastUtils.showCenterToast("取消提醒")
                updateRemindView("设置提醒", false)
            }
            // setInVisible is passed true when the count is zero or below; the label text is set
            // either way.
            tv_reserve_num.setInVisible(reservationInfo.count <= 0)
            tv_reserve_num.text = "${reservationInfo.count}人预约"
        }
    }

    /**
     * Opens the teacher info dialog with this fragment as its listener, and does nothing once the
     * fragment is detached from its activity.
     */
    override fun follow(author: RecommendAuthor, showRemind: Boolean) {
        activity?.let {
            LiveRoomMainTeacherInfoDialogFragment.showDialog(it.supportFragmentManager, author, this, showRemind)
        }
    }

    override fun followAuthor(author: RecommendAuthor) {
        if (!AppRouterFacade.isLogin()) {
            openLogin("broadcast_follow")
            return
        }
        // Already-followed authors are skipped, so a repeated follow never reaches the presenter;
        // a room must also be present.
        if (!author.concern()) {
            liveRoom?.run {
                (presenter as LiveRoomInfoPresenter).loadAuthorForLiveRoom(author.id, this)
            }
        }
    }

    private fun loadReserveStatus() {
        // Cancels any earlier request first, so a late response cannot overwrite a newer one. The
        // result is observed on the main thread because onNext writes to views.
        unsubscribeQuietly(dataSubscription)
        dataSubscription = LiveApiHolder.getLiveApi().getAppointment(liveRoom?.roomId, AppRouterFacade.getUser().roomToken, liveRoom?.getPeriodNo())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultSubscriber<Result<ReservationInfo>>() {
                    override fun onNext(result: Result<ReservationInfo>) {
                        // A null payload leaves the remind button and the count as inflated. This
                        // first load sets the state silently, with no toast or event.
                        if (result.data != null) {
                            this@LiveRoomReserveFragment.reserved = result.data.isOrder()
                            if (result.data.isOrder()) {
                                updateRemindView("已设置提醒", true)
                            } else {
                                updateRemindView("设置提醒", false)
                            }
                            tv_reserve_num.setInVisible(result.data.count <= 0)
                            tv_reserve_num.text = "${result.data.count}人预约"
                        }
                    }
                })
    }

    private fun requestReserve() {
        // The request is sent only when a room is present, keyed by room id and period number.
        liveRoom?.run {
            (presenter as LiveRoomInfoPresenter).loadReservationInfo(this.roomId, this.getPeriodNo())
        }
    }

    /**
     * Skips null and already-unsubscribed subscriptions, so it can run on every pause and before
     * each reload.
     */
    private fun unsubscribeQuietly(s: Subscription?) {
        if (s != null && !s.isUnsubscribed) {
            s.unsubscribe()
        }
    }

    /**
     * Stops pending requests and the countdown; onResume later starts a fresh timer from the
     * remaining time.
     */
    override fun onPause() {
        super.onPause()
        unsubscribeQuietly(dataSubscription)
        unsubscribeQuietly(followSubscription)
        countDownTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onConcernChangedEvent(event: ConcernEvent) {
        // This keeps the cached author's follow flag in sync with follow changes made elsewhere
        // to the same author.
        if (event.code == author?.id) author?.isConcern = event.isConcern
    }
}
