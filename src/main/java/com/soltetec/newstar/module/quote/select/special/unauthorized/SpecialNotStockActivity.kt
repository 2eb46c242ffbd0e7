/*
 * Builds the locked pool page from the same layout as SpecialStockActivity, placing a top fragment
 * and a content fragment in its two containers. Both fragments are created without arguments, and
 * this activity reads no extras from its intent.
 */
package com.soltetec.newstar.module.quote.select.special.unauthorized

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.select.special.SpecialStockContentFragment
import com.soltetec.newstar.module.quote.select.special.SpecialStockTopFragment

/**
 * The locked page of a special stock pool (route /specialStock, for a user without the
 * quantification right): the pool's top picture (SpecialStockTopFragment) over its record, win
 * rate, labels and picks (SpecialStockContentFragment), for the "category_type" its caller passes.
 */
class SpecialNotStockActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_special_stock)
        // Skipped after recreation, when the fragment manager has already restored both fragments.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.selecttab_top_container, SpecialStockTopFragment())
                .replace(R.id.selecttab_fragment_container, SpecialStockContentFragment())
                .commit()
        }
    }
}
