/*
 * Fragment showing a banner carousel above a three-page ViewPager of live-content fragments, with
 * a tab strip bound to the pager. initViews runs from onViewCreated and sizes the status bar
 * spacer, wires the tabs and tab-switch tracking, builds the banner adapter and asks
 * LivingPresenter for banners. The presenter answers through showBanners and setBannerAlpha.
 * Banner auto-play follows the fragment's user visibility, and refreshData reloads banners from
 * outside.
 */
package com.soltetec.newstar.module.living

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.show
import com.soltetec.newstar.R
import com.soltetec.newstar.module.NBApplication
import com.nortevio.support.core.utils.ScreenUtils
import com.soltetec.newstar.module.home.adapter.BannerPagerAdapter
import com.soltetec.newstar.module.living.adapter.FragmentListAdapter
import com.soltetec.newstar.module.living.contract.BannerContract
import com.soltetec.newstar.module.living.fragment.LivFollowPageFragment
import com.soltetec.newstar.module.living.fragment.LivOrderParentFragment
import com.soltetec.newstar.module.living.fragment.LivRecommendPageFragment
import com.soltetec.newstar.module.living.model.BannerRepository
import com.soltetec.newstar.module.living.presenter.LivingPresenter
import com.soltetec.newstar.module.newlive.model2.LiveSensorsTracker
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.BannerHandler
import com.soltetec.newstar.support.utils.StatusBarUtils
import com.sina.ggt.httpprovider.data.BannerData
import kotlinx.android.synthetic.main.fragment_living2.*
import org.jetbrains.anko.support.v4.onPageChangeListener

class LivingFragment : NBLazyFragment<LivingPresenter>(), BannerContract.BannerView {

    /**
     * tabTitles and tabKeys are parallel arrays, and their indexes must match the page order built
     * in createPageFragments, because tabKeys[position] is what gets tracked.
     */
    private val tabTitles = arrayOf("关注", "推荐", "预约")
    private val tabKeys = arrayOf("follow", "recommend", "yuyue")
    private var bannerAdapter: BannerPagerAdapter? = null
    /**
     * This list is cleared and refilled in createPageFragments, so it only ever holds the pages
     * given to the current adapter.
     */
    private val pageFragments = mutableListOf<Fragment>()

    // 实现view里面的fragment
    private val pagerAdapter by lazy { FragmentListAdapter(childFragmentManager, createPageFragments()) }

    override fun createPresenter(): LivingPresenter {
        return LivingPresenter(BannerRepository(), this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun createPageFragments(): List<Fragment> {
        pageFragments.clear()
        pageFragments.add(LivFollowPageFragment())
        pageFragments.add(LivRecommendPageFragment())
        pageFragments.add(LivOrderParentFragment())
        return pageFragments
    }


    private fun initViews() {
        // 更新状态栏高度，适配全屏
        val mStatusBarHeight = StatusBarUtils.getStatusBarHeight(activity)
        (status.layoutParams as LinearLayout.LayoutParams).height = mStatusBarHeight
        // Assigning layoutParams back to the view makes it pick up the height that was changed in
        // place.
        status.layoutParams = status.layoutParams

        setStatusBar()

        // The limit equals the page count of 3, so the pages next to the current one are kept.
        viewPager.offscreenPageLimit = tabTitles.size
        viewPager.setAdapter(pagerAdapter)
        // Index 1 is the second page, LivRecommendPageFragment, and tabLayout.onPageSelected(1)
        // below keeps the tab strip in step with it.
        viewPager.currentItem = 1//需要指定默认显示的
        // The first page is tracked here by hand, and the listener registered below only covers
        // later page changes.
        LiveSensorsTracker.trackSwitchBroadcastTab(tabKeys[viewPager.currentItem])
        tabLayout.setViewPager(viewPager, tabTitles)
        tabLayout.onPageSelected(1)
        viewPager.onPageChangeListener {
            onPageSelected { position ->
                LiveSensorsTracker.trackSwitchBroadcastTab(tabKeys[position])
            }
        }

        bannerAdapter = BannerPagerAdapter(bannerViewPager, "broadcast")
        bannerAdapter?.setSourcePage("home")
        bannerViewPager.setAdapter(bannerAdapter)
        bannerPageIndicator.setViewPager(bannerViewPager)
        bannerAdapter?.setOnBannerClickListener(object : BannerPagerAdapter.BannerClickListener {
            override fun onBannerClick(data: BannerData) {
                BannerHandler.handleBannerWithSource(data, activity, "", "")
            }
        })

        presenter.loadBanners()

        toolbar.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * If show is true but banners is null, nothing changes and the container keeps its current
     * visibility.
     */
    override fun showBanners(show: Boolean, banners: List<BannerData>?) {
        if (show) {
            if (banners != null) {
                bannerContainer.show()
                bannerAdapter?.setBanners(banners)
            }
        } else {
            bannerContainer.hide()
        }
    }

    override fun setBannerAlpha(alpha: Float) {
        (viewPagerParent.layoutParams as LinearLayout.LayoutParams).height = (ScreenUtils.getScreenWidth(NBApplication.getInstance()) / alpha).toInt()
        viewPagerParent.layoutParams = viewPagerParent.layoutParams
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_living2
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Auto-play runs only while the fragment is visible to the user and stops in onUserInvisible.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        bannerAdapter?.startAutoPlay()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        bannerAdapter?.stopAutoPlay()
    }

    /**
     * The presenter is reached with a safe call. Calling this reloads the banners and reapplies
     * the status bar style.
     */
    fun refreshData() {
        presenter?.loadBanners()
        setStatusBar()
    }

    private fun setStatusBar() {
        // Nothing happens when the fragment is not attached, because activity is null.
        activity?.let {
            //设置状态栏颜色
            StatusBarUtils.setTranslucentStatus(it)
            StatusBarUtils.setStatusBarTextMode(false, true, it)
        }
    }
}
