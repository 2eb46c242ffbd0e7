/*
 * Shows the AI stock-pick pools as tabs over a ViewPager of pool pages. After onViewCreated binds
 * the views, requestStockPools fetches the pool list and handles it on the main thread. A
 * successful non-empty result, or any request error, reveals the root container and calls
 * setupTabs, with three placeholder pools in the error case. setupTabs builds the pager adapter
 * and the tab titles from the same list, and keeps tab bar and pager on the same index through two
 * listeners that both write currentPosition.
 */
package com.soltetec.newstar.module.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.soltetec.newstar.R
import com.soltetec.newstar.module.select.alphaselect.StockPoolPagerAdapter
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.widget.TabEntity
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.SpecialStockPool
import com.sina.ggt.sensorsdata.SensorsDataHelper
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * AI选股股票池代理
 */
class AiSelectDelegate(
    private val activity: FragmentActivity,
    private val fragmentManager: androidx.fragment.app.FragmentManager
) : ViewDelegate<StatefulPresenter<*, *>>() {

    /**
     * Bound in initViews; the container is made visible only once real or placeholder pools are
     * shown.
     */
    private lateinit var llRootContainer: LinearLayout
    private lateinit var aiTabLayout: CommonTabLayout
    private lateinit var aiViewPage: ViewPager

    /**
     * Index of the selected pool, written by both the swipe and tap listeners and reapplied at the
     * end of each setupTabs.
     */
    private var currentPosition = 0

    /**
     * Holds the pending pool request; requestStockPools cancels it before starting another, so
     * only the latest response reaches the views.
     */
    private var subscription: Subscription? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        return inflater.inflate(R.layout.delegate_ai_select_stock, container, false)
    }

    override fun onViewCreated(rootView: android.view.View, bundle: Bundle?) {
        super.onViewCreated(rootView, bundle)
        initViews()
    }

    /**
     * Must run before requestStockPools or setupTabs, since both use these lateinit views.
     */
    fun initViews() {
        llRootContainer = contentView.findViewById(R.id.ll_root_container)
        aiTabLayout = contentView.findViewById(R.id.ai_tab_layout)
        aiViewPage = contentView.findViewById(R.id.ai_view_page)
    }

    fun requestStockPools() {
        subscription?.unsubscribe()
        subscription = HttpApiFactory.getQuoteListApi()
            .getASelectStockPoolList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<Result<List<SpecialStockPool>>>() {
                override fun onNext(result: Result<List<SpecialStockPool>>) {
                    handleResult(result)
                }

                fun handleResult(result: Result<List<SpecialStockPool>>) {
                    // A failed result, null data or an empty list leaves the container as it was
                    // and builds no tabs.
                    if (result.isSuccess) {
                        result.data?.let { pools ->
                            if (pools.isNotEmpty()) {
                                llRootContainer.visibility = android.view.View.VISIBLE
                                setupTabs(pools)
                            }
                        }
                    }
                }

                /**
                 * 显示占位内容
                 */
                override fun onRequestError(e: com.soltetec.newstar.provider.framework.ApiException?) {
                    super.onRequestError(e)
                    // On error the container is still shown, filled with three placeholder tabs.
                    llRootContainer.visibility = android.view.View.VISIBLE
                    setupTabs(createPlaceholderPools())
                }
            })
    }

    /**
     * 占位数据
     */
    private fun createPlaceholderPools(): List<SpecialStockPool> {
        // Three entries whose pool name is "--", so the tab bar shows three tabs titled "--".
        return listOf(
            SpecialStockPool("", "--", "", "", "", ArrayList(), ArrayList(), 0),
            SpecialStockPool("", "--", "", "", "", ArrayList(), ArrayList(), 0),
            SpecialStockPool("", "--", "", "", "", ArrayList(), ArrayList(), 0)
        )
    }

    fun setupTabs(stockPools: List<SpecialStockPool>) {
        // Page count and tab count both come from stockPools.size, so tab i and page i always
        // refer to the same pool.
        val pagerAdapter = StockPoolPagerAdapter(stockPools.size, fragmentManager, stockPools)
        aiViewPage.adapter = pagerAdapter

        // 设置 ViewPager 预加载所有页面（默认是 1，表示左右各预加载 1 个）
        // 这样可以实现预加载：当显示第一个时，第二个、第三个也会被加载
        // 设置为页面总数表示预加载所有页面
        aiViewPage.offscreenPageLimit = pagerAdapter.count

        // viewpager change事件
        aiViewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // A swipe moves the tab bar; the tab listener does the reverse, so either input
                // leaves both views on one index.
                aiTabLayout.currentTab = position
                currentPosition = position
            }
        })

        // 准备 tab 数据
        val tabEntities = ArrayList<CustomTabEntity>()
        for (i in 0 until stockPools.size) {
            // Tab titles come from stockPoolName, one per pool in list order.
            tabEntities.add(TabEntity(stockPools[i].stockPoolName, 0, 0))
        }
        aiTabLayout.setTabData(tabEntities)

        // tab click事件
        aiTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                aiViewPage.currentItem = position
                // Only a tap reaches the tracking call below; swipes go through onPageSelected,
                // which sends no event.
                currentPosition = position

                // 埋点
                trackTabSwitch(position, stockPools[position].code)
            }

            override fun onTabReselect(position: Int) {

            }
        })

        // currentPosition survives repeated calls, so after another request the previously
        // selected pool is shown again.
        aiTabLayout.currentTab = currentPosition
        // 设置 ViewPager 的初始位置，这会触发页面预加载
        // 由于 offscreenPageLimit 已设置为页面总数，第一个页面和其他页面都会被预加载
        aiViewPage.currentItem = currentPosition
    }

    /**
     * 埋点：Tab切换
     */
    private fun trackTabSwitch(position: Int, code: String) {
        // Sends a NativeAppClick event tagged switch_aixuangu_tab, carrying the tapped pool's code
        // as aixuangu_type.
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("switch_aixuangu_tab")
            .withParam("aixuangu_type", code)
            .withParam("position", "")
            .withParam(
                "title", when (position) {
                    0 -> ""
                    1 -> ""
                    2 -> ""
                    else -> ""
                }
            )
            .track()
    }

    fun resumeIfReady() {
        // 无需额外处理
    }

    fun pauseAndStop() {
        // 无需额外处理
    }
}
