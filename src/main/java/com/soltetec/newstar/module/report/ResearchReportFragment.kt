/*
 * Builds the research-report stock lookup screen. Two entry views open search, a tab strip drives
 * a pager filled by HighScoreTurnPagerAdapter, and a scroll view under an app bar updates the
 * toolbar alpha as it scrolls. onViewCreated calls initView, which wires the clicks, styles the
 * title bar, attaches the pager and then sizes the pager container once the scroll view has a
 * measured height. headerHeight links the last two steps: the container height is the scroll view
 * height minus headerHeight, and the same value is passed with each scroll offset to compute the
 * toolbar alpha.
 */
package com.soltetec.newstar.module.report

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.nortevio.appframework.Presenter
import com.nortevio.logutil.LogUtil
import com.google.android.material.appbar.AppBarLayout
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.soltetec.newstar.R
import com.soltetec.newstar.module.report.adapter.HighScoreTurnPagerAdapter
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.module.search.SearchUsage
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.AppBarUtils
import com.soltetec.newstar.support.utils.StatusBarUtils
import com.soltetec.newstar.support.widget.FixedNestedScrollView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.android.synthetic.main.fragment_research_report.*

/**
 *
 * 研报查股界面
 * */
class ResearchReportFragment : NBLazyFragment<Presenter<*, *>>(), View.OnClickListener {

    private lateinit var appBarLayout: AppBarLayout
    private lateinit var nestedScrollView: FixedNestedScrollView
    private lateinit var viewPageContainer: View
    // Pixel height of the search header. It is read in setupNestedScrollView and stays 0 until
    // then.
    private var headerHeight = 0

    override fun getLayoutResource() = R.layout.fragment_research_report

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    // Both entry views launch the same search intent with GOD_EYE usage and source "other"; clicks
    // on any other id are only tracked.
    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        when (v.id) {
            R.id.tv_code, R.id.tv_exam -> startActivity(
                SearchActivity.buildIntent(
                    activity,
                    SearchUsage.GOD_EYE,
                    "other"
                )
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
        NBSActionInstrumentation.onClickEventExit()
    }

    // setupNestedScrollView assigns the lateinit views before it registers the scroll listener
    // that reads appBarLayout, so that order inside the method must stay.
    fun initView(view: View) {
        setupClickListeners()
        setupTitleBar()
        setupViewPager()
        setupNestedScrollView(view)
    }

    private fun setupNestedScrollView(view: View) {
        headerHeight = resources.getDimensionPixelSize(R.dimen.common_search_header_height)
        nestedScrollView = view.findViewById(R.id.nsv_view)
        appBarLayout = view.findViewById(R.id.app_bar_layout)
        viewPageContainer = view.findViewById(R.id.ll_view_page_container)
        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val real = nestedScrollView.height

                // For example, a 1800 px scroll view with a 150 px header gives a 1650 px pager
                // container.
                val height = real - headerHeight
                LogUtil.log("height = $height")
                // A scroll view height of zero means nothing is measured yet. The listener stays
                // registered and tries again on the next layout pass, and it is removed only after
                // a measured height has been applied.
                if (real > 0) {
                    // Replaces the container's params with full width and the computed height, so
                    // any margins or weight from the layout are not carried over.
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                    viewPageContainer.layoutParams = params
                    // removeOnGlobalLayoutListener exists from API 16; older releases only offer
                    // the deprecated removeGlobalOnLayoutListener.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        nestedScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        nestedScrollView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                }
            }
        })
        // This fires on every scroll change and passes the raw scrollY together with headerHeight
        // to the toolbar alpha update.
        nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            LogUtil.log("scrollY = $scrollY")
            AppBarUtils.updateToolbarAlpha(appBarLayout, scrollY, headerHeight)
        })
    }

    private fun setupClickListeners() {
        tv_code.setOnClickListener(this)
        tv_exam.setOnClickListener(this)
    }

    // Makes the status bar and title bar transparent over a brand-blue app bar; activity!! throws
    // if the fragment is detached.
    private fun setupTitleBar() {
        val transparent = resources.getColor(android.R.color.transparent)
        val blue = resources.getColor(R.color.common_brand_blue)
        StatusBarUtils.initStatusBar(activity!!)
        titleBar.tvTitle.apply {
            setTextColor(Color.WHITE)
            text = "研报查股"
        }
        titleBar.setTitleBarBgColor(transparent)
        setStatusBarColor(transparent)
        AppBarUtils.setToolbarColor(app_bar_layout, blue)
    }

    private fun setupViewPager() {
        val pagerAdapter = HighScoreTurnPagerAdapter(childFragmentManager)
        view_page.adapter = pagerAdapter
        // The limit equals the page count, so after creation every page stays alive instead of
        // being rebuilt on swipes.
        view_page.offscreenPageLimit = pagerAdapter.count
        // Titles are given to the tab strip before it is bound to the pager.
        tab_layout.setTitles(pagerAdapter.titles)
        tab_layout.setupWithViewPager(view_page)
    }

}
