/*
 * Builds the stock-selection page from five delegates, each attached to its own container in the
 * layout, and drives them from the lazy-fragment visibility callbacks. onViewCreated sets up
 * pull-to-refresh and creates the delegates; the first time the page becomes visible, and on every
 * pull-to-refresh, refreshData asks each delegate to reload. Later visibility changes resume or
 * pause them. The visibility callbacks use the lateinit delegates, so they rely on onViewCreated
 * having run first.
 */
package com.soltetec.newstar.module.select

import android.os.Bundle
import android.view.View
import com.nortevio.appframework.Presenter
import com.soltetec.newstar.R
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.RefreshLottieHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_new_select_stock.*

/**
 *
 * Description: 选股
 *
 */
class NewSelectStockFragment : NBLazyFragment<Presenter<*, *>>() {

    companion object {
        /**
         * Passed to the refresh header as its tag.
         */
        private const val TAG: String = "NewSelectStockFragment"

    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_new_select_stock
    }

    //快速靠档
    private lateinit var fastIconDelegate: SelectIconsDelegate

    private lateinit var aiSelectStockDelegate: AiSelectDelegate

    private lateinit var newTodayFocusDelegate: NewTodayFocusDelegate

    private lateinit var strategyPickStockDelegate: StrategyPickStockDelegate

    private lateinit var godEyeDelegate: GodEyeSelectDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRefreshLayout()
        initDelegates()
    }

    // The initial load waits for first visibility instead of running in onViewCreated.
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        refreshData()
    }

    // The icon delegate uses onVisible and onInvisible; the other four use resumeIfReady and
    // pauseAndStop.
    override fun onUserVisible() {
        super.onUserVisible()
        godEyeDelegate.resumeIfReady()
        fastIconDelegate.onVisible()
        newTodayFocusDelegate.resumeIfReady()
        aiSelectStockDelegate.resumeIfReady()
        strategyPickStockDelegate.resumeIfReady()

    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        // Each delegate that is resumed in onUserVisible is paused here, keeping the two lists in
        // step.
        godEyeDelegate.pauseAndStop()
        fastIconDelegate.onInvisible()
        newTodayFocusDelegate.pauseAndStop()
        aiSelectStockDelegate.pauseAndStop()
        strategyPickStockDelegate.pauseAndStop()
    }

    private fun setupRefreshLayout() {
        // Load-more is disabled, so pulling only triggers refreshData.
        refresh_layout.setRefreshHeader(RefreshLottieHeader(context!!, TAG))
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }

        })
    }

    private fun initDelegates() {
        // activity!! requires an attached activity; the today-focus and AI delegates also receive
        // childFragmentManager.
        fastIconDelegate = SelectIconsDelegate(activity!!)
        fastIconDelegate.attach(this, ll_fast_icon_container)

        strategyPickStockDelegate = StrategyPickStockDelegate(activity!!)
        strategyPickStockDelegate.attach(this,ll_strategy_pick_stock_container)

        godEyeDelegate = GodEyeSelectDelegate()
        godEyeDelegate.attach(this, ll_god_eye_container)

        newTodayFocusDelegate = NewTodayFocusDelegate(activity!!, childFragmentManager, "xuangu_dxfk")
        newTodayFocusDelegate.attach(this, ll_new_today_focus_container)

        aiSelectStockDelegate = AiSelectDelegate(activity!!, childFragmentManager)
        aiSelectStockDelegate.attach(this, ll_ai_select_stock_container)
    }

    private fun refreshData() {
        // finishRefresh runs before the requests, so the refresh header closes at once rather than
        // waiting for the delegates' data.
        refresh_layout.finishRefresh()
        aiSelectStockDelegate.requestStockPools()
        newTodayFocusDelegate.loadTodayFocus()
        strategyPickStockDelegate.requestStrategyPickStocks()
        godEyeDelegate.requestRiskData()
        // The icon delegate is resumed rather than asked to request data.
        fastIconDelegate.resumeIfReady()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
