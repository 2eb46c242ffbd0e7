/*
 * onCreate reuses the restored account fragment or adds a new one, then binds a presenter to it.
 * It then attaches the folded holdings panel: the panel's title goes to the header and its asset
 * totals go to the fragment. The header's sort choice flows back into the panel, which loads while
 * the activity is resumed and stops when it pauses.
 */
package com.belromex.android.simulatetrade.my

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.belromex.android.simulatetrade.R
import com.belromex.android.simulatetrade.adapter.PositionAdapter

/**
 * The user's simulated trading account that NavigationHelper.openSimulateTrade opens: the account
 * page (MySimulateFragment, with its presenter) and below it the folded holdings (HoldFragment2 in
 * MODE_FOLD, whose totals the page shows), under the holdings header that sorts them.
 */
class MySimulateActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MySimulateActivity::class.java))
        }
    }

    /**
     * Null only until onCreate sets it; onResume and onPause reach it through safe calls.
     */
    private var holdPanel: HoldFragment2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_simulate)
        // After recreation the restored fragment is found here, so a second one is not added.
        // commitNow, rather than commit, creates it at once so the presenter below can bind.
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_my_simulate) as? MySimulateFragment
                ?: MySimulateFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fl_my_simulate, it).commitNow()
                }
        // After the fragment's onCreate (which sets its own createPresenter's null), before its view.
        MySimulatePresenter(MyModelImpl(), fragment)

        val header = findViewById<MySimulateHoldHeaderView>(R.id.my_simulate_hold_header)
        // The first lambda sets the header title. The second forwards total assets, market value,
        // profit and available cash to the fragment. attach then places the panel in
        // fl_my_simulate_hold.
        holdPanel = HoldFragment2(this, PositionAdapter.MODE_FOLD, { title -> header.setTitle(title) },
                { totalAssets, marketValue, profit, available -> fragment.updateAssets(totalAssets, marketValue, profit, available) })
                .apply { attach(this@MySimulateActivity, findViewById<FrameLayout>(R.id.fl_my_simulate_hold)) }
        // Set after holdPanel exists, so a sort choice always reaches the panel.
        header.setListener { sortType, sortWay -> holdPanel?.setSortState(sortType, sortWay) }
    }

    override fun onResume() {
        super.onResume()
        // Loading starts on each resume and stops on each pause, so updates run only while the
        // screen is in front.
        holdPanel?.resumeAndLoad()
    }

    override fun onPause() {
        super.onPause()
        holdPanel?.pauseAndStop()
    }
}
