/*
 * Reacts to a tap on a sort header of StockPoolFragment: an enabled header cycles its sort type,
 * resets the others, redraws icons, becomes the selected sort and posts a refresh.
 */
package com.soltetec.newstar.module.setctor.fragment

import android.view.View
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.provider.event.RefreshEvent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

/**
 * 排序表头的点击事件
 *
 */
internal class HeaderClickListener(private val sortConfig: RankSortConfig, private val fragment: StockPoolFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (sortConfig.enabled) {
            sortConfig.switchSortType()
            // 重置其他表头的排序状态
            fragment.configs.filter { it.name != sortConfig.name }.forEach {
                it.resetSortType()
            }
            fragment.updateSortIcons()
            // Set before posting, because the subscriber runs on this thread and sorts by
            // selectedConfig.
            fragment.selectedConfig = sortConfig
            EventBus.getDefault().post(RefreshEvent(true))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
