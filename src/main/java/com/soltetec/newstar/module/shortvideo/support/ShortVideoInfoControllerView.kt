/*
 * Acts as the touch overlay for a short-video player and extends a VOD controller base class. It
 * inflates its own layout, binds the bottom bar, the play/pause buttons, the seek bar with its
 * value label and the back-to-live text, and reports show, hide, play-state and screen-mode
 * changes to an optional PlayStateChangeListener. Two flags tie the callbacks together. isPlaying
 * caches the last play state so that onShow and onHide can report it. isTrackingTouch is set while
 * a seek-bar drag or a horizontal seek gesture is in progress, and updateProgress reads it to skip
 * player progress ticks so the thumb is not pulled back mid-drag.
 */
package com.soltetec.newstar.module.shortvideo.support

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.show
import com.soltetec.newstar.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo
import com.tencent.liteav.demo.play.controller.TCVodControllerBase
import com.tencent.liteav.demo.play.gestureProgress.BaseGestureProgress
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.tencent.liteav.demo.play.view.CustomSeekBar
import com.tencent.liteav.demo.play.view.TCPointSeekBar
import com.tencent.rtmp.TXImageSprite
import java.lang.ref.WeakReference
import java.util.ArrayList

class ShortVideoInfoControllerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) :
    TCVodControllerBase(context, attrs), View.OnClickListener {
    /**
     * Set by initView from the constructor argument.
     */
    private var context: Context? = null
    /**
     * Released and reset to null by releaseImageSprite when the controller is released.
     */
    private var imageSprite: TXImageSprite? = null
    /**
     * When this list is non-null, show() converts each frame time into a seek-bar position.
     */
    private var keyFrameDescInfos: List<TCPlayKeyFrameDescInfo>? = null
    private var playerState: ImageView? = null
    private var layoutBottom: LinearLayout? = null
    private var ivLock: ImageView? = null
    private var tvBackToLive : TextView? = null
    /**
     * Created in initView, and onShow removes any pending post of it from the view's handler.
     */
    private var hideRunnable: HideRunnable? = null
    /**
     * Updated only by onPlayStateChanged and passed to the listener by onShow and onHide.
     */
    private var isPlaying = false
    /**
     * True from the start of a seek-bar touch or horizontal gesture until its stop or complete
     * callback.
     */
    private var isTrackingTouch: Boolean = false

    /**
     * Holds the controller weakly, so a post still queued on the handler does not keep a detached
     * view alive.
     */
    private class HideRunnable(controllerView: ShortVideoInfoControllerView) : Runnable {
        //弱引用，防止内存泄露
        private val controllerView: WeakReference<ShortVideoInfoControllerView>

        init {
            this.controllerView = WeakReference(controllerView)
        }

        /**
         * If the controller has already been collected, run does nothing; otherwise it hides only
         * the lock icon.
         */
        override fun run() {
            val view = controllerView.get()
            if (view != null) {
                val lockView = view.ivLock
                lockView?.visibility = View.GONE
            }
        }
    }

    var onPlayStateChangeListener: PlayStateChangeListener? = null

    /**
     * The property initializers above run before this block, so the views that initView assigns
     * are not reset to null afterwards.
     */
    init {
        initView(context)
    }

    /**
     * Every completed seek hides the controls, whichever seek path started it.
     */
    override fun onSeekComplete(current: Long, progress: Long) {
        super.onSeekComplete(current, progress)
        hide()
    }

    /**
     * Shows the bottom bar and the state button, and cancels a pending lock-hide post so the lock
     * icon is not hidden while the controls are visible.
     */
    override fun onShow() {
        super.onShow()
        layoutBottom?.show()
        showPlayerState()
        if (hideRunnable != null && handler != null) {
            handler!!.removeCallbacks(hideRunnable!!)
        }
        // Play type 3 is the only one with the back-to-live text, and it appears only when the
        // bottom bar ended up visible.
        if (mPlayType == 3) {
            if (layoutBottom!!.visibility == VISIBLE) {
                tvBackToLive!!.visibility = VISIBLE
            }
        }
        if (playMode == PlayMode.WINDOW) {
            onPlayStateChangeListener?.onWindowShown()
        }
        // Sent on every show, so the listener can sync its own UI with the cached play state.
        onPlayStateChangeListener?.onPlayStateChange(isPlaying)
    }

    /**
     * Mirrors onShow, and passes isHiding = true so the listener can tell a hide apart from a
     * plain play-state change.
     */
    override fun onHide() {
        super.onHide()
        layoutBottom?.hide()
        hidePlayerState()
        ivLock!!.visibility = GONE
        if (mPlayType == 3) {
            tvBackToLive!!.visibility = GONE
        }
        if (playMode == PlayMode.WINDOW) {
            onPlayStateChangeListener?.onWindowHidden()
        }
        onPlayStateChangeListener?.onPlayStateChange(isPlaying, isHiding = true)
    }

    private fun initView(context: Context) {
        hideRunnable = HideRunnable(this)
        this.context = context
        // The layout must be inflated into this view before any findViewById below, because the
        // casts throw if an id is missing or has another view type.
        mLayoutInflater.inflate(R.layout.short_video_info_controller_view, this)
        layoutBottom = findViewById<View>(R.id.layout_bottom) as LinearLayout
        ivLock = findViewById<View>(R.id.iv_lock) as ImageView
        playerState = findViewById<View>(R.id.player_state) as ImageView
        playerState?.hide()
        //控制进度条播放暂停
        findViewById<AppCompatImageView>(R.id.small_player_state).setOnClickListener(this)
        mTvCurrent = findViewById<View>(com.soltetec.mars.R.id.tv_current) as TextView
        mTvDuration = findViewById<View>(R.id.tv_duration) as TextView
        mSeekBarProgress = findViewById<CustomSeekBar>(com.soltetec.mars.R.id.seekbar_progress)
        (mSeekBarProgress as CusShortVideoSeekBar).setValueShown(true)
        mSeekBarProgress.progress = 0
        mSeekBarProgress.setOnSeekBarChangeListener(this)
        tvBackToLive = findViewById<View>(R.id.tv_backToLive) as TextView
        // Toggles between full screen and window mode, then notifies clickFullListener after the
        // mode has changed.
        findViewById<ImageView>(R.id.screen_mode)?.setOnClickListener { view ->
            if (playMode == PlayMode.FULLSCREEN) {
                playInWindow()
            } else {
                playInFullScreen()
            }
            clickFullListener?.onClickFull()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        tvBackToLive!!.setOnClickListener(this)
        ivLock!!.setOnClickListener(this)
        playerState!!.setOnClickListener(this)
        // Passes 2000 as the base class's delay before the controls auto-hide.
        setDelayHideTime(2000)
        //手势相关
        mGestureVideoProgressLayout =
            findViewById<View>(com.soltetec.mars.R.id.video_progress_layout) as BaseGestureProgress
        mGestureVolumeBrightnessProgressLayout = findViewById(R.id.gesture_progress)
        //设置水平滑动和垂直滑动是否可用
        setEnableHorizontalGesture(true)
        setEnableVerticalGesture(true)
    }

    fun showScreenMode() {
        findViewById<ImageView>(R.id.screen_mode)?.visibility = VISIBLE
    }

    fun hideScreenMode() {
        findViewById<ImageView>(R.id.screen_mode)?.visibility = GONE
    }

    override fun setSeekbarTouching(isTouching: Boolean) {
        super.setSeekbarTouching(isTouching)
        if (isTouching) {
            hidePlayerState()
        }
    }

    fun hidePlayerState() {
        playerState?.hide()
    }

    private fun showPlayerState() {
        playerState?.show()
    }

    /**
     * While horizontal gestures are disabled, the horizontal gesture area is a full-width strip
     * along the bottom, 49dp tall. For example, with a height of 600px and a density of 3, the
     * strip's top is 600 - 147 = 453.
     */
    override fun getHorizontalGestureRect(): Rect {
        return if (!isEnableHorizontalGesture()){
            val rect = Rect()
            rect.left = 0
            rect.right = width
            rect.top =
                height - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49f, resources.displayMetrics)
                    .toInt()
            rect.bottom = height
            rect
        }else{
            super.getHorizontalGestureRect()
        }
    }

    /**
     * Each mode change refreshes the screen-mode icon and tells the listener.
     */
    override fun setPlayMode(playMode: PlayMode) {
        super.setPlayMode(playMode)
        updateScreenModeIcon()
    }

    private fun updateScreenModeIcon() {
        // The argument to onFullScreenChanged is false in full screen and true otherwise, matching
        // the parameter name isWindowMode.
        if (playMode == PlayMode.FULLSCREEN) {
            onPlayStateChangeListener?.onFullScreenChanged(false)
            setFullscreenIcon()
        } else {
            setWindowIcon()
            onPlayStateChangeListener?.onFullScreenChanged(true)
        }
    }

    private fun setFullscreenIcon() {
        findViewById<ImageView>(R.id.screen_mode)?.visibility = VISIBLE
        findViewById<ImageView>(R.id.screen_mode).setImageResource(R.mipmap.icon_living_exit_full_white)
    }

    private fun setWindowIcon() {
        findViewById<ImageView>(R.id.screen_mode).setImageResource(R.mipmap.short_video_icon_play_mode)
        findViewById<ImageView>(R.id.screen_mode)?.visibility = VISIBLE
    }

    /**
     * The instrumentation enter and exit calls wrap the whole dispatch, and every click is tracked
     * whatever branch it takes.
     */
    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        val id = v.id
        //退出当前页面
        if (id == com.soltetec.mars.R.id.iv_back || id == com.soltetec.mars.R.id.tv_title) {
            playInWindow()
        } else if (id == R.id.player_state || id == com.soltetec.mars.R.id.small_player_state) {
            changePlayState()
        } else if (id == R.id.iv_snapshot) {
            playController.createSnapshot()
            //点击锁屏按钮
        } else if (id == R.id.iv_lock) {
            //回到直播
        } else if (id == R.id.tv_backToLive) {
            resumeLive()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
        NBSActionInstrumentation.onClickEventExit()
    }

    private fun resumeLive() {
        playController.resumeLive()
    }

    /**
     * 更改播放暂停状态
     */
    override fun onPlayStateChanged(isPlaying: Boolean) {
        // While playing, the overlay is hidden and auto-hide is enabled. While paused, the overlay
        // stays up with auto-hide disabled. isShowing is set directly to match in both cases.
        super.onPlayStateChanged(isPlaying)
        this.isPlaying = isPlaying
        if (isPlaying) {
            playerState?.setImageResource(R.mipmap.short_video_pause)
            findViewById<AppCompatImageView>(R.id.small_player_state)
                ?.setImageResource(R.mipmap.short_video_icon_play)
            isAutoHidden = true
            playerState?.hide()
            layoutBottom?.hide()
            onPlayStateChangeListener?.onWindowHidden()
            isShowing = false
        } else {
            findViewById<AppCompatImageView>(R.id.small_player_state)
                ?.setImageResource(R.mipmap.short_video_icon_pause)
            playerState?.setImageResource(R.mipmap.short_video_play)
            onPlayStateChangeListener?.onWindowShown()
            isAutoHidden = false
            playerState?.show()
            layoutBottom?.show()
            isShowing = true
        }
        onPlayStateChangeListener?.onPlayStateChange(isPlaying)
    }

    /**
     * 设置播放模型
     */
    override fun onSuperPlayerModel(model: SuperPlayerModel) {
        super.onSuperPlayerModel(model)

    }

    override fun onRelease() {
        super.onRelease()
        releaseImageSprite()
    }

    private fun releaseImageSprite() {
        if (imageSprite != null) {
            Log.i("TCVisionControllerView", "releaseTXImageSprite: release")
            imageSprite!!.release()
            imageSprite = null
        }
    }

    /**
     * 播放进度条进度
     */
    override fun updateProgress(current: Long, duration: Long, playable: Long) {
        // Player ticks are ignored during a drag, but the gesture progress layout is hidden on
        // every tick.
        if (!isTrackingTouch) {
            super.updateProgress(current, duration, playable)
        }
        mGestureVideoProgressLayout.hide()
    }

    /**
     * 点击进度条
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        super.onStartTrackingTouch(seekBar)
        isTrackingTouch = true
        mGestureVideoProgressLayout.hide()
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        // Example: with max 100, progress 25 and durationMS 200000, the rate is 0.25 and the value
        // formatted is 50000 / 1000 = 50. The same text goes to the thumb label and to tv_current.
        val rate = progress.toFloat() / seekBar.max
        val positionMs = (playController.durationMS * rate / 1000).toLong()
        val time = TCTimeUtils.formattedTime(positionMs)
        (mSeekBarProgress as CusShortVideoSeekBar).setValue(time)
        findViewById<TextView>(R.id.tv_current)?.text = time
        mGestureVideoProgressLayout.hide()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        isTrackingTouch = false
        mGestureVideoProgressLayout.hide()
    }

    //水平滑动
    override fun onGestureSeekStart(start: Long, duration: Long) {
        // Shows the controls, marks tracking and cancels any pending hide before the base class
        // handles the gesture. It then runs one drag step with the start value so the labels show
        // it at once.
        show()
        isTrackingTouch = true
        playerState?.visibility = GONE
        removeHideRunnable()
        super.onGestureSeekStart(start, duration)
        onGestureSeekDrag(start, duration)
    }

    override fun onGestureSeekDrag(target: Long, duration: Long) {
        super.onGestureSeekDrag(target, duration)
        // Scales target / duration onto the player duration. For example, target 30 out of 120
        // with a duration of 600 gives 150.
        val time = TCTimeUtils.formattedTime((playController.duration * (target.toFloat() / duration)).toLong())
        findViewById<TextView>(R.id.tv_current)?.text = time
        mGestureVideoProgressLayout.hide()
        (mSeekBarProgress as CusShortVideoSeekBar).setValue(time)
        (mSeekBarProgress as CusShortVideoSeekBar).setShowValue(true)
    }

    override fun onGestureSeekComplete(target: Long, duration: Long) {
        super.onGestureSeekComplete(target, duration)
        // Clears tracking, hides the thumb label and schedules the auto-hide again, since the
        // start of the gesture cancelled it.
        isTrackingTouch = false
        mGestureVideoProgressLayout.hide()
        (mSeekBarProgress as CusShortVideoSeekBar).setShowValue(false)
        delayHide()
    }

    /**
     * 点播播放类型
     */
    override fun onPlayTypeChanged(playType: Int) {
        super.onPlayTypeChanged(playType)
        // Any play type other than 1, 2 or 3 leaves these views unchanged.
        when (playType) {
            3 -> {
                if (layoutBottom!!.visibility == VISIBLE) {
                    tvBackToLive!!.visibility = VISIBLE
                }
                mTvDuration.visibility = GONE
            }
            2 -> {
                tvBackToLive!!.visibility = GONE
                mTvDuration.visibility = GONE //不显示总时长
                // Type 2 pins the bar at 100 and hides the total duration.
                mSeekBarProgress.progress = 100
            }
            1 -> {
                tvBackToLive!!.visibility = GONE
                mTvDuration.visibility = VISIBLE
            }
        }
    }

    /**
     * Each key frame maps to time / duration × max. For example, time 30 with duration 120 and max
     * 100 gives position 25, drawn in white.
     */
    override fun show() {
        super.show()
        val list = ArrayList<TCPointSeekBar.PointParams>()
        //关键帧信息
        if (keyFrameDescInfos != null) {
            for (keyFrameDescInfo in keyFrameDescInfos!!) {
                val time = keyFrameDescInfo.time
                val position =
                    (time / playController.duration.toFloat() * mSeekBarProgress.max).toInt()
                list.add(TCPointSeekBar.PointParams(position, Color.WHITE))
            }
        }
    }

    //单击
    override fun onSingleClick() {
        super.onSingleClick()
    }

    override fun onDoubleClick() {
    }

    /**
     * This does the same as assigning onPlayStateChangeListener directly.
     */
    fun setOnPlateStateChnageListener(listener: PlayStateChangeListener) {
        this.onPlayStateChangeListener = listener
    }

    /**
     * Every callback is invoked with the safe-call operator, so leaving the listener unset is
     * allowed.
     */
    interface PlayStateChangeListener {
        fun onWindowShown()
        fun onFullScreenChanged(isWindowMode: Boolean)
        /**
         * isHiding defaults to false, and only onHide passes true.
         */
        fun onPlayStateChange(isPlaying: Boolean, isHiding: Boolean = false)
        fun onWindowHidden()
    }

    /**
     * Called after the screen-mode toggle has switched between window and full screen.
     */
    var clickFullListener: OnClickFull? = null
    interface OnClickFull {
        fun onClickFull()
    }
}
