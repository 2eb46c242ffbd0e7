/*
 * Shows a quote list whose source is picked by type, in one of two modes set by withHeader: a
 * header card capped at ten rows with a "more" link, or a pull-to-refresh list with a tappable
 * sort toggle and a footer. initViews binds the views and starts the first load. loadData cancels
 * any earlier subscription, fetches through createDataSource with the current sortType, and
 * updates the adapter, progress view, footer and more link on the main thread. Each delivered
 * result posts a DataLoadedEvent. While the delegate is registered on EventBus, a RefreshEvent
 * triggers a reload.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.starmarket.kcboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.lorneza.data.Stock
import com.soltetec.android.kotlin.ext.dp2px
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DisplayUtils2
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.module.quote.quote.quotelist.model.SortType
import com.soltetec.newstar.module.quote.quote.quotelist.starmarket.StarMarketRepository
import com.soltetec.newstar.module.quote.quote.quotelist.starmarket.adapter.QuoteListKCPercentAdapter
import com.soltetec.newstar.provider.event.DataLoadedEvent
import com.soltetec.newstar.provider.event.RefreshEvent
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.DensityUtil
import com.soltetec.newstar.support.widget.RefreshLottieHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Subscription
import rx.Observable

/**
 *@desc 科创板主题、概念板块
 */
class KcConceptListDelegate(val type: String, val withHeader: Boolean = true) : ViewDelegate<StatefulPresenter<*, *>>() {

    /**
     * Values accepted for type; createDataSource treats any other string like TYPE_CONCEPT.
     */
    companion object {
        //科创板概念股
        const val TYPE_CONCEPT = "concept"
        //科创板成分股
        const val TYPE_PERCENT = "percent"
    }
    private lateinit var adapter: QuoteListKCPercentAdapter

    private var subscription: Subscription? = null

    private lateinit var model: StarMarketRepository

    private lateinit var progressView: ProgressContent

    private lateinit var recyclerView: RecyclerView

    private lateinit var titleView: TextView

    private lateinit var tvPercentTip: TextView

    private lateinit var vSpace: View

    private lateinit var tvMore: View

    private var footerView: View? = null

    private var sortType: SortType = SortType.DEFAULT

    /**
     * Holds the drawable last set on tvPercentTip by switchSortOrder.
     */
    private var sortIconRes = 0            //当前排序图标

    /**
     * Stays true until a load completes; Rx does not call onCompleted after an error, so repeated
     * failures before the first success keep it true.
     */
    private var isLoading = true        //是否加载中

    /**
     * Must be assigned before the title or the more link is tapped, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headerClickListener: (type: String) -> Unit

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each layout must hold the ids looked up in initViews; srl_kc_refresh is read only from
        // the refresh layout.
        return if (withHeader) {
            inflater.inflate(R.layout.delegate_quote_list_kc_concept, null, false)
        } else {
            inflater.inflate(R.layout.delegate_quote_list_kc_concept_refresh, null, false)
        }
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        initViews(rootView)
    }


    private fun initViews(contentView: View) {
        model = StarMarketRepository()

        progressView = contentView.findViewById(com.soltetec.mars.R.id.progress_content)
        recyclerView = contentView.findViewById(com.soltetec.mars.R.id.recycler_view)
        titleView = contentView.findViewById(R.id.tv_kc_title)
        tvPercentTip = contentView.findViewById(com.soltetec.mars.R.id.tv_percent_tip)
        vSpace = contentView.findViewById(R.id.view_space)
        tvMore = contentView.findViewById(R.id.tv_kc_more)
        progressView.showLoading()
        // Tapping the progress view, for example in its error state, retries the load.
        progressView.setOnClickListener {
            loadData()
        }
        titleView.setOnClickListener {
            headerClickListener(type)
        }
        tvMore.setOnClickListener {
            headerClickListener(type)
        }

        if (!withHeader) {
            with(contentView.findViewById<SmartRefreshLayout>(R.id.srl_kc_refresh)) {
                setRefreshHeader(RefreshLottieHeader(this@KcConceptListDelegate.context, "KCConceptDelegate"))
                setOnRefreshListener {
                    loadData()
                    // The refresh header closes as soon as the request starts, not when data
                    // arrives.
                    it.finishRefresh()
                }
            }
        }

        adapter = QuoteListKCPercentAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context!!)
        recyclerView.adapter = adapter
        // Copies the quote's identity fields into a Stock for the detail screen; the row position
        // is ignored.
        val openQuoteDetail: (SimpleQuote, Int) -> Unit = { quote, position ->
            val stockInfo = Stock().apply {
                name = quote.name
                symbol = quote.code
                market = quote.market
                exchange = quote.exchange

            }
            context!!.startActivity(QuotationDetailActivity.buildIntent(context, stockInfo, "market_kcb"))
        }
        adapter.setOnItemClickListener(openQuoteDetail)

        titleView.text = if (TYPE_CONCEPT == type) "科创板概念股" else "科创板成分股"
        // Header mode loads directly; refresh mode loads through switchSortOrder, which moves
        // DEFAULT to DES, so the first list comes sorted descending.
        if (withHeader) {
            titleView.visibility = View.VISIBLE
            loadData()
        } else {
            titleView.visibility = View.GONE
            tvPercentTip.setOnClickListener { switchSortOrder() }
            //切换排序
            switchSortOrder()
            //线条
            val layoutParams = vSpace.layoutParams
            // Thins the divider to 0.5dp in refresh mode.
            layoutParams.height = DensityUtil.dpToPxFloat(context.resources, 0.5f).toInt()
            vSpace.layoutParams = layoutParams
        }
    }

    /**
     * 切换排序类型
     */
    private fun switchSortOrder() {
        // Cycle: DEFAULT to DES, DES to ASC, ASC to DES, so DEFAULT is never reached again. Every
        // tap also reloads with the new order.
        val resId = when (sortType) {
            SortType.DEFAULT -> {
                sortType = SortType.DES
                R.mipmap.ic_sort_descending
            }
            SortType.DES -> {
                sortType = SortType.ASC
                R.mipmap.ic_sort_ascending
            }
            SortType.ASC -> {
                sortType = SortType.DES
                R.mipmap.ic_sort_descending
            }
        }
        tvPercentTip.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
        sortIconRes = resId
        loadData()
    }

