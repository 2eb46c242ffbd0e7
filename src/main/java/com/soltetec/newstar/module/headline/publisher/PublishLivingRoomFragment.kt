/*
 * Shows one publisher's live-room card from a LivingRoomBean passed in the arguments: a cover
 * image, status text and one action button. Depending on isLiving(), the button either toggles a
 * reservation or opens the live room. The reservation path calls the live API. On success it
 * writes the server's order state back into the same bean, so the next click sends the updated
 * flag, then restyles the button and may prompt about notifications.
 */
package com.soltetec.newstar.module.headline.publisher

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nortevio.appframework.Presenter
import com.soltetec.android.kotlin.ext.choose
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.show
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables.createRoundedDrawableRes
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.base.support.util.NotificationUtils
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity
import com.soltetec.newstar.liveroom.SetRemindDialogFragment
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.image.bindSrcUrlWithPlaceholder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.LivingRoomBean
import com.sina.ggt.httpprovider.data.ReservationInfo
import com.sina.ggt.httpprovider.entity.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_publish_living_room_layout.*

class PublishLivingRoomFragment : NBLazyFragment<Presenter<*, *>>() {

    // Read from the arguments in onViewCreated and null until then; later methods check for null
    // before using it.
    private var livingRoom: LivingRoomBean? = null

    companion object {
        /**
         * Stores the bean under the "detail" key that onViewCreated reads back.
         */
        fun newInstance(livingRoomBean: LivingRoomBean) = PublishLivingRoomFragment().apply {
            arguments = Bundle().apply {
                putParcelable("detail", livingRoomBean)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_publish_living_room_layout, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read each time the view is created; if the argument is missing, the let below is skipped
        // and the card stays unbound.
        livingRoom = arguments?.let {
            it.getParcelable<LivingRoomBean>("detail")
        }
        livingRoom?.let { detail ->
            live_image.bindSrcUrlWithPlaceholder(detail.periodCoverImage)
            // first block: not yet live, second block: currently live
            detail.isLiving().choose({
                living_text.text = "直播预约中"
                tv_live_column.text = "开播时间 ${DateUtils2.formatMonthDayTime(detail.startTime)}"
                living_image.hide()
                status_image.show()
                setWatchButtonState(detail.isAppointment())
                // The flag is read from detail at click time. Because detail is the same object
                // that requestAppointment updates, a second click after a success sends the
                // toggled value. Logged-out users get the one-key login flow instead.
                watch_text.setOnClickListener { view ->
                    activity?.let {
                        if (UserHelper.getInstance().isLogin) {
                            requestAppointment(detail.isAppointment())
                        } else {
                            OneKeyLoginManager.getInstance().login(it, "publisher_main_appointment")
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }

            }, {
                // Live branch: shows the room name, makes the button always blue and lets it open
                // the live room; the button text is not changed here.
                living_text.text = "直播中"
                tv_live_column.text = detail.roomName
                living_image.show()
                status_image.hide()
                watch_text.apply {
                    background = createRoundedDrawableRes(requireContext(), colorRes = R.color.common_blue)
                    setOnClickListener {
                        jumpToLiveRoom()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            })
        }
    }

    // Example: true gives a grey "已预约" button and false gives a blue "立即预约" button, both built
    // with the same rounded drawable helper.
    private fun setWatchButtonState(appointed: Boolean) {
        if (appointed) {
            watch_text.apply {
                text = "已预约"
                background = createRoundedDrawableRes(requireContext(), colorRes = R.color.color_ffc0c0c0)
            }
        } else {
            watch_text.apply {
                text = "立即预约"
                background = createRoundedDrawableRes(requireContext(), colorRes = R.color.common_blue)
            }
        }
    }

    // Missing room or period numbers are sent as empty strings, and nothing starts when the
    // fragment has no context.
    private fun jumpToLiveRoom() {
        context?.let {
            it.startActivity(PopularLiveRoomActivity.createIntent(
                requireContext(),
                "publisherpage",
                livingRoom?.roomNo ?: "",
                livingRoom?.periodNo ?: "",
                livingRoom?.liveRoomDetail,
                livingRoom?.configRecord
            ))
        }
    }

    // isAppointment is the state before the request and only picks the failure message; the new
    // state comes from the server's isOrder. The method returns silently without a bean or a
    // context. The login check repeats the caller's, so a logged-out call still reaches the login
    // flow.
    private fun requestAppointment(isAppointment: Boolean) {
        if (livingRoom == null || context == null) {
            return
        }

        val context = requireContext()
        if (UserHelper.getInstance().isLogin) {
            // Observed on the main thread because the callbacks touch views, and auto-disposed
            // with this fragment's lifecycle so a late response is dropped.
            ApiFactory.getLiveApi()
                .makeAppointment(livingRoom!!.roomNo, UserHelper.getInstance().user.roomToken, livingRoom!!.periodNo)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<Result<ReservationInfo>>(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(Consumer {
                    if (it.isNewSuccess) {
                        // Example: sending true (a cancel) and getting isOrder false shows "取消预约"
                        // and switches the button to "立即预约".
                        val isOrder = it.data.isOrder()
                        livingRoom?.setAppointmentStatus(isOrder)
                        CustomToastUtils.showCenterToast(if (isOrder) "预约成功" else "取消预约")
                        setWatchButtonState(isOrder)
                        // Runs after both a booking and a cancellation.
                        showRemindDialog()
                    } else {
                        // A non-success result and a stream error (below) give the same message.
                        showAppointmentError(isAppointment)
                    }

                }, Consumer {
                    showAppointmentError(isAppointment)
                })
        } else {
            OneKeyLoginManager.getInstance().login(context as Activity, "publisher_main_appointment")
        }
    }

    /**
     * 弹框提示消息通知
     */
    private fun showRemindDialog() {
        // The dialog is offered only when the fragment is attached and notifications are disabled
        // for the app.
        val baseActivity = activity
        if (baseActivity != null) {
            if (!NotificationUtils.isNotificationEnabled(baseActivity)) {
                SetRemindDialogFragment.showIfNeeded(baseActivity.supportFragmentManager, false)
            }
        }
    }

    // isCancel true means the user was cancelling, so the cancel-failure text is shown.
    private fun showAppointmentError(isCancel: Boolean) {
        val tip = if (isCancel) "取消预约失败，请稍后重试" else "预约失败，请稍后重试"
        CustomToastUtils.showCenterToast(tip)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
