/*
 * Hosts the live section's top tab bar and a ViewPager2 of pages, and keeps the two in step.
 * Selecting a tab moves the pager, and a page change selects the matching tab. onCreate measures
 * the status bar so that initTabLayout can push the tab bar below it. Each page change records the
 * column with LiveSensorsTracker and remembers its position in currentPosition. onUserVisible uses
 * that position to reload the matching PlayListFragment.
 */
package com.soltetec.newstar.module.newlive

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.nortevio.appframework.Presenter
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.soltetec.newstar.R
import com.soltetec.newstar.module.newlive.model2.LiveSensorsTracker
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.StatusBarUtils
import com.soltetec.newstar.support.widget.TabEntity

/**
 * 新直播间Fragment
 */
class PlayHomeFragment : NBLazyFragment<Presenter<*, *>>() {
    /**
     * Status bar height, measured in onCreate and applied as the tab bar's top margin in
     * initTabLayout.
     */
    private var statusBarHeight = 0
    /**
     * Index of the selected page. Only onPageSelected updates it, and it starts at the first page.
     */
    private var currentPosition = 0
    /**
     * Tab titles in tab order. initTabLayout fills it, and onPageSelected looks titles up by page
     * position.
     */
    private val tabEntities = ArrayList<CustomTabEntity>()

    override fun getLayoutResource()= R.layout.fragment_play_home
    fun getTabEntities() = tabEntities
    override fun onUserVisible() {
        // 通知当前选中页对应的列表刷新
        val fragments = requireActivity().supportFragmentManager.fragments.filterIsInstance<PlayListFragment>()
        // Index here means position among the PlayListFragments held by the activity's fragment
        // manager. The right list reloads only when that order follows page order.
        fragments.forEachIndexed { index, playListFragment ->
            if(currentPosition == index) {
                playListFragment.reloadWhenReady()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(Color.WHITE)
        statusBarHeight = StatusBarUtils.getStatusBarHeight(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tabs are filled first, so tabEntities already holds the titles before any
        // page-selected callback looks them up by position.
        initTabLayout()
        initViewPager()
    }

    private fun initViewPager() {
        requireView().findViewById<ViewPager2>(R.id.view_pager).run {
            adapter = LivePagerAdapter(requireActivity())
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The NBS enter and exit calls bracket the whole handler.
                    NBSActionInstrumentation.onPageSelectedEnter(position, this)
                    super.onPageSelected(position)
                    requireView().findViewById<CommonTabLayout>(R.id.tab_layout).setCurrentTab(position)
                    val title = getTabEntities()[position].tabTitle
                    // Example: "天生我财" tracks as "tswc". Any title not listed, such as "热点专题",
                    // tracks as an empty column.
                    val column = when (title) {
                        "天生我财" -> "tswc"
                        "粒财者说" -> "lczs"
                        else -> ""
                    }
                    LiveSensorsTracker.trackSwitchColumn(column)
                    currentPosition = position
                    NBSActionInstrumentation.onPageSelectedExit()
                }
            })
        }
    }

    private fun initTabLayout() {
        requireView().findViewById<CommonTabLayout>(R.id.tab_layout).run {
            // 顶部留出状态栏高度
            val params = layoutParams as LinearLayout.LayoutParams
            params.topMargin = statusBarHeight
            layoutParams = params

            // Clearing first keeps tabs from piling up when the view is created again for the same
            // fragment.
            tabEntities.clear()
            tabEntities.add(TabEntity("天生我财", 0, 0))
            tabEntities.add(TabEntity("热点专题", 0, 0))

            setTabData(tabEntities)

            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // 根据Tab切换Viewpager
                    requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem = position
                }

                // Reselecting the current tab does nothing.
                override fun onTabReselect(position: Int) {}
            })
        }
    }
}
