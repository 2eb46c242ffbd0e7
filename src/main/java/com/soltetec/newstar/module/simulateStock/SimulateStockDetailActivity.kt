/*
 * Keeps three pieces of state that the chart pager and EventBus feed and the order buttons read:
 * which contract is shown and the last gold and silver prices. Swiping or tapping a tab changes
 * the page, whose listener sets the flag and both tabs' selection. Each FundAmount event on the
 * main thread stores the price for its contract. A buy button then opens the lot picker for the
 * shown contract with both stored prices, and the EventBus registration lives from onCreate to
 * onDestroy.
 */
package com.soltetec.newstar.module.simulateStock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.nortevio.support.core.utils.SpUtils
import com.sina.ggt.httpprovider.data.simulateStock.SelectNumber
import com.soltetec.newstar.R
import com.soltetec.newstar.module.simulateStock.adapter.TDChartPagerAdapter
import com.soltetec.newstar.module.simulateStock.dialog.SelectNumberDialogFragment
import com.soltetec.newstar.module.simulateStock.fragment.SimulateDetailGuideDialogFragment
import com.soltetec.newstar.module.simulateStock.fragment.TDChartFragment
import com.soltetec.newstar.module.simulateStock.pager.SimulateBottomHoldDelegate
import com.soltetec.newstar.provider.event.FundAmount
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The game's trading page that MyAccountFragment's 交易明细 opens: gold or silver T+D with its chart
 * (TDChartPagerAdapter's pages, whose quotes post the last prices), buy up
 * (tradeWay 0) and buy down (1) of the contract picked, which pick the
 * lots in SelectNumberDialogFragment at the last prices the quotes posted, and the holdings and
 * history below (SimulateBottomHoldDelegate). The detail guide shows until seen.
 */
class SimulateStockDetailActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SimulateStockDetailActivity::class.java))
        }
    }

    /**
     * Both prices stay 0.0 until the first quote for their contract arrives, so an order opened
     * before that passes 0.0.
     */
    private var auPrice = 0.0
    private var agPrice = 0.0
    /**
     * True while page 0, gold, is shown.
     */
    private var gold = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simulate_stock_detail)
        val goldTab = findViewById<TextView>(R.id.tv_td_gold)
        val silverTab = findViewById<TextView>(R.id.tv_td_silver)
        // Set by hand because the pager reports no page selection for the page it starts on.
        goldTab.isSelected = true
        val charts = findViewById<ViewPager>(R.id.vp_td_chart)
        charts.adapter = TDChartPagerAdapter(supportFragmentManager)
        charts.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                gold = position == 0; goldTab.isSelected = gold; silverTab.isSelected = !gold
            }
        })
        goldTab.setOnClickListener { charts.currentItem = 0 }
        silverTab.setOnClickListener { charts.currentItem = 1 }
        findViewById<TextView>(R.id.tv_td_buy_up).setOnClickListener { openOrder(0) }
        findViewById<TextView>(R.id.tv_td_buy_down).setOnClickListener { openOrder(1) }
        SimulateBottomHoldDelegate().attach(this, findViewById<FrameLayout>(R.id.fl_td_bottom_hold))
        EventBus.getDefault().register(this)
        // The guide opens only on a fresh create and while the cached flag isn't true; a missing
        // value counts as not seen.
        if (savedInstanceState == null && SpUtils.getCache(this, "simulate_guide_page_detail", false) != true) {
            SimulateDetailGuideDialogFragment.newInstance(1).show(supportFragmentManager, "SimulateDetailGuideDialogFragment")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** Gold is ordered by the lot, silver by the hundred (the dialog's first deposit counts 1 and 100). */
    private fun openOrder(operate: Int) {
        val contract = if (gold) TDChartFragment.ContractType.CONTRACT_AU.symbol else TDChartFragment.ContractType.CONTRACT_AG.symbol
        // For example, gold offers 1, 2, 3 and 4 and silver 100, 200, 300 and 400; only the first
        // entry gets true as its third argument.
        val unit = if (gold) 1 else 100
        val numbers = arrayListOf<SelectNumber>()
        for (i in 1..4) {
            numbers.add(SelectNumber(i * unit, true, i == 1))
        }
        SelectNumberDialogFragment.newInstance(auPrice, agPrice, contract, operate, numbers)
            .show(supportFragmentManager, "SelectNumberDialogFragment")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTDPriceEvent(event: FundAmount) {
        // Prices for any other contract code are ignored; main-thread delivery keeps these writes
        // on the thread where openOrder reads them.
        when (event.code) {
            TDChartFragment.ContractType.CONTRACT_AU.symbol -> auPrice = event.amount
            TDChartFragment.ContractType.CONTRACT_AG.symbol -> agPrice = event.amount
        }
    }
}
