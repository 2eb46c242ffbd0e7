/*
 * Hosts the quote-list tabs. On first visibility it builds a QuotePagerAdapter for view_pager,
 * binds tab_layout to it with the adapter's titles and forwards tab selections to the adapter.
 * While visible, it listens for PositionEvent to switch pages.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import com.nortevio.appframework.Presenter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.soltetec.newstar.R
import com.soltetec.newstar.provider.event.PositionEvent
import com.soltetec.newstar.provider.framework.NBLazyFragment
import kotlinx.android.synthetic.main.fragment_quote_list_main.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuoteListFragment : NBLazyFragment<Presenter<*, *>>() {

    companion object {
    }

    override fun getLayoutResource(): Int = R.layout.fragment_quote_list_main

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        setupViewPager()
    }

    // region 页面相关生命周期

    override fun onUserVisible() {
        super.onUserVisible()
        // Registering on each show and unregistering on each hide means PositionEvent is handled
        // only while this page is visible.
        EventBus.getDefault().register(this)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // endregion

    // region Event事件

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabIndexEvent(event: PositionEvent) {
        // The page switch runs 100 ms later on the view's queue; with no view nothing is posted,
        // and a missing view_pager skips the switch.
        view?.postDelayed({
            view_pager?.currentItem = event.position
        }, 100)
    }

    // endregion

    //<editor-fold desc="标题viewpager">

    private fun setupViewPager() {
        val adapter = QuotePagerAdapter(requireContext(), childFragmentManager)
        view_pager.adapter = adapter
        // Every page is kept alive off screen, so switching tabs does not destroy any child
        // fragment.
        view_pager.offscreenPageLimit = adapter.count

        tab_layout.setViewPager(view_pager, adapter.getCurrentTitles())

        tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                adapter.onTabSelected(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    //</editor-fold>
}
