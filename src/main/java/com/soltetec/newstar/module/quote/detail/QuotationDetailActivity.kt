package com.soltetec.newstar.module.quote.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorneza.data.Stock

/**
 * The stock detail screen: opens the stock it is given, with the source that opened it, and shows
 * the stock's name and code.
 */
class QuotationDetailActivity : AppCompatActivity() {

    companion object {
        const val KEY_STOCK = "stock"
        const val KEY_SOURCE = "source"

        @JvmStatic
        fun buildIntent(context: Context?, stock: Stock, source: String?): Intent {
            return Intent(context, QuotationDetailActivity::class.java)
                .putExtra(KEY_STOCK, stock)
                .putExtra(KEY_SOURCE, source)
        }

        @JvmStatic
        fun newIntent(context: Context?, stock: Stock, source: String?): Intent = buildIntent(context, stock, source)
    }

    var stock: Stock? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stock = intent.getParcelableExtra(KEY_STOCK)
        val title = TextView(this)
        title.text = "${stock?.name ?: ""} ${stock?.symbol ?: ""}".trim()
        setContentView(title)
    }
}
