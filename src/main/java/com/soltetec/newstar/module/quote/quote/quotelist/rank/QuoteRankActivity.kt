package com.soltetec.newstar.module.quote.quote.quotelist.rank

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The full rank list of a quote list module: callers pass its "title", the "rankPage" it lists
 * (a PlateComponentType) and, for a plate's components, the plate code as "extra", with the
 * "source" that opened it. It shows the title.
 */
class QuoteRankActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra("title") ?: "" })
    }
}
