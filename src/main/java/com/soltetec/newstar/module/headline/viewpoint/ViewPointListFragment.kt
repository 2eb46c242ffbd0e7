/*
 * Shows a paged list of view point posts, loading the first page when the fragment first becomes
 * visible and further pages as the user scrolls to the end. Item clicks reported by
 * ViewPointMultiAdapter lead to navigation, follow, like, share, hit-count and audio actions, each
 * kept in its own Subscription slot, which is cancelled before a new request of that kind starts.
 * EventBus events re-sync like and follow state, trigger refreshes and share the last completed
 * video, while MusicManager player callbacks drive the adapter's progress display. onViewCreated
 * must run before any visibility callback, because it builds the lateinit adapter that those
 * callbacks use.
 */
package com.soltetec.newstar.module.headline.viewpoint

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.Presenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzx.starrysky.manager.MusicManager
import com.lzx.starrysky.manager.OnPlayerEventListener
import com.lzx.starrysky.model.SongInfo
import com.soltetec.android.kotlin.ext.dpToPx
import com.soltetec.newstar.R
import com.soltetec.newstar.base.api.ConcernApi
import com.soltetec.newstar.base.api.ConcernModel
import com.soltetec.newstar.base.api.PopularityModel
import com.soltetec.newstar.base.provider.eventbus.ConcernEvent
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.util.NotificationUtils
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity
import com.soltetec.newstar.liveroom.SetRemindDialogFragment
import com.soltetec.newstar.liveroom.support.widget.FloatLiveRoomManager
import com.soltetec.newstar.module.favorite.NewsTracker
import com.soltetec.newstar.module.headline.publisher.PublisherHomeActivity
import com.soltetec.newstar.module.headline.publisher.feed.PublisherEvents
import com.soltetec.newstar.module.headline.viewpoint.detail.ViewPointDetailActivity
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.redpack.util.addScrollListener
import com.soltetec.newstar.module.shortvideo.event.ShortVideoShareEvent
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.provider.model.ApiProvider
import com.soltetec.newstar.provider.event.NetworkConnectEvent
import com.soltetec.newstar.provider.event.RefreshEvent4
import com.soltetec.newstar.provider.event.TabEvent
import com.soltetec.newstar.provider.event.ToggleEvent
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.provider.sharesdk.ShareHelper
import com.soltetec.newstar.support.utils.AppUtils
import com.soltetec.newstar.support.utils.tracking.PlayTracker
import com.soltetec.newstar.support.utils.SongPlayHelper
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.sina.ggt.sensorsdata.SensorsDataHelper
import com.belromex.view.decoration.DividerItemDecoration
import com.belromex.view.decoration.DecorationStyle
import kotlinx.android.synthetic.main.fragment_headline_view_point.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Subclasses must supply pageSource and onDataLoaded, and may override the follow, live-animation
 * and live-source switches and openCreatorPage; the load-more listener is how the adapter asks for
 * the next page.
 */
