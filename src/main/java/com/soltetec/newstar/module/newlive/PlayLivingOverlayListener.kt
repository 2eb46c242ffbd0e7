/*
 * Answers the player's control and tip views from the host fragment. Room facts come from the
 * fragment's current room, or from an empty room before one is set. Playback facts come from the
 * url and live flag that play last recorded. tipType holds the tip now showing, set by
 * onTipVisible and reset by onTipGone, and goes along when a line is switched. Clicks go back to
 * the fragment: a picked line plays, retry replays the last url, and back leaves through the
 * activity.
 */
package com.soltetec.newstar.module.newlive

import com.nortevio.support.core.utils.ToastUtils
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.soltetec.newstar.module.newlive.widget.ChannelTextUpdater
import com.soltetec.newstar.module.newlive.widget.OnTipVisibleChangeListener
import com.soltetec.newstar.module.newlive.widget.PlayLivingControlView
import com.soltetec.newstar.module.newlive.widget.PlayerControlListener
import java.util.LinkedList

/**
 * The room's player overlay (PlayLivingControlView, PlayLivingTipView) answered from the room: its
 * title, its lines (a picked one plays), the replay's figures; back leaves the room, the
 * interaction entry opens the room's question.
 */
internal class PlayLivingOverlayListener(private val fragment: PlayLivingMainFragment,
                                         private val control: PlayLivingControlView)
    : PlayerControlListener, OnTipVisibleChangeListener {

    /**
     * Read on every call, so the answers always follow the fragment's latest room.
     */
    private val room: NewLiveRoom get() = fragment.getLiveRoom() ?: NewLiveRoom()
    /**
     * -1 means that no tip is showing.
     */
    private var tipType = -1

    override fun getHistory(): LinkedList<String>? = room.roomVideo?.livingList

    override fun getStreamUrl(): String = fragment.playingUrl

    override val isLiveRoomOpen: Boolean get() = room.isLiving()

    override fun getLiveTitle(): String = room.title

    override fun isFullscreen(): Boolean = fragment.playingLive

    override val isMuted: Boolean get() = false

    override fun onControlViewVisible(isFull: Boolean) {}

    override fun onLiveStateChanged() = onInteractionClick()

    override fun onStart() {}

    override fun onStop() {}

    override fun onSwitchedToFullScreen() {}

    override fun setPlayerPaused(paused: Boolean) {}

    override fun onTipTypeChanged(tipType: Int) {}

    override fun onTipTypeChanged(isFullScreen: Boolean) {}

    override fun request(index: Int) {
        // An index past the end of the list, or a room without lines, does nothing. Labels count
        // from 1, so index 0 shows as 线路1.
        val url = getHistory()?.getOrNull(index) ?: return
        fragment.play(url, true)
        ChannelTextUpdater(control, "线路${index + 1}", url, tipType)()
    }

    override fun showMsg(msg: String) = ToastUtils.showToast(fragment.requireContext(), msg)

    override fun onTipVisible(tipType: Int) {
        this.tipType = tipType
    }

    override fun onTipGone() {
        tipType = -1
    }

    override fun getReplayDuration(): String = room.periodBean?.let {
        // A missing start time counts as 0, and a room without a period gives an empty string.
        LivingRoomViewModel.create(fragment.requireActivity()).formatLiveDuration(it.startTime ?: 0, it.endTime)
    } ?: ""

    /**
     * No period gives a play count of 0.
     */
    override fun getPlayCount(): Long = room.periodBean?.hit ?: 0

    override fun isSubscribed(): Boolean = room.isSubscribe()

    override fun isInteractionVisible(): Boolean = !room.attribute?.questionId.isNullOrEmpty()

    override fun getTitle(): String = room.title

    override fun isPlaybackMode(): Boolean = fragment.playingLive

    override fun isNetLoadingEnabled(): Boolean = fragment.playingLive

    override fun onSubscribeClick() {}

    /**
     * Plays the last recorded url again; when none was ever set, play ignores the empty url.
     */
    override fun onErrorRetry() = fragment.play(fragment.playingUrl, fragment.playingLive)

    override fun onBackClick() {
        fragment.activity?.onBackPressed()
    }

    override fun onMenuClick() {}

    override fun onInteractionClick() = AnswerClickAction(fragment.requireContext(), fragment).invoke()

    override fun onPreviewReplayClick() {}
}
