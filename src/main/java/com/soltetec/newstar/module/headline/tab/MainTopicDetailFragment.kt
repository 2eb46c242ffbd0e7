/*
 * Shows a paged list of topic articles for one subject code and lifts up to five items flagged as
 * top into a looping banner in the list header. The lazy fragment starts a load once its view
 * exists, and `TopicDetailPresenter` answers through `showTopicDetails` or `showLoadError`.
 * `sortTimestamp` is the paging cursor. Refresh and retry reset it to null, so the page replaces
 * the list; load-more reuses the sort timestamp of the last item shown, so the page is appended. A
 * page with fewer than 20 items ends load-more. Visibility callbacks start and stop the banner's
 * auto-play and decide whether a "latest" toast is shown.
 */
package com.soltetec.newstar.module.headline.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.soltetec.android.kotlin.ext.dpToPx
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.home.adapter.TopNewsPagerAdapter
import com.soltetec.newstar.module.home.topicdetail.TopicDetailMultiAdapter
import com.soltetec.newstar.module.home.topicdetail.TopicDetailMultipleItem
import com.soltetec.newstar.module.home.topicdetail.TopicDetailPresenter
import com.soltetec.newstar.module.home.topicdetail.TopicDetailView
import com.soltetec.newstar.module.redpack.util.addScrollListener
import com.soltetec.newstar.module.showTopicLatestToast
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.EventTracker
import com.soltetec.newstar.support.widget.BannerIndicator
import com.soltetec.newstar.support.widget.SwipeLoopViewPager
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sina.ggt.httpprovider.data.AttributeInfo
import com.sina.ggt.httpprovider.data.SubjectDetailsTopInfo
import com.sina.ggt.httpprovider.data.TopNewsInfo
import com.sina.ggt.httpprovider.data.TopicDetailInfo

