/*
 * Supplies the tab pages for a quote detail whose market code is not HSGT. The tab set is chosen
 * once from the stock, and each position maps to either a native fragment or a web page built from
 * URL templates.
 */
package com.soltetec.newstar.module.quote.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.nortevio.domain.DomainUtil
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.detail.hkus.HkUsQuoteFundFragment
import com.soltetec.newstar.module.quote.detail.hkus.HkUsQuoteNewsFragment
import com.soltetec.newstar.module.quote.detail.hkus.HkUsQuoteReportFragment
import com.soltetec.newstar.module.quote.quote.quotelist.feihushen.FuListFragment
import com.soltetec.newstar.module.quote.stockbar.StockBarFragment
import com.soltetec.newstar.module.webview.WebViewFragment
import com.soltetec.newstar.module.webview.data.IWebData
import com.soltetec.newstar.module.webview.data.WebDataType
import com.soltetec.newstar.module.webview.data.WebViewData
import com.sina.ggt.domain.config.PageType

class QuoteDetailPagerAdapter(fm: FragmentManager, private val stock: Stock) : FragmentPagerAdapter(fm) {

    private val simpleTabTitles = listOf("资讯", "股吧")

    private val fullTabTitles = listOf("资讯", "股吧", "资金", "公告", "简况", "财务")

    private val etfTabTitles = listOf("资讯", "股吧", "资金", "公告", "简况")

    /**
     * Fixed at construction. ETFs (isEtf == 1) get five tabs, Fu stocks two, and everything else
     * six. The ETF check runs first, so stockDetail must be set before the adapter is built for
     * ETF tabs to appear.
     */
    var tabTitles: List<String>
        private set


    init {
        tabTitles = when {
            isEtf() -> etfTabTitles
            stock.isFuExchange -> simpleTabTitles
            else -> fullTabTitles
        }
    }

    /**
     * 判断是否是etf
     */
    private fun isEtf(): Boolean {
        return stock.stockDetail?.let { it.isEtf == 1 } ?: false
    }


    /**
     * 构建WebView数据
     */
    private fun getWebData(position: Int): IWebData {
        // market is "hk" or "us" for those exchanges and the raw exchange otherwise, and hk is 1
        // only for HK stocks. The info and finance templates take market, symbol, name and hk in
        // that order; the ETF intro template takes only the symbol.
        val market = when {
            stock.isHkExchange -> "hk"
            stock.isUsExchange -> "us"
            else -> stock.exchange
        }
        val hk = if (stock.isHkExchange) 1 else 0
        val infoUrl = String.format(DomainUtil.getPageDomain(PageType.QUOTE_GMG_INFO), market, stock.symbol, stock.name, hk)
        val financialUrl = String.format(DomainUtil.getPageDomain(PageType.QUOTE_GMG_FINANCE), market, stock.symbol, stock.name, hk)
        val etfUrl = String.format(DomainUtil.getPageDomain(PageType.QUOTE_ETF_INTRO), stock.symbol)
        // Position 4 loads the ETF intro for ETFs and the info page otherwise, and position 5
        // loads the finance page. Any other position gets an empty URL. The page title comes from
        // tabTitles at the same position.
        val url = when (position) {
            4 -> if (isEtf()) etfUrl else infoUrl
            5 -> financialUrl
            else -> ""
        }
        return WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .hasTheme(true)
                .title(tabTitles[position])
                .canReload(false)
                .build()
    }

    /**
     * 获取fragment
     */
    override fun getItem(position: Int): Fragment {
        // Position 0 is a Fu list for Fu stocks and news for all others. Positions 1 to 3 are the
        // stock bar, funds and reports, and 4 onwards are web pages from getWebData.
        return when (position) {
            0 -> {
                if (stock.isFuExchange) {
                    FuListFragment.newInstance(stock)
                } else {
                    HkUsQuoteNewsFragment.newInstance(stock)
                }
            }

            1 -> {
                StockBarFragment.newInstance(stock)
            }
            2 -> {
                HkUsQuoteFundFragment.newInstance(stock)
            }
            3 -> {
                HkUsQuoteReportFragment.newInstance(stock)
            }
            4 -> {
                WebViewFragment.newInstance(getWebData(position))
            }
            5 -> {
                WebViewFragment.newInstance(getWebData(position))
            }
            else -> {
                WebViewFragment.newInstance(getWebData(position))
            }
        }
    }

    override fun getCount(): Int {
        // Repeats the ETF, Fu and full choice made in init, so the count matches tabTitles, for
        // example 5 for an ETF.
        return when {
            isEtf() -> etfTabTitles.size
            stock.isFuExchange -> simpleTabTitles.size
            else -> fullTabTitles.size
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }
}
