package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The plate cloud map, opened on the tab "position" (0 industry, 1 concept, 2 region).
 */
class StockCloudActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titles = arrayOf("行业云图", "概念云图", "地域云图")
        setContentView(TextView(this).apply { text = titles.getOrElse(intent.getIntExtra("position", 0)) { titles[0] } })
    }
}
