package com.soltetec.newstar.module.quote.optional.marketIndex.base.preview

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.os.Bundle
import androidx.core.os.bundleOf
import com.nortevio.ngt.quotation.data.HKIndex
import com.nortevio.ngt.quotation.data.USIndex
import com.nortevio.stock.chart.IndexAvgChartFragment
import com.nortevio.stock.chart.listener.HighlightListener
import com.nortevio.stock.chart.listener.IndicatorPanelListener
import com.nortevio.stock.chart.model.CategoryInfo
import com.nortevio.stock.chart.model.LineType
import com.nortevio.appframework.BackPressHandler
import com.soltetec.newstar.support.utils.DensityUtil
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.marketIndex.IndexCode
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.FragmentUtils
import com.soltetec.newstar.support.utils.StockConverter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * 新自选大盘指数的预览界面，展示分时图和盘口数据，点击跳转至详情
 */
class PreviewIndexFragment : NBLazyFragment<NBFragmentPresenter<*, *>>(),
    View.OnClickListener,
    HighlightListener,
    IndicatorPanelListener,
    BackPressHandler.BackInterceptor {

    /**
     * Null until `initChart` runs; `onStockEvent` uses it to toggle the chart's flash.
     */
    private var chartFragment: IndexAvgChartFragment? = null

    /**
     * Set in `restoreMarketIndex` from `onViewCreated`; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var fdMarketIndex: IndexCode

    override fun getLayoutResource() = R.layout.fragment_preview_index

    override fun onUserVisible() {
        super.onUserVisible()

        initPanKou()
        initChart()

        // Paired with the unregister in `onUserInvisible`, so stock events arrive only while the
        // preview is visible.
        EventBus.getDefault().register(this)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()

        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockPosition) {
        // Joins market and code, e.g. market "HK" and code "HSI" give "HKHSI", to match the
        // event's `marketCode`.
        val code = StringBuilder().append(fdMarketIndex.market.ifEmpty { "" }).append(fdMarketIndex.code.ifEmpty { "" }).toString()
        // Compares in lower case, so "hkhsi" matches "HKHSI"; events for any other stock give null
        // and are ignored.
        val stock = stockEvent.stock?.takeIf { TextUtils.equals(it.marketCode.toLowerCase(Locale.getDefault()), code.toLowerCase(Locale.getDefault())) }
        stock?.let {
            chartFragment?.setFlashVisibility(StockConverter.isSuspended(stock))
        }
    }

    override fun isLineVisible(index: Int): Boolean {
        // Line index 1 requests landscape and any other index requests portrait; returning true
        // keeps every line visible.
        requireActivity().requestedOrientation = if (index == 1) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Branches on the orientation the activity requested, not on `newConfig`.
        val orientation = requireActivity().requestedOrientation
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            view?.findViewById<FrameLayout>(R.id.pankou_container)?.visibility = View.VISIBLE
            val chartLayout = view?.findViewById<FrameLayout>(R.id.fl_chart_container)
            val params = chartLayout?.layoutParams
            // Portrait shows the panel again and gives the chart its fixed dimension height.
            params?.height = resources.getDimensionPixelSize(R.dimen.quote_chart_height)
        } else {
            view?.findViewById<FrameLayout>(R.id.pankou_container)?.visibility = View.GONE
            val chartLayout = view?.findViewById<FrameLayout>(R.id.fl_chart_container)
            val params = chartLayout?.layoutParams
            val height = DensityUtil.getScreenHeight(resources)
            // Landscape fills the screen minus 54dp, e.g. 1920 px at density 3 gives 1920 - 162 =
            // 1758 px.
            params?.height = (height - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54f, resources.displayMetrics)).toInt()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        restoreMarketIndex(savedInstanceState)
        requireView().findViewById<LinearLayout>(R.id.ll_root_view).setOnClickListener(this)
    }

    private fun restoreMarketIndex(bundle: Bundle?) {
        // Saved state wins over arguments; if neither holds an `IndexCode`, the non-null cast
        // throws.
        val index = bundle?.getSerializable(indexKey) as IndexCode?
        fdMarketIndex = index ?: (requireArguments().getSerializable(indexKey) as IndexCode)
    }

    /**
     * 添加chart分时图表
     */
    private fun initChart() {
        // Looks the chart up by tag first, so repeated visibility reuses it instead of adding a
        // second one.
        chartFragment = childFragmentManager.findFragmentByTag(IndexAvgChartFragment::class.java.simpleName) as IndexAvgChartFragment?
        if (chartFragment == null) {
            val info = CategoryInfo()
            setMarketInfo(info)

            chartFragment = IndexAvgChartFragment.newInstance(info, true)
            FragmentUtils.commitFragment(childFragmentManager, com.soltetec.mars.R.id.fl_chart_container, chartFragment,
                IndexAvgChartFragment::class.java.simpleName, false, true)
        }
        // Listeners are set on every call, so a reused chart also reports to this fragment.
        chartFragment?.setListener(this)
        chartFragment?.addGestureListener(this)
    }

    private fun setMarketInfo(info: CategoryInfo) {
        info.setMarketCode(fdMarketIndex.market, fdMarketIndex.code)
        info.exchange = fdMarketIndex.exchange
        // SH, SZ and CYB get type 0; every other index gets type 1.
        info.type = if (listOf(IndexCode.SH, IndexCode.SZ, IndexCode.CYB).contains(fdMarketIndex)) 0 else 1
        info.isHkUsHsgt = true
        info.isUSDetail = false
    }

    private fun initPanKou() {
        // 盘口数据
        val panKouFragment = childFragmentManager.findFragmentByTag(PreviewPanKouFragment::class.java.simpleName)
        // The panel fragment is committed only when its tag is not already present.
        if (panKouFragment == null) {
            FragmentUtils.commitFragment(childFragmentManager, com.soltetec.mars.R.id.pankou_container,
                PreviewPanKouFragment.newInstance(fdMarketIndex), PreviewPanKouFragment::class.java.simpleName, false, true)
        }
    }

    override fun onOpen() {
    }

    override fun onClose() {
    }

    override fun onReset() {
    }

    override fun onLineChanged(type: LineType?, indicatorName: String?) {

    }

    override fun selectLine(type: Int) {
    }

    override fun onHandleBack(): Boolean {
        // Away from portrait, back rotates to portrait and is consumed; otherwise false lets
        // normal back handling run.
        if (resources.configuration.orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return true
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refresh() {

    }

    /**
     * Tapping the root layout opens the detail screen.
     */
    override fun onClick(v: View) {
        openDetail()
    }

    /**
     * A highlight gesture on the chart also opens the detail screen.
     */
    override fun onHighlight(e: MotionEvent?) {
        openDetail()
    }

    /**
     * 跳转至详情
     */
    private fun openDetail() {
        // US indexes take the US builder and HK indexes the HK builder, and the rest go through
        // the `Stock` builder. Each cast assumes `toQuoteData` returns the matching type.
        val intent = if (fdMarketIndex.isUs()) {
            QuotationDetailActivity.buildUsIndexIntent(requireActivity(), fdMarketIndex.toQuoteData() as USIndex, "optional_index")
        } else if (fdMarketIndex.isHk()) {
            QuotationDetailActivity.buildHkIndexIntent(requireActivity(), fdMarketIndex.toQuoteData() as HKIndex, "optional_index")
        } else {
            QuotationDetailActivity.buildIntent(requireActivity(), fdMarketIndex.toQuoteData() as Stock, "optional_index")
        }
        startActivity(intent)
    }

    companion object {
        /**
         * The same key is used for the arguments and for the saved-state lookup in
         * `restoreMarketIndex`.
         */
        @JvmField
        var indexKey = "KEY_INDEX"

        /**
         * Stores the index in the arguments, where `restoreMarketIndex` falls back to it when
         * there is no saved state.
         */
        fun newInstance(marketIndex: IndexCode): PreviewIndexFragment {
            val fragment = PreviewIndexFragment()
            fragment.arguments = bundleOf(indexKey to marketIndex)
            return fragment
        }
    }
}
