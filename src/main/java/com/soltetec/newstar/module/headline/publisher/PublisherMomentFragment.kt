/*
 * Shows a paged feed of one publisher's moments in a list that can play video and audio inline.
 * onViewCreated reads the author and data types from the arguments and picks the adapter. It then
 * wires item clicks, pull-to-refresh, load-more and retry into loadMoments, and registers with the
 * music player. The first page is requested in onFirstUserVisible, and each later page is keyed by
 * lastSortTimestamp. Each kind of request keeps its own subscription field and cancels the earlier
 * one before starting again. Player and visibility events are passed to the adapter so it can
 * redraw, pause or release its players.
 */
package com.soltetec.newstar.module.headline.publisher

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.Presenter
import com.nortevio.domain.DomainUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzx.starrysky.manager.MusicManager
import com.lzx.starrysky.manager.OnPlayerEventListener
import com.lzx.starrysky.model.SongInfo
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.liveroom.support.widget.FloatLiveRoomManager
import com.soltetec.newstar.module.headline.HeadlineModel
import com.soltetec.newstar.module.headline.publisher.feed.RecommendItem
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.module.webview.data.Share
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.provider.sharesdk.ShareFragment
import com.soltetec.newstar.support.utils.AppUtils
import com.soltetec.newstar.support.utils.TextFormatter
import com.soltetec.newstar.support.widget.HeaderRefreshView
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.sina.ggt.domain.config.PageType
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.RecommendVideoUrl
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.sensorsdata.SensorsDataHelper
import com.tencent.liteav.demo.play.SuperPlayerView
import kotlinx.android.synthetic.main.fragment_publisher_moment.*
import org.greenrobot.eventbus.EventBus
import rx.Subscription

/**
 * The fragment serves as the adapter's load-more listener and as a music player listener, and both
 * are registered in onViewCreated.
 */
