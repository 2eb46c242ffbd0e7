/*
 * Shows one paged list of picked stocks, chosen by the rate type and type passed through
 * newInstance, with sticky date headers and live quotes. The presenter from createPresenter loads
 * data and calls back through the AlphaSelectView methods (showStocks, appendStocks,
 * showStockPool, setHasMore and the progress states), while onLoadMoreRequested asks it for more
 * through showPage. Quote pushes arrive over EventBus only between onUserVisible and
 * onUserInvisible, and the subscription is also paused while the list scrolls. The shared idle
 * flag keeps pushed quotes from redrawing rows mid-scroll. Row taps either add the stock to the
 * optional list or open its quotation detail.
 */
package com.soltetec.newstar.module.select.alphaselect

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.OptionalHelper
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.StockConverter
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.sina.ggt.httpprovider.data.SpecialStock
import com.sina.ggt.httpprovider.data.SpecialStockPool
import com.sina.ggt.sensorsdata.SensorsDataHelper
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import kotlinx.android.synthetic.main.fragment_alpha_select_detail_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AlphaSelectDetailFragment : NBLazyFragment<AlphaSelectPresenter>(), BaseQuickAdapter.RequestLoadMoreListener, AlphaSelectView {


    companion object {

        private var rateTypeKey = "RATE_TYPE"
        private var typeKey = "TYPE"

        fun getRateTypeKey(): String {
            return rateTypeKey
        }

        fun getTypeKey(): String {
            return typeKey
        }


        /**
         * Arguments are read back in buildPresenter under the same keys, so a fragment created
         * without this factory fails there on arguments!!.
         */
        fun newInstance(id: String, type: Int): AlphaSelectDetailFragment {
            val fragment = AlphaSelectDetailFragment()
            val bundle = Bundle()
            bundle.putString(rateTypeKey, id)
            bundle.putInt(typeKey, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var rateType: String
    private var type = 0
    private lateinit var adapter: AlphaSelectDetailAdapter
    private lateinit var headersDecor: StickyRecyclerHeadersDecoration
    private lateinit var footer: View

    /**
     * False while the list is dragged or settling; onStockEvent drops pushed quotes then, and the
     * scroll listener resets it on every state change.
     */
    private var idle = true

    override fun createPresenter(): AlphaSelectPresenter {
        // rateType and type are filled only as a side effect of buildPresenter, so the click
        // handler and tracking read the values set here.
        return buildPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        presenter.loadData()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Paired with the unregister in onUserInvisible; EventBus rejects registering the same
        // subscriber twice, so the two callbacks must alternate.
        EventBus.getDefault().register(this)
        presenter.subscribeQuotes()
        // Rebinding shows optional-stock marks that may have changed while the page was hidden and
        // no events were received.
        adapter.notifyDataSetChanged()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
        // Stops quote pushes while hidden; they restart when the page is shown again.
        presenter.unsubscribeQuotes()
    }

    fun initViews() {
        footer = layoutInflater.inflate(R.layout.view_alpha_select_detail_list_footer, null, false)
        adapter = AlphaSelectDetailAdapter()
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.setEnableLoadMore(true)
        adapter.setOnLoadMoreListener(this, recycler_view)
        adapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // Rows are SpecialStock items; the Stock built from them maps inst to symbol, and
                // market plus inst forms the optional-list key, e.g. market sh and inst 600000
                // give sh600000.
                val stock = adapter!!.data[position] as SpecialStock
                val optionalStock = Stock()
                optionalStock.exchange = stock.exchange
                optionalStock.market = stock.market
                optionalStock.name = stock.name
                optionalStock.symbol = stock.inst
                when (view?.id) {
                    R.id.tv_state -> {
                        // Adds only when the key is absent, so tapping an already added stock does
                        // nothing; the notify redraws the state label.
                        if (!OptionalStockManager.containsStock(stock.market + stock.inst)) {
                            trackAddOptional(optionalStock)
                            OptionalStockManager.addStockRemote(optionalStock)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    R.id.ll_content -> {
                        // type 1 tags the source as the AI list and any other value as the
                        // strategy list, the same rule trackAddOptional uses.
                        requireContext().startActivity(QuotationDetailActivity.buildIntent(context, optionalStock, if (type == 1) "xuangu_ai_list" else "xuangu_strategy_list"))
                    }
                }
            }

        }

        recycler_view.layoutManager = LinearLayoutManager(activity)
        recycler_view.adapter = adapter
        headersDecor = StickyRecyclerHeadersDecoration(adapter)

        recycler_view.addItemDecoration(headersDecor)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                //数据变更时重新绘制吸顶布局
                headersDecor.invalidateHeaders()
            }
        })
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is RecyclerView.SCROLL_STATE_IDLE; dragging or settling stops the quote
                // subscription and returning to idle restarts it, matching the idle check in
                // onStockEvent.
                idle = (newState == 0)
                if (newState != 0) {
                    presenter.unsubscribeQuotes()
                } else {
                    presenter.subscribeQuotes()
                }
            }
        })
        progress_content.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            // Retry and empty taps both show the spinner and reload the same way.
            override fun onRetryClick() {
                progress_content.showProgress()
                presenter.reload()
            }

            override fun onEmptyClick() {
                progress_content.showProgress()
                presenter.reload()
            }
        })

    }

    private fun trackAddOptional(stock: Stock) {
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("add_optional")
                .withParam("source", if (type == 1) "xuangu_ai_list" else "xuangu_strategy_list")
                .withParam("type", StockConverter.getQuoteType(stock)) // 股票类型
                .withParam("market", StockConverter.getMarketCategory(stock)) // 市场
                .withParam("title", stock.name) // 名称
                .withParam("code", stock.code) // 代码
                .track()
    }

    fun buildPresenter(): AlphaSelectPresenter {
        // A missing rate type falls back to an empty string and a missing type to 0, which the
        // source tags treat as the strategy list.
        rateType = arguments!!.getString(rateTypeKey, "");
        type = arguments!!.getInt(typeKey)
        return AlphaSelectPresenter(rateType, type, this);
    }


    override fun onLoadMoreRequested() {
        presenter.showPage()
    }


    override fun getLayoutResource(): Int {
        return R.layout.fragment_alpha_select_detail_list
    }


    override fun showLoading() {
        // The ?. skips the call when the synthetic layout view is not available, such as after the
        // view is destroyed.
        progress_content?.showProgress()
    }

    override fun showError() {
        progress_content?.showError()
    }

    override fun showEmpty() {
        progress_content?.showEmpty()
    }

    override fun hideLoading() {
        progress_content?.showContent()
    }

    override fun setHasMore(hasMore: Boolean) {
        if (hasMore) {
            adapter.loadMoreEnd()
            adapter.addFooterView(footer)
        } else {
            adapter.loadMoreComplete()
        }
    }

    override fun showStocks(adviceList: List<SpecialStock>) {
        adapter.setNewData(adviceList)
    }

    override fun appendStocks(adviceList: List<SpecialStock>) {
        adapter.addData(adviceList)
    }

    override fun showStockPool(stockPool: SpecialStockPool) {
        stockPool.let {
            // noTime equal to 1 hides the date headers and any other value shows them; the host
            // activity is cast to AlphaSelectDetailActivity, so this fragment works only inside
            // it.
            val hasTime = it.noTime != 1
            (activity as AlphaSelectDetailActivity).updateStockPool(it)
            adapter.setShowDateHeaders(hasTime)
        }
    }

    //实时行情推送
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockPosition) {
        //没有触摸屏幕或者惯性滑动时并且页面显示时才接受实时行情推送
        if (idle) {
            // With idle false the push is dropped and the row keeps its old quote until the next
            // push or rebind.
            adapter.updateQuote(event.stock)
        }
    }

    //自选股添加删除回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionChangedEvent(event: OptionalHelper) {
        // Redraws all rows so added or removed optional stocks show their current state.
        adapter.notifyDataSetChanged()
    }
}
