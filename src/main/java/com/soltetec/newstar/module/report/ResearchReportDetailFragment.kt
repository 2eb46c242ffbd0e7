/*
 * Builds the research report detail screen for one Stock passed in through arguments. Once the
 * view exists, it styles a transparent title bar and status bar and colours the app bar toolbar.
 * It then attaches three delegates, each into its own LinearLayout container in the layout. The
 * delegates are told to pause or resume as the fragment's user visibility changes.
 */
package com.soltetec.newstar.module.report

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.nortevio.appframework.Presenter
import com.lorneza.data.Stock
import com.google.android.material.appbar.AppBarLayout
import com.soltetec.newstar.R
import com.soltetec.newstar.module.report.delegate.EmotionAnalysisDelegate
import com.soltetec.newstar.module.report.delegate.EmotionTurnDelegate
import com.soltetec.newstar.module.report.delegate.ResearchStockDelegate
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.AppBarUtils
import com.soltetec.newstar.support.utils.StatusBarUtils
import kotlinx.android.synthetic.main.fragment_research_report_detail.*

/**
 * 研报详情
 */
class ResearchReportDetailFragment : NBLazyFragment<Presenter<*, *>>() {
    // lateinit fields, assigned in setupDelegates during onViewCreated. Reading any of them before
    // that throws UninitializedPropertyAccessException.
    private lateinit var emotionTurnDelegate: EmotionTurnDelegate
    private lateinit var emotionAnalysisDelegate: EmotionAnalysisDelegate
    private lateinit var stockReportTopDelegate: ResearchStockDelegate
    // Filled from the "key_stock_data" argument that newInstance stores. It stays null when there
    // are no arguments.
    private var stock:Stock? = null
    override fun getLayoutResource(): Int {
        return R.layout.fragment_research_report_detail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments!=null){
            // The stock is read here, before setupUi, because setupDelegates needs a non-null
            // stock.
            stock = arguments?.get("key_stock_data") as Stock?
        }
        setupUi()
    }

    fun setupUi() {
        setupTitleBar()
        setupDelegates()
    }

    // Both the title bar and the status bar are set to transparent, while the app bar toolbar is
    // painted with the brand blue.
    private fun setupTitleBar() {
        val color = resources.getColor(android.R.color.transparent)
        val blueColor = resources.getColor(R.color.common_brand_blue)
        StatusBarUtils.setTransparent(activity!!)
        titleBar.tvTitle.setTextColor(Color.BLACK)
        titleBar.tvTitle.text = "股票名称"
        titleBar.setTitleBarBgColor(color)
        titleBar.setLeftIcon(R.mipmap.ic_back_black)
        setStatusBarColor(color)
        // requireView works here because this runs from onViewCreated, after the view has been
        // created.
        val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.app_bar_layout)
        AppBarUtils.setToolbarColor(appBarLayout, blueColor)
    }

    // stock!! throws NullPointerException when the fragment was created without a "key_stock_data"
    // argument, for example by a caller that does not use newInstance.
    private fun setupDelegates() {
        stockReportTopDelegate = ResearchStockDelegate(stock!!)
        // Each delegate takes this fragment and its own container view. The three containers are
        // the stock section, the emotion analysis section and the emotion turn section.
        stockReportTopDelegate.attach(
            this,
            requireView().findViewById<LinearLayout>(R.id.ll_stock_delegate))
        emotionAnalysisDelegate = EmotionAnalysisDelegate(stock!!)
        emotionAnalysisDelegate.attach(
            this,
            requireView().findViewById<LinearLayout>(R.id.ll_emotion_analysis_delegate))
        emotionTurnDelegate = EmotionTurnDelegate(stock!!)
        emotionTurnDelegate.attach(
            this,
            requireView().findViewById<LinearLayout>(R.id.ll_emotion_turn_delegate))
    }

    override fun onUserVisible() {
        super.onUserVisible()
        emotionTurnDelegate.pauseAndStop()
        emotionAnalysisDelegate.pauseAndStop()
        stockReportTopDelegate.pauseAndStop()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        emotionTurnDelegate.resumeIfReady()
        emotionAnalysisDelegate.resumeIfReady()
        stockReportTopDelegate.resumeIfReady()
    }


    companion object {
        /**
         * Stores the stock as a parcelable under the key that onViewCreated reads back.
         */
        fun newInstance(stock: Stock): ResearchReportDetailFragment {
            val fragment = ResearchReportDetailFragment()
            val args = Bundle()
            args.putParcelable("key_stock_data", stock)
            fragment.arguments = args
            return fragment
        }
    }

}
