/*
 * Hosts a three-tab pager whose pages come from WaveTabsAdapter, built from the child fragment
 * manager once the view exists. The tab strip and the adapter both take the same title array, so
 * the tab count, titles and page count all follow tabTitles. The page-change listener does no work
 * of its own beyond calling the instrumentation enter and exit hooks on each page selection.
 */
package com.soltetec.newstar.module.quote.detail.individual.wave

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.soltetec.newstar.R
import com.soltetec.newstar.provider.framework.NBBaseFragment
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import kotlinx.android.synthetic.main.fragment_individual_wave_main.*

class IndividualWaveFragment : NBBaseFragment<NBFragmentPresenter<*, *>>() {
    // Array order fixes tab positions 0 to 2, and its size sets both the adapter's page count and
    // the offscreen limit.
    private val tabTitles = arrayOf("全部", "自选", "板块")
    private var pagerAdapter: WaveTabsAdapter? = null


    // setupViewPager uses the synthetic view references, which exist only after the view is
    // created, so it must run here.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_individual_wave_main
    }

    private fun setupViewPager() {
        // The child manager ties the page fragments to this fragment's lifecycle rather than the
        // activity's.
        val fragmentManager = childFragmentManager

        pagerAdapter = WaveTabsAdapter(fragmentManager, tabTitles)
        view_pager.adapter = pagerAdapter
        // A limit of 3 with three pages keeps every page loaded, so switching tabs never rebuilds
        // a page.
        view_pager.offscreenPageLimit = tabTitles.size
        tab_layout.setViewPager(view_pager, tabTitles)

        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Enter and exit are called back to back with the selected position and this
                // listener.
                NBSActionInstrumentation.onPageSelectedEnter(position, this)
                NBSActionInstrumentation.onPageSelectedExit()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
