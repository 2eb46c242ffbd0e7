/*
 * Builds the chart screen in code, with no layout file. createIntent puts the instrument id and
 * source into extras. onCreate wraps the id in a list for ChartDetailPagerAdapter inside a
 * ViewPager it creates itself.
 */
package com.soltetec.newstar.module.contact.detail.chart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.soltetec.newstar.R

/**
 * The chart page of a contract (gold and other SSGE instruments), opened with its instrument id
 * and the page that opened it: a pager of the contract's ChartDetailFragment.
 */
class ChartDetailActivity : AppCompatActivity() {

    companion object {
        const val KEY_INSTRUMENT_ID = "instrument_id"
        const val KEY_SOURCE = "source"

        /** The contract on screen, kept by the page that shows it. */
        @JvmField
        var currentInstrumentId: String? = null

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, instrumentId: String?, source: String? = null): Intent =
            Intent(context, ChartDetailActivity::class.java)
                .putExtra(KEY_INSTRUMENT_ID, instrumentId)
                .putExtra(KEY_SOURCE, source)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = ViewPager(this)
        // A fragment pager attaches and restores its pages by container id, so the view made in
        // code needs one.
        pager.id = R.id.view_pager
        setContentView(pager)
        // If the instrument extra is missing, listOfNotNull yields an empty list and the pager has
        // no pages.
        pager.adapter = ChartDetailPagerAdapter(supportFragmentManager, listOfNotNull(intent.getStringExtra(KEY_INSTRUMENT_ID)))
    }
}
