/*
 * A control overlay for live-stream playback, built on TCVodControllerBase, that shows and hides
 * its buttons, toggles play and pause, switches between window and full screen, and lets the user
 * pick a stream line. Most decisions go through the PlayerControlListener: it decides whether the
 * player is muted, whether interaction mode (its isFullscreen) is on, and it supplies the line
 * history, stream URL and title. While interaction mode is on, the seek gestures and the title and
 * seek bar are skipped, and the line picker is used instead. The isSeeking flag is shared by the
 * touch and gesture callbacks and by updateProgress, so that playback ticks do not move the
 * progress display during a drag. The line list is loaded by updateChannelText and is later read
 * by the picker.
 */
package com.soltetec.newstar.module.newlive.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.soltetec.android.kotlin.ext.color
import com.soltetec.android.kotlin.ext.dp
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.ifElse
import com.soltetec.android.kotlin.ext.setVisible
import com.soltetec.android.kotlin.ext.show
import com.soltetec.android.kotlin.ext.toColor
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.soltetec.newstar.liveroom.support.widget.TCVisionProgressLayout
import com.soltetec.newstar.module.shortvideo.support.CusShortVideoSeekBar
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.controller.TCVodControllerBase
import com.tencent.liteav.demo.play.gestureProgress.BaseGestureProgress
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.tencent.liteav.demo.play.view.CustomSeekBar
import com.tencent.liteav.demo.play.view.ISeekBar
import kotlinx.android.extensions.LayoutContainer
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.LinkedList

/**
 * LayoutContainer is satisfied by returning the view itself as containerView.
 */
class PlayLivingControlView(context: Context, attrs: AttributeSet) : TCVodControllerBase(context, attrs), View.OnClickListener, LayoutContainer {
    private var listener: PlayerControlListener? = null

    /**
     * Reads and writes the private listener field. While it is null, every callback through it is
     * skipped and isInteractionEnabled reports false.
     */
    var onControlViewListener: PlayerControlListener?
        get() = listener
        set(v) {
            listener = v
        }

    init {
        initViews()
    }