class MainTopicDetailFragment : NBLazyFragment<TopicDetailPresenter>(),
        BaseQuickAdapter.RequestLoadMoreListener,
        AppBarLayout.OnOffsetChangedListener, TopicDetailView {

    companion object {
        /**
         * Both strings travel in the arguments bundle and are read back in `onCreate`.
         */
        fun newInstance(subjectCode: String, source: String): MainTopicDetailFragment {
            val fragment = MainTopicDetailFragment()
            fragment.arguments = Bundle().apply {
                putString("subject_code", subjectCode)
                putString("source", source)
            }
            return fragment
        }
    }

    private lateinit var subjectCode: String

    private lateinit var source: String

    /**
     * Passed unchanged with every request.
     */
    private var timestamp: Long? = null

    /**
     * Null requests the first page; otherwise it holds the sort timestamp of the last list item
     * and is the cursor for the next page.
     */
    private var sortTimestamp: Long? = null

    private lateinit var topicDetailAdapter: TopicDetailMultiAdapter

    private lateinit var topView: View

    private lateinit var viewPager: SwipeLoopViewPager
    private lateinit var bannerIndicator: BannerIndicator
    private lateinit var topBannerNewsAdapter: TopNewsPagerAdapter
    private var isUserVisible: Boolean = false
    /**
     * Counts a page before top items are taken out, so the end-of-list test sees the size the
     * server sent.
     */
    private var receivedPageSize: Int = 0

    override fun createPresenter(): TopicDetailPresenter {
        return TopicDetailPresenter(this)
    }

    /**
     * `topBannerNewsAdapter` is set in `initRecyclerView`, so these visibility callbacks rely on
     * the view having been created first.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        topBannerNewsAdapter.startAutoPlay()
        isUserVisible = true
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        topBannerNewsAdapter.stopAutoPlay()
        isUserVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to empty strings rather than failing.
        subjectCode = arguments?.getString("subject_code") ?: ""
        source = arguments?.getString("source") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_main_topic_detail, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        loadInitialData()
    }

    private fun initRecyclerView() {
        topicDetailAdapter = TopicDetailMultiAdapter(requireActivity())
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = topicDetailAdapter
        topicDetailAdapter.setLoadMoreView(CustomLoadMoreView())
        topicDetailAdapter.setEnableLoadMore(true)
        // The adapter calls `onLoadMoreRequested` when the list nears its end, which requests the
        // next page with the current cursor.
        topicDetailAdapter.setOnLoadMoreListener(this, recyclerView)
        addScrollListener(recyclerView)
        // Marks the tapped article as read, redraws the whole list so its read state shows,
        // records the read event and opens the article page. The `let` skips the launch when the
        // fragment has no context.
        topicDetailAdapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                val multipleItem = adapter.data[position] as TopicDetailMultipleItem
                val detailInfo = multipleItem.info
                detailInfo.isRead = true
                topicDetailAdapter.notifyDataSetChanged()
                EventTracker.addTopicDetailRead(detailInfo.newsId)
                context?.let {
                    val intent = WebViewActivityUtil.buildNewsArticleIntent(
                            context, detailInfo.newsId, "", detailInfo.title, source, "", 0)
                    it.startActivity(intent)
                }
            }
        }
        //set up topView
        val topViewParent = recyclerView.parent as ViewGroup
        // The header is inflated against the list's parent for its layout params, but not
        // attached, because the adapter adds it as a header row.
        topView = layoutInflater.inflate(R.layout.main_news_header, topViewParent, false)
        topicDetailAdapter.setHeaderView(topView)
        viewPager = topView.findViewById(R.id.view_pager)
        bannerIndicator = topView.findViewById(R.id.page_indicator)
        viewPager.setPageMargin(8.dpToPx())

        topBannerNewsAdapter = TopNewsPagerAdapter(viewPager, "other")
        viewPager.setAdapter(topBannerNewsAdapter)
        bannerIndicator.setViewPager(viewPager)
        topBannerNewsAdapter.setOnTopNewsClickListener(object : TopNewsPagerAdapter.TopNewsClickListener {
            override fun onTopNewsClick(info: TopNewsInfo) {
                val intent = WebViewActivityUtil.buildNewsArticleIntent(context,
                        info.newsId, "", info.title, source, "", 0)
                startActivity(intent)
            }
        })
        //set up onRefreshListener
        requireView().findViewById<ProgressContent>(R.id.progress_content).setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onRetry() {
                requestData()
            }

            override fun onEmpty() {
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                requestData()
            }
        })
    }

    private fun loadInitialData() {
        requestData()
    }

    private fun requestData() {
        // Clearing the cursor makes `renderTopicList` treat the reply as a fresh first page.
        sortTimestamp = null

        presenter.loadTopicDetails(subjectCode, sortTimestamp, timestamp)
    }

    private fun requestMoreData() {
        presenter.loadTopicDetails(subjectCode, sortTimestamp, timestamp)
    }

    /**
     * Takes top items out of `data` into a banner list, shows the rest, advances the cursor, and
     * then updates or keeps the header.
     */
    override fun showTopicDetails(data: MutableList<TopicDetailInfo>) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        requireView().findViewById<ProgressContent>(R.id.progress_content).showContent()
        receivedPageSize = data.size
        val topList = data.filter { it.isTop() }
        val topNewsList = ArrayList<TopNewsInfo>()
        topList.forEach {
            // Only the first five top items go to the banner; any later ones stay in the normal
            // list. For example, 7 top items give 5 banner cards and 2 list rows. Removing from
            // `data` is fine here because the loop runs over the filtered copy.
            if (topNewsList.size < 5) {
                data.remove(it)
                val newItem = TopNewsInfo(it.newsId, it.title, it.showTime, "", it.hitCount,
                        false, it.appImageUrlList, AttributeInfo(it.attribute?.bgImageUrl))
                topNewsList.add(newItem)
            }
        }

        // This call must come before the cursor update below, so `renderTopicList` still sees the
        // cursor the request used: null on a first page and set on a later page.
        renderTopicList(data)
        if (data.isNotEmpty()) {
            // A page left empty after top items are removed keeps the old cursor.
            sortTimestamp = data[data.size - 1].sortTimestamp
        }

        // A page with no top items leaves a banner that already has cards unchanged, so load-more
        // pages do not clear it.
        if (topNewsList.isEmpty() && topBannerNewsAdapter.count != 0) {
            return
        }

        if (topNewsList.isEmpty()) {
            topicDetailAdapter.removeAllHeaderView()
        } else {
            topNewsList.take(5)
            topBannerNewsAdapter.setNews(topNewsList)
        }
    }

    private fun renderTopicList(topicDetails: MutableList<TopicDetailInfo>) {
        // A null cursor means refresh: the list is replaced, and an empty result shows the empty
        // state instead of load-more. The toast is raised only while the user can see the
        // fragment.
        if (sortTimestamp == null) {
            if (isUserVisible) {
                context.showTopicLatestToast(topicDetailAdapter, topicDetails)
            }
            val multipleItems = ArrayList<TopicDetailMultipleItem>(10)
            topicDetails.forEach { multipleItems += TopicDetailMultipleItem(it) }
            topicDetailAdapter.setNewData(multipleItems)
            if (topicDetails.isEmpty()) {
                requireView().findViewById<ProgressContent>(R.id.progress_content).showEmpty()
            } else if (receivedPageSize < 20) {
                topicDetailAdapter.loadMoreEnd()
            } else {
                topicDetailAdapter.loadMoreComplete()
            }
        } else {
            // Appends rows only when there are any, but the page size still decides whether paging
            // ends.
            if (topicDetails.isNotEmpty()) {
                val multipleItems = ArrayList<TopicDetailMultipleItem>(10)
                topicDetails.forEach { multipleItems += TopicDetailMultipleItem(it) }
                topicDetailAdapter.addData(multipleItems)
            }
            if (receivedPageSize < 20) {
                topicDetailAdapter.loadMoreEnd()
            } else {
                topicDetailAdapter.loadMoreComplete()
            }
        }
    }

    override fun showLoadError() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        requireView().findViewById<ProgressContent>(R.id.progress_content).showError()
    }

    override fun onLoadMoreRequested() {
        requestMoreData()
    }

    override fun showSubjectDetail(subjectDetailsTopInfo: SubjectDetailsTopInfo) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {

    }
}
