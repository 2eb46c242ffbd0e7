/*
 * A subscriber whose emitted value is a nullable Result wrapping a nullable list of RecommendInfo.
 * Each value received in onNext is passed on to a private handler.
 */
package com.soltetec.newstar.module.headline.recommend

import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.Result

class RecommendVideoObserver internal constructor() : BaseSubscriber<Result<List<RecommendInfo>?>?>() {

    override fun onNext(listResult: Result<List<RecommendInfo>?>?) {
        handleResult(listResult)
    }

    private fun handleResult(content: Result<List<RecommendInfo>?>?) {

    }
}
