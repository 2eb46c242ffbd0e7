/*
 * Shows one special-stock category: it reads the category from the host activity's intent, fetches
 * that category's pool, and sorts the entries by newest inTime. It then fills the header text and
 * labels, copies the entries into Stock objects for the adapter, and opens a live-quote batch for
 * them. The visibility callbacks tie EventBus registration, the pending request and the quote
 * batch to whether the fragment is shown. StockPosition events update matching rows in place. The
 * type field must be set before the click listener or loadSpecialStocks reads it.
 */
package com.soltetec.newstar.module.quote.select.special

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.Presenter
import com.lorneza.data.Stock
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.StatusBarUtils
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.SpecialStockPool
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import kotlinx.android.synthetic.main.fragment_special_stock_not_content.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class SpecialStockContentFragment : NBLazyFragment<Presenter<*, *>>() {

    companion object {
    }

    /**
     * Set only when fromType returns non-null; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var type: SpecialStockActivity.SpecialStockType
    private lateinit var specialStockContentAdapter: SpecialStockContentAdapter
    private lateinit var headersDecor: StickyRecyclerHeadersDecoration

    /**
     * The pool request in flight or finished; onUserVisible checks its unsubscribed state to
     * decide whether to reload.
     */
    private var subscription: Subscription? = null
    /**
     * The live-quote batch for stockList; subscribeQuotes closes and rebuilds it each time.
     */
    private var quoteSubscription: SubscriptionGroup? = null
    private var stockPool: SpecialStockPool? = null

    /**
     * Stock copies of the pool entries, in the same order as pool.stocks; onStockEvent passes
     * their indices straight to notifyItemChanged.
     */
    private val stockList = ArrayList<Stock>()
    /**
     * Checked first in onStockEvent; while false, incoming quote events are ignored.
     */
    private var eventEnabled = true

    override fun getLayoutResource(): Int {
        return R.layout.fragment_special_stock_not_content
    }

    /**
     * The order matters: initCategoryType must set type before setupRecyclerView's click listener
     * and loadSpecialStocks read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.adaptStatusBar(activity!!)
        initCategoryType()
        setupRecyclerView()
        loadSpecialStocks()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initCategoryType() {
        // The !! throws if there is no activity or the extra is missing. If fromType returns null,
        // type stays unset and the when below throws.
        val typeValue = activity?.intent?.getStringExtra("category_type")
        SpecialStockActivity.SpecialStockType.fromType(typeValue!!)?.let {
            type = it
        }
        // The when needs no else branch because it covers all three category types.
        val icon = when (type) {
            SpecialStockActivity.SpecialStockType.TYPE_BDDJ -> R.mipmap.ic_special_stock_label_bddj
            SpecialStockActivity.SpecialStockType.TYPE_WPQN -> R.mipmap.ic_special_stock_label_wpqn
            SpecialStockActivity.SpecialStockType.TYPE_ZTXF -> R.mipmap.ic_special_stock_label_ztxf
        }
        if (activity != null) {
            GlideHelper.with(activity!!).load(icon).into(iv_label)
        }
    }

    private fun setupRecyclerView() {
        recycler_view.layoutManager = LinearLayoutManager(context)
        specialStockContentAdapter = SpecialStockContentAdapter()
        recycler_view.adapter = specialStockContentAdapter
        headersDecor = StickyRecyclerHeadersDecoration(specialStockContentAdapter)
        recycler_view.addItemDecoration(headersDecor)
        // The sticky-header decoration caches its headers, so a full change notification
        // invalidates them and they are rebuilt for the new data.
        specialStockContentAdapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    headersDecor.invalidateHeaders()
                }
            })
        specialStockContentAdapter.setListener(object : SpecialStockContentAdapter.OnItemActionListener {
            override fun onItemAdded(stock: Stock) {
                CustomToastUtils.showCenterToast(NBApplication.getInstance().resources.getString(R.string.text_added))
            }

            override fun onItemClicked(stock: Stock) {
                // Chooses a tag per category and passes it to the detail screen along with the
                // tapped stock.
                val sensorsElementContent = when (type) {
                    SpecialStockActivity.SpecialStockType.TYPE_WPQN -> "main_wpqn"
                    SpecialStockActivity.SpecialStockType.TYPE_ZTXF -> "main_lzxf"
                    SpecialStockActivity.SpecialStockType.TYPE_BDDJ -> "main_bddj"
                }
                activity?.run {
                    startActivity(QuotationDetailActivity.buildIntent(this, stock, sensorsElementContent))
                }
            }
        })

        // The progress state stays until loadSpecialStocks' onNext or error callback switches it.
        progress_content.showProgress()

    }

    /**
     * While hidden, the fragment stops receiving events, cancels the pool request and closes the
     * quote batch.
     */
    override fun onUserInvisible() {
        super.onUserInvisible()
        unregisterEventBus()
        unsubscribeQuotes()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        registerEventBus()
        // Reloads only when no pool was stored and the earlier request has ended, for example
        // after onUserInvisible cancelled it before data arrived. A null subscription does not
        // reload.
        if (stockPool == null && subscription?.isUnsubscribed == true) {
            loadSpecialStocks()
        }
        subscribeQuotes()
    }

    private fun registerEventBus() {
        // The guard is needed because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    private fun subscribeQuotes() {
        // The previous batch is closed first so only one is active. With an empty list, the field
        // keeps the closed group.
        quoteSubscription?.close()
        if (stockList.isNotEmpty()) {
            quoteSubscription = QuoteRequestFactory.buildQuoteBatch(stockList)
        }
    }

    private fun unsubscribeQuotes() {
        unsubscribeIfActive(subscription)
        quoteSubscription?.close()
    }

    private fun unsubscribeIfActive(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    fun loadSpecialStocks() {
        // Drops any earlier request so only the latest response is applied.
        subscription?.unsubscribe()
        subscription =
            HttpApiFactory.getNewStockApi().getCategorySpecialStock(type.category)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<Result<SpecialStockPool>>() {
                    override fun onRequestError(e: ApiException) {
                        super.onRequestError(e)
                        progress_content.showError()
                    }

                    override fun onNext(result: Result<SpecialStockPool>) {
                        // A result with null data shows the error state and leaves the current
                        // list and header untouched.
                        val pool = result.data ?: return progress_content.showError()
                        // A null stocks list throws here. Sorting puts the entry with the largest
                        // inTime first.
                        pool.stocks = pool.stocks!!.sortedWith(InTimeComparator())
                        // The pool is stored before bindHeader and fillStockList read it. Quotes
                        // are subscribed only after stockList has been refilled.
                        stockPool = pool
                        bindHeader()
                        fillStockList()
                        refreshAdapter()
                        subscribeQuotes()
                        progress_content.showContent()
                    }
                })
    }

    private fun bindHeader() {
        val pool = stockPool ?: return
        val inflater = LayoutInflater.from(context)
        val labels = pool.labels
        val winRateStr = pool.rate
        val rateDescStr = pool.explanation
        val descStr = pool.strategyDesc
        // A null or empty value from the server is shown as "--".
        tv_win_rate.text = if (TextUtils.isEmpty(winRateStr)) "--" else winRateStr
        tv_description.text = if (TextUtils.isEmpty(descStr)) "--" else descStr
        tv_rate_desc.text = if (TextUtils.isEmpty(rateDescStr)) "--" else rateDescStr
        tv_hint_or_show.setOnClickListener {
            // The button text decides the state: one text expands the description to unlimited
            // lines, the other collapses it back to two lines.
            if (tv_hint_or_show.text.toString() == "全文") {
                tv_description.maxLines = Integer.MAX_VALUE
                tv_hint_or_show.text = "收起"
            } else{
                tv_description.maxLines = 2
                tv_hint_or_show.text = "全文"
            }
        }

        // Keeps only the first child, removing label views added by an earlier bind so that a
        // second response does not duplicate them.
        if (ll_label_container.childCount > 1) {
            ll_label_container.removeViewsInLayout(1, ll_label_container.childCount - 1)
        }


        if (labels != null && labels.isNotEmpty()) {
            // The first label also goes into tv_label. The loop below then appends every label,
            // including the first, as an item view.
            val label = labels[0]
            tv_label.text = if (TextUtils.isEmpty(label)) "--" else label
            for (label in labels) {
                val labelNode = inflater.inflate(
                    R.layout.layout_special_stock_label_item,
                    ll_label_container, false
                ) as TextView
                labelNode.text = if (TextUtils.isEmpty(label)) "--" else label
                ll_label_container.addView(labelNode)
            }
        }
    }

    private fun refreshAdapter() {
        // The adapter gets both the Stock copies and the raw pool entries.
        specialStockContentAdapter.setData(stockList, stockPool?.stocks)
    }

    private fun fillStockList() {
        // The list is cleared even when the new pool is empty, so rows from an earlier response
        // disappear.
        stockList.clear()
        val stocks = stockPool?.stocks
        if (stocks != null && !stocks.isEmpty()) {
            for (item in stocks) {
                val stock = Stock()
                stock.name = item.name
                // The pool's inst becomes the symbol, which findStockIndexes uses as its match
                // key.
                stock.symbol = item.inst
                stock.market = item.market
                stock.exchange = item.exchange
                stockList.add(stock)
            }
        }

    }

    /**
     * Events are delivered on the main thread, and only between registerEventBus and
     * unregisterEventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockPosition) {
        if (!eventEnabled) {
            return
        }
        val positionList = findStockIndexes(event.stock)
        if (stockList.isEmpty() || event.stock == null || positionList.isEmpty()) {
            return
        }
        // Copies the name and quote data onto each matching row. For example, a symbol matched at
        // index 3 updates stockList[3] and refreshes adapter position 3.
        for (position in positionList) {
            stockList[position].name = event.stock!!.name
            stockList[position].dynaQuotation = event.stock!!.dynaQuotation
            stockList[position].astatic = event.stock!!.astatic
            stockList[position].statistics = event.stock!!.statistics
            specialStockContentAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Matches rows by symbol only and returns the index of each match.
     */
    private fun findStockIndexes(stock: Stock): List<Int> {
        if (stockList == null) {
            return emptyList()
        }
        val list = ArrayList<Int>()
        for (item in stockList) {
            if (item.symbol == stock.symbol) {
                list.add(stockList.indexOf(item))
            }
        }
        return list
    }
}
