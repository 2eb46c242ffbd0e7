/*
 * Shows hot stocks that the user can add to the optional list one by one or all at once, and opens
 * a stock's detail page on tap. Five empty placeholder rows and a disabled grey add-all button
 * appear first. loadHotStocks replaces them only when the server returns more than four items, and
 * it runs again on each network reconnect event. The shared HotStockViewModel is given the
 * filtered stocks when data loads or the page becomes visible, and is told to unsubscribe when the
 * page is hidden. Its stock LiveData pushes updates into the adapter. EventBus registration lasts
 * from onViewCreated to onDestroyView.
 */
package com.soltetec.newstar.module.quote.optional.hotStock

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.nortevio.appframework.Presenter
import com.lorneza.data.Stock
import com.soltetec.android.kotlin.ext.color
import com.soltetec.android.kotlin.ext.isNotNullOrBlank
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.soltetec.newstar.module.favorite.OptionalTracker
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.hotStock.adapter.HotStockAdapter
import com.soltetec.newstar.module.quote.optional.store.OptionalStockStore
import com.soltetec.newstar.provider.event.NetworkConnectEvent
import com.soltetec.newstar.provider.framework.error.ErrorHandlingObserver
import com.soltetec.newstar.support.utils.StockConverter
import com.soltetec.newstar.support.widget.FixedNestedScrollView
import com.sina.ggt.httpprovider.HotOptionalStock
import com.belromex.view.decoration.LoadStateHelper
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HotStockFragment : BaseSubscribeFragment<Presenter<*, *>>() {

    private val hotStockAdapter: HotStockAdapter by lazy {
        HotStockAdapter()
    }

    private val viewModel: HotStockViewModel by lazy {
        HotStockViewModel.getViewModel(requireActivity())
    }

    override fun refreshView() {
        hotStockAdapter.notifyDataSetChanged()
    }

    /**
     * Returns a new empty list on each call, so the base class's cached-data merge has nothing to
     * work on here and a refresh only redraws the adapter.
     */
    override fun getStocks(): MutableList<Stock> {
        return arrayListOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment itself as owner, so updates arrive while the fragment is
        // started, even across view recreation.
        viewModel.getStockLiveData().observe(this, Observer {
            hotStockAdapter.updateStock(it)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_hot_stock, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so reconnect and stock events only
        // reach the fragment while it has a view.
        EventBus.getDefault().register(this)
        setupRecyclerView()
        showPlaceholders()
        loadHotStocks()

        // One-shot check before the first draw. If the content is no taller than the scroll
        // container, for example 400 px inside 600 px, it is centred vertically. The listener then
        // removes itself, so later layouts keep that gravity.
        requireView().findViewById<LinearLayout>(R.id.content_layout).viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // 如果内容布局高度不大于整体高度，内容垂直居中显示
                val layoutParams = requireView().findViewById<LinearLayout>(R.id.content_layout)
                if (layoutParams.height <= requireView().findViewById<FixedNestedScrollView>(R.id.root_layout).height) {
                    val contentParams = requireView().findViewById<LinearLayout>(R.id.content_layout).layoutParams as FrameLayout.LayoutParams
                    contentParams.gravity = Gravity.CENTER_VERTICAL
                    requireView().findViewById<LinearLayout>(R.id.content_layout).layoutParams = contentParams
                }
                requireView().findViewById<LinearLayout>(R.id.content_layout).viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
    }

    private fun loadHotStocks() {
        HotStockManager.getHotStockObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
                .subscribeWith(object : ErrorHandlingObserver<List<HotOptionalStock>>() {
                    override fun onNext(result: List<HotOptionalStock>) {
                        if (result.isNotEmpty()) {
                            // With four or fewer items, the placeholders and the disabled button
                            // stay in place. Larger results drop entries with a blank name or
                            // market, and the rest are shown and passed to the view model.
                            if (result.size > 4) {
                                val newResult = result.filter {
                                    it.name.isNotNullOrBlank() && it.market.isNotNullOrBlank()
                                }
                                viewModel.stocks = newResult
                                requireView().findViewById<MediumBoldTextView>(R.id.tv_stock_add).setEnabled(true)
                                requireView().findViewById<MediumBoldTextView>(R.id.tv_stock_add).setTextColor(context!!.color(R.color.white))
                                hotStockAdapter.setNewData(newResult)
                            }
                        }
                    }
                })
    }

    override fun onUserVisible() {
        super.onUserVisible()
        val dataList = hotStockAdapter.data
        if (dataList.isNotEmpty()) {
            // Hands the same blank-filtered rows to the view model again each time the page
            // becomes visible. An empty result leaves the view model's stocks unchanged.
            val optionalSubscribeStock = dataList.filter {
                it.market.isNotNullOrBlank() && it.name.isNotNullOrBlank()
            }
            if (optionalSubscribeStock.isNotEmpty()) viewModel.stocks = optionalSubscribeStock
        }
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        // Pairs with onUserVisible, which hands the stocks back when the page shows again.
        viewModel.unsubscribeStocks()
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_hot_stock).addItemDecoration(LoadStateHelper.createDivider(false))
        requireView().findViewById<RecyclerView>(R.id.recycler_view_hot_stock).run {
            hotStockAdapter.run {
                // A row tap opens the detail page only for items with a non-empty code. The
                // per-row add button stores that stock and then has the view model unsubscribe.
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.item_root_layout -> {
                            hotStockAdapter.data[position].apply {
                                if (!code.isNullOrEmpty()) {
                                    openQuotationDetail(this)
                                }
                            }
                        }
                        R.id.tv_add -> {
                            addOptionalStock(hotStockAdapter.data[position])
                            viewModel.unsubscribeStocks()
                        }
                    }
                }
            }
            this.adapter = hotStockAdapter
        }
        // Adds every row currently in the adapter, with one addOptionalStock call each.
        requireView().findViewById<MediumBoldTextView>(R.id.tv_stock_add).setOnClickListener {
            hotStockAdapter.data.forEach { stock ->
                addOptionalStock(stock)
            }
        }
    }

    private fun showPlaceholders() {
        val hotStockList = listOf(HotOptionalStock(), HotOptionalStock(), HotOptionalStock(), HotOptionalStock(), HotOptionalStock())
        hotStockAdapter.setNewData(hotStockList)
        requireView().findViewById<MediumBoldTextView>(R.id.tv_stock_add).setEnabled(false)
        requireView().findViewById<MediumBoldTextView>(R.id.tv_stock_add).setTextColor(requireContext().color(R.color.color_999999))
    }

    private fun addOptionalStock(stock: Stock) {
        // The exchange is filled in only for stocks that have a market but no exchange. The
        // Shenzhen check runs last, so it wins if both checks match.
        if (!TextUtils.isEmpty(stock.market) && TextUtils.isEmpty(stock.exchange)) {
            if (StockConverter.isShanghai(stock)) {
                stock.exchange = "SHA"
            }
            if (StockConverter.isShenzhen(stock)) {
                stock.exchange = "SZA"
            }
        }

        OptionalStockStore.addStock(stock)
        trackOptionalStock(stock)
        if (hotStockAdapter.data.isNullOrEmpty()) {
            hotStockAdapter.data.remove(stock)
        }
    }

    private fun trackOptionalStock(stock: Stock) {
        OptionalTracker.addOptional("optional_topstock", stock)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the base class's quote subscription before the EventBus registration made in
        // onViewCreated is dropped.
        release()
        EventBus.getDefault().unregister(this)
    }

    private fun openQuotationDetail(stock: Stock) {
        // US and HK index codes are converted to their index forms before the detail page opens.
        // Any other stock is passed as is, and nothing opens when no activity is attached.
        val targetStock: Parcelable = when {
            StockConverter.isUsIndexCode(stock.marketCode) -> StockConverter.toUsIndex(stock)
            StockConverter.isHkIndexCode(stock.marketCode) -> StockConverter.toHkIndex(stock)
            else -> stock
        }
        activity?.let {
            it.startActivity(QuotationDetailActivity.createIntent(it, targetStock, "optional_topstock"))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent?) {
        loadHotStocks()
    }

}
