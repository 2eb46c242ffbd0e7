/*
 * Shows the headline recommendation feed: a header with banners and several card delegates sits
 * above a paged list of view points that supports like, follow, share, audio and video. A first
 * visit or a pull to refresh runs reloadAllModules, which reloads the banner, updates the
 * delegates and fetches page one; scrolling to the end fetches further pages through the same
 * repository. Every network call keeps its Subscription in a field of its own and cancels the
 * previous one before a new request starts. Follow and like results go out as EventBus events that
 * this fragment also receives, and those handlers update the list. The fragment also listens to
 * the shared music player so audio rows can show playback progress.
 */
package com.soltetec.newstar.module.headline.recommend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzx.starrysky.manager.MusicManager
import com.lzx.starrysky.manager.OnPlayerEventListener
import com.lzx.starrysky.model.SongInfo
import com.soltetec.android.kotlin.ext.getCompatDrawable
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.show
import com.soltetec.mars.R as MarsR
import com.soltetec.newstar.R
import com.soltetec.newstar.base.api.ConcernModel
import com.soltetec.newstar.base.api.PopularityModel
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent
import com.soltetec.newstar.base.provider.eventbus.ConcernEvent
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.util.NotificationUtils
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.liveroom.SetRemindDialogFragment
import com.soltetec.newstar.liveroom.support.widget.FloatLiveRoomManager
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.favorite.NewsTracker
import com.soltetec.newstar.module.headline.publisher.feed.PublisherEvents
import com.soltetec.newstar.module.headline.recommend.cards.LiveRoomEnterAdapter
import com.soltetec.newstar.module.headline.recommend.cards.NewsHeadlineDelegate
import com.soltetec.newstar.module.headline.recommend.cards.TodayTopicPresenter
import com.soltetec.newstar.module.headline.viewpoint.ViewPointMultipleItem
import com.soltetec.newstar.module.headline.viewpoint.ViewPointMultiAdapter
import com.soltetec.newstar.module.headline.viewpoint.ViewPointRepository
import com.soltetec.newstar.module.headline.viewpoint.detail.ViewPointDetailActivity
import com.soltetec.newstar.module.home.adapter.BannerPagerAdapter
import com.soltetec.newstar.module.home.bar.GuestRecommendDelegate
import com.soltetec.newstar.module.home.bar.HomeExamineDelegate
import com.soltetec.newstar.module.home.bar.ToolsBoxDelegate
import com.soltetec.newstar.module.redpack.util.addScrollListener
import com.soltetec.newstar.module.showRefreshToast
import com.soltetec.newstar.module.shortvideo.event.ShortVideoShareEvent
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.provider.model.ApiProvider
import com.soltetec.newstar.provider.event.MainTabVisibilityEvent
import com.soltetec.newstar.provider.event.NetworkConnectEvent
import com.soltetec.newstar.provider.event.RefreshEvent4
import com.soltetec.newstar.provider.event.ToggleEvent
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.provider.sharesdk.ShareHelper
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.support.utils.AppUtils
import com.soltetec.newstar.support.utils.BannerHandler
import com.soltetec.newstar.support.utils.OnlineConfigUtils
import com.soltetec.newstar.support.utils.SongPlayHelper
import com.soltetec.newstar.support.utils.tracking.PlayTracker
import com.soltetec.newstar.support.widget.BannerIndicator
import com.soltetec.newstar.support.widget.SwipeLoopViewPager
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import androidx.recyclerview.widget.DividerItemDecoration
import com.soltetec.android.kotlin.ext.screenHeight
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BannerData
import com.sina.ggt.httpprovider.data.BannerResult
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointMediaInfo
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.tencent.liteav.demo.play.SuperPlayerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Subscription

/**
 * Acts as the presenter's RecommendView, as the adapter's load-more listener and as a MusicManager
 * player listener.
 */
