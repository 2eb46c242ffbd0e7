package com.soltetec.newstar.module.main

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.nortevio.appframework.Presenter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hyphenate.chat.EMClient
import com.soltetec.newstar.R
import com.soltetec.newstar.module.message.event.MessageListEvent
import com.soltetec.newstar.module.message.event.SystemMessageEvent
import com.soltetec.newstar.module.message.helper.RedDotHelper
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.StatusBarUtils
import com.sina.ggt.sensorsdata.SensorsDataHelper
import kotlinx.android.synthetic.main.fragment_quote_and_select_stock.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * description: QuoteAndSelectFragment
 */
class QuoteAndSelectFragment : NBLazyFragment<Presenter<*, *>>() {

    override fun getLayoutResource() = R.layout.fragment_quote_and_select_stock

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        initViews()
        updateMessageDot()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        setStatusBarColor(Color.WHITE)
        setStatusBarTextColor(true)
        updateMessageDot()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
    }

    private fun initViews() {
        iv_search.setOnClickListener {
            val type = if (tab_layout.currentTab == QuoteSelectPagerAdapter.BAG_INDEX_QUOTE) "market" else "xuangu"
            context!!.startActivity(SearchActivity.buildIntent(context, type))
        }

        iv_message.setOnClickListener {
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("enter_club")
                .withParam("source", if (view_page.currentItem == QuoteSelectPagerAdapter.BAG_INDEX_QUOTE) "market" else "xuangu")
                .withParam("status", if (RedDotHelper.getRedDotCount() > 0) "unread" else "read")
                .track()
            (context as MainActivity).switchTab(MainActivity.TAB_ME)
        }

        val titles = ArrayList<CustomTabEntity>()
        for (title in resources.getStringArray(R.array.quote_select_titles)) {
            titles.add(QuoteTabEntity(title, 0, 0))
        }
        tab_layout.setTabData(titles)
        tab_layout.dividerColor
        tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                view_page.currentItem = position
                val spm = when (position) {
                    QuoteSelectPagerAdapter.BAG_INDEX_QUOTE -> "switch_market_tab"
                    QuoteSelectPagerAdapter.BAG_INDEX_SELECT -> "switch_xuangu_tab"
                    else -> ""
                }
                SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent(spm)
                    .track()
            }

            override fun onTabReselect(position: Int) {

            }
        })

        val adapter = QuoteSelectPagerAdapter(activity!!, childFragmentManager)
        view_page.adapter = adapter
        view_page.offscreenPageLimit = adapter.count
        view_page.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                tab_layout.currentTab = position
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })
    }

    /**
     * setCurrentPage设置当前tab
     */
    fun setCurrentPage(page: Int) {
        view_page?.currentItem = page
    }

    private fun updateMessageDot() {
        quote_status_bar.layoutParams = (quote_status_bar.layoutParams as LinearLayout.LayoutParams).apply { height = StatusBarUtils.getStatusBarHeight(context!!) }

        val chatManager = EMClient.getInstance().chatManager()
        val unreadMsgCount = chatManager.unreadMessageCount
        val count = RedDotHelper.getRedDotCount()
        if (unreadMsgCount > 0) {
            iv_message_dot.visibility = View.VISIBLE
            iv_message_dot.text = if (unreadMsgCount > 99) "99+" else unreadMsgCount.toString()
        } else {
            iv_message_dot.visibility = if (count > 0) View.VISIBLE else View.GONE
            iv_message_dot.text = " "
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSystemMessageEvent(event: SystemMessageEvent) {
        updateMessageDot()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIMMessageEvent(event: MessageListEvent) {
        updateMessageDot()
    }

    class QuoteTabEntity(
        private var title: String,
        private var selectedIcon: Int,
        private var unselectedIcon: Int
    ) : CustomTabEntity {

        override fun getTabTitle(): String {
            return title
        }

        override fun getTabSelectedIcon(): Int {
            return selectedIcon
        }

        override fun getTabUnselectedIcon(): Int {
            return unselectedIcon
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
