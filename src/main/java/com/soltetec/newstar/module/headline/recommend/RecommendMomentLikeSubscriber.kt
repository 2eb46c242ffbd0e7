/*
 * Handles the response to a like request for one ViewPointInfo. Success sets the like flags to 1
 * and raises the count. A failed result or a request error shows the same fixed toast and ignores
 * any server message.
 */
package com.soltetec.newstar.module.headline.recommend

import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo

class RecommendMomentLikeSubscriber(
    private val info: ViewPointInfo
) : BaseSubscriber<Result<*>>() {

    override fun onNext(result: Result<*>) {
        onLikeResult(result)
    }

    fun onLikeResult(result: Result<*>) {
        if (result.isNewSuccess) {
            info.newsBean?.isSupport = 1
            info.articleIsSupport = 1
            // As with cancelling, supportCount changes only when newsBean is present.
            if (info.newsBean != null) {
                info.supportCount++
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
