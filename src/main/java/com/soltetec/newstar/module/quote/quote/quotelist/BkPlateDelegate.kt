/*
 * Shows a ranked list of plates above a colored treemap of plate rates, both loaded from the quote
 * list service. initView attaches a row click that opens the rank screen for the tapped plate,
 * createAdapter seeds six placeholder rows, and fetchData supplies the plate list to the base
 * class. loadData runs the base load and separately requests treemap data, which renderCloudMap
 * turns into a tree of tiles colored against a range symmetric around zero and redraws into its
 * container.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.StockCloudColors
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.model.TreeModel
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.MapLayoutView
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.StockCloudItem
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateComponentType
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankActivity
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BKCloud
import com.sina.ggt.httpprovider.data.BKCloudRequest
import com.sina.ggt.httpprovider.data.BKCloudResult
import com.sina.ggt.httpprovider.data.BKPlate
import com.sina.ggt.httpprovider.data.BKPlateRequest
import com.sina.ggt.sensorsdata.SensorsDataHelper
import org.jetbrains.anko.startActivity
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class BkPlateDelegate(
        title: String,
        val request: BKPlateRequest,
        private val cloudReques: BKCloudRequest,
        val source: String) : QuoteListPlateDelegate<BKPlate>(title) {

    /**
     * In-flight treemap request, cancelled before each new one starts.
     */
    private var cloudSubscription: rx.Subscription? = null
    private lateinit var mapView: MapLayoutView

    private lateinit var cloudContainer: LinearLayout
    /**
     * Called when any treemap tile is tapped; it is lateinit, so it must be set before the first
     * tap.
     */
    lateinit var mapClickListener: () -> Unit
    /**
     * Recomputed on every row click from request.PlateType and passed to the rank screen.
     */
    private var bkType: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.delegate_quote_list_bk_plate, container, false)
    }

    override fun initView() {
        super.initView()
        (adapter as BkPlateAdapter).clickListener = { item, i ->
            if (item.PlateCode.isNotEmpty()) {
                // Rows with an empty PlateCode do nothing; otherwise plate type 1 and 2 map to
                // their labels and every other value falls back to region.
                when (request.PlateType) {
                    1 -> {
                        bkType = "industry"
                    }
                    2 -> {
                        bkType = "concept"
                    }
                    else -> {
                        bkType = "region"
                    }
                }
                // The tracked rank is one-based: tapping the first row sends 1.
                SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("").withParam("rank", i+1).track()
                // Opens the rank screen for this plate, passing its name and code, this delegate's
                // source and the type label as extras.
                context!!.startActivity<QuoteRankActivity>(
                        Pair("title", item.PlateName),
                        Pair("rankPage", PlateComponentType.BK_PLATE_COMPONENT),
                        Pair("extra", item.PlateCode),
                        Pair("source", source),
                        Pair("bkType", bkType),
                        Pair("bkSource", "platetab_above_cloudchart")
                )
            }
        }
        // renderCloudMap fills this container, so a treemap response must not arrive before
        // initView has run.
        cloudContainer = contentView.findViewById(R.id.ll_cloud_container)
    }


    override fun createAdapter(): BaseQuickAdapter<BKPlate, BaseViewHolder> {
        return BkPlateAdapter().apply {
            // Six blank rows are shown until the first response replaces them.
            setNewData(createPlaceholderPlates())
        }
    }

    private fun createPlaceholderPlates(): List<BKPlate> {
        return listOf(
                BKPlate(),BKPlate(),BKPlate(),
                BKPlate(),BKPlate(),BKPlate())
    }

    override fun fetchData(): Observable<List<BKPlate>> {
        // Unwraps the response to its Datas list, the list type the base class works with.
        return HttpApiFactory.getQuoteListApi()
                .getPlateRank(request)
                .map { it.data.Datas }
    }

    override fun loadData() {
        super.loadData()
        // Cancelling the previous treemap request keeps an older response from overwriting a newer
        // one.
        cloudSubscription.cancelSubscription()
        cloudSubscription = HttpApiFactory.getQuoteListApi()
                .getCloudPlateQuoteList(cloudReques)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<BKCloudResult>() {
                    override fun onNext(result: BKCloudResult) {
                        renderCloudMap(result.datas)
                    }
                })
    }

    /**
     * Keeps the largest positive and most negative rate, and after each item mirrors whichever is
     * larger in magnitude so the range is symmetric. Example: rates 2.0, -3.5, 1.0 give [2,-2],
     * then [3.5,-3.5], then [3.5,-3.5] unchanged. An empty list leaves [0,0].
     */
    private fun renderCloudMap(cloudDataList: List<BKCloud>) {
        // 更新色块信息
        val range = doubleArrayOf(.0, .0)
        var i = 0
        while (i < cloudDataList.size) {
            val item = cloudDataList[i]
            // 取涨跌幅绝对值最大的作为上下界
            if (item.formatRate >= 0) {
                if (item.formatRate > range[0]) {
                    range[0] = item.formatRate
                }
            } else {
                if (item.formatRate < range[1]) {
                    range[1] = item.formatRate
                }
            }
            // Mirroring inside the loop means each later comparison already sees a symmetric
            // bound.
            if (Math.abs(range[0]) > Math.abs(range[1])) {
                range[1] = -range[0]
            } else {
                range[0] = Math.abs(range[1])
            }
            i++
        }
        // 生成TreeModel
        val cloudTreeModel = TreeModel()
        var index = 0
        while (index < cloudDataList.size) {
            val cloudData = cloudDataList[index]
            val now = cloudData.formatRate
            // The tile color depends on its rate relative to the symmetric upper and lower bounds.
            val color = StockCloudColors.getCloudColor(now, range[0], range[1])

            var rateStr = StockFormatter.formatNumber(now, 2, "")
            // Rate text without a minus sign gets a leading plus, so gains and losses both carry
            // an explicit sign.
            if (!rateStr.contains("-")) {
                rateStr = "+$rateStr"
            }
            if (index == 0) {
                rateStr = "" + rateStr
            }
            // Each plate becomes one first-level tile carrying its Proportion, rate text, color,
            // name and raw record.
            val item = StockCloudItem(
                    cloudData.Proportion,
                    rateStr, // 涨跌幅
                    color,
                    cloudData.PlateName, // 板块名称
                    cloudData
            )
            // 第一级
            cloudTreeModel.addChild(TreeModel(item))
            index++
        }
        // The root stores the same symmetric range that was used for coloring.
        cloudTreeModel.valueRange = range


        // The map is rebuilt on every response: old views are removed and a fresh MapLayoutView is
        // built from the new tree.
        cloudContainer.removeAllViews()
        mapView = MapLayoutView(context, cloudTreeModel).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The tapped tile is ignored; every tile triggers the same mapClickListener.
        mapView.setOnItemClickListener(object : MapLayoutView.OnItemClickListener<Any> {
            override fun onClick(item: Any?) {
                mapClickListener()
            }
        })
        cloudContainer.addView(mapView)
    }

}
