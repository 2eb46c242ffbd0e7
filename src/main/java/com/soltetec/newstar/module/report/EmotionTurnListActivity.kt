/*
 * Opens with a Stock parcel under KEY_STOCK and passes every extra of its intent on as the
 * fragment's arguments.
 */
package com.soltetec.newstar.module.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorneza.data.Stock
import com.soltetec.newstar.R

/**
 * 情感拐点 list: hosts EmotionTurnListFragment with the stock its caller passes.
 */
class EmotionTurnListActivity : AppCompatActivity() {

    companion object {
        const val KEY_STOCK = "key_stock_data"

        @JvmStatic
        fun newIntent(context: Context, stock: Stock): Intent =
            Intent(context, EmotionTurnListActivity::class.java).putExtra(KEY_STOCK, stock)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_research_report_detail)
        // On recreation the fragment manager restores the fragment with its arguments, so adding
        // it only on a fresh create avoids a second copy in the container.
        if (savedInstanceState == null) {
            val fragment = EmotionTurnListFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.report2_fragment_container, fragment)
                .commit()
        }
    }
}
