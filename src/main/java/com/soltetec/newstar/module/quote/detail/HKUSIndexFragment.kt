/*
 * Subclasses StockDetailFragment and adds two private helpers of its own. One is a page listener
 * that reports the non-blank title of the selected QuoteAdapter page to analytics. The other is a
 * shared click listener that shows a "stay tuned" toast and records the click.
 */
package com.soltetec.newstar.module.quote.detail

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.module.quote.detail.adapter.QuoteAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.sensorsdata.SensorsDataEvent

class HKUSIndexFragment : StockDetailFragment() {

    /**
     * 页面切换 listener
     */
    private class PageSelectListener(private val adapter: QuoteAdapter) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            NBSActionInstrumentation.onPageSelectedEnter(position, this)
            // An empty or blank title is not reported; the NBS enter and exit calls bracket the
            // handler.
            val text = adapter.getPageTitle(position)
            if (!text.isNullOrBlank()) {
                SensorsDataEvent.sensorPagerSelect(text.toString())
            }
            NBSActionInstrumentation.onPageSelectedExit()
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

    }

    /**
     * Declared as an object, so every use shares one instance. The toast is shown before the click
     * is recorded.
     */
    private object ComingSoonClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            CustomToastUtils.showCenterToast("敬请期待")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

}
