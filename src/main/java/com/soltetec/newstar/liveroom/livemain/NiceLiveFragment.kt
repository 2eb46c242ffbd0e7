/*
 * Hosts the live-room video player for either a live broadcast or a replay room, picking the
 * layout from the room passed in arguments. On view creation it sizes the player container, wires
 * the intro, share and fullscreen buttons, then either plays a recorded URL from arguments or asks
 * the presenter, which answers through showPlayUrl or showEmptyState. setupPlayer attaches
 * playerListener, and once the player creates its control view playerListener attaches
 * controllerListener. These callbacks keep isPlaying, mPlayMode and the intro overlay in step.
 * When the tab hides or a float-window event arrives, the player objects are parked in PlayerCache
 * and reclaimed when the same URL returns, while replay positions go to PlayPositionCache when the
 * view is destroyed.
 */
package com.soltetec.newstar.liveroom.livemain

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.nortevio.appframework.LazyFragment
import com.nortevio.domain.DomainUtil
import com.nortevio.logutil.LogUtil
import com.nortevio.ytxemotionkeyboard.util.DensityUtils
import com.nortevio.ytxemotionkeyboard.util.StringUtils
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.base.support.util.DisplayUtils2
import com.soltetec.newstar.base.support.util.TimeUtils
import com.soltetec.newstar.liveroom.LiveRoomReviewDialogFragment
import com.soltetec.newstar.liveroom.PlayerActivityCallback
import com.soltetec.newstar.liveroom.PlayerCache
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.constants.LiveRoomConstants
import com.soltetec.newstar.liveroom.helper.LiveRoomNavigator
import com.soltetec.newstar.liveroom.helper.PlayPositionCache
import com.soltetec.newstar.liveroom.support.widget.FloatLiveRoomManager
import com.soltetec.newstar.liveroom.support.widget.LivePlayerView
import com.soltetec.newstar.liveroom.support.widget.LiveRoomNetChangeView
import com.soltetec.newstar.liveroom.support.widget.LiveRoomReplayView
import com.soltetec.newstar.liveroom.support.widget.LiveRoomVideoTipsView
import com.soltetec.newstar.liveroom.support.widget.LivingController
import com.soltetec.newstar.liveroom.support.widget.RecordedBroadcastCoverView
import com.soltetec.newstar.liveroom.support.widget.TCVisionControllerView
import com.soltetec.newstar.liveroom.tracking.trackFinish
import com.soltetec.newstar.liveroom.tracking.trackView
import com.sina.ggt.domain.config.PageType
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.home.ConfigRecorded
import com.brisazo.vision.iconfont.IconFontView
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.controller.BaseController
import com.tencent.liteav.demo.play.listener.ControllerListener
import com.tencent.liteav.demo.play.transition.PlayerContainer
import com.tencent.liteav.demo.play.transition.PlayerManager
import com.tencent.liteav.demo.play.transition.TransitionUtil
import com.tencent.liteav.demo.play.transition.ViewAttr
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.tencent.rtmp.TXLiveBase

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 直播间播放页
 */
class NiceLiveFragment : LazyFragment<VideoUrlPresenter>(), VideoUrlView {

    /**
     * The player container's own LayoutParams object, captured in onViewCreated. onViewCreated and
     * onConfigurationChanged change it and assign it back so the container lays out again. Being
     * lateinit, it must not be read before onViewCreated.
     */
    private lateinit var layoutParams: ConstraintLayout.LayoutParams

    /**
     * Read from arguments in onCreateView. While it is null the live layout is used and the whole
     * player setup block in onViewCreated is skipped.
     */
    private var liveRoom: NewLiveRoom? = null
    /**
     * When this holds a non-empty url, onViewCreated plays it directly instead of asking the
     * presenter.
     */
    private var recordedInfo: ConfigRecorded? = null

    /**
     * 竖屏时，播放控件距离顶部距离
     */
    private var topMarginPx = 0
    /**
     * 屏幕宽度
     */
    private var screenWidth = 0
    /**
     * 播放器高度
     */
    private var videoHeight = 0

    /**
     * 封面图
     */
    private var coverImage: String? = null

    /**
     * 视频播放地址
     */
    private var videoUrl: String? = null

    /**
     * 是否弹出了悬浮窗
     */
    private var floatShown = false

    /**
     * 是否正在播放
     */
    private var isPlaying = false

    /**
     * 直播播放统计，记录开始播放的时间
     */
    private var playStartTime: Long = 0

    /**
     * 页面回调
     */
    private var callback: PlayerActivityCallback? = null

    /**
     * 当前tab不可见时，播放器是否处于播放状态
     */
    private var resumedBeforeInvisible = false

    /**
     * 当前的 播放模式
     */
    private var mPlayMode = PlayMode.WINDOW
    /**
     * Op code that checkOverlayPermission passes to AppOpsManager.checkOp through reflection on
     * devices below M.
     */
    private val opSystemAlertWindow = 24

    /**
     * Delegates to newPresenter, so presenter construction lives in one place.
     */
    override fun createPresenter(): VideoUrlPresenter {
        return newPresenter()
    }

    /**
     * Reads both arguments here, so liveRoom is set before onViewCreated runs. Views that exist in
     * only one of the two layouts are looked up later with ?.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        liveRoom = arguments?.getParcelable("live_room")
        recordedInfo = arguments?.getParcelable("recorded_info")
        // A null room falls through to the live layout.
        return liveRoom?.run {
            if (isPeriod() || videoPriod()) {
                inflater.inflate(R.layout.fragment_nice_recorded_broadcast, null, false)
            } else {
                inflater.inflate(R.layout.fragment_nice_live, null, false)
            }
        } ?: inflater.inflate(R.layout.fragment_nice_live, null, false)
    }

    /**
     * 是否是回播房间  【【回播房间】，【往期回播】】
     */
    fun getVideoHeight() = videoHeight

