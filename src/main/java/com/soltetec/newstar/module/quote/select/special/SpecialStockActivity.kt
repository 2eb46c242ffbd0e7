/*
 * Builds the pool page from two fragments: a top fragment and a list fragment made for the
 * category string taken from the intent. The list fragment later reports the loaded pool through
 * showStockPool, which puts the pool's name in the title. SpecialStockType maps between those
 * category strings and the known pools.
 */
package com.soltetec.newstar.module.quote.select.special

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sina.ggt.httpprovider.data.SpecialStockPool
import com.soltetec.newstar.R

/**
 * A special stock pool for a user with the quantification right (route /specialStock): the pool's
 * top picture (SpecialStockTopFragment) over its stocks (SpecialStockListFragment), for the
 * category its caller passes under "category_type"; the list's answer names the pool here.
 */
class SpecialStockActivity : AppCompatActivity() {

    /** The special pools, each by the category the route passes and the service is asked for. */
    enum class SpecialStockType(val category: String) {
        TYPE_WPQN("wpqn"),
        TYPE_ZTXF("ztxf"),
        TYPE_BDDJ("bddj");

        fun typeName(): String = category

        companion object {
            /**
             * Matches the exact category string, so an unknown or differently cased string gives
             * null rather than a default pool.
             */
            @JvmStatic
            fun fromType(type: String): SpecialStockType? = values().firstOrNull { it.category == type }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_special_stock)
        // Runs only on first creation, because restored fragments are reused after recreation. A
        // missing category extra becomes an empty string, which the list fragment receives
        // unchanged.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.selecttab_top_container, SpecialStockTopFragment())
                .replace(R.id.selecttab_fragment_container,
                    SpecialStockListFragment.newInstance(intent.getStringExtra("category_type") ?: ""))
                .commit()
        }
    }

    fun showStockPool(pool: SpecialStockPool) {
        findViewById<TextView>(R.id.selecttab_title).text = pool.stockPoolName
    }
}
