/*
 * Shows a paged list of deal orders for a date range, which defaults to the day the fragment is
 * created. Pull-to-refresh, load-more, retry and a picked date range all call
 * presenter.loadDealOrders with a refresh flag plus the shared startDate and endDate. The
 * presenter answers through the QueryView callbacks, which fill the adapter and end the refresh or
 * load-more state. Views must be set up in initViews before the first autoRefresh, because the
 * adapter is created there.
 */
package com.belromex.android.simulatetrade.queryorder.deal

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
import kotlinx.android.synthetic.main.fragment_query_deal.*
import java.util.Date

class QueryDealFragment : LazyFragment<QueryDetailPresenter>(),
    View.OnClickListener, ProgressContent.ProgressItemClickListener,
    OnLoadMoreListener, OnRefreshListener,
    QueryContract.QueryView, PickDateDialog.OnDateSelectListener {

    /**
     * These are the range bounds passed to every load. They are set in init from the current day
     * and replaced only in onDatesSelected.
     */
    private var startDate: Long
    private var endDate: Long

    /**
     * This is created in initViews. Any QueryView callback that arrives before onViewCreated would
     * fail on this lateinit property.
     */
    private lateinit var mAdapter: QueryDealAdapter

    private var dateDialog: PickDateDialog? = null

    init {
        with(Date()) {
            startDate = DateFormatUtil.startOfDay(this)
            endDate = DateFormatUtil.endOfDay(this)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_query_deal
    }

    override fun setPresenter(presenter: QueryDetailPresenter) {
        this.presenter = presenter
    }

    /**
     * A refresh replaces the rows, while a load-more appends the next page to the rows already
     * shown.
     */
    override fun showOrders(isRefresh: Boolean, list: List<Any>) {
        progress_content.showContent()
        if (isRefresh)
            mAdapter.setNewData(list)
        else
            mAdapter.addData(list)
    }

    /**
     * Clearing the data first stops old rows from staying behind the empty view.
     */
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

    /**
     * Passing false turns off pull-up loading until a later call enables it again.
     */
    override fun setHasMore(hasMore: Boolean) {
        refresh_layout.setEnableLoadMore(hasMore)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // autoRefresh runs the refresh animation and calls onRefresh, which starts the first load
        // with today's range.
        refresh_layout.autoRefresh()
    }

    private fun initViews() {
        recycler_view.layoutManager = LinearLayoutManager(activity)
        mAdapter = QueryDealAdapter()
        recycler_view.adapter = mAdapter
        refresh_layout.setOnRefreshListener(this)
        refresh_layout.setOnLoadMoreListener(this)
        progress_content.setProgressItemClickListener(this)
        date_select.setOnClickListener(this)
        date_select.text = formatDateRange()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.loadDealOrders(true, startDate, endDate)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter?.loadDealOrders(false, startDate, endDate)
    }

    override fun onRetry() {
        presenter?.loadDealOrders(true, startDate, endDate)
    }

    /**
     * Tapping the empty view switches back to the list and triggers a fresh refresh.
     */
    override fun onEmpty() {
        progress_content.showContent()
        refresh_layout.autoRefresh()
    }

    override fun onClick(v: View?) {
        when (v) {
            date_select -> {
                // The dialog is built once and reused, so its listener stays attached across
                // openings.
                if (dateDialog == null) {
                    dateDialog = PickDateDialog()
                        .setListener(this)
                }
                // When fragmentManager is null the dialog is simply not shown.
                fragmentManager?.let {
                    dateDialog?.show(it, "pickDate")
                }
            }
        }
    }

    /**
     * This reads the first entry as the start and the second as the end, so the list must hold at
     * least two values. It then reloads from the first page directly, without the refresh
     * animation.
     */
    override fun onDatesSelected(dates: List<Long>) {
        startDate = dates[0]
        endDate = dates[1]
        date_select.text = formatDateRange()
        presenter?.loadDealOrders(true, startDate, endDate)
    }

    /**
     * A range within one day shows a single date, while a longer range shows both dates joined by
     * "至".
     */
    private fun formatDateRange(): String {
        if (DateFormatUtil.isSameDay(startDate, endDate)) {
            return DateFormatUtil.formatDate(startDate)
        } else {
            return "${DateFormatUtil.formatDate(startDate)} 至 ${DateFormatUtil.formatDate(endDate)}"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
