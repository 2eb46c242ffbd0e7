package com.soltetec.newstar.module.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.nortevio.appframework.Presenter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.soltetec.android.kotlin.ext.choose
import com.soltetec.android.kotlin.ext.setVisible
import com.soltetec.newstar.R
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.favorite.MarketTracker
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.message.event.MessageListEvent
import com.soltetec.newstar.module.message.helper.RedDotHelper
import com.soltetec.newstar.module.message.news.MainMessageActivity
import com.soltetec.newstar.module.message.news.MessageCountViewModel
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.provider.event.PositionEvent
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.StatusBarUtils
import com.sina.ggt.sensorsdata.SensorsDataHelper
import kotlinx.android.synthetic.main.fragment_optional_and_quote_stock.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * description: OptionalAndQuoteFragment
 */
class OptionalAndQuoteFragment : NBLazyFragment<Presenter<*, *>>() {
    override fun getLayoutResource() = R.layout.fragment_optional_and_quote_stock

    private val viewModelLazy by lazy { MessageCountViewModel.obtain(requireActivity()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initViews()
        adjustStatusBarHeight()
        getNewsViewModel().unreadCount.observe(requireActivity(), Observer {
            iv_message_dot.setVisible(it > 0)
        })
    }

    override fun onUserVisible() {
        super.onUserVisible()
        setStatusBarColor(Color.WHITE)
        setStatusBarTextColor(true)
        adjustStatusBarHeight()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun initViews() {

        iv_search.setOnClickListener {
            val type =
                if (optional_quote_tab_layout.currentTab == 0) "optional" else "market"
            requireContext().startActivity(SearchActivity.buildIntent(context, type))
        }

        iv_message.setOnClickListener {
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("enter_messagepage")
                .withParam("source", "market")
                .withParam("status", if (RedDotHelper.getRedDotCount() > 0) "unread" else "read")
                .track()
            UserHelper.getInstance().isLogin().choose({
                OneKeyLoginManager.getInstance().login(activity, "message_center")
            }, {
                activity?.startActivity(Intent(context, MainMessageActivity::class.java))
            })
        }

        val titles = ArrayList<CustomTabEntity>()
        for (title in resources.getStringArray(R.array.optional_quote_titles)) {
            titles.add(OptionalTabEntity(title, 0, 0))
        }
        optional_quote_tab_layout.setTabData(titles)
        optional_quote_tab_layout.dividerColor
        optional_quote_tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                view_page.currentItem = position
                val label = when (position) {
                    0 -> "optional"
                    1 -> "market"
                    else -> ""
                }
                MarketTracker.switchMarketTab(label)
            }

            override fun onTabReselect(position: Int) {

            }
        })

        val adapter = OptionalQuotePagerAdapter(requireActivity(), childFragmentManager)
        view_page.adapter = adapter
        view_page.offscreenPageLimit = adapter.count
        view_page.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                optional_quote_tab_layout.currentTab = position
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

    fun selectPageWithEvent(page: Int, position: Int) {
        view_page?.post {
            view_page.currentItem = page
            try {
                EventBus.getDefault().post(PositionEvent(position))
            } catch (e: Exception) {
            }
        }
    }

    private fun adjustStatusBarHeight() {
        quote_status_bar.layoutParams =
            (quote_status_bar.layoutParams as LinearLayout.LayoutParams).apply {
                height = StatusBarUtils.getStatusBarHeight(requireContext())
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIMMessageEvent(event: MessageListEvent) {
        adjustStatusBarHeight()
    }

    private fun getNewsViewModel(): MessageCountViewModel {
        return viewModelLazy
    }

    class OptionalTabEntity(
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
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }
}
