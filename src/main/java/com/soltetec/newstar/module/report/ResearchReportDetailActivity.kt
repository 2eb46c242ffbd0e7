/*
 * Expects a Stock parcel under KEY_STOCK, as buildIntent puts it, and on a fresh create places a
 * detail fragment made for that stock in the container.
 */
package com.soltetec.newstar.module.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorneza.data.Stock
import com.soltetec.newstar.R

/**
 * 研报详情: hosts ResearchReportDetailFragment for the stock its caller passes.
 */
class ResearchReportDetailActivity : AppCompatActivity() {

    companion object {
        const val KEY_STOCK = "key_stock_data"

        @JvmStatic
        fun buildIntent(context: Context, stock: Stock): Intent =
            Intent(context, ResearchReportDetailActivity::class.java).putExtra(KEY_STOCK, stock)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_research_report_detail)
        if (savedInstanceState == null) {
            // An intent without the extra makes the !! throw, so callers go through buildIntent;
            // on recreation the restored fragment is kept.
            val stock = intent.getParcelableExtra<Stock>(KEY_STOCK)
            supportFragmentManager.beginTransaction()
                .replace(R.id.report2_fragment_container, ResearchReportDetailFragment.newInstance(stock!!))
                .commit()
        }
    }
}
