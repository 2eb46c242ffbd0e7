package com.soltetec.newstar.liveroom.support.widget

import com.soltetec.newstar.liveroom.net.ResultException
import com.soltetec.newstar.liveroom.net.ResultSubscriber

/**
 * Subscriber that ignores both the result and errors.
 */
class BooleanSubscriber internal constructor() : ResultSubscriber<Boolean>() {

    /**
     * Results and errors are deliberately dropped; use only where the outcome does not matter.
     */
    override fun onNext(t: Boolean?) {
    }

    override fun onResultError(throwable: ResultException?) {
    }
}