class RecommendMomentFragment : NBLazyFragment<RecommendPresenter>(), BaseQuickAdapter.RequestLoadMoreListener,
    OnPlayerEventListener, RecommendView {

    /**
     * The service objects below are created lazily on first use, so a service that is never called
     * is never built.
     */
    private val viewPointApiLazy: ApiProvider by lazy { ApiProvider() }
    private val viewPointRepositoryLazy: ViewPointRepository by lazy { ViewPointRepository() }
    private val followServiceLazy: ConcernModel by lazy { ConcernModel() }
    private val shareServiceLazy: ShareHelper by lazy { ShareHelper() }
    private val newsApiLazy: PopularityModel by lazy { PopularityModel() }
    private val bannerApiLazy: BannerModel by lazy { BannerModel() }

    override fun createPresenter(): RecommendPresenter {
        return RecommendPresenter(this)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_recommend_moment

    /**
     * Created in initAdapter from onViewCreated, so any method that touches it must run after the
     * view exists.
     */
    private lateinit var adapter: ViewPointMultiAdapter
    /**
     * Nothing in this class assigns it, so trackWgdEnter sends "headline_wgd" unless a value is
     * set from elsewhere.
     */
    private var sourceName: String? = null
    /**
     * Holds the view point whose video last finished playing; onShareShortVideoEvent shares this
     * item.
     */
    private var currentViewPoint: ViewPointInfo? = null
    private lateinit var topView: View
    /**
     * Added to the list by appendViewPoints when the list has no decoration yet, and removed again
     * when a refresh returns an empty list.
     */
    private var itemDecoration: DividerItemDecoration? = null
    /**
     * Result of the last scroll check, posted again by onUserVisible so the main tab bar gets back
     * its state from before the fragment was hidden.
     */
    private var topBarVisible = true
    /**
     * Set only by onUserVisible and onUserInvisible; it controls the refresh toast and refreshes
     * triggered by the network.
     */
    private var userVisible = false

    /**
     * Each request type has its own field so that a new request of that type can cancel the one
     * still running, which keeps at most one in flight per type.
     */
    private var viewPointSubscription: Subscription? = null
    private var audioSubscription: Subscription? = null
    private var videoSubscription: Subscription? = null
    private var likeSubscription: Subscription? = null
    private var unlikeSubscription: Subscription? = null
    private var followSubscription: Subscription? = null
    private var unfollowSubscription: Subscription? = null
    private var creatorSubscription: Subscription? = null
    private var bannerSubscription: Subscription? = null

    private lateinit var bannerViewAdapter: BannerPagerAdapter

    /**
     * Set to true on the first successful banner response.
     */
    private var bannerLoaded = false

    /**
     * The player listener and the EventBus registration made here are released in onDestroyView,
     * so a view created again registers them once more.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MusicManager.getInstance().addPlayerEventListener(this)
        EventBus.getDefault().register(this)
        initAdapter()
        initDelegates()
    }

    /**
     * Shows the loading state and loads every module once. The banner response, or a callback from
     * examineDelegate, later switches progress_content to content or error.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        requireView().findViewById<ProgressContent>(R.id.progress_content).showProgress()
        refreshAll()
    }

    private fun initAdapter() {
        // Wires the list: the load-more view, click routing for child views, callbacks from the
        // adapter for media, like and share, the header with the banner pager, pull to refresh,
        // and a scroll listener that reports whether the main tab bar should show.
        adapter = ViewPointMultiAdapter(requireActivity())
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.setEnableLoadMore(true)
        adapter.source = "recommend_list_dianzan"
        adapter.pageSource = "main_recommend"
        // Load-more is bound to the same RecyclerView that later gets this adapter, so reaching
        // the end calls onLoadMoreRequested.
        addScrollListener(requireView().findViewById<RecyclerView>(R.id.rv_view_point))
        adapter.setOnLoadMoreListener(this, requireView().findViewById(R.id.rv_view_point))

        adapter.fetchAudioInfoListener = { songInfo ->
            SensorsBaseEvent.onEvent("click_audioplay", "source", "headline_recommend")
            toggleAudio(songInfo)
        }
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, v: View, position: Int) {
                // Child clicks come only from view point rows, so the cast to
                // ViewPointMultipleItem assumes that position never points at the header.
                val item = adapter.data[position] as ViewPointMultipleItem
                val viewPoint = item.viewPointInfo
                when (v.id) {
                    R.id.cl_user_info, MarsR.id.iv_avater, MarsR.id.tv_name -> {
                        showOpinion(viewPoint)
                    }

                    R.id.rl_content, MarsR.id.tv_content, MarsR.id.tv_title -> {
                        openDetail(viewPoint)
                    }

                    R.id.rl_article_area -> {
                        openArticle(viewPoint)
                    }

                    MarsR.id.tv_follow -> {
                        toggleFollow(viewPoint)
                    }

                    MarsR.id.tv_comment -> {
                        showComment(item)
                    }
                }
            }
        })
        // The adapter supplies the player view, position, video id and type; playVideo asks the
        // server for the media URL.
        adapter.fetchVideoUrlListener = { view, position, videoId, videoType ->
            playVideo(view, position, videoId, videoType)
        }
        adapter.supportClickListener = { viewPointInfo ->
            toggleLike(viewPointInfo)
        }
        adapter.videoHitListener = { viewPointInfo ->
            onReserved(viewPointInfo)
        }
        adapter.shareClickListener = { viewPointInfo ->
            shareViewPoint(viewPointInfo)
        }
        // Remembers which item finished so that a later ShortVideoShareEvent can share it.
        adapter.onVideoCompleteListener = { viewPointInfo ->
            setCurrentViewPoint(viewPointInfo)
        }
        // The layout manager and the adapter's scroll listener are set up before the adapter is
        // attached to the RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.rv_view_point).layoutManager = LinearLayoutManager(activity)
        adapter.attachScrollListener()
        requireView().findViewById<RecyclerView>(R.id.rv_view_point).adapter = adapter

        itemDecoration = DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
            setDrawable(requireActivity().getCompatDrawable(R.drawable.list_divider))
        }
        requireView().findViewById<ProgressContent>(R.id.progress_content).setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onErrorClick() {
                refreshAll()
            }

            override fun onEmptyClick() {
            }
        })

        //添加头部
        val inflater = LayoutInflater.from(context)
        // Inflated with the RecyclerView's parent so it gets fitting layout params, but with
        // attachToRoot false; addHeaderView then places it as the first row of the list.
        topView = inflater.inflate(R.layout.home_recommend_header, requireView().findViewById<RecyclerView>(R.id.rv_view_point).parent as ViewGroup, false)
        adapter.addHeaderView(topView)

        // The banner pager, its indicator and the click handler all live in the header, so they
        // exist only after topView has been inflated.
        bannerViewAdapter = BannerPagerAdapter(topView.findViewById(R.id.view_pager), "main_recommend")
        bannerViewAdapter.setSourcePage("home")
        topView.findViewById<SwipeLoopViewPager>(R.id.view_pager).adapter = bannerViewAdapter
        topView.findViewById<BannerIndicator>(R.id.page_indicator).setViewPager(topView.findViewById(R.id.view_pager))
        bannerViewAdapter.setOnBannerClickListener(object : BannerPagerAdapter.BannerClickListener {
            override fun onBannerClick(banner: BannerData) {
                BannerHandler.handleBannerWithSource(banner, activity, "", "")
            }
        })
        // Runs on a manual pull and also on autoRefresh from refreshEvent.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                refreshAll()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_view_point).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs each time the scroll state changes and decides whether the main tab bar
                // should show.
                val layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
                //获取第一个可见view的位置
                val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                //获取第一个可见view的高度
                val firstItemBottom = layoutManager.findViewByPosition(firstItemPosition)!!.height
                // Estimates the scroll offset as position times the first visible row's height
                // minus its top, then compares it with the screen height. Example: position 2,
                // height 500 and top -100 give 1000 + 100 = 1100, which is less than 1920, so the
                // bar shows.
                val showTitle = firstItemPosition * firstItemBottom - layoutManager.findViewByPosition(firstItemPosition)!!.top < requireContext().screenHeight()
                topBarVisible = showTitle
                EventBus.getDefault().post(MainTabVisibilityEvent(showTitle))
            }

        })
    }

    private lateinit var toolsBoxDelegate: ToolsBoxDelegate
    private lateinit var guestDelegate: GuestRecommendDelegate
    private lateinit var todayTopicDelegate: TodayTopicPresenter
    private lateinit var liveDelegate: LiveRoomEnterAdapter
    private lateinit var newsHeadlineDelegate: NewsHeadlineDelegate
    private lateinit var examineDelegate: HomeExamineDelegate

    /**
     * Four delegates attach at once into header containers. toolsBoxDelegate and examineDelegate
     * are only created here; updateToolsVisibility attaches one of them depending on
     * isLoginRequired.
     */
    private fun initDelegates() {
        toolsBoxDelegate = ToolsBoxDelegate(requireActivity())
        todayTopicDelegate = TodayTopicPresenter(requireActivity())
        todayTopicDelegate.attach(this, topView.findViewById<LinearLayout>(R.id.ll_topic_container))

        guestDelegate = GuestRecommendDelegate(requireActivity())
        guestDelegate.attach(this, topView.findViewById<LinearLayout>(R.id.ll_guest_container))

        liveDelegate = LiveRoomEnterAdapter(requireActivity())
        liveDelegate.attach(this, topView.findViewById(R.id.ll_live_container))

        newsHeadlineDelegate = NewsHeadlineDelegate(requireActivity())
        newsHeadlineDelegate.attach(this, topView.findViewById(R.id.ll_news_headline_container))

        // examineDelegate gets two callbacks: one sets progress_content to its error state, the
        // other sets it to content.
        examineDelegate = HomeExamineDelegate(requireActivity(), {
            requireView().findViewById<ProgressContent>(R.id.progress_content).showError()
        }, {
            requireView().findViewById<ProgressContent>(R.id.progress_content).showContent()
        })
    }

    private fun setCurrentViewPoint(info: ViewPointInfo) {
        currentViewPoint = info
    }

    /**
     * finishRefresh is called straight after the requests are started, so the pull indicator
     * closes without waiting for the data.
     */
    private fun refreshAll() {
        reloadAllModules()
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
    }

    private fun shareViewPoint(info: ViewPointInfo) {
        requestCreatorDetail(info)
        shareServiceLazy.showShareFragment(activity, info)
    }

    /**
     * Despite the name, this calls addPopularity with the view point id and creator code, each
     * falling back to an empty string when null. Success and error are both ignored.
     */
    private fun requestCreatorDetail(viewPointInfo: ViewPointInfo) {
        creatorSubscription?.unsubscribe()
        creatorSubscription = newsApiLazy.addPopularity(viewPointInfo.id ?: "", viewPointInfo.creatorCode
                ?: "")
                .subscribe({ }, { })
        addSubscription(creatorSubscription!!)
    }

    /**
     * Asks the user to log in first when needed. Otherwise the creator's current focus flag
     * decides between disConcern and concern. On success a ConcernEvent is posted (0 for unfollow,
     * 1 for follow); this fragment receives it in onConcernChangedEvent and updates the rows and
     * the guest delegate.
     */
    private fun toggleFollow(info: ViewPointInfo) {
        if (!UserHelper.getInstance().isLogin) {
            OneKeyLoginManager.getInstance().login(activity, "recommend_list_follow")
            return
        }
        PublisherEvents.trackFollow("main_video")

        if (info.creator.focus) {
            unfollowSubscription?.unsubscribe()
            unfollowSubscription = followServiceLazy
                    .disConcern(info.creatorCode, ConcernModel.getLastUserId(), AppUtils.getPackageName())
                    .subscribe(object : BaseSubscriber<Result<RecommendAuthor>>() {
                        override fun onNext(result: Result<RecommendAuthor>) {
                            if (result.isNewSuccess()) {
                                CustomToastUtils.showCenterToast(getString(R.string.follow_cancel))
                                EventBus.getDefault().post(ConcernEvent(info.creatorCode, 0))
                            } else {
                                CustomToastUtils.showCenterToast(getString(R.string.follow_cancel_fail))
                            }
                        }

                        override fun onRequestError(e: ApiException) {
                            super.onRequestError(e)
                            CustomToastUtils.showCenterToast(getString(R.string.follow_cancel_fail))
                        }
                    })
            addSubscription(unfollowSubscription!!)
        } else {
            followSubscription?.unsubscribe()
            followSubscription = followServiceLazy
                    .concern(info.creatorCode, ConcernModel.getLastUserId(), AppUtils.getPackageName())
                    .subscribe(object : BaseSubscriber<Result<RecommendAuthor>>() {
                        override fun onNext(result: Result<RecommendAuthor>) {
                            if (result.isNewSuccess()) {
                                CustomToastUtils.showCenterToast(getString(R.string.follow_success))
                                // After a successful follow, the reminder dialog is offered only
                                // when system notifications are turned off.
                                if (!NotificationUtils.isNotificationEnabled(requireContext())) {
                                    SetRemindDialogFragment.showIfNeeded(childFragmentManager, true)
                                }
                                EventBus.getDefault().post(ConcernEvent(info.creatorCode, 1))
                            } else {
                                CustomToastUtils.showCenterToast(getString(R.string.follow_fail))
                            }
                        }

                        override fun onRequestError(e: ApiException) {
                            super.onRequestError(e)
                            CustomToastUtils.showCenterToast(getString(R.string.follow_fail))
                        }
                    })
            addSubscription(followSubscription!!)
        }
    }

    /**
     * If the song is already loaded and has a URL, this toggles pause or resume. Otherwise a song
     * without a URL first gets its URL through loadAudioUrl, which then plays it, and a song with
     * a URL starts right away as a one-item queue at index 0.
     */
    private fun toggleAudio(info: SongInfo) {
        if (MusicManager.getInstance().getNowPlayingSongId() == info.getSongId()
            && !info.getSongUrl().isNullOrEmpty()
        ) {
            if (MusicManager.getInstance().isCurrMusicIsPlaying(info.getSongId())) {
                MusicManager.getInstance().pauseMusic()
                // Pausing records an audio exit under the fixed page name "publisherpage".
                trackPageView("publisherpage")
            } else {
                MusicManager.getInstance().resumeMusic()
            }
        } else {
            if (info.getSongUrl().isNullOrEmpty()) {
                loadAudioUrl(info)
            } else {
                MusicManager.getInstance().playMusic(listOf(info), 0)
            }
        }
    }

    private fun trackPageView(pageName: String) {
        PlayTracker.trackExitAudio(pageName)
    }

    private fun showOpinion(info: ViewPointInfo) {
        adapter.openCreatorPage(info, "main_recommend", "main_recommend_opinion")
    }

    private fun openArticle(info: ViewPointInfo) {
        openArticleNews(info)
    }

    /**
     * Does nothing when articleNewsId is null or empty. Otherwise it logs the view and opens the
     * article web page, passing the user's token as the entrance argument.
     */
    private fun openArticleNews(info: ViewPointInfo) {
        if (!info.articleNewsId.isNullOrEmpty()) {
            NewsTracker.viewOpinion("main_recommend", info.articleNewsId, info)
            val entrance = UserHelper.getInstance().token
            startActivity(WebViewActivityUtil.buildRecommendArticleIntent(activity,
                "文章", info.articleNewsId, entrance, 0, 0, "", 0, null, "", 1))
        }
    }

    private fun openDetail(info: ViewPointInfo) {
        trackWgdEnter()
        ViewPointDetailActivity.start(activity, info.id, info, false, "main_recommend")
    }

    /**
     * The source property is "publisherpage" when sourceName is non-empty, otherwise
     * "headline_wgd".
     */
    private fun trackWgdEnter() {
        SensorsBaseEvent.onEvent("enter_wgdpage", "source",
            if (!sourceName.isNullOrEmpty()) "publisherpage" else "headline_wgd")
    }

    private fun showComment(item: ViewPointMultipleItem) {
        trackWgdEnter()
        SensorsBaseEvent.onEvent("click_comment", "position", "list", "type", "wgd")
        adapter.openDetail(item, "main_recommend")
    }

    /**
     * When isLoginRequired returns false, the banner area is hidden, examineDelegate is paused and
     * no request is made. Otherwise the banner list is fetched, and both success and error move
     * progress_content to content.
     */
    private fun loadBanner() {
        if (!isLoginRequired()) {
            examineDelegate.pauseAndStop()
            topView.findViewById<ConstraintLayout>(R.id.banner_container).hide()
            return
        }
        bannerSubscription?.unsubscribe()
        bannerSubscription = bannerApiLazy.getBanners()
            .subscribe(object : BaseSubscriber<BannerResult>() {
                override fun onNext(result: BannerResult) {
                    bannerLoaded = true
                    requireView().findViewById<ProgressContent>(R.id.progress_content).showContent()
                    val banners = result.data?.list
                    // A null result, null data or empty list hides the banner area and leaves the
                    // pager's previous banners in place.
                    if (banners.isNullOrEmpty()) {
                        topView.findViewById<ConstraintLayout>(R.id.banner_container).hide()
                        return
                    }
                    topView.findViewById<ConstraintLayout>(R.id.banner_container).show()
                    bannerViewAdapter.setBanners(banners)
                }

                override fun onRequestError(e: ApiException) {
                    super.onRequestError(e)
                    requireView().findViewById<ProgressContent>(R.id.progress_content).showContent()
                    topView.findViewById<ConstraintLayout>(R.id.banner_container).hide()
                }
            })
        addSubscription(bannerSubscription!!)
    }

    /**
     * Reloads the whole screen in a fixed order: banner, header delegates, banner auto-play, then
     * the first page of view points.
     */
    fun reloadAllModules() {
        loadBanner()
        toolsBoxDelegate.resumeIfReady()
        liveDelegate.pauseAndStop()
        guestDelegate.resumeIfReady()
        todayTopicDelegate.pauseAndStop()
        newsHeadlineDelegate.pauseAndStop()
        bannerViewAdapter.startAutoPlay()
        loadViewPoints(true)
    }

    /**
     * isRefresh true asks the repository for the first page and false for the next one. The other
     * argument is passed through unchanged. A failure on a refresh leaves the list as it was; a
     * failure on load more marks the footer as failed so the user can retry.
     */
    private fun loadViewPoints(isRefresh: Boolean) {
        viewPointSubscription?.unsubscribe()
        viewPointSubscription = viewPointRepositoryLazy.loadViewPoints(2, isRefresh)
            .subscribe(object : BaseSubscriber<List<ViewPointInfo>>() {
                override fun onNext(result: List<ViewPointInfo>) {
                    appendViewPoints(result)
                }

                override fun onRequestError(e: ApiException) {
                    super.onRequestError(e)
                    if (!isRefresh) {
                        adapter.loadMoreFail()
                    }
                }
            })
        addSubscription(viewPointSubscription!!)
    }

    private fun loadAudioUrl(info: SongInfo) {
        audioSubscription?.unsubscribe()
        // The helper returns a Subscription, and its PlayUrlCallback starts playback once the URL
        // is known.
        audioSubscription = SongPlayHelper
            .requestViewPointVideoUrl(activity, info,
                PlayUrlCallback())
        addSubscription(audioSubscription!!)
    }

    private fun playVideo(view: SuperPlayerView, position: Int, videoId: String, videoType: String) {
        videoSubscription?.unsubscribe()
        videoSubscription = HttpApiFactory.getNewStockApi()
            .getViewPointMediaUrl(videoId, videoType)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(VideoUrlSubscriber())
        SensorsBaseEvent.onEvent("play_video", "position", "other")
        addSubscription(videoSubscription!!)
    }

    private val viewPointApi: ApiProvider
        get() = viewPointApiLazy
    private val viewPointRepository: ViewPointRepository
        get() = viewPointRepositoryLazy

    /**
     * Items with contentType 9 are liked by circleNewsId, all others by id. The current support
     * flag on newsBean decides between unlike and like. Counts are not changed here; they change
     * when the success event comes back in onViewPointDetailRefreshEvent.
     */
    private fun toggleLike(info: ViewPointInfo) {
        val creatorCode = info.creatorCode
        var id = info.id
        if (info.contentType == 9) {
            id = info.circleNewsId
        }
        if (info.newsBean.supports()) {
            unlikeSubscription?.unsubscribe()
            unlikeSubscription = viewPointApi
                .unlikeViewPoint(creatorCode, id)
                .subscribe(CancelLikeSubscriber(info))
            addSubscription(unlikeSubscription!!)
        } else {
            SensorsBaseEvent.onEvent("click_dianzan", "position", "list", "type", "wgd")
            likeSubscription?.unsubscribe()
            likeSubscription = viewPointApi
                .likeViewPoint(creatorCode, id)
                .subscribe(LikeSubscriber(info))
            addSubscription(likeSubscription!!)
        }
    }

    private fun onReserved(info: ViewPointInfo) {
    }

    /**
     * A refresh or a load more is chosen by asking the repository, not from the request's
     * argument. A refresh replaces all rows and removes the divider if the list is empty. A load
     * more appends rows, and an empty page ends paging through loadMoreEnd. Every item is marked
     * as a recommendation before it is wrapped.
     */
    private fun appendViewPoints(list: List<ViewPointInfo>) {
        if (requireView().findViewById<RecyclerView>(R.id.rv_view_point).itemDecorationCount == 0) {
            requireView().findViewById<RecyclerView>(R.id.rv_view_point).addItemDecoration(itemDecoration!!)
        }
        // Footers are removed before new data is shown, so a footer that should stay must be added
        // again afterwards.
        adapter.removeAllFooterView()
        if (viewPointRepository.isRefresh()) {
            val items = ArrayList<ViewPointMultipleItem>(list.size)
            for (viewPoint in list) {
                viewPoint.isRecommend = true
                items.add(ViewPointMultipleItem(viewPoint))
            }
            adapter.setNewData(items)
            if (list.isEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.rv_view_point).removeItemDecoration(itemDecoration!!)
            } else {
                adapter.loadMoreComplete()
            }
            if (userVisible) {
                // The refresh toast shows only while the fragment is visible, so refreshes in the
                // background stay silent.
                context.showRefreshToast()
            }
        } else {
            if (list.isNotEmpty()) {
                val items = ArrayList<ViewPointMultipleItem>(list.size)
                for (viewPoint in list) {
                    viewPoint.isRecommend = true
                    items.add(ViewPointMultipleItem(viewPoint))
                }
                adapter.addData(items)
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd()
            }
        }
    }

    /**
     * Restarts banner auto-play, lets the live delegate and the adapter resume, restores the tab
     * bar state and reattaches whichever of tools box or examine card fits the current user state.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        userVisible = true
        bannerViewAdapter.startAutoPlay()
        liveDelegate.onShow()
        adapter.onResume()
        EventBus.getDefault().post(MainTabVisibilityEvent(topBarVisible))
        updateToolsVisibility()
    }

    /**
     * Reverses onUserVisible. needsReset is set before onPause so the adapter can reset its
     * players when it next resumes.
     */
    override fun onUserInvisible() {
        super.onUserInvisible()
        userVisible = false
        bannerViewAdapter.stopAutoPlay()
        liveDelegate.onHide()
        guestDelegate.pauseAndStop()
        adapter.needsReset = true
        adapter.onPause()
    }

    override fun onLoadMoreRequested() {
        loadViewPoints(false)
    }

    /**
     * Keeps exactly one of the tools box and the examine card bound in the header: the tools box
     * when isLoginRequired is true, the examine card otherwise. The other one is unbound if it was
     * bound.
     */
    private fun updateToolsVisibility() {
        if (isLoginRequired()) {
            if (!toolsBoxDelegate.isBound()) {
                toolsBoxDelegate.attach(this, topView.findViewById<LinearLayout>(R.id.ll_tools_box_container))
            }
            if (examineDelegate.isBound()) {
                examineDelegate.unbind()
            }
        } else {
            if (!examineDelegate.isBound()) {
                examineDelegate.attach(this, topView.findViewById<LinearLayout>(R.id.ll_examine_container))
            }
            examineDelegate.resumeIfReady()
            if (toolsBoxDelegate.isBound()) {
                toolsBoxDelegate.unbind()
            }
        }
    }

    /**
     * True when the online config switch is off. Otherwise it is true when the free duration is
     * over, or when the user is logged in and at least seven days (7 × 86,400,000 ms) have passed
     * since login. Example: logged in 8 days ago with the switch on and the free duration not over
     * returns true; logged in 3 days ago returns false.
     */
    private fun isLoginRequired(): Boolean {
        val isFreeDurationOver = UserHelper.getInstance().isFreeDurationOver()
        val isLoggedIn = UserHelper.getInstance().isLogin
        val loginTime = UserHelper.getInstance().getLoginTime()
        val isYtxDiagnosisOff = OnlineConfigUtils.isYtxDiagnosisOff(NBApplication.getInstance())
        if (isYtxDiagnosisOff) {
            return true
        }
        return isFreeDurationOver || isLoggedIn && System.currentTimeMillis() - loginTime >= 7 * 86400000L
    }

    /**
     * Removes the registrations made in onViewCreated, so a recreated view does not register
     * twice.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        MusicManager.getInstance().removePlayerEventListener(this)
    }

    /**
     * The adapter is kept until the fragment itself is destroyed, which is later than the view.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter.releaseAll()
    }

    /**
     * Receives follow changes from toggleFollow and from elsewhere, and passes them to the rows
     * and the guest delegate.
     */
    @Subscribe
    fun onConcernChangedEvent(event: ConcernEvent) {
        adapter.onConcernChanged(event)
        guestDelegate.onConcernEvent(event)
    }

    /**
     * Shares only the view point whose video last finished, and only if it has a non-null first
     * media entry.
     */
    @Subscribe
    fun onShareShortVideoEvent(event: ShortVideoShareEvent) {
        currentViewPoint?.let {
            val medias = it.newsBean.medias
            if (!medias.isNullOrEmpty() && medias[0] != null) {
                shareServiceLazy.share(shareServiceLazy.createShareData(it), context, null, event.type)
            }
        }
    }


    /**
     * Matches items by view point id against the event's name and stops at the first match.
     * Example: checked true on a row with supportCount 5 gives 6 and isSupport 1; unchecked gives
     * 4 and 0.
     */
    @Subscribe
    fun onViewPointDetailRefreshEvent(event: ToggleEvent) {
        for (i in 0 until adapter.itemCount) {
            val item = adapter.getItem(i) ?: continue
            if (item.viewPointInfo.id == event.name) {
                if (event.checked) {
                    item.viewPointInfo.supportCount += 1
                    item.viewPointInfo.newsBean.isSupport = 1
                } else {
                    item.viewPointInfo.supportCount += -1
                    item.viewPointInfo.newsBean.isSupport = 0
                }
                adapter.notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * Delivered on the main thread. A reconnect reloads everything only while the fragment is
     * visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        if (userVisible) {
            refreshAll()
        }
    }

    /**
     * Only reacts while userVisibleHint is set. It scrolls to the top if the list is not already
     * there, then autoRefresh fires the refresh listener, which calls refreshAll.
     */
    @Subscribe
    fun refreshEvent(event: RefreshEvent4) {
        if (userVisibleHint) {
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_view_point)
            if (recyclerView.canScrollVertically(-1)) {
                recyclerView.smoothScrollToPosition(0)
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        }
    }

    /**
     * Any BooleanEvent pauses the today-topic delegate, whatever value it carries.
     */
    @Subscribe
    fun onLoginStatusChangedEvent(event: BooleanEvent) {
        todayTopicDelegate.pauseAndStop()
    }

    /**
     * Rebinds every row so audio items show the new current song.
     */
    override fun onMusicSwitch(info: SongInfo?) {
        adapter.notifyDataSetChanged()
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
    }

    /**
     * When audio starts, progress updates begin for that song and the floating live room is
     * closed, if there is one.
     */
    override fun onPlayerStart(info: SongInfo?) {
        adapter.startProgressUpdates(info)
        FloatLiveRoomManager.getInstance()?.close(true)
    }

    override fun onPlayerPause() {
        adapter.musicQueue?.stopToUpdateProgress()
    }

    override fun onPlayCompletion(info: SongInfo?) {
        adapter.stopProgressUpdates(info)
    }

    override fun onPlayerStop() {
    }

    override fun onBuffering() {
    }

    /**
     * Nested and static, so it keeps no reference to the fragment; it plays the resolved song as a
     * one-item queue.
     */
    private class PlayUrlCallback : SongPlayHelper.PlayUrlListener {
        override fun onSuccess(songInfo: SongInfo) {
            MusicManager.getInstance().playMusic(listOf(songInfo), 0)
        }
    }

    private class VideoUrlSubscriber : BaseSubscriber<Result<com.sina.ggt.httpprovider.data.RecommendVideoUrl>>() {
        override fun onNext(result: Result<com.sina.ggt.httpprovider.data.RecommendVideoUrl>) {
        }
    }

    /**
     * Posts ToggleEvent with the view point id only when the server reports success; on failure
     * the row keeps its old like state.
     */
    private class LikeSubscriber(private val info: ViewPointInfo) : BaseSubscriber<Result<*>>() {
        override fun onNext(result: Result<*>) {
            if (result.isNewSuccess()) {
                EventBus.getDefault().post(ToggleEvent(info.id, true))
            }
        }
    }

    /**
     * Same as LikeSubscriber but posts false, which makes onViewPointDetailRefreshEvent lower the
     * count by one.
     */
    private class CancelLikeSubscriber(private val info: ViewPointInfo) : BaseSubscriber<Result<*>>() {
        override fun onNext(result: Result<*>) {
            if (result.isNewSuccess()) {
                EventBus.getDefault().post(ToggleEvent(info.id, false))
            }
        }
    }

    companion object
}