abstract class ViewPointListFragment : NBLazyFragment<Presenter<*, *>>(), BaseQuickAdapter.RequestLoadMoreListener,
    OnPlayerEventListener {

    /**
     * Filter type passed to the repository; stays -1 only when the fragment has no arguments
     * bundle.
     */
    private var type = -1
    /**
     * An empty or null value means the general list; a non-empty value changes the empty view, the
     * tracking sources and the audio-title click behaviour.
     */
    private var authorId: String? = null
    private var source: String? = null
    private var roomNo: String? = null
    private lateinit var adapter: ViewPointMultiAdapter
    /**
     * Last item whose video finished playing; it is the only item onShareShortVideoEvent can
     * share.
     */
    private var currentInfo: ViewPointInfo? = null
    /**
     * Gates onDataLoaded and network-triggered reloads so that they only happen while the page is
     * shown.
     */
    private var userVisible = false
    /**
     * Each Subscription slot below holds the newest request of one kind, so there is at most one
     * request of that kind in flight.
     */
    private var listSubscription: Subscription? = null
    private var audioSubscription: Subscription? = null
    private var cancelConcernSubscription: Subscription? = null
    private var concernSubscription: Subscription? = null
    private var popularitySubscription: Subscription? = null
    private var hitCountSubscription: Subscription? = null
    private var cancelSupportSubscription: Subscription? = null
    private var supportSubscription: Subscription? = null
    /**
     * Holds the result of the last autoPlayVisibleVideo call; while it is true, further layout
     * passes do not start playback; it is cleared when the page is hidden or pulled to refresh.
     */
    private var skipAutoPlay = false

    private val newsProvider by lazy {
        ApiProvider()
    }

    private val shareHelper by lazy {
        ShareHelper()
    }

    /**
     * Keeps the paging state; renderViewPoints asks it whether the last result was a refresh.
     */
    private val viewPointRepository by lazy {
        ViewPointRepository()
    }

    private val concernApi by lazy {
        ConcernModel()
    }

    private val popularityModel by lazy {
        PopularityModel()
    }


    /**
     * The isRegistered check is needed because EventBus throws if the same subscriber is
     * registered twice.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MusicManager.getInstance().addPlayerEventListener(this)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initViews()
    }

    /**
     * The first time the page is shown, the loading view appears and page one is requested.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        userVisible = true
        progress_content.showLoading()
        loadViewPoints(true)
    }

    override fun onUserVisible() {
        super.onUserVisible()
        userVisible = true
        adapter.onResume()
    }

    /**
     * Pausing and flagging a reset lets the adapter restore playback on onUserVisible, and
     * clearing skipAutoPlay lets autoplay run again on the next layout.
     */
    override fun onUserInvisible() {
        super.onUserInvisible()
        userVisible = false
        adapter.needsReset = true
        adapter.onPause()
        skipAutoPlay = false
    }

    private fun initViews() {
        authorId = arguments?.getString(EXTRA_AUTHOR_ID, "")
        source = arguments?.getString("source")
        roomNo = arguments?.getString("roomNo")
        // Bundle.getInt returns 0 for a missing key, so -1 applies only when arguments is null.
        type = arguments?.getInt("type") ?: -1

        adapter = ViewPointMultiAdapter(requireActivity())
        adapter.pageSource = pageSource()
        // The like-tracking tag depends on the host: "publisher_main" gives
        // "publisher_main_dianzan", and any other source, including null, gives
        // "video_list_dianzan".
        if (source == "publisher_main") {
            adapter.source = "publisher_main_dianzan"
        } else {
            adapter.source = "video_list_dianzan"
        }
        adapter.followEnabled = isFollowEnabled()
        adapter.livingAnimEnabled = isLivingAnimEnabled()

        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.setEnableLoadMore(true)
        addScrollListener(recycler_view)
        adapter.setOnLoadMoreListener(this, recycler_view)
        // An audio button click is tracked first, then playAudio plays, pauses or resumes the
        // song.
        adapter.fetchAudioInfoListener = {
            SensorsBaseEvent.onEvent("click_audioplay", "source", "headline_recommend")
            playAudio(it)
        }
        // The cast assumes every adapter item is a ViewPointMultipleItem, which holds because
        // loadViewPoints only ever adds wrapped items.
        adapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as ViewPointMultipleItem
                val viewPointInfo = item.viewPointInfo
                when (view.id) {
                    // The avatar, name and user-info area all lead to the creator page, which may
                    // be a live room.
                    R.id.cl_user_info, R.id.iv_avater, R.id.tv_name -> {
                        openCreatorPage(viewPointInfo)
                    }
                    R.id.ll_audio_title -> {
                        openPublisherHome(viewPointInfo)
                    }
                    R.id.rl_article_area -> {
                        openArticle(viewPointInfo)
                    }
                    R.id.tv_content, R.id.rl_content, R.id.tv_title -> {
                        openViewPointDetail(viewPointInfo)
                    }
                    R.id.tv_comment -> {
                        openComment(item)
                    }
                    R.id.tv_follow -> {
                        toggleFollow(viewPointInfo)
                    }
                }
            }
        adapter.supportClickListener = { toggleSupport(it) }
        adapter.videoHitListener = { reportHitCount(it) }
        adapter.shareClickListener = {
            shareViewPoint(viewPointInfo = it)
        }
        // Remembering the finished item is what lets a later ShortVideoShareEvent share it.
        adapter.onVideoCompleteListener = { currentInfo = it }

        // After each layout pass, autoplay is tried only when the fragment is resumed and the list
        // is idle; once a video starts, skipAutoPlay stops later passes from restarting it.
        recycler_view.layoutManager = object : LinearLayoutManager(activity) {
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                if (skipAutoPlay) {
                    return
                }
                if (isResumed && recycler_view.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    skipAutoPlay = adapter.autoPlayVisibleVideo(recycler_view)
                }
            }
        }
        recycler_view.adapter = adapter
        adapter.attachScrollListener()
        recycler_view.addItemDecoration(DividerItemDecoration(object : DecorationStyle() {
            override fun getDividerType(position: Int): Int {
                // The last item gets divider type 0 and every other item type 1; with 5 items,
                // positions 0 to 3 give 1 and position 4 gives 0.
                return if (position >= adapter.data.size - 1) 0 else 1
            }

            override fun getLeftMargin(position: Int): Int {
                return 16.dpToPx()
            }

            override fun getRightMargin(position: Int): Int {
                return 16.dpToPx()
            }
        }))

        // A pull to refresh re-enables autoplay and reloads page one.
        refresh_layout.setOnRefreshListener {
            skipAutoPlay = false
            loadViewPoints(true)
        }
        if (authorId.isNullOrEmpty()) {
            progress_content.setEmptyViewId(R.layout.widget_empty_view_new)
        } else {
            progress_content.setEmptyViewId(R.layout.scroll_widget_empty_view_new)
        }
        // Retry shows the loader and requests with refresh = false, the same flag that load-more
        // uses.
        progress_content.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onRetry() {
                progress_content.showLoading()
                loadViewPoints(false)
            }

            override fun onEmptyClick() {

            }

        })
    }

    /**
     * Opens the detail through the adapter with the "publisherpage" source, then records the page
     * entry and the comment click.
     */
    private fun openComment(item: ViewPointMultipleItem) {
        adapter.openDetail(item, "publisherpage")
        trackEnterWgdPage()
        SensorsBaseEvent.onEvent(
            "click_comment",
            "position", "list",
            "type", "wgd"
        )
    }

    /**
     * 内容详情页
     */
    private fun openViewPointDetail(info: ViewPointInfo) {
        trackEnterWgdPage()
        ViewPointDetailActivity.start(activity, info.id, info, false, "main_recommend")
    }

    /**
     * 添加人气值
     *
     */
    private fun addPopularity(info: ViewPointInfo) {
        // Fire and forget: both handlers are empty, so the result and any error are dropped, and a
        // null id or creator code is sent as "".
        popularitySubscription?.unsubscribe()
        popularitySubscription = popularityModel.addPopularity(info.id ?: "", info.creatorCode ?: "")
            .subscribe({ }, { })
        addSubscription(popularitySubscription)
    }

    /**
     * 关注或取消关注
     * 若是已关注，则取消
     * 未关注，则进行关注操作
     */
    private fun toggleFollow(info: ViewPointInfo) {
        // A logged-out user is sent to one-key login with a source tag for the current host, and
        // nothing is followed.
        if (!UserHelper.getInstance().isLogin) {
            if (source != "publisher_main") {
                OneKeyLoginManager.getInstance().login(activity, "video_list_follow")
            } else {
                OneKeyLoginManager.getInstance().login(activity, "publisher_main_follow")
            }
            return
        }
        PublisherEvents.trackFollow("main_recommend")
        val creator = info.creator
        // The creator's focus flag decides the direction. On success a ConcernEvent carries 0 for
        // unfollow or 1 for follow, and this fragment receives that event too, so the adapter
        // updates through onConcernChangedEvent and not here.
        if (creator.focus) {
            //点击取消关注
            cancelConcernSubscription?.unsubscribe()
            cancelConcernSubscription =
                concernApi.disConcern(info.creatorCode, ConcernModel.getLastUserId(), AppUtils.getPackageName())
                    .subscribe(object : BaseSubscriber<Result<RecommendAuthor>>() {
                        override fun onNext(result: Result<RecommendAuthor>) {
                            if (result.isNewSuccess) {
                                CustomToastUtils.showCenterToast(getString(R.string.follow_cancel))
                                EventBus.getDefault().post(ConcernEvent(info.creatorCode, 0))
                            }
                        }

                    })
            addSubscription(cancelConcernSubscription)
        } else {
            //点击关注
            concernSubscription?.unsubscribe()
            concernSubscription =
                concernApi.concern(info.creatorCode, ConcernModel.getLastUserId(), AppUtils.getPackageName())
                    .subscribe(object : BaseSubscriber<Result<RecommendAuthor>>() {
                        override fun onNext(result: Result<RecommendAuthor>) {
                            if (result.isNewSuccess) {
                                CustomToastUtils.showCenterToast("关注成功")
                                // After a successful follow, the reminder dialog is offered only
                                // when system notifications are off.
                                if (!NotificationUtils.isNotificationEnabled(requireContext())) {
                                    SetRemindDialogFragment.showIfNeeded(childFragmentManager, true)
                                }
                                EventBus.getDefault().post(ConcernEvent(info.creatorCode, 1))
                            }
                        }

                    })
            addSubscription(concernSubscription)
        }

    }


    private fun playAudio(info: SongInfo) {
        // The same song with a known URL toggles between pause (which also records the exit) and
        // resume. A different song without a URL first fetches one through loadAudioUrl, and any
        // other song plays at once as a one-item queue from index 0.
        if (MusicManager.getInstance().getNowPlayingSongId() == info.getSongId()
            && !TextUtils.isEmpty(info.getSongUrl())
        ) {
            if (MusicManager.getInstance().isCurrMusicIsPlaying(info.getSongId())) {
                MusicManager.getInstance().pauseMusic()
                trackPlayPage("publisherpage")
            } else {
                MusicManager.getInstance().resumeMusic()
            }
        } else {
            if (TextUtils.isEmpty(info.getSongUrl())) {
                loadAudioUrl(info)
            } else {
                MusicManager.getInstance().playMusic(listOf(info), 0)
            }
        }
    }

    /**
     * 电台播放统计
     *
     * @param source 统计来源
     */
    private fun trackPlayPage(source: String) {
        PlayTracker.trackExitAudio(source)
    }

    /**
     * 分享观点数据
     *
     * @param viewPointInfo 观点数据实体类
     */
    private fun shareViewPoint(viewPointInfo: ViewPointInfo) {
        // Popularity is added before the share sheet opens, whether or not the user actually
        // shares.
        addPopularity(viewPointInfo)
        shareHelper.showShareFragment(activity, viewPointInfo)
    }

    /**
     * 跳转发布者详情页
     *
     * @param info 观点实体类
     */
    private fun openPublisherHome(info: ViewPointInfo) {

        // When authorId is set, only the click is tracked, and the early return skips navigation;
        // mediaSource is computed but not passed on.
        var source = if (!TextUtils.isEmpty(authorId)) "publisherpage" else "wgd_homepag"
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_wgd_vioce_link")
            .withParam("source", source)
            .track()

        if (!TextUtils.isEmpty(authorId)) {
            return
        }
        val medias = info.newsBean?.medias
        val mediaSource = if (medias != null && medias.isNotEmpty()) medias[0].source else null
        PublisherHomeActivity.start(
            requireActivity(),
            info.creatorCode,
            "audio"
        )
    }

    /**
     * 打开博主页面 首先判断博主是否为直播
     * @param viewPointInfo 观点信息
     */
    open fun openCreatorPage(viewPointInfo: ViewPointInfo) {
        // A creator who is live opens the live room with this page's liveSource; otherwise the
        // publisher home opens, except when the host source is "publisher_main".
        val isLive = viewPointInfo.creator?.isLive() ?: false
        if (isLive) {
            activity?.let {
                it.startActivity(
                    PopularLiveRoomActivity.createIntent(
                        requireActivity(),
                        liveSource(),
                        viewPointInfo.creator.roomNo,
                        viewPointInfo.creator.periodNo
                    )
                )
            }
        } else {
            if (source != "publisher_main") {
                PublisherHomeActivity.start(requireContext(), viewPointInfo.creatorCode, pageSource())
            }
        }
    }

    /**
     * 打开文章
     */
    private fun openArticle(info: ViewPointInfo) {
        openArticleWebView(info)
    }


    /**
     * 在网页中打开观点关联的文章
     */
    private fun openArticleWebView(viewPointInfo: ViewPointInfo) {
        // Without an articleNewsId there is nothing to open, so the click is ignored and not
        // tracked.
        if (viewPointInfo.articleNewsId.isNullOrEmpty()) {
            return
        }
        NewsTracker.viewOpinion(source, viewPointInfo.articleNewsId, viewPointInfo)
        val userId = UserHelper.getInstance().userId
        startActivity(
            WebViewActivityUtil.buildRecommendArticleIntent(
                activity, "文章", viewPointInfo.articleNewsId, userId, 0, 0, "", 0, null, "", 1
            )
        )
    }

    /**
     * 点击后进入到WGD页面的事件
     */
    private fun trackEnterWgdPage() {
        // The tracking source is "headline_wgd" for the general list and "publisher_main" pages
        // aside, "publisherpage" whenever authorId is set.
        SensorsBaseEvent.onEvent(
            "enter_wgdpage", "source",
            if (TextUtils.isEmpty(authorId)) "headline_wgd" else "publisherpage"
        )
    }

    /**
     * Used as the adapter's page source and as the source passed to the publisher home.
     */
    abstract fun pageSource(): String

    open fun isFollowEnabled(): Boolean {
        return true
    }

    open fun isLivingAnimEnabled(): Boolean {
        return true
    }

    open fun liveSource(): String {
        return "other"
    }

    /**
     * 点赞和取消点赞
     * @param viewPointInfo 数据
     */
    private fun toggleSupport(viewPointInfo: ViewPointInfo) {
        if (!UserHelper.getInstance().isLogin) {
            return
        }
        val postId = viewPointInfo.creatorCode
        var circleNewsId = viewPointInfo.id
        if (viewPointInfo.contentType == 9) {
            //contentType 为 9 时，id 取 circleNewsId
            circleNewsId = viewPointInfo.circleNewsId
        }


        if (viewPointInfo.newsBean.supports()) {
            cancelSupportSubscription?.unsubscribe()
            cancelSupportSubscription = newsProvider.unlikeViewPoint(postId, circleNewsId)
                .subscribe(CancelSupportSubscriber(viewPointInfo))
            addSubscription(cancelSupportSubscription)
        } else {
            SensorsBaseEvent.onEvent(
                "click_dianzan",
                "position", "list",
                "type", "wgd"
            )
            supportSubscription?.unsubscribe()
            supportSubscription =
                newsProvider.likeViewPoint(postId, circleNewsId).subscribe(SupportSubscriber(viewPointInfo))
            addSubscription(supportSubscription)
        }
    }

    /**
     * Called only after a non-empty refresh arrives while the page is visible.
     */
    abstract fun onDataLoaded()

    /**
     * Fetches the playable URL first, and SongPlayCallback starts playback once it arrives.
     */
    private fun loadAudioUrl(song: SongInfo) {
        audioSubscription?.unsubscribe()
        audioSubscription = SongPlayHelper.requestViewPointVideoUrl(
            activity, song, SongPlayCallback()
        )
        addSubscription(audioSubscription)
    }

    private class SongPlayCallback : SongPlayHelper.PlayUrlListener {
        override fun onSuccess(info: SongInfo) {
            MusicManager.getInstance().playMusic(listOf(info), 0)
        }
    }

    /**
     * On success the item is marked supported and its count goes up by one, for example from 12 to
     * 13; CancelSupportSubscriber does the reverse.
     */
    private class SupportSubscriber(private val viewPointInfo: ViewPointInfo) : BaseSubscriber<Any>() {
        override fun onNext(t: Any) {
            viewPointInfo.newsBean.isSupport = 1
            viewPointInfo.supportCount = viewPointInfo.supportCount + 1
        }
    }

    private class CancelSupportSubscriber(private val viewPointInfo: ViewPointInfo) : BaseSubscriber<Any>() {
        override fun onNext(t: Any) {
            viewPointInfo.newsBean.isSupport = 0
            viewPointInfo.supportCount = viewPointInfo.supportCount - 1
        }
    }

    /**
     * Discards the response, so the hit-count report has no visible effect.
     */
    private class ResponseSubscriber : BaseSubscriber<Any>() {
        override fun onNext(t: Any) {}
    }

    /**
     * 上报视频点击数
     */
    private fun reportHitCount(viewPointInfo: ViewPointInfo) {
        hitCountSubscription?.unsubscribe()
        // The user id is sent only when logged in, the timeout comes from AppUtils, and the result
        // is observed on the main thread.
        hitCountSubscription = HttpApiFactory.getNewStockApi()
            .getViewPointHitCount(
                viewPointInfo.id,
                if (UserHelper.getInstance().isLogin) UserHelper.getInstance().userId else null,
                AppUtils.getTimeoutSeconds().toLong()
            )
            .observeOn(AndroidSchedulers.mainThread()).subscribe(ResponseSubscriber())
        addSubscription(hitCountSubscription)
    }

    /**
     * refresh = true asks for page one and false for the next page. Success ends the refresh
     * spinner, shows the content and renders the list, while an ApiException ends the spinner and
     * shows the error view.
     */
    private fun loadViewPoints(refresh: Boolean) {
        listSubscription?.unsubscribe()
        listSubscription = viewPointRepository.loadViewPoints(refresh = refresh, filterType = type, createCodes = authorId ?: "")
            .subscribe(object : BaseSubscriber<List<ViewPointInfo>>() {
                override fun onNext(t: List<ViewPointInfo>) {
                    refresh_layout.finishRefresh()
                    progress_content.showContent()
                    renderViewPoints(t)
                }

                override fun onRequestError(e: ApiException) {
                    super.onRequestError(e)
                    refresh_layout.finishRefresh()
                    progress_content.showError()
                }
            })
        addSubscription(listSubscription)
    }

    /**
     * Branches on the repository's isRefresh and not on a parameter. A refresh scrolls to the top
     * and replaces the data, and an empty result shows the empty view. A later page appends its
     * items, and an empty page calls loadMoreEnd, which stops further load-more requests.
     */
    private fun renderViewPoints(list: List<ViewPointInfo>) {
        adapter.sourceTag = authorId
        if (viewPointRepository.isRefresh()) {
            recycler_view.scrollToPosition(0)
            adapter.setNewData(list.map { ViewPointMultipleItem(it) })
            if (list.isEmpty()) {
                progress_content.showEmpty()
            } else {
                if (userVisible) {
                    onDataLoaded()
                }
                adapter.loadMoreComplete()
            }
        } else {
            if (list.isNotEmpty()) {
                adapter.addData(list.map { ViewPointMultipleItem(it) })
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd()
            }
        }
    }

    /**
     * Sharing needs a completed video whose first media entry exists; otherwise the event is
     * ignored.
     */
    private fun shareCurrentVideo(event: ShortVideoShareEvent) {
        val info = currentInfo
        if (info == null || info.newsBean.medias.isNullOrEmpty() || info.newsBean.medias[0] == null) {
            return
        }
        val shareData = shareHelper.createShareData(info)
        shareHelper.share(shareData, context, null, event.type)

    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_headline_view_point
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Releases the adapter's players and removes both listeners that onViewCreated added.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter.releaseAll()
        EventBus.getDefault().unregister(this)
        MusicManager.getInstance().removePlayerEventListener(this)
    }

    override fun onLoadMoreRequested() {
        loadViewPoints(false)
    }

    @Subscribe
    fun onConcernChangedEvent(event: ConcernEvent) {
        adapter.onConcernChanged(event)
    }

    @Subscribe
    fun onHeadlineRefreshEvent(event: TabEvent) {
        if (userVisibleHint) {
            recycler_view.smoothScrollToPosition(0)
            refresh_layout.autoRefresh()
        }
    }

    @Subscribe
    fun onViewPointDetailRefreshEvent(event: ToggleEvent) {
        for (index in 0 until adapter.data.size) {
            val viewPointItem = adapter.getItem(index) as ViewPointMultipleItem
            if (viewPointItem.viewPointInfo.id == event.name) {
                if (event.checked) {
                    viewPointItem.viewPointInfo.supportCount = viewPointItem.viewPointInfo.supportCount + 1
                    viewPointItem.viewPointInfo.newsBean.isSupport = 1
                } else {
                    viewPointItem.viewPointInfo.supportCount = viewPointItem.viewPointInfo.supportCount - 1
                    viewPointItem.viewPointInfo.newsBean.isSupport = 0
                }
                adapter.notifyDataSetChanged()
                break
            }
        }
    }

    @Subscribe
    fun onShareShortVideoEvent(event: ShortVideoShareEvent) {
        shareCurrentVideo(event)
    }

    override fun onMusicSwitch(songInfo: SongInfo?) {
    }

    /**
     * Starting audio begins the adapter's progress updates and closes any floating live room
     * window.
     */
    override fun onPlayerStart(songInfo: SongInfo?) {
        adapter.startProgressUpdates(songInfo)
        FloatLiveRoomManager.getInstance()?.close(true)
    }

    override fun onPlayerPause() {
        // musicQueue may be null, in which case no progress updates need stopping.
        adapter.musicQueue?.stopToUpdateProgress()
    }

    override fun onError(code: Int, message: String?) {
    }

    override fun onPlayCompletion(songInfo: SongInfo?) {
        adapter.stopProgressUpdates(songInfo)
    }

    override fun onPlayerStop() {}

    override fun onBuffering() {}

    /**
     * 订阅网络状态
     */
    @Subscribe
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        if (userVisible) {
            loadViewPoints(true)
        }
    }

    /**
     * 刷新当前
     */
    @Subscribe
    fun refreshEvent(event: RefreshEvent4) {
        if (userVisibleHint) {
            recycler_view.smoothScrollToPosition(0)
            refresh_layout.autoRefresh()
        }
    }

    companion object {
        /**
         * Argument key read in initViews; a missing value defaults to "".
         */
        private const val EXTRA_AUTHOR_ID = "authorId"
    }
}
