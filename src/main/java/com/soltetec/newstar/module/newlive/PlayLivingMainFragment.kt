/*
 * Builds a live room's screen from the room detail in its arguments: the teacher, the answer
 * button, the online count, the video player with its overlay, and a two-page pager of chat and
 * programme kept in step with a tab bar. The fragment seeds LivingRoomViewModel, obtained from the
 * activity, with the room's count and subscription state. It connects the view model to the room
 * and plays each replay the view model posts. play is the single way into the player and records
 * the current url and live flag, which PlayLivingOverlayListener reads back. The player follows
 * the fragment's resume, pause and view destruction.
 */
package com.soltetec.newstar.module.newlive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.soltetec.newstar.R
import com.soltetec.newstar.module.newlive.widget.PlayLivingControlView
import com.soltetec.newstar.module.newlive.widget.PlayLivingTipView
import com.soltetec.newstar.support.helpers.image.bindSrcUrl
import com.soltetec.newstar.support.widget.TabEntity
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView

/**
 * The live room: the player, the teacher with the room's online count, and the pages under it
 * (the chat, and the programme with its replays). A replay picked in the programme plays here.
 */
class PlayLivingMainFragment : Fragment() {

    companion object {
        /**
         * The room travels in the arguments as a Parcelable, under the same keys
         * PlayLivingActivity uses for its extras.
         */
        fun newInstance(roomNo: String, liveRoom: NewLiveRoom): PlayLivingMainFragment {
            return PlayLivingMainFragment().apply {
                arguments = bundleOf("room_no" to roomNo, "room_detail" to liveRoom)
            }
        }
    }

    /**
     * Created on first use in onViewCreated, when the fragment is attached; requireActivity would
     * throw if it were read before attachment.
     */
    private val viewModel: LivingRoomViewModel by lazy { LivingRoomViewModel.create(requireActivity()) }
    private var liveRoom: NewLiveRoom? = null
    /**
     * Written only by play and read by the overlay listener for retries and for its live and
     * playback answers; empty until a non-empty url plays.
     */
    internal var playingUrl = ""
    internal var playingLive = false

    /**
     * Null until onViewCreated runs; the overlay listener uses an empty room until then.
     */
    fun getLiveRoom(): NewLiveRoom? = liveRoom

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_play_living_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give an empty room, and a missing room number falls back to the room's
        // own id.
        val room = requireArguments().getParcelable<NewLiveRoom>("room_detail") ?: NewLiveRoom()
        val roomNo = requireArguments().getString("room_no") ?: room.roomId
        liveRoom = room

