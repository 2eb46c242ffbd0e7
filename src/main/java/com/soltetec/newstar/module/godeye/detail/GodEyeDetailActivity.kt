package com.soltetec.newstar.module.godeye.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sina.ggt.httpprovider.data.godeye.GodEyeHomeResult

/**
 * The risk detail of one stock: shows the stock it is given by name and code.
 */
class GodEyeDetailActivity : AppCompatActivity() {

    companion object {
        const val KEY_STOCK = "stock"

        @JvmStatic
        fun buildIntent(context: Context?, stock: GodEyeHomeResult.StockHot): Intent {
            return Intent(context, GodEyeDetailActivity::class.java).putExtra(KEY_STOCK, stock)
        }

        /** The risk-detail form of a quote stock. */
        @JvmStatic
        fun convertStock(stock: com.lorneza.data.Stock): GodEyeHomeResult.StockHot {
            return GodEyeHomeResult.StockHot().also {
                it.name = stock.name
                it.code = stock.symbol
                it.market = stock.market
                it.ei = stock.ei
                it.exchange = stock.exchange
                it.stock = stock
            }
        }
    }

    var stock: GodEyeHomeResult.StockHot? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stock = intent.getParcelableExtra(KEY_STOCK)
        val title = TextView(this)
        title.text = "${stock?.name ?: ""} ${stock?.code ?: ""}".trim()
        setContentView(title)
    }
}
