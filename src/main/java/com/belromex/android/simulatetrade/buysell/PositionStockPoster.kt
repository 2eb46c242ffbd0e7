/*
 * Runs as a task that publishes a position's stock on the default EventBus when its quote data is
 * complete.
 */
package com.belromex.android.simulatetrade.buysell

import com.soltetec.newstar.base.stock.StockEntry
import com.sina.ggt.httpprovider.simulatetrade.AllPosition
import org.greenrobot.eventbus.EventBus

/**
 * Posts the position's stock as a StockEntry event, but only once both its dynamic quotation and
 * statistics are present.
 */
internal class PositionStockPoster(private val position: AllPosition) : Runnable {

    override fun run() {
        // Safe calls mean a null stock skips the post, just as a stock missing either part does.
        if (position.stock?.dynaQuotation != null && position.stock?.statistics != null) {
            EventBus.getDefault().post(StockEntry(position.stock))
        }

    }
}
