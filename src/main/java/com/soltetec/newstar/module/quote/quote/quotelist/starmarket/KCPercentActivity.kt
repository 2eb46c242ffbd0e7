/*
 * Builds the STAR market list page. newIntent records the list type, and onCreate titles the page
 * from it and adds KCPercentListFragment without arguments. StarMarketPresenter reads the type
 * straight from this activity's intent.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.starmarket

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R

/**
 * The STAR market lists (KCPercentListFragment): "concept" opens the concept plates, "percent"
 * the component ranks.
 */
class KCPercentActivity : AppCompatActivity() {

    companion object {
        const val KEY_TYPE = "type"

        @JvmStatic
        fun newIntent(context: Context, type: String): Intent =
            Intent(context, KCPercentActivity::class.java).putExtra(KEY_TYPE, type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rank_host)
        // Only exactly "concept" gets the concept title. Any other or missing type gets the
        // component title, as StarMarketPresenter also decides.
        findViewById<TextView>(R.id.rank_title).text = if (intent.getStringExtra(KEY_TYPE) == "concept") "科创板概念" else "科创板成分"
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.rank_container, KCPercentListFragment()).commit()
        }
    }
}
