/*
 * Opens a stock's detail page. The companion's builders turn a Stock, a Quotation, or a US or Hong
 * Kong index into one intent that carries the stock as a Parcelable, with its code, market and
 * name beside it. onCreate reads the stock back, sets a bare FrameLayout as the whole content and,
 * on first creation, adds the quotation fragment for that stock. buildQuotationFragment tries its
 * checks in order, so a plate wins over every index or share test. Every other builder funnels
 * into the Stock builder, so the extras are written in one place.
 */
package com.soltetec.newstar.module.quote.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.lorneza.data.Stock
import com.nortevio.ngt.quotation.data.HKIndex
import com.nortevio.ngt.quotation.data.Quotation
import com.nortevio.ngt.quotation.data.USIndex
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.individual.IndividualFragment
import com.soltetec.newstar.module.quote.detail.plate.PlateFragment
import com.soltetec.newstar.provider.framework.NBActivityPresenter
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.soltetec.newstar.provider.sharesdk.ShareFragment
import com.soltetec.newstar.support.utils.StockConverter

/**
 * The stock detail screen: hosts the quotation fragment of the stock it is given (title bar with
 * price and change, order book, chart, the pager of news/stock bar/fund/F10 tabs, watchlist button).
 */
class QuotationDetailActivity : NBBaseActivity<NBActivityPresenter<*, *>>() {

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

        /**
         * A Quotation is copied into a new Stock with only its code, market, exchange and name
         * set; every other Stock field keeps its default.
         */
        @JvmStatic
        fun buildIntent(context: Context?, quotation: Quotation, source: String?): Intent =
            buildIntent(context, toStock(quotation.code, quotation.market, quotation.exchange, quotation.name), source)

        /**
         * createIntent and newIntent only call buildIntent.
         */
        @JvmStatic
        fun createIntent(context: Context?, item: Any?, source: String?): Intent = buildIntent(context, item, source)

        /**
         * Index types are converted the same way as a Quotation.
         */
        @JvmStatic
        fun buildUsIndexIntent(context: Context?, index: USIndex, source: String?): Intent =
            buildIntent(context, toStock(index.code, index.market, index.exchange, index.name), source)

        @JvmStatic
        fun buildHkIndexIntent(context: Context?, index: HKIndex, source: String?): Intent =
            buildIntent(context, toStock(index.code, index.market, index.exchange, index.name), source)

        /**
         * Null inputs stay null in the new Stock.
         */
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
        // A missing stock leaves the field null, and the screen stays empty because no fragment is
        // added.
        stock = intent.getParcelableExtra(KEY_STOCK)
        val container = FrameLayout(this)
        // The container gets a resource id so that the fragment manager can restore the fragment
        // into it after recreation.
        container.id = R.id.qdetail_fragment_container
        setContentView(container)
        val current = stock
        // On recreation the restored fragment is kept rather than a second one added.
        if (savedInstanceState == null && current != null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.qdetail_fragment_container, buildQuotationFragment(current), QUOTATION_TAG)
                .commit()
        }
    }

    /** The quotation page of the stock's kind. */
    private fun buildQuotationFragment(stock: Stock): Fragment = when {
        stock.isPlate -> PlateFragment.newInstance(stock)
        // Checked before the A-share tests, so a Hong Kong index code always opens
        // HKIndexFragment.
        StockConverter.isHkIndexCode(stock.marketCode) -> HKIndexFragment.newInstance(StockConverter.toHkIndex(stock))
        // The market code is lower-cased before the index check. An A-share whose code passes the
        // check opens IndexFragment with 0.
        isAShare(stock) && StockConverter.isIndexType(stock.marketCode.toLowerCase()) -> IndexFragment.newInstance(stock, 0)
        // Only A-shares that are not indexes reach this branch. Anything else falls to
        // GGTQuotationFragment with its market, or with an empty string when the market is null.
        isAShare(stock) -> IndividualFragment.newInstance(stock)
        else -> GGTQuotationFragment.newInstance(stock, stock.market ?: "")
    }

    /** A Shanghai or Shenzhen stock or index, by its exchange or market. */
    private fun isAShare(stock: Stock): Boolean =
        stock.isHsExchange || StockConverter.isShanghai(stock) || StockConverter.isShenzhen(stock)

    /** The share panel for the stock; the page picture is not made here. */
    fun share(stock: Stock, view: View?, scrollView: View?) {
        // The panel uses the stock passed in, which may differ from the activity's own stock.
        ShareFragment.showStockShareDialog(supportFragmentManager, stock) { null }
    }
}

/**
 * The tag under which the quotation fragment is added, for finding it again through the fragment
 * manager.
 */
private const val QUOTATION_TAG = "quotation"
