/*
 * Lists the member stocks of a sector with a sortable header and paged loading, driven by
 * PlateStockPresenter. onViewCreated builds the header and the list, reads the sector stock from
 * the arguments, passes it to the presenter and shows a progress state. The presenter reports back
 * through showStocks, showEmptyView, showErrorView, hideLoading and showSortType. Header tab
 * clicks come in through onGroupSelected and become presenter.setSortType, scrolling to the end
 * calls presenter.loadMore, and tapping a row opens QuotationDetailActivity.
 */
package com.soltetec.newstar.module.quote.detail.plate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.mvp.framework.model.ModelBase
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.base.theme.ThemeResourceProvider
import com.soltetec.newstar.module.quote.QuoteSortOrder
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.listener.GroupChangeListener
import com.soltetec.newstar.provider.framework.NBLazyFragment
import kotlinx.android.synthetic.main.fragment_plate_stock.*

class PlateStockFragment : NBLazyFragment<PlateStockPresenter>(), PlateStockView, GroupChangeListener {

    private var stock: Stock? = null
    private var adapter: PlateStockAdapter? = null

    // The presenter gets a new ModelBase and this fragment as its view.
    override fun createPresenter(): PlateStockPresenter {
        return newPresenter()
    }

    fun newPresenter(): PlateStockPresenter {
        return PlateStockPresenter(ModelBase(), this)
    }

    override fun showStocks(stocks: List<Stock>?, noMoreData: Boolean) {
        // The safe call skips the update if the list has not been set up yet.
        adapter?.setStocks(stocks)
        // noMoreData decides whether the list can ask for another page or shows its end-of-data
        // state.
        if (!noMoreData) {
            plate_rc.loadMoreComplete()
        } else {
            plate_rc.loadMoreEnd()
        }
    }

    override fun showEmptyView() {
        progress_widget.showEmpty()
    }

    override fun showErrorView() {
        progress_widget.showError()
    }

    override fun showLoading() {

    }

    // Switches the progress widget from the progress, empty or error state back to the list.
    override fun hideLoading() {
        progress_widget.showContent()
    }

    override fun onGroupSelected(quoteSortType: QuoteSortOrder) {
        // Shows progress before the presenter reloads in the new order; the safe call tolerates a
        // destroyed view.
        progress_widget?.showProgress()
        presenter.setSortType(quoteSortType)
    }

    override fun onGroupDeselected(quoteSortType: QuoteSortOrder) {

    }

    // Lets the presenter keep the header arrows in step with the sort order it actually uses.
    override fun showSortType(priceStockSortType: QuoteSortOrder) {
        plate_head.setCurrentTitleBarRaiseAndDownState(priceStockSortType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_plate_stock, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Header and adapter are built before the presenter receives the stock, so any presenter
        // callback that follows finds them ready.
        setupViews()
        // The !! throws if the arguments are missing. The stock read here is nullable even though
        // newInstance requires one.
        stock = arguments!!.getParcelable(stockArgKey)
        presenter.setStock(stock)
        progress_widget.showProgress()
    }

    private fun setupViews() {
        setupHeader()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // The explicit cast throws ClassCastException if this fragment is not a
        // ThemeResourceProvider.
        adapter = PlateStockAdapter(this as ThemeResourceProvider)
        plate_rc.adapter = adapter
        plate_rc.layoutManager = LinearLayoutManager(activity!!)
        // The clicked item is passed to buildIntent with the source "other".
        adapter?.onItemClick = {
            activity!!.startActivity(QuotationDetailActivity.buildIntent(activity!!, it, "other"))
        }
        plate_rc.setOnLoadMoreListener {
            presenter.loadMore()
        }
    }

    private fun setupHeader() {
        plate_head.setTabClickListener(this)
        plate_head.clearPriceIcon()
        // Starts the header in the HighDown state with no price sort icon.
        plate_head.setCurrentTitleBarRaiseAndDownState(QuoteSortOrder.HighDown)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmField
        var stockArgKey = "stock"

        /**
         * PlateStockFragment的newInstance
         */
        fun newInstance(stock: Stock): PlateStockFragment {
            val fragment = PlateStockFragment()
            val args = Bundle()
            args.putParcelable(stockArgKey, stock)
            fragment.arguments = args
            return fragment
        }
    }

}
