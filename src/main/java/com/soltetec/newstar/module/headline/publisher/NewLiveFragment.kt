/*
 * Shows one live-broadcast room: a top text ad, the room title with a heat count, and a paged
 * comment list, plus a menu for the introduction, sharing and text size. onViewCreated reads the
 * room and period from the arguments and may show a risk warning once per room. It then wires the
 * views and calls loadAllData, which fires independent requests for the ad, teachers, room info
 * and online count. The comment list is requested only after room info arrives, and each later
 * page is fetched from the cursor left by the previous page. Each request keeps its Subscription
 * in a field, which is cancelled before reuse and in onDestroyView, while text scale and follow
 * state also change through EventBus events.
 */
package com.soltetec.newstar.module.headline.publisher

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.nortevio.appframework.Presenter
import com.nortevio.ytxemotionkeyboard.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.api.ConcernApi
import com.soltetec.newstar.base.constants.AppConstants
import com.soltetec.newstar.base.provider.eventbus.ConcernEvent
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.liveroom.helper.LiveRoomNavigator
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.me.setting.textsize.TextSizeEvent
import com.soltetec.newstar.module.me.setting.textsize.TextSizePicker
import com.soltetec.newstar.module.webview.data.Share
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.provider.sharesdk.ShareFragment
import com.soltetec.newstar.support.utils.BannerHandler
import com.soltetec.newstar.support.utils.AppUtils
import com.soltetec.newstar.support.widget.HeaderRefreshView
import com.soltetec.newstar.support.widget.LiveMenuPopup
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BannerData
import com.sina.ggt.httpprovider.data.BannerDataResult
import com.sina.ggt.httpprovider.data.LiveRoomTeacher
import com.sina.ggt.httpprovider.data.NewLiveComment
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.TeacherAndAssistantReault
import com.sina.ggt.httpprovider.data.live.NewCommentResult
import com.sina.ggt.httpprovider.data.live.OnliveUser
import com.sina.ggt.httpprovider.live.LiveApiFactory
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import kotlinx.android.synthetic.main.fragment_live_broadcast.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Implements RequestLoadMoreListener so the adapter calls onLoadMoreRequested when the comment
 * list reaches its end.
 */
class NewLiveFragment : NBLazyFragment<Presenter<*, *>>(), BaseQuickAdapter.RequestLoadMoreListener {

    companion object {

        /**
         * Bundle keys read by readArguments; a caller must supply the room and period values,
         * because roomNo and periodNo are later unwrapped with !! and throw when absent.
         */
        private const val roomNoKey = "ROOM_NO"
        private const val periodNoKey = "PERIOD_NO"
        private const val authorKey = "AUTHOR"
        private const val sourceTypeKey = "SOURCE_TYPE"
    }

    /**
     * Keys inside the mmkv_live_file store: the saved text scale, and two concatenated strings of
     * room numbers that already showed the risk warning, one for the first visit and one for audio
     * or view_point re-entry.
     */
    private val fontSizeKey = "live_font_file_name_key"
    private val roomNoSetKey = "live_room_no_set_file_name_key"
    private val noLiveRoomNoSetKey = "no_live_room_no_set_file_name_key"
    private var roomNo: String? = null
    private var periodNo: String? = null
    private var lastPeriodNo: String? = null
    /**
     * Cursor for loadMoreComments: the sequence number of the last item of the most recent page
     * after reversal; stays 0 until a non-empty page arrives.
     */
    private var lastSequenceNo: Long = 0
    private var sourceType: String? = null
    /**
     * 0 means no scale has been chosen, so sizes keep their layout values; otherwise it holds the
     * factor set by onChangeTextSize.
     */
    private var textScale: Float = 0.toFloat()
    /**
     * Set by onFirstUserInvisible; onUserVisible records and warns on re-entry only after this
     * becomes true.
     */
    private var hasHiddenOnce: Boolean = false
    private var author: RecommendAuthor? = null

    //是否已触发过加载更多
    private var loadingMore = false

    private var riskWarningDialog: RiskWarningDialogFragment? = null

    /**
     * Created on first use, which in this class happens only in handleFollow.
     */
    private val api: ConcernApi by lazy {
        NewLiveFragmentProvider.createLiveHelper()
    }

    private lateinit var rlAdvertisementLayout: RelativeLayout
    private lateinit var tvAdvertisement: TextView
    private lateinit var tvAdLabel: TextView

    private var menuPopup: LiveMenuPopup? = null

