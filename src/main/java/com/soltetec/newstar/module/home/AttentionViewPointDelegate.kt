/*
 * Drives the feed of viewpoints from followed creators. It inflates a RecyclerView whose header
 * holds a row of followed creators and whose footer is an empty-state view, then loads pages from
 * ViewPointRepository for channelType and either replaces or appends them in
 * ViewPointMultiAdapter. Item taps are routed by view id to detail, creator, article, comment or
 * follow actions, and adapter callbacks trigger loading audio and video URLs, likes, hit counting
 * and sharing. Network calls run as Rx subscriptions, and most are also held in a
 * CompositeSubscription that onDestroy unsubscribes, alongside removing the EventBus and player
 * listeners. EventBus events keep follow and like state in step with other screens, while two
 * flags set by pauseAndStop and endRefresh decide whether a visible video auto-plays after a
 * layout pass.
 */
package com.soltetec.newstar.module.home

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzx.starrysky.manager.MusicManager
import com.lzx.starrysky.manager.OnPlayerEventListener
import com.lzx.starrysky.model.SongInfo
import com.soltetec.android.kotlin.ext.getDrawableCompat
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.show
import com.soltetec.newstar.R
import com.soltetec.newstar.base.api.ConcernApi
import com.soltetec.newstar.base.api.ConcernModel
import com.soltetec.newstar.base.api.PopularityModel
import com.soltetec.newstar.base.provider.eventbus.ConcernEvent
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.util.NotificationUtils
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.liveroom.SetRemindDialogFragment
import com.soltetec.newstar.liveroom.support.widget.FloatLiveRoomManager
import com.soltetec.newstar.module.favorite.NewsTracker
import com.soltetec.newstar.module.headline.publisher.PublisherHomeActivity
import com.soltetec.newstar.module.headline.publisher.feed.PublisherEvents
import com.soltetec.newstar.module.headline.viewpoint.ViewPointMultiAdapter
import com.soltetec.newstar.module.headline.viewpoint.ViewPointMultipleItem
import com.soltetec.newstar.module.headline.viewpoint.ViewPointRepository
import com.soltetec.newstar.module.headline.viewpoint.detail.ViewPointDetailActivity
import com.soltetec.newstar.module.home.bar.TopAttentionDelegate
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.redpack.util.addScrollListener
import com.soltetec.newstar.module.showRefreshToast
import com.soltetec.newstar.module.shortvideo.event.ShortVideoShareEvent
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.provider.event.TabEvent
import com.soltetec.newstar.provider.event.ToggleEvent
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.model.ApiProvider
import com.soltetec.newstar.provider.model.NewsProvider
import com.soltetec.newstar.provider.sharesdk.ShareHelper
import com.soltetec.newstar.support.utils.AppUtils
import com.soltetec.newstar.support.utils.SongPlayHelper
import com.soltetec.newstar.support.utils.tracking.PlayTracker
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.AttentionTeacherInfo
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.sina.ggt.sensorsdata.SensorsDataHelper
import com.tencent.liteav.demo.play.SuperPlayerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

/**
 * 头条-我关注的页面
 * */