    /**
     * Pairs with registerBus; EventBus throws if the same object is registered twice without
     * unregistering in between.
     */
    fun pauseAndStop() {
        EventBus.getDefault().unregister(this)
    }

    fun registerBus() {
        EventBus.getDefault().register(this)
    }

    fun loadData() {
        // Clears the 200dp minimum that an earlier empty result may have set.
        recyclerView.minimumHeight = 0
        // Cancels the in-flight request, so a stale response for an older sort order cannot
        // overwrite newer data.
        unsubscribe(subscription)
        subscription = createDataSource()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<List<SimpleQuote>>() {
                    override fun onNext(result: List<SimpleQuote>) {
                        if (result.isNotEmpty()) {
                            if (withHeader) {
                                // Header mode shows at most ten rows; for example, 25 results give
                                // 10 rows and a visible more link.
                                val newData = result.take(10)
                                setListData(newData)
                                setMoreVisible(true)
                            } else {
                                // The footer is added only once, since showFooterView checks
                                // footerLayoutCount.
                                showFooterView()
                                setListData(result)
                            }
                            progressView.showContent()
                            EventBus.getDefault().post(DataLoadedEvent(true))
                        } else {
                            // An empty list reserves 200dp so the empty state stays visible, then
                            // hides the more link and the footer.
                            EventBus.getDefault().post(DataLoadedEvent(false))
                            recyclerView.minimumHeight = DisplayUtils2.dp2px(context, 200f)
                            progressView.showEmpty()
                            setMoreVisible(false)
                            removeFooterView()
                        }
                    }

                    override fun onRequestError(error: ApiException) {
                        super.onRequestError(error)
                        // The error view replaces the list only while no load has completed; later
                        // failures keep the rows already shown and only hide the more link.
                        if (isLoading) {
                            progressView.showError()
                        }
                        setMoreVisible(false)
                    }

                    override fun onCompleted() {
                        super.onCompleted()
                        isLoading = false
                    }
                })
    }


    private fun setMoreVisible(needShow: Boolean) {
        if (withHeader) {
            // takeIf turns a false needShow into null, which the elvis maps to GONE; in refresh
            // mode the link is left untouched.
            tvMore.visibility = View.VISIBLE.takeIf { needShow } ?: View.GONE
        }
    }


    //增加尾布局
    private fun showFooterView() {
        if (footerView == null) {
            // Built lazily once and reused; its loading spinner is hidden, so it acts as a padded
            // end marker.
            footerView = LayoutInflater.from(context).inflate(R.layout.common_load_more_view, null, false).also {
                val loadingView = it.findViewById<LinearLayout>(R.id.load_more_loading_view)
                loadingView.hide()
                it.setPadding(0, 20.dp2px(), 0, 20.dp2px())
            }
        }
        // Guards against stacking duplicate footers across reloads.
        if (adapter.footerLayoutCount == 0) {
            adapter.addFooterView(footerView)
        }
    }

    //移除尾布局
    private fun removeFooterView() {
        // Does nothing until showFooterView has created the footer.
        if (footerView != null) {
            adapter.removeFooterView(footerView)
        }
    }


    private fun createDataSource(): Observable<List<SimpleQuote>> {
        // Both sources receive the current sortType, so the order chosen in switchSortOrder
        // reaches the request.
        return when (type) {
            TYPE_CONCEPT -> model.loadKCConcepts(sortType)
            TYPE_PERCENT -> {
                model.loadSectorStocks(sortType)
            }
            else -> model.loadKCConcepts(sortType)
        }
    }

    private fun unsubscribe(subscription: Subscription?) {
        // A null or already cancelled subscription is skipped.
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    private fun setListData(newData: List<SimpleQuote>) {
        // Replaces the whole adapter list rather than appending.
        adapter.setNewData(newData)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending result from touching views after the delegate is destroyed.
        unsubscribe(subscription)
    }

    /**
     * Delivered on the main thread, so loadData can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        loadData()
    }
}
