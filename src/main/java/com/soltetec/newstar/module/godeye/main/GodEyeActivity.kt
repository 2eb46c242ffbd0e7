/*
 * onCreate builds the god eye home screen. It shows a four-column grid of hot stocks, where a tap
 * opens GodEyeDetailActivity and records the tap. Below the grid, a pager holds the news and risk
 * fragments, and each fragment gets the pager. onCreate then asks GodEyePressenter for home data.
 * showHomeData stores the permission and fills the grid, and showBanners discards its list.
 */
package com.soltetec.newstar.module.godeye.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sina.ggt.httpprovider.data.BannerData
import com.sina.ggt.httpprovider.data.godeye.GodEyeHomeResult
import com.sina.ggt.httpprovider.data.godeye.Permission
import com.soltetec.newstar.R
import com.soltetec.newstar.module.godeye.GodEyeShareHelper
import com.soltetec.newstar.module.godeye.detail.GodEyeDetailActivity
import com.soltetec.newstar.module.godeye.news.GodEyeNewsFragment
import com.soltetec.newstar.module.godeye.risk.GodEyeRiskFrament
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.soltetec.newstar.support.utils.AppUtils
import com.soltetec.newstar.support.widget.AutoHeightViewPager

/**
 * The risk stocks screen: the hot stocks GodEyePressenter loads, then the newest risk news and the
 * risks of the watchlist in a pager; the navigation router may pass the page "type" to open.
 */
class GodEyeActivity : NBBaseActivity<GodEyePressenter>(), GodEyeHomeView {

    /**
     * The page index the screen starts on; it is 0 when the intent has no "type" extra.
     */
    var type = 0
        private set

    /** The user's god eye permission, from the last home data. */
    var permission: Permission? = null
        private set

    /**
     * Created with the activity, so the click listener can be set before the data arrives.
     */
    private val hotKeyAdapter = GodEyeHotKeyAdapter()

    override fun createPresenter(): GodEyePressenter = GodEyePressenter(null, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("type", 0)
        setContentView(R.layout.activity_godeye)
        val hotKeys = findViewById<RecyclerView>(R.id.rv_hot_keys)
        hotKeys.layoutManager = GridLayoutManager(this, 4)
        hotKeys.adapter = hotKeyAdapter
        hotKeyAdapter.setListener { stockHot ->
            startActivity(GodEyeDetailActivity.buildIntent(this, stockHot))
            GodEyeShareHelper.trackResultEnter("riskpage_hot", stockHot.name)
        }
        val pager = findViewById<AutoHeightViewPager>(R.id.vp_godeye)
        // Both fragments are created once and kept in this list. getItem returns these instances
        // whenever the adapter asks for a page.
        val pages = listOf<Fragment>(GodEyeNewsFragment.newInstance(pager), GodEyeRiskFrament.newInstance(pager))
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = pages[position]
            override fun getCount(): Int = pages.size
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // On every page change, resetHeight receives the new page's position.
            override fun onPageSelected(position: Int) = pager.resetHeight(position)
        })
        // Only indexes 0 and 1 switch the page. For example, type 2 or -1 leaves the pager on page
        // 0.
        if (type in pages.indices) pager.currentItem = type
        presenter.loadHomeData("", UserHelper.getInstance().userId, AppUtils.getTimeoutSeconds())
    }

    override fun showHomeData(result: GodEyeHomeResult?) {
        // A null response, or one with no result, leaves the permission and the grid unchanged.
        val data = result?.result ?: return
        permission = data.permission
        hotKeyAdapter.setNewData(data.stockHot)
    }

    override fun showBanners(banners: List<BannerData>?) {
        // The screen has no banner view.
    }
}
