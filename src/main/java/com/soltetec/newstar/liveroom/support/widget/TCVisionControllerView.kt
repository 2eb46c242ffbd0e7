/*
 * Drives a video player's controls overlay on top of TCVodControllerBase: a bottom bar with time
 * labels and a seek bar, a play/pause button, a lock icon, a back-to-live label, a slim progress
 * bar and gesture seek overlays. The base class calls back into it on show and hide, on play state
 * and play type changes, on seek progress and on gestures. Play state runs from onPlayStateChanged
 * into the button icon, the auto-hide setting and PlayStateChangeListener, which also hears every
 * show and hide. isSeeking is set during seek-bar drags and gesture seeks so player progress does
 * not move the seek bar while the user drags.
 */
package com.soltetec.newstar.liveroom.support.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.soltetec.android.kotlin.ext.hideView
import com.soltetec.android.kotlin.ext.showView
import com.soltetec.newstar.liveroom.R
import com.brisazo.vision.iconfont.IconFontView
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo
import com.tencent.liteav.demo.play.controller.TCVodControllerBase
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.tencent.liteav.demo.play.view.TCPointSeekBar
import com.tencent.rtmp.TXImageSprite
import java.lang.ref.WeakReference

class TCVisionControllerView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    TCVodControllerBase(context, attrs), View.OnClickListener {

    private var bottomLayout: LinearLayout? = null
    private var background: View? = null
    /**
     * Shadows View's own context property inside this class; it is set once in initView.
     */
    private var context: Context? = null
    private var lockImage: ImageView? = null
    private var backToLiveView: TextView? = null
    private var periodName: TextView? = null
    private var playStateButton: ImageView? = null
    private var screenModeButton: IconFontView? = null
    private var unfocusProgressBar: ProgressBar? = null
    private var imageSprite: TXImageSprite? = null
    private var keyFrameDescList: List<TCPlayKeyFrameDescInfo>? = null
    /**
     * Only hides lockImage; it is posted with a delay from onSingleClick and cancelled in onShow.
     */
    private var hideRunnable: HideIconRunnable? = null
    /**
     * Last value passed to onPlayStateChanged.
     */
    private var playState: Boolean = false
    var onPlayStateChangeListener: PlayStateChangeListener? = null
    /**
     * Defaults to true; isInterceptTouchEvent returns it to the base class.
     */
    private var interceptTouchEvent = true

    /**
     * Mirrors which icon setPlayStateBtnState put on the button: true means the play icon is up,
     * so a tap calls playController.start(true).
     */
    private var isPlaying: Boolean = false
    /**
     * True from the start to the end of a seek-bar drag or a gesture seek; while true,
     * updateProgress skips the base update.
     */
    private var isSeeking: Boolean = false

    init {
        // Runs after the fields above get their initial values, so initView's assignments are not
        // reset; a field with an initializer declared below this block would overwrite them.
        initView(context)
    }

    override fun onSeekComplete(current: Long, duration: Long) {
        super.onSeekComplete(current, duration)
        // A finished seek hides the controls at once instead of waiting for the delay.
        hide()
    }

    override fun onShow() {
        super.onShow()

        bottomLayout?.showView()
        // The slim bar stands in for the full seek bar only while the controls are hidden.
        unfocusProgressBar?.visibility = View.INVISIBLE
        showPlayStateButton()
        // handler is null while the view is detached. Cancelling the pending task keeps an earlier
        // lock-icon hide from firing while the controls are shown.
        if (hideRunnable != null && handler != null) {
            handler.removeCallbacks(hideRunnable)
        }
        // play type 3: time-shifted live
        if (mPlayType == 3) {
            // Checked after showView so the back-to-live label only appears with a visible bottom
            // bar.
            if (bottomLayout!!.visibility == View.VISIBLE) {
                backToLiveView!!.visibility = View.VISIBLE
            }
        }
        onPlayStateChangeListener?.onVisibilityChanged(true)
    }

    override fun onHide() {
        super.onHide()
        bottomLayout?.hideView()
        // In fullscreen the slim bar stays hidden; setPlayMode also hides it there.
        if (playMode == PlayMode.WINDOW) {
            unfocusProgressBar?.visibility = View.VISIBLE
        }
        hidePlayStateButton()
        lockImage!!.visibility = View.GONE
        if (mPlayType == 3) {
            backToLiveView!!.visibility = View.GONE
        }
        onPlayStateChangeListener?.onVisibilityChanged(false)
    }

