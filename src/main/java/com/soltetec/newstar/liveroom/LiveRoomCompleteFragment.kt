/*
 * Shows the end screen of a live room: the broadcast length, online count, the author's avatar
 * over a blurred copy of it, a follow button and a list of recommended videos. The room and author
 * come from the arguments written by newInstance and are read once the view exists. The follow
 * button logs the user in when needed, otherwise asks AuthorPresenter to load the author card, and
 * showAuthorCard then records the follow and broadcasts a ConcernEvent. The EventBus subscription
 * spans onViewCreated to onDestroyView, and the recommendation request is cancelled in onPause.
 */
package com.soltetec.newstar.liveroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nortevio.ytxemotionkeyboard.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.soltetec.newstar.base.api.ConcernModel
import com.soltetec.newstar.base.provider.eventbus.ConcernEvent
import com.soltetec.newstar.base.router.AppRouterFacade
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.base.support.util.NotificationUtils
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.liveroom.adapter.LiveRoomRecommendAdapter
import com.soltetec.newstar.liveroom.livemain.AuthorCardView
import com.soltetec.newstar.liveroom.livemain.AuthorPresenter
import com.soltetec.newstar.liveroom.livemain.LiveRoomMainTeacherInfoDialogFragment
import com.soltetec.newstar.liveroom.livemain.RecommendAuthorView
import com.soltetec.newstar.liveroom.net.ResultSubscriber
import com.soltetec.newstar.liveroom.support.LiveApiHolder
import com.soltetec.newstar.support.widget.BlurTransformation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.RecommendVideoInfo
import com.sina.ggt.httpprovider.data.Result
import kotlinx.android.synthetic.main.fragment_live_room_complete.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * 直播间结束
 */
class LiveRoomCompleteFragment : BaseLiveRoomFragment<AuthorPresenter>(), RecommendAuthorView, AuthorCardView {

    /**
     * Created in initViews, so initViews must run before loadRecommendVideos, whose callback fills
     * it.
     */
    private lateinit var adapter: LiveRoomRecommendAdapter

    private val helper: ConcernModel by lazy { ConcernModel() }

    private var liveRoom: NewLiveRoom? = null
    private var author: RecommendAuthor? = null
    private var subscription: Subscription? = null

