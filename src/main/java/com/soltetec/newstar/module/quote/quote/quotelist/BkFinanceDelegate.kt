/*
 * Shows a horizontally paged strip of finance pages with a title header and a three-dot indicator,
 * advances it automatically every five seconds, and reloads its content from the finance rank
 * endpoint. setupViews wires the header, list, snapping, scroll tracking, carousel timer and
 * indicator dots once the view exists. updateIndicator is the shared step that both a settled
 * swipe and a carousel tick use to sync the dots and the header title. loadData swaps the adapter
 * data when a response arrives, and onViewUnbound stops the carousel timer.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.soltetec.newstar.R
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BKFinance
import com.sina.ggt.httpprovider.data.BKFinanceRequest
import com.sina.ggt.httpprovider.data.BKFinanceResult
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.sensorsdata.SensorsDataHelper
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.dip
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class BkFinanceDelegate : ViewDelegate<StatefulPresenter<*, *>>() {

    private lateinit var headerView: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var indicatorView: LinearLayout
    private lateinit var adapter: BkFinanceAdapter
    /**
     * Holds the in-flight rank request so that the next loadData call can cancel it before
     * starting another.
     */
    private var financeSubscription: Subscription? = null
    /**
     * Handle of the five-second carousel timer, cancelled in onViewUnbound.
     */
    private var carouselSubscription: Subscription? = null
    /**
     * Set only by loadData(true) and cleared when any request succeeds or fails, so silent reloads
     * are skipped while a visible load is pending.
     */
    private var loadRequested = false // 是否有调用过加载接口

    /**
     * One title per page, looked up by page position in updateIndicator and both click handlers,
     * so every position used must stay within 0..2.
     */
    private val headerTitles = arrayOf("行业主力净流入（亿）", "", "地区主力净流入（亿）")
    /**
     * Must be assigned before the header or a page is tapped, or the lateinit access throws; it
     * receives the first two characters of the page title, the page position and a tracking source
     * name.
     */
    lateinit var headerClickListener: (title: String, rank: Int, source: String) -> Unit

    /**
     * Page the carousel last scrolled to; manual swipes update the indicator but not this value,
     * so the next tick advances from the carousel's own position.
     */
    private var currentIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.delegate_quote_list_bk_finance, container, false)
    }

    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contentView, savedInstanceState)
        setupViews()
    }

    /**
     * Looks up views in the inflated layout, so it must run after onCreateView has produced
     * contentView.
     */
    private fun setupViews() {
        headerView = contentView.findViewById(com.soltetec.mars.R.id.tv_rank_header)
        recyclerView = contentView.findViewById(com.soltetec.mars.R.id.recycler_view)
        indicatorView = contentView.findViewById(R.id.ll_indicator_container)

        headerView.text = headerTitles.first()
        headerView.setOnClickListener {
            // The first visible page is used as the rank, so the callback reports whichever page
            // is showing when the header is tapped.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val position = layoutManager.findFirstVisibleItemPosition()
            val title = headerTitles[position].take(2)
            // 神策：主力资金更多
            headerClickListener.invoke(title, position, "zhulizijin_more")
        }

        // Starts with one placeholder page so the strip has content before the first response; a
        // tapped page reports its own position through the header callback with a different source
        // tag.
        adapter = BkFinanceAdapter().apply {
            setNewData(createPlaceholderData())
            clickListener = { position ->
                headerClickListener(headerTitles[position].take(2), position, "zhulizijin_cylindrical_graph")
            }
        }

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only when a swipe settles are the indicator synced and the slide tracked, so
                // intermediate scroll states fire no extra events.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstPosition = layoutManager.findFirstVisibleItemPosition()
                    updateIndicator(firstPosition)
                    SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("sliding_jingliuru_plate").track()
                }
            }
        })

        // Snaps each fling to a single page, keeping the first visible position equal to the page
        // on screen.
        androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(recyclerView)

        // 轮训
        carouselSubscription = Observable.interval(0, 5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Long>() {
                    override fun onCompleted() {
                    }

                    // Timer errors are ignored, and after onError the interval emits nothing more,
                    // so the carousel stops.
                    override fun onError(e: Throwable) {
                    }

                    // The interval fires at zero delay and then every five seconds, and is
                    // observed on the main thread, so scrolling and indicator updates run on the
                    // UI thread.
                    override fun onNext(aLong: Long) {
                        val itemCount = adapter.itemCount
                        // Wraps past the last page: with three pages the index goes 1, 2, then 3
                        // becomes 3 % 3 = 0.
                        currentIndex++
                        if (currentIndex > itemCount - 1) {
                            currentIndex %= itemCount
                        }
                        recyclerView.smoothScrollToPosition(currentIndex)
                        updateIndicator(currentIndex)
                    }
                })

        // Builds three dots to match the three header titles; the first starts enabled, the others
        // disabled, each after the first with a 6 dp left margin.
        for (i in 0..2) {
            val indicatorMargin = 6

            val imageView = ImageView(context!!)
            imageView.setImageResource(R.drawable.main_index_indicator)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            if (i != 0) {
                params.leftMargin = context!!.dip(indicatorMargin)
                imageView.isEnabled = false
            }
            imageView.layoutParams = params
            indicatorView.addView(imageView)
        }
    }

    /**
     * Enables only the dot at position and shows that page's title; a position outside 0..2 makes
     * the title lookup throw.
     */
    private fun updateIndicator(position: Int) {
        var count = 0
        while (count < indicatorView.childCount) {
            indicatorView.getChildAt(count).isEnabled = count == position
            count++
        }
        headerView.text = headerTitles[position]
    }

    /**
     * A single page of six empty records, shown until real data replaces it.
     */
    private fun createPlaceholderData(): List<List<BKFinance>> {
        return listOf(listOf(BKFinance(), BKFinance(), BKFinance(), BKFinance(), BKFinance(), BKFinance()))
    }

    /**
     * true always starts a request and marks it pending; false starts one only when no visible
     * load is pending. Any earlier request is cancelled first. Example: loadData(true) then
     * loadData(false) before the response means the second call does nothing.
     */
    fun loadData(showLoading: Boolean) {
        if (showLoading) {
            loadRequested = showLoading
        }
        if (!loadRequested || showLoading) {
            financeSubscription.cancelSubscription()
            financeSubscription = HttpApiFactory.getQuoteListApi()
                    .getFinanceRank(BKFinanceRequest(0,0, 2, 0,0,0))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscriber<Result<BKFinanceResult>>() {
                        override fun onNext(result: Result<BKFinanceResult>) {
                            // Animation is turned on only for loads the caller asked to show.
                            adapter.animate = showLoading
                            // Each element of the response list becomes one page of the adapter.
                            adapter.setNewData(result.data.list as List<Any>)
                            loadRequested = false
                        }

                        override fun onRequestError(error: ApiException) {
                            super.onRequestError(error)
                            // Clearing the flag on failure lets later silent reloads run again.
                            loadRequested = false
                        }
                    })
        }
    }

    /**
     * Stops the carousel so no further ticks scroll a list whose view is unbound.
     */
    override fun onViewUnbound() {
        super.onViewUnbound()
        carouselSubscription.cancelSubscription()
    }

    /**
     * Null-tolerant cancel that skips subscriptions already finished.
     */
    private fun Subscription?.cancelSubscription() {
        if (this != null && !isUnsubscribed) {
            unsubscribe()
        }
    }
}
