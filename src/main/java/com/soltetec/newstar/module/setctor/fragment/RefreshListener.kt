/*
 * Turns each pull on the stock pool list into RefreshEvent(true), which StockPoolFragment handles
 * while registered by re-filtering and re-sorting its stocks.
 */
package com.soltetec.newstar.module.setctor.fragment

import com.soltetec.newstar.provider.event.RefreshEvent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus

/**
 * 下拉刷新时发送刷新事件.
 */
internal object RefreshListener : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        EventBus.getDefault().post(RefreshEvent(true))
    }
}