class PublisherMomentFragment : NBLazyFragment<Presenter<*, *>>(), BaseQuickAdapter.RequestLoadMoreListener,
    OnPlayerEventListener {


    /**
     * Assigned in loadMomentsInit, so the visibility and destroy callbacks that use it rely on
     * onViewCreated having run first.
     */
    private lateinit var adapter: PublisherMomentAdapter

    private var author: RecommendAuthor? = null
    private var lastSortTimestamp: Long = 0

    /**
     * Holds the feed request in flight, so a refresh or load-more cancels it and an older page
     * cannot land after a newer one.
     */
    private var dynamicSubscription: Subscription? = null

    /**
     * Cancelled when another video asks for its URL, so only the latest URL reaches the adapter.
     */
    private var videoUrlSubscription: Subscription? = null

    private var playAudioSubscription: Subscription? = null

    private var detailSubscription: Subscription? = null

    private val headlineApi by lazy {
        HeadlineModel()
    }
    /**
     * Sent as-is to the feed request, and it is replaced from the arguments before first use.
     */
    private var dataTypes = "3, 4"


    override fun getLayoutResource(): Int {
        return R.layout.fragment_publisher_moment
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadMomentsInit()
        // Paired with removePlayerEventListener in onDestroyView.
        MusicManager.getInstance().addPlayerEventListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MusicManager.getInstance().removePlayerEventListener(this)
        EventBus.getDefault().unregister(this)
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        loadMoments(0)
    }

    private fun loadMomentsInit() {
        // If "author" is absent, author stays null and the request sends an empty authorId.
        this.author = requireArguments().getParcelable("author")
        this.dataTypes = requireArguments().getString("type", "3,4")
        // Several data types use the mixed list, a single type uses the video list
        adapter = if (dataTypes.contains(",")) {
            PublisherMomentAdapter(requireActivity(), false)
        } else {
            PublisherMomentVideoAdapter(requireActivity(), false)
        }
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.setEnableLoadMore(true)
        // The adapter calls onLoadMoreRequested when recycler_view scrolls to its end.
        adapter.setOnLoadMoreListener(this, recycler_view)
        // Child views in a row route by id to the publisher home, the article page or sharing, and
        // other ids are ignored.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val item =
                baseQuickAdapter.data[position] as RecommendItem

            when (view.id) {
                R.id.avatar, com.soltetec.mars.R.id.tv_name -> {
                    openPublisherHome(item.recommendInfo)
                }
                R.id.ll_article_layout -> {
                    openArticle(item.recommendInfo)
                }
                com.soltetec.mars.R.id.iv_share -> {
                    shareMoment(item.recommendInfo)
                }
            }
        }
        // The adapter hands over its player view and position, and the fetched URL is passed back
        // to adapter.playVideo for that same view.
        adapter.fetchVideoUrlListener = { view, position, item ->
            playVideo(view, position, item)
        }
        adapter.fetchAudioInfoListener = {
            playAudio(it)
        }
        // A video tap only records a hit count, and playback is started by the adapter.
        adapter.videoClickListener = { _, _, item ->
            requestDetail(item.newsId)
        }
        refresh_layout.setRefreshHeader(HeaderRefreshView(activity))
        // Pull-to-refresh asks for the first page, which replaces the whole list.
        refresh_layout.setOnRefreshListener {
            loadMoments(0)
        }

        recycler_view.layoutManager = LinearLayoutManager(activity)
        recycler_view.adapter = adapter


        progress_content.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onRetry() {
                progress_content.showLoading()
                loadMoments(0)
            }

            override fun onEmptyRetry() {
                progress_content.showLoading()
                loadMoments(0)
            }
        })
        // The loading state lasts until the first response calls showContent or the error path
        // calls showError.
        progress_content.showLoading()
    }

    private fun openPublisherHome(item: RecommendInfo) {
        PublisherHomeActivity.start(requireActivity(), item.author.id, "other")
    }

    private fun shareMoment(item: RecommendInfo) {
        val share = Share(item.title, item.title)
        share.shareMiniProgram = true
        // With no attribute the share image becomes an empty string.
        share.imageUrl = item.attribute?.bgImageUrl.orEmpty()
        share.path =
            String.format(DomainUtil.getPageDomain(PageType.MINI_VIDEO_DETAIL), item.newsId)
        val uid = UserHelper.getInstance().userId
        // The argument order newsId, user id, timeout seconds must match the placeholders in the
        // RECOMMEND_VIDEO_DETAIL pattern.
        share.url = String.format(
            DomainUtil.getPageDomain(PageType.RECOMMEND_VIDEO_DETAIL),
            item.newsId, uid,
            AppUtils.getTimeoutSeconds()
        )

        ShareFragment.showShareDialog(childFragmentManager, share)
    }

    private fun openArticle(item: RecommendInfo) {
        val uid = UserHelper.getInstance().userId
        // This changes the RecommendInfo held in the adapter's data, not a copy, before it goes
        // into the intent.
        item.sensorType = "article"
        startActivity(
            WebViewActivityUtil.buildRecommendArticleIntent(
                activity, "文章",
                item.newsId, uid, 0, 0, "", 0,
                item, "publisherpage", 0
            )
        )
    }

    private fun loadMoments(sortTimestamp: Long) {
        // Kept until a page arrives, which moves it to that page's last item; a value of 0 means
        // the first page.
        this.lastSortTimestamp = sortTimestamp
        // The limit of 10 must match the page-end check in onNext.
        val map = hashMapOf<String, Any?>(
            "authorId" to (author?.id.orEmpty()),
            "appCode" to AppUtils.getPackageName(),
            "limit" to 10,
            "labelCodes" to "",
            "columnCodes" to "",
            "dataTypes" to dataTypes,
            "showPermission" to UserHelper.getInstance().user.userType,
        )
        // businessType is sent only for a logged-in user, and a null attachment sends an empty
        // string.
        if (UserHelper.getInstance().isLogin) {
            map["businessType"] = UserHelper.getInstance().user.attachment?.businessType ?: ""
        }
        // A positive timestamp requests the page following it
        if (sortTimestamp > 0) {
            map["sortTimestamp"] = sortTimestamp
            // For example, after a full first page whose last item has sortTimestamp 1500,
            // load-more sends sortTimestamp 1500 and direction DOWN. If that reply holds 4 items,
            // they are appended and loadMoreEnd stops paging.
            map["direction"] = "DOWN"
        }
        dynamicSubscription?.unsubscribe()
        val subscription = HttpApiFactory.getNewStockApi().getPublisherDynamic(map)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<Result<List<RecommendInfo>>>() {
                override fun onNext(result: Result<List<RecommendInfo>>) {
                    // Called for every page, so an empty result still shows the content state.
                    progress_content.showContent()
                    refresh_layout.finishRefresh()
                    // The first page replaces the list, a later page is added under it.
                    val list = result.data.orEmpty()
                    val items = list.map { RecommendItem(it) }
                    if (sortTimestamp > 0) adapter.addData(items) else adapter.setNewData(items)
                    // A page shorter than the limit of 10 is the last one.
                    if (list.size < 10) adapter.loadMoreEnd() else adapter.loadMoreComplete()
                    // The last item's sortTimestamp is where the next page starts.
                    if (list.isNotEmpty()) lastSortTimestamp = list.last().sortTimestamp
                }

                // A failure on any page, load-more included, switches the whole view to the error
                // state.
                override fun onRequestError(e: ApiException) {
                    super.onRequestError(e)
                    progress_content.showError()
                }
            })
        dynamicSubscription = subscription
        addSubscription(subscription)
    }

    /**
     * If no page has yet brought an item, lastSortTimestamp is still 0, so this reloads the first
     * page and replaces the list.
     */
    override fun onLoadMoreRequested() {
        loadMoments(lastSortTimestamp)
    }

    private fun playVideo(view: SuperPlayerView, position: Int, item: RecommendInfo) {
        videoUrlSubscription?.unsubscribe()
        // Each video tap first asks the server for a playable URL, and nothing plays unless onNext
        // runs.
        val subscription = headlineApi.getRecommendVideoUrl(item.newsId)
            .subscribe(object : BaseSubscriber<Result<RecommendVideoUrl>>() {
                override fun onNext(result: Result<RecommendVideoUrl>) {
                    adapter.playVideo(view, position, result.data.url)
                }
            })
        videoUrlSubscription = subscription
        addSubscription(subscription)

    }

    private fun requestDetail(newsId: String) {
        detailSubscription?.unsubscribe()
        // The response is thrown away and only the hit is recorded.
        val subscription = headlineApi.recordHitCount(newsId)
            .subscribe(EmptyResultSubscriber())
        detailSubscription = subscription
        addSubscription(subscription)
    }

    /**
     * Audio items use the same URL endpoint as video, and the item's fields fill in the SongInfo.
     */
    private fun playAudio(item: RecommendInfo) {
        playAudioSubscription?.unsubscribe()
        val subscription = headlineApi.getRecommendVideoUrl(item.newsId)
            .subscribe(object : BaseSubscriber<Result<RecommendVideoUrl>>() {
                override fun onNext(result: Result<RecommendVideoUrl>) {
                    val songInfo = SongInfo()
                    songInfo.setSongId(item.newsId)
                    songInfo.setSongUrl(result.data.url)
                    songInfo.setSongCover(item.attribute.imageUrl)
                    songInfo.setSongName(item.title)
                    songInfo.setArtist(item.author.name)
                    // Plays a one-item list from index 0, and onPlayerStart then redraws the
                    // selected row.
                    MusicManager.getInstance().playMusic(listOf(songInfo), 0)
                    // Tracking reads back the SongInfo fields just set, so it reports the same
                    // news id, title and URL that were played.
                    trackPlayAudio(songInfo)
                }
            })
        playAudioSubscription = subscription
        addSubscription(subscription)
    }

    private fun trackPlayAudio(songInfo: SongInfo) {
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("play_audio")
            .withParam("news_id", songInfo.getSongId())
            .withParam("title", songInfo.getSongName())
            .withParam(
                "publisher_name",
                TextFormatter.valueOrDash(songInfo.getArtist())
            )
            .withParam("publisher_id", TextFormatter.valueOrDash(songInfo.getArtistId()))
            .withParam("url", songInfo.getSongUrl())
            .withParam("source", "headline_recommend")
            .track()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Lets the adapter refresh its rows each time the fragment becomes visible again.
        adapter.onRefreshed()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        // Pauses videos when the fragment is hidden, and releaseAllVideos in onDestroy frees them
        // at the end.
        adapter.pauseAllVideos()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.releaseAllVideos()
    }

    // Player callbacks redraw the currently selected item
    override fun onMusicSwitch(info: SongInfo) {
        adapter.notifyItemChanged(adapter.selectedPosition)
    }

    override fun onPlayerPause() {
        adapter.notifyItemChanged(adapter.selectedPosition)
    }

    override fun onPlayerStop() {
        adapter.notifyItemChanged(adapter.selectedPosition)
    }

    override fun onPlayCompletion(info: SongInfo) {
        adapter.notifyItemChanged(adapter.selectedPosition)
    }

    override fun onBuffering() {
        adapter.notifyItemChanged(adapter.selectedPosition)
    }

    override fun onPlayerStart(info: SongInfo) {
        adapter.notifyItemChanged(adapter.selectedPosition)
        // Starting audio closes the floating live room, and the safe call skips this when
        // getInstance returns null.
        FloatLiveRoomManager.getInstance()?.close(true)
    }

    override fun onError(code: Int, message: String?) {
        adapter.notifyItemChanged(adapter.selectedPosition)
    }

    /**
     * Used where only the side effect of the call matters, so onNext does nothing and errors are
     * left to BaseSubscriber.
     */
    class EmptyResultSubscriber : BaseSubscriber<Result<Any?>>() {
        override fun onNext(result: Result<Any?>) {}
    }
}
