package com.soltetec.newstar.module.quote.detail

import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sina.ggt.sensorsdata.SensorsDataEvent
import kotlin.jvm.internal.Ref

/**
 * 港股通行情fragment
 */
class GGTQuotationFragment : StockDetailFragment() {

    /**
     * 页面选择listener
     */
    private class PageSelectListener(private val adapterRef: Ref.ObjectRef<*>) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            // Enter and exit bracket the handler so the instrumentation can time the selection;
            // keep them as the first and last calls.
            NBSActionInstrumentation.onPageSelectedEnter(position, this)
            // The adapter is read through the Ref at selection time, so it may be assigned after
            // this listener is created. It must be a FragmentPagerAdapter or the cast throws.
            val text = (adapterRef.element as FragmentPagerAdapter).getPageTitle(position)
            // Null or blank titles send no analytics event.
            if (!text.isNullOrBlank()) {
                SensorsDataEvent.sensorPagerSelect(text.toString())
            }
            NBSActionInstrumentation.onPageSelectedExit()
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

    }
}
