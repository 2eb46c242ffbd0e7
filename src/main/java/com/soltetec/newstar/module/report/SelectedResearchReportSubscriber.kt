/*
 * Subscribes to a Result of any payload type. onNext forwards each result, which may be null, to
 * handleResult, and request errors go to the BaseSubscriber handling unchanged.
 */
package com.soltetec.newstar.module.report

import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.Result

/**
 *
 * Description:研报精选结果订阅
 *
 */
class SelectedResearchReportSubscriber : BaseSubscriber<Result<*>>() {
    override fun onNext(result: Result<*>?) = handleResult(result)

    fun handleResult(result: Result<*>?) {

    }

    override fun onRequestError(e: ApiException?) {
        super.onRequestError(e)
    }
}
