/*
 * Shows a hot-plates module: a three-column grid that first renders three placeholder cells, then
 * up to three plates fetched from the plate-rank endpoint. initViews runs from onViewCreated and
 * must come before resumeIfReady; otherwise the null adapter and layout turn the response into a
 * no-op. Clicking a plate that has a code opens its rank page and records an analytics event, and
 * clicking the title opens the plate rank list. The source given to the constructor is forwarded
 * to both pages.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateComponentType
import com.soltetec.newstar.module.quote.quote.quotelist.rank.BKPlateRankActivity
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankActivity
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BKPlate
import com.sina.ggt.httpprovider.data.BKPlateRequest
import com.sina.ggt.httpprovider.data.BKPlateResult
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.sensorsdata.SensorsDataHelper
import org.jetbrains.anko.startActivity
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class HotBkPlateDelegate(
    private val activity: FragmentActivity,
    val source: String
) : ViewDelegate<StatefulPresenter<*, *>>() {

    /**
     * Holds the in-flight plate request so that a later resumeIfReady can cancel it.
     */
    private var subscription: Subscription? = null

    private var adapter: HotBkPlateAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var layout: LinearLayout? = null
    private var titleView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // With a null root, the XML root's layout_* attributes produce no LayoutParams.
        return inflater.inflate(R.layout.delegate_hot_bk_plate, null, false)
    }

    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contentView, savedInstanceState)

        initViews(contentView);
    }

    private fun initViews(contentView: View) {
        adapter = HotBkPlateAdapter()

        recyclerView = contentView.findViewById(R.id.hot_bk_plate_recycler_view)
        layout = contentView.findViewById(R.id.ll_hot_bk_plate)
        titleView = contentView.findViewById(R.id.tv_hot_bk_title)

        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        recyclerView?.adapter = adapter

        // Three empty plates fill the grid in placeholder style until the first response arrives.
        adapter?.setDataWithStyle(placeholderPlates(), true)

        adapter?.clickListener = { item: BKPlate, _: Int ->
            if (item.PlateCode.isNotEmpty()) {
                context?.startActivity<QuoteRankActivity>(
                    "title" to item.PlateName,
                    "rankPage" to PlateComponentType.BK_PLATE_COMPONENT,
                    "extra" to item.PlateCode,
                    "source" to source
                )
                SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("enter_specific_platetab")
                    .withParam("source", "hot_platetab")
                    .withParam("title", item.PlateName)
                    .withParam("code", item.PlateCode)
                    .track()
            }
        }

        // Always opens the rank list at position 0, whichever plates are shown.
        titleView?.setOnClickListener({ v ->
            context?.startActivity<BKPlateRankActivity>(
                "position" to 0,
                "source" to source
            )
        })
    }

    /**
     * 请求热门板块，有数据时展示前三个，否则隐藏模块。
     */
    fun resumeIfReady() {
        // Cancelling first keeps an older, slower response from overwriting a newer one.
        subscription?.unsubscribe()
        // Lmt = 3 requests three plates, and take(3) below still caps the grid if more arrive.
        // Results are observed on the main thread because the callback changes views.
        subscription = HttpApiFactory.getQuoteListApi()
            .getPlateRank(BKPlateRequest(1, Lmt = 3))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<Result<BKPlateResult>>() {
                override fun onNext(result: Result<BKPlateResult>) {
                    // A null data or Datas field is treated as an empty list and hides the module.
                    val plates = result.data?.Datas ?: listOf()
                    if (plates.size > 0) {
                        // setNewData also clears the placeholder style. Example: if five plates
                        // come back, the first three are shown; if none come back, the whole
                        // layout is hidden and the placeholders stay in the adapter.
                        adapter?.setNewData(plates.take(3))
                        layout?.visibility = View.VISIBLE
                    } else {
                        layout?.visibility = View.GONE
                    }
                }
            })
    }

    private fun placeholderPlates(): List<BKPlate> {
        // These default-constructed plates only set the row count for the placeholder branch,
        // which reads none of their fields.
        return listOf(BKPlate(), BKPlate(), BKPlate())
    }
}
