/*
 * Shows a stock's news and announcements as three swipeable pages in a ViewPager paired with a
 * segmented tab bar. newInstance stores the stock in the fragment arguments, and onViewCreated
 * reads it back, builds the pager adapter that hands the stock to every child page, and then
 * builds the tab bar. Two listeners keep the bar and the pager in step: picking a tab moves the
 * pager, and swiping the pager moves the selected tab. Tab labels come from a string resource
 * array while the page count comes from the adapter's own three-entry array, so both are read by
 * the same position.
 */
package com.soltetec.newstar.module.quote.detail.hkus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.lorneza.data.Stock
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.soltetec.newstar.binding.FragmentIndividualNewsBinding
import com.soltetec.newstar.support.widget.TabEntity
import com.nortevio.appframework.Presenter
import com.soltetec.newstar.provider.framework.BaseMVPViewBindingFragment

/**
 * 港美股：新闻&公告
 */
class HkUsQuoteNewsAndReportFragment : BaseMVPViewBindingFragment<Presenter<*, *>, ViewBinding>(){

    companion object {
        @JvmStatic
        fun newInstance(stock: Stock?): HkUsQuoteNewsAndReportFragment {
            val fragment = HkUsQuoteNewsAndReportFragment()
            val bundle = Bundle()
            // The key "stock_data" must match the one read back in onViewCreated, or the pages
            // receive a null stock.
            bundle.putParcelable("stock_data", stock)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var stock: Stock? = null

    /**
     * Kept as a field so the adapter outlives setupViewPager; it is rebuilt on each onViewCreated.
     */
    private var pagerAdapter: TabPagerAdapter? = null

    /**
     * 获取标签
     */
    val tabTitles: Array<String> by lazy {
        // Lazy because resources need an attached fragment; it is first read inside
        // setupTabLayout, after the view exists.
        resources.getStringArray(R.array.tab_individual_news)
    }

    override fun createViewBinding(): ViewBinding {
       return  inflateBinding()
    }

    fun inflateBinding():FragmentIndividualNewsBinding{
        return  FragmentIndividualNewsBinding.inflate(layoutInflater);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stock may be null, and the null is passed on unchanged to every page's newInstance.
        stock = arguments?.getParcelable("stock_data")
        setupViewPager()
        setupTabLayout()
    }


    private fun setupTabLayout(){
        (getViewBinding as FragmentIndividualNewsBinding).commonTab.background = ShapeDrawables.createBuilder(requireContext())
            .setFillColorRes(R.color.color_EEEEEE)
            .setRippleEnabled(false)
            .setPressedEnabled(false)
            .setStrokeWidth(1f)
            .setRadius(4f)
            .build()
        // Icons are passed as 0, so the tab bar shows only text.
        val tabEntities = ArrayList<CustomTabEntity>()
        for (index in tabTitles.indices){
            tabEntities.add(  TabEntity(tabTitles[index], 0, 0))
        }

        (getViewBinding as FragmentIndividualNewsBinding).commonTab.setTabData(tabEntities)

        (getViewBinding as FragmentIndividualNewsBinding).commonTab.setOnTabSelectListener( object :OnTabSelectListener{
            // Moves the pager to the chosen tab, which in turn fires onPageSelected below and sets
            // the same tab again.
            override fun onTabSelect(position: Int) {
                (getViewBinding as FragmentIndividualNewsBinding).viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        });
    }

    private fun setupViewPager(){
        pagerAdapter = TabPagerAdapter(childFragmentManager, stock)
        (getViewBinding as FragmentIndividualNewsBinding).viewPager.adapter = pagerAdapter
        (getViewBinding as FragmentIndividualNewsBinding).viewPager.offscreenPageLimit = 2
        (getViewBinding as FragmentIndividualNewsBinding).viewPager.addOnPageChangeListener( object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int
            ) {
            }

            // Updates the tab bar when the user swipes, since only the tab-to-pager direction is
            // wired by the tab listener.
            override fun onPageSelected(position: Int) {
                (getViewBinding as FragmentIndividualNewsBinding).commonTab.currentTab =position
            }
        });
    }

    private class TabPagerAdapter(fm: FragmentManager, private val stock: Stock?) :
        FragmentPagerAdapter(fm) {
        private val tabTitles = arrayOf(
            "全部",
            "新闻",
            "公告"
        )

        /**
         * Called only when the fragment manager has no page yet for a position; position 0 is all,
         * 1 is news, and 2 or any other value falls through to announcements.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> HkUsQuoteAllFragment.newInstance(stock)
                1 -> HkUsQuoteNewsFragment.newInstance(stock)
                else -> HkUsQuoteReportFragment.newInstance(stock)
            }
        }

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

    }

}
