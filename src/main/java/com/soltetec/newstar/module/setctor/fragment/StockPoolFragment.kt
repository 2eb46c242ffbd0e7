/*
 * Shows a sector's constituent stocks in a pull-to-refresh list under five headers, four of them
 * sortable. Stocks arrive in the arguments, are kept in stockList, and each refresh runs them
 * through filterByTags, then sortStocks, then into the adapter. Header taps, pulls and tag-filter
 * choices arrive as EventBus events, received only between onUserVisible and onUserInvisible.
 * initViews must run after onCreate, which builds configs, and before updateSortIcons, which reads
 * headerViews.
 */
package com.soltetec.newstar.module.setctor.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.Presenter
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.SortType
import com.soltetec.newstar.module.setctor.data.StockCodeHolder
import com.soltetec.newstar.provider.event.RefreshEvent
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.HeaderRefreshView
import com.sina.ggt.httpprovider.data.ElementStock
import kotlinx.android.synthetic.main.fragment_sector_stock_pool.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Observable
import java.util.ArrayList
import java.util.HashSet

class StockPoolFragment : NBLazyFragment<Presenter<*, *>>() {

    companion object {
        /**
         * Stored under "STOCK_LIST" for initViews; the list must already be an ArrayList at
         * runtime for the cast to succeed.
         */
        fun newInstance(data: List<ElementStock>): StockPoolFragment {
            val bundle = Bundle().apply { putParcelableArrayList("STOCK_LIST", data as ArrayList<ElementStock>) }
            val fragment = StockPoolFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val stockList = mutableListOf<ElementStock>()  //所有的数据
    private val filteredStocks = mutableListOf<ElementStock>()  //用于标签筛选的数据
    private lateinit var headerViews: List<TextView>
    lateinit var adapter: StockPoolAdapter
    /**
     * One entry per header, in the same order as headerViews; the index links each config to its
     * TextView.
     */
    lateinit var configs: Array<RankSortConfig>
    /**
     * Sort applied on refresh; HeaderClickListener replaces it on each tap of an enabled header.
     */
    var selectedConfig: RankSortConfig? = null
    private var filterTags: HashSet<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configs = arrayOf(
            RankSortConfig("成分股", false),
            RankSortConfig("最新价", true, "last_price", SortType.DEFAULT, 1),
            RankSortConfig("涨跌幅", true, "up_down_val", SortType.DES, 1),
            RankSortConfig("资金流向", true, "flow_val", SortType.DEFAULT, 1),
            RankSortConfig("流通市值", true, "cir_val", SortType.DEFAULT, 1)
        )

        if (configs.any { it.enabled }) { // 是否有表头被设置为有效
            val bundle = arguments
            // An optional "sortConfig" argument chooses the starting sort: the enabled header with
            // the same sortKey takes its sort type and every other enabled header is set to
            // DEFAULT.
            if (bundle != null && bundle.containsKey("sortConfig")) {
                val sortConfig = bundle.getParcelable<RankSortConfig?>("sortConfig")
                if (sortConfig != null) {
                    this.selectedConfig = sortConfig
                    configs.forEach { cell ->
                        if (cell.enabled) {
                            cell.sortType = if (cell.sortKey == sortConfig.sortKey) {
                                sortConfig.sortType
                            } else {
                                SortType.DEFAULT
                            }
                        }
                    }
                }
            }
            // The selection always ends up as the first enabled entry of configs whose type is not
            // DEFAULT; with no argument that is 涨跌幅, which starts as DES.
            this.selectedConfig = configs.first { it.enabled && it.sortType != SortType.DEFAULT }
        } else { // 成分股是默认值（不支持排序），其他表头都为无效
            this.selectedConfig = configs.first { cell -> cell.sortType != SortType.DEFAULT }
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_sector_stock_pool
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Events posted while the fragment is unregistered are not delivered, so no refresh runs
        // then.
        EventBus.getDefault().register(this)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
    }

    fun initViews() {
        refresh_layout.setRefreshHeader(HeaderRefreshView(context!!))
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnRefreshListener(RefreshListener)
        // Five views matched by index to the five entries of configs, so both lists must keep the
        // same length and order.
        headerViews = listOf<TextView>(tv_name, tv_price, tv_percent, tv_flow_money, tv_flow_market_value)
        //设置表头名称
        configs.forEachIndexed { index, rankSortConfig ->
            headerViews[index].text = rankSortConfig.name
            headerViews[index].visibility = View.VISIBLE
            headerViews[index].setOnClickListener(HeaderClickListener(rankSortConfig, this))
        }
        updateSortIcons()

        //股票列表
        adapter = StockPoolAdapter()
        adapter.setEnableLoadMore(false)
        recycler_view.layoutManager = LinearLayoutManager(activity!!)
        recycler_view.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ElementStock
            val intent = QuotationDetailActivity.newIntent(activity!!, item.stock, "dxfklist")
            activity!!.startActivity(intent)
        }

        //初始化数据
        val bundle = arguments
        if (bundle != null) {
            // Without "STOCK_LIST" nothing is loaded and the view state is left as it is; a null
            // list counts as empty.
            if (bundle.containsKey("STOCK_LIST")) {
                val stockList = bundle.getParcelableArrayList<ElementStock>("STOCK_LIST")
                val stocks = stockList ?: emptyList()
                updateStockList(stocks)
            }
        }
    }

    internal fun updateSortIcons() {
        // Only enabled headers get an icon, chosen from the config's current sort type, so 成分股
        // never shows one.
        headerViews.forEachIndexed { index, textView ->
            if (configs[index].enabled) {
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    when (configs[index].sortType) {
                        SortType.DEFAULT -> R.mipmap.ic_sort_default
                        SortType.ASC -> R.mipmap.ic_sort_ascending
                        SortType.DES -> R.mipmap.ic_sort_descending
                    }, 0
                )
            }
        }
    }


