/*
 * A base fragment for a lazily loaded headline news list. onCreateView reads a limit flag, a code
 * and a name from the arguments. The fragment builds a NewsListPresenter from createNewsModel and
 * gives it the code as newsType once the view exists. Pull-to-refresh and the first user-visible
 * moment ask the presenter to load news, and scrolling near the bottom asks it to load more. The
 * fragment passes itself to the presenter and exposes public methods that update the list, the
 * ProgressContent and the footer views. It never calls these itself, so loadingMore is cleared
 * only when something calls hideLoadingAnimation.
 */
package com.soltetec.newstar.module.headline.ushk

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.Presenter
import com.nortevio.domain.DomainUtil
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.news.NewsListPresenterImpl
import com.soltetec.newstar.module.news.NewsModel
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.RefreshLottieHeader
import com.sina.ggt.domain.config.PageType
import com.sina.ggt.httpprovider.data.StockNews
import kotlinx.android.synthetic.main.fragment_base_headline.*

/**
 * 头条基础 fragment
 */
abstract class BaseHeadlineFragment : NBLazyFragment<Presenter<*, *>>(),
    HeadlineNewsAdapter.OnNewsClickListener {

    companion object {

        /**
         * 是否有显示限制
         */
        @JvmField
        var keyHasLimit = "key_has_limit"

        /**
         * Private, but exposed through getKeyCode so that subclass factories write the code under
         * the same key that onCreateView reads.
         */
        private var keyCode = "key_code"

        private var keyName = "key_name"

        fun getKeyCode(): String{
            return keyCode
        }

        fun getKeyName(): String{
            return keyName
        }

        /**
         * Passed to RefreshLottieHeader when the refresh header is built.
         */
        private val TAG = "BaseHeadlineFragment"
    }

    /**
     * 是否有显示的限制
     */
    private var hasLimit = false

    // The scroll listener reads the limit through this method.
    fun hasLimit(): Boolean {
        return hasLimit
    }

    /**
     * 新闻类型
     */
    private var code: String? = null

    /**
     * 新闻展示
     */
    private var name: String? = null

    // Created in setupRecycler, so it is null until onViewCreated runs, which is why the public
    // methods guard it.
    private var adapter: HeadlineNewsAdapter? = null

    /**
     * 是否正在加载更多
     */
    private var loadingMore = false

    // Delegates to createHeadlinePresenter so subclasses can swap the model or the presenter.
    // Every presenter call in this class casts to NewsListPresenter, so an override must still
    // return one.
    override fun createPresenter(): Presenter<*, *> {
        return createHeadlinePresenter()
    }

    open fun createNewsModel(): NewsModel{
        return NewsListPresenterImpl()
    }

    open fun createHeadlinePresenter(): NewsListPresenter {
        val presenterImpl = createNewsModel()
        return NewsListPresenter(presenterImpl, this)
    }

    /**
     * 由子类提供列表 adapter
     */
    abstract fun createAdapter(): HeadlineNewsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reads the arguments before inflation because setupRecycler and onViewCreated depend on
        // hasLimit and code. With no arguments, hasLimit stays false and code and name stay null.
        arguments?.let {
            hasLimit = it.getBoolean(keyHasLimit)
            code = it.getString(keyCode)
            name = it.getString(keyName)
        }
        return inflater.inflate(R.layout.fragment_base_headline, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout.setRefreshHeader(
            RefreshLottieHeader(activity!!,TAG)
        )
        // Pull-to-refresh passes true, while the first load and the error retry pass false.
        refreshLayout.setOnRefreshListener {
            (presenter as NewsListPresenter).loadNews(true)
        }
        // The recycler is set up before newsType is assigned, and both rely on the arguments
        // having already been read in onCreateView.
        setupRecycler()
        (presenter as NewsListPresenter).newsType = code
        setupProgressListener()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        (presenter as NewsListPresenter).loadNews(false)
    }

    private fun setupRecycler() {
        val layoutManager = LinearLayoutManager(activity!!)
        rv.layoutManager = layoutManager
        adapter = createAdapter()
        adapter!!.listener = this

        // The footer is shown only in limited mode.
        adapter!!.showFooter = hasLimit

        rv.adapter = adapter

        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Returns early if the synthetic lookup of rv yields null, for example after the
                // view is gone.
                val listView = rv ?: return
                val adapter = listView.adapter ?: return

                // Nothing loads when the list is empty, scrolling is not idle, a load-more is
                // already pending, or limited mode already holds 21 or more items.
                if (adapter.itemCount <= 0 || newState != RecyclerView.SCROLL_STATE_IDLE || (hasLimit() && adapter.itemCount >= 21) || loadingMore) {
                    return
                }

                // 滚动到距底部两条以内时加载更多
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // Example: with 20 items and last visible position 18, 20 − 18 = 2, so more is
                // loaded. At position 17 the gap is 3, so nothing is loaded.
                if (adapter.itemCount - lastVisibleItemPosition <= 2) {
                    (presenter as NewsListPresenter).loadMore()
                    // Stays true until hideLoadingAnimation calls resetLoadingMore, which blocks
                    // repeated loadMore calls from further scroll events.
                    loadingMore = true
                }
            }
        })
    }

    fun showLoading() {
        pc?.showLoading()
    }

    fun showContent() {
        pc?.showContent()
    }

    fun clearNews() {
        adapter?.refreshAll()
    }

    fun finishRefresh() {
        refreshLayout.finishRefresh()
    }

    fun showEmpty() {
        pc?.showEmpty()
    }

    fun showError() {
        pc?.showError()
    }

    fun refreshNews(news: List<StockNews>?) {
        // A null list is ignored. Otherwise the content is replaced and the list jumps back to the
        // top.
        if (news == null) return
        adapter?.replaceNews(news)
        rv?.scrollToPosition(0)
    }

    fun showLoadingAnimation() {
        // The footer image is searched inside rv, so nothing happens when it is not among the
        // current child views. The animation starts only if it is not already running.
        val ivRefreshFoot = refreshFootView ?: return
        ivRefreshFoot.visibility = View.VISIBLE
        refreshFootView!!.setImageResource(R.drawable.anim_loading)
        val drawable = refreshFootView!!.drawable as AnimationDrawable
        if (!drawable.isRunning) {
            drawable.start()
        }
    }

    fun hideLoadingAnimation() {
        // loadingMore is reset before the footer lookup, so the flag is cleared even when no
        // footer view is found.
        resetLoadingMore()
        val ivRefreshFoot = refreshFootView ?: return
        val drawable = ivRefreshFoot.drawable
        if (drawable != null && drawable is AnimationDrawable) {
            val animationDrawable: AnimationDrawable = drawable
            if (animationDrawable.isRunning) {
                animationDrawable.stop()
            }
        }
        ivRefreshFoot.visibility = View.INVISIBLE
    }

    fun appendNews(news: List<StockNews>?) {
        if (adapter == null || news == null) return
        // Without a limit, every item is appended.
        if (!hasLimit) {
            adapter!!.appendNews(news)
            return
        }

        if (adapter!!.newsList.size >= 20) return
        // Example: with 15 items held and 8 arriving, remain is 5, so only the first 5 are
        // appended as a new ArrayList. At 20 or more items, nothing is appended.
        val remain: Int = 20 - adapter!!.newsList.size
        if (news.size <= remain) {
            adapter!!.appendNews(news)
        } else {
            adapter!!.appendNews(ArrayList(news.subList(0, remain)))
        }
    }

    // Looked up on every access, so it returns null when rv is null or the footer is not currently
    // a child of rv.
    private val refreshFootView: ImageView?
        get() = if (rv == null) null else rv?.findViewById(R.id.iv_refresh_foot) as ImageView?

    private fun resetLoadingMore() {
        loadingMore = false
    }

    private fun setupProgressListener() {
        pc?.setProgressItemClickListener(object :
            ProgressContent.ProgressItemClickListener {
            // Tapping the error view retries the initial load, while tapping the empty view does
            // nothing.
            override fun onErrorClick() {
                (presenter as NewsListPresenter).loadNews(false)
            }

            override fun onEmptyClick() {
                //ignore
            }
        })
    }

    override fun onItemClick(news: StockNews, newsType: String) {
        // Builds the extras for the article page: the news id, a URL formatted from the page
        // domain with newsType and the article URL, the title, a fixed type, and a source.
        val map = hashMapOf<String, String>()
        map["news_id"] = news.newsId

        val webUrl = String.format(
                DomainUtil.getPageDomain(PageType.RECOMMEND_US_HK_ARTICLE),
                newsType,
                news.attribute.url
        )

        map["url"] = webUrl
        map["title"] = news.title
        map["type"] = "zixun"

        // "usstock" maps to headline_meigu, and every other newsType maps to headline_ganggu.
        map["source"] = if ("usstock" == newsType) {
            "headline_meigu"
        } else {
            "headline_ganggu"
        }

        startActivity(
            WebViewActivityUtil.buildUsHkArticleIntent(activity, "资讯", newsType, news.attribute.url, map)
        )
    }

    override fun onLoadMore() {
        if (activity == null) return
    }

    fun hideNoMore() {
        if (noMoreContainer == null) return
        // INVISIBLE, not GONE, so the container keeps its space in the layout.
        noMoreContainer!!.visibility = View.INVISIBLE
    }

    fun showNoMore() {
        if (noMoreContainer == null) return
        noMoreContainer!!.visibility = View.VISIBLE
    }

    // Resolved inside rv in the same way as refreshFootView, and null when either is missing.
    val noMoreContainer: LinearLayout?
        get() {
            return if (rv == null) null else rv?.findViewById(R.id.ll_no_more_container) as LinearLayout?
        }
}