    private fun initView(context: Context) {
        hideRunnable = HideIconRunnable(this)
        this.context = context
        // Inflates into this view, so the lookups below resolve in that layout. mTvCurrent,
        // mTvDuration and mSeekBarProgress are base-class fields, so the base logic updates these
        // views.
        mLayoutInflater.inflate(R.layout.vod_vision_controller_view, this)
        bottomLayout = findViewById(R.id.layout_bottom)
        background = findViewById(R.id.background)
        lockImage = findViewById(R.id.iv_lock)
        playStateButton = findViewById(R.id.player_state)
        mTvCurrent = findViewById(R.id.tv_current)
        mTvDuration = findViewById(R.id.tv_duration)
        periodName = findViewById(R.id.tv_bottom_period_name)
        mSeekBarProgress = findViewById(R.id.seekbar_progress)
        mSeekBarProgress.progress = 0

        unfocusProgressBar = findViewById(R.id.unfocus_progressbar)
        // The seek-bar callbacks come to the onStartTrackingTouch, onProgressChanged and
        // onStopTrackingTouch overrides below.
        mSeekBarProgress.setOnSeekBarChangeListener(this)
        backToLiveView = findViewById(R.id.tv_backToLive)
        screenModeButton = findViewById(R.id.screen_mode)
        screenModeButton?.setOnClickListener {
            if (playMode == PlayMode.FULLSCREEN) {
                playInWindow()
            } else {
                playInFullScreen()
            }
        }
        backToLiveView!!.setOnClickListener(this)
        lockImage!!.setOnClickListener(this)
        playStateButton!!.setOnClickListener(this)
        // Milliseconds before the base class auto-hides the controls.
        setDelayHideTime(2000)
        mGestureVideoProgressLayout = findViewById(R.id.video_progress_layout)
        mGestureVolumeBrightnessProgressLayout = findViewById(R.id.gesture_progress)
        // With horizontal gestures on, getHorizontalGestureRect uses the base rectangle, not the
        // bottom strip.
        setEnableHorizontalGesture(true)
        setEnableVerticalGesture(true)
    }

    override fun setSeekbarTouching(touching: Boolean) {
        super.setSeekbarTouching(touching)
        if (touching) {
            // Keeps the centre button from covering the video while the thumb is dragged.
            hidePlayStateButton()
        }
    }

    fun hidePlayStateButton() {
        playStateButton?.hideView()
    }

    private fun showPlayStateButton() {
        playStateButton?.showView()
    }

    fun setPlayStateBtnState(play: Boolean) {
        playStateButton?.setImageResource(
            if (play)
                R.mipmap.ic_live_room_living_play
            else
                R.mipmap.ic_live_room_living_pause
        )
        isPlaying = play
    }

    /**
     * Same as assigning onPlayStateChangeListener directly.
     */
    fun setOnPlateStateChnageListener(listener: PlayStateChangeListener) {
        this.onPlayStateChangeListener = listener
    }

    fun clearPeriodState() {
    }

