/*
 * Hands one GodEyeHomeResult.StockHot from the intent to GodEyeDetailFragment. buildIntent and
 * newIntent build the same intent. toArgs makes a StockHot from a search Stock, and stockExtra and
 * convertStock just call toArgs. onCreate reads the extra before it inflates the layout.
 */
package com.soltetec.newstar.module.godeye.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.godeye.GodEyeHomeResult
import com.soltetec.newstar.R
import com.soltetec.newstar.provider.framework.NBActivityPresenter
import com.soltetec.newstar.provider.framework.NBBaseActivity

/**
 * The risk detail of one stock: hosts GodEyeDetailFragment with the stock it is given.
 */
class GodEyeDetailActivity : NBBaseActivity<NBActivityPresenter<*, *>>() {

    companion object {
        const val KEY_STOCK = "stock"

        @JvmStatic
        fun buildIntent(context: Context?, stock: GodEyeHomeResult.StockHot): Intent {
            return Intent(context, GodEyeDetailActivity::class.java).putExtra(KEY_STOCK, stock)
        }

        @JvmStatic
        fun newIntent(context: Context?, stock: GodEyeHomeResult.StockHot): Intent = buildIntent(context, stock)

        /** The stock as this page takes it (the search pages' pick). */
        @JvmStatic
        fun toArgs(stock: Stock): GodEyeHomeResult.StockHot = GodEyeHomeResult.StockHot().apply {
            ei = stock.ei
            exchange = stock.exchange
            market = stock.market
            // The stock's symbol becomes StockHot.code.
            code = stock.symbol
            name = stock.name
            // Keeps the whole source Stock alongside the copied fields.
            this.stock = stock
        }

        @JvmStatic
        fun stockExtra(stock: Stock): GodEyeHomeResult.StockHot = toArgs(stock)

        @JvmStatic
        fun convertStock(stock: Stock): GodEyeHomeResult.StockHot = toArgs(stock)
    }

    /**
     * Null when the intent has no stock extra; the fragment then receives null.
     */
    var stock: GodEyeHomeResult.StockHot? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stock = intent.getParcelableExtra(KEY_STOCK)
        setContentView(R.layout.activity_godeye_detail)
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, GodEyeDetailFragment.newInstance(stock)).commit()
        }
    }
}
