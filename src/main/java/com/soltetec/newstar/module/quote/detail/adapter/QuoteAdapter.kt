/*
 * Supplies the pager fragments and tab titles for a Hong Kong or US quote screen. Each position
 * maps to a fixed fragment: news for stock, a discussion board built from originStock, then
 * component and related lists keyed by stock.symbol. Titles come from tabTitles, which shortTabs
 * fixes once at construction, while the page count depends only on the stock's exchange.
 */
package com.soltetec.newstar.module.quote.detail.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.detail.hkus.HkUsIndexQuoteNewsFragment
import com.soltetec.newstar.module.quote.detail.hkus.UsQuoteComponentFragment
import com.soltetec.newstar.module.quote.detail.hkus.UsQuoteRelatedFragment
import com.soltetec.newstar.module.quote.stockbar.StockBarFragment
import org.jetbrains.anko.bundleOf

class QuoteAdapter(
    fm: FragmentManager,
    private val stock: Stock,
    private val originStock: Stock,
    private val shortTabs: Boolean
) : FragmentPagerAdapter(fm) {

    private val newsTabs = listOf("资讯", "股圈")
    private val allTabs = listOf("资讯", "股圈", "成分股", "相关ETF")

    private var tabTitles: List<String> = if (shortTabs) newsTabs else allTabs

    fun getTabTitles(): List<String> {
        return tabTitles
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> HkUsIndexQuoteNewsFragment.newInstance(stock)
            1 -> StockBarFragment.newInstance(originStock)
            // Created by reflection, then given the symbol under the "symbol" key as its
            // arguments.
            2 -> UsQuoteComponentFragment::class.java.newInstance().apply {
                arguments = bundleOf("symbol" to stock.symbol)
            }
            3 -> UsQuoteRelatedFragment::class.java.newInstance().apply {
                arguments = bundleOf("symbol" to stock.symbol)
            }
            else -> Fragment()
        }
    }

    /**
     * Hong Kong stocks get only the first two pages; all others get four.
     */
    override fun getCount() = if (stock.isHkExchange) 2 else 4

    override fun getPageTitle(position: Int): CharSequence = tabTitles[position]
}
