/*
 * Shows a pager whose fragments come from AccountBonusPagerAdapter, with two tab labels kept in
 * step with it and a login prompt that covers the pager while the user is logged out. Once the
 * view exists, the pager, the tabs and the login state are set up in that order, and only then
 * does the delegate subscribe to the default EventBus. Any later BooleanEvent re-checks the login
 * state. Tab taps and page swipes both write currentTab and then refresh the tab highlight, so
 * either source leaves the tabs and the pager consistent.
 */
package com.soltetec.newstar.module.simulateStock.pager

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.simulateStock.adapter.AccountBonusPagerAdapter
import com.soltetec.newstar.module.simulateStock.fragment.MyAccountFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountBonusDelegate : ViewDelegate<StatefulPresenter<*, *>>(), View.OnClickListener {
    private lateinit var viewPager: ViewPager
    private lateinit var tabOne: TextView
    private lateinit var tabTwo: TextView
    private lateinit var loginContainer: LinearLayout
    private lateinit var tvLogin: TextView
    private lateinit var adapter: AccountBonusPagerAdapter
    /**
     * Index of the selected page, written by both tab clicks and pager swipes; only 0 and 1 map to
     * a highlighted tab.
     */
    private var currentTab = 0

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.delegate_account_bonus, parent, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Registering after initViews means an early login event cannot reach updateLoginState
        // before the lateinit views are assigned.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops events from reaching views that have already been destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reads the login flag on each call, so it can run again whenever the login state may have
     * changed.
     */
    fun updateLoginState() {
        if (UserHelper.getInstance().isLogin) {
            loginContainer.visibility = View.GONE
            viewPager.visibility = View.VISIBLE
            tabTwo.isEnabled = true
        } else {
            loginContainer.visibility = View.VISIBLE
            viewPager.visibility = View.INVISIBLE
            // Disabling the second tab keeps a logged-out user from switching to it by tapping
            // while the pager is hidden.
            tabTwo.isEnabled = false

            // The listener is set again on each logged-out call. It stays attached after login,
            // but the container is GONE by then.
            loginContainer.setOnClickListener { view ->
                val oneKeyLoginManager = OneKeyLoginManager.getInstance()

                oneKeyLoginManager.login(context as Activity, "game_homepage_bonus")
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    fun initViewPager() {
        loginContainer = contentView.findViewById(R.id.ll_not_login_container)
        tvLogin = contentView.findViewById(R.id.tv_login)
        viewPager = contentView.findViewById(R.id.view_pager_account_bonus)
        val activity = context as FragmentActivity
        val supportFragmentManager = activity.supportFragmentManager
        adapter = AccountBonusPagerAdapter(supportFragmentManager)
        viewPager.adapter = adapter
        // Setting the limit to the page count keeps every page's fragment alive, so switching tabs
        // never recreates a page.
        viewPager.offscreenPageLimit = adapter.count
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Syncs the tabs when the user swipes rather than taps.
                currentTab = position
                updateTabSelection()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    private fun initViews() {
        initViewPager()
        initTabs()
        // Must run after initTabs, because it touches the lateinit tabTwo.
        updateLoginState()
    }

    private fun initTabs() {
        tabOne = contentView.findViewById(R.id.tv_tab_name_1)
        tabTwo = contentView.findViewById(R.id.tv_tab_name_2)
        tabOne.setOnClickListener(this)
        tabTwo.setOnClickListener(this)
        // Matches the pager's default first page before any selection event fires.
        tabOne.isSelected = true
    }


    fun updateTabSelection() {
        tabOne.isSelected = (currentTab == 0)
        tabTwo.isSelected = (currentTab == 1)
    }


    /**
     * For a view with any other id, currentTab keeps its old value and the pager simply re-shows
     * the current page.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_tab_name_1 -> {
                currentTab = 0
            }
            R.id.tv_tab_name_2 -> {
                currentTab = 1
            }
        }
        viewPager.currentItem = currentTab
        updateTabSelection()

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun refreshAccountFragment(isGetPosition: Boolean) {
        // Assumes the account fragment sits at page index 1. If the item there is not a
        // MyAccountFragment, the call does nothing.
        val item = adapter.getFragment(1)
        if (item is MyAccountFragment) {
            item.setDetailEnabled(isGetPosition)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: BooleanEvent) {
        updateLoginState()
    }
}
