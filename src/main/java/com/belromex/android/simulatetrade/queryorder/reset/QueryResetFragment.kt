/*
 * Shows a paged list of reset records inside a pull-to-refresh layout, with an overlay for
 * loading, empty and error states. Once the view is created, the recycler and listeners are wired
 * and an automatic refresh starts. Refresh and load-more gestures ask the presenter for the first
 * or the next page. The presenter answers through the view methods, which replace or append rows,
 * end the gesture, turn load-more on or off, or show the empty or error overlay. Retry and empty
 * taps set the overlay back to loading and start another refresh.
 */
package com.belromex.android.simulatetrade.queryorder.reset

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.LazyFragment
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.belromex.android.simulatetrade.R
import com.belromex.android.simulatetrade.queryorder.QueryContract
import com.belromex.android.simulatetrade.queryorder.QueryDetailPresenter
import kotlinx.android.synthetic.main.fragment_query_reset.*

class QueryResetFragment : LazyFragment<QueryDetailPresenter>(), ProgressContent.ProgressItemClickListener,
        OnLoadMoreListener, OnRefreshListener, QueryContract.QueryView {


    // Assigned in initRecycler, and every view callback uses it, so none of them may run before
    // onViewCreated.
    private lateinit var mAdapter: QueryResetAdapter

    override fun getLayoutResource(): Int {
        return R.layout.fragment_query_reset
    }

    override fun setPresenter(presenter: QueryDetailPresenter) {
        this.presenter = presenter
    }

    // Clears the rows first so that stale records do not stay under the empty overlay.
    override fun showEmpty() {
        mAdapter.setNewData(null)
        progress_content.setEmptyImgRes(R.mipmap.empty_view_image)
        progress_content.showEmpty()
    }

    override fun showError() {
        mAdapter.setNewData(null)
        progress_content.showError()
    }

    override fun finishRefresh() {
        refresh_layout.finishRefresh()
    }

    override fun finishLoadMore() {
        refresh_layout.finishLoadMore()
    }

    override fun showNoMoreData() {
        refresh_layout.finishLoadMoreWithNoMoreData()
    }

    // When refresh is true the first page replaces all rows; otherwise the next page is appended
    // after the existing rows.
    override fun showOrders(refresh: Boolean, items: List<Any>) {
        if (refresh) {
            mAdapter.setNewData(items)
        } else {
            mAdapter.addData(items)
        }
    }

    override fun setHasMore(hasMore: Boolean) {
        refresh_layout.setEnableLoadMore(hasMore)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and listeners must exist before autoRefresh, because the refresh fires
        // onRefresh, which reaches the presenter and then these view callbacks.
        initRecycler()
        refresh_layout.autoRefresh()
    }

    private fun initRecycler() {

        recycler_view.layoutManager = LinearLayoutManager(activity)
        mAdapter = QueryResetAdapter()
        recycler_view.adapter = mAdapter

        refresh_layout.setOnRefreshListener(this as OnRefreshListener)
        refresh_layout.setOnLoadMoreListener(this as OnLoadMoreListener)
        progress_content.setProgressItemClickListener(this)
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.loadResetRecords(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter?.loadResetRecords(false)
    }

    override fun onRetry() {
        progress_content.showLoading()
        refresh_layout.autoRefresh()
    }

    override fun onEmpty() {
        progress_content.showLoading()
        refresh_layout.autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
