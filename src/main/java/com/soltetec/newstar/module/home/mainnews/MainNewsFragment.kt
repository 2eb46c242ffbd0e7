/*
 * Shows a paged news feed below a header that holds a top-news banner and a column area, with an
 * empty-data footer. requestData asks the presenter for the banner and for the current page. The
 * presenter answers through showTopNews/showTopNewsError and showMainNews/showMainNewsError.
 * showMainNews stores a sort-timestamp cursor and passes the list to handleNewsList, which
 * replaces or appends adapter rows and decides whether load-more may continue. page and
 * lastSortTimestamp are shared by all of these: load-more raises page, a failed later page lowers
 * it, and pull-to-refresh and network reconnects reset both through resetPaging.
 */
package com.soltetec.newstar.module.home.mainnews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.show
import com.soltetec.android.kotlin.ext.dpToPx
import com.soltetec.newstar.R
import com.nortevio.stock.chart.widget.FixedRecycleView
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.headline.recommend.cards.TianCaiColumnDelegate
import com.soltetec.newstar.module.home.adapter.TopNewsPagerAdapter
import com.soltetec.newstar.module.redpack.util.addScrollListener
import com.soltetec.newstar.module.showRefreshToast
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.provider.event.NetworkConnectEvent
import com.soltetec.newstar.provider.event.RefreshEvent4
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.BannerHandler
import com.soltetec.newstar.support.utils.EventTracker
import com.soltetec.newstar.support.widget.BannerIndicator
import com.soltetec.newstar.support.widget.SwipeLoopViewPager
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sina.ggt.httpprovider.data.MainNewsInfo
import com.sina.ggt.httpprovider.data.TopNewsInfo
import com.belromex.view.decoration.DecorationStyle
import com.belromex.view.decoration.DividerItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Description:主要财经页面fragment
 */
class MainNewsFragment : NBLazyFragment<MainNewsPresenter>(), BaseQuickAdapter.RequestLoadMoreListener, MainNewsView {
    private lateinit var mainNewsMultiAdapter: MainNewsMultiAdapter
    private lateinit var topBannerNewsAdapter: TopNewsPagerAdapter

    /**
     * One-based page index sent to the presenter; page 1 also makes handleNewsList replace the
     * list instead of appending.
     */
    private var page = 1
    /**
     * Sort timestamp of the last type-3 or type-98 item received, sent as a cursor with every
     * request; 0 after a reset.
     */
    private var lastSortTimestamp: Long = 0

    private lateinit var topView: View
    private lateinit var bottomView: View
    private lateinit var viewPager: SwipeLoopViewPager
    private lateinit var bannerIndicator: BannerIndicator
    private var parentViewPager: ViewGroup? = null
    private var itemDecoration: DividerItemDecoration? = null
    /**
     * Number of type-101/102 items in the latest response, added to the 12-item threshold that
     * decides whether more pages are expected.
     */
    private var specialItemCount = 0
    private lateinit var columnDelegate: TianCaiColumnDelegate

    /**
     * Set by onUserVisible/onUserInvisible; gates the refresh toast and the reload on network
     * reconnect.
     */
    private var isVisiable = false

    override fun createPresenter(): MainNewsPresenter {
        return newPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroy. If the view is recreated before
        // onDestroy, the existing registration is kept.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Order matters: initRecyclerView inflates topView, which initColumnDelegate reads, so
        // swapping them would touch an uninitialised lateinit.
        initRecyclerView()
        initColumnDelegate()
    }

