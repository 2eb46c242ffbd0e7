package com.soltetec.newstar.module.setctor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.sina.ggt.httpprovider.data.SectorDetail
import com.soltetec.newstar.R
import com.soltetec.newstar.provider.framework.NBBaseActivity

/**
 * The sector screen: opens the sector of the id it is given (the navigation router passes the
 * same "sectorId" extra) and shows its detail as SectorMainPresneter polls it while started.
 */
class SectorMainActivity : NBBaseActivity<SectorMainPresneter>(), SectorMainView {

    companion object {
        const val KEY_SECTOR_ID = "sectorId"

        @JvmStatic
        fun start(context: Context, sectorId: String?) {
            context.startActivity(Intent(context, SectorMainActivity::class.java).putExtra(KEY_SECTOR_ID, sectorId))
        }
    }

    var sectorId: String = ""
        private set

    override fun createPresenter(): SectorMainPresneter = SectorMainPresneter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sectorId = intent.getStringExtra(KEY_SECTOR_ID) ?: ""
        setContentView(R.layout.activity_sector_main)
        findViewById<TextView>(R.id.tv_title).text = sectorId
    }

    override fun onStart() {
        super.onStart()
        // The presenter stops polling on stop, so each start polls again.
        presenter.loadSectorDetail(sectorId)
    }

    override fun showSectorDetail(data: SectorDetail) {
        findViewById<TextView>(R.id.tv_title).text = data.name
        findViewById<TextView>(R.id.tv_introduction).text = data.introduction
    }
}
