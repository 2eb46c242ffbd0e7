/*
 * Shows one plate's cloud map fragment under a title bar, built from the intent's extras.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.detail

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R

/**
 * One plate's cloud map, opened from a box of the plates' map with the plate, days, limit and
 * title it puts.
 */
class StockCloudDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stock_cloud_detail)
        val title = intent.getStringExtra("key_title_name") ?: ""
        findViewById<TextView>(R.id.tv_title).text = title
        // Missing extras fall back to 0 for key_plat_ei, 1 for key_qry_tm and 30 for key_lmt. The
        // fragment is added only on a fresh start, since on recreation the manager restores it.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, newInstance(intent.getIntExtra("key_plat_ei", 0),
                intent.getIntExtra("key_qry_tm", 1), intent.getIntExtra("key_lmt", 30), title))
            .commit()
    }
}
