/*
 * Builds a quote page with a pull-to-refresh layout, an optional sector index chart and two list
 * delegates, one created with "concept" and one with "percent". All setup waits until
 * onFirstUserVisible, which builds the views first, then the delegates, and only then calls super.
 * Each time the page becomes visible or hidden, this fragment and both delegates join or leave
 * EventBus, so refresh and data-loaded events are handled only while the page is shown. A
 * pull-down posts a RefreshEvent that this fragment also receives, and that event ends the refresh
 * animation.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.nortevio.appframework.Presenter
import com.nortevio.stock.chart.model.CategoryInfo
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.starmarket.KCPercentActivity
import com.soltetec.newstar.module.quote.quote.quotelist.starmarket.kcboard.KcConceptListDelegate
import com.soltetec.newstar.module.setctor.fragment.SectorChartFragment
import com.soltetec.newstar.provider.event.DataLoadedEvent
import com.soltetec.newstar.provider.event.RefreshEvent
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.OnlineConfigUtils
import com.soltetec.newstar.support.widget.RefreshLottieHeader
import com.sina.ggt.httpprovider.data.SectorDetail
import com.sina.ggt.sensorsdata.SensorsDataHelper
import kotlinx.android.synthetic.main.fragment_quote_list_kc.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class KCQuoteListFragment : NBLazyFragment<Presenter<*, *>>() {
    /**
     * Both delegates are lateinit and are assigned only in initStarMarketDelegates. The visibility
     * callbacks use them directly, so those callbacks must not run before that assignment, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var kcConceptDelegate: KcConceptListDelegate
    private lateinit var kcPercentDelegate: KcConceptListDelegate

    companion object {
        private var TAG = "KCQuoteListFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_quote_list_kc, null, false)
    }

    private fun initViews() {
        refresh_layout_kc.refreshHeader = RefreshLottieHeader(context!!, TAG)
        refresh_layout_kc.setEnableLoadMore(false)

        // Tracks the gesture and then posts RefreshEvent(true) on the default bus. onRefreshEvent
        // gets that event only while this fragment is registered.
        refresh_layout_kc.setOnRefreshListener {
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("refresh_market_homepage")
                .withParam("refresh_way", "drop_down_refresh")
                .track()
            EventBus.getDefault().post(RefreshEvent(true))
        }

        // A fixed sector identity that buildCategoryInfo turns into the chart's market code and
        // name.
        val detail = SectorDetail()
        detail.market = "AHZSECTOR"
        detail.code = "RH_GN575"
        detail.name = "科创板成分股指数"

        //科创板指数看盘开关
        val isShowQuoteKcIndex = OnlineConfigUtils.isShowQuoteKcIndex(activity)

        // When the online switch is off, no chart fragment is added, the chart container stays
        // empty and its title is hidden.
        if (isShowQuoteKcIndex) {
            addSectorChart(detail)
            tv_kc_chart_title.visibility = View.VISIBLE
        } else {
            tv_kc_chart_title.visibility = View.GONE
        }
    }

    private fun initStarMarketDelegates() {
        val fragment: Fragment = this

        kcConceptDelegate = KcConceptListDelegate("concept")
        kcConceptDelegate.attach(fragment, ll_star_market_concept)
        kcConceptDelegate.headerClickListener = {
            startActivity(KCPercentActivity.newIntent(activity!!, "concept"))
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_kechuangban_concept_more")
                .track()
        }

        kcPercentDelegate = KcConceptListDelegate("percent")
        kcPercentDelegate.attach(fragment, ll_star_market_percent)
        kcPercentDelegate.headerClickListener = {
            startActivity(KCPercentActivity.newIntent(activity!!, "percent"))
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_kechuangban_component_more")
                .track()
        }
    }

    private fun addSectorChart(detail: SectorDetail) {
        // The tag lookup keeps a single chart. If the child manager already holds a fragment under
        // this tag, for example one restored after recreation, it is reused and no new one is
        // created.
        val chartFragment = childFragmentManager.findFragmentByTag(SectorChartFragment::class.java.simpleName)
        if (chartFragment == null) {
            val fragment: Fragment = SectorChartFragment.newInstance(buildCategoryInfo(detail))
            childFragmentManager.apply {
                beginTransaction().replace(R.id.ll_star_market_chart_container, fragment,
                    SectorChartFragment::class.java.simpleName).commit()
            }
        }
    }

    /**
     * Always returns a new, non-null instance, even though the return type is nullable.
     */
    private fun buildCategoryInfo(detail: SectorDetail): CategoryInfo? {
        val info = CategoryInfo()
        info.setMarketCode(detail.market, detail.code)
        info.type = CategoryInfo.HS_TYPE
        info.isRemoveAvgLine = true
        info.isHkUsHsgt = true
        info.name = detail.name
        return info
    }

    /**
     * The synthetic views must exist before initViews and the delegate attach calls can use them,
     * which is why both run here rather than at construction.
     */
    override fun onFirstUserVisible() {
        initViews()
        initStarMarketDelegates()
        super.onFirstUserVisible()
    }

    /**
     * Mirrors onUserVisible. It unregisters the fragment and pauses both delegates, so events
     * posted while the page is hidden are not handled here.
     */
    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
        kcConceptDelegate.pauseAndStop()
        kcPercentDelegate.pauseAndStop()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        EventBus.getDefault().register(this)
        kcConceptDelegate.registerBus()
        kcPercentDelegate.registerBus()
    }

    @Subscribe
    fun onRefreshEvent(event: RefreshEvent) {
        // Runs on any RefreshEvent, including the one the pull listener posts itself.
        refresh_layout_kc.finishRefresh()
    }

    @Subscribe
    fun onKcConceptEvent(event: DataLoadedEvent) {
        // The safe call skips the update when the synthetic lookup returns null, for example once
        // the view is gone.
        ll_star_market_concept?.visibility = if (event.visible) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
