/*
 * Shows a sector from its id: the id fills the title until the presenter's first detail arrives.
 * Each detail then replaces the title, the introduction and both stock lists in the pager. The
 * adapter is built in onCreate, before onStart asks for the detail, so the detail requested there
 * finds it set.
 */
package com.soltetec.newstar.module.setctor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.sina.ggt.httpprovider.data.SectorDetail
import com.soltetec.newstar.R
import com.soltetec.newstar.provider.framework.NBBaseActivity

/**
 * The sector screen: opens the sector of the id it is given (the navigation router passes the
 * same "sectorId" extra) and shows its detail as SectorMainPresneter polls it while started: name,
 * introduction and the stock pool pages of SectorPagerAdapter.
 */
class SectorMainActivity : NBBaseActivity<SectorMainPresneter>(), SectorMainView {

    companion object {
        const val KEY_SECTOR_ID = "sectorId"

        @JvmStatic
        fun start(context: Context, sectorId: String?) {
            // No new-task flag is added, so this expects an Activity context.
            context.startActivity(Intent(context, SectorMainActivity::class.java).putExtra(KEY_SECTOR_ID, sectorId))
        }
    }

    var sectorId: String = ""
        private set
    private lateinit var pagerAdapter: SectorPagerAdapter

    override fun createPresenter(): SectorMainPresneter = SectorMainPresneter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id becomes the empty string, which is still sent to the presenter.
        sectorId = intent.getStringExtra(KEY_SECTOR_ID) ?: ""
        setContentView(R.layout.activity_sector_main)
        findViewById<TextView>(R.id.tv_title).text = sectorId
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        pagerAdapter = SectorPagerAdapter(viewPager, supportFragmentManager)
        viewPager.adapter = pagerAdapter
    }

    override fun onStart() {
        super.onStart()
        // The presenter stops polling on stop, so each start polls again.
        presenter.loadSectorDetail(sectorId)
    }

    override fun showSectorDetail(data: SectorDetail) {
        findViewById<TextView>(R.id.tv_title).text = data.name
        findViewById<TextView>(R.id.tv_introduction).text = data.introduction
        // Element and industry stocks go to the adapter together on every update.
        pagerAdapter.updateStocks(data.elementStocks, data.industryStocks)
    }
}