        room.teacher?.let {
            view.findViewById<ImageView>(R.id.iv_teacher_avatar).bindSrcUrl(it.logo ?: "")
            view.findViewById<TextView>(R.id.tv_teacher_name).text = it.name
        }
        // A room with a question open shows the answer button; it opens the question's interaction page.
        view.findViewById<TextView>(R.id.tv_answer).apply {
            // A null or empty question id hides the button.
            visibility = if (room.attribute?.questionId.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener { AnswerClickAction(requireContext(), this@PlayLivingMainFragment).invoke() }
        }
        // Taps on the interaction container close the page on it; closeInteraction returns early
        // when no page is there.
        view.findViewById<View>(R.id.fl_interaction).setOnClickListener { closeInteraction() }
        val onlineText = view.findViewById<TextView>(R.id.tv_online_count)
        viewModel.onlineUserCount.observe(viewLifecycleOwner) { onlineText.text = getString(R.string.play_living_online, it) }
        // Seeds the count from the room detail. Later values arrive through the view model, and
        // the observer above rewrites the text each time.
        viewModel.setOnlineUserCount(room.onlineUser)
        viewModel.setVideoPlaying(room.isSubscribe())
        viewModel.connectRoom(room.roomId, room.getPeriodNo())

        // The player's overlay: its controls and tips ask the room and tell it their clicks.
        val player = view.findViewById<SuperPlayerView>(R.id.super_player_view)
        // The casts expect the player's control and tip views to be PlayLivingControlView and
        // PlayLivingTipView; any other type throws ClassCastException here.
        val overlay = PlayLivingOverlayListener(this, player.controlView as PlayLivingControlView)
        (player.controlView as PlayLivingControlView).onControlViewListener = overlay
        (player.tipsView as PlayLivingTipView).apply {
            setOnTipVisibleChangeListener(overlay)
            // A room without a video list reports zero lines.
            setChannelSize(room.roomVideo?.livingList?.size ?: 0)
        }
        // play ignores an empty url, so a room without video leaves the player idle until a replay
        // is picked.
        play(room.getVideo() ?: "", room.isLiving())
        // A replay posted by the view model plays as on-demand, not live. Its real url is
        // preferred, then its room video's playing url, and when both are empty play ignores it.
        viewModel.previousVideo.observe(viewLifecycleOwner) { video ->
            play(video.realVideoUrl.ifEmpty { video.roomVideo?.getPlayingURL() ?: "" }, false)
        }

        val pager = view.findViewById<ViewPager>(R.id.living_view_pager)
        // Page order must match the tab order set below: 0 is chat, 1 is programme.
        pager.adapter = FragmentListPagerAdapter(this, arrayListOf(
            PlayLivingChatFragment.newInstance(room, null),
            PlayLivingProgramFragment.newInstance(roomNo, room)))
        val tabs = view.findViewById<CommonTabLayout>(R.id.tab_layout)
        tabs.setTabData(arrayListOf<CustomTabEntity>(
            TabEntity(getString(R.string.play_living_tab_chat), 0, 0),
            TabEntity(getString(R.string.play_living_tab_program), 0, 0)))
        val tracker = TabSelectListener()
        // Tab taps move the pager and page swipes move the tab, so both stay on one index. The
        // tracker also receives the tab events.
        tabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                pager.currentItem = position
                tracker.onTabSelect(position)
            }

            override fun onTabReselect(position: Int) {
                tracker.onTabReselect(position)
            }
        })
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabs.currentTab = position
            }
        })
    }

    /** The interaction page of the question slides up over the room's pages. */
    fun loadUrl(questionId: String) {
        // Does nothing once the view is gone. The room's device height, or 0 without an attribute,
        // goes to the page with the question id.
        val container = view?.findViewById<View>(R.id.fl_interaction) ?: return
        container.visibility = View.VISIBLE
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_interaction, PlayInteractionFragment.newInstance(questionId, liveRoom?.attribute?.deviceHeight ?: 0))
            .commit()
        container.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.bottom_to_top))
    }

    /** A tap outside the interaction page closes it; it is removed when its closing animation ends. */
    private fun closeInteraction() {
        val container = view?.findViewById<View>(R.id.fl_interaction) ?: return
        // Returns early when no interaction page is on the container.
        val page = childFragmentManager.findFragmentById(R.id.fl_interaction) as? PlayInteractionFragment ?: return
        val hide = AnimationUtils.loadAnimation(requireContext(), R.anim.top_to_bottom)
        hide.setAnimationListener(FragmentRemovingListener(page, this))
        container.startAnimation(hide)
        // The container is hidden as the closing animation starts.
        container.visibility = View.GONE
    }

    internal fun play(url: String, live: Boolean) {
        val player = view?.findViewById<SuperPlayerView>(R.id.super_player_view) ?: return
        // The view check comes first, and an empty url returns before any state changes, so
        // playingUrl keeps the last url that played.
        if (url.isEmpty()) return
        playingUrl = url
        playingLive = live
        player.setSuperPlayerModel(SuperPlayerModel().apply {
            videoURL = url
            isLivePlay = live
        })
        // The control view refreshes its title and line text after the new model starts.
        player.playWithMode()
        (player.controlView as PlayLivingControlView).apply {
            updateTitleAndHide()
            updateChannelText()
        }
    }

    override fun onResume() {
        super.onResume()
        view?.findViewById<SuperPlayerView>(R.id.super_player_view)?.onResume()
    }

    override fun onPause() {
        super.onPause()
        view?.findViewById<SuperPlayerView>(R.id.super_player_view)?.onPause()
    }

    override fun onDestroyView() {
        // Released before super so that the view still exists for findViewById.
        view?.findViewById<SuperPlayerView>(R.id.super_player_view)?.release()
        super.onDestroyView()
    }
}
