/*
 * Hosts the personal simulate-trading home screen. It shows a banner pager with an indicator, five
 * shortcut labels that each open the trading activity on a fixed tab, and asset figures that
 * callers push in. Once its view exists, it asks the presenter for banners, and the presenter
 * answers through setBanners.
 */
package com.belromex.android.simulatetrade.my

import android.os.Bundle
import android.view.View

import com.nortevio.appframework.LazyFragment
import com.sina.ggt.httpprovider.data.BannerData
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.sina.ggt.sensorsdata.SensorsDataHelper
import com.belromex.android.simulatetrade.R
import com.belromex.android.simulatetrade.SimulateTradeActivity
import com.belromex.android.simulatetrade.arouter.SimulateRouter
import com.belromex.android.simulatetrade.my.listener.BannerListener
import com.belromex.android.simulatetrade.my.listener.BannerPagerAdapter
import com.belromex.android.simulatetrade.my.util.SimulateUtils

import io.reactivex.Observable

import kotlinx.android.synthetic.main.fragment_my_simulate_layout.*

import java.math.BigDecimal

/**
 * Desc: 个人模拟交易主页
 */
class MySimulateFragment : LazyFragment<MySimulatePresenter>(), View.OnClickListener, MySimulateContract.View2 {

    /**
     * This is lateinit and set only in initViews, so onUserInvisible and setBanners must not run
     * before onViewCreated.
     */
    private lateinit var mBannerViewAdapter: BannerPagerAdapter

    override fun getLayoutResource() = R.layout.fragment_my_simulate_layout


    override fun setPresenter(presenter: MySimulatePresenter) {
        this.presenter = presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Banners are requested only after initViews, because setBanners needs the adapter to
        // exist already.
        presenter?.loadBanners()
    }

    private fun initViews() {

        mBannerViewAdapter = BannerPagerAdapter(view_page)
        mBannerViewAdapter.startAutoPlay()
        mBannerViewAdapter.setOnBannerClickListener(object : BannerListener {
            override fun onBannerClick(position: Int, data: BannerData) {
                // The event's rank is one-based, so a banner at position 0 is reported as rank 1.
                SimulateRouter.openBanner(context!!, data, "mysimulation")
                SensorsBaseEvent.onEvent("click_banner", "position", "mysimulation","title",data.title,
                        "url",data.link,"rank",(position+1).toString())
            }
        })

        view_page.adapter = mBannerViewAdapter
        lp_indicator.setViewPager(view_page)

        simulate_buy_text.setOnClickListener(this)
        simulate_sell_text.setOnClickListener(this)
        simulate_withdrawn_text.setOnClickListener(this)
        simulate_hold_text.setOnClickListener(this)
        simulate_query_text.setOnClickListener(this)

        available_tip_layout.setOnClickListener {
            SimulateUtils.showAvailableFundsTip(activity)
        }
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        mBannerViewAdapter.startAutoPlay()
    }

    /**
     * Tab numbers passed to openSimulateTrade are buy 0, sell 1, withdrawn 2, hold 3 and query 4.
     */
    override fun onClick(view: View?) {
        when (view) {
            simulate_buy_text -> {
                openSimulateTrade(0)
            }
            simulate_sell_text -> {
                openSimulateTrade(1)
            }
            simulate_withdrawn_text -> {
                openSimulateTrade(2)
            }
            simulate_hold_text -> {
                openSimulateTrade(3)
            }
            simulate_query_text -> {
                openSimulateTrade(4)
            }
        }
        // This runs after the when block, so enter_simulation is tracked for any view routed to
        // this listener, not only for the five shortcut labels.
        SensorsDataHelper.SensorsDataBuilder()
                .withEventName("enter_simulation")
                .withParam("source", "mysimulation_icon")
                .sensorsAndHawkEyeTrack()
    }

    /**
     * Nothing happens once the fragment has no activity; both trailing arguments are always passed
     * as null.
     */
    private fun openSimulateTrade(tabType: Int) {
        activity?.let {
            SimulateTradeActivity.open(it, tabType, null, null)
        }
    }

    /**
     * Null values are passed straight on, so how they display depends on
     * SimulateUtils.formatPrice.
     */
    fun updateAssets(capitalPrice: BigDecimal?,
                     totalAssets: BigDecimal?,
                     totalProfit: BigDecimal?,
                     availablePrice: BigDecimal?) {
        capital_price_text.text = SimulateUtils.formatPrice(capitalPrice)
        total_assets_text.text = SimulateUtils.formatPrice(totalAssets)
        total_profit_text.text = SimulateUtils.formatPrice(totalProfit)
        available_price_text.text = SimulateUtils.formatPrice(availablePrice)
    }

    fun getTotalProfitText(): String {
        return total_profit_text.text.toString()
    }

    override fun setBanners(list: List<BannerData>?) {
        // A null or empty list hides the whole banner container. A single banner hides only the
        // indicator, and two or more banners show it.
        if (list == null || list.isEmpty()) {
            view_page_container.visibility = View.GONE
        } else {
            view_page_container.visibility = View.VISIBLE
            mBannerViewAdapter.setBanners(list)
            lp_indicator.visibility = if (list.size == 1) View.GONE else View.VISIBLE
        }

    }

    /**
     * Returns the model's account-state stream without subscribing to it, or null when no
     * presenter is set; the caller owns the subscription.
     */
    fun getOrderResult(): Observable<Result<Boolean>>? {
        return presenter?.fetchAccountState()
    }
}
