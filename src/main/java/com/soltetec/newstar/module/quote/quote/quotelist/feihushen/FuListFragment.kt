/*
 * Shows a pull-to-refresh list of stocks with a progress, empty and error widget, driven by
 * FuListPresenter through the FuListView callbacks. onViewCreated passes the stock argument to the
 * presenter. The presenter loads the list on first visibility or on refresh. showStocks fills the
 * adapter and asks the presenter to subscribe to live quotes for those rows. StockPosition events
 * from EventBus then update matching rows in place, and tapping a row opens the quote detail
 * screen.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.feihushen

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.BasePresenter
import com.nortevio.ngt.refreshlayout.RefreshHeader
import com.lorneza.data.Stock
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.quote.QuoteSortOrder
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.listener.GroupChangeListener
import com.soltetec.newstar.module.quote.quote.choicelist.ChoiceListAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.feihushen.model.FhsQuoteRepository
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.provider.framework.NBLazyFragment
import kotlinx.android.synthetic.main.fragment_quote_fu.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FuListFragment : NBLazyFragment<FuListPresenter>(), GroupChangeListener, FuListView {

    /**
     * Set in setupRecyclerView; showStocks, clearStocks and onStockEvent use it, so initViews must
     * run before any data or event arrives.
     */
    private lateinit var choiceAdapter: ChoiceListAdapter

    override fun createPresenter(): FuListPresenter {
        return newPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stock may be null if the key is absent; a null or symbol-less stock makes the
        // presenter load the future index list instead of the comex list.
        if (arguments != null) {
            (presenter as FuListPresenter).setCurrentStock(arguments!!.getParcelable(stockKey))
        }
        // Registration happens per view creation but unregistration only in onDestroy, so a
        // recreated view would register the same fragment twice without this check, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initViews()
    }

    private fun initViews() {
        setupRefreshLayout()
        setupProgressWidget()
        setupRecyclerView()
    }

    private fun setupProgressWidget() {
        progress_widget.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onErrorClick() {
                // Retry uses a non-forced request, so the progress spinner is shown again while
                // loading.
                presenterOf(this@FuListFragment).requestStocks()
            }

            override fun onEmptyClick() {
            }

        })
    }

    private fun setupRefreshLayout() {
        refreshLayout.setHeaderView(RefreshHeader(activity!!))
        refreshLayout.setEnableLoadmore(false)
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // A forced request skips showLoading, leaving the refresh header as the only
                // indicator; showStocks, clearStocks and showError each call finishRefreshing to
                // close it.
                presenterOf(this@FuListFragment).requestStocks(true)
            }
        })
        oshw.visibility = View.VISIBLE
        oshw.clearPriceIcon()
        oshw.clearRaiseAndDownIcon()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onGroupSelected(quoteSortOrder: QuoteSortOrder?) {
    }

    override fun onGroupDeselected(quoteSortOrder: QuoteSortOrder?) {
    }

    private fun setupRecyclerView() {
        choiceAdapter = ChoiceListAdapter(rc, this)
        val layoutManager = LinearLayoutManager(activity!!)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rc.layoutManager = layoutManager
        rc.adapter = choiceAdapter
        // The clicked Stock is passed straight to the detail screen's intent.
        choiceAdapter.setOnItemClickListener { stock ->
            startActivity(
                QuotationDetailActivity.buildIntent(
                    activity,
                    stock,
                    "other"
                )
            )
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_quote_fu
    }

    /**
     * A non-empty list shows content and triggers classifyStocks, which replaces the live quote
     * subscriptions for these rows; an empty list shows the empty state. The safe calls skip
     * widget updates if the view is already gone.
     */
    override fun showStocks(stocks: List<Stock>) {
        choiceAdapter.setItems(stocks)
        if (stocks.isNotEmpty()) {
            progress_widget?.showContent()
            presenterOf(this).classifyStocks(stocks)
        } else {
            progress_widget?.showEmpty()
        }
        refreshLayout?.finishRefreshing()
    }

    override fun clearStocks() {
        choiceAdapter.clearItems()
        progress_widget?.showEmpty()
        refreshLayout?.finishRefreshing()
    }

    override fun showLoading() {
        progress_widget.showProgress()
    }

    override fun showError() {
        progress_widget.showError()
        refreshLayout?.finishRefreshing()
    }

    fun newPresenter(): FuListPresenter {
        return FuListPresenter(
            FhsQuoteRepository(),
            this
        )
    }

    @Subscribe
    fun onStockEvent(stockEvent: StockPosition) {
        // Updates only the first row whose marketCode matches, copying the event's data into it,
        // then stops; an unmatched event changes nothing. For example, a match at index 3 leads to
        // notifyItemChanged(3) on the UI thread. If the activity is null, the row data is still
        // changed but no redraw is requested.
        val stocks = choiceAdapter.getItems()
        for (stock in stocks) {
            if (stock.marketCode != stockEvent.stock.marketCode) {
                continue
            }
            stock.copy(stockEvent.stock)
            activity?.runOnUiThread { choiceAdapter.notifyItemChanged(stocks.indexOf(stock)) }
            return
        }
    }

    companion object {
        /**
         * Key shared by newInstance, which writes the stock, and onViewCreated, which reads it
         * back.
         */
        val stockKey = "KEY_STOCK"

        fun newInstance(stock: Stock): FuListFragment {
            val fragment = FuListFragment()
            val bundle = Bundle()
            bundle.putParcelable(stockKey, stock)
            fragment.arguments = bundle
            return fragment
        }

        private fun presenterOf(target: FuListFragment): FuListPresenter {
            // Cast needed because the base class exposes the presenter under its general type.
            return target.presenter as FuListPresenter
        }

    }
}
