/*
 * Shows a live room's program details (title, introduction and a subscribe button) above a child
 * review list, and lets the user toggle a subscription to the room. newInstance stores the room
 * number and room object as arguments, and onCreate reads them back. The fragment listens for
 * layout passes of the nested scroll view and passes the scroll view's height and the pager
 * container to setViewHeight. When the view model's previousVideo changes, that sizing runs again
 * after a 200 ms delay. Subscribing needs a logged-in user, and the view model's videoPlaying
 * value serves as the subscribed flag that is read before each request and written after it.
 */
package com.soltetec.newstar.module.newlive

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.nortevio.appframework.Presenter
import com.soltetec.android.kotlin.ext.color
import com.soltetec.android.kotlin.ext.drawable
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.util.NotificationUtils
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.liveroom.SetRemindDialogFragment
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.newlive.model2.LiveRoomRepository
import com.soltetec.newstar.module.newlive.model2.LiveSensorsTracker
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.ExpandableTextView2
import com.soltetec.newstar.support.widget.FixedNestedScrollView
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.NewPreviousVideo
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class PlayLivingProgramFragment : NBLazyFragment<Presenter<*, *>>(),
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Built from the host activity on first access, so it must not be touched before the fragment
     * is attached.
     */
    private val playLivingViewModel: LivingRoomViewModel by lazy {
        LivingRoomViewModel.create(requireActivity())
    }

    private var liveRoom: NewLiveRoom? = null
    /**
     * Set in onCreate, with an empty string when the argument is missing, so later reads never hit
     * an uninitialized property.
     */
    private lateinit var roomNo: String

    companion object {
        fun newInstance(rooNo: String, newLiveRoom: NewLiveRoom): PlayLivingProgramFragment {
            return PlayLivingProgramFragment().apply {
                // These keys must match the ones read in onCreate, and the room is stored as a
                // Parcelable.
                arguments = bundleOf("room_no" to rooNo, "room_detail" to newLiveRoom)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        roomNo = arguments?.getString("room_no") ?: ""
        liveRoom = arguments?.getParcelable("room_detail")

        // The observer uses the activity as its lifecycle owner, so it can fire after this
        // fragment's view is destroyed. postGlobalLayoutDelayed handles that by posting nothing
        // when the view is null.
        playLivingViewModel.previousVideo.observe(requireActivity(), Observer<NewPreviousVideo> {
            postGlobalLayoutDelayed()
        })
    }

    override fun getLayoutResource(): Int = R.layout.fragment_play_living_main_info


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindRoomInfo()

        val scrollView = requireView().findViewById<FixedNestedScrollView>(R.id.nested_scroll_view)
        // Registered here and removed in onDestroyView, so every layout pass in between calls
        // onGlobalLayout.
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(this)

        // Without room details, the period number falls back to an empty string and the living
        // flag to false.
        val fragment =
            PlayLivingReviewListFragment.create(
                roomNo,
                liveRoom?.getPeriodNo() ?: "",
                liveRoom?.isLiving() ?: false
            )
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_play_living_frame, fragment)
            .commit()

        requireView().findViewById<TextView>(R.id.subscribe_text).setOnClickListener {
            onSubscribeClick()
        }
    }

    override fun onGlobalLayout() {
        // Guards against layout or delayed callbacks that arrive after the view has been
        // destroyed.
        if (view == null) return
        val scrollView = requireView().findViewById<FixedNestedScrollView>(R.id.nested_scroll_view)
        // The container is sized against the scroll view's current height, with this fragment
        // passed along as the listener.
        scrollView.setViewHeight(
            requireView().findViewById<LinearLayout>(R.id.viewpager_container),
            requireView().findViewById<FixedNestedScrollView>(R.id.nested_scroll_view).height,
            this
        )
    }

    /**
     * 延时200毫秒之后再触发 OnGlobalLayout 方法
     */
    private fun postGlobalLayoutDelayed() {
        // Nothing is posted when the view is gone, and the elvis to Unit keeps the expression's
        // result unused.
        view?.findViewById<FixedNestedScrollView>(R.id.nested_scroll_view)
            ?.postDelayed({
                onGlobalLayout()
            }, 200) ?: Unit
    }


    fun onSubscribeClick() {
        // Does nothing without a context, and the context is cast to Activity for the login call.
        context?.let {
            if (UserHelper.getInstance().isLogin) {
                requestSubscribe()
            } else {
                OneKeyLoginManager.getInstance().login(it as Activity, "fyt_detail_subscribe")
            }
        }
    }

    private fun requestSubscribe() {
        // Current subscribed state, where null counts as not subscribed, so the first click takes
        // the subscribe path.
        val type = playLivingViewModel.videoPlaying.value ?: false
        // For example, a type of true calls unsubscribeRoom and a type of false calls
        // subscribeRoom.
        Observable.just(type)
            .flatMap {
                if (it == true) {
                    LiveRoomRepository.unsubscribeRoom(roomNo)
                } else {
                    LiveRoomRepository.subscribeRoom(roomNo)
                }
            }
            .doOnSubscribe {
                // Tracked when the request starts, before any result, and for both subscribe and
                // unsubscribe.
                LiveSensorsTracker.trackClickSubscribe(roomNo)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({ result ->
                if (result.isNewSuccess) {
                    // The new state inverts the state read before the request: true becomes 0
                    // (unsubscribed) and false becomes 1 (subscribed).
                    val isSubscribe = if (type == true) {
                        0
                    } else {
                        1
                    }

                    playLivingViewModel.setVideoPlaying(isSubscribe == 1)
                    // This text is replaced right after by bindSubscribeButton, which also updates
                    // the icon from the room's new subscribe field.
                    requireView().findViewById<TextView>(R.id.subscribe_text).text =
                        if (isSubscribe == 1) "已订阅" else "订阅节目"
                    liveRoom?.subscribe = isSubscribe
                    bindSubscribeButton(liveRoom!!)

                    // The reminder is offered only after a successful subscribe, never after an
                    // unsubscribe.
                    if (isSubscribe == 1) {
                        showRemindDialog()
                    }
                } else {
                    // A result that is not a success leaves the view model and the room unchanged
                    // and only shows a toast for the attempted direction.
                    CustomToastUtils.showCenterToast(
                        if (type == true) {
                            getString(R.string.unsubscribe_failed)
                        } else {
                            getString(R.string.subscribe_failed)
                        }
                    )
                }
            }, {
                // On an error, the view model is reset to the value read before the request.
                playLivingViewModel.setVideoPlaying(type == true)
                CustomToastUtils.showCenterToast(
                    if (type == true) {
                        getString(R.string.unsubscribe_failed)
                    } else {
                        getString(R.string.subscribe_failed)
                    }
                )
            })
    }

    override fun onDestroyView() {
        // The listener is removed before calling super, while the view is still reachable.
        view?.findViewById<FixedNestedScrollView>(R.id.nested_scroll_view)
            ?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        super.onDestroyView()
    }

    private fun bindRoomInfo() {
        // With no room details, nothing is bound and the views keep their layout defaults.
        liveRoom?.let { room ->
            requireView().findViewById<ConstraintLayout>(R.id.detail_layout).background =
                ShapeDrawables.createRoundedDrawableRes(requireActivity(), colorRes = R.color.color_F5F5F5)

            requireView().findViewById<MediumBoldTextView>(R.id.title_text).text = room.title
            requireView().findViewById<ExpandableTextView2>(R.id.content).text = room.introduction

            requireView().findViewById<ExpandableTextView2>(R.id.content).setTextColor(requireActivity().color(R.color.color_999999))
            bindSubscribeButton(room)
        }
    }

    private fun bindSubscribeButton(newLiveRoom: NewLiveRoom) {
        requireView().findViewById<TextView>(R.id.subscribe_text).text =
            newLiveRoom.getSubscribeText()

        requireView().findViewById<TextView>(R.id.subscribe_text).setCompoundDrawablesWithIntrinsicBounds(
            requireActivity().drawable(
                if (newLiveRoom.isSubscribe()) {
                    R.mipmap.ic_subscribe_succ
                } else {
                    R.mipmap.ic_subscribe
                }
            ), null, null, null
        )
    }

    private fun showRemindDialog() {
        activity?.let {
            // The reminder dialog is shown only when system notifications are disabled for the
            // app.
            if (NotificationUtils.isNotificationEnabled(it).not()) {
                SetRemindDialogFragment.showIfNeeded(childFragmentManager, false)
            }
        }
    }

}