    /**
     * One subscription per request type, so a repeated call cancels the previous in-flight request
     * of that type; all of them are cancelled in onDestroyView.
     */
    private var commentSubscription: Subscription? = null
    private var moreCommentSubscription: Subscription? = null
    private var teacherSubscription: Subscription? = null
    private var roomSubscription: Subscription? = null
    private var adSubscription: Subscription? = null
    private var followSubscription: Subscription? = null
    private var unfollowSubscription: Subscription? = null
    private var onlineUserSubscription: Subscription? = null

    /**
     * Filled by loadTeachers and passed to the introduction dialog; it stays empty until that
     * request succeeds.
     */
    private var teachers: List<LiveRoomTeacher> = emptyList()
    private var roomTitle: String = ""
    private var introduction: String = ""
    private var type: Int? = 0
    private var companyId: Int? = 0
    /**
     * Online count from loadOnlineUser, truncated to Int and passed to the introduction dialog.
     */
    private var heat: Int = 0
    private var status: Int = 0
    private var shareImageUrl: String = ""

    //顶部广告
    private var adBanner: BannerData? = null

    private lateinit var adapter: LiveSelectedAdapter
    /**
     * The single list handed to the adapter by setNewData on every page; a first page clears it
     * unless a load-more has happened since the last refresh, and later pages append to it.
     */
    private val comments = ArrayList<NewLiveComment>()

    override fun getLayoutResource(): Int = R.layout.fragment_live_broadcast

