/*
 * Shows a paged, refreshable list of recommended videos and handles sharing, article opening,
 * publisher navigation and per-item playback. Loading starts on first visibility: loadData calls
 * fetchNewsList, whose response is flattened by RecommendListMapper, collected into one list on
 * the main thread and passed to showNewsList. sortTimestamp is the shared paging cursor: zero
 * means the next response replaces the list, any other value means it is appended. Each request
 * kind keeps its own Subscription and cancels the previous one before starting again. The adapter
 * and views are set up in initViews, so handlers that touch them depend on it having run.
 */
package com.soltetec.newstar.module.headline.recommend

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.Presenter
import com.nortevio.domain.DomainUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.headline.HeadlineModel
import com.soltetec.newstar.module.headline.publisher.PublisherHomeActivity
import com.soltetec.newstar.module.headline.publisher.PublisherMomentAdapter
import com.soltetec.newstar.module.headline.publisher.PublisherMomentVideoAdapter
import com.soltetec.newstar.module.headline.publisher.feed.RecommendItem
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.module.webview.data.Share
import com.soltetec.newstar.provider.event.TabEvent
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.provider.sharesdk.ShareFragment
import com.soltetec.newstar.support.utils.AppUtils
import com.soltetec.newstar.support.widget.RefreshLottieHeader
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sina.ggt.domain.config.PageType
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.RecommendVideoUrl
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.tencent.liteav.demo.play.SuperPlayerView
import kotlinx.android.synthetic.main.fragment_recommend_video_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1

