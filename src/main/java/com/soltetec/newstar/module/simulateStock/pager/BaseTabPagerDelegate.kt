/*
 * Drives a two-tab pager screen: subclasses supply the layout, the ids of the pager and tab row,
 * the adapter and the tab titles, and this class wires them together. Once the view exists, the
 * views are looked up and the pager is set up. Tab clicks and page swipes both write
 * selectedIndex, and updateTabState redraws the two tabs from it.
 */
package com.soltetec.newstar.module.simulateStock.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.flyco.tablayout.listener.CustomTabEntity
import com.soltetec.newstar.R

/**
 * Des：持仓-历史成交基类
 */
abstract class BaseTabPagerDelegate : ViewDelegate<StatefulPresenter<*, *>>() {
    private lateinit var viewPage: ViewPager
    protected lateinit var tabLayout: LinearLayout

    private lateinit var tabOne: LinearLayout
    private lateinit var tabTwo: LinearLayout

    private lateinit var tvTabOne: TextView
    private lateinit var tvTabTwo: TextView

    private lateinit var ivTabOne: ImageView
    private lateinit var ivTabTwo: ImageView

    /**
     * Index of the highlighted tab, 0 or 1; starts at 0, so the first tab is highlighted first.
     */
    private var selectedIndex: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutResource(), container, false)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // Must run here, after the content view exists, because every lateinit view is assigned in
        // it and reading one earlier throws.
        initViews()
    }

    private fun initViews() {
        viewPage = contentView.findViewById(getViewPagerId()) as ViewPager
        tabLayout = contentView.findViewById(getTabLayoutId()) as LinearLayout
        // The tab ids are fixed, so every subclass tab row must contain all six; a missing one
        // makes findViewById return null and the cast throw.
        tabOne = tabLayout.findViewById(R.id.ll_tab_one) as LinearLayout
        tabTwo = tabLayout.findViewById(R.id.ll_tab_two) as LinearLayout
        tvTabOne = tabLayout.findViewById(R.id.tv_tab_one) as TextView
        tvTabTwo = tabLayout.findViewById(R.id.tv_tab_two) as TextView
        ivTabOne = tabLayout.findViewById(R.id.iv_tab_one) as ImageView
        ivTabTwo = tabLayout.findViewById(R.id.iv_tab_two) as ImageView
        setupViewPager()
    }

    fun setupViewPager() {
        // The cast throws unless the context is a FragmentActivity; its support fragment manager
        // goes to the subclass adapter.
        val fragmentAdapter: PagerAdapter = createPagerAdapter(
            (context as FragmentActivity).supportFragmentManager
        )
        viewPage.adapter = fragmentAdapter
        viewPage.offscreenPageLimit = 0
        viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                selectedIndex = position
                updateTabState()
            }
        })

        tabOne.setOnClickListener {
            selectedIndex = 0
            // onTabSelected runs before the page switch, so the hook sees the new selectedIndex
            // while the old page is still shown.
            onTabSelected()
            viewPage.currentItem = 0
            // Needed when the clicked tab is already current, since the pager then reports no page
            // selection and the listener does not redraw.
            updateTabState()
        }
        tabTwo.setOnClickListener {
            selectedIndex = 1
            onTabSelected()
            viewPage.currentItem = 1
            updateTabState()
        }
        val list = getTabEntities()
        // Only the first two entries are read; a list with fewer than two throws
        // IndexOutOfBoundsException.
        tvTabOne.text = list[0].tabTitle
        tvTabTwo.text = list[1].tabTitle
        // Draws the starting highlight from selectedIndex as it stands, 0 by default; the pager
        // itself is not moved to it.
        updateTabState()
    }

    // Highlights the title and shows the indicator of the selected tab only
    private fun updateTabState() {
        // Any index other than 0 or 1 leaves both tabs as they were.
        when (selectedIndex) {
            0 -> {
                tvTabOne.isSelected = true
                tvTabTwo.isSelected = false
                ivTabOne.visibility = (View.VISIBLE)
                ivTabTwo.visibility = (View.INVISIBLE)
            }
            1 -> {
                tvTabOne.isSelected = false
                tvTabTwo.isSelected = true
                ivTabOne.visibility = (View.INVISIBLE)
                ivTabTwo.visibility = (View.VISIBLE)
            }
        }
    }

    /**
     * Only stores the index; the pager is not moved and the tabs are not redrawn until the next
     * page selection, tab click or setupViewPager call.
     */
    protected fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    protected fun resumeIfReady(): Int {
        return selectedIndex
    }

    abstract fun getLayoutResource(): Int

    abstract fun getViewPagerId(): Int

    abstract fun getTabLayoutId(): Int

    abstract fun createPagerAdapter(fm: FragmentManager): PagerAdapter

    abstract fun getTabEntities(): ArrayList<CustomTabEntity>

    /**
     * Called on each tab click, before the pager moves; swipes do not call it.
     */
    abstract fun onTabSelected()
}
