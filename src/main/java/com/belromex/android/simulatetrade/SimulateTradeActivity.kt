/*
 * Opens the trading pager through open, which puts a tab index, an optional stock and a source
 * string into the intent. onCreate reads those extras back with the same keys, builds the pager
 * adapter from them and selects the tab. refreshData reloads holdings through HoldDataRepository
 * and leaves the pages themselves alone.
 */
package com.belromex.android.simulatetrade

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belromex.android.simulatetrade.adapter.TradePagerAdapter
import com.belromex.android.simulatetrade.hold.HoldDataRepository
import com.belromex.android.simulatetrade.widget.SimulateViewPager
import com.google.android.material.tabs.TabLayout
import com.lorneza.data.Stock

/**
 * The simulated trading screen: its pager's buy, sell, cancel, hold and query tabs (0 to 4),
 * opened on the tab, with the stock and source its caller gives; the buy or sell tab of that type
 * takes the stock.
 */
class SimulateTradeActivity : AppCompatActivity() {

    /**
     * open writes these keys and onCreate reads them, so the two must stay in step.
     */
    companion object {
        const val KEY_TYPE = "type"
        const val KEY_STOCK = "stock"
        const val KEY_SOURCE = "source"

        @JvmStatic
        fun open(activity: Activity, type: Int, stock: Stock?, source: String?) {
            activity.startActivity(Intent(activity, SimulateTradeActivity::class.java)
                    .putExtra(KEY_TYPE, type)
                    .putExtra(KEY_STOCK, stock)
                    .putExtra(KEY_SOURCE, source))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simulate_trade)
        // A missing type opens tab 0, the same as the default that TradePagerAdapter receives.
        val type = intent.getIntExtra(KEY_TYPE, 0)
        val viewPager = findViewById<SimulateViewPager>(R.id.view_pager)
        // The limit of 4 with five tabs keeps every page alive once it is created, so switching
        // tabs does not rebuild a page or lose what was typed in it.
        viewPager.offscreenPageLimit = 4
        viewPager.adapter = TradePagerAdapter(supportFragmentManager, intent.getParcelableExtra(KEY_STOCK),
                type, intent.getStringExtra(KEY_SOURCE))
        // setupWithViewPager takes its tabs from the adapter, which is why the adapter is set
        // first.
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(viewPager)
        // The tab is selected only after the tabs exist, so the tab strip and the page agree on
        // which one is shown.
        viewPager.currentItem = type
        findViewById<android.view.View>(R.id.iv_close).setOnClickListener(CloseClickListener(this))
        findViewById<android.view.View>(R.id.tv_my_simulate).setOnClickListener(MySimulateClickListener(this))
    }

    /**
     * An order was cancelled: the holdings (and the cash they carry) are fetched again.
     */
    fun refreshData() {
        // subscribe with empty handlers starts the fetch and ignores both the result and any
        // error, so a failed refresh leaves the screen as it was.
        HoldDataRepository.instance.fetchHoldData().subscribe({}, {})
    }
}