    /**
     * Example for the restricted case: height 600px at density 2 gives 49dp = 98px, so the rect
     * spans top 502 to bottom 600 across the full width.
     */
    override fun getHorizontalGestureRect(): Rect {
        if (!isEnableHorizontalGesture) {
            val rect = Rect()
            rect.left = 0
            rect.right = width
            val height = this.height
            // only the bottom 49dp strip accepts horizontal gestures
            rect.top = height - resources.displayMetrics
                .let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49f, it).toInt() }
            rect.bottom = height
            return rect
        }
        return super.getHorizontalGestureRect()

    }

    /**
     * Going back to window mode does not show the slim bar here; onHide shows it again in WINDOW
     * mode.
     */
    override fun setPlayMode(playMode: PlayMode) {
        super.setPlayMode(playMode)
        if (playMode == PlayMode.FULLSCREEN) {
            unfocusProgressBar?.visibility = View.INVISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Clicks arrive only from views given this listener; initView gives it to
            // tv_backToLive, iv_lock and player_state.
            R.id.iv_back, R.id.tv_title -> playInWindow()
            R.id.player_state ->
                if (isPlaying) {
                    playController?.start(true)
                    isPlaying = false
                } else {
                    changePlayState()
                }
            R.id.iv_snapshot -> playController.createSnapshot()
            R.id.iv_lock -> {
            }
            R.id.tv_backToLive -> resumeLive()
            else -> {
            }
        }
    }

    private fun resumeLive() {
        playController.resumeLive()
    }

    /**
     * Playing (true) hides the button and bottom bar and turns auto-hide on; paused (false) shows
     * them and keeps them up. The icon chosen here matches setPlayStateBtnState(!playState).
     */
    override fun onPlayStateChanged(playState: Boolean) {
        super.onPlayStateChanged(playState)
        this.playState = playState
        if (playState) {
            playStateButton?.setImageResource(R.mipmap.ic_live_room_living_pause)
            setAutoHidden(true)
            playStateButton?.visibility = View.GONE
            bottomLayout?.visibility = View.GONE
            // Applies the rest of the hide: slim bar, lock icon and back-to-live label. It fires
            // onVisibilityChanged(false) before the listener's onPlayStateChanged call below.
            onHide()
        } else {
            playStateButton?.setImageResource(R.mipmap.ic_live_room_living_play)
            setAutoHidden(false)
            playStateButton?.visibility = View.VISIBLE
            bottomLayout?.visibility = View.VISIBLE
        }
        onPlayStateChangeListener?.onPlayStateChanged(playState)
    }

    override fun onSuperPlayerModel(superPlayerModel: SuperPlayerModel) {
        super.onSuperPlayerModel(superPlayerModel)
    }

    override fun onRelease() {
        super.onRelease()
        releaseImageSprite()
    }

    /**
     * Nulls the field after release, so repeated calls do nothing.
     */
    private fun releaseImageSprite() {
        if (imageSprite != null) {
            Log.i(TAG, "releaseTXImageSprite: release")
            imageSprite?.release()
            imageSprite = null
        }
    }

    /**
     * Centres the overlay horizontally, with its vertical middle at topMargin. Example: topMargin
     * 300 and height 80 give a margin of 260; before layout the height is 0, so the margin is just
     * topMargin.
     */
    fun setGestureProgressTopMargin(topMargin: Int) {
        if (mGestureVideoProgressLayout?.layoutParams is RelativeLayout.LayoutParams) {
            val lp = mGestureVideoProgressLayout?.layoutParams as RelativeLayout.LayoutParams
            lp.removeRule(RelativeLayout.CENTER_IN_PARENT)
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
            lp.topMargin = topMargin - (mGestureVideoProgressLayout?.height ?: 0) / 2
            mGestureVideoProgressLayout?.layoutParams = lp
        }
    }

    /**
     * Applied only while the current params are RelativeLayout params.
     */
    fun setGestureProgressLayoutParams(lp: RelativeLayout.LayoutParams) {
        if (mGestureVideoProgressLayout?.layoutParams is RelativeLayout.LayoutParams) {
            mGestureVideoProgressLayout?.layoutParams = lp
        }
    }

    override fun updateProgress(current: Long, duration: Long, playable: Long) {
        if (!isSeeking) {
            // Time labels still update below even while seeking; they use HH:MM:SS formatting.
            super.updateProgress(current, duration, playable)
        }
        mTvCurrent?.text = TCTimeUtils.formatHHMMSS(current)
        mTvDuration?.text = TCTimeUtils.formatHHMMSS(duration)

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        super.onStartTrackingTouch(seekBar)
        isSeeking = true
        mGestureVideoProgressLayout?.show()
        background?.visibility = View.VISIBLE
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        if (fromUser) {
            // Example: max 100, progress 25 and durationMS 120000 give 0.25, then 120000 * 0.25 /
            // 1000 = 30.0, which is formatted into the current-time label.
            val currentProgress = progress / seekBar.max.toFloat()
            val duration = playController.durationMS * currentProgress / 1000
            findViewById<TextView>(R.id.tv_current)?.text =
                TCTimeUtils.formattedTime(duration.toLong())

            mGestureVideoProgressLayout?.show()
            mGestureVideoProgressLayout?.setDisplayTime(
                duration.toLong(),
                playController.duration
            )
            mGestureVideoProgressLayout?.setProgress(progress)
        }
        // The slim bar follows every change, whether from the user or from playback.
        unfocusProgressBar?.progress = progress
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        isSeeking = false
        background?.visibility = View.INVISIBLE
    }

    override fun onGestureSeekStart(from: Long, to: Long) {
        // Set before the base call, and the drag handler is called once so the time label updates
        // at the start.
        isSeeking = true
        playStateButton?.visibility = View.GONE
        super.onGestureSeekStart(from, to)
        onGestureSeekDrag(from, to)
        background?.visibility = View.VISIBLE
    }

    override fun onGestureSeekDrag(from: Long, to: Long) {
        super.onGestureSeekDrag(from, to)
        // Example: from 30, to 120 and duration 600 give 600 * 0.25 = 150, shown as HH:MM:SS.
        val toTime = playController.duration * (from / to.toFloat())
        mTvCurrent?.text = TCTimeUtils.formatHHMMSS(toTime.toLong())
    }

    override fun onGestureSeekComplete(from: Long, to: Long) {
        super.onGestureSeekComplete(from, to)
        isSeeking = false
        background?.visibility = View.INVISIBLE
    }

    override fun onPlayTypeChanged(type: Int) {
        super.onPlayTypeChanged(type)
        // Type 1 shows the duration; type 2 hides it and fills the seek bar to 100; type 3 shows
        // back-to-live only with a visible bottom bar and hides the duration. Other types change
        // nothing.
        when (type) {
            1 -> {
                backToLiveView!!.visibility = View.GONE
                mTvDuration.visibility = View.VISIBLE
            }
            2 -> {
                backToLiveView!!.visibility = View.GONE
                mTvDuration.visibility = View.GONE
                mSeekBarProgress.progress = 100
            }
            3 -> {
                if (bottomLayout!!.visibility == View.VISIBLE) {
                    backToLiveView!!.visibility = View.VISIBLE
                }
                mTvDuration.visibility = View.GONE
            }
            else -> {

            }
        }
    }


    override fun show() {
        super.show()
        val list = mutableListOf<TCPointSeekBar.PointParams>()
        keyFrameDescList?.forEach {
            // A key frame's position on the seek bar is time / duration * max. Example: time 30,
            // duration 120 and max 100 give 25.
            val percent = (it.time / playController.duration.toFloat() * mSeekBarProgress.max).toInt()
            list.add(TCPointSeekBar.PointParams(percent, Color.WHITE))
        }
    }


    override fun onDoubleClick() {
        super.onDoubleClick()
    }

    override fun onSingleClick() {
        super.onSingleClick()
        // In lock-screen mode each tap restarts a 2000 ms timer that hides the lock icon; removing
        // first keeps repeated taps from stacking posts.
        if (isLockScreen && hideRunnable != null && handler != null) {
            handler.removeCallbacks(hideRunnable)
            handler.postDelayed(hideRunnable, 2000)
        }
    }

    /**
     * onVisibilityChanged comes from onShow and onHide; onPlayStateChanged comes from this view's
     * onPlayStateChanged.
     */
    interface PlayStateChangeListener {
        fun onVisibilityChanged(isVisible: Boolean)
        fun onPlayStateChanged(playState: Boolean)
    }

    fun setPeriodName(name:String){
    }


    fun hideControls() {
    }

    fun showControls() {
    }

    /**
     * Holds the controller weakly so a pending delayed post does not keep the view alive; run does
     * nothing once the view has been collected.
     */
    private class HideIconRunnable internal constructor(controller: TCVisionControllerView) : Runnable {
        private val controllerRef: WeakReference<TCVisionControllerView>

        init {
            controllerRef = WeakReference(controller)
        }

        override fun run() {
            val controller = controllerRef.get()
            controller?.lockImage?.visibility = View.GONE
        }
    }

    fun setInterceptTouchEvent(intercept: Boolean) {
        interceptTouchEvent = intercept
    }

    override fun isInterceptTouchEvent(): Boolean {
        return interceptTouchEvent
    }

    companion object {

        /**
         * Log tag for releaseImageSprite.
         */
        private val TAG = TCVisionControllerView::class.java.simpleName
    }
}
