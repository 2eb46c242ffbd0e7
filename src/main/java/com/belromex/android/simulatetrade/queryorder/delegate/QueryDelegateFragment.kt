/*
 * Shows a paged list of delegated orders filtered by a date range held in startTime and endTime.
 * Pull-to-refresh, load-more, retry and a date pick all pass that range to the presenter's
 * loadDelegateOrders; true means start over and false means fetch the next page. The presenter
 * answers through the QueryView callbacks, which fill the adapter, switch the progress container
 * between content, empty and error, and stop the refresh layout. The range defaults to today and
 * is replaced only through the date dialog.
 */
package com.belromex.android.simulatetrade.queryorder.delegate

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
import com.belromex.android.simulatetrade.util.DateFormatUtil
import com.belromex.android.simulatetrade.widget.PickDateDialog
import kotlinx.android.synthetic.main.fragment_query_delegate.*
import java.util.Date

class QueryDelegateFragment: LazyFragment<QueryDetailPresenter>(), View.OnClickListener, ProgressContent.ProgressItemClickListener, OnLoadMoreListener, OnRefreshListener, QueryContract.QueryView, PickDateDialog.OnDateSelectListener {

    /**
     * Assigned in initRecyclerView, so showEmpty, showError or showOrders arriving before
     * onViewCreated would throw UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: QueryDelegateAdapter
    /**
     * Created on the first tap of the date selector and reused afterwards, keeping its listener.
     */
    private var dateDialog : PickDateDialog?= null
    /**
     * Bounds sent as beginTime and endTime on every load; onDatesSelected replaces both together.
     */
    private var startTime: Long
    private var endTime: Long

    init {
        // both bounds come from the same instant
        val date = Date()
        startTime = DateFormatUtil.startOfDay(date)
        endTime = DateFormatUtil.endOfDay(date)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_query_delegate
    }

    override fun setPresenter(presenter: QueryDetailPresenter) {
        this.presenter = presenter
    }

    override fun showEmpty() {
        // Clearing the adapter first keeps rows from an earlier range from lingering behind the
        // empty or error view.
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

    override fun showOrders(refresh: Boolean, list: List<Any>) {
        progress_content.showContent()
        // A refresh replaces the whole list, for example after a new range is picked; otherwise
        // the page is appended after the rows already loaded.
        if (refresh) {
            mAdapter.setNewData(list)
        } else {
            mAdapter.addData(list)
        }
    }

    override fun setHasMore(hasMore: Boolean) {
        // When the presenter reports no further pages, the load-more gesture is turned off so
        // onLoadMore is not called again until this is re-enabled.
        refresh_layout.setEnableLoadMore(hasMore)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        initRecyclerView()
        // autoRefresh fires onRefresh, which makes the first load; the adapter must already exist
        // for the callbacks that follow.
        refresh_layout.autoRefresh()
    }

    private fun initRecyclerView() {
        recycler_view.layoutManager = LinearLayoutManager(activity)
        mAdapter = QueryDelegateAdapter()
        recycler_view.adapter = mAdapter

        refresh_layout.setOnRefreshListener(this)
        refresh_layout.setOnLoadMoreListener(this)
        progress_content.setProgressItemClickListener(this)

        date_select.setOnClickListener(this)
        date_select.text = getDateText()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.loadDelegateOrders(true, beginTime = startTime, endTime = endTime)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter?.loadDelegateOrders(false, beginTime = startTime, endTime = endTime)
    }

    override fun onRetry() {
        presenter?.loadDelegateOrders(true, beginTime = startTime, endTime = endTime)
    }

    /**
     * The empty view's click puts the content back and starts a refresh, which goes through
     * onRefresh with the current range.
     */
    override fun onEmpty() {
        progress_content.showContent()
        refresh_layout.autoRefresh()
    }

    override fun onClick(v: View?) {
        if (v == date_select) {
            if (dateDialog == null) {
                dateDialog = PickDateDialog().setListener(this)
            }
            dateDialog?.let {
                // When fragmentManager is null, for example while the fragment is detached, the
                // dialog is not shown.
                fragmentManager?.apply {
                    it.show(this, "pickDate")
                }
            }
        }
    }

    /**
     * Reads the first two entries as start and end, so a list with fewer than two throws. The
     * reload uses true so the old range's rows are replaced.
     */
    override fun onDatesSelected(dates: List<Long>) {
        startTime = dates[0]
        endTime = dates[1]
        date_select.text = getDateText()
        presenter?.loadDelegateOrders(true, beginTime = startTime, endTime = endTime)
    }

    /**
     * One date when both bounds fall on the same day, otherwise "start 至 end".
     */
    private fun getDateText() =
        if (DateFormatUtil.isSameDay(startTime, endTime)) {
            DateFormatUtil.formatDate(startTime)
        } else {
            "${DateFormatUtil.formatDate(startTime)} 至 ${DateFormatUtil.formatDate(endTime)}"
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