    /**
     * Order matters: arguments must be read before roomNo is used for the warning record, and
     * bindViews must run before setupAdapter because setupAdapter uses the ad views bound there.
     * Registration is guarded because EventBus throws when the same subscriber is registered
     * twice.
     */
    override fun onViewCreated(it: View, savedInstanceState: Bundle?) {
        super.onViewCreated(it, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        textScale = MmkvPreferenceUtils.getFloat("mmkv_live_file", fontSizeKey, 0f)
        readArguments()
        //记录观看过的直播间，出现风险提示
        var roomNoList = MmkvPreferenceUtils.getString("mmkv_live_file", roomNoSetKey, "")
        // Seen rooms are kept as one concatenated string and membership is tested with contains;
        // when the room is not found, its number is appended and saved, and the warning is shown.
        if (!roomNoList.contains(roomNo!!)) {
            roomNoList += roomNo
            MmkvPreferenceUtils.putString("mmkv_live_file", roomNoSetKey, roomNoList)
            showRiskWarning()
        }
        bindViews(it)
        setupAdapter()
        loadAllData()
    }

    private fun bindViews(view: View) {
        refresh_layout.setRefreshHeader(HeaderRefreshView(activity))
        // A pull-to-refresh resets loadingMore, so the first page reloaded through loadRoomInfo
        // replaces the comments instead of appending to them.
        refresh_layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadingMore = false
                loadAllData()
            }
        })
        rlAdvertisementLayout = view.findViewById(R.id.rl_advertisement_layout)
        tvAdvertisement = view.findViewById(R.id.tv_advertisement)
        tvAdLabel = view.findViewById(R.id.tv_ad_label)
    }

    override fun onFirstUserInvisible() {
        super.onFirstUserInvisible()
        hasHiddenOnce = true
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // The re-entry warning applies only to audio and view_point sources, after the fragment
        // has been hidden at least once, and uses its own stored set, so it is shown independently
        // of the first-visit warning.
        if (hasHiddenOnce && ("audio" == sourceType || "view_point" == sourceType)) {
            var noLiveRoomNoList = MmkvPreferenceUtils.getString("mmkv_live_file", noLiveRoomNoSetKey, "")
            if (!noLiveRoomNoList.contains(roomNo!!)) {
                noLiveRoomNoList += roomNo
                MmkvPreferenceUtils.putString("mmkv_live_file", noLiveRoomNoSetKey, noLiveRoomNoList)
                showRiskWarning()
            }
        }
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        // Closes any risk dialog when the page leaves view; nothing happens when no dialog was
        // created.
        riskWarningDialog?.dismiss()
    }

    private fun readArguments() {
        arguments?.let {
            roomNo = it.getString(roomNoKey)
            periodNo = it.getString(periodNoKey)
            author = it.getParcelable(authorKey)
            sourceType = it.getString(sourceTypeKey)
        }
    }

    /**
     * Uses the views bound in bindViews and the textScale read in onViewCreated, so it must run
     * after both.
     */
    private fun setupAdapter() {
        adapter = LiveSelectedAdapter()
        rv_comment_list.adapter = adapter
        adapter.getImageList().clear()
        // Only taps on the follow button act; the row's comment is passed to handleFollow for its
        // isConcern value.
        adapter.onItemChildClickListener =
                BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.tv_live_focus) {
                        handleFollow(position, adapter.data[position] as NewLiveComment)
                    }
                }

        adapter.setEnableLoadMore(true)
        adapter.setOnLoadMoreListener(this, rv_comment_list)
        adapter.setLoadMoreView(CustomLoadMoreView())

        rlAdvertisementLayout.setOnClickListener {
            onAdClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        iv_menu.setOnClickListener {
            trackPublisherEvent("click_broadcast_menu", roomNo, author?.id)
            showPopupMenu(iv_menu)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // The base sizes 13, 17 and 12 sp are multiplied by the saved scale, so 1.2 gives 15.6,
        // 20.4 and 14.4; a scale of 0 leaves the layout sizes untouched.
        if (textScale != 0f) {
            tvAdvertisement.textSize = 13 * textScale
            tv_room_name.textSize = 17 * textScale
            tv_heat_num.textSize = 12 * textScale
        }
    }

    private fun onAdClick() {
        // Does nothing until loadTopAd has stored a banner.
        adBanner?.let {
            trackAdClick(it.title, adBanner?.link, "zhibo")
            BannerHandler.handleBanner(it, context, "broadcast_advertisement")
        }
    }

    private fun trackPublisherEvent(key: String?, roomNo: String?, authorId: String?) {
        SensorsBaseEvent.onEvent(key, "publisher_id", authorId, "room_id", roomNo)
    }

    private fun trackAdClick(title: String?, url: String?, from: String) {
        SensorsBaseEvent.onEvent("click_broadcast_ad", "title", title, "url", url, "position", from, "type", "textlink")
    }

    private fun showPopupMenu(view: View) {
        menuPopup = LiveMenuPopup(context)
        menuPopup?.setListener(object : LiveMenuPopup.MenuActionListener {
            override fun onIntroduceClick() {
                trackPublisherEvent("click_broadcast_intro", roomNo, author?.id)
                menuPopup?.dismiss()
                // fragmentManager is null while the fragment is not attached, and in that case no
                // dialog is shown.
                fragmentManager?.let {
                    // teachers is copied into an ArrayList, because the initial emptyList() is
                    // not one.
                    TeacherIntroduceDialogFragment.newInstance(introduction, roomTitle, heat, ArrayList(teachers)).show(it, "TeacherIntroduceDialogFragment")
                }
            }

            override fun onShareClick() {
                trackPublisherEvent("click_broadcast_share", roomNo, author?.id)
                menuPopup?.dismiss()
                shareLiveRoom()
            }

            override fun onFontSizeClick() {
                trackPublisherEvent("click_broadcast_text_setting", roomNo, author?.id)
                menuPopup?.dismiss()
                // Scale changes reach this page only through onChangeTextSize when a TextSizeEvent
                // arrives.
                TextSizePicker().show(activity)
            }
        })
        menuPopup?.show(view)
    }

    private fun showRiskWarning() {
        fragmentManager?.let {
            riskWarningDialog = RiskWarningDialogFragment.newInstance()
            riskWarningDialog?.show(it, "RiskWarningDialogFragment")
        }
    }

    /**
     * Toggles follow on the fragment's author, not on the clicked comment's writer; the row
     * supplies only the current isConcern. A logged-out user gets a toast and the login flow, and
     * nothing is tracked. On success a ConcernEvent is posted and the adapter's follow state
     * becomes 1 or 0. The analytics event is sent right after the request starts, without waiting
     * for its result.
     */
    private fun handleFollow(position: Int, recommendAuthor: NewLiveComment?) {
        if (recommendAuthor == null) return
        val helper = UserHelper.getInstance()
        val source: String
        if (!helper.isLogin) {
            CustomToastUtils.showCenterToast("请先登录")
            OneKeyLoginManager.getInstance().login(activity, "other")
            return
        }

        if (recommendAuthor.isConcern == 0) {
            source = "add_follow"
            // Cancels a follow request that is still in flight before starting a new one.
            unsubscribeQuietly(followSubscription)
            followSubscription = api.concern(author!!.id, "0", AppUtils.getPackageName()).subscribe(object : BaseSubscriber<Result<RecommendAuthor>>() {
                override fun onNext(result: Result<RecommendAuthor>) {
                    if (result.isNewSuccess && result.data != null) {
                        EventBus.getDefault().post(ConcernEvent(author!!.id, ConcernEvent.CONCERN))
                        adapter.setVisibleType(1)
                    }
                }
            })

        } else {
            source = "cancel_follow"
            unsubscribeQuietly(unfollowSubscription)
            unfollowSubscription = api.disConcern(author!!.id, "0", AppUtils.getPackageName()).subscribe(object : BaseSubscriber<Result<RecommendAuthor>>() {
                override fun onNext(result: Result<RecommendAuthor>) {
                    if (result.isNewSuccess && result.data != null) {
                        EventBus.getDefault().post(ConcernEvent(author!!.id, ConcernEvent.DIS_CONCERN))
                        adapter.setVisibleType(0)
                    }
                }
            })

        }
        SensorsBaseEvent.onEvent(source, "source", "publisherpage_zhibo", "type", "publisher")
    }

    private fun shareLiveRoom() {
        // Only the share image is set; it is whatever loadRoomInfo last stored, or the initial
        // value if room info has not arrived yet.
        val share = Share("", "")
        share.imageUrl = shareImageUrl
        share.shareMiniProgram = false
        ShareFragment.showShareDialog(childFragmentManager, share)
    }

    /**
     * The four requests run independently and in no guaranteed order; comments are not loaded here
     * but are chained from loadRoomInfo.
     */
    private fun loadAllData() {
        loadTopAd()
        loadTeachers()
        loadRoomInfo()
        loadOnlineUser()
    }

    private fun loadTopAd() {
        unsubscribeQuietly(adSubscription)
        adSubscription = HttpApiFactory.getBannerApi().getLiveTopAd(AppConstants.ActivityStatus.ACTIVITY_STATUS_NOW.value, AppConstants.ActivityType.SPLASH_TYPE.value, AppConstants.ShownStatus.SHOWN_STATUS.value, 0, "", roomNo, LiveRoomNavigator.getUser().md5Phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<BannerDataResult>() {
                    override fun onNext(result: BannerDataResult) {
                        if (result.data != null &&
                                result.data != null &&
                                result.data.isNotEmpty()) {
                            // A non-empty result shows the ad bar and keeps only the first banner
                            // for onAdClick.
                            rlAdvertisementLayout.visibility = View.VISIBLE
                            adBanner = result.data[0]
                            val title = adBanner?.title
                            // The label shows at most four characters of the title, so a
                            // seven-character title shows its first four, and an empty title shows
                            // --.
                            if (StringUtils.isEmpty(title)) {
                                tvAdLabel.text = "--"
                            } else if (title?.length!! > 4) {
                                tvAdLabel.text = title?.substring(0, 4)
                            } else {
                                tvAdLabel.text = title
                            }
                            tvAdvertisement.text = if (StringUtils.isEmpty(adBanner?.shareDescription)) "" else adBanner?.shareDescription
                        } else {
                            rlAdvertisementLayout.visibility = View.GONE
                        }
                    }

                    override fun onRequestError(e: ApiException) {
                        super.onRequestError(e)
                    }
                })

    }

    private fun loadComments(periodNo: String) {
        unsubscribeQuietly(commentSubscription)
        commentSubscription = HttpApiFactory.getNewLiveApi().getLiveCommentListData(roomNo, 100, periodNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<NewCommentResult>() {
                    override fun onNext(result: NewCommentResult?) {
                        // An empty page ends paging, shows the empty state only if the adapter
                        // holds no rows, and stops the refresh spinner.
                        if (result?.list == null || result.list.isEmpty()) {
                            adapter.loadMoreEnd()
                            if (adapter.itemCount == 0) {
                                progressContent.showEmpty()
                            }
                            refresh_layout.finishRefresh()

                        } else {
                            //如果是加载更多，就不清空
                            if (!loadingMore) {
                                comments.clear()
                            }
                            // After reversal, the last element is the one the response listed
                            // first; its period and sequence numbers become the cursor that
                            // onLoadMoreRequested passes to loadMoreComments.
                            result.list.reverse()
                            lastPeriodNo = result.list[result.list.size - 1].periodNo
                            lastSequenceNo = result.list[result.list.size - 1].sequenceNo
                            comments.addAll(result.list)
                            // The scale is reapplied to every comment, earlier ones included, so
                            // new rows match the current setting.
                            for (comment in comments) {
                                comment.textSize = textScale
                            }
                            // setNewData receives the same comments list each time, and the follow
                            // state is then taken from the author argument's isConcern.
                            adapter.setNewData(comments)
                            adapter.setVisibleType(author?.isConcern)
                            refresh_layout.finishRefresh()
                        }
                    }

                    // An error only stops the refresh spinner, and the list keeps its rows.
                    override fun onRequestError(e: ApiException) {
                        super.onRequestError(e)
                        refresh_layout.finishRefresh()
                    }
                })
    }

    private fun loadMoreComments(periodNo: String) {
        unsubscribeQuietly(moreCommentSubscription)
        // Requests comments after lastSequenceNo for the given period, which onLoadMoreRequested
        // sets to lastPeriodNo rather than the fragment's periodNo.
        moreCommentSubscription = HttpApiFactory.getNewLiveApi().getLiveMoreCommentListData(roomNo, lastSequenceNo, 100, periodNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<NewCommentResult>() {
                    override fun onNext(result: NewCommentResult?) {
                        // Unlike loadComments, there is no refresh spinner to stop here; an empty
                        // page just ends paging.
                        if (result?.list == null || result.list.isEmpty()) {
                            adapter.loadMoreEnd()
                            if (adapter.itemCount == 0) {
                                progressContent.showEmpty()
                            }

                        } else {
                            // Pages here are always appended and never cleared, and the cursor
                            // advances the same way as in loadComments.
                            result.list.reverse()
                            lastPeriodNo = result.list[result.list.size - 1].periodNo
                            lastSequenceNo = result.list[result.list.size - 1].sequenceNo
                            comments.addAll(result.list)
                            for (comment in comments) {
                                comment.textSize = textScale
                            }
                            adapter.setNewData(comments)
                            adapter.setVisibleType(author?.isConcern)
                        }
                    }

                    override fun onRequestError(e: ApiException) {
                        super.onRequestError(e)
                    }
                })
    }

    private fun loadTeachers() {
        unsubscribeQuietly(teacherSubscription)
        // This request is explicitly subscribed on the io scheduler, while the other requests only
        // set the observe thread.
        teacherSubscription = HttpApiFactory.getNewLiveApi().getTeacherAndAssistant(roomNo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<TeacherAndAssistantReault>() {
                    override fun onNext(listResult: TeacherAndAssistantReault) {
                        val list: MutableList<LiveRoomTeacher> = ArrayList()
                        // A response without data or teachers adds no teacher entry.
                        if (listResult.data?.teachers?.isNotEmpty() == true) {
                            // Only the first teacher is used, with role code 1.
                            list.add(buildTeacher(listResult, 1, 0))
                        }
                        // Assistants: exactly one becomes role 3, and two or more use only the
                        // first two, the first as role 2 placed at the front and the second as
                        // role 3 at the end. For example, one teacher and three assistants give
                        // [assistant 0 as 2, teacher as 1, assistant 1 as 3].
                        if (listResult.data?.assistants != null
                                && listResult.data?.assistants!!.size == 1) {
                            for (i in listResult.data?.assistants!!.indices) {
                                list.add(buildTeacher(listResult, 3, i))
                            }
                        } else if ((listResult.data?.assistants?.size ?: 0) >= 2) {
                            list.add(0, buildTeacher(listResult, 2, 0))
                            list.add(buildTeacher(listResult, 3, 1))
                        }
                        // The whole list is replaced only when the request succeeds; an error
                        // keeps the previous teachers.
                        teachers = list
                    }
                })

    }

    /**
     * Copies the photo and name from teachers[i] for role 1 or from assistants[i] otherwise, and
     * stores the role code 1, 2 or 3 as the id. Callers must make sure the chosen list exists and
     * has index i, because both are unwrapped with !!.
     */
    fun buildTeacher(listResult: TeacherAndAssistantReault, position: Int, i: Int): LiveRoomTeacher {

        val teacher = LiveRoomTeacher(0, "", "", "",
                "", "", "", "")
        if (position == 1) {
            teacher.photoUrl = listResult.data?.teachers!![i].photoUrl
            teacher.teacherName = listResult.data?.teachers!![i].teacherName

        } else {
            teacher.photoUrl = listResult.data?.assistants!![i].photoUrl
            teacher.teacherName = listResult.data?.assistants!![i].teacherName
        }
        teacher.id = position.toLong()
        return teacher
    }

    /**
     * 房间名 简介 分享图
     */
    private fun loadRoomInfo() {
        unsubscribeQuietly(roomSubscription)
        roomSubscription = HttpApiFactory.getNewLiveApi().getRoomByRoomNo(roomNo, 100, periodNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<Result<NewLiveRoom>>() {
                    override fun onNext(result: Result<NewLiveRoom>) {
                        // A response without data changes nothing and so never starts the comment
                        // load.
                        result.data?.let { room ->
                            roomTitle = room.title
                            introduction = room.introduction
                            if (room.attribute != null) {
                                shareImageUrl = room.attribute!!.fenImage ?: ""
                            }
                            companyId = room.companyId
                            // Comments are chained here so the first page loads only after room
                            // info; periodNo must have been passed in the arguments.
                            loadComments(periodNo!!)
                            tv_room_name.text = room.title
                            type = room.getType()
                            // A null status becomes 0.
                            status = room.getStatus() ?: 0
                        }
                    }
                })

    }

    /**
     * 在线人数，作为热度展示
     */
    private fun loadOnlineUser() {
        unsubscribeQuietly(onlineUserSubscription)
        onlineUserSubscription = LiveApiFactory.getLiveApi().getOnlineUser(roomNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<Result<OnliveUser>>() {
                    override fun onNext(result: Result<OnliveUser>) {
                        if (result.isNewSuccess && result.data != null) {
                            // web is a Long count, and heat keeps its Int truncation for the
                            // introduction dialog.
                            val onlineNum = result.data.web
                            heat = onlineNum.toInt()
                            // A count of 0 hides the heat label; any other value shows it
                            // formatted after the prefix.
                            if (0L == onlineNum) {
                                tv_heat_num.visibility = View.GONE
                            } else {
                                tv_heat_num.visibility = View.VISIBLE
                                tv_heat_num.text = "热度 " + NumberFormatter.formatNumberOrEmpty(onlineNum)
                            }
                        }
                    }
                })

    }

    /**
     * Null or already finished subscriptions are skipped, so callers can pass a field that was
     * never set.
     */
    private fun unsubscribeQuietly(s: Subscription?) {
        if (s != null && !s.isUnsubscribed) {
            s.unsubscribe()
        }
    }

    /**
     * Marks load-more so that a later loadComments keeps the existing rows; lastPeriodNo must
     * already have been set by a non-empty page, or the !! throws.
     */
    override fun onLoadMoreRequested() {
        loadingMore = true
        loadMoreComments(lastPeriodNo!!)
    }

    /**
     * Cancels every request so no callback touches the views after they are destroyed, and
     * unregisters from EventBus to match onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unsubscribeQuietly(commentSubscription)
        unsubscribeQuietly(moreCommentSubscription)
        unsubscribeQuietly(teacherSubscription)
        unsubscribeQuietly(roomSubscription)
        unsubscribeQuietly(adSubscription)
        unsubscribeQuietly(followSubscription)
        unsubscribeQuietly(unfollowSubscription)
        unsubscribeQuietly(onlineUserSubscription)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeTextSize(event: TextSizeEvent) {
        // Maps picker levels 0, 1 and 2 to 1, 1.2 and 1.4; any other value gives 0, which
        // setupAdapter treats as unset the next time the view is created.
        val textScale = when (event.textSize) {
            2 -> 1.4f
            1 -> 1.2f
            0 -> 1f
            else -> 0f
        }
        this.textScale = textScale
        // Stored so that setupAdapter applies it when the view is created again; level 2, for
        // example, sets the room name to 17 × 1.4 = 23.8 sp.
        MmkvPreferenceUtils.putFloat("mmkv_live_file", fontSizeKey, textScale)
        //适配布局文字大小
        tvAdvertisement.textSize = 13 * textScale
        tv_room_name.textSize = 17 * textScale
        tv_heat_num.textSize = 12 * textScale
        //适配评论文字大小
        for (comment in comments) {
            comment.textSize = textScale
        }
        // A full refresh makes every visible row rebind with the new scale.
        adapter.notifyDataSetChanged()
    }

    /**
     * Receives ConcernEvent posts, including those from handleFollow, and sets the adapter's
     * follow state from the event.
     */
    @Subscribe
    fun onConcernChangedEvent(event: ConcernEvent) {
        adapter.setVisibleType(event.isConcern)
    }
}
