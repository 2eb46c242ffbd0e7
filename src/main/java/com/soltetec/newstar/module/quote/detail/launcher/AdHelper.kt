/*
 * Provides entry points that build a quote-page panel and attach it to a fragment and its view.
 * One builds a market ad panel keyed by market code, the other a delivery news panel on the
 * fragment's child fragment manager. The two methods take the market code in different argument
 * positions.
 */
package com.soltetec.newstar.module.quote.detail.launcher

import android.view.View
import androidx.fragment.app.Fragment
import com.soltetec.newstar.module.quote.detail.pankou.DeliverNewsView
import com.soltetec.newstar.module.quote.detail.pankou.PankouAdFragment

class AdHelper {

    companion object AdLoader {

        fun showMarketPanel(
            fragment: Fragment,
            view: View,
            marketCode: String,
            stockCode: String?,
            stockName: String?
        ) {
            PankouAdFragment(marketCode, stockCode, stockName).attach(fragment, view)
        }

        fun showStockPanel(
            fragment: Fragment,
            view: View,
            stockCode: String,
            stockName: String?,
            marketCode: String
        ) {
            DeliverNewsView(fragment.childFragmentManager, stockCode, stockName, marketCode).attach(
                fragment,
                view
            )
        }
    }
}