class RecommendVideoListFragment : NBLazyFragment<Presenter<*, *>>(), BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Declared as the base adapter type but assigned a PublisherMomentVideoAdapter in initViews;
     * it stays uninitialized until then.
     */
    private lateinit var adapter: PublisherMomentAdapter
    private val headlineApiProvider by lazy { HeadlineModel() }
    /**
     * Paging cursor taken from the last item of the most recent non-empty page. For example, if a
     * page ends with an item whose sortTimestamp is 500, the next load-more request sends 500.
     * Zero marks the first page and is sent as null.
     */
    private var sortTimestamp = 0L
    /**
     * One subscription per request kind, kept so that a new request of the same kind cancels the
     * one still running.
     */
    private var newsSubscription: Subscription? = null
    private var videoUrlSubscription: Subscription? = null
    private var detailSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so TabEvents can arrive while no view
        // exists; onHeadlineRefreshEvent checks for that.
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        loadData()
    }

    private fun initViews() {
        adapter = PublisherMomentVideoAdapter(requireActivity(), true)
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.setEnableLoadMore(true)
        // Scrolling near the end of recycler_view triggers onLoadMoreRequested, which fetches the
        // page after sortTimestamp.
        adapter.setOnLoadMoreListener(this, recycler_view)

        // Each row is a RecommendItem wrapper built in showNewsList; the clicked child view id
        // selects the action.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val recommendInfo = (adapter.data[position] as RecommendItem).recommendInfo
            when (view.id) {
                R.id.ll_article_layout -> {
                    openArticle(recommendInfo)
                }

                com.soltetec.mars.R.id.iv_share -> {
                    shareVideo(recommendInfo)
                }

                R.id.avatar, com.soltetec.mars.R.id.tv_name -> {
                    openPublisherHome(recommendInfo)
                }
            }
        }
        // The adapter asks for a playable URL through this callback; playVideo fetches it and
        // hands it back with the same view and position.
        adapter.fetchVideoUrlListener = { superPlayerView, position, recommendInfo ->
            playVideo(superPlayerView, position, recommendInfo)
        }
        adapter.videoClickListener = { _, _, recommendInfo ->
            loadVideoDetail(recommendInfo.newsId)
        }
        // Title clicks do nothing in this list.
        adapter.videoTitleClickListener = { _, _, _ -> }

        recycler_view.layoutManager = LinearLayoutManager(activity)
        recycler_view.adapter = adapter

        refresh_layout.setRefreshHeader(RefreshLottieHeader(activity, "RecommendVideoListFragment"))
        refresh_layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting the cursor makes the request ask for the first page and makes
                // showNewsList replace the data instead of appending.
                sortTimestamp = 0L
                loadData()
            }

        })
        // Error and empty views retry the same way: show the spinner, then reload from the current
        // cursor.
        progress_content.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onErrorClick() {
                progress_content.showProgress()
                loadData()
            }

            override fun onEmptyClick() {
                progress_content.showProgress()
                loadData()
            }

        })

        progress_content.showProgress()
    }

    private fun openPublisherHome(recommendInfo: RecommendInfo) {
        if (recommendInfo.isShowColumn == 1 && recommendInfo.columnBeans != null && recommendInfo.columnBeans.size > 0) {
            val column = recommendInfo.columnBeans[0]
        } else {
            // The publisher page opens only when the author has status 1 and a non-empty functions
            // list; otherwise the click has no effect.
            if (recommendInfo.author != null && recommendInfo.author.status == 1) {
                val functions = recommendInfo.author.functions
                if (functions.isNotEmpty()) {
                    PublisherHomeActivity.start(requireActivity(), recommendInfo.author.id, "headline_video")
                }
            }
        }
    }

    private fun shareVideo(recommendInfo: RecommendInfo) {
        val share = Share(recommendInfo.title, recommendInfo.title)
        share.shareMiniProgram = true
        share.imageUrl = recommendInfo.attribute?.bgImageUrl ?: ""
        // The mini-program path is filled with the news id. The web URL below is filled with the
        // news id, the current user id and AppUtils.getTimeoutSeconds().
        share.path = String.format(DomainUtil.getPageDomain(PageType.MINI_VIDEO_DETAIL), recommendInfo.newsId)
        val sharedUserId = UserHelper.getInstance().getUserId()
        share.url = String.format(DomainUtil.getPageDomain(PageType.RECOMMEND_VIDEO_DETAIL), recommendInfo.newsId, sharedUserId, AppUtils.getTimeoutSeconds())
        ShareFragment.showShareDialog(childFragmentManager, share)
        SensorsBaseEvent.onEvent("click_share", "position", "list", "type", "video")
    }

    private fun openArticle(recommendInfo: RecommendInfo) {
        val uid = UserHelper.getInstance().getUserId()
        var userType = 0
        if (UserHelper.getInstance().isLogin()) {
            userType = UserHelper.getInstance().getUser().userType
        }
        var code = ""
        // The column code is sent only when the item shows a column; otherwise an empty code goes
        // to the web view.
        if (recommendInfo.isShowColumn == 1 && recommendInfo.columnBeans != null && recommendInfo.columnBeans.size > 0) {
            code = recommendInfo.columnBeans[0].code
        }
        val intent = WebViewActivityUtil.buildRecommendArticleIntent(activity, "文章", recommendInfo.newsId, uid, 0, 0, code, 0, recommendInfo, "other", 0)
        startActivity(intent)
    }

    /**
     * Single entry point for the first load, pull-to-refresh and the retry buttons.
     */
    private fun loadData() {
        fetchNewsList()
    }

    /**
     * When logged out, userType stays 0 and businessType and token are sent as null.
     */
    private fun fetchNewsList() {
        var userType = 0
        if (UserHelper.getInstance().isLogin()) {
            userType = UserHelper.getInstance().getUser().userType
        }
        val businessType = if (UserHelper.getInstance().isLogin()) {
            UserHelper.getInstance().getUser().attachment?.businessType
        } else {
            null
        }
        val token = if (UserHelper.getInstance().isLogin()) {
            UserHelper.getInstance().getUser().token
        } else {
            null
        }
        // Cancelling here stops an overlapping refresh and load-more from both delivering a page.
        newsSubscription?.unsubscribe()
        newsSubscription = HttpApiFactory.getNewStockApi()
            .getNewsList(
                "zxg.video",
                null,
                AppUtils.getPackageName(),
                userType,
                if (sortTimestamp == 0L) null else sortTimestamp,
                null,
                "DOWN",
                10,
                businessType,
                "4",
                token,
                1
            )
            .flatMap(RecommendListMapper)
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<List<RecommendInfo>>() {
                // showNewsList must run before the cursor is updated, because it reads
                // sortTimestamp == 0 to choose between replacing and appending. Updating first
                // would append the first page to the old list.
                override fun onNext(news: List<RecommendInfo>) {
                    refresh_layout.finishRefresh()
                    progress_content.showContent()
                    showNewsList(news)
                    if (news.isNotEmpty()) {
                        // An empty page leaves the cursor unchanged.
                        val item = news[news.size - 1]
                        sortTimestamp = item.sortTimestamp
                    }
                }

                override fun onRequestError(e: ApiException) {
                    super.onRequestError(e)
                    refresh_layout.finishRefresh()
                    // With the cursor at zero no list is loaded yet, so the full-screen error is
                    // shown; otherwise only the load-more footer shows a failure.
                    if (sortTimestamp == 0L) {
                        progress_content.showError()
                    } else {
                        adapter.loadMoreFail()
                    }
                }
            })
        addSubscription(newsSubscription)
    }

    override fun onLoadMoreRequested() {
        //加载更多
        fetchNewsList()
    }

    /**
     * A page shorter than the requested size of 10 ends paging. For example, a first page of 7
     * items replaces the list and calls loadMoreEnd. A first page of 10 calls loadMoreComplete. An
     * appended page of 3 adds the items and calls loadMoreEnd. An empty first page shows the empty
     * view.
     */
    private fun showNewsList(news: List<RecommendInfo>) {
        if (sortTimestamp == 0L) {
            // A fresh first page is shown from the top rather than at the old scroll offset.
            recycler_view.scrollToPosition(0)
            val newsList = ArrayList<RecommendItem>(10)
            for (item in news) {
                newsList.add(RecommendItem(item))
            }
            adapter.setNewData(newsList)
            if (news.isEmpty()) {
                progress_content.showEmpty()
            } else {
                if (news.size < 10) {
                    adapter.loadMoreEnd()
                } else {
                    adapter.loadMoreComplete()
                }
            }
        } else {
            val newsList = ArrayList<RecommendItem>(10)
            for (item in news) {
                newsList.add(RecommendItem(item))
            }
            adapter.addData(newsList)
            if (news.size < 10) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
            }
        }
    }

    /**
     * Only the most recently requested video resolves, because the previous URL request is
     * cancelled first. On success the URL goes back to the adapter for the same player view and
     * position; on failure a toast is shown.
     */
    private fun playVideo(view: SuperPlayerView, position: Int, recommendInfo: RecommendInfo) {
        videoUrlSubscription?.unsubscribe()
        videoUrlSubscription = getHeadlineApi().getRecommendVideoUrl(recommendInfo.newsId)
            .subscribe(object : BaseSubscriber<Result<RecommendVideoUrl>>() {
                override fun onNext(t: Result<RecommendVideoUrl>) {
                    adapter.playVideo(view, position, t.data.url)
                }

                override fun onRequestError(e: ApiException) {
                    super.onRequestError(e)
                    CustomToastUtils.showCenterToast("视频加载失败，请重试")
                }
            })
        addSubscription(videoUrlSubscription)
        // The play analytics event is sent only when the item has an author, since it reports the
        // author id.
        if (recommendInfo.author != null) {
            SensorsBaseEvent.onEvent("play_video", "position", "headline_video", "publisher_id", recommendInfo.author.id, "news_id", recommendInfo.newsId)
        }
    }

    private fun loadVideoDetail(newsId: String) {
        detailSubscription?.unsubscribe()
        // Records a hit for the clicked video. The response is cast to the type
        // RecommendVideoObserver accepts, and a new click cancels the previous one.
        detailSubscription = (getHeadlineApi().recordHitCount(newsId) as Observable<Result<List<RecommendInfo>?>?>)
            .subscribe(RecommendVideoObserver())
        addSubscription(detailSubscription)
    }

    //滚动到顶部并刷新头条数据
    @Subscribe
    fun onHeadlineRefreshEvent(event: TabEvent) {
        // The event bus can deliver while the view is gone; the synthetic view references below
        // would fail then.
        if (view == null) return
        recycler_view.smoothScrollToPosition(0)
        // autoRefresh runs the refresh listener set in initViews, which resets the cursor and
        // reloads the first page.
        refresh_layout.autoRefresh()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Lets the adapter restore its video state when the tab becomes visible again; the paired
        // pause is in onUserInvisible.
        adapter.onRefreshed()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        // Pauses every player so videos do not keep playing in a hidden tab.
        adapter.pauseAllVideos()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Unregistering here matches the registration in onCreate; all players are released when
        // the fragment is destroyed.
        adapter.releaseAllVideos()
    }

    /**
     * Turns one Result carrying a list into a stream of single items so toList can gather them
     * again as one List for onNext.
     */
    private object RecommendListMapper : Func1<Result<List<RecommendInfo>>, Observable<RecommendInfo>> {
        override fun call(result: Result<List<RecommendInfo>>): Observable<RecommendInfo> {
            return Observable.from(result.data)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_recommend_video_list
    }

    /**
     * Returns the lazily created HeadlineModel, built on first use and shared by the playback and
     * hit-count requests.
     */
    private fun getHeadlineApi(): HeadlineModel {
        return headlineApiProvider
    }

    companion object
}
