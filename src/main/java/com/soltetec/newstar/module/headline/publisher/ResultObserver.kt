/*
 * Subscribes to Result streams and discards every value delivered to onNext.
 */
package com.soltetec.newstar.module.headline.publisher

import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.Result

class ResultObserver internal constructor() : BaseSubscriber<Result<*>>() {
    override fun onNext(result: Result<*>) {}
}