    private fun initColumnDelegate() {
        columnDelegate = TianCaiColumnDelegate(requireActivity())
        topView.findViewById<LinearLayout>(R.id.ll_column_container).let {
            columnDelegate.attach(this, it)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_main_news
    }

    fun newPresenter(): MainNewsPresenter {
        return MainNewsPresenter(this)
    }

    /**
     * The first network load waits until the fragment is first shown to the user.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        requestData()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        isVisiable = true
        // Banner auto-play runs only while visible and is stopped again in onUserInvisible.
        topBannerNewsAdapter.startAutoPlay()
        columnDelegate.pauseAndStop()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        isVisiable = false
        topBannerNewsAdapter.stopAutoPlay()
    }

    private fun initRecyclerView() {
        mainNewsMultiAdapter = MainNewsMultiAdapter(requireActivity())
        mainNewsMultiAdapter.setLoadMoreView(CustomLoadMoreView())
        mainNewsMultiAdapter.setEnableLoadMore(true)

        val recyclerView = requireView().findViewById<FixedRecycleView>(R.id.recycler_view)
        mainNewsMultiAdapter.setOnLoadMoreListener(this, recyclerView)

        addScrollListener(recyclerView)
        // The header and footer are inflated against the recycler's parent for layout params but
        // not attached; the adapter adds them as header and footer views.
        topView = getLayoutInflater().inflate(R.layout.main_news_header, recyclerView.parent as ViewGroup, false)
        bottomView = LayoutInflater.from(context).inflate(R.layout.empty_data_view, recyclerView.parent as ViewGroup, false)
        // The empty-data footer stays hidden until an empty first page arrives.
        bottomView.hide()
        mainNewsMultiAdapter.setHeaderView(topView)
        mainNewsMultiAdapter.setFooterView(bottomView)

        viewPager = topView.findViewById(R.id.view_pager)
        parentViewPager = topView.findViewById(R.id.parent_view_pager)
        bannerIndicator = topView.findViewById(R.id.page_indicator)
        viewPager.pageMargin = 8.dpToPx()
        topBannerNewsAdapter = TopNewsPagerAdapter(viewPager, "yaowen_ad")
        viewPager.adapter = topBannerNewsAdapter
        bannerIndicator.setViewPager(viewPager)
        topBannerNewsAdapter.setOnTopNewsClickListener(object : TopNewsPagerAdapter.TopNewsClickListener {
            override fun onTopNewsClick(info: TopNewsInfo) {
                startActivity(WebViewActivityUtil.buildNewsArticleIntent(context, info.newsId, "", info.title, "main_yaowen_zixun", "", 0))
            }

        })
        mainNewsMultiAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The cast holds because adapter data is only set through setNewData/addData with
                // MainNewsItem wrappers.
                val information = adapter.data[position] as MainNewsItem
                val newsInfo = information.newsInfo
                //information.dateType = 98 时,表示专栏，内容为专栏数据
                when (newsInfo.dateType) {
                    // Type 3 opens a news article. The first column entry, if there is one,
                    // supplies the platform code and name, and both are null when columnBeans is
                    // null or empty.
                    3 -> {
                        // The item is marked read and the whole list is redrawn so its read state
                        // shows, and the id is also recorded by EventTracker.
                        newsInfo.isRead = true
                        mainNewsMultiAdapter.notifyDataSetChanged()
                        EventTracker.addMainNewsRead(newsInfo.newsId)
                        val platformCode = newsInfo.columnBeans?.firstOrNull()?.code
                        val platformName = newsInfo.columnBeans?.firstOrNull()?.name
                        startActivity(WebViewActivityUtil.buildNewsArticleIntent(context, newsInfo.newsId, platformCode, newsInfo.newsTitle, "main_yaowen_zixun", platformName, 0))
                    }
                    98 -> {
                        newsInfo.isRead = true
                        mainNewsMultiAdapter.notifyDataSetChanged()
                        EventTracker.addMainNewsRead(newsInfo.newsId)
                        startActivity(WebViewActivityUtil.buildTopicDetailIntent(context, newsInfo.newsId, newsInfo.newsTitle, "main_zhuanti_column"))
                    }
                    // Type 99 acts only when ext.newsAD is present; other unlisted types are
                    // ignored on click.
                    99 -> {
                        newsInfo.ext?.newsAD?.let {
                            BannerHandler.handleBanner(it, context, "")
                        }
                    }
                }
            }
        })
        recyclerView.adapter = mainNewsMultiAdapter
        // Built here but attached in handleNewsList once data exists, and detached again for an
        // empty first page.
        itemDecoration = DividerItemDecoration(object : DecorationStyle() {
            override fun getDividerType(position: Int): Int {
                val item = mainNewsMultiAdapter.getItem(position)
                // 类型为 101、102 的条目及紧随其后的条目返回 0，其余返回 1
                if (item?.itemType == MainNewsItem.TYPE_NEWS_HOT_COLUMN || item?.itemType == MainNewsItem.TYPE_NEWS_SPECIAL_COLUMN || (position - 1 > 0 && (mainNewsMultiAdapter.getItem(position - 1)?.itemType == MainNewsItem.TYPE_NEWS_HOT_COLUMN || mainNewsMultiAdapter.getItem(position - 1)?.itemType == MainNewsItem.TYPE_NEWS_SPECIAL_COLUMN))) {
                    return 0
                } else {
                    return 1
                }
            }
        })

        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).apply {
            //刷新
            setOnRefreshListener {
                // Resetting first makes the refresh fetch page 1 with a zero cursor, so the result
                // replaces the list.
                resetPaging()
                requestData()
            }
        }

        // Starts in the loading state; retry re-requests with the current page and cursor without
        // resetting them.
        requireView().findViewById<ProgressContent>(R.id.progress_content).apply {
            setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
                override fun onRetry() {
                    requestData()
                }

                override fun onEmpty() {

                }

            })
            showLoading()
        }
    }

    /**
     * Issues both requests with the current paging state; finishRefresh is called right after the
     * presenter calls return, not from the result callbacks.
     */
    private fun requestData() {
        presenter.loadTopNews()
        presenter.loadMainNews(page, page, lastSortTimestamp, 0)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        columnDelegate.pauseAndStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration made in onViewCreated.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 当网络重连后会调用此方法
     */
    @Subscribe
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // Only a visible fragment reloads after reconnecting, and it starts again from page 1.
        if (isVisiable) {
            resetPaging()
            requestData()
        }
    }

    /**
     * 收到刷新事件时回到顶部并自动刷新
     */
    @Subscribe
    fun refreshEvent(event: RefreshEvent4) {
        // Checks userVisibleHint rather than isVisiable, then scrolls to the top and triggers the
        // refresh listener through autoRefresh.
        if (userVisibleHint) {
            requireView().findViewById<FixedRecycleView>(R.id.recycler_view).smoothScrollToPosition(0)
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        }
    }

    /**
     * 要闻、专栏文章banner
     * @param newsInfo topNews
     */
    override fun showTopNews(newsInfo: List<TopNewsInfo>) {
        // Shown again on success because showTopNewsError may have hidden it earlier.
        parentViewPager?.show()
        for (newsInfoVar in newsInfo) {
            // Every banner item is flagged to show its tag before it reaches the adapter.
            newsInfoVar.isShowTag = true
        }
        topBannerNewsAdapter.setNews(newsInfo)

    }

    /**
     * 要闻、专栏文章banner数据为空
     */
    override fun showTopNewsError() {
        parentViewPager?.hide()
    }

    override fun showMainNews(list: List<MainNewsInfo>) {
        requireView().findViewById<ProgressContent>(R.id.progress_content).showContent()
        // Scans backward for the last article or column item to use as the cursor; for types [3,
        // 101, 98, 102] it stops at index 2 and takes that item's timestamp. If no match is found
        // above index 0, the previous cursor stays.
        var i = list.size - 1
        while (i > 0) {
            if (3 == list[i].dateType || 98 == list[i].dateType) {
                lastSortTimestamp = list[i].sortTimestamp
                break
            }
            i--
        }
        handleNewsList(list)
    }

    override fun showMainNewsError() {
        // A failed first page shows the error view; a failed later page rolls page back so the
        // next load-more asks for the same page again.
        if (page == 1) {
            requireView().findViewById<ProgressContent>(R.id.progress_content).showError()
        } else {
            page--
        }
    }

    private fun handleNewsList(list: List<MainNewsInfo>) {
        // 101、102 类型的条目不计入每页的 12 条
        specialItemCount = 0
        if (list.isNotEmpty()) {
            for (i in list.indices) {
                if (list[i].dateType == 101 || list[i].dateType == 102) {
                    specialItemCount++
                }
            }
        }
        val recyclerView = requireView().findViewById<FixedRecycleView>(R.id.recycler_view)
        // The count check keeps repeated responses from stacking the same decoration.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(itemDecoration!!)

        // The footer is removed on every response and only re-added for an empty first page.
        mainNewsMultiAdapter.removeAllFooterView()
        if (page == 1) {  //page == 1 你没看错
            mainNewsMultiAdapter.setNewData(list.map { MainNewsItem(it) })  //这里要转型
            if (list.isEmpty()) {
                recyclerView.removeItemDecoration(itemDecoration!!)
                bottomView.show()
                mainNewsMultiAdapter.setFooterView(bottomView)
            } else if (list.size < specialItemCount + 12) {
                mainNewsMultiAdapter.loadMoreEnd()
            } else {
                // The refresh toast appears only while the fragment is visible.
                if (isVisiable) {
                    context.showRefreshToast(true)
                }
                mainNewsMultiAdapter.loadMoreComplete()
            }
        } else {
            if (list.isNotEmpty()) {
                // Later pages are appended; an empty page adds nothing and then ends load-more
                // because 0 is below the threshold.
                mainNewsMultiAdapter.addData(list.map { MainNewsItem(it) })
            }
            if (list.size < specialItemCount + 12) {
                mainNewsMultiAdapter.loadMoreEnd()
            } else {
                mainNewsMultiAdapter.loadMoreComplete()
            }
        }
    }

    override fun onLoadMoreRequested() {
        // page is raised before the request, and showMainNewsError lowers it again if the request
        // fails.
        page ++
        presenter.loadMainNews(page, page, lastSortTimestamp, 0)
    }

    private fun resetPaging() {
        // Returns paging to its initial state so the next request fetches the newest page.
        page = 1
        lastSortTimestamp = 0L
    }

    companion object

}
