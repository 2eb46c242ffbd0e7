/*
 * Hosts the pending-order list. It builds its presenter over a TradeService-backed model and loads
 * orders when the page becomes visible, on pull-to-refresh and on retry. The presenter's results
 * are rendered into a RecyclerView inside a progress container. A cancel-button tap opens a
 * confirmation dialog whose confirm action calls the presenter. Both cancel outcomes refresh the
 * host activity and show a toast.
 */
package com.belromex.android.simulatetrade.cancelorder

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.LazyFragment
import com.nortevio.support.core.utils.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sina.ggt.httpprovider.simulatetrade.DelegateOrder
import com.belromex.android.simulatetrade.R
import com.belromex.android.simulatetrade.SimulateTradeActivity
import com.belromex.android.simulatetrade.a.ApiProvider
import kotlinx.android.synthetic.main.fragment_cancel_order.*

class CancelOrderFragment : LazyFragment<CancelOrderPresenter>(),
        BaseQuickAdapter.OnItemChildClickListener,
        ProgressContent.ProgressItemClickListener,
        OnRefreshListener,
        CancelOrderContract.View {

    // Created in initViews from onViewCreated; a showOrders call before that point would throw.
    private lateinit var mAdapter: CancelOrderAdapter

    override fun createPresenter(): CancelOrderPresenter {
        return buildPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        val layoutManager = activity?.let { LinearLayoutManager(it) }
        recyclerView.layoutManager = layoutManager
        mAdapter = CancelOrderAdapter()
        mAdapter.setOnItemChildClickListener(this)
        recyclerView.adapter = mAdapter

        // Only pull-to-refresh is enabled, since the list comes from a single fetch with no
        // paging.
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnRefreshListener(this)
        progress_content.setProgressItemClickListener(this)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_cancel_order

    override fun onUserVisible() {
        presenter.loadOrders(true)
    }

    fun buildPresenter(): CancelOrderPresenter {
        val api = ApiProvider.getService()
        return CancelOrderPresenter(CancelOrderModel(api), this)
    }

    override fun stopRefreshing() {
        refresh_layout.finishRefresh()
    }

    // The presenter calls stopRefreshing before this, so the header is already closing when the
    // no-more-data state is set.
    override fun showEmptyState() {
        progress_content.showEmpty()
        refresh_layout.finishRefreshWithNoMoreData()
    }

    override fun showOrders(list: List<DelegateOrder>) {
        progress_content.showContent()
        mAdapter.setNewData(list)
    }

    override fun showErrorState() {
        progress_content.showError()
    }

    // On success, the host activity's data is refreshed and the list reloads so it reflects the
    // cancel; on failure, only the activity is refreshed.
    override fun onCancelSuccess() {
        (activity as? SimulateTradeActivity)?.refreshData()
        ToastUtils.showToast(activity, "撤单成功")
        presenter.loadOrders(true)
    }

    override fun onCancelFailure() {
        (activity as? SimulateTradeActivity)?.refreshData()
        ToastUtils.showToast(activity, "撤单失败")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.loadOrders(true)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val item = adapter.getItem(position)
        if (item is DelegateOrder && v.id == R.id.btn_cancel) {
            showCancelDialog(item)
        }
    }

    // activity!! throws if the fragment is detached. show() precedes bindOrder because the
    // dialog's views exist only after its onCreate.
    private fun showCancelDialog(item: DelegateOrder) {
        val dialog = CancelOrderDialog(activity!!) {
            presenter.cancelOrder(item.id)
        }
        dialog.show()
        dialog.bindOrder(item)
    }

    override fun onRetry() {
        presenter.loadOrders(true)
    }

    // Tapping the empty view swaps back to content and starts an automatic refresh, which reaches
    // onRefresh and reloads.
    override fun onEmpty() {
        progress_content.showContent()
        refresh_layout.autoRefresh()
    }
}
