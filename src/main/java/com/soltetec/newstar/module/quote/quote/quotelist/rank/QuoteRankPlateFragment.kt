/*
 * Lists the plates of one plate type, using RankListFetcher as the model and QuoteRankPlateAdapter
 * for rows, and opens a member-stock rank screen when a plate is tapped. The hq_bk argument from
 * the pager decides whether plate-tab tracking data goes along with that launch.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateComponentType
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateQuote
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateType
import org.jetbrains.anko.startActivity

class QuoteRankPlateFragment : BaseQuoteRankFragment<PlateType, PlateQuote>() {

    private var hqBk: Boolean = false

    override fun initViews() {
        super.initViews()
        // Arguments must be non-null here; without the hq_bk key the flag keeps its false default.
        if (arguments!!.containsKey("hq_bk")) {
            hqBk = arguments!!.getBoolean("hq_bk", false)
        }
        (adapter as QuoteRankPlateAdapter).clickListener = {
            when {
                // Branches are checked in order, so a Hong Kong or US plate always opens the GG or
                // MG component list with a fixed source, even when hqBk is true.
                with(StockFormatter) { it.exchange.isHkExchange() } -> {
                    // The pairs are spread into startActivity's vararg, so each key becomes an
                    // intent extra of the new activity.
                    context!!.startActivity<QuoteRankActivity>(*arrayOf(
                            "title" to it.name,
                            "rankPage" to PlateComponentType.GG_PLATE_COMPONENT,
                            "extra" to it.code,
                            "source" to "market_ganggu"
                    ))
                }
                with(StockFormatter) { it.exchange.isUsExchange() } -> {
                    context!!.startActivity<QuoteRankActivity>(*arrayOf(
                            "title" to it.name,
                            "rankPage" to PlateComponentType.MG_PLATE_COMPONENT,
                            "extra" to it.code,
                            "source" to "market_meigu"
                    ))
                }
                // Only plates of other exchanges reach here; with hqBk set, the launch also
                // carries bkType and bkSource, which QuoteRankFragment uses for its entry event.
                hqBk() -> {
                    // Maps the plate type to a label, e.g. BK_GN gives concept, and stores it in
                    // the inherited bkType field before passing it on.
                    bkType = when (rankPage) {
                        PlateType.BK_HY -> "industry"
                        PlateType.BK_GN -> "concept"
                        PlateType.BK_DQ -> "region"
                        else -> {
                            "other"
                        }
                    }
                    context!!.startActivity<QuoteRankActivity>(*arrayOf(
                            "title" to it.name,
                            "rankPage" to PlateComponentType.BK_PLATE_COMPONENT,
                            "extra" to it.code,
                            "source" to source,
                            "bkType" to bkType,
                            "bkSource" to "platetab_list"
                    ))
                }
                else -> {
                    context!!.startActivity<QuoteRankActivity>(*arrayOf(
                            "title" to it.name,
                            "rankPage" to PlateComponentType.BK_PLATE_COMPONENT,
                            "extra" to it.code,
                            "source" to source
                    ))
                }
            }
        }
    }

    override fun createRankModel(): QuoteRankPresenter<PlateType, PlateQuote> {
        return RankListFetcher()
    }

    override fun createAdapter(): BaseQuickAdapter<PlateQuote, BaseViewHolder> {
        return QuoteRankPlateAdapter()
    }

    fun hqBk() = hqBk

}