    fun getTopMarginPx() = topMarginPx

    /**
     * True for both replay flavours. controllerListener ignores every callback for rooms where
     * this is false.
     */
    fun isPeriodRoom(): Boolean = liveRoom?.isPeriod() == true || liveRoom?.videoPriod() == true

    /**
     * Builds the presenter with this fragment as its VideoUrlView, so the results of loadPlayUrl
     * arrive in showPlayUrl or showEmptyState.
     */
    open fun newPresenter(): VideoUrlPresenter {
        return VideoUrlPresenter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check is needed because the view can be recreated while the fragment instance, and
        // its registration, lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //用于 设置播放器的布局
        layoutParams = requireView().findViewById<PlayerContainer>(R.id.ytx_full_screen_player_container).layoutParams as ConstraintLayout.LayoutParams
        screenWidth = DensityUtils.getScreenWidth(context)
        // Gives a 16:9 band across the full width. On a 1080 px wide screen this is 1080.1 / 16 *
        // 9 = 607.55, truncated to 607 px.
        videoHeight = ((screenWidth + .1f) / 16 * 9).toInt()
        // Reused by the landscape layout, the gesture-progress midline, onConfigurationChanged and
        // the float rect.
        topMarginPx = DisplayUtils2.dp2px(context, 110f)//播放器距离页面顶部的高度

        //全屏播放按钮
        requireView().findViewById<IconFontView>(R.id.btn_screen_mode)?.setOnClickListener {
            // Does nothing when the player has no control view yet.
            requireView().findViewById<LivePlayerView>(R.id.spv_player)?.controlView?.playInFullScreen()
        }

        //视频介绍按钮
        requireView().findViewById<TextView>(R.id.tv_vod_intro)?.setOnClickListener { onIntroClicked() }
        // Both intro views toggle the same title panel through onIntroClicked.
        requireView().findViewById<ImageView>(R.id.ic_video_intro)?.setOnClickListener { onIntroClicked() }

        requireView().findViewById<ImageButton>(R.id.btn_share_vod)?.setOnClickListener {
            val user = LiveRoomNavigator.getUser()
            val packageName = activity?.applicationInfo?.packageName
            // The page domain is a format string filled by position with token, service id,
            // package name, room id and period number, so the argument order must match that
            // template.
            val url = String.format(DomainUtil.getPageDomain(PageType.LIVE_ROOM_VOD), user.token, user.serviceId, packageName, liveRoom?.roomId, liveRoom?.getPeriodNo())

            // Sharing goes ahead only when the room has a video config; otherwise the click does
            // nothing.
            if (liveRoom != null && liveRoom?.roomVideo != null) {
                val config = liveRoom?.roomVideo?.config
                if (config != null) {
                    try {
                        // Exceptions from building or showing the share dialog are caught and
                        // printed, not propagated.
                        LiveRoomNavigator.shareLiveRoom(childFragmentManager, "${liveRoom?.periodBean?.title ?: ""}", "和我一起看热播节目，学习本领吧～", "",
                                liveRoom?.periodBean?.img ?: "", url, false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }

        //视频介绍
        setIntroVisible(false)
        // The group is hidden on start; setIntroVisible works on group_intro_all and the period
        // name, and does not touch this group.
        requireView().findViewById<Group>(R.id.group_intro)?.visibility = View.INVISIBLE

        //播放器布局控制
        TXLiveBase.setLogLevel(6)
        // Everything below runs only when liveRoom and its roomVideo are present. Without them no
        // URL is loaded and the player stays idle.
        liveRoom?.run {
            val room = this
            roomVideo?.run {
                config?.run {
                    requireView().findViewById<LivePlayerView>(R.id.spv_player).setScreenAngle(screenAngle)
                    // Landscape streams get the fixed 16:9 band below topMarginPx. Portrait
                    // streams fill the container height and may take the pusher's device size.
                    if (isLand()) {
                        SuperPlayerGlobalConfig.getInstance().renderMode = 1
                        (requireView().findViewById<LivePlayerView>(R.id.spv_player).topOverView as RelativeLayout).visibility = View.GONE
                        requireView().findViewById<PlayerContainer>(R.id.ytx_full_screen_player_container).run {
                            this@NiceLiveFragment.layoutParams.height = videoHeight
                            this@NiceLiveFragment.layoutParams.topMargin = topMarginPx
                            this.layoutParams = this@NiceLiveFragment.layoutParams
                        }
                        // Posted, so the runnable runs after the state icon's current layout pass;
                        // it receives the room and this fragment.
                        requireView().findViewById<ImageView>(R.id.player_state)?.post(PlayerStateOffsetRunnable(room, this@NiceLiveFragment))
                    } else {
                        SuperPlayerGlobalConfig.getInstance().renderMode = 0
                        (requireView().findViewById<LivePlayerView>(R.id.spv_player).topOverView as RelativeLayout).visibility = View.VISIBLE
                        (requireView().findViewById<LivePlayerView>(R.id.spv_player).topOverView as RelativeLayout).findViewById<FrameLayout>(R.id.fl_bottom_layout).visibility = View.INVISIBLE
                        requireView().findViewById<PlayerContainer>(R.id.ytx_full_screen_player_container).run {
                            this@NiceLiveFragment.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                            // For portrait rooms the push attribute decides rendering, and a
                            // missing attribute leaves the render mode at 0.
                            room.attribute?.run {
                                requireView().findViewById<LivePlayerView>(R.id.spv_player).setPushType(pushType)
                                if (pushType == 1) {//推流端的宽高传给播放器
                                    SuperPlayerGlobalConfig.getInstance().renderMode = 1
                                    requireView().findViewById<LivePlayerView>(R.id.spv_player).setDeviceHeight(this.deviceHeight)
                                    requireView().findViewById<LivePlayerView>(R.id.spv_player).setDeviceWidth(this.deviceWidth)
                                }
                            }
                            // Assigning the same object back is what makes the container apply the
                            // new height.
                            this.layoutParams = this@NiceLiveFragment.layoutParams
                        }
                        requireView().findViewById<ImageView>(R.id.player_state)?.post(PlayerStateCenterRunnable(room, this@NiceLiveFragment))
                    }


                }

                // Period rooms force angle 0 whatever the config set above. The shown time falls
                // back from createTime to the period's start time, then to its end time; if all
                // three are 0, 0 is formatted.
                if (room.isPeriod()) {
                    requireView().findViewById<LivePlayerView>(R.id.spv_player).setScreenAngle(0)
                    requireView().findViewById<TextView>(R.id.tv_period_name)?.run { this.text = room.periodBean?.title }
                    var createTime = room.createTime
                    if (createTime == 0L) {
                        createTime = room.periodBean?.startTime ?: 0L
                    }
                    if (createTime == 0L) {
                        createTime = room.periodBean?.endTime ?: 0L
                    }
                    requireView().findViewById<TextView>(R.id.tv_create_time).setText(DateUtils2.formatFriendlyTime(createTime))
                }

                // A recorded URL given in arguments wins and skips the network. It also sets
                // coverImage only after the player has been set up.
                val url = recordedInfo
                if (url != null && !StringUtils.isEmpty(url.url)) {
                    showPlayUrl(url.url)
                    setCoverImage(url.coverURL)
                } else {
                    presenter.loadPlayUrl(room)
                }
            }
        }

    }

    /**
     * Toggles the title panel. When it is visible, layout_title slides down by its own height over
     * 200 ms and group_title is then hidden. Otherwise the group is shown first and the layout
     * slides back to 0. The Boolean tag on group_title records the final state, and
     * setIntroVisible reads it.
     */
    private fun onIntroClicked() {

        if (requireView().findViewById<Group>(R.id.group_title)?.visibility == View.VISIBLE) {
            //收起
            requireView().findViewById<LinearLayout>(R.id.layout_title)
                    .animate()
                    .setDuration(200)
                    .translationY(requireView().findViewById<LinearLayout>(R.id.layout_title).height.toFloat())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            // Uses view?. because the animation can end after the view is gone,
                            // and requireView would throw then.
                            view?.findViewById<Group>(R.id.group_title)?.visibility = View.INVISIBLE
                            view?.findViewById<TextView>(R.id.tv_vod_intro)?.run { setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_live_room_video_intro_collapsed, 0) }
                            view?.findViewById<Group>(R.id.group_title)?.tag = false
                        }
                    })
        } else {
            //展开
            requireView().findViewById<Group>(R.id.group_title)?.visibility = View.VISIBLE
            // The group is made visible before the slide starts, so the panel is seen moving up
            // into place.
            requireView().findViewById<LinearLayout>(R.id.layout_title)
                    .animate()
                    .setDuration(200)
                    .translationY(0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            view?.findViewById<Group>(R.id.group_title)?.visibility = View.VISIBLE
                            view?.findViewById<TextView>(R.id.tv_vod_intro)?.run { setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_live_room_video_intro_expanded, 0) }
                            view?.findViewById<Group>(R.id.group_title)?.tag = true
                        }
                    })
        }

    }

    /**
     * 设置视频描述，和视频内容简介，都用同样的结果来隐藏和显示
     */
    private fun setIntroVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the views' space in the constraint layout, so nothing
        // around them shifts.
        val targetVisible = if (visible) View.VISIBLE else View.INVISIBLE
        view?.findViewById<Group>(R.id.group_intro_all)?.visibility = targetVisible
        view?.findViewById<TextView>(R.id.tv_period_name)?.visibility = targetVisible
        //收起介绍
        if (targetVisible == View.VISIBLE) {
            // When the intro is shown again, the title panel stays hidden if the user last
            // collapsed it (tag false). With no tag yet, group_title is left as it is.
            if (view?.findViewById<Group>(R.id.group_title)?.tag is Boolean) {
                if (!(view?.findViewById<Group>(R.id.group_title)?.tag as Boolean)) {
                    view?.findViewById<Group>(R.id.group_title)?.visibility = View.INVISIBLE
                }
            }
        }

    }

    /**
     * Reads the activity's requested orientation, not newConfig. Landscape makes the container
     * fill the screen with no margin; any other value restores the 16:9 band below topMarginPx.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        activity?.run {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                layoutParams.topMargin = 0
                layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            } else {
                layoutParams.height = videoHeight
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                layoutParams.topMargin = topMarginPx //直播室顶部播放器的高度
            }
            requireView().findViewById<PlayerContainer>(R.id.ytx_full_screen_player_container).layoutParams = layoutParams
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the host does not implement the interface, callback stays null and every callback?.
        // call is a no-op.
        if (activity is PlayerActivityCallback) {
            callback = activity as PlayerActivityCallback
        }
    }

    /**
     * Hides the status bar with the immersive flag. controllerListener calls it when the controls
     * hide.
     */
    private fun enterImmersive() {
        activity?.run {
            window?.run {
                decorView?.run {
                    systemUiVisibility = ((View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            // Set the content to appear under the system bars so that the
                            // content doesn't resize when the system bars hide and show.
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            // Hide status bar
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE
                            ))
                }

            }
        }
    }

    /**
     * Shows the system bars again while keeping the stable, full-screen layout flags, so the
     * content does not jump between the two states.
     */
    private fun exitImmersive() {
        activity?.run {
            window?.run {
                decorView?.run {
                    systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }

            }
        }
    }

    /**
     * In window mode the gesture progress indicator is placed at the video midline. For example,
     * topMarginPx 330 and videoHeight 607 give 330 + 303 = 633 px. The call is posted so it
     * applies after the controller's layout. In any other mode the indicator is centred in its
     * parent.
     */
    private fun updateGestureProgress() {
        if (view?.findViewById<LivePlayerView>(R.id.spv_player)?.controlView is TCVisionControllerView) {
            val controller = view?.findViewById<LivePlayerView>(R.id.spv_player)?.controlView as TCVisionControllerView
            if (view?.findViewById<LivePlayerView>(R.id.spv_player)?.playMode == PlayMode.WINDOW) {
                controller.post {
                    val topMargin = topMarginPx + videoHeight / 2 //直播室顶部播放器视频中线的高度
                    controller.setGestureProgressTopMargin(topMargin)
                }
            } else {
                val layoutParams = RelativeLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                controller.setGestureProgressLayoutParams(layoutParams)
            }
        }
    }

    /**
     * Playback start and replay turn interception on; errors and network-change tips turn it off.
     */
    private fun setControllerInterceptTouch(superPlayerView: SuperPlayerView?, intercept: Boolean) {
        if (superPlayerView?.controlView is TCVisionControllerView) {
            (requireView().findViewById<LivePlayerView>(R.id.spv_player).controlView as TCVisionControllerView).setInterceptTouchEvent(intercept)
        }
    }

    /**
     * Acts only when the controller is a TCVisionControllerView. Landscape rooms clear the period
     * state and show the fullscreen button; other rooms hide the controls and the button.
     */
    private fun restorePlaybackPosition(playUrl: String) {
        if (requireView().findViewById<LivePlayerView>(R.id.spv_player)?.controlView !is TCVisionControllerView) {
            return
        }
        val controller = requireView().findViewById<LivePlayerView>(R.id.spv_player)?.controlView as TCVisionControllerView
        if (liveRoom?.roomVideo?.config?.isLand() == true) {
            controller.clearPeriodState()
            requireView().findViewById<IconFontView>(R.id.btn_screen_mode)?.visibility = View.VISIBLE
        } else {
            controller.hideControls()
            requireView().findViewById<IconFontView>(R.id.btn_screen_mode)?.visibility = View.INVISIBLE
        }
        controller.setOnPlateStateChnageListener(EmptyVisionControllerListener())
        controller.setPeriodName(liveRoom?.periodBean?.title ?: "")
        var skipTime: Long? = PlayPositionCache.getPosition(playUrl)
        // No seek happens if the cached position is 0 or null, or if PlayerCache holds this URL,
        // because playback then resumes from the cached player instead.
        if (skipTime == 0L || PlayerCache.getInstance().isCurrentUrl(playUrl, liveRoom?.roomVideo?.config?.aliyunLubo)) {
            skipTime = null
        }
        skipTime?.let {
            // The value was stored by onDestroyView from the player's currentTime and is narrowed
            // to Int for seekTo.
            requireView().findViewById<LivePlayerView>(R.id.spv_player)?.seekTo(it.toInt())
        }
    }

    /**
     * Every callback here acts only for replay rooms.
     */
    private val controllerListener = object : ControllerListener {
        override fun onControlVisibilityChanged(isVisible: Boolean) {
            if (isPeriodRoom()) {
                // When the controls are shown, this is always forwarded and the system bars come
                // back. When they hide, it is forwarded and immersive mode starts only in
                // fullscreen.
                if (view?.findViewById<LivePlayerView>(R.id.spv_player)?.playMode == PlayMode.FULLSCREEN || isVisible) {
                    callback?.onControllerVisibilityChanged(isVisible)

                    if (isVisible) {
                        exitImmersive()
                    } else {
                        enterImmersive()
                    }
                }
                // In window mode the intro overlay is the inverse of the controls.
                if (view?.findViewById<LivePlayerView>(R.id.spv_player)?.playMode == PlayMode.WINDOW) {
                    setIntroVisible(!isVisible)
                }
            }
        }

        // Records mPlayMode so that onUserVisible can re-enter fullscreen after a restore from
        // cache.
        override fun onChangePlayMode(playMode: PlayMode) {
            if (isPeriodRoom()) {
                // Reports playing as true only in fullscreen.
                callback?.run { setPlaying(playMode == PlayMode.FULLSCREEN) }
                exitImmersive()
                if (playMode == PlayMode.FULLSCREEN) {
                    mPlayMode = PlayMode.FULLSCREEN
                    //全屏情况下，设置全屏按钮不显示
                    view?.findViewById<IconFontView>(R.id.btn_screen_mode)?.visibility = View.INVISIBLE
                    setIntroVisible(false)
                    view?.findViewById<LivePlayerView>(R.id.spv_player)?.run {
                        // Fullscreen shortens the control auto-hide delay to 1500.
                        controlView?.setDelayHideTimeAndApply(1500)
                    }
                } else {
                    mPlayMode = PlayMode.WINDOW
                    // Window mode shows the fullscreen button only for landscape rooms, restores
                    // the 5000 auto-hide delay, and shows the intro again only if playback is not
                    // paused.
                    if (liveRoom?.roomVideo?.config?.isLand() == true) {
                        view?.findViewById<IconFontView>(R.id.btn_screen_mode)?.visibility = View.VISIBLE
                    } else {
                        view?.findViewById<IconFontView>(R.id.btn_screen_mode)?.visibility = View.INVISIBLE
                    }
                    view?.findViewById<LivePlayerView>(R.id.spv_player)?.run {
                        controlView?.setDelayHideTime(5000)
                    }
                    if (view?.findViewById<LivePlayerView>(R.id.spv_player)?.isPaused == false) {
                        setIntroVisible(true)
                    }
                }
                // A paused player keeps its controls visible in either mode.
                if (view?.findViewById<LivePlayerView>(R.id.spv_player)?.isPaused == true) {
                    view?.findViewById<LivePlayerView>(R.id.spv_player)?.controlView?.show()
                }
                updateGestureProgress()
            }

        }

        // Seek and speed changes need no handling here.
        override fun onSeekComplete(startPos: Long, endPos: Long) {

        }

        override fun onSpeedChanged(newSpeed: Float) {
        }
    }

    private val playerListener = object : SuperPlayerListenerAdapter() {
        // Runs once the player has created its control view, so the controller listener and
        // gesture placement are wired here rather than in setupPlayer.
        override fun onControlViewCreated(superPlayerView: SuperPlayerView, controlView: BaseController) {
            controlView.hide()
            controlView.setDelayHideTime(5000)
            // Uses the playUrl field that setupPlayer set before attaching this listener.
            restorePlaybackPosition(playUrl)
            // A room without roomVideo config is treated as not landscape.
            if (liveRoom?.roomVideo?.config?.isLand() == true) {
                if (controlView is TCVisionControllerView) {
                    controlView.post {
                        val topMargin = topMarginPx + videoHeight / 2 //直播室顶部播放器视频中线的高度
                        controlView.setGestureProgressTopMargin(topMargin)
                    }
                }
            } else {
                if (controlView is TCVisionControllerView) {
                    val layoutParams = RelativeLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                    controlView.setGestureProgressLayoutParams(layoutParams)
                }
            }
            // Live rooms streaming video get the orientation listener first. Vision controllers in
            // other rooms start with their controls hidden. Every branch attaches
            // controllerListener.
            if (liveRoom?.isLiving()!! && liveRoom?.videoLving()!!) {
                //设置直播屏幕方向
                applyLivingControllerOrientation()
                controlView.setControllerListener(controllerListener)
            } else if (controlView is TCVisionControllerView) {
                controlView.hideControls()
                controlView.setControllerListener(controllerListener)
            } else {
                controlView.setControllerListener(controllerListener)
            }
        }


        override fun onStartLoading() {
            // Clearing the flag makes onShowFloatVideoEvent and clearPlayerListeners ignore a
            // player that is still loading.
            isPlaying = false
        }

        // Marks playing and stamps playStartTime, which pause and completion use to report watched
        // seconds. Touch interception turns on now that video is showing.
        override fun onPlayBegin(player: SuperPlayerView, isFirstFrame: Boolean) {
            super.onPlayBegin(player, isFirstFrame)
            isPlaying = true
            playStartTime = System.currentTimeMillis()
            trackView(liveRoom, "personal")
            setControllerInterceptTouch(player, true)

        }

        override fun onPause(superPlayerView: SuperPlayerView, isFromUser: Boolean, isBackground: Boolean) {
            super.onPause(superPlayerView, isFromUser, isBackground)

            // playStartTime changes only in onPlayBegin, so every pause and a later completion
            // each count seconds from the same start.
            trackFinish(liveRoom, "personal", TimeUtils.secondsSince(playStartTime))
        }

        override fun onContinuePlay(superPlayerView: SuperPlayerView) {
            // The orientation listener is applied again before the base class resumes playback.
            applyLivingControllerOrientation()
            super.onContinuePlay(superPlayerView)
        }

        override fun onShowNetChangeTipView(superPlayerView: SuperPlayerView) {
            super.onShowNetChangeTipView(superPlayerView)
            isPlaying = false
            setControllerInterceptTouch(superPlayerView, false)
            liveRoom?.roomVideo?.config?.run {
                // Styles the network-change tip for the room's orientation, and uses the cover as
                // its background when one is known.
                val netChangeView = view?.findViewById<LivePlayerView>(R.id.spv_player)?.tipsView?.netChangeView as LiveRoomNetChangeView
                netChangeView.setPostionParams(isLand())
                if (!coverImage.isNullOrEmpty()) {
                    netChangeView.setNetChangeBg(coverImage!!)
                }
            }


        }

        override fun onReplay(superPlayerView: SuperPlayerView, isFromUser: Boolean) {
            super.onReplay(superPlayerView, isFromUser)
            // Turns interception back on; completion had turned it off.
            if (view?.findViewById<LivePlayerView>(R.id.spv_player)?.controlView is TCVisionControllerView) {
                (view?.findViewById<LivePlayerView>(R.id.spv_player)?.controlView as TCVisionControllerView).setInterceptTouchEvent(true)
            }
        }

        // For replay rooms this leaves fullscreen, turns the replay view into an end card showing
        // the total duration, cover and replay button, stops touch interception, and opens the
        // review dialog for the period number.
        override fun onCompletion(superPlayerView: SuperPlayerView, isFromUser: Boolean) {
            super.onCompletion(superPlayerView, isFromUser)

            trackFinish(liveRoom, "personal", TimeUtils.secondsSince(playStartTime))
            isPlaying = false
            if (liveRoom != null && (liveRoom?.isPeriod() == true || liveRoom?.videoPriod() == true)) {
                exitFullScreen()
                (view?.findViewById<LivePlayerView>(R.id.spv_player)?.tipsView?.getReplayView() as LiveRoomReplayView).run {
                    resetProgress(TCTimeUtils.formattedTime((view?.findViewById<LivePlayerView>(R.id.spv_player)?.controlView as TCVisionControllerView).duration))
                    hideBottomLayout()
                    setCoverImage(liveRoom?.periodBean?.img ?: "")
                    showReplayBtn()
                    (view?.findViewById<LivePlayerView>(R.id.spv_player)?.controlView as TCVisionControllerView).run {
                        setPlayStateBtnState(true)
                        setInterceptTouchEvent(false)
                    }

                }
                // fragmentManager is null once the fragment is detached, and then no dialog is
                // shown.
                fragmentManager?.run {
                    LiveRoomReviewDialogFragment.newInstance(liveRoom?.periodBean?.periodNo).show(this, "LiveRoomReviewDialogFragment")
                }
            }

        }

        // Clears isPlaying, styles the error tip with the cover and orientation, and hides the
        // controls and touch interception.
        override fun onError(player: SuperPlayerView, errCode: Int) {
            super.onError(player, errCode)
            isPlaying = false
            // Returns if the view is already gone, since the callback can arrive after the view is
            // destroyed.
            if (view?.findViewById<LivePlayerView>(R.id.spv_player) == null) {
                return
            }

            val tipView = view?.findViewById<LivePlayerView>(R.id.spv_player)?.tipsView
            if (tipView is LiveRoomVideoTipsView) {
                coverImage?.run { tipView.setErrorViewBg(this) }
                liveRoom?.roomVideo?.config?.run {
                    tipView.setTipErrorParams(isLand())
                }

            }
            player.controlView?.hide()
            setControllerInterceptTouch(player, false)
            liveRoom?.run {
                if (this.isLiving()) {
                    LogUtil.d("播放失败切换线路")
                    // Each error in a live room asks the presenter for the URL again, which leads
                    // back into showPlayUrl and a fresh setup.
                    presenter.loadPlayUrl(this)
                }
            }

        }
    }


    /**
     * Acts only on a LivingController and only when the room has a video config, passing that
     * config's isLand().
     */
    private fun applyLivingControllerOrientation() {
        val controller = view?.findViewById<LivePlayerView>(R.id.spv_player)?.controlView
        if (controller is LivingController) {
            liveRoom?.run {
                roomVideo?.run {
                    config?.run {
                        controller.setListener(isLand())
                    }
                }
            }

        }
    }

    /**
     * Only stores the URL. It is read later for the replay cover, the network-change and error
     * backgrounds, and the float window.
     */
    fun setCoverImage(url: String) {
        coverImage = url
    }

    override fun showPlayUrl(url: String) {
        setupPlayer(url)
        // Set after setup. onShowFloatVideoEvent needs it non-empty before it opens a float
        // window.
        videoUrl = url
    }

    private fun setupPlayer(url: String) {
        // Set first, because the listeners, both caches and restorePlaybackPosition are keyed on
        // it.
        playUrl = url
        requireView().findViewById<LivePlayerView>(R.id.spv_player).setListener(playerListener)
        // The bottom controller bar exists only in some layouts; where it does, it replaces the
        // player's own controller.
        if (requireView().findViewById<TCVisionControllerView>(R.id.bottom_controller_bar) != null) {
            requireView().findViewById<LivePlayerView>(R.id.spv_player).setControllerView(requireView().findViewById<TCVisionControllerView>(R.id.bottom_controller_bar))
        }
        // If a transition source was passed and a player is current, that player is moved into
        // this container instead of building a new one.
        val viewAttr = arguments?.getParcelable<Parcelable>("args_play_container_attr") as? ViewAttr
        if (viewAttr != null && PlayerManager.getCurrent() != null) {
            TransitionUtil.setTransitionPlayer(requireView().findViewById<PlayerContainer>(R.id.ytx_full_screen_player_container), viewAttr)
        } else {
            val playerModel = SuperPlayerModel()
            playerModel.videoURL = url
            requireView().findViewById<LivePlayerView>(R.id.spv_player).run {
                superPlayerModel = playerModel
                liveRoom?.let {
                    // Replays play as non-live and jump to the saved position. Live video rooms
                    // hide the cover's play button.
                    if (it.isPeriod() || it.videoPriod()) {
                        //回播，跳转到上次记录的位置
                        this.superPlayerModel.isLivePlay = false
                        restorePlaybackPosition(url)
                        ((coverView) as RecordedBroadcastCoverView).setBackground(coverImage)
                    } else if (it.isLiving() && it.videoLving() == true) {
                        coverView.setCanShowPlayBtn(false)
                        applyLivingControllerOrientation()
                        // Live playback mode is set only when the configured live URL is non-empty
                        // and contains .flv.
                        this.superPlayerModel.isLivePlay = !liveRoom?.roomVideo?.config?.aliyunZhibo.isNullOrEmpty() && liveRoom?.roomVideo?.config?.aliyunZhibo?.contains(".flv") == true
                    }
                    (this.tipsView as LiveRoomVideoTipsView).setLiving(it.isLiving())
                }
            }

            val current = PlayerCache.getInstance();
            // The cache match uses the URL together with the config's aliyunLubo, the same key
            // clearPlayerListeners stores under.
            if (current.isCurrentUrl(playUrl, liveRoom?.roomVideo?.config?.aliyunLubo)) {
                //播放器缓存不为空，则从缓存中恢复视频
                val vodPlayer = current.vodPlayer;
                val livePlayer = current.livePlayer;
                requireView().findViewById<LivePlayerView>(R.id.spv_player).resetVideoViewAndResume(vodPlayer, livePlayer);
                // The entry is released after reuse so a later setup does not claim the same
                // players again. isPlaying then follows whichever player is running.
                PlayerCache.getInstance().releaseIfMatches(playUrl, liveRoom?.roomVideo?.config?.aliyunLubo);
                isPlaying = (vodPlayer != null && vodPlayer.isPlaying) || (livePlayer != null && livePlayer.isPlaying);
            } else {
                // Otherwise any cached players are stopped before a fresh start.
                PlayerCache.stopAllPlayers();
                requireView().findViewById<LivePlayerView>(R.id.spv_player).playWithMode();
            }
        }

        //开启音频焦点
        requireView().findViewById<LivePlayerView>(R.id.spv_player)?.setAudioFocusFlag(true)
    }

    /**
     * The presenter calls this when there is no URL. It shows the intro, hides the bottom bar and,
     * for period rooms, sets the title and createTime; unlike onViewCreated, there is no fallback
     * for a zero createTime here.
     */
    override fun showEmptyState() {
        setIntroVisible(true)
        requireView().findViewById<TCVisionControllerView>(R.id.bottom_controller_bar)?.visibility = View.INVISIBLE
        if (liveRoom?.isPeriod() == true) {
            requireView().findViewById<LivePlayerView>(R.id.spv_player).setScreenAngle(0)
            liveRoom?.run {
                requireView().findViewById<TextView>(R.id.tv_period_name)?.run { this.text = periodBean?.title }
                requireView().findViewById<TextView>(R.id.tv_create_time).run { text = DateUtils2.formatFriendlyTime(createTime) }
            }
        }

        PlayerCache.stopPlayers(true)
    }

    /**
     * 移除播放器的监听，并将播放器对象保存到全局缓存中
     */
    private fun clearPlayerListeners() {
        // Detaches the listeners and parks the running player in PlayerCache for the float window.
        // It returns early when nothing is playing, and on API 19–22 it caches nothing.
        if (!isPlaying) {
            //未在播放
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        //清理掉播放的界面，直播 点播的监听
        requireView().findViewById<LivePlayerView>(R.id.spv_player).setListener(null)
        // The VOD player takes precedence over the live player, and at most one is cached.
        if (requireView().findViewById<LivePlayerView>(R.id.spv_player).vodPlayer != null) {
            //播放器监听置空
            requireView().findViewById<LivePlayerView>(R.id.spv_player).vodPlayer.setVodListener(null)
            //保存播放器对象缓存到全局对象中
            PlayerCache.getInstance().setVodPlayer(playUrl,liveRoom?.roomVideo?.config?.aliyunLubo, requireView().findViewById<LivePlayerView>(R.id.spv_player).vodPlayer)
        } else if (requireView().findViewById<LivePlayerView>(R.id.spv_player).livePlayer != null) {
            //播放器监听置空
            requireView().findViewById<LivePlayerView>(R.id.spv_player).livePlayer.setPlayListener(null)
            //保存播放器对象缓存到全局对象中
            PlayerCache.getInstance().setLivePlayer(playUrl,liveRoom?.roomVideo?.config?.aliyunLubo, requireView().findViewById<LivePlayerView>(R.id.spv_player).livePlayer)
        }
    }

    override fun onDestroyView() {
        liveRoom?.run {
            if (isPeriod() || videoPriod()) {
                // Replay rooms save currentTime and duration under playUrl before the player is
                // released.
                PlayPositionCache.savePosition(playUrl, requireView().findViewById<LivePlayerView>(R.id.spv_player).currentTime, requireView().findViewById<LivePlayerView>(R.id.spv_player).duration)
            }
        }
        // True on API 19–22, the same range in which clearPlayerListeners caches nothing.
        val accelerated: Boolean = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        requireView().findViewById<LivePlayerView>(R.id.spv_player)?.release(accelerated)

        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with the registration in onViewCreated.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    fun exitFullScreen() {
        // Returns without change when there is no control view or the player is already windowed.
        if (requireView().findViewById<LivePlayerView>(R.id.spv_player)?.controlView?.playMode == PlayMode.FULLSCREEN) {
            requireView().findViewById<LivePlayerView>(R.id.spv_player)?.controlView?.playInWindow()
        }
    }

    fun isFullScreen(): Boolean {
        // Returns false when the control view is missing.
        return requireView().findViewById<LivePlayerView>(R.id.spv_player)?.controlView?.playMode == PlayMode.FULLSCREEN
    }

    /**
     * Any LiveRoomConstants event, while playing and not already floated, parks the player, drops
     * audio focus, sizes the float rect and shows the float window, provided a URL and overlay
     * permission exist. floatShown becomes true even without permission and stays so until
     * onUserVisible. Otherwise every player is released.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowFloatVideoEvent(event: LiveRoomConstants) {
        if (!floatShown && isPlaying) {
            liveRoom?.run {
                if (!StringUtils.isEmpty(videoUrl)) {
                    if (hasOverlayPermission()) {
                        // Listeners are cleared and the player cached before the float window is
                        // shown, so the float window can pick it up.
                        clearPlayerListeners()
                        //关闭音频焦点
                        requireView().findViewById<LivePlayerView>(R.id.spv_player)?.setAudioFocusFlag(false)
                        configureFloatRect(this)
                        FloatLiveRoomManager.getInstance()?.show(requireContext(), videoUrl, coverImage, liveRoom)
                    }
                }
            }

            floatShown = true
        } else {
            PlayerManager.releaseAll()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //悬浮窗权限设置页返回
        if (requestCode == 1000 && hasOverlayPermission() && liveRoom != null) {
            FloatLiveRoomManager.getInstance()?.dismissPermissionDialog()
        }
    }

    private fun hasOverlayPermission(): Boolean {
        // From M on this asks Settings.canDrawOverlays. On API 19–22 permission is assumed, and
        // below 19 it is false.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(context))
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
    }

    /**
     * From M on, this returns false only when overlays are not allowed and the player is playing.
     * It first asks the manager whether to prompt: yes opens the settings page with request 1000,
     * no finishes the activity. Below M it always returns true, with a toast when the op check
     * fails.
     */
    fun checkOverlayPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var result = true
            if (!Settings.canDrawOverlays(context) && isPlaying) {
                FloatLiveRoomManager.getInstance()?.checkPermission(context) { neededPer ->
                    if (activity != null) {
                        if (neededPer) {
                            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                            intent.data = Uri.parse("package:" + context.packageName)
                            this@NiceLiveFragment.startActivityForResult(intent, 1000)
                        } else {
                            (context as Activity).finish()
                        }
                    }
                }
                result = false
            }
            return result
        } else {if (!checkAppOpAllowed(context, opSystemAlertWindow)) {
            Toast.makeText(context, "进入设置页面失败," + "请手动开启悬浮窗权限", Toast.LENGTH_SHORT).show()
        }
            return true
        }
    }

    /**
     * Calls AppOpsManager.checkOp through reflection. Any reflection failure, and API levels below
     * 19, count as allowed.
     */
    private fun checkAppOpAllowed(context: Context, op: Int): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true
        }
        val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        try {
            val method = AppOpsManager::class.java.getDeclaredMethod(
                    "checkOp", java.lang.Integer.TYPE, java.lang.Integer.TYPE,
                    String::class.java
            )
            val mode = method.invoke(
                    manager, op, Binder.getCallingUid(),
                    context.packageName
            ) as Int
            return mode == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            
        }
        return true
    }

    /**
     * Resumes the view and clears floatShown so a new float event can act. If the player was
     * resumed before hiding and the cache holds it, the cached players are reclaimed,
     * playerListener is attached again, and fullscreen returns if mPlayMode says so.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        requireView().findViewById<LivePlayerView>(R.id.spv_player)?.onResume()
        floatShown = false
        if (resumedBeforeInvisible) {
            val current = PlayerCache.getInstance();
            if (current.isCurrentUrl(playUrl,liveRoom?.roomVideo?.config?.aliyunLubo)) {
                //播放器缓存不为空，则从缓存中恢复视频
                resumedBeforeInvisible = false
                val vodPlayer = current.vodPlayer;
                val livePlayer = current.livePlayer
                requireView().findViewById<LivePlayerView>(R.id.spv_player).resetVideoViewAndResume(vodPlayer, livePlayer)
                requireView().findViewById<LivePlayerView>(R.id.spv_player).setListener(playerListener)
                PlayerCache.getInstance().releaseIfMatches(playUrl, liveRoom?.roomVideo?.config?.aliyunLubo)
                isPlaying = (vodPlayer != null && vodPlayer.isPlaying) || (livePlayer != null && livePlayer.isPlaying)
                if (mPlayMode == PlayMode.FULLSCREEN) {
                    requireView().findViewById<LivePlayerView>(R.id.spv_player)?.run {
                        controlView?.playInFullScreen()
                    }
                }
                return
            }
        }
        // Without a restore, isPlaying simply mirrors the view.
        isPlaying = requireView().findViewById<LivePlayerView>(R.id.spv_player).isPlaying
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        // Read before onPause, so the flag reflects the player's state at the moment the tab
        // hides.
        resumedBeforeInvisible = requireView().findViewById<LivePlayerView>(R.id.spv_player).isResumed
        requireView().findViewById<LivePlayerView>(R.id.spv_player)?.onPause()
    }

    /**
     * Landscape rooms use a 206 dp width with the video's aspect ratio in integer maths, for
     * example 607 * 206 / 1080 = 115, offset 230/276 dp from the right and bottom. Other rooms use
     * 116 dp with the screen's aspect ratio, for example 116 * 2340 / 1080 ≈ 251.3, offset 130/416
     * dp.
     */
    private fun configureFloatRect(room: NewLiveRoom) {
        val prefs = SuperPlayerGlobalConfig.getInstance()
        room.roomVideo?.run {
            config?.run {
                if (isLand()) {
                    setFloatRect(prefs, 206f, (videoHeight * 206 / screenWidth).toFloat(), 230f, 276f)
                    // The return skips the portrait default below.
                    return
                }
            }
        }
        setFloatRect(prefs, 116f, DensityUtils.getScreenHeight(context) * 116f
                / DensityUtils.getScreenWidth(context), 130f, 416f)
    }

    /**
     * The size is always updated, but x and y only while they are still 0, so a nonzero position
     * already in the global config is kept. For example, a 1080 px wide screen at density 3 with x
     * 230 gives 1080 − 690 = 390.
     */
    private fun setFloatRect(config: SuperPlayerGlobalConfig, width: Float, height: Float, x: Float, y: Float) {
        config.floatViewRect.width = DisplayUtils2.dp2px(context, width)
        config.floatViewRect.height = DisplayUtils2.dp2px(context, height)
        if (config.floatViewRect.x == 0) {
            config.floatViewRect.x = DensityUtils.getScreenWidth(context) - DisplayUtils2.dp2px(context, x)
        }
        if (config.floatViewRect.y == 0) {
            config.floatViewRect.y = DensityUtils.getScreenHeight(context) - DisplayUtils2.dp2px(context, y)
        }
    }

    /**
     * Lets the host read and restore the mode that onUserVisible uses to re-enter fullscreen.
     */
    fun getPlayModeValue(): PlayMode {
        return mPlayMode
    }

    fun setPlayModeValue(mPlayMode: PlayMode) {
        this.mPlayMode = mPlayMode
    }


    /**
     * Key for PlayerCache and PlayPositionCache; it is empty until setupPlayer runs.
     */
    private var playUrl: String = ""

    companion object {

        /**
         * The keys must match those read in onCreateView. The transition attribute that
         * setupPlayer reads is not set here.
         */
        fun newInstance(liveRoom: NewLiveRoom?, recordedBroadcastInfo: ConfigRecorded?): NiceLiveFragment {
            val fragment = NiceLiveFragment()
            val args = Bundle()
            args.putParcelable("live_room", liveRoom)
            args.putParcelable("recorded_info", recordedBroadcastInfo)
            fragment.arguments = args
            return fragment
        }
    }
}