    fun updateStockList(stocks: List<ElementStock>?) {
        // Null or empty input only switches to the empty view; stockList keeps its previous
        // contents.
        if (stocks.isNullOrEmpty()) {
            progress_content.showEmpty()
        } else {
            progress_content.showContent()
            stockList.clear()
            stockList.addAll(stocks)
            refreshStocks()
        }
    }

    fun showAdapterData(stocks: List<ElementStock>?) {
        // Receives the filtered, sorted result, so a tag filter that matches nothing also shows
        // the empty view.
        if (stocks.isNullOrEmpty()) {
            progress_content.showEmpty()
        } else {
            progress_content.showContent()
            adapter.setNewData(stocks)
            adapter.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun onFilterRefreshEvent(stockCodeHolder: StockCodeHolder) {
        // Each event replaces the previous tag set; an empty set turns filtering off again.
        filterTags = stockCodeHolder.codes
        refreshStocks()
    }

    @Subscribe
    fun onRefreshEvent(eventData: RefreshEvent) {
        if (eventData.enabled) {
            refreshStocks()
        }
    }

    private fun refreshStocks() {
        // No scheduler is set, so the whole chain runs synchronously on the thread that called
        // refreshStocks.
        filterByTags(stockList).flatMap { sortStocks(it) }.subscribe { sortedStocks ->
            showAdapterData(sortedStocks)
        }
    }

    /*
    根据股票中系统标签是否选中，过滤股票
     */
    private fun filterByTags(stocks: List<ElementStock>): Observable<List<ElementStock>> {
        return Observable.just(stocks).flatMap { stocks ->
            val filterTagsNoNull = filterTags
            if (filterTagsNoNull.isNullOrEmpty()) {
                return@flatMap Observable.just(stocks)
            }
            // Stocks are emitted one by one and toList gathers those that pass back into one list,
            // empty if none pass.
            filteredStocks.clear()
            filteredStocks.addAll(stocks)
            return@flatMap Observable.from(filteredStocks).filter { stock ->
                val tags = stock.tags
                // While a filter is active, a stock with no tags is always dropped.
                if (tags.isNullOrEmpty()) {
                    false
                } else {
                    val stockTags = tags
                    stockTags.forEach {
                        // A stock passes if the first four characters of any tag name are in the
                        // set, e.g. a tag named "ABCD123" matches code "ABCD".
                        if (filterTags!!.contains(it.name!!.substring(0, 4))) {
                            return@filter true
                        }
                    }
                    false
                }
            }.toList()
        }
    }

    /**
     * 根据表头排序等设置对股票进行排序
     */
    private fun sortStocks(stocks: List<ElementStock>): Observable<List<ElementStock>> {
        // Both values are read at each refresh; if selectedConfig is null, StockSortFunc receives
        // two nulls.
        val sortType = selectedConfig?.sortType
        val sortKey = selectedConfig?.sortKey
        return Observable.just(stocks).map(StockSortFunc(sortType, sortKey))
    }

}
