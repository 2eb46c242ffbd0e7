/*
 * Shows the unusual-movement page by placing IndividualWaveFragment in fl_container and wiring the
 * search icon to SearchClickListener.
 */
package com.soltetec.newstar.module.quote.detail.individual.wave

import android.os.Bundle
import com.soltetec.newstar.R
import com.soltetec.newstar.provider.framework.NBActivityPresenter
import com.soltetec.newstar.provider.framework.NBBaseActivity

/**
 * 个股异动: hosts IndividualWaveFragment (its tabs and lists); the search icon opens the search.
 */
class IndividualWaveActivity : NBBaseActivity<NBActivityPresenter<*, *>>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_individual_wave)
        findViewById<android.view.View>(R.id.iv_search).setOnClickListener(SearchClickListener(this))
        // On recreation the fragment manager restores the fragment itself, so adding it only on a
        // fresh start avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_container, IndividualWaveFragment()).commit()
        }
    }
}
