/*
 * Turns a pull-to-refresh gesture into a RefreshEvent3 on the default EventBus, so subscribers
 * such as the comment list reload themselves without knowing about the layout.
 */
package com.soltetec.newstar.module.simulateStock

import com.soltetec.newstar.provider.event.RefreshEvent3
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus

internal object SimulateStockHomeRefreshListener : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        EventBus.getDefault().post(RefreshEvent3())
    }
}
