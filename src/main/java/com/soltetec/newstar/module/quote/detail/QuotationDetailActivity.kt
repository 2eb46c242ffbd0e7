package com.soltetec.newstar.module.quote.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorneza.data.Stock
import com.nortevio.ngt.quotation.data.HKIndex
import com.nortevio.ngt.quotation.data.Quotation
import com.nortevio.ngt.quotation.data.USIndex

/**
 * The stock detail screen: opens the stock it is given, with the source that opened it, and shows
 * the stock's name and code.
 */
class QuotationDetailActivity : AppCompatActivity() {

    companion object {
        const val KEY_STOCK = "stock"
        const val KEY_SOURCE = "source"
        const val KEY_CODE = "code"
        const val KEY_MARKET = "market"
        const val KEY_NAME = "name"

        @JvmStatic
        fun buildIntent(context: Context?, stock: Stock, source: String?): Intent {
            return Intent(context, QuotationDetailActivity::class.java)
                .putExtra(KEY_STOCK, stock)
                .putExtra(KEY_SOURCE, source)
                .putExtra(KEY_CODE, stock.symbol)
                .putExtra(KEY_MARKET, stock.market)
                .putExtra(KEY_NAME, stock.name)
        }

        /** Opens what a list holds: a Stock, a Quotation, or a US or Hong Kong index. */
        @JvmStatic
        fun buildIntent(context: Context?, item: Any?, source: String?): Intent = when (item) {
            is USIndex -> buildUsIndexIntent(context, item, source)
            is HKIndex -> buildHkIndexIntent(context, item, source)
            is Quotation -> buildIntent(context, item, source)
            else -> buildIntent(context, item as Stock, source)
        }

        @JvmStatic
        fun buildIntent(context: Context?, quotation: Quotation, source: String?): Intent =
            buildIntent(context, toStock(quotation.code, quotation.market, quotation.exchange, quotation.name), source)

        @JvmStatic
        fun createIntent(context: Context?, item: Any?, source: String?): Intent = buildIntent(context, item, source)

        @JvmStatic
        fun buildUsIndexIntent(context: Context?, index: USIndex, source: String?): Intent =
            buildIntent(context, toStock(index.code, index.market, index.exchange, index.name), source)

        @JvmStatic
        fun buildHkIndexIntent(context: Context?, index: HKIndex, source: String?): Intent =
            buildIntent(context, toStock(index.code, index.market, index.exchange, index.name), source)

        private fun toStock(code: String?, market: String?, exchange: String?, name: String?): Stock {
            val stock = Stock()
            stock.symbol = code
            stock.market = market
            stock.exchange = exchange
            stock.name = name
            return stock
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
