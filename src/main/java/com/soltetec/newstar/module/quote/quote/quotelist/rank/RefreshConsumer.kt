/*
 * Posts a RefreshEvent(true) to the default EventBus for each accepted value, whatever it holds.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.soltetec.newstar.provider.event.RefreshEvent
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

internal object RefreshConsumer : Consumer<Any> {

    override fun accept(o: Any?) {
        // A non-Long value throws on this cast.
        postRefreshEvent(o as Long?)
    }

    fun postRefreshEvent(tick: Long?) {
        EventBus.getDefault().post(RefreshEvent(true))
    }
}
