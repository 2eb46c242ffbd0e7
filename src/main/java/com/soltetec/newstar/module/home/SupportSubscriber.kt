/*
 * Handles the reply to a like request on a view-point item: on success it sets the like flags and
 * raises the count, and on a failed result or a request error it shows a failure toast.
 */
package com.soltetec.newstar.module.home

import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo

class SupportSubscriber(private val info: ViewPointInfo) : BaseSubscriber<Any>() {
    override fun onNext(t: Any?) {
        handleResult(t as Result<*>?)
    }

    fun handleResult(result: Result<*>?) {
        if (result != null && result.isNewSuccess()) {
            // Both flags are set to 1, but the count rises only when a news bean exists, so a
            // count of 5 becomes 6.
            info.newsBean?.isSupport = 1
            info.setArticleIsSupport(1)
            info.newsBean?.let {
                info.supportCount += 1
            }
        } else {
            CustomToastUtils.showCenterToast("点赞失败")
        }
    }

    override fun onRequestError(e: ApiException?) {
        super.onRequestError(e)
        CustomToastUtils.showCenterToast("点赞失败")
    }
}
