/*
 * Shows a two-page pager with two text tabs whose titles are fixed strings. resumeIfReady builds
 * the pager and its listener, then setupTabs binds the tab texts. Clicks and swipes both set
 * selectedIndex and call pauseAndStop, which marks the matching tab as selected.
 */
package com.soltetec.newstar.module.simulateStock.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.soltetec.newstar.R
import com.soltetec.newstar.module.simulateStock.adapter.ProceedsBonusPagerAdapter

/**
 * 收益及奖金
 */
class ProceedsBonusDelegate : ViewDelegate<StatefulPresenter<*, *>>(), View.OnClickListener {

    private lateinit var viewPage: ViewPager
    private lateinit var tvTabOne: TextView
    private lateinit var tvTabTwo: TextView
    /**
     * 0 for the first tab, 1 for the second; drives both the pager page and the tab highlight.
     */
    private var selectedIndex: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.delegate_proceeds_bonus, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    private fun initComponents() {
        // The pager is built before the tab views are bound; its listener touches the tab views
        // only when a page gets selected.
        resumeIfReady()
        setupTabs()
    }

    fun resumeIfReady() {
        viewPage = contentView.findViewById(R.id.vp_proceed_bonus) as ViewPager
        val adapter = ProceedsBonusPagerAdapter((context as FragmentActivity).supportFragmentManager)
        viewPage.adapter = adapter
        // A limit equal to the page count keeps every page alive once created, so switching tabs
        // never destroys one.
        viewPage.offscreenPageLimit = adapter.count
        viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                selectedIndex = position
                // Keeps the tab highlight in step with swipes.
                pauseAndStop()
            }
        })
    }

    private fun setupTabs() {
        tvTabOne = contentView.findViewById(R.id.tv_tab_name_1) as TextView
        tvTabTwo = contentView.findViewById(R.id.tv_tab_name_2) as TextView
        tvTabOne.text = "收益榜"
        tvTabTwo.text = "奖金榜"
        tvTabOne.setOnClickListener(this)
        tvTabTwo.setOnClickListener(this)
        // Only the first tab is marked, matching selectedIndex's starting value of 0.
        tvTabOne.isSelected = true
    }


    fun pauseAndStop() {
        // An index outside 0 and 1 clears both flags.
        tvTabOne.isSelected = selectedIndex == 0
        tvTabTwo.isSelected = selectedIndex == 1
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_tab_name_1 -> selectedIndex = 0
            R.id.tv_tab_name_2 -> selectedIndex = 1
        }

        viewPage.currentItem = selectedIndex
        // Called directly because the pager listener does not fire when the clicked tab's page is
        // already shown.
        pauseAndStop()
    }

}
