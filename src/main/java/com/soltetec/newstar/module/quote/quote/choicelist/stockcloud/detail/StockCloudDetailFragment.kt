/*
 * Shows one plate's stocks as a cloud map. onViewCreated puts up the progress view and asks the
 * presenter for the rank, using the two ints stored in the arguments under "key_plat_ei" and
 * "key_qry_tm". The presenter answers through showRank. showRank turns each row into a TreeModel
 * child holding a StockCloudItem, records the colour range on the root and swaps a new
 * MapLayoutView into the container. clearRank only switches the progress view to its content.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.StockCloudColors
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.model.TreeModel
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.MapLayoutView
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.StockCloudFormatUtils
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.StockCloudItem
import com.soltetec.newstar.provider.framework.NBBaseFragment
import com.sina.ggt.httpprovider.data.StockCloudPlateDetailRankModel

/**
 * The cloud map of one plate's stocks (plate, days and limit from newInstance's arguments), each
 * box sized by its proportion and coloured by its change.
 */
class StockCloudDetailFragment : NBBaseFragment<StockCloudDetailPresenter>(), StockCloudDetailView {

    override fun createPresenter() = StockCloudDetailPresenter(ModelBase(), this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_stock_cloud_detail, container, false)

    /**
     * The progress view goes up before the request, so it shows while the answer is pending.
     * requireArguments throws if the fragment was created without arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ProgressContent>(R.id.cloud_stock_pc).showProgress()
        presenter.loadCloudPlateDetailRank(requireArguments().getInt("key_plat_ei"), requireArguments().getInt("key_qry_tm"))
    }

    override fun clearRank() {
        requireView().findViewById<ProgressContent>(R.id.cloud_stock_pc).showContent()
    }

    override fun showRank(datas: List<StockCloudPlateDetailRankModel>) {
        // Rates become percents, so 0.012 gives 1.2. The range is widened to take in zero: for
        // percents 1.2 and 3.5, max is 3.5 and min is 0.0, so every colour is scaled against zero.
        // An empty list gives 0.0 for both.
        val percents = datas.map { it.rate * 100 }
        val max = percents.maxOrNull()?.coerceAtLeast(0.0) ?: 0.0
        val min = percents.minOrNull()?.coerceAtMost(0.0) ?: 0.0
        val root = TreeModel()
        datas.forEachIndexed { i, model ->
            root.addChild(TreeModel(StockCloudItem(model.proportion, StockCloudFormatUtils.formatPercent(percents[i]),
                    StockCloudColors.getCloudColor(percents[i], max, min), model.label, model)))
        }
        root.valueRange = doubleArrayOf(max, min)
        val container = requireView().findViewById<FrameLayout>(R.id.treemap_container)
        // Clearing first lets a later answer replace the old map instead of stacking a second one
        // in the container.
        container.removeAllViews()
        container.addView(MapLayoutView(requireContext(), root))
    }
}
