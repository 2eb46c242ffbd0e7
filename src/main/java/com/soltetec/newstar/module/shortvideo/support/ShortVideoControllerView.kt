/*
 * Drives a short-video player's overlay on top of TCVodControllerBase. It inflates its own layout
 * and wires the seek bar, the play/pause icons, the full-screen button and the lock icon. The base
 * class's show and hide callbacks drive the bottom bar and state icon, and onPlayStateChanged
 * swaps icon images and turns auto-hide on or off. When playFlag and playingClick are both set,
 * play-button taps go to playingClick and playStateChange callbacks are held back. gestureSeeking
 * is set by a seek-bar touch or a horizontal gesture, and it blocks updateProgress so playback
 * ticks don't overwrite the position being dragged.
 */
package com.soltetec.newstar.module.shortvideo.support

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.soltetec.android.kotlin.ext.hideView
import com.soltetec.android.kotlin.ext.showView
import com.soltetec.newstar.R
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo
import com.tencent.liteav.demo.play.controller.TCVodControllerBase
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.tencent.liteav.demo.play.view.TCPointSeekBar
import com.tencent.rtmp.TXImageSprite
import java.lang.ref.WeakReference

class ShortVideoControllerView constructor(context: Context, attrs: AttributeSet) :
    TCVodControllerBase(context, attrs), View.OnClickListener {

    private var context: Context? = null
    private var backToLiveText: TextView? = null
    private var bottomLayout: LinearLayout? = null
    private var lockIcon: ImageView? = null
    private var imageSprite: TXImageSprite? = null

    /**
     * 视频关键帧描述信息列表
     */
    private var keyFrameDescList: List<TCPlayKeyFrameDescInfo>? = null

    private var playStateIcon: ImageView? = null
    /**
     * Created in initView. onSingleClick posts it while the screen is locked, and onShow cancels
     * it.
     */
    private var hideIconTask: HideStateIconTask? = null

    /**
     * 判断当前播放状态
     */
    private var playing = false

    /**
     * 由setPlay设置的标志位，与playingClick一起决定点击播放按钮的处理方式
     */
    private var playFlag = false

    /**
     * 在手势滑动Seekbar时为true
     */
    private var gestureSeeking = false

    /**
     * 播放状态监听器
     */
    var onPlayStateChangeListener: OnPlayStateChangeListener? = null
    var clickFullListener: ClickFullListener? = null
    var playingClick: PlayingClickListener? = null
    /**
     * playFlag feeds isPlayingClickActive, and in onPlayStateChanged it keeps the icon and bottom
     * bar hidden on pause; it is cleared after the next state change if playingClick is set.
     */
    fun setPlay(flag: Boolean) {
        playFlag = flag
    }

    /**
     * Has the same effect as assigning onPlayStateChangeListener directly.
     */
    fun setOnPlateStateChangeListener(listener: OnPlayStateChangeListener) {
        onPlayStateChangeListener = listener
    }

    /**
     * The controller is hidden as soon as a seek finishes, instead of waiting for the auto-hide
     * delay.
     */
    override fun onSeekComplete(currentPosition: Long, duration: Long) {
        super.onSeekComplete(currentPosition, duration)
        hide()
    }

    override fun onShow() {
        super.onShow()
        bottomLayout?.showView()
        showPlayStateIcon()
        // Cancels any pending lock-icon hide, so the lock icon stays visible while the controller
        // is shown.
        if (hideIconTask != null && handler != null) {
            handler.removeCallbacks(hideIconTask!!)
        }
        // Play type 3 follows the same rule as in onPlayTypeChanged: the back-to-live text appears
        // only while the bottom bar is visible.
        if (mPlayType == 3) {
            if (bottomLayout!!.visibility == VISIBLE) {
                backToLiveText!!.visibility = VISIBLE
            }
        }
        // Both callbacks fire on every show and hide, always with opposite values.
        onPlayStateChangeListener?.onControllerShown(true)
        onPlayStateChangeListener?.onControllerHidden(false)
        // While playingClick has taken over, listeners get visibility callbacks but no
        // playStateChange.
        if (isPlayingClickActive) return
        onPlayStateChangeListener?.playStateChange(playing, false)
    }

    fun hideBottomLayout() {
        bottomLayout?.hideView()
    }

    override fun onHide() {
        super.onHide()
        bottomLayout?.hideView()
        hidePlayStateIcon()
        onPlayStateChangeListener?.onControllerShown(false)
        onPlayStateChangeListener?.onControllerHidden(true)
        if (isPlayingClickActive) return
        onPlayStateChangeListener?.playStateChange(playing, true)
    }

    private fun initView(context: Context) {
        hideIconTask = HideStateIconTask(this)
        this.context = context
        // Views come from two resource classes, this module's R and com.soltetec.mars.R, so each
        // id must exist in the class it is looked up from.
        mLayoutInflater.inflate(R.layout.short_video_controller_view, this)
        bottomLayout = findViewById(R.id.layout_bottom)
        // A tap on the root is forwarded only while playing; when paused this listener does
        // nothing.
        findViewById<RelativeLayout>(R.id.root_view).setOnClickListener {
            if (playController.isPlaying) {
                playingClick?.onPlayingClick()
            }
        }
        lockIcon = findViewById(R.id.iv_lock)
        playStateIcon = findViewById(R.id.player_state)
        playStateIcon!!.hideView()
        mTvDuration = findViewById(R.id.tv_duration)
        // The seek bar id comes from the com.soltetec.mars resources, and onProgressChanged casts the
        // same id to CusShortVideoSeekBar.
        mSeekBarProgress = findViewById(com.soltetec.mars.R.id.seekbar_progress)
        mSeekBarProgress.setProgress(0)
        mSeekBarProgress.setOnSeekBarChangeListener(this)
        backToLiveText = findViewById(R.id.tv_backToLive)
        findViewById<ImageView>(R.id.screen_mode)?.setOnClickListener {
            clickFullListener?.onFullScreenClick()
        }
        backToLiveText!!.setOnClickListener(this)
        lockIcon!!.setOnClickListener(this)
        playStateIcon!!.setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.small_player_state)?.setOnClickListener(this)
        // AUTO_HIDE_TIME is 2 * 1000 = 2000, passed as a Long.
        setDelayHideTime(AUTO_HIDE_TIME.toLong())
        mGestureVideoProgressLayout = findViewById(com.soltetec.mars.R.id.video_progress_layout)
        mGestureVolumeBrightnessProgressLayout = findViewById(R.id.gesture_progress)
        // With horizontal gestures enabled, getHorizontalGestureRect takes the super path, not the
        // 49dp strip.
        isEnableHorizontalGesture = true
        isEnableVerticalGesture = true
        hideBottomLayout()
    }

    fun showScreenModeButton() {
        findViewById<ImageView>(R.id.screen_mode)?.visibility = VISIBLE
    }

    override fun setSeekbarTouching(seeking: Boolean) {
        super.setSeekbarTouching(seeking)
        if (seeking) {
            hidePlayStateIcon()
        }
    }

    /**
     * 隐藏播放状态按钮
     */
    fun hidePlayStateIcon() {
        playStateIcon?.hideView()
    }

    /**
     * 显示播放状态按钮
     */
    private fun showPlayStateIcon() {
        //不需要再区分播放onPlayStateChanged后，播放按钮图片已经会随着播放状态改变
        playStateIcon?.showView()
    }

    /**
     * When horizontal gestures are off, only the bottom 49dp strip takes them; e.g. height 800px
     * at density 2 gives top = 800 - 98 = 702 and bottom = 800.
     */
    override fun getHorizontalGestureRect(): Rect {
        if (!isEnableHorizontalGesture) {
            val rect = Rect()
            rect.also {
                it.left = 0
                it.right = width
                it.top = height - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 49f,
                    resources.displayMetrics
                ).toInt()
                it.bottom = height
            }


            return rect
        }
        return super.getHorizontalGestureRect()
    }

    override fun setPlayMode(mPlayMode: PlayMode) {
        super.setPlayMode(mPlayMode)
        // 控制全屏按钮的显示状态 非全屏时显示
        updateScreenModeVisibility()
    }

    /** 根据播放模式更新全屏按钮的显示状态  */
    private fun updateScreenModeVisibility() {
        // Any mode other than FULLSCREEN shows the full-screen button.
        if (playMode != PlayMode.FULLSCREEN) {
            showScreenModeButtonForWindow()
        } else {
            hideScreenModeButtonForFullscreen()
        }
    }

    /** 全屏时，隐藏 全屏按钮  */
    private fun hideScreenModeButtonForFullscreen() {
        findViewById<ImageView>(R.id.screen_mode)?.visibility = GONE
    }

    /** 非全屏时，显示 全屏按钮  */
    private fun showScreenModeButtonForWindow() {
        findViewById<ImageView>(R.id.screen_mode)?.visibility = VISIBLE
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.soltetec.mars.R.id.iv_back, com.soltetec.mars.R.id.tv_title -> playInWindow()
            R.id.iv_snapshot -> playController.createSnapshot()
            R.id.iv_lock -> {

            }
            // Both the large and the small play-state icons share this handler.
            R.id.player_state, com.soltetec.mars.R.id.small_player_state -> {
                // In playingClick mode the tap is forwarded and changePlayState is skipped, so
                // playback does not toggle here.
                if (isPlayingClickActive) {
                    playingClick!!.onPlayingClick()
                    return
                }
                // The listener receives the state from before the toggle that changePlayState
                // performs next.
                onPlayStateChangeListener?.onPlayStateClicked(playController.isPlaying)
                changePlayState()
            }
            R.id.tv_backToLive -> resumeLiveStream()
        }
    }

    /** 回到直播  */
    private fun resumeLiveStream() {
        playController.resumeLive()
    }

    /**
     * change is true when playback starts. Auto-hide is on while playing, and off while paused so
     * the paused controls stay on screen.
     */
    override fun onPlayStateChanged(change: Boolean) {
        super.onPlayStateChanged(change)
        playing = change
        if (change) {
            playStateIcon?.setImageResource(R.mipmap.short_video_pause)
            findViewById<AppCompatImageView>(R.id.small_player_state)?.setImageResource(R.mipmap.short_video_icon_play)
            setAutoHidden(true)
            playStateIcon?.hideView()
            bottomLayout?.hideView()
        } else {
            findViewById<AppCompatImageView>(R.id.small_player_state)?.setImageResource(R.mipmap.short_video_icon_pause)
            playStateIcon?.setImageResource(R.mipmap.short_video_play)
            setAutoHidden(false)
            // While playFlag is set, a pause leaves the icon and bottom bar hidden.
            if (!playFlag) {
                playStateIcon?.showView()
                bottomLayout?.showView()
            }
        }
        // playFlag acts once: it is cleared on the first state change in this mode, so a later
        // pause shows the controls again.
        if (isPlayingClickActive) {
            playFlag = false
            return
        }
        onPlayStateChangeListener?.playStateChange(change)
    }

    /**
     * True only when a playingClick listener exists and setPlay(true) was called.
     */
    private val isPlayingClickActive: Boolean
        get() = playingClick != null && playFlag

    override fun onSuperPlayerModel(model: SuperPlayerModel) {
        super.onSuperPlayerModel(model)
    }

    override fun onRelease() {
        super.onRelease()
        releaseImageSprite()
    }

    /**
     * 释放视频缩略图
     */
    private fun releaseImageSprite() {
        if (imageSprite != null) {
            imageSprite!!.release()
            imageSprite = null
        }
    }

    /**
     * When playback is not running, gestureSeeking is reset, so progress updates resume even if no
     * stop-tracking event arrived.
     */
    override fun updateProgress(
        currentPosition: Long,
        duration: Long,
        playablePos: Long
    ) {
        if (!playController.isPlaying) {
            gestureSeeking = false
        }
        if (!gestureSeeking) {
            super.updateProgress(currentPosition, duration, playablePos)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        super.onStartTrackingTouch(seekBar)
        gestureSeeking = true
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        // Example: progress 250 of max 1000 gives ratio 0.25; with durationMS 120000 that is
        // 120000 * 0.25 / 1000 = 30, which is formatted for both time labels.
        val progressRadio = 1f * progress / seekBar.max
        val currentMS = (playController.durationMS * progressRadio / 1000).toLong()
        val time = TCTimeUtils.formattedTime(currentMS)
        val customSeekBar = findViewById<CusShortVideoSeekBar>(R.id.seekbar_progress)
        customSeekBar.setValue(time)
        findViewById<TextView>(R.id.tv_current)?.text = time
        // The gesture progress overlay appears only during a user drag, not on programmatic
        // progress changes.
        if (gestureSeeking) {
            mGestureVideoProgressLayout.show()
            mGestureVideoProgressLayout.setProgress(progress)
            mGestureVideoProgressLayout.setDisplayTime(currentMS, playController.duration)
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        gestureSeeking = false
    }

    /**
     * The flag is set before super runs, so progress ticks can't move the seek bar during the
     * gesture. Calling onGestureSeekDrag right away fills in the current-time label for the start
     * position.
     */
    override fun onGestureSeekStart(start: Long, end: Long) {
        gestureSeeking = true
        playStateIcon?.visibility = GONE
        super.onGestureSeekStart(start, end)
        onGestureSeekDrag(start, end)
    }

    override fun onGestureSeekDrag(seekTo: Long, duration: Long) {
        super.onGestureSeekDrag(seekTo, duration)
        // Scales the player's duration by the drag fraction; e.g. seekTo 50 of duration 100 with a
        // player duration of 200 gives 100.
        val current = playController.duration * (seekTo.toFloat() / duration)
        val time = TCTimeUtils.formattedTime(current.toLong())
        findViewById<TextView>(R.id.tv_current)?.text = time
    }

    override fun onGestureSeekComplete(start: Long, end: Long) {
        super.onGestureSeekComplete(start, end)
        gestureSeeking = false
    }

    /**
     * Types other than 1, 2 and 3 leave these views unchanged. Type 2 hides the duration and sets
     * the seek bar progress to 100.
     */
    override fun onPlayTypeChanged(playType: Int) {
        super.onPlayTypeChanged(playType)
        when (playType) {
            1 -> {
                backToLiveText!!.visibility = GONE
                mTvDuration.visibility = VISIBLE
            }
            2 -> {
                backToLiveText!!.visibility = GONE
                mTvDuration.visibility = GONE
                mSeekBarProgress.setProgress(100)
            }
            3 -> {
                if (bottomLayout!!.visibility == VISIBLE) {
                    backToLiveText!!.visibility = VISIBLE
                }
                mTvDuration.visibility = GONE
            }
        }
    }

    /**
     * Holds the controller through a WeakReference, so a delayed post on the handler does not keep
     * the view alive; when it runs it hides only lockIcon.
     */
    private class HideStateIconTask(controller: ShortVideoControllerView) : Runnable {
        private val controllerRef: WeakReference<ShortVideoControllerView>

        override fun run() {
            val controller = controllerRef.get()
            if (controller != null) {
                controller.lockIcon?.visibility = GONE
            }
        }

        init {
            controllerRef = WeakReference(controller)
        }
    }

    override fun show() {
        super.show()
        val params = ArrayList<TCPointSeekBar.PointParams>()
        if (keyFrameDescList != null) {
            for (keyFrame in keyFrameDescList!!) {
                val markPos = (keyFrame.time / playController.duration * mSeekBarProgress.max).toInt()
                params.add(
                    TCPointSeekBar.PointParams(
                        markPos, -0x1
                    )
                )
            }
        }
    }

    /**
     * While the screen is locked, each single tap removes the pending post and posts a new one, so
     * repeated taps restart the 2000 ms countdown before the lock icon hides.
     */
    override fun onSingleClick() {
        super.onSingleClick()
        if (isLockScreen) {
            if (hideIconTask != null && handler != null) {
                handler.removeCallbacks(hideIconTask!!)
                handler.postDelayed(hideIconTask!!, 2000L)
            }
        }
    }

    /**
     * onControllerShown and onControllerHidden are called together with opposite values.
     * onPlayStateChanged calls playStateChange with one argument, so isAnimatedOut defaults to
     * false there, while onShow and onHide pass false and true.
     */
    interface OnPlayStateChangeListener{

        /**
         * 播放状态
         */
        fun onPlayStateClicked(isPlaying: Boolean)

        /**
         * 播放状态
         *
         * @param isPlaying    是否正在播放
         * @param isAnimatedOut 控制器是否已隐藏
         */
        fun playStateChange(isPlaying: Boolean, isAnimatedOut: Boolean = false)

        /**
         * 短视频界面显示/隐藏状态
         *
         * @param isViewShown true:显示，false:隐藏
         */
        fun onControllerShown(isViewShown: Boolean)
        fun onControllerHidden(isViewHidden: Boolean)
    }

    /**
     * The empty override means a double tap does nothing on this controller.
     */
    override fun onDoubleClick() {}

    interface ClickFullListener {
        fun onFullScreenClick()
    }

    interface PlayingClickListener {
        fun onPlayingClick()
    }

    companion object {
        /**
         * 控制器自动消失的等待时间
         */
        const val AUTO_HIDE_TIME = 2 * 1000
    }

    /**
     * This init block comes after all property initializers, so they run first and initView's
     * assignments (bottomLayout, playStateIcon, hideIconTask) are not reset to null afterwards.
     */
    init {
        initView(context)
    }
}