    /**
     * Inflates the layout into this view and binds the seek bar, time labels and gesture layout to
     * the fields the base controller uses. It then registers this view as the click handler for
     * the buttons that onClick compares against.
     */
    fun initViews() {
        delayHideTime = 5000
        val view = mLayoutInflater.inflate(R.layout.play_living_control_layout, this)
        this.mTvDuration = view.findViewById<View>(R.id.duration_text) as TextView
        this.mTvCurrent = view.findViewById<View>(R.id.progress_text) as TextView
        this.mGestureVideoProgressLayout = view.findViewById<View>(R.id.video_progress_layout) as BaseGestureProgress
        this.mSeekBarProgress = view.findViewById<View>(R.id.seekbar_progress) as CustomSeekBar
        mSeekBarProgress.progress = 0
        mSeekBarProgress.isClickable = false
        // The seek bar reports drags back to this view, and onProgressChanged turns them into
        // gesture-seek updates.
        mSeekBarProgress.setOnSeekBarChangeListener(this)

        view.findViewById<TextView>(R.id.channel_text).background = ShapeDrawables.createBuilder(context)
                .setRadius(10f)
                .setFillColor("#ff000000".toColor())
                .build()
        // Sets the full-screen icon to match the initial play mode.
        updateScreenStatusImage()
        view.findViewById<ImageView>(R.id.player_state_image).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.screen_status_image).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.bottom_play_status_Image).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.back_image).setOnClickListener(this)
        view.findViewById<TextView>(R.id.channel_text).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.interaction_layout).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.menu_image).setOnClickListener(this)
    }

    private var channelList: LinkedList<String>? = null
    override fun onShow() {
        super.onShow()
        // A muted listener stops the method here, after the base show has already run, so none of
        // the controls below become visible.
        if (listener?.isMuted == true) return
        setPlayStateImage(playController.isPlaying)
        listener?.onControlViewVisible(true)
        findViewById<ImageView>(R.id.player_state_image).show()
        findViewById<ImageView>(R.id.screen_status_image).show()
        findViewById<View>(R.id.bg_top).show()
        findViewById<View>(R.id.bg_bottom).show()
        findViewById<ImageView>(R.id.back_image).show()
        findViewById<ImageView>(R.id.menu_image).show()

        // In interaction mode the centre play button stays hidden and only the line label can
        // appear. Otherwise the title, bottom play button, seek bar and time labels are shown, and
        // the line label is hidden.
        if (isInteractionEnabled()) {
            findViewById<ImageView>(R.id.player_state_image).hide()
            updateChannelVisibility()
        } else {
            findViewById<MediumBoldTextView>(R.id.title_text).show()
            findViewById<ImageView>(R.id.bottom_play_status_Image).show()
            findViewById<CusShortVideoSeekBar>(R.id.seekbar_progress).show()
            findViewById<TextView>(R.id.progress_text).show()
            findViewById<TextView>(R.id.split_view).show()
            findViewById<TextView>(R.id.duration_text).show()
            findViewById<TextView>(R.id.channel_text).hide()
            findViewById<CusShortVideoSeekBar>(R.id.seekbar_progress).show()
        }
    }

    /**
     * Hides every control that onShow can reveal, plus the line picker, and then tells the
     * listener to pause through setPlayerPaused.
     */
    override fun onHide() {
        super.onHide()
        findViewById<View>(R.id.bg_bottom).hide()
        findViewById<View>(R.id.bg_top).hide()
        findViewById<ImageView>(R.id.back_image).hide()
        findViewById<ImageView>(R.id.menu_image).hide()
        findViewById<ImageView>(R.id.screen_status_image).hide()
        findViewById<TextView>(R.id.channel_text).hide()
        findViewById<ImageView>(R.id.player_state_image).hide()
        findViewById<LinearLayout>(R.id.channel_layout).hide()
        findViewById<MediumBoldTextView>(R.id.title_text).hide()
        findViewById<CusShortVideoSeekBar>(R.id.seekbar_progress).hide()
        findViewById<TextView>(R.id.progress_text).hide()
        findViewById<TextView>(R.id.split_view).hide()

        findViewById<TCVisionProgressLayout>(R.id.video_progress_layout).hide()
        findViewById<TextView>(R.id.duration_text).hide()
        findViewById<ImageView>(R.id.bottom_play_status_Image).hide()
        mGestureVideoProgressLayout.setProgressVisibility(false)
        listener?.setPlayerPaused()
    }

    /**
     * Each branch compares the clicked view with a fresh findViewById lookup, so only views
     * registered in initViews reach a branch.
     */
    override fun onClick(v: View) {
        when (v) {
            findViewById<ImageView>(R.id.bottom_play_status_Image) -> {
                // The bottom play button forwards to the centre button, so both use the same
                // toggle and icon update.
                findViewById<ImageView>(R.id.player_state_image).performClick()
            }
            findViewById<ImageView>(R.id.back_image) -> {
                onBackClick()
            }
            findViewById<TextView>(R.id.channel_text) -> {
                onChannelClick()
            }
            findViewById<LinearLayout>(R.id.interaction_layout) -> {
                onInteractionClick()
            }
            findViewById<ImageView>(R.id.menu_image) -> {
                // The listener is told whether the controller is currently in full-screen mode.
                listener?.onTipTypeChanged(isFullScreen())
            }
            findViewById<ImageView>(R.id.screen_status_image) -> {
                onScreenStatusClick()
            }
            findViewById<ImageView>(R.id.player_state_image) -> {
                // The icon is read from playController after the toggle, so it shows the new
                // state.
                changePlayState()
                setPlayStateImage(playController.isPlaying)
            }
        }
    }

    private fun onScreenStatusClick() {
        // When already in full screen the branch calls switchToWindow, and otherwise
        // switchToFullScreen. Each switch also updates the screen-status icon and notifies the
        // listener.
        isFullScreen().ifElse({ switchToWindow() }, { switchToFullScreen() })
    }

    /**
     * Returns to window mode, resets the screen icon and then calls the listener's onStart.
     */
    fun switchToWindow() {
        playInWindow()
        updateScreenStatusImage()
        listener?.onStart()
    }

    private fun switchToFullScreen() {
        playInFullScreen()
        updateScreenStatusImage()
        listener?.onSwitchedToFullScreen()
    }

    fun showBackAndMenu() {
        findViewById<ImageView>(R.id.back_image).show()
        findViewById<ImageView>(R.id.menu_image).show()
    }

    /**
     * Reports the listener's isFullscreen, and false when there is no listener.
     */
    private fun isInteractionEnabled(): Boolean = listener?.isFullscreen() ?: false


    private fun updateChannelVisibility() {
        // The label shows only when there is more than one line. A null list counts as size 0, so
        // the label is hidden.
        findViewById<TextView>(R.id.channel_text).setVisible(channelList?.size ?: 0 > 1)
    }

    /**
     * Shows the controls with auto-hide off and resets the play icon, seek bar and current-time
     * label to zero. It also clears isSeeking, so the next progress tick is drawn.
     */
    fun resetPlayState() {
        setAutoHidden(false)
        show()
        findViewById<ImageView>(R.id.player_state_image).show()
        setPlayStateImage(false)
        mSeekBarProgress.progress = 0
        mTvCurrent.text = "00:00"
        isSeeking = false
    }

    private fun onInteractionClick() {
        listener?.onLiveStateChanged()
    }

    /**
     * Outside full screen the back press goes to the listener. In full screen it only returns to
     * window mode.
     */
    private fun onBackClick() {
        if (!isFullScreen()) {
            listener?.onBackClick()
        } else {
            //横屏
            switchToWindow()
        }
    }

    /**
     * Loads the line history from the listener and labels the line that matches the current stream
     * URL. For example, with history [a, b, c] and URL b, indexOf gives 1 and the label becomes
     * 线路2. A URL that is not in the list gives index -1 and the label 线路0. This method only hides
     * the label or sets its text; it is shown by updateChannelVisibility in onShow.
     */
    fun updateChannelText() {
        if (!isInteractionEnabled()) return
        channelList = listener?.getHistory()
        if (channelList.isNullOrEmpty() || channelList!!.size == 1) {
            findViewById<TextView>(R.id.channel_text).hide()
        } else {
            findViewById<TextView>(R.id.channel_text).text = "线路${channelList!!.indexOf(listener?.getStreamUrl() ?: "") + 1}"
        }
    }

    /**
     * True while the user drags the seek bar or a seek gesture is running. updateProgress skips
     * the base update while it is set.
     */
    private var isSeeking = false
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        if (fromUser) {
            // The seek bar's max is the duration (see updateProgress), so progress is already a
            // position. With progress 30000 and duration 60000, onGestureSeekDrag computes 30000 /
            // 60000 × 60000 = 30000.
            onGestureSeekDrag(progress.toLong(), playController.getDuration().toLong())
        }
    }

    override fun updateProgress(currentPosition: Long, duration: Long, playableDuration: Long) {
        // A stopped player can never finish a drag, so the flag is cleared here to let progress
        // updates through again.
        if (!playController.isPlaying) {
            isSeeking = false
        }
        if (!isSeeking) {
            super.updateProgress(currentPosition, duration, playableDuration)
        }
        // The buffered amount and the max are set on every tick, even during a seek, so that seek
        // bar units stay equal to the duration units.
        findViewById<CusShortVideoSeekBar>(R.id.seekbar_progress).secondaryProgress = playableDuration.toInt()
        findViewById<CusShortVideoSeekBar>(R.id.seekbar_progress).max = duration.toInt()
    }

    override fun onGestureSeekComplete(position: Long, duration: Long) {
        super.onGestureSeekComplete(position, duration)
        isSeeking = false
    }

    /**
     * Sets the bar's max before the base call and marks seeking. The drag call at the end shows
     * the start position in the time label immediately.
     */
    override fun onGestureSeekStart(position: Long, duration: Long) {
        if (isInteractionEnabled()) return
        findViewById<CusShortVideoSeekBar>(R.id.seekbar_progress).max = duration.toInt()
        isSeeking = true
        findViewById<ImageView>(R.id.player_state_image).hide()
        super.onGestureSeekStart(position, duration)
        onGestureSeekDrag(position, duration)
    }

    override fun onGestureSeekDrag(currentPosition: Long, duration: Long) {
        if (isInteractionEnabled()) return
        super.onGestureSeekDrag(currentPosition, duration)
        // Scales the gesture position to the player's own duration. A zero duration passed in
        // makes the float division give NaN or infinity instead of throwing.
        val ts = currentPosition / duration.toFloat() * playController.getDuration()
        findViewById<TextView>(R.id.progress_text)?.text = TCTimeUtils.formattedTime(ts.toLong())
    }

    /**
     * Both touch-end overloads, for ISeekBar and for SeekBar, clear the seeking flag so progress
     * updates resume.
     */
    override fun onStopTrackingTouch(seekBar: ISeekBar) {
        super.onStopTrackingTouch(seekBar)
        isSeeking = false
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        super.onStopTrackingTouch(seekBar)
        isSeeking = false
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        super.onStartTrackingTouch(seekBar)
        isSeeking = true
    }

    override fun setSeekbarTouching(isTouching: Boolean) {
        super.setSeekbarTouching(isTouching)
        if (isTouching) {
            findViewById<ImageView>(R.id.player_state_image).hide()
        }
    }

    override fun onPlayTypeChanged(type: Int) {
        super.onPlayTypeChanged(type)
        // Only type 1 turns auto-hide on. Other types leave it unchanged.
        if (type == 1){
            setAutoHidden(true)
        }
    }

    override fun onPlayStateChanged(isPlaying: Boolean) {
        super.onPlayStateChanged(isPlaying)
        // Auto-hide follows the play state, so the controls stay on screen while paused.
        setAutoHidden(isPlaying)
        setPlayStateImage(isPlaying)
    }

    private fun setPlayStateImage(isPlaying: Boolean) {
        // When playing, both buttons show their pause icons; when paused, they show their play
        // icons.
        if (isPlaying) {
            findViewById<ImageView>(R.id.player_state_image).setImageResource(R.mipmap.ic_live_room_living_pause)
            findViewById<ImageView>(R.id.bottom_play_status_Image).setImageResource(R.mipmap.icon_living_stop_white)
        } else {
            findViewById<ImageView>(R.id.bottom_play_status_Image).setImageResource(R.mipmap.icon_living_play_white)
            findViewById<ImageView>(R.id.player_state_image).setImageResource(R.mipmap.ic_live_room_living_play)
        }
    }

    /**
     * Horizontal seek gestures are turned off in interaction mode, and the method returns before
     * setting the title or hiding the controls.
     */
    fun updateTitleAndHide() {
        setEnableHorizontalGesture(!isInteractionEnabled())
        if (isInteractionEnabled()) return
        findViewById<MediumBoldTextView>(R.id.title_text).text = listener?.getLiveTitle()
        setAutoHidden(true)
        hide()
    }

    private fun isFullScreen() = playMode == PlayMode.FULLSCREEN


    private fun updateScreenStatusImage() {
        findViewById<ImageView>(R.id.screen_status_image).setImageResource(if (isFullScreen()) R.mipmap.icon_living_exit_full_white else R.mipmap.icon_living_enter_full_white)
    }


    /**
     * Rebuilds the line picker with one TextView per list entry, labelled 线路 plus index+1, and a
     * 0.5dp divider between each pair. Three lines give three labels and two dividers.
     * currentChannel is the label text at the time the picker is built, and each click handler
     * compares against that value.
     */
    private fun setChannelLayout(currentChannel: String) {
        findViewById<LinearLayout>(R.id.channel_layout).removeAllViews()
        val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0.5.dp)
        for (index in 0 until channelList!!.size) {
            val channel = "线路${index + 1}"
            val tv = TextView(context)
            tv.text = channel
            tv.textColor = tv.context.color(if (channel == currentChannel) R.color.color_3B99FF else R.color.white)
            tv.textSize = 12f
            tv.setPadding(10, 10, 10, 10)
            tv.gravity = Gravity.CENTER_HORIZONTAL
            tv.tag = index
            tv.onClick {
                //切换线路
                if (currentChannel != channel) {
                    highlightChannel(channel)
                    // Highlights the chosen label first, then asks the listener to switch to the
                    // line at that list index.
                    listener?.request(index)
                } else {
                    listener?.showMsg("已是当前线路")
                }
            }
            findViewById<LinearLayout>(R.id.channel_layout).addView(tv)
            //分割线
            val divider = View(context)
            divider.backgroundColor = dividerColor
            // A divider is created on every pass but is added only between labels, never after the
            // last one.
            if (index < channelList!!.size - 1) {
                findViewById<LinearLayout>(R.id.channel_layout).addView(divider, layoutParams)
            }
        }
        findViewById<LinearLayout>(R.id.channel_layout).show()
    }

    private val dividerColor: Int by lazy { "#19FFFFFF".toColor() }

    /**
     * Recolours the picker labels, marking the one whose text equals currentChannel. Dividers are
     * plain Views, not TextViews, so they are skipped.
     */
    internal fun highlightChannel(currentChannel: String) {
        for (index in 0 until findViewById<LinearLayout>(R.id.channel_layout).childCount) {
            val v = findViewById<LinearLayout>(R.id.channel_layout).getChildAt(index)
            if (v is TextView) {
                v.textColor = context.color(if (v.text == currentChannel) R.color.color_3B99FF else R.color.white)
            }
        }
    }

    /**
     * The picker is built only after updateChannelText has loaded a non-empty list. The label's
     * current text decides which entry starts highlighted.
     */
    private fun onChannelClick() {
        if (channelList.isNullOrEmpty()) return
        setChannelLayout(findViewById<TextView>(R.id.channel_text).text.toString())
    }

    override val containerView: View?
        get() = this
}