class AttentionViewPointDelegate constructor(
        val activity: FragmentActivity,
        private val channelType: Int
) : ViewDelegate<StatefulPresenter<*, *>>(),
        BaseQuickAdapter.RequestLoadMoreListener,
        OnPlayerEventListener {

    /**
     * Holds the last result of adapter.autoPlayVisibleVideo. Once it is true, onLayoutCompleted
     * returns early on every later layout until endRefresh resets it to false.
     */
    private var isAutoLoadPaused = false
    /**
     * Arms the auto-play check in onLayoutCompleted. pauseAndStop sets it and endRefresh clears
     * it.
     */
    private var isAutoLoadArmed = false

    /**
     * Assigned in initViews, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvViewPoint: RecyclerView

    private lateinit var adapter: ViewPointMultiAdapter

    private lateinit var progressContent: ProgressContent

    /**
     * Set through onVideoCompleteListener to the item whose video last finished.
     * onShareShortVideoEvent shares this item, and it does nothing while the value is still null.
     */
    private var currentViewPoint: ViewPointInfo? = null
    private lateinit var topView: View
    private lateinit var bottomView: View
    private lateinit var topAttentionLayout: LinearLayout
    private lateinit var topAttentionDelegate: TopAttentionDelegate

    /**
     * 设置分割线
     */
    private var dividerDecoration: DividerItemDecoration? = null
    /**
     * 是否是刷新状态
     */
    private var isRefreshing = false

    /**
     * Each request kind has its own slot, and the slot is unsubscribed before it is reassigned. A
     * second request of the same kind therefore cancels the one still in flight, so only the
     * newest can deliver results.
     */
    private var pageSubscription: Subscription? = null
    private var songSubscription: Subscription? = null
    private var videoSubscription: Subscription? = null
    private var likeSubscription: Subscription? = null
    private var supportSubscription: Subscription? = null

    private var hitCountSubscription: Subscription? = null
    private var unfollowSubscription: Subscription? = null
    private var followSubscription: Subscription? = null
    private var creatorSubscription: Subscription? = null
    /**
     * Filled through addSubscription and unsubscribed as a whole in onDestroy. In RxJava 1,
     * anything added to a CompositeSubscription after it is unsubscribed is unsubscribed
     * immediately.
     */
    private val disposables = CompositeSubscription()
    /**
     * These are lazy, so each repository is built on first access through the getters at the end
     * of the class rather than at construction.
     */
    private val homeRepositoryLazy = lazy { ApiProvider() }
    private val viewPointRepositoryLazy = lazy { ViewPointRepository() }
    private val followRepositoryLazy = lazy { ConcernModel() }
    private val shareSdkLazy = lazy { ShareHelper() }

    private val homeBaseModelLazy = lazy { PopularityModel() }
    /**
     * Starts as null. onAudioTitleClicked and trackEnterPage choose the "publisherpage" label only
     * when this is non-empty.
     */
    private var sourceId: String? = null

    private fun setCurrentViewPoint(info: ViewPointInfo) {
        currentViewPoint = info
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup,
            savedInstanceState: Bundle?
    ): View {
        // Returns the inflated root without attaching it. The container only supplies layout
        // params.
        return inflater.inflate(R.layout.attention_delegate_view_point, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this delegate as a player listener; onDestroy removes it with the matching
        // removePlayerEventListener(this) call.
        MusicManager.getInstance().addPlayerEventListener(this)
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // onViewCreated on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // initViews must run first because it assigns topAttentionLayout, which
        // initTopAttentionDelegate attaches to.
        initViews()
        initTopAttentionDelegate()
    }

    /**
     * 获取顶部关注列表item
     * */
    private fun initTopAttentionDelegate() {
        topAttentionDelegate = TopAttentionDelegate(activity)
        // The top row lives inside the list header, so it scrolls with the feed.
        topAttentionDelegate.attach(this, topAttentionLayout)
    }

    /**
     * 数据的读取状态从暂停到启动
     * */
    fun pauseAndStop() {
        // Resumes the adapter, marks the screen as refreshing so renderViewPoints shows the
        // refresh toast, and arms auto-play for the next idle layout.
        adapter.onResume()
        isRefreshing = true
        isAutoLoadArmed = true
    }

    /**
     * 数据的读取状态从启动到暂停
     * */
    fun endRefresh() {
        // Clears all three flags. The next pauseAndStop therefore starts auto-play attempts
        // afresh, even if a video had already been auto-played.
        adapter.needsReset = true
        adapter.onPause()
        isRefreshing = false
        isAutoLoadArmed = false
        isAutoLoadPaused = false
    }

    /**
     * 初始化视图
     * */
    private fun initViews() {
        rvViewPoint = contentView.findViewById(R.id.rv_view_point)
        // Adds the shared scroll listener from the redpack util to this list.
        addScrollListener(rvViewPoint)
        progressContent = contentView.findViewById(R.id.progress_content)
        adapter = ViewPointMultiAdapter(activity).apply {
            setLoadMoreView(CustomLoadMoreView())
            setEnableLoadMore(true)
            // These two labels are passed to the adapter unchanged and are used as source tags
            // when the adapter reports or opens items.
            source = "follow_dianzan"
            pageSource = "main_follow"
            // Registers this delegate as the load-more listener, so reaching the end of the list
            // calls onLoadMoreRequested and fetches the next page.
            setOnLoadMoreListener(this@AttentionViewPointDelegate, rvViewPoint)
            fetchAudioInfoListener = { songInfo: SongInfo ->
                SensorsBaseEvent.onEvent("click_audioplay", "source", "headline_recommend")
                togglePlay(songInfo)
            }
            onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, BaseViewHolder>?, view: View, position: Int) {
                    // The position indexes adapter.data directly. An item whose viewPointInfo is
                    // null is ignored by the let below.
                    val entry: ViewPointMultipleItem = adapter!!.data[position] as ViewPointMultipleItem
                    entry.viewPointInfo?.let {
                        // Any other child id falls through this when with no action.
                        when (view.id) {
                            //点击进入详情
                            R.id.cl_user_info,
                            R.id.tv_name,
                            R.id.iv_avater -> {
                                // Opens the creator's page rather than changing follow state.
                                updateFollowState(it)
                            }
                            //点击音频标题
                            R.id.ll_audio_title -> {
                                onAudioTitleClicked(it)
                            }
                            //点击原文
                            R.id.rl_article_area -> {
                                openArticleEntry(it)
                            }
                            //点击内容区域
                            R.id.tv_content,
                            R.id.tv_title,
                            R.id.rl_content -> {
                                openDetail(it)
                            }
                            //点击留言
                            R.id.tv_comment -> {
                                onCommentClicked(entry)
                            }
                            //点击关注状态
                            R.id.tv_follow -> {
                                toggleFollow(it)
                            }
                        }
                    }
                }
            }

            // The adapter asks for a stream URL for a specific player view. The request itself is
            // done by loadVideoUrl.
            fetchVideoUrlListener = fun(view: SuperPlayerView, position: Int, videoId: String, videoType: String) {
                loadVideoUrl(view, position, videoId, videoType)//获取媒体地址
            }
            supportClickListener = fun(viewPoint: ViewPointInfo) {
                toggleSupport(viewPoint)//点赞
            }
            videoHitListener = fun(viewPoint: ViewPointInfo) {
                recordHitCount(viewPoint)//播放量统计
            }
            shareClickListener = fun(viewPoint: ViewPointInfo) {
                shareViewPoint(viewPoint)//分享
            }
            // Remembers the finished item so a later share event knows what to share.
            onVideoCompleteListener = fun(viewPoint: ViewPointInfo) {
                setCurrentViewPoint(viewPoint)
            }
        }
        rvViewPoint.apply {
            // An anonymous layout manager lets auto-play run after each completed layout pass,
            // when the rows already have positions.
            layoutManager = object : LinearLayoutManager(activity) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    if (isAutoLoadPaused) {
                        return
                    }
                    // Only tries to auto-play when armed and the list is idle, so it never starts
                    // during a fling or drag. If the result is true, later layouts return early.
                    if (isAutoLoadArmed
                            && rvViewPoint.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        isAutoLoadPaused = this@AttentionViewPointDelegate.adapter.autoPlayVisibleVideo(rvViewPoint)
                    }
                }
            }
        }
        rvViewPoint.adapter = adapter
        // Called after the adapter is set on the list so it can track scrolling of rvViewPoint.
        adapter.attachScrollListener()
        // The divider is only built here. renderViewPoints adds it on the first data and removes
        // it while the empty footer is shown.
        dividerDecoration = DividerItemDecoration(context!!, DividerItemDecoration.VERTICAL).apply {
            setDrawable(activity.getDrawableCompat(R.drawable.list_divider))
        }
        // Inflated against the list's parent for layout params only. Neither view is attached
        // here; the adapter adds them as header and footer.
        topView = LayoutInflater.from(context).inflate(R.layout.home_attention_header, rvViewPoint.parent as ViewGroup, false)
        bottomView = LayoutInflater.from(context).inflate(R.layout.empty_data_view, rvViewPoint.parent as ViewGroup, false)
        val emptyTitleView = bottomView.findViewById(R.id.tv_empty_name) as TextView
        emptyTitleView.text = context.getString(R.string.no_view_point)
        adapter.addHeaderView(topView)
        adapter.addFooterView(bottomView)
        // The empty-state footer stays hidden until a refresh returns no items.
        bottomView.hide()
        // initTopAttentionDelegate needs this container, which is why it runs after initViews.
        topAttentionLayout = topView.findViewById(R.id.ll_top_attention_container)
    }

    private fun shareViewPoint(viewPointInfo: ViewPointInfo) {
        // Sharing also sends a popularity increase for the creator before the share sheet opens.
        loadCreatorInfo(viewPointInfo)
        shareSdk.showShareFragment(activity, viewPointInfo)
    }

    /**
     * 增加作者人气值
     */
    private fun loadCreatorInfo(viewPointInfo: ViewPointInfo) {
        creatorSubscription?.unsubscribe()
        // A missing id or creatorCode is sent as an empty string. Both the result and any error
        // are dropped by the empty lambdas.
        creatorSubscription = creatorRepository.addPopularity(viewPointInfo.id
                ?: "", viewPointInfo.creatorCode
                ?: "")
                .subscribe({ }, { })
        addSubscription(followSubscription)
    }

    /**
     * 改变关注状态
     */
    private fun toggleFollow(viewPointInfo: ViewPointInfo) {
        val userHelper = UserHelper.getInstance()
        // A logged-out user is sent to one-key login, and no follow request is made.
        if (!userHelper.isLogin()) {
            OneKeyLoginManager.getInstance().login(activity, "other")
        } else {
            PublisherEvents.trackFollow("publisherpage")
            // creator.focus true means the creator is already followed, so this branch unfollows
            // and the else branch follows.
            if (viewPointInfo.creator.focus) {
                followSubscription?.unsubscribe()
                followSubscription = followRepository.disConcern(viewPointInfo.creatorCode, ConcernModel.getLastUserId(), AppUtils.getPackageName())
                        .subscribe(object : BaseSubscriber<Result<RecommendAuthor>>() {
                            override fun onNext(result: Result<RecommendAuthor>) {
                                // On success, a dialog offering reminders may be shown when
                                // notifications are disabled. A ConcernEvent is then posted, and
                                // onConcernChangedEvent of this same delegate receives it and
                                // updates the list, so the item is not changed directly here.
                                if (result.isNewSuccess) {
                                    //显示是否打开通知弹窗
                                    if (!NotificationUtils.isNotificationEnabled(context)) {
                                        SetRemindDialogFragment.showIfNeeded(activity.supportFragmentManager, true)
                                    }
                                    CustomToastUtils.showCenterToast(context.getString(R.string.follow_cancel))
                                    // The second argument is 0 here and 1 in the follow branch,
                                    // and the third argument is 3 in both.
                                    EventBus.getDefault().post(ConcernEvent(viewPointInfo.creatorCode, 0, 3))
                                } else {
                                    CustomToastUtils.showCenterToast(context.getString(R.string.follow_cancel_fail))
                                }
                            }

                            override fun onRequestError(e: ApiException?) {
                                super.onRequestError(e)
                                CustomToastUtils.showCenterToast(context.getString(R.string.follow_cancel_fail))
                            }
                        })
                addSubscription(followSubscription)
            } else {
                unfollowSubscription?.unsubscribe()
                unfollowSubscription = followRepository.concern(viewPointInfo.creatorCode, ConcernModel.getLastUserId(), AppUtils.getPackageName())
                        .subscribe(object : BaseSubscriber<Result<RecommendAuthor>>() {
                            override fun onNext(result: Result<RecommendAuthor>) {
                                if (result.isNewSuccess) {
                                    CustomToastUtils.showCenterToast(context.getString(R.string.follow_success))
                                    // The follow success also reaches the adapter only through
                                    // this event.
                                    EventBus.getDefault().post(ConcernEvent(viewPointInfo.creatorCode, 1, 3))
                                } else {
                                    CustomToastUtils.showCenterToast(context.getString(R.string.follow_fail))
                                }
                            }

                            override fun onRequestError(e: ApiException?) {
                                super.onRequestError(e)
                                CustomToastUtils.showCenterToast(context.getString(R.string.follow_fail))
                            }
                        })
                addSubscription(followSubscription)
            }
        }
    }

    /**
     * 播放音频控制
     */
    private fun togglePlay(songInfo: SongInfo) {
        val manager = MusicManager.getInstance()
        // If the tapped song is the current one and already has a URL, the tap toggles it: a
        // playing song is paused and its exit is tracked, and a paused one resumes. Any other song
        // either has its URL fetched first or plays as a one-item queue starting at index 0.
        if (manager.getNowPlayingSongId() == songInfo.getSongId() && !TextUtils.isEmpty(songInfo.getSongUrl())) {
            if (manager.isCurrMusicIsPlaying(songInfo.getSongId())) {
                manager.pauseMusic()
                trackAudioPause("publisherpage")
            } else {
                manager.resumeMusic()
            }
        } else {
            if (TextUtils.isEmpty(songInfo.getSongUrl())) {
                prepareAudio(songInfo)
            } else {
                manager.playMusic(listOf(songInfo), 0)
            }
        }
    }

    private fun trackAudioPause(source: String) {
        PlayTracker.trackExitAudio(source)
    }

    /**
     * 点击音频标题进入作者主页
     */
    private fun onAudioTitleClicked(viewPointInfo: ViewPointInfo) {
        // The label is "publisherpage" when sourceId is non-empty and "wgd_homepag" otherwise.
        val source = if (!TextUtils.isEmpty(sourceId)) "publisherpage" else "wgd_homepag"
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("click_wgd_vioce_link")
                .withParam("source", source).track()
        // With a sourceId set, the click is only tracked. Otherwise the publisher's home opens on
        // its audio tab.
        if (!TextUtils.isEmpty(sourceId)) {
            return
        }
        val medias = viewPointInfo.newsBean?.medias
        val mediaSource = if (!medias.isNullOrEmpty()) medias[0].source else null
        PublisherHomeActivity.start(activity, viewPointInfo.creatorCode, "audio")
    }

    /**
     * 点击图文关注人头像或者用户名跳到作者详情页
     */
    private fun updateFollowState(viewPointInfo: ViewPointInfo) {
        // Opens the creator page through the adapter with "main_follow" as the source.
        adapter.openCreatorPage(viewPointInfo, "main_follow")
    }

    private fun openArticleEntry(viewPointInfo: ViewPointInfo) {
        openArticle(viewPointInfo)
    }

    /**
     * 打开原文
     */
    private fun openArticle(viewPointInfo: ViewPointInfo) {
        // An item without articleNewsId does nothing, with no tracking and no navigation.
        if (!viewPointInfo.articleNewsId.isNullOrEmpty()) {
            NewsTracker.viewOpinion("main_follow", viewPointInfo.articleNewsId, viewPointInfo)
            val userId = UserHelper.getInstance().userId
            // Opens the article web page for the current user. The title passed is "文章".
            context.startActivity(WebViewActivityUtil.buildRecommendArticleIntent(activity, "文章", viewPointInfo.articleNewsId, userId, 0, 0, "", 0, null, "", 1))
        }
    }

    /**
     * 进入观点详情
     */
    private fun openDetail(viewPointInfo: ViewPointInfo) {
        trackEnterPage()
        ViewPointDetailActivity.start(activity, viewPointInfo.id, viewPointInfo, false, "main_follow")
    }

    /**
     * 播放音频准备
     */
    private fun prepareAudio(songInfo: SongInfo) {
        //加载音频url
        songSubscription?.unsubscribe()
        // The returned subscription is kept so that a tap on another audio item cancels a URL
        // fetch that is still pending.
        songSubscription = SongPlayHelper.requestViewPointVideoUrl(activity, songInfo, PlaySongCallback())
        addSubscription(songSubscription)

    }

    private fun trackEnterPage() {
        // The source label is "headline_wgd" unless sourceId is non-empty.
        SensorsBaseEvent.onEvent("enter_wgdpage", "source", if (TextUtils.isEmpty(sourceId)) "headline_wgd" else "publisherpage")
    }

    /**
     * 点击了留言
     */
    private fun onCommentClicked(viewPointItem: ViewPointMultipleItem) {
        trackEnterPage()
        SensorsBaseEvent.onEvent("click_comment", "position", "list", "type", "wgd")
        // The adapter opens the detail from the whole list item, not just its viewPointInfo.
        adapter.openDetail(viewPointItem, "main_follow")
    }


    /**
     * 设置顶部的关注内容
     * */
    fun setTopAttentionData(attentionList: List<AttentionTeacherInfo>) {
        // Forwards to the top-row delegate, which exists only after onViewCreated.
        topAttentionDelegate.updateList(attentionList)
    }

    /**
     * 请求 关注的市场观点页面 数据
     * */
    fun loadViewPoints(isRefresh: Boolean) {
        // Cancelling the previous page request keeps a late page from rendering over newer data,
        // for example a load-more still pending when a refresh starts.
        pageSubscription?.unsubscribe()
        // isRefresh goes to the repository. renderViewPoints then asks
        // viewPointRepository.isConcernRefresh() whether to replace or append.
        pageSubscription = viewPointRepository.loadViewPoints(channelType, isRefresh)
                .subscribe(object : BaseSubscriber<List<ViewPointInfo>>() {
                    override fun onNext(result: List<ViewPointInfo>) {
                        // Switches from the progress state to the list before rendering, including
                        // when the page is empty.
                        progressContent.showContent()
                        renderViewPoints(result)
                    }

                    override fun onRequestError(e: ApiException?) {
                        super.onRequestError(e)
                        // Only a failed load-more marks the footer as failed. A failed refresh
                        // leaves the current list as it is.
                        if (!isRefresh) {
                            adapter.loadMoreFail()
                        }
                    }
                })
        addSubscription(pageSubscription)
    }

    /**
     * 获取视频播放地址
     */
    private fun loadVideoUrl(view: SuperPlayerView, position: Int, videoId: String, videoType: String) {
        videoSubscription?.unsubscribe()
        // Results are observed on the main thread because the subscriber works with the player
        // view.
        videoSubscription = HttpApiFactory.getNewStockApi()
                .getViewPointMediaUrl(videoId, videoType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RecommendVideoSubscriber())
        //播放视频埋点
        SensorsBaseEvent.onEvent("play_video", "position", "other")
        addSubscription(videoSubscription)
    }

    //播放量统计
    private fun recordHitCount(viewPoint: ViewPointInfo) {
        // Cancels any earlier hit-count request. A logged-out user is sent as a null userId, and
        // the app timeout is passed in seconds as a Long.
        hitCountSubscription?.unsubscribe()
        val newsId = viewPoint.id
        val userId = if (UserHelper.getInstance().isLogin()) UserHelper.getInstance().userId else null
        hitCountSubscription = HttpApiFactory.getNewStockApi()
                .getViewPointHitCount(newsId, userId,
                        AppUtils.getTimeoutSeconds().toLong())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HomeEmptySubscriber())
    }

    //图文列表点赞
    private fun toggleSupport(viewPoint: ViewPointInfo) {
        var newsId = viewPoint.id
        val creatorCode = viewPoint.creatorCode
        // When contentType is 9, the like targets circleNewsId instead of id.
        if (viewPoint.contentType == 9) {
            newsId = viewPoint.circleNewsId
        }
        // supports() true means the item is already liked, so this branch unlikes it. Only the
        // like branch is tracked.
        if (viewPoint.newsBean.supports()) {
            supportSubscription?.unsubscribe()
            // CancelSupportSubscriber receives the same viewPoint, so it can update that item once
            // the call returns.
            supportSubscription = columnRepository.unlikeViewPoint(creatorCode, newsId).subscribe(CancelSupportSubscriber(viewPoint))
            addSubscription(supportSubscription)
        } else {
            SensorsBaseEvent.onEvent("click_dianzan", "position", "list", "type", "wgd")
            likeSubscription?.unsubscribe()
            likeSubscription = columnRepository.likeViewPoint(creatorCode, newsId).subscribe(SupportSubscriber(viewPoint))
            addSubscription(likeSubscription)
        }
    }

    /**
     * 处理返回的 关注市场观点页面 的数据
     * */
    private fun renderViewPoints(viewPoints: List<ViewPointInfo>) {
        // The count check adds the divider only once, instead of stacking another copy on every
        // page.
        if (rvViewPoint.itemDecorationCount == 0) {
            rvViewPoint.addItemDecoration(dividerDecoration!!)
        }
        /**
         * 加载数据之前移除空数据提示布局
         * */
        adapter.removeAllFooterView()
        // This decides between replacing and appending. Replacing is followed by a toast only when
        // a refresh was started through pauseAndStop.
        if (viewPointRepository.isConcernRefresh()) {
            if (isRefreshing) {
                context.showRefreshToast()
            }
            val viewPointItems = ArrayList<ViewPointMultipleItem>(viewPoints.size).apply {
                viewPoints.forEach {
                    add(ViewPointMultipleItem(it))
                }
            }
            adapter.setNewData(viewPointItems)
            // Example: a refresh returns 0 items, so the list is cleared, the footer is shown and
            // the divider is removed. The next refresh with 5 items finds a decoration count of 0,
            // adds the divider back and drops the footer.
            if (viewPoints.isEmpty()) {
                bottomView.show()
                rvViewPoint.removeItemDecoration(dividerDecoration!!)
                adapter.addFooterView(bottomView)
            } else {
                adapter.loadMoreComplete()
            }
        } else {
            // An empty page ends load-more for good. A non-empty page is appended and load-more is
            // re-enabled.
            if (viewPoints.isNotEmpty()) {
                val viewPointItems = ArrayList<ViewPointMultipleItem>(viewPoints.size).apply {
                    viewPoints.forEach {
                        add(ViewPointMultipleItem(it))
                    }
                }
                adapter.addData(viewPointItems)
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd()
            }
        }
    }

    /**
     * 生命周期注销
     * */
    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribing before releaseAll stops pending results from reaching an adapter that has
        // already been released.
        disposables.unsubscribe()
        adapter.apply {
            releaseAll()
        }
        // This pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this)
        MusicManager.getInstance().removePlayerEventListener(this)
    }

    /**
     * 加载更多
     * */
    override fun onLoadMoreRequested() {
        // Load-more always asks for the next page, never a refresh.
        loadViewPoints(false)
    }

    /**
     * 关注事件
     * */
    @Subscribe
    fun onConcernChangedEvent(concernEvent: ConcernEvent) {
        // Also receives the events this delegate posts after following or unfollowing.
        adapter.onConcernChanged(concernEvent)
    }

    @Subscribe
    fun onHeadlineRefreshEvent(event: TabEvent) {}

    /**
     * 刷新点赞
     */
    @Subscribe
    fun onViewPointDetailRefreshEvent(event: ToggleEvent) {
        var item: ViewPointMultipleItem
        for (i in 0 until adapter.itemCount) {
            // itemCount 含头尾布局，超出数据范围时 getItem 返回 null
            item = adapter.getItem(i) ?: continue

            // The id is compared with event.name, and only the first matching item is updated.
            // Example: checked true with supportCount 10 gives 11 and sets isSupport to 1.
            if (item.viewPointInfo.id == event.name) {
                if (event.checked) {
                    item.viewPointInfo.supportCount++
                    item.viewPointInfo.newsBean.isSupport = 1
                } else {
                    item.viewPointInfo.supportCount--
                    item.viewPointInfo.newsBean.isSupport = 0
                }
                // Rebinds every visible row, because the index of the changed row is not tracked.
                adapter.notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * 分享事件
     * */
    @Subscribe
    fun onShareShortVideoEvent(event: ShortVideoShareEvent) {
        // Shares only when a video has completed and its first media entry is non-null.
        currentViewPoint?.apply {
            val newsBean = this.newsBean
            if (!newsBean.medias.isNullOrEmpty() && null != newsBean.medias[0]) {
                shareSdk.share(shareSdk.createShareData(this), context, null, event.type)
            }
        }
    }

    override fun onPlayerStart(songInfo: SongInfo?) {
        // Progress updates start for the new song, and the floating live-room player is closed so
        // the two do not play at once.
        adapter.startProgressUpdates(songInfo)
        //停止播放富媒体直播浮窗播放
        FloatLiveRoomManager.getInstance()?.close(true)
    }

    override fun onPlayCompletion(songInfo: SongInfo?) {
        adapter.stopProgressUpdates(songInfo)
    }

    override fun onPlayerPause() {
        // Stops progress updates through musicQueue. A null queue is skipped.
        adapter.musicQueue?.stopToUpdateProgress()
    }

    override fun onPlayerStop() {}

    override fun onMusicSwitch(songInfo: SongInfo?) {}

    override fun onBuffering() {}

    override fun onError(errorCode: Int, errorMsg: String?) {}

    /**
     * Exposes the lazily built ApiProvider under the NewsProvider type used for likes.
     */
    private val columnRepository: NewsProvider
        get() = homeRepositoryLazy.value

    private val viewPointRepository: ViewPointRepository
        get() = viewPointRepositoryLazy.value

    private val followRepository: ConcernModel
        get() = followRepositoryLazy.value

    private val shareSdk: ShareHelper
        get() = shareSdkLazy.value

    private val creatorRepository: PopularityModel
        get() = homeBaseModelLazy.value

    /**
     * A null argument is ignored, so callers can pass a nullable subscription field directly.
     */
    fun addSubscription(disposable: Subscription?) {
        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    companion object

}