    companion object {
        /**
         * The bundle keys here must match the ones read back in onViewCreated; either value may be
         * null.
         */
        fun newInstance(liveRoom: NewLiveRoom?, author: RecommendAuthor?): LiveRoomCompleteFragment {
            val fragment = LiveRoomCompleteFragment()
            val args = Bundle()
            args.putParcelable("new_live_room", liveRoom)
            args.putParcelable("recommend_author", author)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createPresenter(): AuthorPresenter {
        return AuthorPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_live_room_complete, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check keeps a recreated view from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        liveRoom = arguments?.getParcelable<NewLiveRoom>("new_live_room")
        author = arguments?.getParcelable<RecommendAuthor>("recommend_author")
        initViews()
        loadRecommendVideos()
    }

    private fun initViews() {
        iv_close.setOnClickListener {
            activity?.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        adapter = LiveRoomRecommendAdapter()
        // Plain let, not ?.let, so a null time also reaches the block; null or empty becomes "0".
        // With begin 2000 and end 5000, totalTime is 3000 and goes to formatHms; if both are
        // missing, 0 - 0 gives "--".
        val reportEndTime = liveRoom?.periodBean?.attribute?.reportEndTime.let {
            if (it.isNullOrEmpty()) "0" else it
        }
        val reportBeginTime = liveRoom?.periodBean?.attribute?.reportBeginTime.let {
            if (it.isNullOrEmpty()) "0" else it
        }
        if (StringUtils.isEmpty(reportEndTime) || StringUtils.isEmpty(reportBeginTime)) {
            tv_total_time.text = "--"
        } else {
            var totalTime = reportEndTime.toLong() - reportBeginTime.toLong()
            if (totalTime <= 0) {
                tv_total_time.text = "--"
            } else {
                tv_total_time.text = DateFormatUtils.formatHms(totalTime)
            }
        }
        rv_recommend.adapter = adapter
        tv_number.text = liveRoom?.onlineUser.toString()
        // Logged-out users get the one-key login; otherwise the author card is requested, which
        // needs both the author id and the room from the arguments.
        tv_focus.setOnClickListener {
            if (!AppRouterFacade.isLogin()) {
                OneKeyLoginManager.getInstance().login(activity,"other")
            } else {
                presenter.loadAuthorCard(author?.id!!, liveRoom!!)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // A tap on an item's child view opens that item's room and period; context?.run skips this
        // when the fragment is detached.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val recommend = adapter.data[position] as RecommendVideoInfo
            context?.run {
                startActivity(PopularLiveRoomActivity.createIntent(this, "other", recommend.roomNo, recommend.periodNo))
            }
        }
        // Opens the author info dialog for the same author object that showAuthorCard later pushes
        // into it through updateAuthor.
        rl_head_container.setOnClickListener {
            activity?.let{ activity ->
                LiveRoomMainTeacherInfoDialogFragment.showDialog(activity.supportFragmentManager, author!!, this, true)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tv_teacher_name.text = author?.name
        Glide.with(context!!)
                .load(author?.logo)
                .placeholder(R.mipmap.ic_default_avatar_no_stroke)
                .error(R.mipmap.ic_default_avatar_no_stroke)
                .into(civ_avatar)
        // A second load of the same logo, decoded as RGB_565 and blurred, for the background.
        Glide.with(context!!)
                .load(author?.logo)
                .format(DecodeFormat.PREFER_RGB_565)
                .transform(BlurTransformation(1f, 50, 12))
                .into(iv_bg_image)
    }

    /**
     * Comes from the author views rather than the button. It does nothing when the author is
     * already followed, and it asks for login under its own tag.
     */
    override fun followAuthor(author: RecommendAuthor) {
        if (!AppRouterFacade.isLogin()) {
            openLogin("broadcast_follow")
        } else if (!author.concern()){
            liveRoom?.run {
                presenter.loadAuthorCard(author.id, this)
            }
        }
    }

    /**
     * The returned author is copied onto the held one instead of replacing it, so only isConcern
     * changes. The event carries the author's id with code 1 so other screens can update. A null
     * result skips all of this, but the button refresh and notification prompt still run.
     */
    override fun showAuthorCard(author: RecommendAuthor?) {
        author?.run {
            CustomToastUtils.showCenterToast("关注成功")
            this@LiveRoomCompleteFragment.author?.isConcern = this.isConcern
            LiveRoomMainTeacherInfoDialogFragment.updateAuthor(activity?.supportFragmentManager!!, this@LiveRoomCompleteFragment.author!!)
            EventBus.getDefault().post(ConcernEvent(id, 1))
        }
        updateFocusButton()
        //关注之后，提示
        if (!NotificationUtils.isNotificationEnabled(requireContext())) {
            fragmentManager?.let {
                SetRemindDialogFragment.showIfNeeded(it, false)
            }
        }
    }

    /**
     * The concern flag can change through onConcernChangedEvent while this screen is hidden, so
     * the button is rebuilt on each resume.
     */
    override fun onResume() {
        super.onResume()
        updateFocusButton()
    }

    private fun updateFocusButton() {
        // Comparing with true lets a null author fall into the not-followed branch. A followed
        // author also makes the button unclickable.
        if (author?.concern() == true) {
            tv_focus.text = "已关注"
            tv_focus.isSelected = true
            tv_focus.isClickable = false
        } else {
            tv_focus.text = "关注"
            tv_focus.isSelected = false
            tv_focus.isClickable = true
        }
    }

    private fun loadRecommendVideos() {
        // Cancels any earlier request so that only one response can reach the adapter.
        unsubscribeQuietly(subscription)
        subscription = LiveApiHolder.getLiveApi().getRecommendList(liveRoom?.getPeriodNo())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultSubscriber<Result<List<RecommendVideoInfo>>>() {
                    override fun onNext(result: Result<List<RecommendVideoInfo>>) {
                        // A null or empty result leaves the adapter as it was.
                        if (result.data != null && result.data.isNotEmpty()) {
                            adapter.setNewData(result.data)
                        }
                    }
                })
    }

    private fun unsubscribeQuietly(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    /**
     * Cancels a pending request. Nothing restarts it on resume, so a response dropped here is not
     * fetched again.
     */
    override fun onPause() {
        super.onPause()
        unsubscribeQuietly(subscription)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the registration made in onViewCreated.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onConcernChangedEvent(event: ConcernEvent) {
        // Only the stored flag changes when the id matches; the button shows the new value at the
        // next onResume or showAuthorCard.
        if (event.code == author?.id) author?.isConcern = event.isConcern
    }
}
