/*
 * Base fragment for paged lists that load more on scroll and refresh on pull-down. Subclasses
 * supply the adapter and the request Observable; the presenter from newPresenter is given this
 * fragment as the view side of AutoLoadListContract, and request(), getPageIndex() and
 * getPageSize() are exposed for it. currentPage is the shared cursor: onLoadMoreRequested advances
 * it before presenter.loadMore, showError rolls it back, and resetPage and refreshData return it
 * to firstPage. Widgets are found through findCachedView, whose cache is cleared in onDestroyView.
 */
package com.soltetec.newstar.module.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.string
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.nortevio.stock.chart.widget.FixedRecycleView
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

/**
 * Description: 支持自动加载更多、手动下拉刷新
 *
 */
abstract class AutoLoadListFragment<T> : NBLazyFragment<AutoLoadListFragmentPresent<T>>()
        , BaseQuickAdapter.RequestLoadMoreListener
        , AutoLoadListContract.AutoLoadListView<T> {

    // createAdapter runs here at construction, before any view exists, and again in
    // initRecyclerView, whose result replaces this one.
    protected var adapter: BaseQuickAdapter<T, BaseViewHolder> = createAdapter()
        private set

    protected var currentPage = 1

    protected val defaultPageSize = 20

    protected val firstPage = 1

    // Reads clamp to firstPage: currentPage 0 reads as 1. Writes store the raw value.
    protected var validPage: Int
        get() = if (currentPage <= firstPage) firstPage else currentPage
        set(value) {
            currentPage = value
        }

    /**
     * 创建adapter
     */
    abstract fun createAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with a null parent, so the layout params on the XML root are not resolved
        // against container.
        return inflater.inflate(R.layout.fragment_auto_load_list, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initRefreshLayout()
        initProgressContent()
        showProgressLoading()
        presenter.requestData()
    }

    open fun showProgressLoading() {
        if (shouldShowLoading()) {
            progressContent.showLoading()
        }
    }

    override fun hideRefresh() {
        progressContent.showContent()
        onLoadStarted()
    }

    override fun showEmpty() {
        // Shows the empty page only when nothing is listed, so an empty later page keeps the
        // existing rows.
        if (adapter.itemCount <= 0) {
            progressContent.showEmpty()
        }
    }

    override fun showError() {
        // Undoes the advance made by onLoadMoreRequested: a failing page 3 leaves currentPage 2. A
        // failing page 1 gives 0, which validPage still reads as 1, so isFirstPage stays true.
        currentPage = validPage - 1
        if (isFirstPage()) {
            refreshLayout.finishRefresh()
        }
        // With no rows the full error page and onRetryLoad are used; otherwise the list stays
        // visible.
        if (adapter.itemCount <= 0) {
            progressContent.showError()
            onRetryLoad()
        } else {
            hideRefresh()
        }
    }

    override fun showLoading() {
        refreshLayout.finishRefresh()
    }

    override fun showNoMoreData() {
        adapter.loadMoreEnd()
    }

    override fun showLoadMore() {
        adapter.loadMoreComplete()
    }

    override fun setData(data: List<T>, hasMore: Boolean) {
        // Copied into a mutable list because later pages are added to the adapter's list; the
        // scroll keeps the new first page in view.
        adapter.setNewData(data.toMutableList())
        recycleView.scrollToPosition(0)
    }

    override fun appendData(data: List<T>, hasMore: Boolean) {
        adapter.addData(data.toMutableList())
    }

    override fun createPresenter(): AutoLoadListFragmentPresent<T> {
        return newPresenter()
    }

    override fun request(): Observable<Result<List<T>>> {
        return createRequest()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onLoadMoreRequested() {
        // Advanced before presenter.loadMore so getPageIndex already reports the next page; from
        // page 1 it reports 2.
        validPage = validPage + 1
        presenter.loadMore()
    }

    override fun getPageIndex(): Int {
        return validPage
    }

    override fun getPageSize(): Int {
        return defaultPageSize
    }

    override fun resetPage() {
        currentPage = firstPage
    }

    /**
     * 执行异步请求：下拉刷新、上拉加载更多都在这里执行。由子类实现请求实现。
     */
    abstract fun createRequest(): Observable<Result<List<T>>>

    /**
     * 重载可以实现约束数据
     */
    override fun adaptList(data: List<T>): List<T> = data

    /**
     * 初始化RecycleView
     */
    protected fun initRecyclerView() {
        recycleView.layoutManager = LinearLayoutManager(context)
        val quickAdapter = createAdapter()
        if (isLoadMoreEnabled()) {
            // Without this block the footer is never shown and onLoadMoreRequested is never
            // called.
            quickAdapter.setLoadMoreView(CustomLoadMoreView(getNoMoreDataRes()))
            quickAdapter.setEnableLoadMore(true)
            quickAdapter.setOnLoadMoreListener(this, recycleView)
        }
        adapter = quickAdapter
        recycleView.adapter = adapter
    }

    /**
     * 是否支持加载更多，默认支持
     * @return true--支持
     */
    protected open fun isLoadMoreEnabled(): Boolean {
        return true
    }

    open fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        recycleView.addItemDecoration(decoration)
    }

    protected fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recycleView.layoutManager = layoutManager
    }

    protected fun getRecyclerView(): RecyclerView? {
        // The cast is nullable because findCachedView returns null when no view exists.
        return findCachedView(R.id.recycle_view) as FixedRecycleView?
    }

    /**
     * 初始化RefreshView
     */
    protected fun initRefreshLayout() {
        refreshLayout.setEnableRefresh(isRefreshEnabled())
        // SmartRefreshLayout handles only pull-down; paging is done by the adapter footer.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableAutoLoadMore(false)
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }
        })
    }

    /**
     * 是否支持下拉刷新，默认支持
     * @return true--支持
     */
    protected open fun isRefreshEnabled(): Boolean {
        return true
    }

    /**
     * 初始化ProgressContentView
     */
    protected fun initProgressContent() {
        progressContent.setEmptyText(getEmptyText())
        progressContent.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onEmpty() {
            }

            override fun onRetry() {
                // Subclasses can turn off tap-to-retry by returning false from shouldRetryOnClick.
                if (shouldRetryOnClick()) {
                    showProgressLoading()
                    presenter.refresh()
                }
            }
        })
    }

    /**
     * 获取空页面文案，未设置则使用默认文案
     */
    protected open fun getEmptyText(): String {
        return requireActivity().string(R.string.desc_no_data_normal)
    }

    /**
     * 是否是第一页，用于下拉刷新、上拉加载更多使用
     * @return true--是
     */
    protected fun isFirstPage(): Boolean {
        // Also true when currentPage is below firstPage, because of the clamp in validPage.
        return validPage == firstPage
    }

    open fun newPresenter(): AutoLoadListFragmentPresent<T> {
        return AutoLoadListFragmentPresent(AutoLoadListModelImpl(), this)
    }

    /**
     * 无更多数据描述，子类可覆写
     *
     */
    protected open fun getNoMoreDataRes(): Int {
        return R.string.no_more_data
    }

    private var viewCache: HashMap<Int, View?>? = null

    open fun findCachedView(id: Int): View? {
        // The cache map is created lazily on the first lookup.
        val viewMap = viewCache ?: HashMap<Int, View?>().also {
            viewCache = it
        }
        // getOrPut treats a stored null as missing, so a lookup made while the view was absent is
        // retried on the next call.
        return viewMap.getOrPut(id, {
            view?.findViewById(id)
        })
    }

    // 布局中的控件，经 findCachedView 缓存查找
    private val recycleView: FixedRecycleView
        get() = findCachedView(R.id.recycle_view) as FixedRecycleView

    private val refreshLayout: SmartRefreshLayout
        get() = findCachedView(R.id.refresh_layout) as SmartRefreshLayout

    private val progressContent: ProgressContent
        get() = findCachedView(R.id.progress_content) as ProgressContent

    /**
     * 清空view的缓存
     *
     */
    open fun clearViewCache() {
        // After clearing, the next lookup searches the current view again, so a recreated view
        // does not get widgets from the destroyed one.
        viewCache?.clear()
    }

    /**
     * 加载失败且无数据时回调
     */
    protected open fun onRetryLoad() {
    }

    fun refreshData() {
        // Sets the page before the refresh so the request starts from the first page.
        currentPage = firstPage
        presenter.refresh()
    }

    override fun hideLoading() {
    }

    protected open fun shouldShowLoading() = true

    protected open fun shouldRetryOnClick() = true

    /**
     * hideRefresh 后的回调，子类可覆写
     */
    protected open fun onLoadStarted() {
    }
}
